/*
 * Keeps final, non-null references to the main screen's header, count and tab views, each set once
 * from a subclass constructor and never reassigned. Unlike the login and splash bindings, it
 * declares no view model field.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the main screen: the organisation header, the top picture and the four tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOrgSwitch;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final LinearLayout llOrgName;
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabMy;
    @NonNull
    public final TextView tabShop;
    @NonNull
    public final TextView tabSmart;
    @NonNull
    public final TextView tvDeviceCount;
    @NonNull
    public final TextView tvOrgName;
    @NonNull
    public final TextView tvSpaceCount;

    /**
     * The three leading arguments go to ViewDataBinding unchanged. The ten views follow in this
     * parameter order, which a subclass must match when it unpacks its bindings array.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivOrgSwitch, ImageView ivTopBg, LinearLayout llOrgName, TextView tabHome,
            TextView tabMy, TextView tabShop, TextView tabSmart, TextView tvDeviceCount,
            TextView tvOrgName, TextView tvSpaceCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrgSwitch = ivOrgSwitch;
        this.ivTopBg = ivTopBg;
        this.llOrgName = llOrgName;
        this.tabHome = tabHome;
        this.tabMy = tabMy;
        this.tabShop = tabShop;
        this.tabSmart = tabSmart;
        this.tvDeviceCount = tvDeviceCount;
        this.tvOrgName = tvOrgName;
        this.tvSpaceCount = tvSpaceCount;
    }
}
