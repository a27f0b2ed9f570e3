/* Stand-in for the analytics service's event logger. The service is not rebuilt: each event is
 * one line in android.util.Log under the tag "Answers". */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        log("Custom", event);
    }

    public void logShare(ShareEvent event) {
        log("Share", event);
    }

    public void logRating(RatingEvent event) {
        log("Rating", event);
    }

    private void log(String kind, AnswersEvent<?> event) {
        Log.i("Answers", kind + " event " + event);
    }
}
