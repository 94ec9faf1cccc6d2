/*
 * Holds a single reference, the dialog's root LinearLayout, passed in by a subclass. There are no
 * other views with ids and no bindable variable, so screen code works through rootLayout alone.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The alarm interval dialog; its rows are added to the root.
 */
public abstract class DialogAlarmTimeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DialogAlarmTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
