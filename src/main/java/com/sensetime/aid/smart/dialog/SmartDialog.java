/*
 * Confirm-or-cancel dialog whose title, content and button texts can be set. init wires both
 * buttons and the dialog cancel listener to a listener, and show applies the cancelable flag after
 * showing. Neither button dismisses the dialog on its own.
 */
package com.sensetime.aid.smart.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.DialogCenterSmartBinding;

public class SmartDialog extends BaseDialog<DialogCenterSmartBinding> {

    public SmartDialogListener listener;
    public boolean cancelable=true;


    public SmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_center_smart;
    }

    @Override
    public void init() {
            binding.cancelTv.setOnClickListener(this::onCancelClick);
            binding.confirmTv.setOnClickListener(this::onConfirmClick);
            setOnCancelListener(this::onDialogCancel);
    }

    @Override
    public void show() {
        super.show();
        // The flag is applied after super.show(), so setDismissEnabled has to be called first.
        // When it is false, back presses and outside taps do nothing, and only the buttons reach
        // the listener.
        if(!cancelable) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    private void onCancelClick(View view) {
        if(listener!=null){
            listener.onCancel();
        }
    }

    private void onConfirmClick(View view) {
        if(listener!=null){
            listener.onConfirm();
        }
    }

    /**
     * Back-press and outside-tap cancels arrive here, so onCancel can come either from this path
     * or from the cancel button.
     */
    private void onDialogCancel(DialogInterface dialogInterface) {
        if(listener!=null){
            listener.onCancel();
        }
    }

    public SmartDialog setListener(SmartDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public SmartDialog setDismissEnabled(boolean enabled) {
        this.cancelable=enabled;
        return this;
    }

    /**
     * The text setters write into the binding directly, so binding must be non-null when they are
     * called.
     */
    public void setTitleText(String title){
        binding.tvTitle.setText(title);
    }

    public void setCancelText(String text){
        binding.cancelTv.setText(text);
    }

    public void setConfirmText(String text){
        binding.confirmTv.setText(text);
    }

    public void setContentText(String content){
        binding.tvContent.setText(content);
    }

    public interface SmartDialogListener {

        void onConfirm();

        void onCancel();
    }

}
