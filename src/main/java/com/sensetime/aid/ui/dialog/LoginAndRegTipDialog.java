package com.sensetime.aid.ui.dialog;

import android.content.Context;
import android.view.View;

import com.sensetime.aid.databinding.DialogLoginAndRegTipBinding;
import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.yunzhulao.R;

/**
 * Asks the user to accept the service terms and privacy policy before logging in or registering.
 * Both buttons dismiss the dialog and then report to the listener.
 */
public class LoginAndRegTipDialog extends BaseDialog<DialogLoginAndRegTipBinding> {

    public Listener listener;

    public LoginAndRegTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_and_reg_tip;
    }

    @Override
    public void init() {
        binding.confirmText.setOnClickListener(this::onConfirmClicked);
        binding.cancelText.setOnClickListener(this::onCancelClicked);
    }

    private void onConfirmClicked(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClicked(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setTipText(CharSequence text) {
        binding.contentText.setText(text);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
