/*
 * Shows one organization's details (name, trade, space list and member list) and lets the user
 * rename it, delete it, invite members, or open a member or space. The organization arrives as
 * JSON in the launching intent under "BUNDLE_DATA". initData decodes it into the view model,
 * derives read-only mode from share_status, observes the view model's org and loading LiveData,
 * then asks the view model to load the org. Each loaded org is stored back into the view model,
 * and updateHeader redraws the texts and both adapters from the view model's lists. EventBus
 * organization and space events either close the screen or reload the org.
 */
package com.sensetime.aid.org.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.adapter.DetailSpaceAdapter;
import com.sensetime.aid.org.adapter.ManagerOrgAdapter;
import com.sensetime.aid.org.databinding.ActOrganizationDetailBinding;
import com.sensetime.aid.org.viewmodel.OrganizationDetailViewModel;
import com.sensetime.aid.space.activity.OrgSpaceDetailActivity;

import app.model.IntPair;
import event.SpaceEvent;
import app.ui.status.StatusBarHelper;
import toast.ToastUtils;
import app.util2.JsonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 组织详情
 */
public class OrganizationDetailActivity extends BaseActivity<ActOrganizationDetailBinding, OrganizationDetailViewModel> {

    /**
     * initData builds both adapters through initSpaceList and initMemberList before it starts
     * loading, so they exist when updateHeader calls setData on them.
     */
    public DetailSpaceAdapter spaceAdapter;
    public ManagerOrgAdapter memberAdapter;

    /**
     * 是否只读
     */
    public boolean readOnly = false;

    /**
     * The org is serialized to JSON under "BUNDLE_DATA", the same key that initData and
     * onDeleteClick read back.
     */
    public static void start(Context mContext, OrgBean orgInfo) {
        Intent intent = new Intent(mContext, OrganizationDetailActivity.class);
        intent.putExtra("BUNDLE_DATA", JsonUtils.toJson(orgInfo));
        mContext.startActivity(intent);
    }

    /**
     * 数据改变，刷新界面
     */
    private void onOrgLoaded(OrgBean data) {
        // A null emission is ignored, so the header keeps showing the previous data.
        if (data != null) {
            viewModel.setOrg(data);
            updateHeader();
        }
    }

    /**
     * 加载状态改变
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * 重命名
     */
    private void saveName() {
        // checkNameValid shows its own toast when it fails, so nothing more is needed here.
        if (checkNameValid()) {
            viewModel.saveOrgName(binding.nameEdit.getText().toString());
        }
    }

    /**
     * 点击删除按钮
     */
    private void onDeleteClick(View view) {
        // This passes the org decoded again from the intent's "BUNDLE_DATA", not the view model's
        // copy, then closes this detail screen.
        OrganizationDeleteActivity.start(this,
                JsonUtils.fromJson(getIntent().getStringExtra("BUNDLE_DATA"), OrgBean.class));
        finish();
    }

    /**
     * 添加组织成员
     */
    private void onInviteClick(View view) {
        // The invite button and the add-member button open the same route, passing the current org
        // as JSON under "org", which OrganizationInviteActivity.initData decodes.
        ARouter.getInstance().build("/organize/member/invite")
                .withString("org", JsonUtils.toJson(viewModel.orgBean)).navigation();
    }

    /**
     * 添加组织成员
     */
    private void onAddMemberClick(View view) {
        ARouter.getInstance().build("/organize/member/invite")
                .withString("org", JsonUtils.toJson(viewModel.orgBean)).navigation();
    }

    /**
     * 点击成员
     */
    private void onMemberClick(int pos) {
        // Taps at a position past the end of managerList are ignored.
        if (viewModel.managerList.size() > pos) {
            OrganizationMemberActivity.start(this, viewModel.orgBean.getOrg_id(), viewModel.managerList.get(pos));
        }
    }

    /**
     * 点击空间
     */
    private void onSpaceClick(int pos) {
        if (viewModel.spaceList.size() > pos) {
            // The space screen receives the org's name and invited flag along with the tapped
            // space.
            OrgSpaceDetailActivity.start(this, viewModel.orgBean.name,
                    viewModel.spaceList.get(pos), viewModel.orgBean.isInvited());
        }
    }

    //region 界面

