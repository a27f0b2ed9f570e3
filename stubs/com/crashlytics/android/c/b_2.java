/* Stand-in for the analytics service's event logger, under its shrunk names. The service is not
 * rebuilt: each event is one line in android.util.Log under the tag "Answers". */
package com.crashlytics.android.c;

import android.util.Log;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 L() {
        return INSTANCE;
    }

    /** Logs a custom event. */
    public void N(m event) {
        log("Custom", event);
    }

    /** Logs an invite (share) event. */
    public void P(u event) {
        log("Invite", event);
    }

    /** Logs a rating event. */
    public void Q(y event) {
        log("Rating", event);
    }

    private void log(String kind, d_2<?> event) {
        Log.i("Answers", kind + " event " + event);
    }
}
