/*
 * Abstract holder for the organization-create screen's six views: a create button, a plain
 * EditText for the name, a card around the invited list, the list itself, a spinner and a text
 * view, plus a bindable view model field. It has no header field, and each field is set once by
 * the subclass constructor.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.org.viewmodel.OrgCreateViewModel;

public abstract class ActOrganizationCreateBinding extends ViewDataBinding {
    @NonNull
    public final Button createButton;
    @NonNull
    public final EditText nameEdit;
    /**
     * A CardView wrapping the invited list, held apart from invitedList so the container and the
     * list can be reached separately.
     */
    @NonNull
    public final CardView invitedLayout;
    @NonNull
    public final RecyclerView invitedList;
    @NonNull
    public final Spinner professionSpinner;
    @NonNull
    public final TextView professionName;
    @Bindable
    public OrgCreateViewModel viewModel;

    /**
     * The subclass passes the cast slots in exactly this parameter order.
     */
    public ActOrganizationCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button createButton, EditText nameEdit, CardView invitedLayout, RecyclerView invitedList, Spinner professionSpinner, TextView professionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createButton = createButton;
        this.nameEdit = nameEdit;
        this.invitedLayout = invitedLayout;
        this.invitedList = invitedList;
        this.professionSpinner = professionSpinner;
        this.professionName = professionName;
    }
}
