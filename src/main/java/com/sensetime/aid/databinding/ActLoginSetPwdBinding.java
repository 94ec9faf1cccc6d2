/*
 * Abstract binding for the set or reset password screen: final references to its header, password
 * field and confirm button plus the bound view model, filled by ActLoginSetPwdBindingImpl in the
 * constructor's parameter order.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonHeader;
import com.sensetime.aid.ui.login.view.PasswordEditText;
import com.sensetime.aid.ui.login.viewmodel.LoginSetPwdViewModel;

/**
 * View references for the set or reset password screen.
 */
public abstract class ActLoginSetPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRegisterSure;
    @NonNull
    public final PasswordEditText editForgotPwd;
    @NonNull
    public final CommonHeader header;
    /**
     * The subclass only stores this value; nothing in the layout reads it.
     */
    @Bindable
    public LoginSetPwdViewModel viewModel;

    /**
     * The three views arrive in this order, which the subclass fills from binding slots 3, 2 and
     * 1.
     */
    public ActLoginSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegisterSure, PasswordEditText editForgotPwd, CommonHeader header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterSure = btnRegisterSure;
        this.editForgotPwd = editForgotPwd;
        this.header = header;
    }
}
