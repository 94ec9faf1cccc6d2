// Stand-in for arjinmc pull-to-refresh (com.arjinmc.android:pulltorefresh, not served), written from
// the app's calls: a SwipeRefreshLayout around the content, an empty view, and load-more at the end.
package com.arjinmc.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PulltoRefreshView<V extends View> extends FrameLayout {
    protected final SwipeRefreshLayout refreshLayout;
    protected final V contentView;
    protected View emptyView;
    protected boolean emptyCanPull;
    protected boolean loadMoreEnable;
    protected boolean loading;
    protected OnLoadMoreListener loadMoreListener;

    public PulltoRefreshView(Context context) {
        this(context, null);
    }

    public PulltoRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulltoRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SwipeRefreshLayout(context);
        contentView = createContentView(context);
        refreshLayout.addView(contentView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract V createContentView(Context context);

    public V getContentView() {
        return contentView;
    }

    public void setEmptyView(View view) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        if (view != null) {
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setEmptyCanPull(boolean canPull) {
        emptyCanPull = canPull;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    /**
     * Called by the content when it reaches its end.
     */
    protected void onReachEnd() {
        if (loadMoreEnable && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    public void finishRefresh() {
        refreshLayout.setRefreshing(false);
    }

    public void finishLoading() {
        loading = false;
    }

    public void showContent() {
        contentView.setVisibility(VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    /**
     * With emptyCanPull the empty view lies over the content, which still takes the pull.
     */
    public void showEmpty() {
        if (emptyView == null) {
            return;
        }
        emptyView.setVisibility(VISIBLE);
        contentView.setVisibility(emptyCanPull ? VISIBLE : GONE);
        refreshLayout.setEnabled(emptyCanPull);
    }
}
