/*
 * A SwipeRefreshLayout that adds load-more at the bottom of a NestedScrollView that holds a
 * RecyclerView. Layout passes search the children for both views until a RecyclerView is found,
 * and a listener is set on the scroll view's scrolling. That listener and ACTION_MOVE touch events
 * both ask shouldLoad, which needs the content at the bottom, no load running and an upward swipe
 * of at least touchSlop. triggerLoad then sets loading, which shows the adapter's footer, and
 * calls the LoadListener. setLoading(false) hides the footer and allows the next load.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.AlarmAdapter;

public class SmartRefreshLayout extends SwipeRefreshLayout {
    public int downX = 0;
    public int downY = 0;
    public int upX = 0;
    public int upY = 0;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    public int touchSlop;
    public boolean moved = false;
    public boolean loading = false;
    /**
     * A value of -1 or 0 turns off the item-count check in isAtBottom.
     */
    public int itemCount = -1;
    public LoadListener loadListener;
    public View footerView;

    public SmartRefreshLayout(@NonNull Context context) {
        super(context);
    }


    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor sets touchSlop and footerView; with the one-argument constructor
        // touchSlop stays 0, so any swipe distance of 0 or more passes.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        footerView = LayoutInflater.from(context).inflate(R.layout.view_footer, null, false);

    }

    private void getView() {
        collectScrollViews(this);
        if (scrollView != null) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (canTriggerLoad(SmartRefreshLayout.this)) {
                        triggerLoadFor(SmartRefreshLayout.this);
                    }
                }
            });
        }
    }

    private static boolean canTriggerLoad(SmartRefreshLayout layout) {
        return layout.shouldLoad();
    }

    private static void triggerLoadFor(SmartRefreshLayout layout) {
        layout.triggerLoad();
    }

    public final boolean isAtBottom() {
        // With a positive itemCount, the content counts as at the bottom only once the adapter
        // holds at least that many items; 8 items against 10 returns false.
        if (itemCount > 0 && recyclerView.getAdapter().getItemCount() < itemCount) {
            return false;
        }
        // 获取滚动视图的高度
        int scrollViewHeight = scrollView.getHeight();
        // 获取滚动视图当前的纵向滚动偏移
        int scrollViewVisibleHeight = scrollView.getScrollY();
        // 获取滚动视图内容的高度
        int scrollViewMeasuredHeight = scrollView.getChildAt(0).getMeasuredHeight();

        // 检查是否滚动到了底部
        if (scrollViewVisibleHeight + scrollViewHeight >= scrollViewMeasuredHeight) {
            // Example: a height of 800 and a scrollY of 1200 exactly reach a child of 2000 pixels,
            // so this branch returns true.
            System.out.println("滑动到了底部 scrollY=" + scrollViewVisibleHeight);
            System.out.println("滑动到了底部 height=" + scrollViewHeight);
            System.out.println("滑动到了底部 scrollViewMeasuredHeight=" + scrollViewMeasuredHeight);
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = (int) ev.getX();
                upY = (int) ev.getY();

                // moved becomes true only when both coordinates changed; a purely vertical swipe
                // leaves it as it was.
                if (upX != downX && upY != downY) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move updates upY, so downY minus upY is the live upward distance from the
                // press. The loading flag blocks repeated triggers while a load runs.
                moved = false;
                upY = (int) ev.getY();
                if (shouldLoad()) {
                    triggerLoad();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final boolean shouldLoad() {
        return isAtBottom() && !loading && isSwipeDistanceEnough();
    }

    public final boolean isSwipeDistanceEnough() {
        // Positive when the finger moves up: a press at y 500 moved to 480 gives 20, which passes
        // when touchSlop is 20 or less.
        return (downY - upY) >= touchSlop;
    }

    public final void triggerLoad() {
        // Without a listener nothing happens and loading stays false.
        if (loadListener != null) {
            setLoading(true);
            loadListener.onLoad();
        }
    }


    /**
     * 统计视图树中非ViewGroup子视图的个数，并记录其中的RecyclerView和NestedScrollView
     *
     * @return 个数
     */
    public int collectScrollViews(View view) {
        // A group is recorded after its subtree is searched, so an outer match overwrites one
        // nested inside it. Example: a NestedScrollView holding a LinearLayout with two TextViews
        // returns 2 and sets scrollView.
        int count = 0;
        if (view == null) {
            return count;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = ((ViewGroup) view).getChildAt(i);
                if (v instanceof ViewGroup) {
                    count += collectScrollViews(((ViewGroup) view).getChildAt(i));
                    if (v instanceof RecyclerView) {
                        recyclerView = (RecyclerView) v;
                    } else if (v instanceof NestedScrollView) {
                        scrollView = (NestedScrollView) v;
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
        // The search runs again on every layout pass until a RecyclerView has been found.
        if (recyclerView == null) {
            getView();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // The adapter must be an AlarmAdapter.
        if (loading) {
            ((AlarmAdapter) recyclerView.getAdapter()).showFooter();
        } else {
            ((AlarmAdapter) recyclerView.getAdapter()).hideFooter();
            // Zeroing both y values makes the swipe distance 0, so the next load needs a new press
            // and an upward move of at least touchSlop.
            upY = 0;
            downY = 0;
        }
    }

    public boolean getIsLoading() {
        return loading;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setOnLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public interface LoadListener {
        void onLoad();
    }
}
