/*
 * Prompts for an upgrade and forwards confirm, the cancel button and any system cancel to
 * OnUpgradeListener. Neither button closes the dialog itself. cancelable is applied on every show
 * to decide whether back presses and outside taps may cancel it, and setListener returns the
 * dialog for chaining.
 */
package com.sensetime.aid.setting.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.library.base.R;
import com.sensetime.aid.library.base.databinding.DialogUpgradeBinding;

public class UpgradeDialog extends BaseDialog<DialogUpgradeBinding> {

    public OnUpgradeListener listener;
    /**
     * Must be set before show, which is the only place it is read.
     */
    public boolean cancelable = true;

    public UpgradeDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        // Routes back-press and outside-touch cancels to the same onCancel as the button.
        setOnCancelListener(this::onDialogCancel);
    }

    @Override
    public void show() {
        super.show();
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
        return R.layout.dialog_upgrade;
    }

    /**
     * Does not dismiss; the listener is expected to close the dialog.
     */
    private void onCancelClick(View view) {
        if (listener!=null){
            listener.onCancel();
        }
    }

    private void onConfirmClick(View view) {
        if (listener!=null){
            listener.onConfirm();
        }
    }

    /**
     * Reached only when the dialog is cancelable, since cancelable false blocks both system cancel
     * paths.
     */
    private void onDialogCancel(DialogInterface dialog) {
        if (listener!=null){
            listener.onCancel();
        }
    }

    public UpgradeDialog setListener(OnUpgradeListener listener) {
        this.listener = listener;
        return this;
    }

    public static interface OnUpgradeListener {
        void onConfirm();
        void onCancel();
    }
}
