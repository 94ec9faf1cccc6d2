/*
 * Abstract holder for the space-detail screen's eight views: a delete button, a name editor, a
 * header, two lists and three text views, plus a bindable view model field. The subclass casts its
 * mapped view array into these final fields through the constructor, so each one is fixed once the
 * binding is built.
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
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.space.viewmodel.SpaceDetailViewModel;

public abstract class ActOrgSpaceDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final EditTextWithClear editName;
    @NonNull
    public final CommonWithTextHeader header;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final RecyclerView managerList;
    @NonNull
    public final TextView belongOrgName;
    @NonNull
    public final TextView spaceNum;
    @NonNull
    public final TextView managersName;
    @Bindable
    public SpaceDetailViewModel viewModel;

    /**
     * Parameter order is the contract with the subclass, which passes array slots in a different
     * order. Swapping two arguments of the same type, such as the two RecyclerView lists or the
     * three TextViews, would still compile but would point fields at the wrong views.
     */
    public ActOrgSpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button deleteButton, EditTextWithClear editName, CommonWithTextHeader header, RecyclerView deviceList, RecyclerView managerList, TextView belongOrgName, TextView spaceNum, TextView managersName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.editName = editName;
        this.header = header;
        this.deviceList = deviceList;
        this.managerList = managerList;
        this.belongOrgName = belongOrgName;
        this.spaceNum = spaceNum;
        this.managersName = managersName;
    }
}
