/*
 * Shows a tip dialog with two outcomes and reports them to the public listener. A tap on the
 * confirm text calls onConfirm, and any cancel of the dialog calls onCancel. The cancelable flag
 * is applied each time show runs.
 */
package com.sensetime.aid.org.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.databinding.DialogOrgNoEmptyBinding;

public class OrganizationDeleteNotEmptyDialog extends BaseDialog<DialogOrgNoEmptyBinding> {

    /**
     * Defaults to false, unlike the two tip dialogs. Unless it is set to true before show,
     * back-press and outside taps are blocked.
     */
    public boolean cancelable;

    public interface ActionListener{
        void onConfirm();
        void onCancel();
    }
    public ActionListener listener;


    public OrganizationDeleteNotEmptyDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        binding.confirmText.setOnClickListener(this::onConfirmClick);
        // Registered as the dialog's OnCancelListener, so it runs on back-press, an outside tap or
        // cancel(), but not on a plain dismiss().
        setOnCancelListener(this::onCancel2);
    }

    @Override
    public void show() {
        super.show();
        if (!this.cancelable){
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }else{
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_org_no_empty;
    }

    private void onConfirmClick(View view) {
        if (listener != null){
            listener.onConfirm();
        }
    }

    private void onCancel2(DialogInterface dialog) {
        if (listener != null){
            listener.onCancel();
        }
    }

}
