package com.sensetime.aid.msg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.msg.viewmodel.InviteMessageDetailViewModel;

/**
 * View references of an invite message: its text, the answer given and the accept/reject buttons.
 */
public abstract class ActivityInviteMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout layoutOperation;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Set through setVariable with BR.inviteDetailViewModel. Storing it does not update any of these views.
     */
    @Bindable
    public InviteMessageDetailViewModel viewModel;

    public ActivityInviteMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus, LinearLayout layoutOperation, TextView tvContent, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.layoutOperation = layoutOperation;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
