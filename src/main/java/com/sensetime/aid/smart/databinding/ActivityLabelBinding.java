/*
 * Holds references to the label screen's five views, among them a search field and a refreshable
 * list, plus a view-model slot. A subclass looks the views up once and passes them to the
 * constructor, which keeps them in final fields for activity code to use directly.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.smart.viewmodel.LabelViewModel;

public abstract class ActivityLabelBinding extends ViewDataBinding {
  /**
   * Starts null and is assigned through the subclass's setViewModel or setVariable.
   */
  @Bindable
  public LabelViewModel mViewModel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  public ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, EditText searchInput,
      SwipeRefreshLayout swipeRefreshLayout, TextView title) {
    // The parent gets the binding component, root and observed-field count first; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }
}
