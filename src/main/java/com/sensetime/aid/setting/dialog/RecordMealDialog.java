/*
 * Shows a record-meal prompt whose content text is colored up to and including its first
 * full-width semicolon. Confirm and cancel are forwarded to OnRecordMealListener, and neither
 * button closes the dialog by itself. setListener returns the dialog so calls can be chained.
 */
package com.sensetime.aid.setting.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogRecordMealBinding;
import com.sensetime.aid.library.BaseDialog;

public class RecordMealDialog extends BaseDialog<DialogRecordMealBinding> {

    public OnRecordMealListener listener;

    public RecordMealDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        binding.confirmText.setOnClickListener(this::onConfirmClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);

        // Rewraps the text the layout already holds, so the highlight covers whatever text the
        // layout supplies.
        binding.contentText.setText(highlightText(binding.contentText.getText().toString()));
    }

    /**
     * Without a listener, both buttons do nothing, and the dialog stays open.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Colors text from index 0 through the first full-width semicolon using the highlight color
     * resource and returns a new span string.
     */
    public final SpannableString highlightText(String text) {
        SpannableString spannableText = new SpannableString(text);
        int color = ContextCompat.getColor(getContext(), R.color.device_setting_cloud_service_dialog_highlight);
        // For example, when "；" is at index 5, end is 6, and characters 0 to 5, the semicolon
        // included, get the color.
        int end = text.indexOf("；") + 1;
        spannableText.setSpan(new ForegroundColorSpan(color), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_record_meal;
    }

    public RecordMealDialog setListener(OnRecordMealListener listener) {
        this.listener = listener;
        return this;
    }

    public static interface OnRecordMealListener {
        void onConfirm();

        void onCancel();
    }
}
