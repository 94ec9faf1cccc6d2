/*
 * Shows the current device's list of additional smart services, each item opening a detail or
 * region-setting page. onCreate sets up the title and list, subscribes to the view model's
 * serviceList, then asks the view model to fetch; each value it posts arrives in showSmartList,
 * which either fills the shared items list or shows the empty view. The adapter is built around
 * the same items list that showSmartList and openDetail read, so a clicked position maps straight
 * to an element of items.
 */
package com.sensetime.aid.setting.ui.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityDeviceMoreSamrtSettingBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.setting.ResponseAlgosBean;
import com.sensetime.aid.setting.ui.RoiSettingActivity;
import com.sensetime.aid.setting.ui.adapter.MoreSmartSettingAdapter;
import com.sensetime.aid.setting.ui.detail.DeviceMoreSmartDetailActivity;

import java.util.ArrayList;
import java.util.List;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class DeviceMoreSmartSettingActivity extends BaseActivity<ActivityDeviceMoreSamrtSettingBinding, DeviceMoreSmartViewModel> {
    /**
     * Created in initRecyclerView, so showSmartList and the click handler rely on initRecyclerView
     * having run first in onCreate.
     */
    public MoreSmartSettingAdapter adapter;
    /**
     * Single list instance shared with the adapter; it is refilled in place rather than replaced,
     * so the adapter and openDetail always see the same data.
     */
    public List<ResponseAlgosBean.Datadata.ServiceListdata> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initTitle();
        initRecyclerView();
        // The observer is attached before loadData so the value the view model posts is delivered
        // here; LiveData would also hand over a value posted earlier once this activity is
        // started.
        observeViewModel();
        loadData();
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    /**
     * A null or empty list, which the view model posts on empty responses and on errors, switches
     * to the empty view but leaves items and the adapter as they were, only hidden.
     */
    private void showSmartList(List<ResponseAlgosBean.Datadata.ServiceListdata> list) {
        if (list != null && list.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rlEmptyView.setVisibility(View.GONE);
            items.clear();
            items.addAll(list);
            // Passes the shared items list back to the adapter after its contents were replaced.
            adapter.notifyDataChanged(items);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rlEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClicked(@Nullable View view) {
        finish();
    }

    @Override
    public Class<DeviceMoreSmartViewModel> getViewModelClass() {
        return DeviceMoreSmartViewModel.class;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_more_samrt_setting;
    }

    @Override
    public int getVariableId() {
        return BR.variableId;
    }

    public final void loadData() {
        viewModel.loadServiceList();
    }

    public final void observeViewModel() {
        viewModel.serviceList.observe(this, this::showSmartList);
    }

    public final void initTitle() {
        binding.tvTitle.setText(getResources().getString(R.string.more_smart));
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MoreSmartSettingAdapter(getActivityContext(),items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> openDetail(position));
    }

    // ROI type 1 opens the detail page, any other type opens the ROI setting page
    private void openDetail(int position) {
        // items.get(position) assumes the adapter reports positions within the current items list.
        if (items.get(position).getRoi_type() == 1){
            Intent intent = new Intent(this, DeviceMoreSmartDetailActivity.class);
            // The bean goes in as an extra, so its type must be Serializable or Parcelable for
            // this putExtra overload to apply.
            intent.putExtra("device_more_smart_detail_data", items.get(position));
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, RoiSettingActivity.class);
            // The ROI page is opened with smart_type 2 plus the service bean under a different key
            // than the detail page uses.
            intent.putExtra("smart_type", 2);
            intent.putExtra("more_smart_data", items.get(position));
            startActivity(intent);
        }
    }
}
