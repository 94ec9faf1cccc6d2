/*
 * Gives a RecyclerView a non-reversed LinearLayoutManager in the given orientation, built from the
 * view's own context.
 */
package recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表布局
 */
public final class RecyclerViewUtils {

    public static void applyLinearLayout(RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}
