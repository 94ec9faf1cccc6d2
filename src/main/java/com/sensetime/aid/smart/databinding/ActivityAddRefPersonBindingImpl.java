/*
 * Builds the add-reference-person binding from an inflated view tree. mapBindings uses the static
 * id table to place each view in a numbered array slot, and the second constructor casts those
 * slots into the parent's fields. A dirty flag, guarded by the object's lock, records whether a
 * bind is pending. The view model is only stored: executeBindings clears the flag without writing
 * to any view.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.AddRefPersonViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityAddRefPersonBindingImpl extends ActivityAddRefPersonBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root layout, and each listed id gets a fixed slot. For example,
        // R.id.bt_delete goes to slot 6, so bindings[6] later becomes btDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.group_name_et, 3);
        sViewsWithIds.put(R.id.add_ref_person, 4);
        sViewsWithIds.put(R.id.add_ref_person_tag, 5);
        sViewsWithIds.put(R.id.bt_delete, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityAddRefPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: one root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityAddRefPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that id has the listed type. If the layout differs, a
        // ClassCastException is thrown while the binding is being built.
        super(bindingComponent, root, 0, (com.sensetime.aid.smart.view.SettingTextItem) bindings[4],
                (com.sensetime.aid.smart.view.SettingTextItem) bindings[5], (com.google.android.material.button.MaterialButton) bindings[6],
                (android.widget.EditText) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the root layout's tag and records this binding on the root view so it can be
        // found from that view later. Marking everything dirty comes last, after all fields are
        // set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a bind is pending. hasPendingBindings therefore reports true
            // from construction until executeBindings resets the value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. For this id, a value that is not an AddRefPersonViewModel
        // throws ClassCastException.
        if (BR.addRefPersonViewModel == variableId) {
            setViewModel((AddRefPersonViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddRefPersonViewModel ViewModel) {
        // Only stores the reference. Nothing is marked dirty and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable is registered and nothing can
        // change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to zero under the lock ends the pending state. No view is updated in this
            // step.
            this.dirtyFlags = 0;
        }
    }
}
