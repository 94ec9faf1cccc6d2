/*
 * Keeps two text views from an inflated dialog layout in final fields, set once at construction,
 * and leaves all rebind logic to subclasses.
 */
package com.sensetime.aid.msg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references of the tips dialog and its two buttons.
 */
public abstract class DialogTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;

    /**
     * Cancel comes before confirm, and both are TextView, so swapped arguments would still
     * compile.
     */
    public DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
