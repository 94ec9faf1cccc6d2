/*
 * Hosts the hot-area settings screen: it gives BaseActivity the view-model class, layout and
 * binding variable, and adds nothing beyond the base onCreate.
 */
package com.sensetime.aid.setting.ui;

import android.os.Bundle;
import android.view.View;


import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityHotAreaSettingBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 热区设置
 */
public class HotAreaSettingActivity extends BaseActivity<ActivityHotAreaSettingBinding, HotAreaSettingActivityViewModel> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public Class<HotAreaSettingActivityViewModel> getViewModelClass() {
        return HotAreaSettingActivityViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_hot_area_setting;
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Finishes the activity; it takes a View so that it can serve as a click handler.
     */
    public void ivBack(View view) {
        finish();
    }
}
