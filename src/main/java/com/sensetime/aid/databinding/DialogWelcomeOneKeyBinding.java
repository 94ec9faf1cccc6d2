/*
 * Each view reference is assigned exactly once, in the constructor, and is final and non-null. The
 * first three constructor arguments pass straight to ViewDataBinding, and no view model field is
 * declared.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the one-key login dialog: the login button, the close area and the three texts.
 */
public abstract class DialogWelcomeOneKeyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final RelativeLayout iconClose;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvPhoneTips;
    @NonNull
    public final TextView tvTip;

    /**
     * A subclass must supply the views in this order; the close area is a RelativeLayout, not a
     * button.
     */
    public DialogWelcomeOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLogin, RelativeLayout iconClose, TextView tvPhoneNumber, TextView tvPhoneTips, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.iconClose = iconClose;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneTips = tvPhoneTips;
        this.tvTip = tvTip;
    }
}
