/*
 * Holds final, non-null references to the login selector's views, each handed in once by a
 * subclass constructor, plus a public viewmodel slot that a subclass's setVariable fills. The
 * binding component, root view and observed-field count go to the base class unchanged. The views
 * arrive as separate arguments, so a caller must pass them in parameter order, not layout order.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.ui.login.viewmodel.LoginSelectorViewModel;

/**
 * View references for the login selector: the four login buttons, the options block that holds
 * them, and the agreement box with its text.
 */
public abstract class ActivityLoginSelectorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOneKeyLogin;
    @NonNull
    public final Button btnPhoneLogin;
    @NonNull
    public final Button btnPwdLogin;
    @NonNull
    public final Button btnWechatLogin;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final LinearLayout layoutLoginOptions;
    @NonNull
    public final TextView tvAgreement;
    /**
     * Public and mutable; it stays null until setVariable in the implementation stores a view
     * model.
     */
    @Bindable
    public LoginSelectorViewModel viewmodel;

    public ActivityLoginSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnOneKeyLogin, Button btnPhoneLogin, Button btnPwdLogin, Button btnWechatLogin,
            CheckBox cbAgree, LinearLayout layoutLoginOptions, TextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOneKeyLogin = btnOneKeyLogin;
        this.btnPhoneLogin = btnPhoneLogin;
        this.btnPwdLogin = btnPwdLogin;
        this.btnWechatLogin = btnWechatLogin;
        this.cbAgree = cbAgree;
        this.layoutLoginOptions = layoutLoginOptions;
        this.tvAgreement = tvAgreement;
    }
}
