/*
 * Base binding type for the audit fragment layout: it holds final references to a list, a swipe
 * refresh container and a count text, plus a bindable AuditViewModel slot that
 * FragmentAuditBindingImpl fills through setMPresenter.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.AuditViewModel;

public abstract class FragmentAuditBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartSwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView totalCountText;

    @Bindable
    public AuditViewModel mPresenter;

    /**
     * Receives views the subclass has already located; localFieldCount is forwarded unchanged, and
     * the implementation passes 0.
     */
    public FragmentAuditBinding(Object bindingComponent, @NonNull View root, int localFieldCount, RecyclerView recyclerView, SmartSwipeRefreshLayout refreshLayout, TextView totalCountText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.totalCountText = totalCountText;
    }
}
