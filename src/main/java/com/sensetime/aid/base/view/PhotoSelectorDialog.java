/*
 * Shows a full-screen, transparent-backed dialog with camera, photos and cancel buttons, and
 * reports the choice to one SelectionListener. init wires the three buttons and the system cancel
 * callback to private handlers, which call the listener only when one is set. Callers chain
 * setListener and setCancelableFlag before show, because show reads the cancelable field on each
 * call and applies it to both back-press and outside-touch cancelling.
 */
package com.sensetime.aid.base.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sensetime.aid.library.BaseDialog;
import com.sensetime.aid.library.base.R;
import com.sensetime.aid.library.base.databinding.DialogPhotoSelectorBinding;

public class PhotoSelectorDialog extends BaseDialog<DialogPhotoSelectorBinding> {
    public boolean cancelable = true;
    public SelectionListener listener;

    public PhotoSelectorDialog(Context context) {
        super(context);
    }

    /**
     * Reports 1 for the camera button, and the photos handler reports 2, so listeners switch on
     * these two codes.
     */
    private void onCameraClick(View view) {
        if (null != listener) {
            listener.onSelect(1);
        }
    }

    private void onAlbumClick(View view) {
        if (null != listener) {
            listener.onSelect(2);
        }
    }

    /**
     * Only notifies the listener; the dialog itself is not dismissed here.
     */
    private void onCancelClick(View view) {
        if (null != listener) {
            listener.onCancel();
        }
    }

    /**
     * Registered as the cancel listener, so a back press or an outside touch on a cancelable
     * dialog also reaches listener.onCancel, the same as the cancel button.
     */
    private void onDismissCancel(DialogInterface dialogInterface) {
        if (null != listener) {
            listener.onCancel();
        }
    }

    @Override
    public void init() {
        binding.tvAddPicCamera.setOnClickListener(this::onCameraClick);
        binding.tvAddPicCancel.setOnClickListener(this::onCancelClick);
        binding.tvAddPicPhotos.setOnClickListener(this::onAlbumClick);

        setOnCancelListener(this::onDismissCancel);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        // The flags are set after super.show() on every call, so changing cancelable between shows
        // takes effect on the next one.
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
        return R.layout.dialog_photo_selector;
    }

    public PhotoSelectorDialog setListener(SelectionListener listener) {
        this.listener = listener;
        return this;
    }

    public PhotoSelectorDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public interface SelectionListener {
        void onSelect(int selection);
        void onCancel();
    }

}
