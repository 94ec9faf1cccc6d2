/*
 * Fills the feedback sheet binding from an inflated root. mapBindings places the five listed views
 * in slots 1 to 5 and the root in slot 0, and the second constructor casts them into the
 * superclass fields. dirtyFlags records whether a rebind is pending, and executeBindings only
 * clears it.
 */
package com.sensetime.aid.library.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.library.base.R;


public class DialogAlgorithmFeedbackBindingImpl extends DialogAlgorithmFeedbackBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array; the root takes index 0
    static {
        // For example, R.id.bt_commit maps to slot 5, which the constructor casts to Button and
        // passes as btCommit.
        viewIdMap.put(R.id.radio_group, 1);
        viewIdMap.put(R.id.desc_et, 2);
        viewIdMap.put(R.id.tv_current, 3);
        viewIdMap.put(R.id.tv_agreement, 4);
        viewIdMap.put(R.id.bt_commit, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll later lowers this to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    public DialogAlgorithmFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public DialogAlgorithmFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in constructor argument order: 5 (Button), 2 (EditText), 1 (RadioGroup),
        // 4 and 3 (TextViews).
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[2]
            , (RadioGroup) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that DataBinderMapperImpl
        // checked, then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind and schedules one, under the instance lock like every
                // other access to the flag.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored and no flag is set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0, so hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
