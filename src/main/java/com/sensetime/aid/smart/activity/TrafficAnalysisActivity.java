/*
 * Shows a web page in a WebView for the service named in the Intent, built from the first
 * algorithm type in the algo list. observeAlgoList2 waits on algoListLiveData. When a non-empty
 * list arrives it stores algoType and calls loadTrafficUrl, which builds the page address from the
 * user token, the current org, serviceType and algoType; it then shows or hides the tips icon
 * based on conf_status. The lifecycle overrides pass pause, resume and destroy on to the WebView,
 * and the back key steps through the page history first.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.api.AppConfig;

import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.smart.algo.AlgoBean;
import com.sensetime.aid.library.bean.smart.algo.AlgoData;
import com.sensetime.aid.library.bean.smart.algo.GetAlgoListResponse;
import com.sensetime.aid.smart.BaseSmartActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.ActivityTrafficAnalysisBinding;
import com.sensetime.aid.smart.viewmodel.TrafficAnalysisViewModel;

import device.DeviceManager;

import java.util.List;

import app.ui.status.StatusBarHelper;


import com.alibaba.android.arouter.launcher.ARouter;

import user.UserManager;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 显示一个H5页面
 */
public class TrafficAnalysisActivity extends BaseSmartActivity<ActivityTrafficAnalysisBinding, TrafficAnalysisViewModel> {

    /**
     * Taken from the first entry of the algo list and put into the page URL. It stays 0 until a
     * non-empty list arrives.
     */
    public int algoType;
    public String serviceName;


    @Override
    public Class<TrafficAnalysisViewModel> getViewModelClass() {
        return TrafficAnalysisViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_traffic_analysis;
    }

    @Override
    public int getVariableId() {
        return BR.trafficAnalysis;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusIcon = binding.ivRightTopTips;
        tipsLayout = binding.rlTipsContainer;
        tipsText = binding.tipsTv;
        tipsIcon = binding.ivRightCancel;
        binding.ivRightCancel.setOnClickListener(this::onCloseClicked);
        StatusBarHelper.applyStatusBarWhite(this);
        loadServiceName();
        observeAlgoList2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, so nothing may use binding.webView
        // afterwards.
        binding.webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // webview goback
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading indicator is shown on every resume and is dismissed only by the algo list
        // observer.
        showLoading();
        binding.webView.onResume();
    }

    public final void loadServiceName() {
        Intent intent = getIntent();
        serviceName = intent.getStringExtra("service_name");
        binding.title.setText(serviceName);
    }

    @SuppressWarnings("unused")
    public void ivSetting(View view) {
        // Opens the device settings route with this screen's service name and type. algo_type is
        // fixed as the string "0", not the current algoType.
        ARouter
                .getInstance()
                .build("/device/set/detail")
                .withString("service_name", serviceName)
                .withInt("service_type", serviceType)
                .withString("algo_type", "0")
                .navigation();
    }

    private void onCloseClicked(View view) {
        binding.rlTipsContainer.setVisibility(View.GONE);
    }


    @SuppressWarnings("unused")
    public void ivBack(View view) {
        finish();
    }


    /**
     * 获取所有算法类型，并显示第一个算法类型的数据
     */
    public final void observeAlgoList2() {
        viewModel.algoListLiveData.observe(this, new Observer<GetAlgoListResponse>() {
            @Override
            public void onChanged(GetAlgoListResponse response) {
                dismissLoading();
                if (response == null) {
                    return;
                }
                AlgoData data = response.getData();
                if (data == null) {
                    return;
                }
                List<AlgoBean> list = data.getList();
                if (list == null) {
                    return;
                }
                if (list.isEmpty()) {
                    return;
                }
                // Only the first algorithm is used. For example, a list whose first entry has
                // algo_type 5 makes the page load with algo_type=5.
                algoType = list.get(0).getAlgo_type();

                loadTrafficUrl();

                // The icon is shown only when conf_status equals 2 and hidden for any other value.
                // This runs after loadTrafficUrl even when that method returned early.
                binding.ivRightTopTips.setVisibility(response.getData().getConf_status() == 2 ? View.VISIBLE : View.GONE);
            }
        });
    }



    /**
     * 将用户token、组织、服务类型及算法类型拼入H5地址并加载
     */
    public final void loadTrafficUrl() {
        OrgBean orgBean = DeviceManager.getInstance().currentOrg;
        // Without a current org no page is loaded, and the WebView keeps whatever it showed
        // before.
        if (orgBean == null) {
            return;
        }
        String token = UserManager.getInstance().getToken();
        String orgId = orgBean.getOrg_id();
        // With token t, orgId o, serviceType 3 and algoType 5, the path becomes
        // app-h5/mall/shop-rider?token=t&orgId=o&service_type=3&algo_type=5&app_id= followed by
        // the app id, all appended to the base URL.
        String trafficUrl = AppConfig.getBaseUrl() + String.format("app-h5/mall/shop-rider?token=%s&orgId=%s&service_type=%d&algo_type=%d&app_id=%s", token, orgId, serviceType, algoType, AppConfig.getAppId());
        binding.webView.loadUrl(trafficUrl);
    }
}
