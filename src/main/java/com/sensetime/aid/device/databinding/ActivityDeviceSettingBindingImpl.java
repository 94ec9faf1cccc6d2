/*
 * Concrete binding for the settings layout. sViewsWithIds assigns each of eighteen view ids a slot
 * from 1 to 18, mapBindings fills a 19-slot array with the root in slot 0, and the array
 * constructor casts each slot into the parent field of the same name. Construction ends with
 * invalidateAll, which flags the binding dirty and requests a rebind. executeBindings only clears
 * the flag, and setViewModel only stores the view model.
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


public class ActivityDeviceSettingBindingImpl extends ActivityDeviceSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow the order of the rows here, not field order. For example, R.id.cloudSetting
        // at 3 lands in bindings[3], which is the seventh view argument in the constructor because
        // cloudSetting sorts seventh alphabetically.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.cloudSetting, 3);
        sViewsWithIds.put(R.id.baseIntelligence, 4);
        sViewsWithIds.put(R.id.moreIntelligence, 5);
        sViewsWithIds.put(R.id.cameraName, 6);
        sViewsWithIds.put(R.id.contact, 7);
        sViewsWithIds.put(R.id.belongSpace, 8);
        sViewsWithIds.put(R.id.camearInfo, 9);
        sViewsWithIds.put(R.id.stateLight, 10);
        sViewsWithIds.put(R.id.videoWaterMark, 11);
        sViewsWithIds.put(R.id.sleepSetting, 12);
        sViewsWithIds.put(R.id.frameFlip, 13);
        sViewsWithIds.put(R.id.modulation, 14);
        sViewsWithIds.put(R.id.callModulation, 15);
        sViewsWithIds.put(R.id.cloudRecordSet, 16);
        sViewsWithIds.put(R.id.idCardSet, 17);
        sViewsWithIds.put(R.id.firmwareVersion, 18);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityDeviceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus eighteen id slots. It must exceed the highest value in
        // sViewsWithIds, which is 18 for firmwareVersion.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityDeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the row type at that slot. bindings[10] and bindings[11] go to the
        // SettingSwitchItem parameters stateLight and videoWaterMark, and every other row slot is
        // cast to SettingTextItem.
        super(bindingComponent, root, 0, (com.sensetime.aid.thirdview.SettingTextItem) bindings[4], (com.sensetime.aid.thirdview.SettingTextItem) bindings[8], (com.sensetime.aid.thirdview.SettingTextItem) bindings[15], (com.sensetime.aid.thirdview.SettingTextItem) bindings[9], (com.sensetime.aid.thirdview.SettingTextItem) bindings[6], (com.sensetime.aid.thirdview.SettingTextItem) bindings[16], (com.sensetime.aid.thirdview.SettingTextItem) bindings[3], (com.sensetime.aid.thirdview.SettingTextItem) bindings[7], (com.sensetime.aid.thirdview.SettingTextItem) bindings[18], (com.sensetime.aid.thirdview.SettingTextItem) bindings[13], (com.sensetime.aid.thirdview.SettingTextItem) bindings[17], (android.widget.ImageView) bindings[2], (com.sensetime.aid.thirdview.SettingTextItem) bindings[14], (com.sensetime.aid.thirdview.SettingTextItem) bindings[5], (android.widget.RelativeLayout) bindings[1], (com.sensetime.aid.thirdview.SettingTextItem) bindings[12], (com.sensetime.aid.thirdview.SettingSwitchItem) bindings[10], (com.sensetime.aid.thirdview.SettingSwitchItem) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after field initializers, so mDirtyFlags moves from all bits set to 0x2L and a
        // rebind is scheduled.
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
            // Returns true from construction until executeBindings runs, because invalidateAll
            // left the flag at 0x2L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel and returns false for any other id. A value that is not this
        // view model type throws ClassCastException, while null is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.sensetime.aid.setting.ui.DeviceSettingActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sensetime.aid.setting.ui.DeviceSettingActivityViewModel ViewModel) {
        // Only assigns the field. The rows are not updated and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 local field count passed to the parent constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only effect of a rebind is this reset, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
