/*
 * Abstract binding for a detail layout with a back icon, container, title, top image, description
 * text, a switch row and a text row, plus a view-model slot. The subclass maps the inflated views,
 * casts each array slot to its view type and passes them to this constructor for storage in final
 * fields.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.setting.ui.detail.DeviceSmartDetailViewModel;
import com.sensetime.aid.thirdview.SettingSwitchItem;
import com.sensetime.aid.thirdview.SettingTextItem;

public abstract class ActivityDeviceSmartDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final SettingTextItem roiSetting;

    /**
     * The subclass casts bindings[6] to SettingSwitchItem for this field, so that id must refer to
     * a view of this type.
     */
    @NonNull
    public final SettingSwitchItem settingSwitch;

    @NonNull
    public final ImageView topIv;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until the subclass setViewModel assigns one. It is marked bindable so the library can
     * track the property by id.
     */
    @Bindable
    public DeviceSmartDetailViewModel mViewModel;

    /**
     * Parameter order is alphabetical by field name: ivBack, rlContainer, roiSetting and so on.
     * The subclass's array casts must follow this order.
     */
    public ActivityDeviceSmartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout rlContainer, SettingTextItem roiSetting, SettingSwitchItem settingSwitch, ImageView topIv, TextView tvDescribe, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlContainer = rlContainer;
        this.roiSetting = roiSetting;
        this.settingSwitch = settingSwitch;
        this.topIv = topIv;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
    }
}
