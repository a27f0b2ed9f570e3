/* Stand-in for the ads SDK's ad listener. The ad service is not rebuilt. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
