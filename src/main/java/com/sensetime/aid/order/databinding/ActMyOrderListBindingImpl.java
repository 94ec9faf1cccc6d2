/*
 * Connects the order list layout to ActMyOrderListBinding. A static id-to-slot table lets
 * ViewDataBinding.mapBindings collect the views into an array, and the array constructor hands
 * them to the base class. A dirty-flag long, read and written under the object's lock, tracks
 * pending work: construction and invalidateAll set it, and executeBindings clears it. No view is
 * ever written from the view model, so setting one only stores it.
 */
package com.sensetime.aid.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.order.R;
import com.sensetime.aid.order.viewmodel.MyOrderListViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActMyOrderListBindingImpl extends ActMyOrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot 0 is not listed here, because the array constructor reads the root layout from that
     * slot.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    // Maps view ids to their index in the bindings array
    static {
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.tv_organization, 2);
        viewsWithIds.put(R.id.tabLayout, 3);
        viewsWithIds.put(R.id.frag_container, 4);
    }

    public ActMyOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the root plus the four ids in the table. For example,
        // R.id.tabLayout lands in slot 3 and is then cast to TabLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending marker. No view property is assigned.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        if (BR.viewModel == i) {
            setViewModel((MyOrderListViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so change callbacks never trigger a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until the scheduled
            // executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    public ActMyOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[4], (CommonHeader) bindings[1], (TabLayout) bindings[3], (TextView) bindings[2]);
        // Marks every bit pending while the views are wired up. invalidateAll below then replaces
        // this with 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable MyOrderListViewModel myOrderListViewModel) {
        // Only stores the reference and requests no rebind, unlike invalidateAll.
        this.viewModel = myOrderListViewModel;
    }
}
