/*
 * Shows a reset-the-device guide screen whose layout is bound to its own DeviceGuideViewModel
 * instance under resetViewModel. Both the finish button and the back icon just close the activity.
 */
package com.sensetime.aid.device.ui;

import android.os.Bundle;
import android.view.View;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityGuideResetBinding;
import com.sensetime.aid.library.BaseActivity;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 重置设备引导页
 */
public class GuideResetActivity extends BaseActivity<ActivityGuideResetBinding, DeviceGuideViewModel> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
           StatusBarHelper.applyStatusBarWhite(this);
    }

    @Override
    public int getVariableId() {
        return BR.resetViewModel;
    }

    @Override
    public Class<DeviceGuideViewModel> getViewModelClass() {
        return DeviceGuideViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_guide_reset;
    }

    /**
     * Takes a View argument so it fits a click-handler signature; it and ivBack behave the same.
     */
    public void btFinish(View v) {
        finish();
    }

    public void ivBack(View v) {
        finish();
    }
}
