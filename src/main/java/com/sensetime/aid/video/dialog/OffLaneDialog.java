/*
 * Shows a dialog that back press and outside taps cannot close. Its confirm text forwards each
 * click to an OnConfirmListener, set either through setListener or the public field.
 */
package com.sensetime.aid.video.dialog;

import android.content.Context;
import android.view.View;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogOfflaneBinding;
import com.sensetime.aid.library.BaseDialog;

public class OffLaneDialog extends BaseDialog<DialogOfflaneBinding> {
    public OffLaneDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_offlane;
    }

    public OnConfirmListener listener;

    /**
     * With no listener the click does nothing. The dialog is never dismissed here, so closing it
     * is left to the listener.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.confirmText.setOnClickListener(this::onConfirmClick);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
