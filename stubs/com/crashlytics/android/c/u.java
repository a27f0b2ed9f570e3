/* Stand-in for the analytics service's invite event, under its shrunk name. */
package com.crashlytics.android.c;

public class u extends d_2<u> {
}
