/* Replacement for the support library's LinearLayoutManager: RecyclerView here is a ListView,
 * always the vertical list that the app asks for. */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
