/*
 * Attaches the terms layout's views to ActTermServiceBinding and tracks whether a binding pass is
 * pending. mapBindings fills a three-slot array, and the second constructor casts slots 1 and 2
 * into the base fields and slot 0 into rootLayout. mDirtyFlags is read and written under the
 * object's own lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.sensetime.aid.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.sensetime.aid.my.R;
import com.sensetime.aid.my.terms.TermsServiceViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

public class ActTermServiceBindingImpl extends ActTermServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        // R.id.web_view_law lands in slot 2, which the constructor casts to WebViewWrapper for the
        // webView field.
        sViewsWithIds.put(R.id.web_view_law, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActTermServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActTermServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sensetime.aid.base.view.CommonHeader) bindings[1]
            , (com.sensetime.aid.base.view.WebViewWrapper) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a nonzero flag before requestRebind, so hasPendingBindings reports true until
     * executeBindings resets it to 0.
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

    /**
     * Unlike the screens keyed on BR.viewModel, this one answers only to BR.termsServiceViewModel;
     * passing BR.viewModel here returns false and leaves the field unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.termsServiceViewModel == variableId) {
            setTermsServiceViewModel((TermsServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTermsServiceViewModel(@Nullable TermsServiceViewModel TermsServiceViewModel) {
        this.termsServiceViewModel = TermsServiceViewModel;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
