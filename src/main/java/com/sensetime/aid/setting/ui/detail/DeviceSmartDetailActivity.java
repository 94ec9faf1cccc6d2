/*
 * Detail and toggle screen for one AI event passed under "detail_data". onCreate builds a
 * RequestSetAiBean from the current device and the event, binds the views and observes update
 * results. Each switch change sets status to 1 (on) or 2 (off) and sends it through the ViewModel.
 * Turning the event on can be refused when its ROI has no vertices and no ROI was saved in this
 * session. The ROI entry opens RoiSettingActivity for a result, whose "roi" flag records that a
 * region was set.
 */
package com.sensetime.aid.setting.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityDeviceSmartDetailBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.dev.DeviceAiSetting;
import com.sensetime.aid.library.bean.dev.DeviceFloatCoordinate;
import com.sensetime.aid.library.bean.setting.RequestBaseAlgo;
import com.sensetime.aid.library.bean.setting.RequestSetAiBean;
import com.sensetime.aid.setting.ui.RoiSettingActivity;

import app.setting.DeviceSmartDetailClickListener;

import java.util.List;


import device.DeviceManager;

import toast.ToastUtils;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class DeviceSmartDetailActivity extends BaseActivity<ActivityDeviceSmartDetailBinding, DeviceSmartDetailViewModel> {

    /**
     * AI配置更新返回码
     */
    private static final int ERROR_CODE_AI_SUCCESS = 0; // 成功

    /**
     * Request code that matches the ROI result in onActivityResult.
     */
    private static final int REQUEST_CODE_ROI_SETTING = 1;
    /**
     * Event being shown, and the source of the event type, name, status and ROI.
     */
    public DeviceAiSetting.DeviceAiScheduledata mData;

    // AI设置
    public RequestSetAiBean mRequestSetAi;
    /**
     * Set once any update is sent, so onDestroy reports a change with result code 200.
     */
    public boolean mIsChanged = false;
    /**
     * True after RoiSettingActivity returns roi=true, which lets the switch turn on even when the
     * stored ROI has no vertices.
     */
    public boolean mRoiSetting = false;

    /**
     * 返回按钮点击回调
     */
    public void ivBack(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyStatusBarWhite(this);
        mData = (DeviceAiSetting.DeviceAiScheduledata) getIntent().getSerializableExtra("detail_data");
        // An early return leaves mRequestSetAi null and the views unbound, so nothing below runs
        // without an event and a current device.
        if (mData == null) return;
        if (DeviceManager.getInstance().currentDevice == null) return;

        mRequestSetAi = new RequestSetAiBean();
        mRequestSetAi.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        mRequestSetAi.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
        // The request starts with the event's current type and AI status, and the switch callback
        // later changes only the status.
        mRequestSetAi.getData().setEvent_type(mData.getEvent_type());
        mRequestSetAi.getData().setStatus(mData.getAi_status());

        bindViews();
        observeUpdateResult();

        // This runs after bindViews, so it re-enables the ROI item that bindViews disables for
        // events other than "1003".
        binding.roiSetting.setItemEnabled(true);
        binding.roiSetting.setListener(new DeviceSmartDetailClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            boolean smartDevicesResult = false;
            switch (requestCode) {
                case REQUEST_CODE_ROI_SETTING:
                    // If the result carries no "roi" extra, false is used.
                    mRoiSetting = data.getBooleanExtra("roi", smartDevicesResult);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mIsChanged) {
            setResult(200);
        }
        super.onDestroy();
    }

    /**
     * 供感兴趣区域设置入口的点击监听调用
     */
    public static void startRoiSetting(DeviceSmartDetailActivity activity) {
        // Static entry that forwards to the private opener for the given activity.
        activity.openRoiSettingForResult();
    }

    @Override
    public Class getViewModelClass() {
        return DeviceSmartDetailViewModel.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_smart_detail;
    }

    /**
     * 绑定视图
     */
    public final void bindViews() {
        binding.tvTitle.setText(mData.getEvent_name());
        binding.tvDescribe.setText(mData.getDescribe());
        binding.settingSwitch.setLeftText(mData.getEvent_name());
        // Only ai_status 1 shows the switch as on, and any other value shows it as off.
        binding.settingSwitch.setSwitchChecked(mData.getAi_status() == 1?true:false);

        // Event type "1003" has no ROI entry and uses the first header image, while every other
        // type shows the ROI item.
        if(mData.getEvent_type().equals("1003")) {
            binding.roiSetting.setVisibility(View.GONE);
            binding.topIv.setImageResource(R.mipmap.device_event_top_bg);
        } else {
            binding.roiSetting.setItemEnabled(false);
            binding.roiSetting.setVisibility(View.VISIBLE);
            binding.topIv.setImageResource(R.mipmap.device_event_top_bg_02);
        }

        // AI开关状态变更
        binding.settingSwitch.setCallback(isChecked -> {
            // The ROI check runs only when switching on and when the event has an roi_setting, so
            // turning off always sends an update.
            if (isChecked && mData.getRoi_setting() != null) {
                List<DeviceFloatCoordinate> vertexs = mData.getRoi_setting().getVertexs();
                // With no saved ROI this session and null or empty vertices, the switch is reset
                // to off, a tip is shown and no request is sent.
                if (!mRoiSetting && (vertexs == null || vertexs.isEmpty())) {
                    ToastUtils.showTextRes(R.string.device_roi_setting_not_set_tips);
                    binding.settingSwitch.setSwitchChecked(false);
                    return;
                }
                mIsChanged = true;
                // For example, checking the switch sends status 1 and unchecking it sends 2.
                mRequestSetAi.getData().setStatus(isChecked ? 1 : 2);
                viewModel.updateAiSetting(mRequestSetAi);

            } else {
                mIsChanged = true;
                mRequestSetAi.getData().setStatus(isChecked ? 1 : 2);
                viewModel.updateAiSetting(mRequestSetAi);
            }
        });

    }

    /**
     * 打开感兴趣区域设置
     *
     */
    private void openRoiSettingForResult() {
        // Builds the ROI request from the device ids already on mRequestSetAi.
        RequestBaseAlgo algoSet = new RequestBaseAlgo();
        algoSet.setDevice_id(mRequestSetAi.getDevice_id());
        algoSet.setSymphony_id(mRequestSetAi.getSymphony_id());
        // The string event type is parsed as the ROI type, for example "1003" becomes 1003, and a
        // non-numeric type would throw NumberFormatException.
        algoSet.setRoi_type(Integer.valueOf(mData.getEvent_type()));
        // Passes the status last set on the request, which starts as the event's AI status.
        algoSet.setStatus(mRequestSetAi.getData().getStatus());
        Intent intent = new Intent(this, RoiSettingActivity.class);
        intent.putExtra("smart_data", algoSet);
        intent.putExtra("smart_type", 1);
        startActivityForResult(intent, REQUEST_CODE_ROI_SETTING);
    }

    /**
     * 监听AI更新结果
     */
    public final void observeUpdateResult() {
        viewModel.updateResult.observe(this, result -> {
            // Only code 0 shows the success toast, other codes show nothing here, and network
            // errors are toasted by the ViewModel.
            if (result == ERROR_CODE_AI_SUCCESS) {
                ToastUtils.showText("修改成功");
            }
        });
    }
}
