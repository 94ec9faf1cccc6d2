/*
 * Lists the current device's basic AI schedules and opens a detail page for the tapped one.
 * onCreate wires the title, list, observer and back button, then requests the schedules; each list
 * the view model posts replaces the contents of the shared items list. Opening a detail uses
 * request code 200, and any return with that code reloads the schedules so edits made on the
 * detail page show up here.
 */
package com.sensetime.aid.setting.ui.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityDeviceSamrtSettingBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.dev.DeviceAiSetting;
import com.sensetime.aid.setting.ui.adapter.SmartSettingAdapter;
import com.sensetime.aid.setting.ui.detail.DeviceSmartDetailActivity;

import java.util.ArrayList;
import java.util.List;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class DeviceSmartSettingActivity extends BaseActivity<ActivityDeviceSamrtSettingBinding, DeviceSmartViewModel> {
    public SmartSettingAdapter adapter;
    /**
     * Shared with the adapter and read by openDetail, so it is refilled in place and never
     * reassigned.
     */
    public List<DeviceAiSetting.DeviceAiScheduledata> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initTitle();
        initRecyclerView();
        // Observing before loadData ensures the posted schedule list reaches showSmartList.
        observeViewModel();
        loadData();
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(@Nullable View view) {
        finish();
    }

    @Override
    public Class<DeviceSmartViewModel> getViewModelClass() {
        return DeviceSmartViewModel.class;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_samrt_setting;
    }

    @Override
    public int getVariableId() {
        return BR.variableId;
    }

    public final void loadData() {
        viewModel.loadSchedules();
    }

    public final void observeViewModel() {
        viewModel.scheduleList.observe(this, this::showSmartList);
    }

    public final void initTitle() {
        binding.tvTitle.setText(getResources().getString(R.string.base_smart));
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SmartSettingAdapter(getActivityContext(), items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> openDetail(position));
    }

    // Reload the schedules when coming back from the detail page
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200, used by openDetail, triggers a reload; the result code is not
        // checked, so a cancelled detail page also reloads.
        if (requestCode == 200) {
            if (requestCode == 200) {
                loadData();
            }
        }
    }

    private void openDetail(int position) {
        Intent intent = new Intent(this, DeviceSmartDetailActivity.class);
        // The schedule bean is passed as an extra, so its type must be Serializable or Parcelable
        // for this overload.
        intent.putExtra("detail_data", items.get(position));
        startActivityForResult(intent, 200);
    }

    private void showSmartList(List<DeviceAiSetting.DeviceAiScheduledata> list) {
        // Null or empty input returns early, so the previously shown schedules stay on screen;
        // this screen has no empty-state view to switch to.
        if (list == null || list.isEmpty()) return;
        items.clear();
        items.addAll(list);
        adapter.notifyDataChanged(items);
        new StringBuilder().append("initMVVMObserver").append(list.size());
    }
}
