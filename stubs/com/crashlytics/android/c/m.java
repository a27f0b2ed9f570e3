/* Stand-in for the analytics service's custom event, under its shrunk name. */
package com.crashlytics.android.c;

public class m extends d_2<m> {
    public m(String name) {
        e(name);
    }
}
