/*
 * Holds a screen's views together with its CameraInfoActivityViewModel. The views are seven
 * SettingTextItem rows (deviceModel, deviceNum, wifiName, signIntensity, ipAddress, macAddress,
 * macVersion), a back ImageView, a title, a reStartDevice TextView and two containers. The view
 * fields are final and are set once by the constructor. viewModel is the one mutable, @Bindable
 * field, written through the Impl's setVariable or setViewModel.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.setting.ui.CameraInfoActivityViewModel;
import com.sensetime.aid.thirdview.SettingTextItem;

public abstract class ActivityCameraInfoBinding extends ViewDataBinding {

    /**
     * Null until a view model is set. The Impl's bindings pass never reads it, so assigning it
     * updates no view.
     */
    @Bindable
    public CameraInfoActivityViewModel viewModel;
    @NonNull
    public final SettingTextItem deviceModel;
    @NonNull
    public final SettingTextItem deviceNum;
    @NonNull
    public final SettingTextItem ipAddress;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llCameraInfoContainer;
    @NonNull
    public final SettingTextItem macAddress;
    @NonNull
    public final SettingTextItem macVersion;
    @NonNull
    public final TextView reStartDevice;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final SettingTextItem signIntensity;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final SettingTextItem wifiName;

    /**
     * Stores each view as given. The order is alphabetical by field name, and the Impl passes its
     * array slots in exactly this order.
     */
    public ActivityCameraInfoBinding(Object bindingComponent, View root, int localFieldCount, SettingTextItem deviceModel, SettingTextItem deviceNum, SettingTextItem ipAddress, ImageView ivBack, LinearLayout llCameraInfoContainer, SettingTextItem macAddress, SettingTextItem macVersion, TextView reStartDevice, RelativeLayout rlContainer, SettingTextItem signIntensity, TextView tvTitle, SettingTextItem wifiName) {
        super(bindingComponent, root, localFieldCount);
        this.deviceModel = deviceModel;
        this.deviceNum = deviceNum;
        this.ipAddress = ipAddress;
        this.ivBack = ivBack;
        this.llCameraInfoContainer = llCameraInfoContainer;
        this.macAddress = macAddress;
        this.macVersion = macVersion;
        this.reStartDevice = reStartDevice;
        this.rlContainer = rlContainer;
        this.signIntensity = signIntensity;
        this.tvTitle = tvTitle;
        this.wifiName = wifiName;
    }
}
