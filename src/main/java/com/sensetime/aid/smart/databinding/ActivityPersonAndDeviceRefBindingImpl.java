/*
 * Builds the person-and-device binding by walking the inflated layout once, mapping five IDs to
 * slots 1 to 5 and the root LinearLayout to slot 0, then passing the cast views to the parent
 * constructor. One dirty-flag word is shared by the methods: construction and invalidateAll set it
 * and request a rebind, executeBindings clears it, and hasPendingBindings tests it. No view is
 * written during binding.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.viewmodel.PersonAndDeviceRefViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;


public class ActivityPersonAndDeviceRefBindingImpl extends ActivityPersonAndDeviceRefBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each number is the array slot the constructor reads for that view; slot 0 is left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
    sViewsWithIds.put(R.id.fab, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivityPersonAndDeviceRefBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 is the root slot plus the five mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityPersonAndDeviceRefBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The fab at slot 5 goes first because the parent's parameters start with it; the others
    // follow as slots 1, 3, 2 and 4.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[5]
        , (ImageView) bindings[1]
        , (TabLayout) bindings[3]
        , (TextView) bindings[2]
        , (ViewPager) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after the root tag is set, so the first rebind request sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    // Returns false for any other variable ID and leaves mViewModel unchanged.
    if (BR.personAndDeviceRefViewModel == variableId) {
      setViewModel((com.sensetime.aid.smart.viewmodel.PersonAndDeviceRefViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.sensetime.aid.smart.viewmodel.PersonAndDeviceRefViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
