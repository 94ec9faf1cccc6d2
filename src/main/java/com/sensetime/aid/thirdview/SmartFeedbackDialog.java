/*
 * A bottom dialog fragment with Cancel and Next buttons whose window neither dims nor blocks the
 * screen behind it. Cancel closes the dialog and then tells the FeedbackListener. Next only tells
 * the listener and leaves the dialog open, so closing it after Next is up to the listener.
 */
package com.sensetime.aid.thirdview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensetime.aid.device.R;
import com.sensetime.aid.library.widget.BaseBottomDialogFragment;

public class SmartFeedbackDialog extends BaseBottomDialogFragment {

    public TextView cancelView;
    public TextView nextView;

    public FeedbackListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params are not applied; the superclass
        // still runs, but this view is the one returned.
        View view = inflater.inflate(R.layout.dialog_smart_feedback, null);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No dimming behind the dialog; touches outside it reach the windows behind
        Window window = getDialog().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getView().invalidate();

        cancelView = view.findViewById(R.id.tv_cancel);
        nextView = view.findViewById(R.id.tv_next);
        cancelView.setOnClickListener(this::onCancelClick);
        nextView.setOnClickListener(this::onNextClick);
    }

    private void onCancelClick(View v) {
        // Dismisses before notifying, so onCancel runs after the dialog has been asked to close.
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onNextClick(View v) {
        if (listener != null) {
            listener.onNext();
        }
    }

    /**
     * Only a listener set before a tap gets called; with none, Cancel only dismisses and Next does
     * nothing.
     */
    public void setListener(FeedbackListener listener) {
        this.listener = listener;
    }

    public interface FeedbackListener {

        void onCancel();

        void onNext();
    }

}
