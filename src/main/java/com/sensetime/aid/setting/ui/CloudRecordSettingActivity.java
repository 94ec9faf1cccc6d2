/*
 * Lists the current device's cloud recording plans and lets the user switch which one is active.
 * onCreate builds the adapter, observes the view model's order and order-open LiveData, then
 * requests the order list. Tapping a plan opens RecordMealDialog, and confirming submits that
 * order for the device. Each order-open result shows a message and reloads the list; each list
 * result either refills the shared orderList or shows the empty view.
 */
package com.sensetime.aid.setting.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityCloudRecordSettingBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.setting.RequestOrderBean;
import com.sensetime.aid.library.bean.setting.ResponseOrderBean;
import com.sensetime.aid.library.bean.setting.ResponseOrderOpenBean;
import com.sensetime.aid.setting.dialog.RecordMealDialog;
import com.sensetime.aid.setting.ui.adapter.CloudRecordOrderAdapter;

import java.util.ArrayList;
import java.util.List;


import toast.ToastUtils;

import device.DeviceManager;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * Registers this screen with ARouter under this path, so it can be opened by path instead of by
 * class.
 */
@Route(path = "/device/cloudset")
public class CloudRecordSettingActivity extends BaseActivity<ActivityCloudRecordSettingBinding, CloudRecordSettingActivityViewModel> {

    /**
     * Shared with the adapter; it is cleared and refilled in place on each non-empty load.
     */
    public List<ResponseOrderBean.Datadata.Listdata> orderList = new ArrayList<>();

    public CloudRecordOrderAdapter orderAdapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {

        return R.layout.activity_cloud_record_setting;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class getViewModelClass() {

        return CloudRecordSettingActivityViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        // initRecyclerView must run before any result is observed, since onOrderListLoaded calls
        // orderAdapter.
        initRecyclerView();
        observeViewModel();
        requestOrderList();
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {

        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public final void requestOrderList() {

        showLoading();

        viewModel.loadOrder(DeviceManager.getInstance().currentDevice.getDevice_id());
    }

    public final void observeViewModel() {

        viewModel.orderData.observe(this, this::onOrderListLoaded);
        viewModel.orderOpenData.observe(this, this::onOrderOpenResult);
    }

    public final void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivityContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        orderAdapter = new CloudRecordOrderAdapter(this.getActivityContext(), orderList, this::showRecordMealDialog);
        binding.recyclerView.setAdapter(orderAdapter);
    }

    private void onOrderListLoaded(ResponseOrderBean responseOrderBean) {
        dismissLoading();

        // Null means the request failed. A non-empty list replaces the contents: a reload
        // returning 3 orders after 5 leaves exactly 3.
        if (responseOrderBean == null) {
            showEmptyState();
            return;
        }

        List<ResponseOrderBean.Datadata.Listdata> list = responseOrderBean.getData().getList();
        if (list != null && list.size() > 0) {
            orderList.clear();
            orderList.addAll(list);
            orderAdapter.notifyDataChanged(orderList);
        } else {
            showEmptyState();
        }
    }

    private void onOrderOpenResult(ResponseOrderOpenBean responseOrderOpenBean) {
        dismissLoading();

        if (responseOrderOpenBean == null) {
            ToastUtils.showToast("设置套餐生效失败");
            return;
        }
        // Code 0 shows a success toast and reloads. Code 1 shows the server message, and other
        // codes show nothing.
        if (responseOrderOpenBean.getCode() == 0) {
            ToastUtils.showToast("设置套餐生效成功");
            viewModel.loadOrder(DeviceManager.getInstance().currentDevice.getDevice_id());
        } else if (responseOrderOpenBean.getCode() == 1) {
            ToastUtils.showToast(responseOrderOpenBean.getMsg());
        }

        // This reload runs for every non-null result, so code 0 sends two loadOrder requests. The
        // refresh does not show the loading indicator.
        viewModel.loadOrder(DeviceManager.getInstance().currentDevice.getDevice_id());
    }

    private void showRecordMealDialog(ResponseOrderBean.Datadata.Listdata order) {

        RecordMealDialog dialog = new RecordMealDialog(this.getActivityContext());
        dialog.setListener(new RecordMealDialog.OnRecordMealListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                showLoading();

                RequestOrderBean requestOrderBean = new RequestOrderBean();
                requestOrderBean.setOrder_id(order.getOrder_id());
                requestOrderBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
                viewModel.submitOrder(requestOrderBean);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Used both for a failed load and for an empty list.
     */
    public final void showEmptyState() {

        binding.tvDescribe.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.rlEmptyView.setVisibility(View.VISIBLE);
    }
}
