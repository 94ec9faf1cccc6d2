/*
 * Holds typed references to a list screen's views (a total text, a swipe-to-refresh container, a
 * RecyclerView and a delete text) plus a bindable view model slot. The subclass locates the views,
 * and the constructor stores them after ViewDataBinding records the root.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.WhiteListViewModel;

/**
 * 系统自动生成
 */
public abstract class ActivityWhiteListBinding extends ViewDataBinding {

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView totalTv;

    /**
     * Left null until set through the subclass setter or setVariable.
     */
    @Bindable
    public WhiteListViewModel whiteList;

    public ActivityWhiteListBinding(Object bindingComponent, @NonNull View root, int localFieldCount, TextView deleteButton, RecyclerView recyclerView, SmartSwipeRefreshLayout swipeRefreshLayout, TextView totalTv) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.totalTv = totalTv;
    }
}
