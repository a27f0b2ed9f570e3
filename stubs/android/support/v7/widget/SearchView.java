/* Replacement for the support library's SearchView, its listener under its shrunk name; it hands
 * on to the Android framework. */
package android.support.v7.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    /** a: the query text changed, clearing it included; b: the query was submitted. */
    public interface m {
        boolean a(String newText);

        boolean b(String query);
    }

    public SearchView(Context context) {
        super(context);
    }

    public void setOnQueryTextListener(final m listener) {
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.b(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.a(newText);
            }
        });
    }
}
