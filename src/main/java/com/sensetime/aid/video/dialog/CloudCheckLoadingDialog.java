/*
 * Shows a loading dialog from the dialog_cloud_check_loading layout that back press and outside
 * taps cannot close, so it stays up until code dismisses it.
 */
package com.sensetime.aid.video.dialog;

import android.content.Context;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.DialogCloudCheckLoadingBinding;
import com.sensetime.aid.library.BaseDialog;

public class CloudCheckLoadingDialog extends BaseDialog<DialogCloudCheckLoadingBinding> {

    public CloudCheckLoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cloud_check_loading;
    }

    @Override
    public void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
    }
}
