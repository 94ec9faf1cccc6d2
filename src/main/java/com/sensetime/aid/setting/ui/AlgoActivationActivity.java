/*
 * Shows a device's activated algorithms in three sections (iapp, sense and cloud), each a header
 * plus a RecyclerView. onCreate asks the view model to request data for the current device, then
 * updateActivationView picks either the empty view or the scroll view. For each non-empty list it
 * fills that section with a fresh ActivationAdpter. A loading indicator is shown when the request
 * starts and dismissed on any result, including null.
 */
package com.sensetime.aid.setting.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityAlgoActivationBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.setting.ResponseActivationBean;
import com.sensetime.aid.setting.ui.adapter.ActivationAdpter;

import device.DeviceManager;

import java.util.List;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class AlgoActivationActivity extends BaseActivity<ActivityAlgoActivationBinding, AgloActivationViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {

        return R.layout.activity_algo_activation;
    }

    @Override
    public int getVariableId() {

        return BR.viewModel;
    }

    @Override
    public Class getViewModelClass() {

        return AgloActivationViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        StatusBarHelper.applyStatusBarWhite(this);
        // Runs after super.onCreate because it uses viewModel. It reads DeviceManager's
        // currentDevice.device_id, so a current device must be set before this screen opens.
        initViewModel();
        // The three lists sit inside scrollerView, so nested scrolling is turned off and the outer
        // view does the scrolling. Fixed size tells each RecyclerView that adapter changes do not
        // alter its own size.
        binding.iRecyclerView.setHasFixedSize(true);
        binding.iRecyclerView.setNestedScrollingEnabled(false);

        binding.cloudRecyclerView.setHasFixedSize(true);
        binding.cloudRecyclerView.setNestedScrollingEnabled(false);

        binding.senseRecyclerView.setHasFixedSize(true);
        binding.senseRecyclerView.setNestedScrollingEnabled(false);
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {

        finish();
    }

    public final void initViewModel() {

        showLoading();

        // The request is sent before the observer is attached. This still works because LiveData
        // hands a newly attached observer the latest posted value.
        viewModel.requestActivation(DeviceManager.getInstance().currentDevice.device_id);

        viewModel.activationResult.observe(this,this::updateActivationView);
    }

    private void updateActivationView(ResponseActivationBean responseActivationBean) {

        dismissLoading();
        // Three cases lead to the empty view: a null bean (request failed), a null data block, or
        // all three totals equal to zero.
        if (responseActivationBean == null){

            binding.scrollerView.setVisibility(View.GONE);
            binding.rlEmptyView.setVisibility(View.VISIBLE);
        } else {

            if (responseActivationBean.getData() == null){

                binding.scrollerView.setVisibility(View.GONE);
                binding.rlEmptyView.setVisibility(View.VISIBLE);
                return;

            }

            // Totals are checked here, not lists. With totals 0, 0, 0 the empty view shows even if
            // lists have items. With iapp_total 3 but every list empty, the scroll view shows with
            // all three sections hidden.
            if ((responseActivationBean.getData().getCloud_total() == 0)

                    &&(responseActivationBean.getData().getIapp_total() == 0)

                    && (responseActivationBean.getData().getSense_total() == 0)){


                binding.scrollerView.setVisibility(View.GONE);
                binding.rlEmptyView.setVisibility(View.VISIBLE);
                return;
            }

            binding.rlEmptyView.setVisibility(View.GONE);
            binding.scrollerView.setVisibility(View.VISIBLE);

            List<ResponseActivationBean.Datadata.IappListdata> iappList = responseActivationBean.getData().getIapp_list();
            List<ResponseActivationBean.Datadata.IappListdata> senseList = responseActivationBean.getData().getSense_list();
            List<ResponseActivationBean.Datadata.IappListdata> cloudList = responseActivationBean.getData().getCloud_list();

            // A section's header and list are shown only for a non-null, non-empty list. For
            // example, an iapp list of 2 items with null sense and cloud lists shows just the iapp
            // header and its 2 rows.
            if (iappList != null && iappList.size() > 0) {
                binding.iTv.setVisibility(View.VISIBLE);
                binding.iRecyclerView.setVisibility(View.VISIBLE);
                setupIappList(iappList);
            } else {
                binding.iTv.setVisibility(View.GONE);
                binding.iRecyclerView.setVisibility(View.GONE);
            }
            if (senseList != null && senseList.size() > 0) {
                binding.senseTv.setVisibility(View.VISIBLE);
                binding.senseRecyclerView.setVisibility(View.VISIBLE);
                setupSenseList(senseList);
            } else {
                binding.senseTv.setVisibility(View.GONE);
                binding.senseRecyclerView.setVisibility(View.GONE);
            }

            if (cloudList != null && cloudList.size() > 0) {
                binding.cloudTv.setVisibility(View.VISIBLE);
                binding.cloudRecyclerView.setVisibility(View.VISIBLE);
                setupCloudList(cloudList);
            } else {
                binding.cloudTv.setVisibility(View.GONE);
                binding.cloudRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each setup method builds a new adapter and a vertical LinearLayoutManager for its
     * RecyclerView, replacing whatever an earlier result installed. The three methods differ only
     * in the target view.
     */
    public final void setupCloudList(List<ResponseActivationBean.Datadata.IappListdata> iappList) {

        ActivationAdpter adapter = new ActivationAdpter(iappList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());

        binding.cloudRecyclerView.setLayoutManager(layoutManager);

        binding.cloudRecyclerView.setAdapter(adapter);

    }

    public final void setupIappList(List<ResponseActivationBean.Datadata.IappListdata> iappList) {

        ActivationAdpter adapter = new ActivationAdpter(iappList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());

        binding.iRecyclerView.setLayoutManager(layoutManager);

        binding.iRecyclerView.setAdapter(adapter);

    }
    

    public final void setupSenseList(List<ResponseActivationBean.Datadata.IappListdata> iappList) {
        
        ActivationAdpter adapter = new ActivationAdpter(iappList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());

        binding.senseRecyclerView.setLayoutManager(layoutManager);

        binding.senseRecyclerView.setAdapter(adapter);
        
    }
}
