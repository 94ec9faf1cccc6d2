/*
 * Binds the about screen's inflated view tree to the view fields of ActAboutBinding. The public
 * constructor collects views into an array by the slot numbers in sViewsWithIds, and the array
 * constructor casts them and hands them to the base class. After that, every method works on the
 * shared mDirtyFlags word: invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without writing to any view. setVariable accepts only the
 * BR.viewModel id and just stores the view model.
 */
package com.sensetime.aid.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.sensetime.aid.my.R;
import com.sensetime.aid.my.about.AboutViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActAboutBindingImpl extends ActAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
        // so the ten ids fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ll_about_icon_view, 2);
        sViewsWithIds.put(R.id.tv_about_name, 3);
        sViewsWithIds.put(R.id.img_about_icon, 4);
        sViewsWithIds.put(R.id.tv_about_version, 5);
        sViewsWithIds.put(R.id.rl_about_version_view, 6);
        sViewsWithIds.put(R.id.iv_version_upgrade_arrow, 7);
        sViewsWithIds.put(R.id.iv_new_version, 8);
        sViewsWithIds.put(R.id.tv_about_tip_law, 9);
        sViewsWithIds.put(R.id.tv_about_right, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover slot 0 plus the highest slot in sViewsWithIds; for example,
        // R.id.tv_about_version is put at 5, so bindings[5] becomes the last TextView passed to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order, so reordering either
        // list silently swaps which view each field holds; the 0 is the number of observed local
        // fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.sensetime.aid.base.view.CommonHeader) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field initializer has already set mDirtyFlags to all ones before this first call, since
     * initializers run right after the super call; this replaces it with its own nonzero value.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setAboutViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutViewModel(@Nullable AboutViewModel AboutViewModel) {
        this.aboutViewModel = AboutViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 under the lock, which is all that ends the pending state; no view is
     * written here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
