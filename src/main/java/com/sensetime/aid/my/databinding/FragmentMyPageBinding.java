/*
 * Gives typed access to the views of the profile page fragment and holds a bindable
 * MyPageViewModel reference. A generated subclass finds the twelve views and passes them to the
 * constructor, which stores each one after ViewDataBinding has been set up with the root. Code
 * that uses the binding reads these fields directly to attach listeners or set text.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.my.MyPageViewModel;

public abstract class FragmentMyPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout loginOutButton;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView headIcon;
    @NonNull
    public final android.widget.RelativeLayout aboutView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headView;
    @NonNull
    public final android.widget.LinearLayout helpView;
    @NonNull
    public final android.widget.RelativeLayout moneyView;
    @NonNull
    public final android.widget.RelativeLayout msgView;
    @NonNull
    public final android.widget.RelativeLayout orderView;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton safeCheck;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton wifiCheck;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    /**
     * Written through the subclass's setViewModel. No layout expression reads it, so changing it
     * updates no view.
     */
    @Bindable
    public MyPageViewModel mViewModel;
    /**
     * The parameter order is fixed by the subclass's positional casts. Several RelativeLayout and
     * SwitchButton parameters sit next to each other, so a reorder would silently swap views of
     * the same type.
     */
    public FragmentMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout loginOutButton, de.hdodenhof.circleimageview.CircleImageView headIcon, android.widget.RelativeLayout aboutView
        , androidx.constraintlayout.widget.ConstraintLayout headView, android.widget.LinearLayout helpView, android.widget.RelativeLayout moneyView
        , android.widget.RelativeLayout msgView, android.widget.RelativeLayout orderView, com.kyleduo.switchbutton.SwitchButton safeCheck
        , com.kyleduo.switchbutton.SwitchButton wifiCheck, android.widget.TextView nameText, android.widget.TextView phoneText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginOutButton = loginOutButton;
        this.headIcon = headIcon;
        this.aboutView = aboutView;
        this.headView = headView;
        this.helpView = helpView;
        this.moneyView = moneyView;
        this.msgView = msgView;
        this.orderView = orderView;
        this.safeCheck = safeCheck;
        this.wifiCheck = wifiCheck;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
