/* Stand-in for the crash reporting kit. The service is not rebuilt. */
package com.crashlytics.android;

public class Crashlytics {
}
