/*
 * Holds the views of the sex selection dialog as public final fields, so callers reach them
 * without looking them up. A subclass resolves the views from the inflated layout and passes them
 * in, and the constructor forwards the root and local field count to ViewDataBinding before
 * storing each view.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetSexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView manIcon;
    @NonNull
    public final android.widget.ImageView womenIcon;
    @NonNull
    public final android.widget.RelativeLayout manLayout;
    @NonNull
    public final android.widget.RelativeLayout womenLayout;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView manText;
    @NonNull
    public final android.widget.TextView womenText;
    /**
     * Arguments are positional. Swapping two of the same type still compiles but binds the wrong
     * view, because the subclass passes them by slot index.
     */
    public DialogSetSexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView manIcon, android.widget.ImageView womenIcon, android.widget.RelativeLayout manLayout
        , android.widget.RelativeLayout womenLayout, android.widget.TextView cancelText, android.widget.TextView manText
        , android.widget.TextView womenText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.manIcon = manIcon;
        this.womenIcon = womenIcon;
        this.manLayout = manLayout;
        this.womenLayout = womenLayout;
        this.cancelText = cancelText;
        this.manText = manText;
        this.womenText = womenText;
    }
}
