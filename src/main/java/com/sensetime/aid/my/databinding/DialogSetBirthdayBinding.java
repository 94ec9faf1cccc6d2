/*
 * Declares the set birthday dialog's binding type, which holds one final TextView, birthdayText,
 * assigned by the constructor after the base class receives the root and the field count.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetBirthdayBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final TextView birthdayText;

    public DialogSetBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView birthdayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayText = birthdayText;
    }

}
