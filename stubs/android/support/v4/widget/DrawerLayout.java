/* Replacement for the support library's DrawerLayout, members under their shrunk names: a
 * framework FrameLayout whose child with a layout_gravity is a drawer, hidden until opened. */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        throw new IllegalArgumentException("No drawer with gravity " + gravity);
    }

    /** Adds a listener told of the drawer's opening and closing. */
    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    /** Is the drawer with this gravity open? */
    public boolean C(int gravity) {
        return drawer(gravity).getVisibility() == VISIBLE;
    }

    public void open(int gravity) {
        View drawerView = drawer(gravity);
        drawerView.setVisibility(VISIBLE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerOpened(drawerView);
        }
    }

    /** Closes the drawer with this gravity. */
    public void d(int gravity) {
        View drawerView = drawer(gravity);
        drawerView.setVisibility(GONE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerClosed(drawerView);
        }
    }
}
