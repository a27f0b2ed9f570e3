/* Stand-in for the analytics SDK's start-up class, under its shrunk name. The service is not
 * rebuilt: starting it does nothing; com.crashlytics.android.c.b_2 logs the events. */
package f.a.a.a;

import android.content.Context;

public class c_2 {
    public static void x(Context context, Object... kits) {
    }
}
