/* Replacement for the design library's NavigationView, members under their shrunk names: a
 * framework ListView showing the app:headerLayout above one row per item of app:menu. */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public class NavigationView extends ListView {
    /** b: a row was chosen. */
    public interface b_2 {
        boolean b(MenuItem item);
    }

    private final List<View> headers = new ArrayList<>();
    private b_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Menu menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int resource = attrs.getAttributeResourceValue(i, 0);
            if (attrs.getAttributeName(i).equals("headerLayout")) {
                View header = LayoutInflater.from(context).inflate(resource, this, false);
                headers.add(header);
                addHeaderView(header, null, false);
            } else if (attrs.getAttributeName(i).equals("menu")) {
                new MenuInflater(context).inflate(resource, menu);
            }
        }
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
        }
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        setOnItemClickListener((parent, row, position, id) -> {
            if (listener != null) {
                listener.b((MenuItem) parent.getItemAtPosition(position));
            }
        });
    }

    public void setNavigationItemSelectedListener(b_2 listener) {
        this.listener = listener;
    }

    /** The header view at this index. */
    public View c(int index) {
        return headers.get(index);
    }
}
