/*
 * Base binding type for the smart layout; unlike the other list bindings it uses the stock
 * androidx SwipeRefreshLayout, and its bindable variable is a SmartViewModel named viewModel.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.sensetime.aid.smart.SmartViewModel;

/**
 * 系统自动生成
 */
public abstract class FragmentSmartBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    public SmartViewModel viewModel;

    /**
     * Views come from the subclass, which reads them out of the mapBindings array.
     */
    public FragmentSmartBinding(Object bindingComponent, @NonNull View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
