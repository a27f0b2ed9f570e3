/* Replacement for the support library's GravityCompat; it hands on to the Android framework. */
package android.support.v4.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int START = Gravity.START;

    private GravityCompat() {
    }
}
