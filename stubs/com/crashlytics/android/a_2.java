/* Stand-in for the crash reporting kit, under its shrunk name. The service is not rebuilt. */
package com.crashlytics.android;

public class a_2 {
}
