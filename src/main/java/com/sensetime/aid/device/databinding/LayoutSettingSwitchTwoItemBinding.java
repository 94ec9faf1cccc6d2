package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a settings row with two lines of text and a switch. The constructor takes them in the
 * order LayoutSettingSwitchTwoItemBindingImpl passes its slots: foot line, head line, root, switch,
 * bottom text, left text.
 */
public abstract class LayoutSettingSwitchTwoItemBinding extends ViewDataBinding {
    @NonNull
    public final View firstDivider;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final Switch switchView;

    public LayoutSettingSwitchTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View secondDivider, View firstDivider, RelativeLayout rootLayout, Switch switchView,
            TextView secondText, TextView firstText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondDivider = secondDivider;
        this.firstDivider = firstDivider;
        this.rootLayout = rootLayout;
        this.switchView = switchView;
        this.secondText = secondText;
        this.firstText = firstText;
    }

}
