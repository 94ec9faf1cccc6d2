/*
 * Keeps eleven views of the organisation detail layout in final fields, set once by a subclass
 * constructor after binding component, root and observed-field count go to ViewDataBinding.
 * viewModel is the one mutable member, and this class never writes it.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.arjinmc.expandrecyclerview.view.InnerRecyclerView;
import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.org.viewmodel.OrganizationDetailViewModel;

/**
 * View references of the organisation detail screen: name, trade, spaces and members.
 */
public abstract class ActOrganizationDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final EditTextWithClear nameEdit;
    @NonNull
    public final CommonWithTextHeader titleBar;
    @NonNull
    public final LinearLayout emptyMemberLayout;
    /**
     * memberRecycler and spaceRecycler share the InnerRecyclerView type and sit in adjacent
     * constructor slots, so swapped arguments compile and bind the wrong list.
     */
    @NonNull
    public final InnerRecyclerView memberRecycler;
    @NonNull
    public final InnerRecyclerView spaceRecycler;
    /**
     * addMemberButton and inviteMemberButton are declared as TextView; deleteButton is the only
     * field of type Button.
     */
    @NonNull
    public final TextView addMemberButton;
    @NonNull
    public final TextView inviteMemberButton;
    @NonNull
    public final TextView memberCountText;
    @NonNull
    public final TextView spaceCountText;
    @NonNull
    public final TextView tradeNameText;
    @Bindable
    public OrganizationDetailViewModel viewModel;

    /**
     * Parameters follow declaration order, grouped by type: Button, EditTextWithClear,
     * CommonWithTextHeader, LinearLayout, two InnerRecyclerViews, then five TextViews. The
     * TextViews' order must match the subclass exactly.
     */
    public ActOrganizationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button deleteButton, EditTextWithClear nameEdit, CommonWithTextHeader titleBar, LinearLayout emptyMemberLayout, InnerRecyclerView memberRecycler, InnerRecyclerView spaceRecycler, TextView addMemberButton, TextView inviteMemberButton, TextView memberCountText, TextView spaceCountText, TextView tradeNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.nameEdit = nameEdit;
        this.titleBar = titleBar;
        this.emptyMemberLayout = emptyMemberLayout;
        this.memberRecycler = memberRecycler;
        this.spaceRecycler = spaceRecycler;
        this.addMemberButton = addMemberButton;
        this.inviteMemberButton = inviteMemberButton;
        this.memberCountText = memberCountText;
        this.spaceCountText = spaceCountText;
        this.tradeNameText = tradeNameText;
    }
}
