/* Stand-in for the ads SDK's interstitial ad, under its shrunk names. The ad service is not
 * rebuilt: no ad ever loads, so a() is false, and no listener call fires. */
package com.google.android.gms.ads;

import android.content.Context;

public class h_2 {
    public h_2(Context context) {
    }

    /** Is an ad loaded? */
    public boolean a() {
        return false;
    }

    /** Requests an ad. */
    public void b(c_2 request) {
    }

    /** Sets the listener. */
    public void c(a_2 listener) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    /** Shows the loaded ad. */
    public void g() {
    }
}
