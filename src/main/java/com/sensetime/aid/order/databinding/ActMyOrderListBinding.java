/*
 * Declares the typed view references and the bindable view model for the order list screen, which
 * ActMyOrderListBindingImpl fills in from its mapped views. The constructor only stores the four
 * views it is handed. The view model field stays null until a subclass sets it.
 */
package com.sensetime.aid.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.order.viewmodel.MyOrderListViewModel;

public abstract class ActMyOrderListBinding extends ViewDataBinding {
    /**
     * Assigned through the subclass's setViewModel or setVariable. Nothing here writes it into the
     * views.
     */
    @Bindable
    public MyOrderListViewModel viewModel;

    @NonNull
    public final FragmentContainerView fragContainer;

    @NonNull
    public final CommonHeader header;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvOrganization;

    /**
     * The parameter order differs from the slot order in the subclass's bindings array, so a new
     * view must be placed consistently in both.
     */
    public ActMyOrderListBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView, CommonHeader commonHeader, TabLayout tabLayout, TextView textView) {
        super(obj, view, i);
        this.fragContainer = fragmentContainerView;
        this.header = commonHeader;
        this.tabLayout = tabLayout;
        this.tvOrganization = textView;
    }
}
