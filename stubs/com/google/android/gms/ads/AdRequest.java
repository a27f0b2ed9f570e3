/* Stand-in for the ads SDK's ad request and its builder. The ad service is not rebuilt. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
