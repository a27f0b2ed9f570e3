/* Stand-in for the analytics SDK's start-up class. The service is not rebuilt: starting it does
 * nothing; com.crashlytics.android.answers.Answers logs the events. */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
