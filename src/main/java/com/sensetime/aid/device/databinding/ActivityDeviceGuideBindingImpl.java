/*
 * Fills ActivityDeviceGuideBinding from an inflated layout with a RelativeLayout root. Three ids
 * map to slots, mapBindings gathers the views, and the constructor casts them into the fields
 * before invalidateAll marks a pass as pending. The accepted variable id is
 * BR.deviceGuideViewModel. The bindings pass only clears mDirtyFlags.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.sensetime.aid.device.R;
import com.sensetime.aid.device.ui.DeviceGuideViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActivityDeviceGuideBindingImpl extends ActivityDeviceGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root takes slot 0, so the three ids use slots 1 to 3 and mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(R.id.fl_fragment_container, 1);
        sViewsWithIds.put(R.id.iv_guid_top_back, 2);
        sViewsWithIds.put(R.id.tv_guid_next, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityDeviceGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDeviceGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], from R.id.fl_fragment_container, must be a FragmentContainerView, or this
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones. This call narrows it to 0x2 and
        // requests a rebind.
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
        // The id matched here is BR.deviceGuideViewModel, not BR.viewModel as in the other
        // bindings. A caller passing BR.viewModel gets false, and the field stays null.
        if (BR.deviceGuideViewModel == variableId) {
            setViewModel((com.sensetime.aid.device.ui.DeviceGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No flag is set and no rebind is requested.
     */
    public void setViewModel(@Nullable DeviceGuideViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on the view model, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
