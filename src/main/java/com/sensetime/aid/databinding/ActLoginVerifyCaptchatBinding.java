/*
 * Abstract binding for the verification code screen: it keeps final references to the split code
 * input, close icon, header, tip texts and resend text plus the bound view model, filled by
 * ActLoginVerifyCaptchatBindingImpl in the constructor's parameter order.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.view.splitedittext.SplitEditText;
import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.ui.login.viewmodel.LoginVerifyCaptchaViewModel;

/**
 * View references for the verification code screen.
 */
public abstract class ActLoginVerifyCaptchatBinding extends ViewDataBinding {
    /**
     * Code input from the layout's et_captcha view, bound from slot 5.
     */
    @NonNull
    public final SplitEditText etCaptcha;
    @NonNull
    public final ImageView iconClose;
    @NonNull
    public final CommonHeader titleBar;
    @NonNull
    public final TextView tvCaptchaTip;
    @NonNull
    public final TextView tvCodeTips;
    @NonNull
    public final TextView tvResend;
    /**
     * The subclass stores this without notifying anything, and no view reads it.
     */
    @Bindable
    public LoginVerifyCaptchaViewModel viewModel;

    /**
     * The views arrive in this parameter order, which the subclass fills from binding slots 5, 2,
     * 1, 3, 4 and 6.
     */
    public ActLoginVerifyCaptchatBinding(Object _bindingComponent, View _root, int _localFieldCount, SplitEditText etCaptcha, ImageView iconClose, CommonHeader titleBar, TextView tvCaptchaTip, TextView tvCodeTips, TextView tvResend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCaptcha = etCaptcha;
        this.iconClose = iconClose;
        this.titleBar = titleBar;
        this.tvCaptchaTip = tvCaptchaTip;
        this.tvCodeTips = tvCodeTips;
        this.tvResend = tvResend;
    }
}
