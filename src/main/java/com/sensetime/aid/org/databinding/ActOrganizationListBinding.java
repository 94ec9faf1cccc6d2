/*
 * Holds six views of the organisation list layout, set once through a subclass constructor that
 * also forwards binding component, root and observed-field count to ViewDataBinding. viewModel is
 * the only mutable member, and this class never writes it.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.org.viewmodel.OrgMainViewModel;

/**
 * View references of the organisation list screen: the organisations the user created and those
 * the user was invited to.
 */
public abstract class ActOrganizationListBinding extends ViewDataBinding {
    @NonNull
    public final Button addButton;
    @NonNull
    public final CommonWithTextHeader titleBar;
    /**
     * createdRecycler pairs with createdCountText, and invitedRecycler with invitedCountText, by
     * name only; no code here links them.
     */
    @NonNull
    public final RecyclerView createdRecycler;
    @NonNull
    public final RecyclerView invitedRecycler;
    @NonNull
    public final TextView createdCountText;
    @NonNull
    public final TextView invitedCountText;
    @Bindable
    public OrgMainViewModel viewModel;

    /**
     * Both RecyclerViews and both count TextViews share types, so each pair depends on the
     * argument order matching between subclass and this signature.
     */
    public ActOrganizationListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addButton, CommonWithTextHeader titleBar, RecyclerView createdRecycler, RecyclerView invitedRecycler, TextView createdCountText, TextView invitedCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.titleBar = titleBar;
        this.createdRecycler = createdRecycler;
        this.invitedRecycler = invitedRecycler;
        this.createdCountText = createdCountText;
        this.invitedCountText = invitedCountText;
    }
}
