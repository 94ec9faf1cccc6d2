/*
 * Text-input dialog. init wires the cancel and confirm buttons and a dialog cancel listener,
 * confirm passes non-empty text to the listener, and show applies the cancelable flag. Neither
 * button dismisses the dialog itself; that is left to the listener.
 */
package com.sensetime.aid.smart.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.EtDialogCenterSmartBinding;

import toast.ToastUtils;

public class EditTextDialog extends BaseDialog<EtDialogCenterSmartBinding> {

    public EditTextDialogListener listener;
    public boolean cancelable=true;


    public EditTextDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.et_dialog_center_smart;
    }

    @Override
    public void init() {
            binding.cancelTv.setOnClickListener(this::onCancelClick);
            binding.confirmTv.setOnClickListener(this::onConfirmClick);
            setOnCancelListener(this::onDialogCancel);
    }

    @Override
    public void show() {
        // The flag is applied after super.show(), so setDismissEnabled must be called before
        // show() to affect that showing. When it is true, back presses and outside taps can cancel
        // the dialog.
        super.show();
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
            // Empty input shows a toast and returns without calling onConfirm. Whitespace-only
            // text still passes, because TextUtils.isEmpty checks only for null or zero length.
            String inputContent=binding.contentEt.getText().toString();
            if(TextUtils.isEmpty(inputContent)){
                ToastUtils.show("请输入白名单名称");
                return;
            }
            listener.onConfirm(inputContent);
        }
    }

    /**
     * Back-press and outside-tap cancels land here, so a listener receives onCancel both from this
     * path and from the cancel button.
     */
    private void onDialogCancel(DialogInterface dialogInterface) {
        if(listener!=null){
            listener.onCancel();
        }
    }

    public EditTextDialog setListener(EditTextDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public EditTextDialog setDismissEnabled(boolean enabled) {
        this.cancelable=enabled;
        return this;
    }

    public interface EditTextDialogListener {

        void onConfirm(String editData);

        void onCancel();
    }

}
