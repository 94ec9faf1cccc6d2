/*
 * Shows the spaces of the organisation held in org as a horizontal strip, with the devices of the
 * chosen space below, both backed by HomePageViewModel's lists. The host may call setHeaderHeight
 * and resetOrgHomeInfo before the view exists: both store the value, and initView applies it once
 * binding and viewModel exist. Tapping a space reselects it in the view model and refreshes the
 * device adapter. Tapping a device either opens the add-device guide or stores the device in
 * DeviceManager and opens video. A pull to refresh is handed to optionListener, which ends it
 * through stopRefresh; the other buttons navigate by ARouter path.
 */
package com.sensetime.aid.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.databinding.FragmentHomePageBinding;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.ui.home.adapter.DevicesListAdapter;
import com.sensetime.aid.ui.home.adapter.SpaceListAdapter;
import com.sensetime.aid.ui.home.dialog.NewsBuiltDialog;
import com.sensetime.aid.yunzhulao.R;

import app.util2.JsonUtils;
import device.DeviceManager;

/**
 * 首页 tab: spaces of the current organisation and the devices of the chosen space. The main
 * screen hands over the organisation and the header height; a pull asks it to reload.
 */
public class HomePageFragment extends BaseFragment<FragmentHomePageBinding, HomePageViewModel> {

    public interface OnOptionListener {
        void onReload();
    }

    public OnOptionListener optionListener;
    public SpaceListAdapter spaceAdapter;
    public DevicesListAdapter devicesAdapter;
    public int headerHeight;
    public OrgBean org;

    @Override
    public Class<HomePageViewModel> getViewModelClass() {
        return HomePageViewModel.class;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_page;
    }

    @Override
    public int getVariableId() {
        return BR.homepageviewmodel;
    }

    @Override
    public void initView() {
        // HomePageViewModel refills these same list objects in place with clear and addAll, and
        // the handlers here follow each refill with notifyDataSetChanged.
        spaceAdapter = new SpaceListAdapter(context, viewModel.spaces, this::onSpaceClick);
        binding.rvHomeSpaceLists.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHomeSpaceLists.setAdapter(spaceAdapter);
        // One handler serves both click callbacks of the device adapter, so both kinds of click
        // behave alike.
        devicesAdapter = new DevicesListAdapter(context, viewModel.devices, this::onDeviceClick, this::onDeviceClick);
        binding.rcDevicesList.setAdapter(devicesAdapter);
        // listMode starts at 2, so the first observation sets a one-column list; a value of 1
        // switches to a two-column grid.
        viewModel.listMode.observe(getViewLifecycleOwner(), this::onListModeChanged);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.imgAddNew.setOnClickListener(v -> showAddDialog());
        binding.imageButtonMsg.setOnClickListener(v -> ARouter.getInstance().build("/message/msg").navigation());
        binding.imageButtonMsgSys.setOnClickListener(v -> ARouter.getInstance().build("/message/system").navigation());
        binding.ibHomeSpaceManager.setOnClickListener(v -> ARouter.getInstance().build("/organize/space/list")
                .withString("org", JsonUtils.toJson(org)).navigation());
        binding.llStorageCloud.setOnClickListener(v -> ARouter.getInstance().build("/device/cloudset").navigation());
        binding.ivHelp.setOnClickListener(v -> ARouter.getInstance().build("/manager/helper/center").navigation());
        // These calls apply values the host set before the view existed; at this point binding and
        // viewModel are in place, so neither call returns early.
        setHeaderHeight(headerHeight);
        resetOrgHomeInfo(org);
    }

    public void setOnOptionListener(OnOptionListener listener) {
        this.optionListener = listener;
    }

    /**
     * Kept until the view exists: the content starts below the main screen's header picture.
     */
    public void setHeaderHeight(int height) {
        headerHeight = height;
        // Before initView the binding is null and only the height is kept.
        if (binding != null) {
            binding.getRoot().setPadding(0, height, 0, 0);
        }
    }

    public void stopRefresh() {
        if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void resetOrgHomeInfo(OrgBean orgBean) {
        org = orgBean;
        // When called early only org is stored; initView calls this again with it.
        if (binding == null || viewModel == null) {
            return;
        }
        // setOrg keeps the selected index while it is still in range and otherwise falls back to
        // 0: with space 3 selected and two spaces left, space 0 is chosen.
        viewModel.setOrg(orgBean);
        spaceAdapter.setSelectedPosition(viewModel.selectedSpace);
        devicesAdapter.notifyDataSetChanged();
    }

    /**
     * With no listener the spinner is stopped at once, since nothing else would end the refresh.
     */
    private void onRefresh() {
        if (optionListener != null) {
            optionListener.onReload();
        } else {
            stopRefresh();
        }
    }

    private void onSpaceClick(int position) {
        viewModel.selectSpace(position);
        devicesAdapter.notifyDataSetChanged();
    }

    private void onListModeChanged(Integer mode) {
        // Any mode other than 1 gets a single-column LinearLayoutManager, and the adapter is told
        // the same mode.
        binding.rcDevicesList.setLayoutManager(mode == 1 ? new GridLayoutManager(context, 2) : new LinearLayoutManager(context));
        devicesAdapter.setViewType(mode);
    }

    /**
     * The add entry starts the add-device guide; a camera opens its live video.
     */
    private void onDeviceClick(int position) {
        // Positions index the view model's device list, whose last entry is the add card when an
        // organisation is set.
        DevBean device = viewModel.devices.get(position);
        // "-1234" is the id HomePageViewModel gives the add-device entry it appends.
        if ("-1234".equals(device.device_id)) {
            ARouter.getInstance().build("/device/guide").navigation();
            return;
        }
        // The chosen device goes into the shared DeviceManager; no extra is put on the
        // /device/video route.
        DeviceManager.getInstance().currentDevice = device;
        ARouter.getInstance().build("/device/video").navigation();
    }

    private void showAddDialog() {
        NewsBuiltDialog dialog = new NewsBuiltDialog(context);
        dialog.setActionListener(new NewsBuiltDialog.ActionListener() {
            @Override
            public void onAction(int id) {
                // The dialog is dismissed before navigating, in both callbacks.
                dialog.dismiss();
                // Id 1 creates an organisation, id 2 adds a space to org (passed as JSON), and any
                // other id opens the add-device guide.
                if (id == 1) {
                    ARouter.getInstance().build("/organize/create").navigation();
                } else if (id == 2) {
                    ARouter.getInstance().build("/organize/space/add").withString("org", JsonUtils.toJson(org)).navigation();
                } else {
                    ARouter.getInstance().build("/device/guide").navigation();
                }
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