    /**
     * 显示组织名称、行业、空间列表和成员列表
     */
    public final void updateHeader() {
        if (viewModel.orgBean != null) {
            binding.nameEdit.setText(viewModel.orgBean.getName());
        }
        if (viewModel.tradeInfo != null) {
            binding.tradeNameText.setText(viewModel.tradeInfo.getTrade_name());
        }

        // The count label appends the size in full-width parentheses, so 3 spaces gives the label
        // text followed by "（3）".
        binding.spaceCountText.setText(getText(R.string.org_organize_space) + "（" + viewModel.spaceList.size() + "）");
        spaceAdapter.setData(viewModel.spaceList);

        binding.memberCountText.setText(getText(R.string.org_members) + "（" + viewModel.managerList.size() + "）");
        memberAdapter.setData(viewModel.managerList);
        // In read-only mode applyPermissions has already hidden both views, so visibility is only
        // toggled when editable. An empty member list shows the empty layout in place of the
        // invite button.
        if (!readOnly) {
            if (viewModel.managerList == null || viewModel.managerList.isEmpty()) {
                binding.emptyMemberLayout.setVisibility(View.VISIBLE);
                binding.inviteMemberButton.setVisibility(View.GONE);
            } else {
                binding.emptyMemberLayout.setVisibility(View.GONE);
                binding.inviteMemberButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 根据是否只读来显示布局
     */
    public final void applyPermissions() {
        // Read-only mode hides delete, the member count, the member list, the invite button and
        // the empty layout, and disables name editing.
        if (readOnly) {
            binding.deleteButton.setVisibility(View.GONE);
            binding.memberCountText.setVisibility(View.GONE);
            binding.inviteMemberButton.setVisibility(View.GONE);
            binding.emptyMemberLayout.setVisibility(View.GONE);
            binding.nameEdit.setEnabled(false);
            binding.memberRecycler.setVisibility(View.GONE);
        } else {
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.memberCountText.setVisibility(View.VISIBLE);
            binding.inviteMemberButton.setVisibility(View.VISIBLE);
            // Both the empty layout and the invite button become visible here. updateHeader later
            // hides one of them depending on whether the member list is empty.
            binding.emptyMemberLayout.setVisibility(View.VISIBLE);
            binding.nameEdit.setEnabled(true);
            binding.memberRecycler.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    /**
     * 校验输入条件
     */
    public final boolean checkNameValid() {
        // The checks run in order: not empty, different from the current name, and no space
        // character. For example "My Org" passes the first two checks and fails the third.
        String name = binding.nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.org_name_not_empty);
            return false;
        }
        if (name.equals(viewModel.orgBean.getName())) {
            ToastUtils.show(R.string.org_name_not_change);
            return false;
        }
        if (name.contains(" ")) {
            ToastUtils.show(R.string.org_name_not_blank);
            return false;
        }
        return true;
    }

    public final void initData() {
        initSpaceList();
        initMemberList();
        // The adapters above are built before orgBean is decoded; they are given the view model's
        // list objects, not data from the org.
        viewModel.orgBean = JsonUtils.fromJson(getIntent().getStringExtra("BUNDLE_DATA"), OrgBean.class);

        // A share_status of 2 makes the screen read-only; any other value leaves it editable.
        if (viewModel.orgBean.share_status == 2) {
            readOnly = true;
        } else {
            readOnly = false;
        }

        if (!readOnly) {
            // Only the editable mode gets right text in the title bar, and that button's click
            // runs saveName.
            binding.titleBar.setRightText(R.string.org_save_title);
        } else {
            binding.nameEdit.setEnabled(false);
        }

        applyPermissions();

        // The trade fields are copied into the existing tradeInfo so updateHeader can show the
        // org's trade name.
        viewModel.tradeInfo.trade_name = viewModel.orgBean.trade_name;
        viewModel.tradeInfo.trade_type = viewModel.orgBean.trade_type;


        // Both observers are registered before loadOrgInfo, so the loaded org and the loading
        // state reach onOrgLoaded and onLoadingChanged.
        viewModel.orgLiveData.observe(this, this::onOrgLoaded);
        viewModel.loading.observe(this, this::onLoadingChanged);

        viewModel.loadOrgInfo(viewModel.orgBean);
    }

    public final void bindListeners() {
        binding.titleBar.setOnBackListener(this::finish);
        binding.titleBar.setOnRightClickListener(this::saveName);
        binding.deleteButton.setOnClickListener(this::onDeleteClick);
        binding.inviteMemberButton.setOnClickListener(this::onInviteClick);
        binding.addMemberButton.setOnClickListener(this::onAddMemberClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        // The toolbar and listeners are set up before initData, and EventBus registration comes
        // last.
        initToolbar();
        bindListeners();
        initData();

        // Registration here is paired with unregister in onDestroy, so events stop once the
        // activity is destroyed.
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
        // A first value of 1 closes the screen, 7 reloads the org, and any other value is ignored.
        switch (e.getFirst()) {
            case 1:
                finish();
                break;

            // 重新加载组织信息
            case 7:
                viewModel.loadOrgInfo(viewModel.orgBean);
                break;
        }
    }

    /**
     * 空间事件
     * 收到指定类型的空间事件时重新加载组织信息
     */
    @Subscribe
    public void onSpaceEvent(SpaceEvent e) {
        int type = e.getType();
        // Only space events of type 2 or 3 reload the org; other types are ignored.
        if (type == 2 || type == 3) {
            viewModel.loadOrgInfo(viewModel.orgBean);
        }
    }

    public final void initMemberList() {
        // The adapter receives the view model's list and reports taps by position to
        // onMemberClick.
        memberAdapter = new ManagerOrgAdapter(getActivityContext(), viewModel.managerList, this::onMemberClick);
        binding.memberRecycler.setAdapter(memberAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.memberRecycler.setLayoutManager(layoutManager);
    }

    public final void initSpaceList() {
        spaceAdapter = new DetailSpaceAdapter(getActivityContext(), viewModel.spaceList, this::onSpaceClick);
        binding.spaceRecycler.setAdapter(spaceAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.spaceRecycler.setLayoutManager(layoutManager);
    }

    public final void initToolbar() {
        binding.titleBar.setTitle(R.string.org_detail_name);
        binding.nameEdit.setHint(R.string.org_org_name_hint);
        // Names are capped at 20 characters.
        binding.nameEdit.setMaxLength(20);
    }

    @Override
    public Class<OrganizationDetailViewModel> getViewModelClass() {
        return OrganizationDetailViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_organization_detail;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
