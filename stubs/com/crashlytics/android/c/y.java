/* Stand-in for the analytics service's rating event, under its shrunk name. */
package com.crashlytics.android.c;

public class y extends d_2<y> {
}
