/*
 * Shows the dialog_definition_tips layout with a caller-supplied message: setTips writes the text
 * into its tipText view, and init adds no click handlers or cancel limits.
 */
package com.sensetime.aid.video.dialog;

import android.content.Context;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogDefinitionTipsBinding;
import com.sensetime.aid.library.BaseDialog;

public class DeninitionTipsDialog extends BaseDialog<DialogDefinitionTipsBinding> {


    public DeninitionTipsDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_definition_tips;
    }

    @Override
    public void init() {

    }


    public void setTips(String tip) {
        binding.tipText.setText(tip);
    }
}
