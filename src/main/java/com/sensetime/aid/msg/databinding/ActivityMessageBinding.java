package com.sensetime.aid.msg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.msg.activity.MessageModel;

/**
 * View references of the message center screen, whose container holds the main and detail fragments.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView returnIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Set through setVariable with BR.messageViewModel. Storing it does not update any of these views.
     */
    @Bindable
    public MessageModel viewModel;

    public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView returnIcon, LinearLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.returnIcon = returnIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
