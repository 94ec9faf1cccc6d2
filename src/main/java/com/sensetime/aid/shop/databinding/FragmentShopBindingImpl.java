/*
 * Concrete shop-screen binding that resolves the two views from the inflated layout and tracks
 * pending work in one dirty-flag word. The constructor calls invalidateAll, which sets flag bit 2
 * and requests a rebind; executeBindings later clears the flags without writing any view. Only the
 * viewModel variable is accepted, and setting it just stores the reference.
 */
package com.sensetime.aid.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.base.view.WebViewWrapper;
import com.sensetime.aid.shop.R;
import com.sensetime.aid.shop.ShopViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class FragmentShopBindingImpl extends FragmentShopBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the web view's id to binding slot 1; slot 0 is the root, which becomes the
        // swipe-refresh layout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public long mDirtyFlags = -1L;

    public FragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count, one for the root and one for the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[0], (WebViewWrapper) bindings[1]);
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the single bit this binding uses, so hasPendingBindings stays true until
            // executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other variable id is refused and reported as unset by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((ShopViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
