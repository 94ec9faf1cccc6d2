/*
 * Abstract binding for a settings layout with sixteen setting rows, a back icon and a container,
 * plus a view-model slot. Fourteen rows are SettingTextItem and two, stateLight and
 * videoWaterMark, are SettingSwitchItem. The subclass maps the inflated views into an array, casts
 * each slot to the matching row type and passes them to this constructor, which stores them in
 * final fields.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.setting.ui.DeviceSettingActivityViewModel;
import com.sensetime.aid.thirdview.SettingSwitchItem;
import com.sensetime.aid.thirdview.SettingTextItem;

public abstract class ActivityDeviceSettingBinding extends ViewDataBinding {
    @NonNull
    public final SettingTextItem baseIntelligence;

    @NonNull
    public final SettingTextItem belongSpace;

    @NonNull
    public final SettingTextItem callModulation;

    /**
     * The field name keeps this spelling because it has to match the view id R.id.camearInfo
     * registered in the subclass.
     */
    @NonNull
    public final SettingTextItem camearInfo;

    @NonNull
    public final SettingTextItem cameraName;

    @NonNull
    public final SettingTextItem cloudRecordSet;

    @NonNull
    public final SettingTextItem cloudSetting;

    @NonNull
    public final SettingTextItem contact;

    @NonNull
    public final SettingTextItem firmwareVersion;

    @NonNull
    public final SettingTextItem frameFlip;

    @NonNull
    public final SettingTextItem idCardSet;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SettingTextItem modulation;

    @NonNull
    public final SettingTextItem moreIntelligence;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final SettingTextItem sleepSetting;

    /**
     * One of the two SettingSwitchItem rows. The subclass casts its slot, bindings[10], to this
     * type, so the layout must hold a SettingSwitchItem under that id.
     */
    @NonNull
    public final SettingSwitchItem stateLight;

    @NonNull
    public final SettingSwitchItem videoWaterMark;

    /**
     * Null until the subclass setViewModel assigns one. It is marked bindable so the library can
     * track it by id.
     */
    @Bindable
    public DeviceSettingActivityViewModel mViewModel;

    /**
     * The eighteen views arrive in alphabetical order of field name, not layout order. The
     * subclass must keep its array casts in this same sequence, or a view would be stored in the
     * wrong field or fail its cast.
     */
    public ActivityDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingTextItem baseIntelligence, SettingTextItem belongSpace, SettingTextItem callModulation, SettingTextItem camearInfo, SettingTextItem cameraName, SettingTextItem cloudRecordSet, SettingTextItem cloudSetting, SettingTextItem contact, SettingTextItem firmwareVersion, SettingTextItem frameFlip, SettingTextItem idCardSet, ImageView ivBack, SettingTextItem modulation, SettingTextItem moreIntelligence, RelativeLayout rlContainer, SettingTextItem sleepSetting, SettingSwitchItem stateLight, SettingSwitchItem videoWaterMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseIntelligence = baseIntelligence;
        this.belongSpace = belongSpace;
        this.callModulation = callModulation;
        this.camearInfo = camearInfo;
        this.cameraName = cameraName;
        this.cloudRecordSet = cloudRecordSet;
        this.cloudSetting = cloudSetting;
        this.contact = contact;
        this.firmwareVersion = firmwareVersion;
        this.frameFlip = frameFlip;
        this.idCardSet = idCardSet;
        this.ivBack = ivBack;
        this.modulation = modulation;
        this.moreIntelligence = moreIntelligence;
        this.rlContainer = rlContainer;
        this.sleepSetting = sleepSetting;
        this.stateLight = stateLight;
        this.videoWaterMark = videoWaterMark;
    }
}
