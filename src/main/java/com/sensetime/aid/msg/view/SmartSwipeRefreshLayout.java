/*
 * Adds load-more to a pull-to-refresh layout. On layout it searches its children for a
 * RecyclerView, then checks canLoadMore on every scroll state change and every touch move.
 * canLoadMore needs the last item visible, no load in progress, and an upward swipe of at least
 * touchSlop pixels between the recorded down and up positions. loadMore additionally needs moved,
 * which ACTION_UP sets and ACTION_MOVE clears. loadMore sets loading, shows the adapter footer and
 * calls the listener; the caller must call setLoading(false) to hide the footer and reset the
 * recorded positions.
 */
package com.sensetime.aid.msg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.adapter.AlertMsgAdapter;
import com.sensetime.aid.msg.adapter.InviteMsgAdapter;

public class SmartSwipeRefreshLayout extends SwipeRefreshLayout {

    public int downX = 0;
    public int downY = 0;
    public int upX = 0;
    public int upY = 0;
    public boolean moved = false;
    public boolean loading = false;
    //底部view
    public View footerView;
    /**
     * Minimum adapter size for the last-item check. The default -1, or any value up to 0, disables
     * that minimum.
     */
    public int itemCount = -1;
    public int touchSlop;

    public interface OnLoadListener {
        void onLoad();
    }

    public OnLoadListener loadListener;

    public SmartSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public RecyclerView recyclerView;

    private void getView() {
        findRecyclerView(this);
        if (recyclerView != null) {
            // Scroll state changes, such as a fling settling after the finger lifts, are where
            // moved can still be true, so loads are usually started from here.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (canLoadMore()) {
                        loadMore();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        }
    }

    //判断是否是最后一项显示
    public final boolean isLastItemVisible() {
        boolean isLastPosition = false;
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // With itemCount 10 and an adapter holding 7 items this stays false, so a short list
            // never triggers a load.
            if (itemCount > 0) {
                if (recyclerView.getAdapter().getItemCount() >= itemCount) {
                    // The layout manager must be a LinearLayoutManager or this cast throws.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    isLastPosition = layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1;
                }
            } else {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                isLastPosition = layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1;
            }

        }
        return isLastPosition;
    }


    public SmartSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // The system's minimum scroll distance, used as the swipe threshold in isSwipedEnough.
        touchSlop = viewConfiguration.getScaledTouchSlop();
        footerView = LayoutInflater.from(context).inflate(R.layout.view_footer, null, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down and up positions are recorded before super dispatches, so children still
                // receive every event unchanged.
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                String downLog = "dX: " + downX + "   dY : " + downY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Cleared on each move, so a load cannot start while the finger is still dragging.
                moved = false;
                if (canLoadMore()) {
                    loadMore();
                }
                break;
            case MotionEvent.ACTION_UP:
                upX = (int) ev.getX();
                upY = (int) ev.getY();
                // moved becomes true only when both X and Y differ between down and up; a gesture
                // with an identical X leaves it false.
                if (upX != downX && upY != downY) {
                    moved = true;
                }
                String upLog = "uX: " + upX + "   uY : " + upY;
                break;
        }

        // The event is never consumed here; normal refresh and child scrolling proceed.
        return super.dispatchTouchEvent(ev);
    }

    public final void loadMore() {
        if (moved) {
            if (loadListener != null) {
                // Loading is set before calling the listener, so a second trigger during onLoad
                // fails canLoadMore.
                setLoading(true);
                loadListener.onLoad();
            }
        }
    }

    /**
     * 判断是否滑动够了一定的距离
     */
    public final boolean isSwipedEnough() {
        //当手指触摸的距离大于屏幕滚动的最小距离时，才开始执行滑动操作
        int dis = downY - upY;
        // Positive only for an upward swipe. For example, down at 800 and up at 500 gives 300,
        // which passes with a touchSlop of 24, while a downward swipe gives a negative value.
        return (dis) >= touchSlop;
    }

    /**
     * 是否能执行加载更多的操作
     */
    public final boolean canLoadMore() {
        return isLastItemVisible() && !loading && isSwipedEnough();
    }


    /**
     * 找到 RecyclerView 控件
     */
    public int findRecyclerView(View v) {
        if (null == v) {
            return 0;
        }
        int count = 0;
        if (v instanceof ViewGroup) {
            // Walks children depth first, recursing into each child group before testing whether
            // it is itself a RecyclerView. It stores any RecyclerView it meets in the field;
            // getView ignores the returned count of non-group views.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (child instanceof ViewGroup) {
                    count += findRecyclerView(((ViewGroup) v).getChildAt(i));
                    if (child instanceof RecyclerView) {
                        recyclerView = (RecyclerView) child;
                        return count;
                    }
                } else {
                    count++;
                }
            }
        } else {
            return 1;
        }
        return count;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search repeats on each layout pass until a RecyclerView is found, so the scroll
        // listener is attached once.
        if (recyclerView == null) {
            getView();
        }
    }

    public boolean getIsLoading() {
        return loading;
    }

    /**
     * 设置是否正在loading
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        // Assumes recyclerView has already been found by a layout pass.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (loading) {
            // Only these two adapter types get a footer; for other adapters only the flag changes.
            if (adapter instanceof AlertMsgAdapter) {
                ((AlertMsgAdapter) adapter).showFooter();
            } else if (adapter instanceof InviteMsgAdapter) {
                ((InviteMsgAdapter) adapter).showFooter();
            }
        } else {
            if (adapter instanceof AlertMsgAdapter) {
                ((AlertMsgAdapter) adapter).hideFooter();
            } else if (adapter instanceof InviteMsgAdapter) {
                ((InviteMsgAdapter) adapter).hideFooter();
            }
            // Resetting both to 0 makes the swipe distance 0, so with a positive touchSlop no load
            // starts until a new gesture records fresh positions.
            upY = 0;
            downY = 0;
        }
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
