/*
 * Shows the agreement dialog and passes the user's choice to an AgreementListener. The confirm
 * button calls onAgree; the cancel button and a system cancel both call onCancel. The handlers
 * never dismiss the dialog themselves, and with no listener set the taps do nothing.
 */
package com.sensetime.aid.ui.login.view;

import android.content.DialogInterface;
import android.view.View;

import com.sensetime.aid.databinding.DialogCenterAgreementBinding;
import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.yunzhulao.R;

public class AgreementDialog extends BaseDialog<DialogCenterAgreementBinding> {

    public boolean cancelable;

    public AgreementListener listener;

    protected AgreementDialog() {
        super(null);
    }

    @Override
    public void init() {
        binding.cancelText.setOnClickListener(this::onCancelClicked);
        binding.confirmText.setOnClickListener(this::onAgreeClicked);
        setOnCancelListener(this::onDismissed);
    }

    private void onCancelClicked(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onAgreeClicked(View v) {
        if (listener != null) {
            listener.onAgree();
        }
    }

    private void onDismissed(DialogInterface dialog) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void show() {
        super.show();
        // The flags are read from cancelable at each show, so the field has to be set before show
        // is called. When false, neither back nor an outside touch can cancel.
        if (cancelable) {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        } else {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_center_agreement;
    }

    public interface AgreementListener {

        void onAgree();

        void onCancel();
    }
}
