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

/**
 * Shows the device's activations in three sections (iapp, sense, cloud), each with a header and a
 * list, or an empty view when there is nothing to show.
 */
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
        initViewModel();
        // Each list has a fixed size and does not take part in nested scrolling.
        binding.rvIapp.setHasFixedSize(true);
        binding.rvIapp.setNestedScrollingEnabled(false);

        binding.rvCloud.setHasFixedSize(true);
        binding.rvCloud.setNestedScrollingEnabled(false);

        binding.rvSense.setHasFixedSize(true);
        binding.rvSense.setNestedScrollingEnabled(false);
        binding.btnBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {

        finish();
    }

    public final void initViewModel() {

        // Loading stays visible until activationResult emits. Both success and failure post a
        // value.
        showLoading();

        // Requires DeviceManager's devBean to be set.
        viewModel.requestActivation(DeviceManager.getInstance().devBean.device_id);

        // The observer is added after the request starts. LiveData hands its latest value to a new
        // active observer, so a result posted earlier is still delivered.
        viewModel.activationResult.observe(this,this::updateActivationView);
    }

    private void updateActivationView(ResponseActivationBean responseActivationBean) {

        dismissLoading();
        // A null response, null data, or all three totals at zero each lead to the empty view.
        if (responseActivationBean == null){

            binding.contentView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {

            if (responseActivationBean.getData() == null){

                binding.contentView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
                return;

            }

            // Emptiness is decided by the totals, not the lists. A nonzero total with an empty
            // list shows the content with that section hidden.
            if ((responseActivationBean.getData().getCloud_total() == 0)

                    &&(responseActivationBean.getData().getIapp_total() == 0)

                    && (responseActivationBean.getData().getSense_total() == 0)){


                binding.contentView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }

            binding.emptyView.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.VISIBLE);

            List<ResponseActivationBean.Datadata.IappListdata> iappList = responseActivationBean.getData().getIapp_list();
            List<ResponseActivationBean.Datadata.IappListdata> senseList = responseActivationBean.getData().getSense_list();
            List<ResponseActivationBean.Datadata.IappListdata> cloudList = responseActivationBean.getData().getCloud_list();

            // Each section shows only if its list is non-empty. The sections are independent: for
            // example, 2 iapp items, no sense items and 1 cloud item show two headers.
            if (iappList != null && iappList.size() > 0) {
                binding.iappHeader.setVisibility(View.VISIBLE);
                binding.rvIapp.setVisibility(View.VISIBLE);
                setupIappList(iappList);
            } else {
                binding.iappHeader.setVisibility(View.GONE);
                binding.rvIapp.setVisibility(View.GONE);
            }
            if (senseList != null && senseList.size() > 0) {
                binding.senseHeader.setVisibility(View.VISIBLE);
                binding.rvSense.setVisibility(View.VISIBLE);
                setupSenseList(senseList);
            } else {
                binding.senseHeader.setVisibility(View.GONE);
                binding.rvSense.setVisibility(View.GONE);
            }

            if (cloudList != null && cloudList.size() > 0) {
                binding.cloudHeader.setVisibility(View.VISIBLE);
                binding.rvCloud.setVisibility(View.VISIBLE);
                setupCloudList(cloudList);
            } else {
                binding.cloudHeader.setVisibility(View.GONE);
                binding.rvCloud.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every call builds a new adapter and layout manager, replacing the previous ones. All three
     * sections use ActivationAdpter with IappListdata items.
     */
    public final void setupCloudList(List<ResponseActivationBean.Datadata.IappListdata> iappList) {

        ActivationAdpter adapter = new ActivationAdpter(iappList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());

        binding.rvCloud.setLayoutManager(layoutManager);

        binding.rvCloud.setAdapter(adapter);

    }

    public final void setupIappList(List<ResponseActivationBean.Datadata.IappListdata> iappList) {

        ActivationAdpter adapter = new ActivationAdpter(iappList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());

        binding.rvIapp.setLayoutManager(layoutManager);

        binding.rvIapp.setAdapter(adapter);

    }
    

    public final void setupSenseList(List<ResponseActivationBean.Datadata.IappListdata> iappList) {
        
        ActivationAdpter adapter = new ActivationAdpter(iappList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());

        binding.rvSense.setLayoutManager(layoutManager);

        binding.rvSense.setAdapter(adapter);
        
    }
}
