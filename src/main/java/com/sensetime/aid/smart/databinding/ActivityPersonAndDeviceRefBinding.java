/*
 * Holds references to five views of the person-and-device screen, including a tab strip, a pager
 * and a floating action button, plus a view-model slot. A subclass finds the views once and hands
 * them to the constructor, which stores them in final fields for activity code.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.smart.viewmodel.PersonAndDeviceRefViewModel;

public abstract class ActivityPersonAndDeviceRefBinding extends ViewDataBinding {
  /**
   * Starts null and is set through the subclass's setViewModel or setVariable.
   */
  @Bindable
  public PersonAndDeviceRefViewModel mViewModel;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  public ActivityPersonAndDeviceRefBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, ImageView ivBack, TabLayout tabLayout,
      TextView title, ViewPager viewPager) {
    // The parent receives the binding component, root and observed-field count first; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }
}
