/*
 * Shows a tip dialog after an organization deletion fails. The title, message and confirm-button
 * text can all be set, and a tap on the confirm text is passed to the ActionListener given to
 * setListener. The cancelable flag is read only inside show, so set it before calling show.
 */
package com.sensetime.aid.org.dialog;

import android.content.Context;
import android.view.View;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.databinding.DialogDeleteOrgFailTipsBinding;

public class DeleteOrgFailTipsDialog extends BaseDialog<DialogDeleteOrgFailTipsBinding> {

    /**
     * True lets back-press and outside taps dismiss the dialog, and false blocks both. The value
     * only takes effect the next time show runs.
     */
    public boolean cancelable = true;
    
    public ActionListener listener;

    public DeleteOrgFailTipsDialog(Context context) {
        super(context);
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
        return R.layout.dialog_delete_org_fail_tips;
    }

    @Override
    public void init() {
        // A confirm tap reaches the listener only when one is set. With no listener, the tap does
        // nothing.
        binding.confirmText.setOnClickListener(this::onConfirmClick);
    }
    
    /**
     * Returns this, so the call can be chained right after construction.
     */
    public DeleteOrgFailTipsDialog setListener(ActionListener listener){
        this.listener = listener;
        return this;
    }
    
    public void setTitle(String title) {
        binding.tipText.setText(title);
    }

    public void setConfirmText(String confirm) {
        binding.confirmText.setText(confirm);
    }

    public void setMessage(String message) {
        binding.contentText.setText(message);
    }

    private void onConfirmClick(View v){
        if (listener != null){
            listener.onConfirm();
        }
    }
    
    public interface ActionListener{
        void onConfirm();
    }
}
