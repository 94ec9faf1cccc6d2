/*
 * Holds typed references to the add-group screen's six views and the bindable AddGroupViewModel; a
 * subclass supplies the views through the constructor, which forwards the root and local field
 * count to ViewDataBinding.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.sensetime.aid.smart.viewmodel.AddGroupViewModel;

public abstract class ActivityAddGroupBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvLabels;

    @NonNull
    public final TextView tvLengthTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Set through the subclass's setter or setVariable; assigning the field itself does not
     * trigger any view update.
     */
    @Bindable
    public AddGroupViewModel addGroupViewModel;

    /**
     * Views arrive positionally in alphabetical field order, so callers must keep that order.
     */
    public ActivityAddGroupBinding(Object bindingComponent, @NonNull View root, int localFieldCount, Button btnDelete, EditText etName, ImageView ivBack, TextView tvLabels, TextView tvLengthTip, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.etName = etName;
        this.ivBack = ivBack;
        this.tvLabels = tvLabels;
        this.tvLengthTip = tvLengthTip;
        this.tvTitle = tvTitle;
    }
}
