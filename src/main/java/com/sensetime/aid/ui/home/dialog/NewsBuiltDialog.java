/*
 * Shows a full-screen dialog on a transparent background with three option buttons and a cancel
 * button, and forwards each tap to one ActionListener as onAction(1), onAction(2), onAction(3) or
 * onCancel. The listener is set through the chainable setActionListener; with none set, taps do
 * nothing. Whether back presses and outside touches may cancel the dialog is read from the
 * cancelable field each time show() runs.
 */
package com.sensetime.aid.ui.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sensetime.aid.databinding.DialogAddNewBuiltBinding;
import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.yunzhulao.R;

public class NewsBuiltDialog extends BaseDialog<DialogAddNewBuiltBinding> {

    public ActionListener listener;
    /**
     * Read only in show(), so a change takes effect on the next show.
     */
    public boolean cancelable = true;

    public interface ActionListener {
        void onAction(int id);
        void onCancel();
    }

    public NewsBuiltDialog(Context context) {
        super(context);
    }

    private void onFirstOptionClick(View v){
        if(null != listener){
            listener.onAction(1);
        }
    }

    private void onSecondOptionClick(View v){
        if(null != listener){
            listener.onAction(2);
        }
    }

    private void onThirdOptionClick(View v){
        if(null != listener){
            listener.onAction(3);
        }
    }

    /**
     * Only notifies the listener; the dialog is not dismissed here, so closing it is left to the
     * listener.
     */
    private void onCancelClick(View v){
        if(null != listener){
            listener.onCancel();
        }
    }

    /**
     * Runs on a cancel (back press or outside touch, when allowed), not on a plain dismiss(), and
     * reports it the same way as the cancel button.
     */
    private void onDismiss(DialogInterface d){
        if(null != listener){
            listener.onCancel();
        }
    }

    @Override
    public void init() {
        binding.addNewOrg.setOnClickListener(this::onFirstOptionClick);
        binding.addNewSpace.setOnClickListener(this::onSecondOptionClick);
        binding.addNewDevice.setOnClickListener(this::onThirdOptionClick);
        binding.addNewCancel.setOnClickListener(this::onCancelClick);
        this.setOnCancelListener(this::onDismiss);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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
        return R.layout.dialog_add_new_built;
    }

    public NewsBuiltDialog setActionListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

}
