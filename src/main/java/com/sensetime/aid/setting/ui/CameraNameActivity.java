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

/**
 * Edits the device alias. The field starts with DeviceManager's current alias.
 */
public class CameraNameActivity extends BaseActivity<ActivityUpdateCameraNameBinding,
        CameraNameActivityViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding.etName.setText(DeviceManager.getInstance()
                .devBean.alias_name);
        binding.etName.requestFocus();
        setupStatusBar2();
        setupClickListeners();
        observeViewModel();
        binding.btnBack.setOnClickListener(this::onBackClicked);
    }

    private void onClearClicked(View view) {

        binding.etName.setText(null);
    }

    private void onBackClicked(View view) {

        finish();
    }

    private void onSaveClicked(View view) {

        // If the text equals the current alias, the view model returns without posting, so
        // onRenameResult is not called for that tap.
        showLoading();
        viewModel.rename(DeviceManager.getInstance().
                devBean.device_id, binding.etName.getText().toString());
    }

    private void onRenameResult(Boolean result) {

        dismissLoading();

        // Only true closes the screen. On false the view model has already shown the error toast.
        if (result){

            // The view model already stored the alias on success. This stores the field's current
            // text.
            DeviceManager.getInstance().devBean.alias_name =
                    binding.etName.getText().toString();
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

    public final void setupStatusBar2() {

        // getColor with a theme argument needs API 23 or later.
        StatusBarUtil.setStatusBarColor(CameraNameActivity.this, getResources().getColor(R.color.white, getTheme()));
        StatusBarUtil.setLightStatusBar(CameraNameActivity.this);
    }

    public final void setupClickListeners() {

        binding.btnSave.setOnClickListener(this::onSaveClicked);
        binding.btnClear.setOnClickListener(this::onClearClicked);
    }

    public final void observeViewModel() {

        viewModel.renameResult.observe(this, this::onRenameResult);
    }
}
