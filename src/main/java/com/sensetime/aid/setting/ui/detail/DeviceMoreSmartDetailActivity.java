/*
 * Shows the algorithms of one service, passed in the intent under "device_more_smart_detail_data".
 * onCreate reads that service, sets the title, fills a vertical RecyclerView with its algo list
 * and makes the back icon finish the screen. Tapping any row opens RoiSettingActivity with
 * smart_type 2 and the whole service. loadServiceData must run before setupAlgoList, because the
 * adapter receives algoList when it is built. If the extra is absent, algoList stays null and the
 * title is left unset.
 */
package com.sensetime.aid.setting.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityDeviceMoreSmartDetailBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.setting.ResponseAlgosBean;
import com.sensetime.aid.setting.ui.RoiSettingActivity;
import com.sensetime.aid.setting.ui.adapter.MoreSmartSettingDetailAdapter;

import java.util.List;
import com.sensetime.aid.senseface.videoplayer.BR;


public class DeviceMoreSmartDetailActivity extends BaseActivity<ActivityDeviceMoreSmartDetailBinding, DeviceMoreSmartDetailViewModel> {

    /**
     * Null until loadServiceData finds the service extra.
     */
    public List<ResponseAlgosBean.Datadata.ServiceListdata.AlgoListdata> algoList;
    public ResponseAlgosBean.Datadata.ServiceListdata serviceData;

    /**
     * Reads the service from the intent, then copies its algo list and name into the screen.
     */
    public final void loadServiceData() {
        serviceData = (ResponseAlgosBean.Datadata.ServiceListdata) getIntent().getSerializableExtra("device_more_smart_detail_data");
        if (serviceData != null) {
            algoList = serviceData.getAlgo_list();
            binding.tvTitle.setText(serviceData.getService_name());
        }
    }

    public final void setupAlgoList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets whatever algoList holds at this moment, so a later reassignment of the
        // field would not reach it.
        MoreSmartSettingDetailAdapter algoSetAdapter = new MoreSmartSettingDetailAdapter(getActivityContext(), algoList);
        binding.recyclerView.setAdapter(algoSetAdapter);
        algoSetAdapter.setOnItemClickListener(index -> {
            openRoiSetting(index);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setupAlgoList so the adapter is built with the loaded list rather than
        // null.
        loadServiceData();
        setupAlgoList();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return DeviceMoreSmartDetailViewModel.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_device_more_smart_detail;
    }

    private void openRoiSetting(int index) {
        Intent intent = new Intent(this, RoiSettingActivity.class);
        // Type 2 marks the more-smart entry, and DeviceSmartDetailActivity sends type 1 for a
        // single event.
        intent.putExtra("smart_type", 2);
        // The whole service object is sent, so RoiSettingActivity receives the same data for every
        // row.
        intent.putExtra("more_smart_data", serviceData);
        startActivity(intent);
    }
}
