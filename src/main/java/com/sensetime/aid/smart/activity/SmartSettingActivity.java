/*
 * Lists the algorithms available for one service type. onCreate reads the title and service type
 * from the intent and creates an AlgoAdapter for that type. Each onResume shows the loading
 * indicator and asks SettingViewModel to load the list, so coming back from another page refreshes
 * it. The observer dismisses the indicator and passes a non-empty list to the adapter.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.algo.AlgoBean;
import com.sensetime.aid.library.bean.smart.algo.AlgoData;
import com.sensetime.aid.library.bean.smart.algo.GetAlgoListResponse;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.AlgoAdapter;
import com.sensetime.aid.smart.databinding.ActivitySmartSettingBinding;
import com.sensetime.aid.smart.viewmodel.SettingViewModel;

import java.util.List;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 算法服务 - 主页
 */
@Route(path = "/algo/algoset")
public class SmartSettingActivity extends BaseActivity<ActivitySmartSettingBinding, SettingViewModel> {

    public void ivBack(View view) {
        finish();
    }


    private int serviceType;
    private AlgoAdapter algoAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        readIntentExtras();
        // Must follow readIntentExtras because the adapter is created with serviceType.
        initRecyclerView();
        observeAlgoList();
    }

    private void readIntentExtras() {
        Intent intent = this.getIntent();
        String serviceName = intent.getStringExtra("service_name");
        binding.title.setText(serviceName);

        // Defaults to 0 when the extra is absent.
        serviceType = intent.getIntExtra("service_type", 0);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        algoAdapter = new AlgoAdapter(SmartSettingActivity.this, serviceType);
        binding.recyclerView.setAdapter(algoAdapter);
    }

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstance) {
        return R.layout.activity_smart_setting;
    }

    @Override
    public int getVariableId() {
        return BR.settingViewModel;
    }

    private void observeAlgoList() {
        viewModel.algoList.observe(this, new Observer<GetAlgoListResponse>() {
            @Override
            public void onChanged(@Nullable GetAlgoListResponse response) {
                handleAlgoList(response);
            }
        });
    }

    /**
     * Dismisses the loading indicator first, so it closes for every result; null or empty data
     * leaves the adapter showing its previous items.
     */
    private void handleAlgoList(GetAlgoListResponse response) {
        dismissLoading();
        if (response == null) {
            return;
        }

        AlgoData data = response.getData();
        if (data == null) {
            return;
        }

        List<AlgoBean> list = data.getList();
        if (list == null || list.isEmpty()) {
            return;
        }

        algoAdapter.updateItems(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This indicator is paired with the dismiss at the start of handleAlgoList.
        showLoading();
        viewModel.loadAlgoList(serviceType);
    }

}
