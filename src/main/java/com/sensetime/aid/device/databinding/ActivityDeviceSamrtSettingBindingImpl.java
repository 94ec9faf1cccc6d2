/*
 * Concrete binding for the four-view layout. The static table assigns each view id a slot,
 * mapBindings fills an array of that size, and the array constructor casts the slots into the
 * parent fields. Construction ends with invalidateAll, which sets a dirty flag and requests a
 * rebind. executeBindings then only clears the flag.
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


public class ActivityDeviceSamrtSettingBindingImpl extends ActivityDeviceSamrtSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root. For example, R.id.tvTitle at 3 puts that view in
        // bindings[3], which is passed as tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityDeviceSamrtSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 fits the root plus slots 1 to 4. Raising a slot number above 4 would need a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityDeviceSamrtSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the library there are no observable fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer, and this call sets it to 0x2L
        // before the rebind request.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.deviceSmartViewModel is accepted, and other ids return false. A mismatched type
        // throws ClassCastException, while null is stored.
        if (BR.deviceSmartViewModel == variableId) {
            setViewModel((com.sensetime.aid.setting.ui.smart.DeviceSmartViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sensetime.aid.setting.ui.smart.DeviceSmartViewModel ViewModel) {
        // Keeps the reference only, leaving mDirtyFlags unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock that hasPendingBindings reads makes it return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
