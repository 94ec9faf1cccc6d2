/*
 * Abstract holder for the organization-add screen's views: a name editor, a header, a spinner and
 * a text view, plus a bindable view model field. The subclass constructor passes in each view
 * after casting it from its mapped array, and the views stay fixed after that.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.org.viewmodel.OrganizationAddViewModel;

public abstract class ActOrganizationAddBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithClear nameEdit;
    @NonNull
    public final CommonWithTextHeader header;
    /**
     * The spinner and the text view are separate fields, and the subclass fills them from
     * different slots of the mapped array.
     */
    @NonNull
    public final Spinner professionSpinner;
    @NonNull
    public final TextView professionName;
    @Bindable
    public OrganizationAddViewModel viewModel;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 0.
     */
    public ActOrganizationAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithClear nameEdit, CommonWithTextHeader header, Spinner professionSpinner, TextView professionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.header = header;
        this.professionSpinner = professionSpinner;
        this.professionName = professionName;
    }
}
