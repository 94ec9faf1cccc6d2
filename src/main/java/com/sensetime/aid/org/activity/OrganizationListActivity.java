/*
 * Lists organizations in two sections, those the user created and those the user was invited to.
 * Each section is backed by a LiveData list in the view model and has its own count label and
 * adapter. The title bar's right button toggles sorting for the created list. While sorting is on,
 * a long-press drag reorders that list in place, and turning sorting off passes the reordered list
 * to viewModel.refreshOrgs. Tapping a row opens the detail screen, the add button opens the add
 * screen, and organization events with first value 1 or 2 call loadOrgList again.
 */
package com.sensetime.aid.org.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.adapter.MyOrgAdapter;
import com.sensetime.aid.org.databinding.ActOrganizationListBinding;
import com.sensetime.aid.org.viewmodel.OrgMainViewModel;

import java.util.ArrayList;
import java.util.Collections;

import app.model.IntPair;
import app.ui.status.StatusBarHelper;
import app.util2.ActivityUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 组织主页
 */
@Route(path = "/organize/main")
public class OrganizationListActivity extends BaseActivity<ActOrganizationListBinding, OrgMainViewModel> {

    //region 机构列表
    public MyOrgAdapter createdAdapter;
    /**
     * Both adapters are built with the LiveData value at setup time, which may be null, and
     * receive new data through setData in the observers.
     */
    public MyOrgAdapter invitedAdapter;

    /**
     * 是否处于排序状态
     */
    public boolean sorting = false;
    /**
     * The drag helper is attached only to the created list, and it allows drags only while sorting
     * is true.
     */
    public ItemTouchHelper dragHelper;


    /**
     * 我创建的机构
     */
    private void onCreatedChanged(ArrayList<OrgBean> datas) {
        // This reads the LiveData's current value rather than the parameter. The count shows 0 for
        // a null list, and 4 orgs gives "（4）".
        createdAdapter.setData(viewModel.createdOrgs.getValue());
        binding.createdCountText.setText(getString(R.string.org_created_by_me)
                + "（" + (viewModel.createdOrgs.getValue() == null ? 0 : viewModel.createdOrgs.getValue().size()) + "）");

    }

    private void onCreatedItemClick(int position) {
        // The position indexes the current createdOrgs list, which dragging reorders in place, so
        // a tap opens whichever org is now in that row.
        OrganizationDetailActivity.start(this, viewModel.createdOrgs.getValue().get(position));
    }

    private void onAddClick(View view) {
        ActivityUtil.startActivity(this, OrganizationAddActivity.class);
    }

    /**
     * 邀请给我的机构
     */
    private void onInvitedChanged(ArrayList<OrgBean> datas) {
        invitedAdapter.setData(viewModel.invitedOrgs.getValue());
        binding.invitedCountText.setText(getString(R.string.org_invited_me) + "（"
                + (viewModel.invitedOrgs.getValue() == null ? 0 : viewModel.invitedOrgs.getValue().size()) + "）");
    }

    private void onInvitedItemClick(int position) {
        OrganizationDetailActivity.start(this, viewModel.invitedOrgs.getValue().get(position));
    }

    /**
     * 点击标题栏右侧的按钮
     */
    private void onSortClick() {
        // 空列表，禁止排序
        if (viewModel.createdOrgs.getValue() == null || viewModel.createdOrgs.getValue().isEmpty()) return;
        // Each tap flips the mode, tells the adapter about it, and swaps the button text.
        sorting = !sorting;
        createdAdapter.setEditMode(sorting);

        updateSortButton();

        // Only leaving sort mode commits the order; entering it sends nothing.
        if (!sorting) {
            viewModel.refreshOrgs(viewModel.createdOrgs.getValue());
        }
    }
    //endregion

    /**
     * 初始化逻辑
     */
    public final void initObservers() {
        initCreatedList();
        initInvitedList();
        viewModel.createdOrgs.observe(this, this::onCreatedChanged);
        viewModel.invitedOrgs.observe(this, this::onInvitedChanged);
        // The observers are registered before loadOrgList, so its results reach both adapters.
        viewModel.loadOrgList();
    }

    //region 初始化控件
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        initToolbar();
        bindListeners();
        initObservers();

        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onOrganizationEvent(IntPair e) {
        // First values 1 and 2 reload the lists; other values are ignored.
        switch (e.getFirst()) {
            case 1:
            case 2:
                viewModel.loadOrgList();
                break;
        }
    }
    //endregion


    @SuppressLint("SetTextI18n")
    public final void initInvitedList() {
        invitedAdapter = new MyOrgAdapter(getActivityContext(), viewModel.invitedOrgs.getValue(), this::onInvitedItemClick);
        binding.invitedRecycler.setAdapter(invitedAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.invitedRecycler.setLayoutManager(layoutManager);
    }

    public final void bindListeners() {
        binding.titleBar.setOnBackListener(this::finish);
        binding.titleBar.setOnRightClickListener(this::onSortClick);
        binding.addButton.setOnClickListener(this::onAddClick);
    }

    public final void initCreatedList() {
        createdAdapter = new MyOrgAdapter(getActivityContext(), viewModel.createdOrgs.getValue(), this::onCreatedItemClick);
        binding.createdRecycler.setAdapter(createdAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.createdRecycler.setLayoutManager(layoutManager);
        dragHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // A long-press starts a drag only in sort mode.
                if (sorting) return true;
                return false;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
                // Only vertical drags are allowed, and the swipe flags are 0, so swiping does
                // nothing.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = source.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                // The item moves by adjacent swaps so the rows between shift by one. Moving from 1
                // to 3 swaps (1,2) then (2,3): the dragged org ends at 3, and the old items 2 and
                // 3 end at 1 and 2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(viewModel.createdOrgs.getValue(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(viewModel.createdOrgs.getValue(), i, i - 1);
                    }
                }
                // The list is changed before the adapter is notified, so the animated row matches
                // the data, and returning true accepts the move.
                createdAdapter.notifyItemMoved(fromPosition, toPosition);

                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // to do nothing
            }
        });
        dragHelper.attachToRecyclerView(binding.createdRecycler);
    }

    public final void initToolbar() {
        binding.titleBar.setTitle(R.string.org_manager_name);
        // The right text starts as the sort label, and updateSortButton switches it between this
        // and the save label.
        binding.titleBar.setRightText(R.string.org_sort_title);
    }

    @Override
    public Class<OrgMainViewModel> getViewModelClass() {
        return OrgMainViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_organization_list;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    // 更新排序按钮的文本
    public final void updateSortButton() {
        if (sorting) {
            binding.titleBar.setRightText(R.string.org_save_title);
        } else {
            binding.titleBar.setRightText(R.string.org_sort_title);
        }
    }
}
