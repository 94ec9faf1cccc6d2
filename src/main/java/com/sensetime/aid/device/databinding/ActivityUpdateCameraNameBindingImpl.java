/*
 * Turns an inflated camera name layout, rooted at a LinearLayout, into the fields of
 * ActivityUpdateCameraNameBinding. Seven view ids get slots 1 to 7, mapBindings fills an 8-slot
 * array, and the array constructor hands the cast views to the base class. The flag word, guarded
 * by the lock, is set by invalidateAll and cleared by executeBindings. Only BR.viewModel is
 * accepted as a variable.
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
import com.sensetime.aid.setting.ui.CameraNameActivityViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityUpdateCameraNameBindingImpl extends ActivityUpdateCameraNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and becomes 0x2 in the constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Layout ids and field names differ. etCameraName in slot 6 becomes cameraNameEdit,
        // ivDelete in slot 7 becomes deleteImage, and llCameraNameContainer in slot 5 becomes
        // cameraNameContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.llCameraNameContainer, 5);
        sViewsWithIds.put(R.id.etCameraName, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
    }

    public ActivityUpdateCameraNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityUpdateCameraNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's order: 6 for the EditText, then 2, 7, 5, 1, 4,
        // 3.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root from slot 0 has its tag cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x2 replaces whatever was there before.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A wrong id returns false; a value of the wrong type throws ClassCastException from the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((CameraNameActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CameraNameActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is returned for any call.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags only; no view is updated.
            mDirtyFlags = 0;
        }
    }

}
