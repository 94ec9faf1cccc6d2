/*
 * Gathers ten views of the about layout and forwards binding component, root and observed-field
 * count to ViewDataBinding. aboutViewModel is the lone non-final member, a @Bindable slot that
 * nothing here assigns, so it stays null until set from elsewhere.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.my.about.AboutViewModel;

/**
 * Declares the about screen views. All are final and assigned once.
 */
public abstract class ActAboutBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final com.sensetime.aid.base.view.CommonHeader header;
    @NonNull
    public final android.widget.ImageView imgAboutIcon;
    @NonNull
    public final android.widget.ImageView ivNewVersion;
    @NonNull
    public final android.widget.ImageView ivVersionUpgradeArrow;
    @NonNull
    public final android.widget.LinearLayout llAboutIconView;
    @NonNull
    public final android.widget.RelativeLayout rlAboutVersionView;
    @NonNull
    public final android.widget.TextView tvAboutName;
    @NonNull
    public final android.widget.TextView tvAboutRight;
    @NonNull
    public final android.widget.TextView tvAboutTipLaw;
    @NonNull
    public final android.widget.TextView tvAboutVersion;

    // variables
    @Bindable
    public AboutViewModel aboutViewModel;

    /**
     * Views are passed in declaration order. The three ImageViews and four TextViews share types,
     * so swapping two of them compiles and binds the wrong view. header, llAboutIconView and
     * rlAboutVersionView each have a distinct type and would fail to compile if misplaced.
     */
    public ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sensetime.aid.base.view.CommonHeader header, android.widget.ImageView imgAboutIcon, android.widget.ImageView ivNewVersion, android.widget.ImageView ivVersionUpgradeArrow, android.widget.LinearLayout llAboutIconView, android.widget.RelativeLayout rlAboutVersionView, android.widget.TextView tvAboutName, android.widget.TextView tvAboutRight, android.widget.TextView tvAboutTipLaw, android.widget.TextView tvAboutVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.imgAboutIcon = imgAboutIcon;
        this.ivNewVersion = ivNewVersion;
        this.ivVersionUpgradeArrow = ivVersionUpgradeArrow;
        this.llAboutIconView = llAboutIconView;
        this.rlAboutVersionView = rlAboutVersionView;
        this.tvAboutName = tvAboutName;
        this.tvAboutRight = tvAboutRight;
        this.tvAboutTipLaw = tvAboutTipLaw;
        this.tvAboutVersion = tvAboutVersion;
    }
}
