/*
 * Shows and edits one space. The org name, an invited flag and the SpaceBean arrive as intent
 * extras written by start. initData copies them into the view model, applies the detail, builds a
 * four-column device grid, and sets the header counts and edit controls. When the flag is set the
 * screen is read-only. Otherwise the name can be saved if it changed, and the space can be deleted
 * after a confirmation dialog. A SpaceEvent of type 2 or 3 closes the screen.
 */
package com.sensetime.aid.space.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sensetime.aid.base.dialog.MyTipsDialog;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.databinding.ActOrgSpaceDetailBinding;
import com.sensetime.aid.space.adapter.SpaceDevListAdapter;
import com.sensetime.aid.space.viewmodel.SpaceDetailViewModel;

import event.SpaceEvent;


import toast.ToastUtils;

import app.ui.status.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.sensetime.aid.senseface.videoplayer.BR;

public class OrgSpaceDetailActivity extends BaseActivity<ActOrgSpaceDetailBinding, SpaceDetailViewModel> {
    public SpaceDevListAdapter devAdapter;

    /////////////////////////////////////////////////////////////////////
    // Override
    /////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initViews();
        initListeners();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /////////////////////////////////////////////////////////////////////
    // Init methods
    /////////////////////////////////////////////////////////////////////

    public final void initViews() {
        binding.header.setTitle(R.string.org_space_detail);
        binding.editName.setMaxLength(12);
    }

    public final void initData() {
        viewModel.defaultName = getIntent().getStringExtra("BUNDLE_ORG_NAME");
        // The invited flag from start is stored as dirty; when true, updateEditState turns the
        // screen into a view-only one.
        viewModel.dirty = getIntent().getBooleanExtra("BUNDLE_ORG_IS_INVITED", false);
        viewModel.space = (SpaceBean) getIntent().getSerializableExtra("BUNDLE_DATA");
        // Without a SpaceBean extra the method returns here, so the labels, device grid, counts
        // and edit controls are never filled in.
        if (viewModel.space == null) return;

        binding.belongOrgName.setText(viewModel.defaultName);
        binding.editName.setText(viewModel.space.getName());
        // applyDetail runs before the device grid and header are built, so anything it sets on the
        // view model is in place when they read devices and managers.
        viewModel.applyDetail(viewModel.space);

        initDeviceList();

        updateEditState();
        updateHeader();
    }

    public final void initListeners() {
        binding.header.setOnBackListener(this::finish);
        binding.header.setOnRightClickListener(this::onSaveClicked);
        binding.deleteButton.setOnClickListener(this::onDeleteClicked);
    }

    public final void initDeviceList() {
        // The adapter is given viewModel.devices itself, and the grid shows four cells per row.
        devAdapter = new SpaceDevListAdapter(getActivityContext(), viewModel.devices, OrgSpaceDetailActivity::onDeviceClicked);
        binding.deviceList.setAdapter(devAdapter);
        binding.deviceList.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @SuppressLint("SetTextI18n")
    public final void updateHeader() {
        int devNumber = viewModel.devices.size();
        // Counts are read at call time, e.g. three devices puts 3 inside the brackets of the
        // label.
        binding.spaceNum.setText("空间的设备（" + devNumber + "）");

        int managerNum = viewModel.managers.size();
        binding.managersName.setText("空间成员（" + managerNum + "）");

        // Resets the name field to the stored space name, dropping any unsaved edit.
        binding.editName.setText(viewModel.space.getName());

        // Each call builds a new adapter over the current device list.
        initDeviceList();
    }

    public final void updateEditState() {
        // Both branches hide the member header and list; they differ in the delete button, in
        // whether the name field is editable, and in whether the right-hand save text is set.
        if (viewModel.dirty) {
            binding.deleteButton.setVisibility(View.GONE);
            binding.managersName.setVisibility(View.GONE);
            binding.managerList.setVisibility(View.GONE);
            binding.editName.setEnabled(false);
        } else {
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.managersName.setVisibility(View.GONE);
            binding.managerList.setVisibility(View.GONE);
            binding.editName.setEnabled(true);
            binding.header.setRightText(R.string.org_save_title);
        }
    }

    /////////////////////////////////////////////////////////////////////
    // EventBus Methods
    /////////////////////////////////////////////////////////////////////

    @Subscribe
    public void onOrgSpaceEvent(SpaceEvent event) {
        int type = event.getType();
        if (type == 2 || type == 3) {
            finish();
        }
    }

    /////////////////////////////////////////////////////////////////////
    // Events
    /////////////////////////////////////////////////////////////////////

    public static void onDeviceClicked(int position) {
    }

    private void onSaveClicked() {
        // Only a valid, changed name reaches renameSpace; otherwise isInputValid has already shown
        // a toast.
        if (isInputValid()) {
            viewModel.renameSpace(binding.editName.getText().toString());
        }
    }

    private void onDeleteClicked(View view) {
        showDeleteDialog();
    }

    /////////////////////////////////////////////////////////////////////
    // Inner methods
    /////////////////////////////////////////////////////////////////////

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_org_space_detail;
    }

    @Override
    public Class<SpaceDetailViewModel> getViewModelClass() {
        return SpaceDetailViewModel.class;
    }

    public final void showDeleteDialog() {
        MyTipsDialog dialog = new MyTipsDialog(getActivityContext());
        // Each button dismisses the dialog itself; confirm first asks the view model to delete the
        // space.
        dialog.setDismissable(false)
                .setListener(new MyTipsDialog.TipsDialogListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteSpace();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
        dialog.setConfirmText("确定");
        dialog.setCancelText(getString(R.string.cancel));

        int deviceNum = viewModel.devices.size();
        String spaceName = viewModel.space.getName();

        // With zero devices a short warning that deletion cannot be undone is used; otherwise the
        // text begins with the space name and includes the device count, e.g. a space named Hall
        // with 2 devices gives a message starting with Hall and containing 2.
        String desc = deviceNum == 0 ? "空间删除后，将无法恢复。您确认删除该空间?" :
                (spaceName + "空间下仍有" + deviceNum + "个设备，确认删除，则所有设备将会全部被删除，" +
                        "空间所属设备将会全部归属默认空间。您确认删除该空间?");
        dialog.setMessageText(desc);
        dialog.show();
    }

    /**
     * 输入的所有合法性检查
     */
    public final boolean isInputValid() {
        String spaceName = binding.editName.getText().toString();

        if (TextUtils.isEmpty(spaceName)) {
            ToastUtils.showToast(R.string.org_space_name_no_blank);
            return false;
        }

        if (spaceName.contains(" ")) {
            ToastUtils.showToast(R.string.org_space_name_no_blank);
            return false;
        }

        // The comparison is exact and case-sensitive, so the current name is rejected with its own
        // message, while a change only in letter case passes.
        if (spaceName.equals(viewModel.space.getName())) {
            ToastUtils.showToast(R.string.org_name_not_change);
            return false;
        }

        return true;
    }

    /**
     * Writes the three extras that initData reads back; isDirty is stored under the invited key
     * and becomes viewModel.dirty.
     */
    public static void start(Context context, String orgName, SpaceBean space, boolean isDirty) {
        Intent intent = new Intent(context, OrgSpaceDetailActivity.class);
        intent.putExtra("BUNDLE_ORG_NAME", orgName);
        intent.putExtra("BUNDLE_ORG_IS_INVITED", isDirty);
        intent.putExtra("BUNDLE_DATA", space);
        context.startActivity(intent);
    }
}
