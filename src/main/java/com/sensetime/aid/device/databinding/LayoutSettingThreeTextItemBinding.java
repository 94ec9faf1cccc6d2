/*
 * Abstract binding base for a settings row like the editable-text row but with an extra bottom
 * text view: two edit fields, a bottom label, a right icon, head and foot lines, a mask and the
 * root layout. Its constructor forwards the binding component, root and local field count to
 * ViewDataBinding and keeps each passed view in a final field for direct access.
 */
package com.sensetime.aid.device.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSettingThreeTextItemBinding extends ViewDataBinding {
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
  public final TextView tvBottom;

  @NonNull
  public final EditText tvLeft;

  @NonNull
  public final EditText tvRight;

  public LayoutSettingThreeTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRight, View lineFoot, View lineHead, View mask,
      RelativeLayout rootLayout, TextView tvBottom, EditText tvLeft, EditText tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.lineFoot = lineFoot;
    this.lineHead = lineHead;
    this.mask = mask;
    this.rootLayout = rootLayout;
    this.tvBottom = tvBottom;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
