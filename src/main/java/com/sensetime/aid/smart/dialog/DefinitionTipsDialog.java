/*
 * Dialog that only shows tip text: init adds no handlers, and setTipText writes straight into the
 * bound text view, so binding must be non-null when it is called.
 */
package com.sensetime.aid.smart.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.DialogDefinitionTips2Binding;

public class DefinitionTipsDialog extends BaseDialog<DialogDefinitionTips2Binding> {

  public DefinitionTipsDialog(@NonNull Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_definition_tips2;
  }

  @Override
  public void init() {

  }

  public void setTipText(String content){
    binding.tvTips.setText(content);
  }
}
