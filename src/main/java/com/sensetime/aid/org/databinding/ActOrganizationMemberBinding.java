/*
 * Keeps seven views of the member layout in final fields, assigned once by a subclass constructor
 * after binding component, root and observed-field count go to ViewDataBinding. viewModel is the
 * only mutable member, and nothing here writes it.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.org.viewmodel.OrgMembersViewModel;

/**
 * View references of the member screen: the member, and the spaces the member may see.
 */
public abstract class ActOrganizationMemberBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonDeleteMember;
    @NonNull
    public final CommonWithTextHeader header;
    @NonNull
    public final ImageView memberAvatar;
    @NonNull
    public final RecyclerView spaceList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView timeText;
    @Bindable
    public OrgMembersViewModel viewModel;

    /**
     * nameText, phoneText and timeText are the only repeated type and come last, so their order
     * between subclass and this signature decides which text lands where. The other four views
     * have distinct types.
     */
    public ActOrganizationMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonDeleteMember, CommonWithTextHeader header, ImageView memberAvatar, RecyclerView spaceList, TextView nameText, TextView phoneText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDeleteMember = buttonDeleteMember;
        this.header = header;
        this.memberAvatar = memberAvatar;
        this.spaceList = spaceList;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.timeText = timeText;
    }
}
