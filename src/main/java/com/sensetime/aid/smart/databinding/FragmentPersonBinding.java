/*
 * Base binding type for the person list layout; it has the same shape as FragmentDeviceBinding, a
 * RecyclerView, a SmartSwipeRefreshLayout and a bindable PersonAndDeviceRefViewModel, and
 * FragmentPersonBindingImpl supplies the views.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.PersonAndDeviceRefViewModel;

public abstract class FragmentPersonBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartSwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    public PersonAndDeviceRefViewModel personAndDeviceViewModel;

    /**
     * Only stores the given views; localFieldCount goes to ViewDataBinding, and the implementation
     * passes 0 since it observes no fields.
     */
    public FragmentPersonBinding(Object bindingComponent, @NonNull View root, int localFieldCount, RecyclerView recyclerView, SmartSwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
