/*
 * Declares the view references for a settings row layout: an arrow image, head and foot divider
 * lines, a mask view, the row container and three editable text fields. The generated subclass
 * looks these views up once and passes them in, and the final fields never change after that.
 */
package com.sensetime.aid.library.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSettingTwoTextItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final View lineFoot;
    @NonNull
    public final View lineHead;
    @NonNull
    public final View mask;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final EditText tvBottomLeft;
    @NonNull
    public final EditText tvRight;
    @NonNull
    public final EditText tvTopLeft;

    /**
     * Each view argument is stored as given, while the binding component, root view and local
     * field count go straight to ViewDataBinding.
     */
    public LayoutSettingTwoTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRight, View lineFoot, View lineHead, View mask, RelativeLayout root,
        EditText tvBottomLeft, EditText tvRight, EditText tvTopLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.lineFoot = lineFoot;
        this.lineHead = lineHead;
        this.mask = mask;
        this.root = root;
        this.tvBottomLeft = tvBottomLeft;
        this.tvRight = tvRight;
        this.tvTopLeft = tvTopLeft;
    }
}
