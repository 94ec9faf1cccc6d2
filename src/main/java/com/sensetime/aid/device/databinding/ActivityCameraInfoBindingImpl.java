/*
 * Fills ActivityCameraInfoBinding from an inflated layout by mapping view ids to array slots and
 * casting each slot into its field. The constructor ends with invalidateAll, which leaves one
 * pending pass. setVariable accepts only BR.viewModel and routes it to setViewModel.
 * executeBindings just clears mDirtyFlags, because no view is tied to the view model.
 */
package com.sensetime.aid.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.sensetime.aid.device.R;
import com.sensetime.aid.setting.ui.CameraInfoActivityViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActivityCameraInfoBindingImpl extends ActivityCameraInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root ScrollView takes slot 0, so the twelve ids use 1 to 12 and mapBindings needs 13
        // slots. The ids R.id.ipAdress and R.id.macAdress fill slots 9 and 10, which become the
        // ipAddress and macAddress fields.
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llCameraInfoContainer, 4);
        sViewsWithIds.put(R.id.deviceModel, 5);
        sViewsWithIds.put(R.id.deviceNum, 6);
        sViewsWithIds.put(R.id.wifiName, 7);
        sViewsWithIds.put(R.id.signIntensity, 8);
        sViewsWithIds.put(R.id.ipAdress, 9);
        sViewsWithIds.put(R.id.macAdress, 10);
        sViewsWithIds.put(R.id.macVersion, 11);
        sViewsWithIds.put(R.id.reStartDevice, 12);
    }
    // views
    @NonNull
    public final ScrollView rootLayout;

    public ActivityCameraInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityCameraInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.deviceModel maps to 5, so bindings[5] is cast to SettingTextItem and
        // passed first, into deviceModel. A type mismatch in the layout would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.sensetime.aid.thirdview.SettingTextItem) bindings[5]
            , (com.sensetime.aid.thirdview.SettingTextItem) bindings[6]
            , (com.sensetime.aid.thirdview.SettingTextItem) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sensetime.aid.thirdview.SettingTextItem) bindings[10]
            , (com.sensetime.aid.thirdview.SettingTextItem) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sensetime.aid.thirdview.SettingTextItem) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.sensetime.aid.thirdview.SettingTextItem) bindings[7]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call narrows it to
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
        // Only BR.viewModel is handled. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.sensetime.aid.setting.ui.CameraInfoActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. mDirtyFlags is not changed, no rebind is requested, and
     * executeBindings does not read the field.
     */
    public void setViewModel(@Nullable CameraInfoActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is bound to the view model, so the pass only resets the flags.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
