package com.sensetime.aid.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.msg.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.msg.viewmodel.SystemMessageViewModel;

/**
 * View references of the system message list.
 */
public abstract class ActivitySystemMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartSwipeRefreshLayout refreshLayout;
    /**
     * Set through setVariable with BR.viewModel. Storing it does not update any of these views.
     */
    @Bindable
    public SystemMessageViewModel viewModel;

    public ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartSwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
