/* Stand-in for the analytics service's custom event. */
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {
    public CustomEvent(String eventName) {
        putContentName(eventName);
    }
}
