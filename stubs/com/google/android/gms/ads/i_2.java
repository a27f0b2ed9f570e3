/* Stand-in for the ads SDK's entry class, under its shrunk name. The ad service is not rebuilt:
 * starting it does nothing. */
package com.google.android.gms.ads;

import android.content.Context;

public class i_2 {
    public static void a(Context context, String applicationId) {
    }
}
