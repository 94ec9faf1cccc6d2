/*
 * Concrete binding for the switch row. A static id table tells mapBindings which array slot each
 * view with an id lands in, and the second constructor passes those slots to the abstract parent.
 * No variables or observable fields are bound, so the remaining methods only raise and clear a
 * pending-rebind flag.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.smart.R;

public class SettingSwitchItemBindingImpl extends SettingSwitchItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is left for the root; the ids take slots 1 to 4, and the constructor reads them back
    // by the same numbers.
    sViewsWithIds.put(R.id.lineHead, 1);
    sViewsWithIds.put(R.id.tvLeft, 2);
    sViewsWithIds.put(R.id.swRight, 3);
    sViewsWithIds.put(R.id.line_foot, 4);
  }

  /**
   * Starts with all bits set, so the binding counts as pending even before invalidateAll narrows
   * the flags to the single bit.
   */
  public long mDirtyFlags = -1L;

  public SettingSwitchItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 5 sizes the array: one root plus the four views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public SettingSwitchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.Switch) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    // initialize components
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      mDirtyFlags = 0;
    }
  }
}
