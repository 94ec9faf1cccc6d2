/*
 * Connects the storage cloud order list fragment layout to FragStorageCloudOrderListBinding.
 * mapBindings uses the static table to place the tabs and list in slots 1 and 2, and the root in
 * slot 0. The array constructor forwards the tabs and list to the base class and marks the binding
 * pending. The dirtyFlags long, guarded by the object's lock, is the only state shared by
 * invalidateAll, hasPendingBindings and executeBindings. The view model is stored without being
 * applied.
 */
package com.sensetime.aid.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.base.view.PullListView;
import com.sensetime.aid.order.R;
import com.sensetime.aid.order.viewmodel.StorageCloudOrderListViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class FragStorageCloudOrderListBindingImpl extends FragStorageCloudOrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * No entry for slot 0, because the root LinearLayout is read from there directly.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    // Maps view ids to their index in the bindings array
    static {
        viewsWithIds.put(R.id.tabLayout, 1);
        viewsWithIds.put(R.id.rv_order_list, 2);
    }

    public FragStorageCloudOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total. For example, R.id.tabLayout fills slot 1 and is cast to TabLayout
        // in the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state only. No view is updated from the view model.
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
            setViewModel((StorageCloudOrderListViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Without registered observables, a field change never leads to a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Non-zero, so hasPendingBindings answers true until the scheduled executeBindings
            // clears it.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    public FragStorageCloudOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PullListView) bindings[2], (TabLayout) bindings[1]);
        // Every bit is set while the views are wired, and invalidateAll then sets it to 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings used when locating the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable StorageCloudOrderListViewModel storageCloudOrderListViewModel) {
        // Assigns the field alone, without marking anything dirty or requesting a rebind.
        this.viewModel = storageCloudOrderListViewModel;
    }
}
