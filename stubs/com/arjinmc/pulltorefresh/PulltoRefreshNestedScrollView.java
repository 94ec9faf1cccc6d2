// Stand-in for arjinmc pull-to-refresh (com.arjinmc.android:pulltorefresh, not served), written from
// the app's calls: a SwipeRefreshLayout around the content, an empty view, and load-more at the end.
package com.arjinmc.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class PulltoRefreshNestedScrollView extends PulltoRefreshView<NestedScrollView> {

    public PulltoRefreshNestedScrollView(Context context) {
        super(context);
    }

    public PulltoRefreshNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PulltoRefreshNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected NestedScrollView createContentView(Context context) {
        NestedScrollView scrollView = new NestedScrollView(context);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            if (y > oldY && !v.canScrollVertically(1)) {
                onReachEnd();
            }
        });
        return scrollView;
    }
}
