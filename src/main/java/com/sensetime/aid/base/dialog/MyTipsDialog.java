/*
 * Two-button confirm dialog whose buttons, back key and outside-touch cancel all report to one
 * TipsDialogListener. Setters return the dialog for chaining. The dismissable flag is read in
 * show(), so it must be set before showing to take effect.
 */
package com.sensetime.aid.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.library.base.R;
import com.sensetime.aid.library.base.databinding.DialogTipsSureCancelBinding;

public class MyTipsDialog extends BaseDialog<DialogTipsSureCancelBinding> {

    public interface TipsDialogListener {
        void onConfirm();

        void onCancel();
    }
    /**
     * When false, show() disables both back-key cancel and outside-touch cancel.
     */
    public boolean dismissable = true;
    public TipsDialogListener listener;

    public MyTipsDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        // A cancel by back key or outside touch also reaches listener.onCancel, so onCancel can
        // come either from this or from the cancel button.
        setOnCancelListener(this::onDismissCancel);
    }


    @Override
    public void show() {
        // The cancelable flags are applied after super.show() on every show, so a changed flag is
        // honored by the next show.
        super.show();
        if (!dismissable) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips_sure_cancel;
    }

    public MyTipsDialog setListener(TipsDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public MyTipsDialog setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    public void setCancelText(String cancelText) {
        binding.tvCancel.setText(cancelText);
    }

    public void setConfirmText(String confirmText) {
        binding.tvConfirm.setText(confirmText);
    }

    public void setMessageText(String messageText) {
        binding.tvContent.setText(messageText);
    }


    /**
     * The button handlers only call the listener; they do not dismiss the dialog themselves.
     */
    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }

    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onDismissCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.onCancel();
        }
    }

}
