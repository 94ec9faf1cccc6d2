/*
 * Fills ActivityCloudRecordSettingBinding from an inflated layout with a LinearLayout root. Ids
 * map to array slots, mapBindings gathers the views, and the constructor casts them into the
 * fields before invalidateAll marks a pass as pending. Only BR.viewModel is accepted as a
 * variable, and the bindings pass just clears mDirtyFlags.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.sensetime.aid.device.R;
import com.sensetime.aid.setting.ui.CloudRecordSettingActivityViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActivityCloudRecordSettingBindingImpl extends ActivityCloudRecordSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout, so the five ids use slots 1 to 5 and mapBindings is
        // asked for 6 slots.
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvDescribe, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rlEmptyView, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCloudRecordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCloudRecordSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.recyclerView maps to 4, so bindings[4] is cast to RecyclerView and
        // passed second, into recyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones. It narrows the flags to
        // 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and sets nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.sensetime.aid.setting.ui.CloudRecordSettingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. The flags and the views are left as they are.
     */
    public void setViewModel(@Nullable CloudRecordSettingActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on the view model, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
