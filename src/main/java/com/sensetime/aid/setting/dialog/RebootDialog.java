/*
 * Asks the user to confirm a reboot. Confirm only forwards to OnRebootListener and leaves the
 * dialog open, so the caller decides when to close it, while cancel closes the dialog. Whether
 * back presses and outside taps can close it is decided from the cancelable flag each time show
 * runs.
 */
package com.sensetime.aid.setting.dialog;

import android.content.Context;
import android.view.View;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogRebootBinding;
import com.sensetime.aid.library.BaseDialog;

public class RebootDialog extends BaseDialog<DialogRebootBinding> {

    public OnRebootListener listener;
    /**
     * Read only in show, so a change made while the dialog is showing takes effect on the next
     * show.
     */
    public boolean cancelable = true;

    public RebootDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        binding.cancelText.setOnClickListener(view -> onCancelClick(view));
        binding.confirmText.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    public void show() {
        super.show();
        // False blocks both back-press cancel and outside-touch cancel; true allows both.
        if (!cancelable) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reboot;
    }

    private void onCancelClick(View view) {
        // The isShowing check avoids calling dismiss on a dialog that is no longer showing.
        if (isShowing()){
            dismiss();
        }
    }

    private void onConfirmClick(View view) {
        // Does not dismiss; with no listener, confirm does nothing at all.
        if (listener!=null){
            listener.onConfirm();
        }
    }

    public void setListener(OnRebootListener listener) {
        this.listener = listener;
    }

    public interface OnRebootListener {
        void onConfirm();
    }
}
