/*
 * Edits one of two volume settings of the current device, chosen by the "set_voice_type" extra: 0
 * for system volume and 1 for intercom volume. setupViews sets the titles, seeds the seek bar from
 * the device's cached setting and observes both results. Save sends the bar's value through the
 * view model call that matches the type. On result 0 the value is copied into DeviceManager's
 * cached device settings and the screen closes; otherwise a failure toast shows and the screen
 * stays open.
 */
package com.sensetime.aid.setting.ui;

import android.os.Bundle;
import android.view.View;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityVoiceBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.setting.RequestCallVoiceBean;
import com.sensetime.aid.library.bean.setting.RequestVoiceBean;

import app.ui.status.StatusBarHelper;

import device.DeviceManager;


import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

public class VoiceActivity extends BaseActivity<ActivityVoiceBinding, VoiceActivityViewModel> {
    /**
     * The seek-bar value read at save time and again when the save succeeds.
     */
    public int voiceProgress;
    // 0: system volume, 1: intercom volume
    public int voiceType;

    @Override
    public Class getViewModelClass() {
        return VoiceActivityViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_voice;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        // A missing extra gives -1, which matches neither branch in setupViews or onSaveClick.
        voiceType = getIntent().getIntExtra("set_voice_type", -1);
        setupViews();
        bindClickListeners();
    }

    private void onSaveClick(View view) {
        showLoading();

        // The bar's current value is sent as the volume; for example, a bar at 40 sends 40.
        voiceProgress = binding.seekBar.getProgress();
        if (voiceType == 0) {
            RequestVoiceBean requestBean = new RequestVoiceBean();
            requestBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
            requestBean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
            requestBean.setVoice(voiceProgress);
            viewModel.saveVoice(requestBean);
        } else if (voiceType == 1) {
            RequestCallVoiceBean requestBean = new RequestCallVoiceBean();
            requestBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
            requestBean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
            requestBean.setCall_voice(voiceProgress);
            viewModel.saveCallVoice(requestBean);
        }
    }

    public final void bindClickListeners() {
        binding.tvSave.setOnClickListener(this::onSaveClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    public final void setupViews() {
        if (voiceType == 0) {
            binding.tvTitle.setText("系统音量");
            binding.tvText.setText("系统音量");
            binding.seekBar.setProgress(DeviceManager.getInstance().currentDevice.device_setting.voice);
        } else if (voiceType == 1) {
            binding.tvTitle.setText("对讲音量");
            binding.tvText.setText("对讲音量");
            binding.seekBar.setProgress(DeviceManager.getInstance().currentDevice.device_setting.call_voice);
        }
        // Whole-number steps, with the indicator showing the progress followed by a percent sign.
        binding.seekBar.setDecimalScale(0);
        binding.seekBar.setIndicatorTextFormat("${PROGRESS}%");
        // Both results are observed whatever the type, but only the one matching the request will
        // be posted.
        viewModel.callVoiceResultLiveData.observe(this, this::onCallVoiceSaved);
        viewModel.voiceResultLiveData.observe(this, this::onVoiceSaved);
    }

    private void onCallVoiceSaved(Integer result) {
        dismissLoading();
        if (result == 0) {
            ToastUtils.showToastRes(R.string.call_voice_save_sucess);
            // Stores the saved value in the cached device, so the next visit seeds the bar from
            // it.
            voiceProgress = binding.seekBar.getProgress();
            DeviceManager.getInstance().currentDevice.device_setting.call_voice = voiceProgress;
            setResult(RESULT_CANCELED);
            finish();
        } else {
            ToastUtils.showToastRes(R.string.call_voice_save_fail);
        }
    }

    private void onVoiceSaved(Integer result) {
        dismissLoading();
        if (result == 0) {
            ToastUtils.showToastRes(R.string.voice_save_sucess);
            // Same flow as the intercom case, but for the system volume field.
            voiceProgress = binding.seekBar.getProgress();
            DeviceManager.getInstance().currentDevice.device_setting.voice = voiceProgress;
            setResult(RESULT_CANCELED);
            finish();
        } else {
            ToastUtils.showToastRes(R.string.voice_save_fail);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
