/*
 * Abstract binding for the phone entry screen before a verification code is sent: it keeps final
 * references to its views and the bound view model, and ActLoginPreGetCaptchaBindingImpl fills
 * them from the inflated layout in the constructor's parameter order.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.ui.login.viewmodel.LoginPreGetCaptchaViewModel;

/**
 * View references for the phone entry screen that comes before a verification code.
 */
public abstract class ActLoginPreGetCaptchaBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditTextWithClear etPhone;
    @NonNull
    public final CommonHeader titleBar;
    @NonNull
    public final TextView tvTips;
    /**
     * Taken from the layout view with id tv_pre_captcha_title.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass stores this without notifying or rebinding anything.
     */
    @Bindable
    public LoginPreGetCaptchaViewModel viewModel;

    /**
     * The views arrive in this parameter order, which the subclass fills from its binding array.
     */
    public ActLoginPreGetCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, EditTextWithClear etPhone, CommonHeader titleBar, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etPhone = etPhone;
        this.titleBar = titleBar;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
}
