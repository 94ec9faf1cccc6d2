/*
 * Abstract binding for the login layout: it holds final references to the screen's views and the
 * bound view model, and ActLoginBindingImpl supplies those views from the inflated layout. The
 * constructor takes every view in a fixed order that the subclass has to match slot by slot.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.ui.login.view.PasswordEditText;
import com.sensetime.aid.ui.login.viewmodel.LoginViewModel;

/**
 * View references for the login screen in its password and captcha modes.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final PasswordEditText etPassword;
    /**
     * Phone number input, shared by both login modes.
     */
    @NonNull
    public final EditTextWithClear etPhone;
    @NonNull
    public final LinearLayout layoutContent;
    /**
     * Container that holds the password input.
     */
    @NonNull
    public final LinearLayout layoutPassword;
    @NonNull
    public final Spinner spinnerCountryCode;
    /**
     * Header bar taken from the layout's title_bar view.
     */
    @NonNull
    public final CommonHeader titleBar;
    @NonNull
    public final TextView tvAccountReminder;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvSwitchMode;
    /**
     * Taken from the layout view with id tv_login_title, not one named tv_title.
     */
    @NonNull
    public final TextView tvTitle;
    /**
     * ActLoginBindingImpl stores this without any change notification, and no view reads it.
     */
    @Bindable
    public LoginViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches, 0 in the subclass;
     * the views follow in the order of this parameter list.
     */
    public ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, PasswordEditText etPassword, EditTextWithClear etPhone, LinearLayout layoutContent, LinearLayout layoutPassword, Spinner spinnerCountryCode, CommonHeader titleBar, TextView tvAccountReminder, TextView tvForgetPassword, TextView tvSwitchMode, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.layoutContent = layoutContent;
        this.layoutPassword = layoutPassword;
        this.spinnerCountryCode = spinnerCountryCode;
        this.titleBar = titleBar;
        this.tvAccountReminder = tvAccountReminder;
        this.tvForgetPassword = tvForgetPassword;
        this.tvSwitchMode = tvSwitchMode;
        this.tvTitle = tvTitle;
    }
}
