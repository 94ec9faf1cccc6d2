/*
 * Exposes the content, cancel and confirm TextViews of the login and registration tip dialog as
 * final, non-null fields.
 */
package com.sensetime.aid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginAndRegTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView contentText;

    /**
     * The three same-typed parameters are matched by position only, so the caller's argument order
     * decides which view each field gets.
     */
    public DialogLoginAndRegTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelText, TextView confirmText, TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
    }
}
