/*
 * Collects eighteen views of the message main page into final fields, assigned once from a
 * subclass constructor after binding component, root and observed-field count go to
 * ViewDataBinding. viewModel is the one mutable member, and nothing in this class writes it.
 */
package com.sensetime.aid.msg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.LineTextView;
import com.sensetime.aid.msg.fragment.MsgMainModel;
import com.sensetime.aid.msg.view.SmartSwipeRefreshLayout;

/**
 * View references of the message center's main page: the three tabs and, for each, its content.
 */
public abstract class FragmentMsgMainBinding extends ViewDataBinding {
    /**
     * Of layoutAlertMsg, layoutInviteMsg and layoutSystemMsg, only the first two have a matching
     * SmartSwipeRefreshLayout and RecyclerView among these fields; layoutSystemMsg has none.
     */
    @NonNull
    public final LinearLayout layoutAlertMsg;
    @NonNull
    public final LinearLayout layoutDate;
    @NonNull
    public final LinearLayout layoutInviteMsg;
    /**
     * layoutOrg, layoutDate and layoutType each have a matching text view: tvOrgName, tvDate and
     * tvEventType.
     */
    @NonNull
    public final LinearLayout layoutOrg;
    @NonNull
    public final LinearLayout layoutSystemMsg;
    @NonNull
    public final LinearLayout layoutType;
    @NonNull
    public final SmartSwipeRefreshLayout refreshAlertMsg;
    @NonNull
    public final SmartSwipeRefreshLayout refreshInviteMsg;
    @NonNull
    public final RecyclerView rvAlertMsg;
    @NonNull
    public final RecyclerView rvInviteMsg;
    /**
     * The three tabs are the only LineTextView fields.
     */
    @NonNull
    public final LineTextView tabAlertMsg;
    @NonNull
    public final LineTextView tabInviteMsg;
    @NonNull
    public final LineTextView tabSystemMsg;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEventType;
    @NonNull
    public final TextView tvOrgName;
    @NonNull
    public final ImageView viewDelete;
    @NonNull
    public final ImageView viewSetting;
    /**
     * Set through setVariable with BR.viewModel. Storing it does not update any of these views.
     */
    @Bindable
    public MsgMainModel viewModel;

    /**
     * The eighteen views come after the three base arguments, in alphabetical field order. Most
     * types repeat, six of them LinearLayout alone, so swapped arguments compile and bind the
     * wrong view.
     */
    public FragmentMsgMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAlertMsg, LinearLayout layoutDate, LinearLayout layoutInviteMsg, LinearLayout layoutOrg, LinearLayout layoutSystemMsg, LinearLayout layoutType, SmartSwipeRefreshLayout refreshAlertMsg, SmartSwipeRefreshLayout refreshInviteMsg, RecyclerView rvAlertMsg, RecyclerView rvInviteMsg, LineTextView tabAlertMsg, LineTextView tabInviteMsg, LineTextView tabSystemMsg, TextView tvDate, TextView tvEventType, TextView tvOrgName, ImageView viewDelete, ImageView viewSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAlertMsg = layoutAlertMsg;
        this.layoutDate = layoutDate;
        this.layoutInviteMsg = layoutInviteMsg;
        this.layoutOrg = layoutOrg;
        this.layoutSystemMsg = layoutSystemMsg;
        this.layoutType = layoutType;
        this.refreshAlertMsg = refreshAlertMsg;
        this.refreshInviteMsg = refreshInviteMsg;
        this.rvAlertMsg = rvAlertMsg;
        this.rvInviteMsg = rvInviteMsg;
        this.tabAlertMsg = tabAlertMsg;
        this.tabInviteMsg = tabInviteMsg;
        this.tabSystemMsg = tabSystemMsg;
        this.tvDate = tvDate;
        this.tvEventType = tvEventType;
        this.tvOrgName = tvOrgName;
        this.viewDelete = viewDelete;
        this.viewSetting = viewSetting;
    }
}
