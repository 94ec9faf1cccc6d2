/*
 * Concrete binding for the text row. A static table gives each view with an id an array slot, and
 * mapBindings fills a seven-slot array from the inflated root. The second constructor then passes
 * those slots to the parent in the parent's parameter order. The dirty-flag methods only track
 * whether a rebind is pending, because no variables or fields are bound.
 */
package com.sensetime.aid.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.smart.R;

public class SettingTextItemBindingImpl extends SettingTextItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lineHead, 1);
    sViewsWithIds.put(R.id.tvLeft, 2);
    sViewsWithIds.put(R.id.tvRight, 3);
    sViewsWithIds.put(R.id.ivRight, 4);
    sViewsWithIds.put(R.id.lineFoot, 5);
    sViewsWithIds.put(R.id.mask, 6);
  }

  public long mDirtyFlags = -1L;

  public SettingTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public SettingTextItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers differ from argument positions: ivRight is slot 4 but the first argument, and
    // the RelativeLayout in slot 0 becomes rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
    );
    // initialize components
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets one dirty bit under the lock, then asks the framework to schedule executeBindings,
    // which clears the bit again.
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
    // Accepts any variable id and reports it as set, although the value is not stored anywhere.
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
