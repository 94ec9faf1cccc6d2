/*
 * Lets the user move the current device into another space of its organization and saves that
 * choice through SpaceActivityViewModel. onCreate registers the observers, builds the list, tries
 * to show the device's space from the still-empty list, requests the spaces and then wires the
 * clicks. When spaces arrive they are copied into spaceList, the first entry becomes the default,
 * and the entry whose id matches the device's space replaces it. Tapping a row changes
 * selectedSpace and collapses the list. Save sends an update only for a changed choice. A result
 * code of 0 writes the new id and name into DeviceManager's current device and closes the screen.
 */
package com.sensetime.aid.setting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivitySapceBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.setting.ui.adapter.SpaceAdapter;


import device.DeviceManager;

import app.ui.status.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;
import com.sensetime.aid.senseface.videoplayer.BR;

public class SpaceActivity extends BaseActivity<ActivitySapceBinding, SpaceActivityViewModel> {
    /**
     * Created in setupRecycler over the same spaceList instance, so clearing and refilling that
     * list followed by notifyDataChanged refreshes the rows.
     */
    public SpaceAdapter adapter;
    /**
     * Filled in place and never reassigned, because the adapter holds this reference and item
     * positions index into it.
     */
    public List<SpaceBean> spaceList = new ArrayList<>();
    /**
     * Stays null until a non-empty list loads; then it holds the first space or the device's own
     * space, and later the tapped one.
     */
    public SpaceBean selectedSpace;

    /**
     * Expands or collapses the space list, and flips the arrow to point up when open and down when
     * closed.
     */
    private void toggleSpaceList(View view) {
        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.ivRight.setImageResource(R.mipmap.ic_right_direction_bottom);
        } else {
            binding.ivRight.setImageResource(R.mipmap.ic_right_direction_top);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * With no selection, or with the same id as the device, the screen just closes; an empty id
     * counts as a change and is sent.
     */
    private void onConfirmClick(View view) {
        // Only send an update when the selection differs from the device's current space
        if (null != selectedSpace && (TextUtils.isEmpty(selectedSpace.getSpace_id()) || !selectedSpace.getSpace_id().equals(DeviceManager.getInstance().currentDevice.getSpace_id()))) {
            showLoading();
            viewModel.updateDeviceSpace(selectedSpace.getSpace_id());
        } else {
            finish();
        }
    }

    /**
     * A null list (posted on load failure) or an empty list leaves the current rows and selection
     * untouched, but the name label is still refreshed below.
     */
    private void onSpacesLoaded(List<SpaceBean> list) {
        if (null != list && list.size() > 0) {
            // The first space is the default, so Save has a target even if the device's space is
            // missing from the list; selectCurrentSpace overrides it on a match.
            selectedSpace = list.get(0);
            spaceList.clear();
            spaceList.addAll(list);
            adapter.notifyDataChanged(spaceList);
        }
        selectCurrentSpace();
    }

    /**
     * Only code 0 is handled. The view model posts -1 for request errors, and any nonzero code
     * keeps the screen open, without the loading shown on save.
     */
    private void onSpaceUpdated(Integer code) {
        dismissLoading();
        if (code == 0) {
            // Updates the cached device so it matches what the server accepted, without reloading
            // it.
            DeviceManager.getInstance().currentDevice.space_id = selectedSpace.getSpace_id();
            DeviceManager.getInstance().currentDevice.space_name = selectedSpace.getName();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * The position comes from the adapter, which draws from spaceList, so it indexes the same
     * entry; picking also collapses the list.
     */
    private void onSpaceSelected(int position) {
        selectedSpace = spaceList.get(position);
        binding.tvSpaceName.setText(selectedSpace.getName());
        binding.ivRight.setImageResource(R.mipmap.ic_right_direction_bottom);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public Class getViewModelClass() {
        return SpaceActivityViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_sapce;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        // The observers are registered before refreshSpaces starts the request, and setupRecycler
        // creates the adapter that onSpacesLoaded notifies.
        observeViewModel();
        setupRecycler();
        refreshSpaces();
        bindClickListeners();

        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    /**
     * Scans spaceList for the first space whose non-empty id equals the device's space id; if none
     * matches, the earlier selection stays. On the first call from refreshSpaces the list is still
     * empty, so nothing happens.
     */
    public final void selectCurrentSpace() {
        DevBean devBean = DeviceManager.getInstance().currentDevice;
        if (null != spaceList && !spaceList.isEmpty()) {
            for (SpaceBean bean : spaceList) {
                if (!TextUtils.isEmpty(bean.getSpace_id()) && bean.getSpace_id().equals(devBean.getSpace_id())) {
                    selectedSpace = bean;
                    break;
                }
            }
            // Shows whichever space ended up selected: the match, or otherwise the default first
            // entry.
            binding.tvSpaceName.setText(selectedSpace.getName());
        }
    }

    /**
     * Shows what is already known, then asks the view model for a fresh list that arrives through
     * onSpacesLoaded.
     */
    public final void refreshSpaces() {
        selectCurrentSpace();
        viewModel.loadSpaceList();
    }

    public final void bindClickListeners() {
        binding.ivRight.setOnClickListener(this::toggleSpaceList);
        binding.tvSave.setOnClickListener(this::onConfirmClick);
    }

    public final void observeViewModel() {
        viewModel.spaceListLiveData.observe(this, this::onSpacesLoaded);
        viewModel.resultCodeLiveData.observe(this, this::onSpaceUpdated);
    }

    /**
     * A vertical LinearLayoutManager lists spaces one per row; item clicks are sent to
     * onSpaceSelected.
     */
    public final void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SpaceAdapter(getActivityContext(), spaceList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onSpaceSelected);
    }
}
