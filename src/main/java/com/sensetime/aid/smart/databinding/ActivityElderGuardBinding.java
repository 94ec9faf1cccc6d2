/*
 * Holds direct references to the ten views of the elder guard screen plus a view-model slot, so
 * activity code can reach each widget without a lookup by ID. A subclass finds the views in the
 * inflated layout and hands them to the constructor, which stores each one once in a final field.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.smart.viewmodel.ElderGuardViewModel;

public abstract class ActivityElderGuardBinding extends ViewDataBinding {
  /**
   * Starts null; the subclass's setViewModel and setVariable assign it, and no view reads from it
   * in this class.
   */
  @Bindable
  public ElderGuardViewModel mViewModel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightCancel;

  @NonNull
  public final ImageView ivRightTopTips;

  @NonNull
  public final RelativeLayout rlTipsContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  public ActivityElderGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLeft, ImageView ivRightCancel, ImageView ivRightTopTips,
      RelativeLayout rlTipsContainer, EditText searchInput, TabLayout tabLayout, TextView tipsTv,
      TextView title, ViewPager viewPager) {
    // The parent receives the binding component, root view and number of observed fields before
    // the views are stored; the subclass passes 0 for that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRightCancel = ivRightCancel;
    this.ivRightTopTips = ivRightTopTips;
    this.rlTipsContainer = rlTipsContainer;
    this.searchInput = searchInput;
    this.tabLayout = tabLayout;
    this.tipsTv = tipsTv;
    this.title = title;
    this.viewPager = viewPager;
  }
}
