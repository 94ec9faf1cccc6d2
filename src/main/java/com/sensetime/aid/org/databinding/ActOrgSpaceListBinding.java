/*
 * Abstract holder for the space-list screen's views: an add button, a header, a text label and an
 * InnerRecyclerView list, with a bindable view model field. The subclass constructor supplies each
 * view, and the fields cannot be reassigned afterwards.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.arjinmc.expandrecyclerview.view.InnerRecyclerView;
import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.space.viewmodel.SpaceMainViewModel;

public abstract class ActOrgSpaceListBinding extends ViewDataBinding {
    @NonNull
    public final Button addButton;
    @NonNull
    public final CommonWithTextHeader header;
    @NonNull
    public final TextView mySpaceText;
    /**
     * Typed as InnerRecyclerView from the expandrecyclerview library rather than a plain
     * RecyclerView, so the subclass cast of its slot must match that class.
     */
    @NonNull
    public final InnerRecyclerView spaceList;
    @Bindable
    public SpaceMainViewModel viewModel;

    public ActOrgSpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addButton, CommonWithTextHeader header, TextView mySpaceText, InnerRecyclerView spaceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.header = header;
        this.mySpaceText = mySpaceText;
        this.spaceList = spaceList;
    }
}
