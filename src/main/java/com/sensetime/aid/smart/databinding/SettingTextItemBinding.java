/*
 * Holds final typed references to a RelativeLayout row with two EditText fields, an ImageView and
 * three plain Views named as head line, foot line and mask, all set once by the constructor. The
 * three View parameters share one type, so swapping them still compiles and silently binds the
 * wrong view.
 */
package com.sensetime.aid.smart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingTextItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View lineFoot;

  @NonNull
  public final View lineHead;

  @NonNull
  public final View mask;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText tvLeft;

  @NonNull
  public final EditText tvRight;

  public SettingTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, View lineFoot, View lineHead, View mask, RelativeLayout rootLayout,
      EditText tvLeft, EditText tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.lineFoot = lineFoot;
    this.lineHead = lineHead;
    this.mask = mask;
    this.rootLayout = rootLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
