/*
 * Lists an organisation's devices grouped by space in a two-column grid and marks the ones whose
 * ids came in through the device_id extra. onCreate reads the preselected ids, configures the
 * grid, then requests the space devices from the view model. The observer hands each reply to
 * showSpaceDevices. That method flattens the spaces into title rows followed by their devices,
 * marks the matches and gives the list to the adapter.
 */
package com.sensetime.aid.smart.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.smart.space.GetSpaceDevListResponse;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.RefDevAdapter;
import com.sensetime.aid.smart.databinding.ActivityReferenceDevBinding;
import com.sensetime.aid.smart.viewmodel.RefDevViewModel;

import java.util.ArrayList;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 关联设备
 *
 */

public class ReferenceDevActivity extends BaseActivity<ActivityReferenceDevBinding, RefDevViewModel> {

    public RefDevAdapter adapter;

    /**
     * Ids of the devices to show as selected. It is null when the extra is absent, and
     * showSpaceDevices allows for that.
     */
    public String[] selectedDeviceIds;

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_reference_dev;
    }

    @Override
    public int getVariableId() {
        return BR.deviceActivity;
    }

    @Override
    public Class<RefDevViewModel> getViewModelClass() {
        return RefDevViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        loadSelectedDevices();

        setupGridLayout();
        observeDevices();
    }



    public final void loadSelectedDevices() {
        Bundle bundle = getIntent().getExtras();
        // getExtras() must be non-null here, so this activity expects to be started with at least
        // one extra.
        selectedDeviceIds = bundle.getStringArray("device_id");
    }

    public final void setupGridLayout() {
        adapter = new RefDevAdapter(context);
        binding.recyclerView.setAdapter(adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        // device items take one column, space titles span the full row
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only view type 2 takes a single column; every other type, including any
                // unexpected one, takes both columns.
                return 2 == adapter.getItemViewType(position) ? 1 : 2;
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        binding.recyclerView.setLayoutManager(gridLayoutManager);

    }

    public final void observeDevices() {
        showLoading();
        viewModel.loadSpaceDevices();

        viewModel.spaceDevices.observe(this, new Observer<GetSpaceDevListResponse>() {
            @Override
            public void onChanged(@Nullable GetSpaceDevListResponse response) {
                showSpaceDevices(response);
            }
        });
    }

    public final void showSpaceDevices(GetSpaceDevListResponse response) {
        dismissLoading();
        if (null == response) {
            return;
        }
        OrgBean orgBean = response.getData();
        if (null == orgBean) {
            return;
        }
        ArrayList<SpaceBean> spaceList = orgBean.getSpace_list();

        // A missing or empty space list returns early without calling setItems, so the adapter
        // keeps whatever it showed before.
        if (null == spaceList || spaceList.isEmpty()) {
            return;
        }
        ArrayList<DevBean> smartItems = new ArrayList<>();

        for (SpaceBean spaceBean : spaceList) {
            ArrayList<DevBean> deviceList = spaceBean.getDevice_list();
            // A space with a null device list is skipped entirely, title included, while an empty
            // list still adds a title. For example, spaces A with two devices, B with null and C
            // with none give [title A, a1, a2, title C].
            if (null != deviceList) {
                DevBean titlePojo = new DevBean();
                titlePojo.layoutType = 1;
                titlePojo.title = spaceBean.getName();
                smartItems.add(titlePojo);
                smartItems.addAll(deviceList);
            }
        }

        // Each preselected id is compared against every item, so the cost grows as ids times
        // items. Items with a null id are never marked, and marks are only set here, never
        // cleared.
        if (selectedDeviceIds != null) {
            for (int i = 0; i < selectedDeviceIds.length; i++) {
                for (DevBean dev : smartItems) {
                    if (dev.getDevice_id() != null && dev.getDevice_id().equals(selectedDeviceIds[i])) {
                        dev.select = true;
                    }
                }
            }
        }
        adapter.setItems(smartItems);
    }

    public void ivBack(View view) {

        finish();
    }
}
