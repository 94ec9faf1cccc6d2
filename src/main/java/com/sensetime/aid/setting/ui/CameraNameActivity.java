/*
 * Edits the current device's alias. The text field starts with DeviceManager's current alias_name,
 * and the save button passes the field text to the view model's rename. renameResult then decides
 * the outcome: on true, the text is copied into currentDevice.alias_name and the activity
 * finishes; on false, it stays open with loading dismissed.
 */
package com.sensetime.aid.setting.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityUpdateCameraNameBinding;
import com.sensetime.aid.library.BaseActivity;

import device.DeviceManager;


import app.util2.StatusBarUtil;
import com.sensetime.aid.senseface.videoplayer.BR;

public class CameraNameActivity extends BaseActivity<ActivityUpdateCameraNameBinding,
        CameraNameActivityViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding.cameraNameEdit.setText(DeviceManager.getInstance()
                .currentDevice.alias_name);
        binding.cameraNameEdit.requestFocus();
        setupStatusBar2();
        setupClickListeners();
        observeViewModel();
        binding.backImage.setOnClickListener(this::onBackClicked);
    }

    private void onClearClicked(View view) {

        // Clears only the field; nothing is sent until save is tapped.
        binding.cameraNameEdit.setText(null);
    }

    private void onBackClicked(View view) {

        finish();
    }

    private void onSaveClicked(View view) {

        showLoading();
        viewModel.rename(DeviceManager.getInstance().
                currentDevice.device_id, binding.cameraNameEdit.getText().toString());
    }

    /**
     * The alias written here is the field text at result time, which overwrites the value the view
     * model already stored from the text it sent.
     */
    private void onRenameResult(Boolean result) {

        dismissLoading();

        if (result){

            DeviceManager.getInstance().currentDevice.alias_name =
                    binding.cameraNameEdit.getText().toString();
            // The caller receives RESULT_CANCELED on this success path, with no data intent.
            setResult(RESULT_CANCELED);
            finish();
        }
    }


    @Override
    public Class getViewModelClass() {
        return CameraNameActivityViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_update_camera_name;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Sets a white status bar background, then light-status-bar mode so the bar's icons stay
     * visible on white.
     */
    public final void setupStatusBar2() {

        StatusBarUtil.setStatusBarColor(CameraNameActivity.this, getResources().getColor(R.color.white, getTheme()));
        StatusBarUtil.setLightStatusBar(CameraNameActivity.this);
    }

    public final void setupClickListeners() {

        binding.saveText.setOnClickListener(this::onSaveClicked);
        binding.deleteImage.setOnClickListener(this::onClearClicked);
    }

    public final void observeViewModel() {

        viewModel.renameResult.observe(this, this::onRenameResult);
    }
}
