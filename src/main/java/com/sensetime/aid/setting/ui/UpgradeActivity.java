/*
 * Shows the current device's installed and latest firmware, lets the user choose a daily update
 * window, and starts a one-off upgrade. onCreate prepares an upgrade request for the device, shows
 * loading, observes three LiveData fields and requests the OTA info. That info fills the version
 * texts and the window label and is kept in otaInfo. A window picked in UpgradeTwoDialog is
 * written into upgradeRequest and saved, and a successful save closes the screen. Tapping the
 * upgrade row asks for confirmation and starts the upgrade, and the row is disabled while it runs.
 */
package com.sensetime.aid.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityUpgradeBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestUpgradeBean;
import com.sensetime.aid.library.bean.setting.ResponseOTAInfoBean;
import com.sensetime.aid.setting.dialog.UpgradeDialog;
import com.sensetime.aid.setting.dialog.UpgradeTwoDialog;


import listener.SettingItemListener;

import device.DeviceManager;

import app.ui.status.StatusBarHelper;

import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

public class UpgradeActivity extends BaseActivity<ActivityUpgradeBinding, UpgradeActivityViewModel> {
    /**
     * Reused for every window save. The device and symphony ids are set once in onCreate, and only
     * the hours change per choice.
     */
    public RequestUpgradeBean upgradeRequest;
    /**
     * The last OTA info received; it is null until loading succeeds.
     */
    public ResponseOTAInfoBean.Datadata otaInfo;

    /**
     * Each index maps to a six-hour window: 0 to hours 0–6, 1 to 6–12, 2 to 12–18 and 3 to 18–24.
     * For example, index 2 sets start 12, end 18 and the matching label.
     */
    private void onUpdateTimeSelected(UpgradeTwoDialog dialog, int selectIndex) {
        // 关闭弹框
        dialog.dismiss();
        // 更新时间
        int startTime = 0;
        int endTime = 0;
        if (selectIndex == 0) {
            binding.settingItem.setRightText("凌晨");
            startTime = 0;
            endTime = 6;
            upgradeRequest.setUpdate_start_time(startTime);
            upgradeRequest.setUpdate_end_time(endTime);
        } else if (selectIndex == 1) {
            binding.settingItem.setRightText("上午");
            startTime = 6;
            endTime = 12;
            upgradeRequest.setUpdate_start_time(startTime);
            upgradeRequest.setUpdate_end_time(endTime);
        } else if (selectIndex == 2) {
            binding.settingItem.setRightText("下午");
            startTime = 12;
            endTime = 18;
            upgradeRequest.setUpdate_start_time(startTime);
            upgradeRequest.setUpdate_end_time(endTime);
        } else if (selectIndex == 3) {
            binding.settingItem.setRightText("晚上");
            startTime = 18;
            endTime = 24;
            upgradeRequest.setUpdate_start_time(startTime);
            upgradeRequest.setUpdate_end_time(endTime);
        }
        // Any other index leaves the earlier hours in the request, which is still sent.
        viewModel.updateOtaSettings(upgradeRequest);
    }

    private void showUpdateTimeDialog() {
        UpgradeTwoDialog dialog = new UpgradeTwoDialog(getActivityContext());
        // The lambda captures the dialog so the selection callback can dismiss it.
        dialog.setListener(selectIndex -> onUpdateTimeSelected(dialog, selectIndex));
        dialog.show();
    }

    private void onUpgradeClick(View view) {
        // The upgrade is blocked only when both versions are known and equal. If either version is
        // missing, or the info never loaded, the confirmation dialog still appears.
        if (otaInfo != null) {
            String swVer = otaInfo.getSoftware_version();
            String tVer = otaInfo.getOta_version();
            if (!TextUtils.isEmpty(swVer) && !TextUtils.isEmpty(tVer)) {
                if (swVer.equals(tVer)) {
                    ToastUtils.showToast("已经是最新版本了");
                    return;
                }
            }
        }
        UpgradeDialog dialog = new UpgradeDialog(getActivityContext());
        dialog.setListener(new UpgradeDialog.OnUpgradeListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                showLoading();
                // startUpgrade takes its OTA data from the view model's LiveData, not from the
                // otaInfo field.
                viewModel.startUpgrade();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // ==================================================================================================================
    // 响应函数
    // ==================================================================================================================

    private void onSetUpgradeResult(EmptyRsp response) {
        // A null response stands for both a failed request and a missing body; only code 0 counts
        // as success and closes the screen.
        dismissLoading();
        if (response == null) {
            ToastUtils.showToast("设置OTA升级失败");
            return;
        }
        if (response.getCode() != 0) {
            ToastUtils.showToast("设置OTA升级失败");
            return;
        }

        ToastUtils.showToast("设置OTA升级成功");
        finish();
    }

    private void onOtaInfoLoaded(ResponseOTAInfoBean.Datadata data) {
        // Hides the loading shown in onCreate, whether the info arrived or not.
        dismissLoading();
        // The view model posts null when loading the OTA info failed
        if (data == null) {
            return;
        }
        otaInfo = data;
        binding.firstText.setText("当前固件版本：" + data.getSoftware_version());
        binding.secondText.setText("最新固件版本：" + data.getOta_version());

        // The window label is set only when the stored hours match one of the four presets;
        // otherwise the label stays as the layout sets it.
        long startTime = data.getOta_task().getUpdate_start_time();
        long endTime = data.getOta_task().getUpdate_end_time();
        if (startTime == 0 && endTime == 6) {
            binding.settingItem.setRightText("凌晨");
        } else if (startTime == 6 && endTime == 12) {
            binding.settingItem.setRightText("上午");
        } else if (startTime == 12 && endTime == 18) {
            binding.settingItem.setRightText("下午");
        } else if (startTime == 18 && endTime == 24) {
            binding.settingItem.setRightText("晚上");
        }
    }

    private void onUpgradingChanged(Boolean changed) {
        // Also hides the loading shown on confirm. True disables the upgrade row so it cannot be
        // started again; false re-enables it.
        dismissLoading();
        if (changed) {
            binding.secondContainer.setEnabled(false);
        } else {
            binding.secondContainer.setEnabled(true);
        }
    }

    @Override
    public Class getViewModelClass() {
        return UpgradeActivityViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_upgrade;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        // Built before any click can open the window dialog, because that dialog writes its hours
        // into this object.
        upgradeRequest = new RequestUpgradeBean();
        upgradeRequest.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        upgradeRequest.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());

        showLoading();

        observeViewModel();
        bindClickListeners();

        viewModel.loadOtaInfo(DeviceManager.getInstance().currentDevice.getDevice_id());
    }

    /**
     * Public static route to the private dialog method for code that holds only the activity.
     */
    public static void openUpdateTimeDialog(UpgradeActivity activity) {
        activity.showUpdateTimeDialog();
    }

    private void onCancelClick(View view) {
        finish();
    }

    public final void bindClickListeners() {
        binding.settingItem.setListener(new SettingItemListener(this));
        binding.secondContainer.setOnClickListener(this::onUpgradeClick);
        binding.iconImage.setOnClickListener(this::onCancelClick);
    }

    public final void observeViewModel() {
        viewModel.setResultLiveData.observe(this, this::onSetUpgradeResult);
        viewModel.otaInfoLiveData.observe(this, this::onOtaInfoLoaded);
        viewModel.upgradingLiveData.observe(this, this::onUpgradingChanged);
    }
}
