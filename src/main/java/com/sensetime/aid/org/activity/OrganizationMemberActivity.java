/*
 * Shows one organization manager's name, phone, avatar and last login, and lets the user pick
 * which spaces are shared with them, then save or remove the manager. onCreate sets up the title
 * and listeners, then initData builds the space checklist over the view model's spaceList,
 * observes managerInfoLiveData, reads the org id and a JSON-encoded ManagerBean from the intent
 * written by start, and asks the view model to load details. Loaded details refill spaceList,
 * derive checkbox states from share_use_status and rebind the header. Saving hands the adapter's
 * checked space ids to the view model; EventBus events whose first value is 7 or 8 close the
 * screen.
 */
package com.sensetime.aid.org.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.organize.ManagerInfoData;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.library.bean.user.ManagerBean;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.adapter.InviteSpaceAdapter;
import com.sensetime.aid.org.databinding.ActOrganizationMemberBinding;
import com.sensetime.aid.org.viewmodel.OrgMembersViewModel;

import java.util.ArrayList;

import app.model.IntPair;
import app.ui.status.ImageLoader;
import app.ui.status.StatusBarHelper;
import app.util2.DateFormatter;
import app.util2.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 设置组织管理员
 */
public class OrganizationMemberActivity extends BaseActivity<ActOrganizationMemberBinding, OrgMembersViewModel> {

    /**
     * Built in initAdapter over viewModel.spaceList; updateManagerInfo, updateSelectStates and
     * submitMembers all dereference it.
     */
    public InviteSpaceAdapter inviteSpaceAdapter;

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initTitle();
        initListeners();
        initData();
        // Registration lasts until onDestroy unregisters it, so onOrganizationEvent can run for
        // the whole lifetime of the screen.
        EventBus.getDefault().register(this);
    }

    public final void initData() {
        // The adapter is created before the observer is attached because updateManagerInfo uses
        // inviteSpaceAdapter as soon as data is delivered.
        initAdapter();
        viewModel.managerInfoLiveData.observe(this, this::updateManagerInfo);
        viewModel.orgId = getIntent().getStringExtra("BUNDLE_ORG_ID");
        viewModel.manager = JsonUtils.fromJson(getIntent().getStringExtra("BUNDLE_DATA"), ManagerBean.class);
        // The header is filled from the intent's manager right away; it is bound again after
        // loading so the refreshed avatar replaces the old one.
        bindManagerView();
        viewModel.loadManagerInfo();

    }


    public final void initListeners() {
        binding.header.setOnBackListener(this::finish);
        binding.header.setOnRightClickListener(this::submitMembers);
        binding.buttonDeleteMember.setOnClickListener(this::onSubmitClick);
    }


    public final void initAdapter() {
        inviteSpaceAdapter = new InviteSpaceAdapter(getActivityContext(), viewModel.spaceList, OrganizationMemberActivity::onSpaceItemClick);
        binding.spaceList.setAdapter(inviteSpaceAdapter);
        binding.spaceList.setLayoutManager(new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false));
    }


    public final void initTitle() {
        binding.header.setTitle(R.string.org_member_manager_name);
        binding.header.setRightText(R.string.org_save_title);
    }


    private void updateManagerInfo(ManagerInfoData managerInfoData) {
        if (managerInfoData == null) {
            return;
        }
        // Only the avatar is copied from the loaded details; name and phone keep the values passed
        // in the intent.
        viewModel.manager.setManager_avatar(managerInfoData.getManager_avatar());
        viewModel.managerInfo = managerInfoData;
        // Clearing and refilling keeps the same list instance the adapter was built with; when
        // space_list is null the list stays empty and the checkbox states are not recomputed.
        viewModel.spaceList.clear();
        if (managerInfoData.space_list != null) {
            viewModel.spaceList.addAll(managerInfoData.space_list);
            updateSelectStates(managerInfoData.space_list);
        }
        inviteSpaceAdapter.setData(viewModel.spaceList);

        bindManagerView();
    }

    private void submitMembers() {
        // The ids are read from the adapter's checkbox states at save time and stored in the view
        // model before the update request starts.
        viewModel.spaceIds = inviteSpaceAdapter.getSelectedSpaceIds();
        viewModel.updateManager();
    }

    public static void onSpaceItemClick(int position) {

    }

    @Subscribe
    public void onOrganizationEvent(IntPair statusEvent) {
        // Events whose first value is 7 or 8 close the screen; any other value is ignored.
        switch (statusEvent.getFirst()) {
            case 7:
            case 8:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @SuppressLint("NotifyDataSetChanged")
    public final void updateSelectStates(ArrayList<SpaceBean> spaceBeans) {
        if (spaceBeans == null) {
            return;

        }
        // Rebuilds one Boolean per space in list order: share_use_status 1 means checked and any
        // other value unchecked, so statuses [1, 0, 1] give [true, false, true]. The adapter
        // receives this same list, so its toggles change viewModel.checkedList directly.
        viewModel.checkedList.clear();
        for (int i = 0; i < spaceBeans.size(); i++) {
            int state = spaceBeans.get(i).getShare_use_status();
            if (state == 1) {
                viewModel.checkedList.add(true);
            } else {
                viewModel.checkedList.add(false);
            }
        }
        inviteSpaceAdapter.setSelectStates(viewModel.checkedList);
        inviteSpaceAdapter.notifyDataSetChanged();
    }

    public final void bindManagerView() {
        if (viewModel.manager != null) {

            binding.nameText.setText(viewModel.manager.getManager_note());
            binding.phoneText.setText(viewModel.manager.getManager_phone_num());
            ImageLoader.loadWithPlaceholder(getActivityContext(), binding.memberAvatar, viewModel.manager.getManager_avatar(), R.mipmap.detail_header);
            // A non-positive login time leaves timeText unchanged, so nothing is shown for
            // managers who have never logged in.
            if (viewModel.manager.getLast_login_time() > 0) {
                String loginTime = DateFormatter.format(viewModel.manager.getLast_login_time(), "yyyy-MM-dd HH:mm:ss");
                binding.timeText.setText(getString(R.string.org_last_visit_time) + loginTime);
            }
        }
    }

    /**
     * The bottom button calls cancelMember, which is separate from the header's save action.
     */
    private void onSubmitClick(View view) {
        viewModel.cancelMember();
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OrgMembersViewModel> getViewModelClass() {
        return OrgMembersViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_organization_member;
    }

    /**
     * The manager is sent as a JSON string under the same extra keys that initData reads back.
     */
    public static void start(Context context, String orgId, ManagerBean data) {
        Intent manage = new Intent(context, OrganizationMemberActivity.class);
        manage.putExtra("BUNDLE_ORG_ID", orgId);
        manage.putExtra("BUNDLE_DATA", JsonUtils.toJson(data));
        context.startActivity(manage);
    }
}
