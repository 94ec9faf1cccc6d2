/*
 * Builds the main screen binding. The id table puts ten views in slots 1 to 10 of an eleven-slot
 * array, with the root layout in slot 0, and the second constructor casts them into the base class
 * fields and marks the binding dirty. setVariable raises bit 0 of the dirty word and invalidateAll
 * sets it to bit 1; executeBindings clears both and writes nothing to the views. All access to the
 * word holds this object's lock.
 */
package com.sensetime.aid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.yunzhulao.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.ll_org_name, 2);
        sViewsWithIds.put(R.id.tv_org_name, 3);
        sViewsWithIds.put(R.id.iv_org_switch, 4);
        sViewsWithIds.put(R.id.tv_space_count, 5);
        sViewsWithIds.put(R.id.tv_device_count, 6);
        sViewsWithIds.put(R.id.tab_home, 7);
        sViewsWithIds.put(R.id.tab_smart, 8);
        sViewsWithIds.put(R.id.tab_shop, 9);
        sViewsWithIds.put(R.id.tab_my, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order decides the pairing, not the slot number: R.id.iv_org_switch is slot 4
        // but goes first, into ivOrgSwitch, while slot 1, the top picture, goes second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initialiser has already set the word to all ones, even though it
        // is declared at the end of the class, so this call replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The activity passes its view model under viewmodel (67); the layout binds nothing from it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and the value itself is dropped. Bit 0 is raised without a
        // rebind request, so a call just after executeBindings moves the word from 0 to 1 and
        // makes hasPendingBindings true. Any other id leaves the word alone and returns false.
        if (67 == variableId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
