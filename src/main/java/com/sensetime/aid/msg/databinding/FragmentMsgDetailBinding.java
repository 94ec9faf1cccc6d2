package com.sensetime.aid.msg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CutView;
import com.sensetime.aid.msg.fragment.MsgDetailModel;

/**
 * View references of a message detail page: the snapshot with its capture box, the video entry and the event facts.
 */
public abstract class FragmentMsgDetailBinding extends ViewDataBinding {
    @NonNull
    public final CutView locImage;
    @NonNull
    public final ImageView msgIcon;
    @NonNull
    public final TextView root;
    @NonNull
    public final TextView storageHint;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvEventTime;
    @NonNull
    public final TextView tvEventType;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvOrgName;
    /**
     * Set through setVariable with BR.viewModel. Storing it does not update any of these views.
     */
    @Bindable
    public MsgDetailModel viewModel;

    public FragmentMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CutView locImage, ImageView msgIcon, TextView root, TextView storageHint, TextView tvDeviceName, TextView tvEventTime, TextView tvEventType, TextView tvLocation, TextView tvOrgName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locImage = locImage;
        this.msgIcon = msgIcon;
        this.root = root;
        this.storageHint = storageHint;
        this.tvDeviceName = tvDeviceName;
        this.tvEventTime = tvEventTime;
        this.tvEventType = tvEventType;
        this.tvLocation = tvLocation;
        this.tvOrgName = tvOrgName;
    }
}
