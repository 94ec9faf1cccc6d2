/*
 * Shows read-only details of the current device and lets the user reboot it. onCreate fills six
 * info rows from DeviceManager's currentDevice and wires the reboot button to a confirmation
 * RebootDialog. Confirming sends a reboot request through the view model, whose rebootResult
 * drives onRebootResult. If there is no current device, the rows stay unfilled and no listeners or
 * observer are registered.
 */
package com.sensetime.aid.setting.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityCameraInfoBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.setting.dialog.RebootDialog;


import toast.ToastUtils;

import device.DeviceManager;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class CameraInfoActivity extends BaseActivity<ActivityCameraInfoBinding,
        CameraInfoActivityViewModel> {

    public DevBean devBean;

    public RebootDialog rebootDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        devBean = DeviceManager.getInstance()
                .currentDevice;

        // Returning here also skips every listener, so requestReboot, which dereferences devBean,
        // only runs when devBean is non-null.
        if (devBean == null)
            return;

        binding.macVersion.setRightText(devBean.getSoftware_version());

        binding.deviceModel.setRightText(devBean.getDevice_type());

        binding.wifiName.setRightText(devBean.getWifi_ssid());

        binding.deviceNum.setRightText(devBean.getDevice_sn());

        binding.ipAddress.setRightText(devBean.getWifi_ip());

        binding.macAddress.setRightText(devBean.getMac());

        viewModel.rebootResult.observe(this, this::onRebootResult);
        binding.reStartDevice.setOnClickListener(this::showRebootDialog);
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {

        finish();
    }

    private void onRebootResult(EmptyRsp emptyRsp) {

        dismissLoading();

        // Null covers both a failed request and a response with no body. The loading indicator is
        // already dismissed, and no message is shown.
        if (emptyRsp == null)
            return;

        if (emptyRsp.getCode() == 0){

            ToastUtils.showToast(R.string.settting_reboot_success);

            // On code 0, the shared current device gets online_status 2 before the screen closes,
            // so later readers of DeviceManager get that value.
            DeviceManager.getInstance()
                    .currentDevice
                    .online_status = 2;
            finish();

        }else{

            ToastUtils.showToast(emptyRsp.getMsg());
        }
    }

    private void requestReboot() {

        showLoading();

        StreamBean streamBean = new StreamBean();
        streamBean.setDevice_id(devBean.getDevice_id());
        streamBean.setSymphony_id(devBean.getSymphony_id());

        viewModel.reboot(streamBean);

        // The dialog is dismissed as soon as the request starts, not when the result arrives.
        rebootDialog.dismiss();

    }


    private void showRebootDialog(View view) {
        // Each click creates a new dialog and overwrites the field, so onDestroy dismisses only
        // the most recent one.
        rebootDialog = new RebootDialog(this.getActivityContext());
        rebootDialog.setListener(this::requestReboot);
        rebootDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rebootDialog != null) {
            rebootDialog.dismiss();
            rebootDialog = null;
        }
    }


    @Override
    public Class getViewModelClass() {
        return CameraInfoActivityViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_camera_info;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
