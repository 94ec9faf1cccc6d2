/*
 * Adds load-more to SwipeRefreshLayout: after layout it searches its own view tree for a
 * RecyclerView and attaches a scroll listener to it. Touch dispatch records where each gesture
 * starts and ends. The scroll listener and move events then ask shouldLoadMore, which needs the
 * last adapter item visible, no load running and an upward pull of at least the touch slop.
 * triggerLoad calls setLoading(true), which shows an adapter-specific footer, then notifies the
 * listener; setLoading(false) hides the footer and clears the recorded Y values.
 */
package com.sensetime.aid.smart.view;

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

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.AlarmAdapter;
import com.sensetime.aid.smart.adatper.NightGuardAdapter;
import com.sensetime.aid.smart.adatper.TrackAdapter;
import com.sensetime.aid.smart.adatper.WhiteListAdapter;

public class SmartSwipeRefreshLayout extends SwipeRefreshLayout {
    public int downX = 0, downY = 0, upX = 0, upY = 0;
    /**
     * Set on ACTION_UP only when both X and Y differ from the down point, and cleared on every
     * ACTION_MOVE; triggerLoad does nothing while it is false.
     */
    public boolean hasMoved = false;
    public RecyclerView recyclerView;
    public int touchSlop;
    public OnLoadListener onLoadListener;
    public boolean isLoading = false;
    public View footerView;
    /**
     * Minimum adapter size before load-more can fire; the default -1, or any value of 0 or less,
     * skips that check.
     */
    public int itemCount = -1;

    /**
     * Leaves touchSlop at 0 and footerView null, since only the two-argument constructor sets
     * them.
     */
    public SmartSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * Only the side effect of countViews is used here. onLayout stops calling this once
     * recyclerView is set, so the listener is added a single time.
     */
    private void getView() {
        //找到RecyclerView
        countViews(this);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (shouldLoadMore()) {
                        triggerLoad();
                    }
                }
            });
        }
    }

    public final boolean isLastItemVisible() {
        // Casts the layout manager to LinearLayoutManager, so another manager type throws
        // ClassCastException. Example: with itemCount 20 and 15 adapter items the result is false
        // even when item 14 is the last visible. With an empty adapter,
        // findLastVisibleItemPosition returns -1, which equals 0 - 1, so the check passes unless
        // itemCount is positive.
        return recyclerView != null && recyclerView.getAdapter() != null &&
                    (itemCount > 0 ? recyclerView.getAdapter().getItemCount() >= itemCount
                        && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1
                        : ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1);
    }

    public final boolean shouldLoadMore() {
        return isLastItemVisible() && !isLoading && isPullDistanceEnough();
    }

    // 手指上滑的距离是否达到系统最小滑动距离
    public final boolean isPullDistanceEnough() {
        // Uses the Y of the last ACTION_DOWN and the last ACTION_UP, so an upward swipe gives a
        // positive value: down at 800 and up at 760 give 40, enough for a slop of 24. Between a
        // down and its up, upY still holds the previous gesture's value, or the 0 set by
        // setLoading(false).
        return downY - upY >= touchSlop;
    }

    public SmartSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footerView = LayoutInflater.from(context).inflate(R.layout.view_footer, null, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                new StringBuilder().append("dX: ").append(downX).append("   dY : ").append(downY);
                break;
            case MotionEvent.ACTION_MOVE:
                hasMoved = false;
                if (shouldLoadMore()) {
                    triggerLoad();
                }
                break;
            case MotionEvent.ACTION_UP:
                upX = (int) ev.getX();
                upY = (int) ev.getY();
                if (upX != this.downX && upY != this.downY)
                    hasMoved = true;
                new StringBuilder().append("uX: ").append(upX).append("   uY : ").append(upY);
                break;
        }
        return super.dispatchTouchEvent(ev);

    }

    public final void triggerLoad() {
        // Loading is set before the listener runs, so a later check from a scroll or move event
        // sees isLoading and does not fire a second time.
        if (hasMoved && onLoadListener != null) {
            setLoading(true);
            onLoadListener.onLoad();
        }
    }

    /**
     * Depth-first walk that returns the number of non-ViewGroup views under the given view, or 1
     * if the view is not a ViewGroup. As a side effect it stores a RecyclerView found among a
     * group's children.
     */
    public int countViews(View view) {
        // 递归结束条件，如果视图为空，则返回0
        if (view == null) {
            return 0;
        }
        // 初始化计数器
        int count = 0;

        // 判断当前视图是否为ViewGroup或其子类
        if ((view instanceof ViewGroup)) {
            // 如果是ViewGroup，则遍历其所有子视图
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childView = ((ViewGroup) view).getChildAt(i);
                // 如果子视图是ViewGroup，则递归调用当前方法
                if (childView instanceof ViewGroup) {
                    int ViewCount = countViews(((ViewGroup) view).getChildAt(i));
                    count += ViewCount;
                    // 找到RecyclerView后记录下来并停止遍历
                    if (childView instanceof RecyclerView) {
                        recyclerView = (RecyclerView) childView;
                        // Ends only this level's loop; outer levels keep walking their remaining
                        // children, and a RecyclerView found there replaces the stored one.
                        break;
                    }
                } else {
                    count++; // 如果子视图是普通View，则计数加1
                }
            }
        } else {
            count = 1;
        }

        // 返回当前视图及其子视图的总数
        return count;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (recyclerView == null) {
            //找到RecyclerView
            getView();
        }
    }

    public boolean getIsLoading() {
        return isLoading;
    }

    /**
     * recyclerView must already be found, since its adapter is read without a null check. Adapters
     * other than the four listed types get no footer change.
     */
    public void setLoading(boolean loading) {
        this.isLoading = loading;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (isLoading) {
            if (adapter instanceof AlarmAdapter) {
                ((AlarmAdapter) adapter).showFooter();
            } else if (adapter instanceof WhiteListAdapter) {
                ((WhiteListAdapter) adapter).addFooter();
            } else if (adapter instanceof TrackAdapter) {
                ((TrackAdapter) adapter).addFooter();
            } else if (adapter instanceof NightGuardAdapter) {
                ((NightGuardAdapter) adapter).showFooter();
            }
        }
        else {
            if (adapter instanceof AlarmAdapter) {
                ((AlarmAdapter) adapter).hideFooter();
            } else if (adapter instanceof WhiteListAdapter) {
                ((WhiteListAdapter) adapter).removeFooter();
            } else if (adapter instanceof TrackAdapter) {
                ((TrackAdapter) adapter).removeFooter();
            } else if (adapter instanceof NightGuardAdapter) {
                ((NightGuardAdapter) adapter).hideFooter();
            }
            // Zeroing both makes the pull distance 0, so with a positive slop no further load
            // fires until a new down and up are recorded.
            upY = 0;
            downY = 0;
        }
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
