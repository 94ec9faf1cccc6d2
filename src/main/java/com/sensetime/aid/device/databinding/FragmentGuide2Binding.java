/*
 * Holds the five input views of the Wi-Fi form (two text fields, two image views and a check box)
 * plus a GuideWifiViewModel variable. The constructor stores the views in alphabetical field order
 * after setting up ViewDataBinding; mViewModel stays null until the subclass's setViewModel writes
 * it.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.device.guide.GuideWifiViewModel;

/**
 * Views of the Wi-Fi page: network name, password, show-password and remember-password.
 */
public abstract class FragmentGuide2Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbRememberPwd;
    @NonNull
    public final EditText etWifiAccount;
    @NonNull
    public final EditText etWifiPassword;
    @NonNull
    public final ImageView ivGuideSelShowPw;
    @NonNull
    public final ImageView ivGuideSellectWifi;

    @Bindable
    public GuideWifiViewModel mViewModel;

    /**
     * Two EditText and two ImageView arguments share a type, so callers must keep their order
     * straight; the compiler cannot catch a swap.
     */
    public FragmentGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbRememberPwd, EditText etWifiAccount, EditText etWifiPassword, ImageView ivGuideSelShowPw, ImageView ivGuideSellectWifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRememberPwd = cbRememberPwd;
        this.etWifiAccount = etWifiAccount;
        this.etWifiPassword = etWifiPassword;
        this.ivGuideSelShowPw = ivGuideSelShowPw;
        this.ivGuideSellectWifi = ivGuideSellectWifi;
    }

}
