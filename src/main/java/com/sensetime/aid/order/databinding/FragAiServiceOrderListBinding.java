/*
 * Holds the tab bar and the pull-to-refresh list of the AI service order list fragment, plus a
 * bindable view model. The constructor just stores the two views supplied by
 * FragAiServiceOrderListBindingImpl.
 */
package com.sensetime.aid.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.base.view.PullListView;
import com.sensetime.aid.order.viewmodel.AIServiceOrderListViewModel;

public abstract class FragAiServiceOrderListBinding extends ViewDataBinding {
    /**
     * Stays null until the subclass's setter runs, and it is not read by any view here.
     */
    @Bindable
    public AIServiceOrderListViewModel viewModel;

    @NonNull
    public final PullListView orderList;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The list comes before the tabs here, whereas the subclass maps the tabs to slot 1 and the
     * list to slot 2.
     */
    public FragAiServiceOrderListBinding(Object obj, View view, int i, PullListView pullListView, TabLayout tabLayout) {
        super(obj, view, i);
        this.orderList = pullListView;
        this.tabLayout = tabLayout;
    }
}
