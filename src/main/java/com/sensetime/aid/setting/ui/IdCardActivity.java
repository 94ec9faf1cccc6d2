/*
 * Shows the current device's SD card capacity and lets the user format the card after confirming
 * in a dialog. onCreate shows the loading overlay and requests the card info; the sdCardResult
 * observer hides the overlay and fills in the progress bar and totals. Confirming the dialog sends
 * a reset request with action 2. On code 0, formatResult closes the screen with result code 0.
 * errorResult, which both requests share, hides loading and shows the error in a toast.
 */
package com.sensetime.aid.setting.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;


import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityIdCardBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestSDCardReset;
import com.sensetime.aid.library.bean.setting.ResponseSdCardBean;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.setting.dialog.ResetCardDialog;

import device.DeviceManager;

import app.ui.status.StatusBarHelper;

import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 存储卡管理
 */
public class IdCardActivity extends BaseActivity<ActivityIdCardBinding, IdCardActivityViewModel> {


    /**
     * Held so onDestroy can dismiss a dialog that is still showing; each format click replaces it
     * with a new instance.
     */
    public ResetCardDialog resetDialog;

    @Override
    public Class<IdCardActivityViewModel> getViewModelClass() {
        return IdCardActivityViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_id_card;
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        loadSdCardInfo();
        // The load starts before the observers attach; LiveData still delivers an earlier posted
        // value once observe is called with this lifecycle.
        observeViewModel();
        binding.btnFormat.setOnClickListener(this::showResetDialog);
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.resetDialog != null) {
            this.resetDialog.dismiss();
            this.resetDialog = null;
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void loadSdCardInfo() {
        showLoading();
        StreamBean streamBean = new StreamBean();
        streamBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        streamBean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
        viewModel.loadSdCard(streamBean);
    }

    public final void observeViewModel() {
        viewModel.sdCardResult.observe(this, this::showSdCardInfo);
        // Errors from both the info load and the format request arrive here, so a failed load also
        // ends with a toast.
        viewModel.errorResult.observe(this, this::handleFormatError);
        viewModel.formatResult.observe(this, this::handleFormatResult);
    }

    private void showResetDialog(View view) {
        resetDialog = new ResetCardDialog(this.getActivityContext());
        resetDialog.setListener(new ResetCardDialog.OnResetCardListener() {
            @Override
            public void onConfirm() {
                RequestSDCardReset cardReset = new RequestSDCardReset();
                cardReset.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
                cardReset.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
                cardReset.setAction(2);
                resetDialog.dismiss();
                showLoading();
                // Loading is hidden by handleFormatResult or handleFormatError, whichever one the
                // view model triggers.
                viewModel.formatSdCard(cardReset);
            }

            @Override
            public void onCancel() {
                resetDialog.dismiss();
            }
        });
        resetDialog.show();
    }

    private void handleFormatResult(EmptyRsp emptyRsp) {
        dismissLoading();
        if (emptyRsp == null) {
            ToastUtils.show("格式化存储卡失败");
            return;
        }
        if (emptyRsp.getCode() == 0) {
            ToastUtils.show("格式化存储卡成功");
            setResult(0);
            finish();
        } else {
            ToastUtils.show(emptyRsp.getMsg());
        }
    }

    private void handleFormatError(Throwable t) {
        dismissLoading();
        ToastUtils.showError(t);
    }

    /**
     * Both sizes are divided by 1024 twice with integer division, and the result is labelled G.
     * For example, total_size 62_914_560 and free_size 15_728_640 give 60 and 15, so used is 45
     * and progress is (int)(45 / 60.0 * 100) = 75.
     */
    private void showSdCardInfo(ResponseSdCardBean bean) {
        dismissLoading();
        if (bean == null || bean.getData() == null) {
            return;
        }
        int total = bean.getData().getTotal_size() / 1024 / 1024;
        int free = bean.getData().getFree_size() / 1024 / 1024;
        // A total of 0 skips the ratio, so nothing is divided by zero, and the bar is set to 0.
        if (total == 0) {
            binding.progressBar.setProgress(0);
            binding.tvTotal.setText("存储总量：" + total + "G");
            binding.tvUsed.setText("已用容量:" + (total - free) + "G");
        } else {
            double result = ((double) (total - free)) / total;
            binding.progressBar.setProgress((int) (result * 100));
            binding.tvTotal.setText("存储总量：" + total + "G");
            binding.tvUsed.setText("已用容量:" + (total - free) + "G");
        }
    }
}
