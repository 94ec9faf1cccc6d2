/*
 * Shows a two-button tip dialog and sends the confirm button to Listener.onConfirm. The cancel
 * button and any dialog cancel (back press or outside touch) both go to Listener.onCancel, and
 * whether those cancel gestures are allowed is fixed when show runs.
 */
package com.sensetime.aid.msg.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.databinding.DialogTipsBinding;

public class TipsDialog extends BaseDialog<DialogTipsBinding> {
    @Nullable
    public Listener            listener;

    public boolean dismissible = true;

    public TipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    public void init() {
        binding.cancelText.setOnClickListener(this::onCancelClick);
        binding.confirmText.setOnClickListener(this::onConfirmClick);
        setOnCancelListener(this::onDialogCancel);
    }

    @Override
    public void show() {
        super.show();

        // This runs after super.show, so changing dismissible while the dialog is showing takes
        // effect only on the next show. When false, back press and outside touch never trigger
        // onDialogCancel.
        if (!dismissible) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    public TipsDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public TipsDialog setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    /**
     * Clicks only notify the listener and nothing here dismisses the dialog, so the listener must
     * close it if needed.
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

    private void onDialogCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
