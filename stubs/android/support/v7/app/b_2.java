/* Replacement for the support library's drawer toggle, under its shrunk name; it hands on to the
 * Android framework. */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class b_2 implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openDescription;
    private final int closeDescription;

    public b_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openDescription, int closeDescription) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
    }

    /** Makes the toolbar's navigation button open the closed drawer and close the open one. */
    public void i() {
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.C(GravityCompat.START)) {
                drawer.d(GravityCompat.START);
            } else {
                drawer.open(GravityCompat.START);
            }
        });
        describeButton();
    }

    private void describeButton() {
        toolbar.setNavigationContentDescription(drawer.C(GravityCompat.START) ? closeDescription : openDescription);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        describeButton();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        describeButton();
    }
}
