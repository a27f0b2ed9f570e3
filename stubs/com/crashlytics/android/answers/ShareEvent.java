/* Stand-in for the analytics service's share event. */
package com.crashlytics.android.answers;

public class ShareEvent extends AnswersEvent<ShareEvent> {
}
