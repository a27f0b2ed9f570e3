/* Replacement for the support library's activity base class, under its shrunk name; it hands on
 * to the Android framework. */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class e_2 extends Activity {
    /** Makes the toolbar this activity's action bar. */
    public void C(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
