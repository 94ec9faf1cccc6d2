/*
 * Exposes the tab bar and pull-to-refresh list of the storage cloud order list fragment, along
 * with a bindable view model. The constructor only stores the two views passed by
 * FragStorageCloudOrderListBindingImpl.
 */
package com.sensetime.aid.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.base.view.PullListView;
import com.sensetime.aid.order.viewmodel.StorageCloudOrderListViewModel;

public abstract class FragStorageCloudOrderListBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setter assigns it, and no view reads it.
     */
    @Bindable
    public StorageCloudOrderListViewModel viewModel;

    @NonNull
    public final PullListView orderList;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Takes the list before the tabs, although the subclass keeps the tabs in slot 1 and the list
     * in slot 2.
     */
    public FragStorageCloudOrderListBinding(Object obj, View view, int i, PullListView pullListView, TabLayout tabLayout) {
        super(obj, view, i);
        this.orderList = pullListView;
        this.tabLayout = tabLayout;
    }
}
