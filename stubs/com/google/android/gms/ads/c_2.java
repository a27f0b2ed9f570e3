/* Stand-in for the ads SDK's ad request and its builder, under their shrunk names. The ad service
 * is not rebuilt. */
package com.google.android.gms.ads;

public class c_2 {
    public static class a_2 {
        /** Builds the request. */
        public c_2 d() {
            return new c_2();
        }
    }
}
