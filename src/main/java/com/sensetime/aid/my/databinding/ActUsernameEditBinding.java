/*
 * Declares the username edit screen's binding type: final references to an EditTextWithClear
 * input, a CommonWithTextHeader header and the layout around the input, set once in the
 * constructor, and a usernameEditViewModel field marked @Bindable for setVariable to fill.
 */
package com.sensetime.aid.my.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.base.view.EditTextWithClear;
import com.sensetime.aid.my.user.viewmodel.UsernameEditViewModel;

public abstract class ActUsernameEditBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final EditTextWithClear usernameEdit;
    @NonNull
    public final com.sensetime.aid.base.view.CommonWithTextHeader header;
    @NonNull
    public final RelativeLayout usernameEditView;

    // variables
    @Bindable
    public UsernameEditViewModel usernameEditViewModel;

    /**
     * Unlike the other screens here, the header parameter is a CommonWithTextHeader, so the
     * implementing class must cast that slot to this type.
     */
    public ActUsernameEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextWithClear usernameEdit, com.sensetime.aid.base.view.CommonWithTextHeader header, RelativeLayout usernameEditView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameEdit = usernameEdit;
        this.header = header;
        this.usernameEditView = usernameEditView;
    }

}
