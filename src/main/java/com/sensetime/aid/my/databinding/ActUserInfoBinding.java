/*
 * Declares the user info screen's binding type, holding final references to the header, the
 * avatar, the more icon, five row layouts and three value texts, plus a userInfoViewModel field
 * marked @Bindable.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.my.user.viewmodel.UserInfoViewModel;

public abstract class ActUserInfoBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final com.sensetime.aid.base.view.CommonHeader header;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final RelativeLayout birthdayView;
    @NonNull
    public final RelativeLayout changePasswordView;
    @NonNull
    public final RelativeLayout headerView;
    @NonNull
    public final RelativeLayout nameView;
    @NonNull
    public final RelativeLayout sexView;
    @NonNull
    public final TextView selectBirthdayText;
    @NonNull
    public final TextView selectSexText;
    @NonNull
    public final TextView nameSetText;

    // variables
    @Bindable
    public UserInfoViewModel userInfoViewModel;

    /**
     * The parameter order differs from the field order, with header before avatarImage, and the
     * five RelativeLayout and three TextView parameters share their types, so shifting one
     * argument assigns a view to the wrong field without any compile error.
     */
    public ActUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sensetime.aid.base.view.CommonHeader header, de.hdodenhof.circleimageview.CircleImageView avatarImage, ImageView moreIcon, RelativeLayout birthdayView, RelativeLayout changePasswordView, RelativeLayout headerView, RelativeLayout nameView, RelativeLayout sexView, TextView selectBirthdayText, TextView selectSexText, TextView nameSetText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.header = header;
        this.moreIcon = moreIcon;
        this.birthdayView = birthdayView;
        this.changePasswordView = changePasswordView;
        this.headerView = headerView;
        this.nameView = nameView;
        this.sexView = sexView;
        this.selectBirthdayText = selectBirthdayText;
        this.selectSexText = selectSexText;
        this.nameSetText = nameSetText;
    }

}
