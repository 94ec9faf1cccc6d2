/*
 * Invites someone by phone number to an organization and lets the user choose which of the org's
 * spaces to include. The org arrives as JSON under "org". initData copies its space list into the
 * view model and builds the adapter, whose initial selection comes from each space's
 * share_use_status. On confirm, checkInput validates the phone and copies the selected space ids
 * into the view model, and only then does viewModel.invite run. An organization event whose first
 * value is 6 closes the screen.
 */
package com.sensetime.aid.org.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.adapter.InviteSpaceAdapter;
import com.sensetime.aid.org.databinding.ActOrganizationInviteBinding;
import com.sensetime.aid.org.viewmodel.OrgInviteViewModel;

import java.util.ArrayList;

import app.model.IntPair;
import app.ui.status.StatusBarHelper;
import toast.ToastUtils;
import app.util2.JsonUtils;
import app.util2.ValidateUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 邀请成员
 */
@Route(path = "/organize/member/invite")
public class OrganizationInviteActivity extends BaseActivity<ActOrganizationInviteBinding, OrgInviteViewModel> {
    /**
     * initSpaceList creates this adapter, and it holds the selection that checkInput reads.
     */
    public InviteSpaceAdapter spaceAdapter;

    /**
     * 点击确认按钮
     */
    private void onConfirmClick(View view) {
        // invite only runs after checkInput has stored the phone and the selected space ids in the
        // view model.
        if (checkInput()) {
            viewModel.invite();
        }
    }

    // 空间条目点击无需处理
    public static void onSpaceSelected(int pos) {
    }
    //region 操作逻辑

    /**
     * 校验输入条件
     */
    public final boolean checkInput() {
        // The field accepts at most 11 characters of phone input, as set in initToolbar.
        String phoneNumber = binding.editText.getText().toString();
        if (!ValidateUtils.isPhoneNumber(phoneNumber)) {
            ToastUtils.show(R.string.org_please_input_currect_phone);
            return false;
        }

        viewModel.phone = phoneNumber;

        ArrayList<String> items = spaceAdapter.getSelectedSpaceIds();
        // The list is cleared before adding, so repeated confirm taps do not pile up ids from
        // earlier attempts.
        viewModel.selectedSpaceIds.clear();
        // A null or empty selection is rejected with a toast, even though the phone has already
        // been stored.
        if(items != null && items.size()>0){
            viewModel.selectedSpaceIds.addAll(items);
        }else{
            ToastUtils.show(R.string.org_please_sel_invite_space);
            return false;
        }
        return true;
    }
    //endregion

    //region 初始化界面

    public final void initData() {
        viewModel.orgBean = JsonUtils.fromJson(getIntent().getStringExtra("org"), OrgBean.class);
        // If no org can be decoded, the screen stays without spaces, hint text or adapter.
        if (viewModel.orgBean == null) return;
        // The org's spaces are appended to the view model's list, which is the list the adapter is
        // given.
        viewModel.spaceList.addAll(viewModel.orgBean.getSpace_list());

        binding.hintText.setText(viewModel.orgBean.getName());
        initSpaceList();
    }

    public final void bindListeners() {
        binding.header.setOnBackListener(this::finish);

        binding.inviteButton.setOnClickListener(this::onConfirmClick);
    }

    public final void initSpaceList() {
        // onSpaceSelected does nothing, so taps only change the selection the adapter keeps.
        spaceAdapter = new InviteSpaceAdapter(getActivityContext(), viewModel.spaceList, OrganizationInviteActivity::onSpaceSelected);
        binding.memberList.setAdapter(spaceAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.memberList.setLayoutManager(linearLayoutManager);
        updateSelection(viewModel.spaceList);
    }

    public final void initToolbar() {
        binding.header.setTitle(R.string.org_invite_title);
        binding.editText.setHint(R.string.org_invite_phone_number_hint);
        binding.editText.setMaxLength(11);
        binding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
    }
    //endregion

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initToolbar();
        bindListeners();
        initData();
        // EventBus registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 组织事件
     */
    @Subscribe
    public void onOrganizationEvent(IntPair e) {
        // Only a first value of 6 closes the screen; other values are ignored.
        switch (e.getFirst()) {
            case 6:
                finish();
                break;
        }
    }

    @Override
    public Class<OrgInviteViewModel> getViewModelClass() {
        return OrgInviteViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_organization_invite;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * 选择空间
     */

    @SuppressLint("NotifyDataSetChanged")
    public final void updateSelection(ArrayList<SpaceBean> spaceBeans) {
        // One flag is built per space, in list order: true when share_use_status is 1. For example
        // statuses [1, 0, 1] give [true, false, true]. notifyDataSetChanged then redraws every
        // row.
        if (spaceBeans == null) return;
        viewModel.selectStates.clear();
        for (int i = 0; i < spaceBeans.size(); i++) {
            SpaceBean bean = spaceBeans.get(i);
            if (bean.getShare_use_status() == 1) {
                viewModel.selectStates.add(true);
            } else {
                viewModel.selectStates.add(false);
            }
        }
        spaceAdapter.setSelectStates(viewModel.selectStates);
        spaceAdapter.notifyDataSetChanged();
    }
}
