/*
 * Abstract holder for the space-add screen's views: the subclass constructor passes in the name
 * editor, the header and the organization text view, and the view model reference is kept in a
 * bindable field.
 */
package com.sensetime.aid.org.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.CommonWithTextHeader;
import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.space.viewmodel.SpaceAddViewModel;

public abstract class ActOrgSpaceAddBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithClear editName;
    @NonNull
    public final CommonWithTextHeader header;
    @NonNull
    public final TextView belongOrgText;
    /**
     * Set only through the subclass's setViewModel or setVariable, so it stays null until one of
     * those is called.
     */
    @Bindable
    public SpaceAddViewModel viewModel;

    public ActOrgSpaceAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithClear editName, CommonWithTextHeader header, TextView belongOrgText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.header = header;
        this.belongOrgText = belongOrgText;
    }
}
