/* Stand-in for the ads SDK's interstitial ad. The ad service is not rebuilt: no ad ever loads,
 * so isLoaded() is false, and no listener call fires. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void show() {
    }
}
