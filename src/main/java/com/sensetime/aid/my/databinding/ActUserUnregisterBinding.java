/*
 * Declares the binding type for the account unregister screen. It holds final references to a
 * confirm button, the header and a content text, all assigned once by the constructor, and a
 * userUnregisterViewModel field marked @Bindable for the implementing class to fill.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.my.user.viewmodel.UserUnregisterViewModel;

public abstract class ActUserUnregisterBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final com.sensetime.aid.base.view.CommonHeader header;
    @NonNull
    public final TextView contentText;

    // variables
    @Bindable
    public UserUnregisterViewModel userUnregisterViewModel;

    /**
     * The button comes first in the parameter list, ahead of the header.
     */
    public ActUserUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, com.sensetime.aid.base.view.CommonHeader header, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.header = header;
        this.contentText = contentText;
    }

}
