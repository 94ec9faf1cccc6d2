/*
 * Exposes the cool-down dialog's root LinearLayout as its only view field. The subclass passes the
 * root itself, and the constructor stores it after forwarding the other arguments to
 * ViewDataBinding.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The cool-down time dialog; its rows are added to the root.
 */
public abstract class DialogCoolDownTimeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DialogCoolDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
