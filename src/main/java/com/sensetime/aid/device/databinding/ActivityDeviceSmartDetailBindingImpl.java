/*
 * Concrete binding for the seven-view detail layout. The id table places each view in a slot for
 * mapBindings, and the array constructor casts those slots into the parent fields, including one
 * ImageView pair and one TextView pair that differ only by slot. It clears the root tag, tags the
 * root with this binding, and calls invalidateAll to mark it dirty and request a rebind.
 * executeBindings then only clears the dirty flags.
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
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityDeviceSmartDetailBindingImpl extends ActivityDeviceSmartDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 follow layout order, and slot 0 is the root. For example, R.id.topIv at 4
        // yields bindings[4], passed as topIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.topIv, 4);
        sViewsWithIds.put(R.id.tvDescribe, 5);
        sViewsWithIds.put(R.id.settingSwitch, 6);
        sViewsWithIds.put(R.id.roiSetting, 7);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityDeviceSmartDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven id slots. It must stay above the highest slot value, which
        // is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityDeviceSmartDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two ImageViews and two TextViews are told apart only by slot: bindings[2] is ivBack and
        // bindings[4] is topIv, while bindings[5] is tvDescribe and bindings[3] is tvTitle.
        // Swapping those indexes would swap the fields without any cast error.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[1], (com.sensetime.aid.thirdview.SettingTextItem) bindings[7], (com.sensetime.aid.thirdview.SettingSwitchItem) bindings[6], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags has been set to all bits, changing it to 0x2L and scheduling a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false. A wrong type throws
        // ClassCastException at the cast, while null is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.sensetime.aid.setting.ui.detail.DeviceSmartDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sensetime.aid.setting.ui.detail.DeviceSmartDetailViewModel ViewModel) {
        // Stores the reference without marking anything dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, consistent with the 0 local field count in the constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
