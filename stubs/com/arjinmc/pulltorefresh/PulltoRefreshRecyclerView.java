// Stand-in for arjinmc pull-to-refresh (com.arjinmc.android:pulltorefresh, not served), written from
// the app's calls: a SwipeRefreshLayout around the content, an empty view, and load-more at the end.
package com.arjinmc.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PulltoRefreshRecyclerView extends PulltoRefreshView<RecyclerView> {

    public PulltoRefreshRecyclerView(Context context) {
        super(context);
    }

    public PulltoRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PulltoRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected RecyclerView createContentView(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1)) {
                    onReachEnd();
                }
            }
        });
        return recyclerView;
    }
}
