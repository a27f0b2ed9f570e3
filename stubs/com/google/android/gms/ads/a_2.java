/* Stand-in for the ads SDK's ad listener, under its shrunk names. The ad service is not rebuilt. */
package com.google.android.gms.ads;

public abstract class a_2 {
    /** The ad was closed. */
    public void f() {
    }

    /** The ad failed to load with this error code. */
    public void g(int errorCode) {
    }
}
