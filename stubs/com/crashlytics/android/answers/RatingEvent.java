/* Stand-in for the analytics service's rating event. */
package com.crashlytics.android.answers;

public class RatingEvent extends AnswersEvent<RatingEvent> {
}
