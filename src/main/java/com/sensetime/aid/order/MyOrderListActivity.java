/*
 * Shows the user's orders under two tabs, AI service and storage cloud, each backed by its own
 * fragment in frag_container, with a popup for picking the organization the lists belong to.
 * onCreate builds the tabs first, then the listeners, then the popup, and attaches PaymentManager
 * until onDestroy detaches it. Tab selection goes through switchTab, which shows one fragment and
 * hides the other in a single transaction. A chosen organization is pushed to every fragment that
 * already exists; the storage-cloud fragment, created later, takes the popup's current selection
 * when it is built.
 */
package com.sensetime.aid.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.order.databinding.ActMyOrderListBinding;
import com.sensetime.aid.order.viewmodel.MyOrderListViewModel;

import app.ui.status.StatusBarHelper;
import app.util2.FragmentSwitcher;

import payment.PaymentManager;

import organize.OrgSelectPopup;
import com.sensetime.aid.senseface.videoplayer.BR;


@Route(path = "/order/list")
public class MyOrderListActivity extends BaseActivity<ActMyOrderListBinding, MyOrderListViewModel> {

    /**
     * 组织切换的弹出框
     */
    public OrgSelectPopup orgPopup;

    /**
     * AI服务、存储云服务Fragment
     */
    public AIServiceOrderListFragment aiServiceFragment;
    public StorageCloudOrderListFragment storageCloudFragment;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_my_order_list;
    }

    @Override
    public Class<MyOrderListViewModel> getViewModelClass() {
        return MyOrderListViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initTabs();
        initListeners();
        initOrgPopup();

        PaymentManager.INSTANCE.attach(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PaymentManager.INSTANCE.detach();
    }

    /**
     * Tabs are added here, before initListeners registers the selection listener, so the automatic
     * selection of the first added tab does not reach switchTab. Each tab's tag is its string
     * resource id, which switchTab later compares against.
     */
    public final void initTabs() {
        binding.header.setTitle(R.string.my_all_order);
        TabLayout.Tab tabAiService = binding.tabLayout.newTab();
        tabAiService.setText(R.string.my_order_list_tab_ai_service);
        tabAiService.setTag(R.string.my_order_list_tab_ai_service);

        TabLayout.Tab tabStorageCloud = binding.tabLayout.newTab();
        tabStorageCloud.setText(R.string.my_order_list_tab_storage_cloud);
        tabStorageCloud.setTag(R.string.my_order_list_tab_storage_cloud);

        binding.tabLayout.addTab(tabAiService);
        binding.tabLayout.addTab(tabStorageCloud);

        // 默认展示AI服务
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AIServiceOrderListFragment) {
                aiServiceFragment = (AIServiceOrderListFragment) fragment;
            } else if (fragment instanceof StorageCloudOrderListFragment) {
                storageCloudFragment = (StorageCloudOrderListFragment) fragment;
            }
        }
        if (aiServiceFragment == null) {
            aiServiceFragment = new AIServiceOrderListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frag_container, aiServiceFragment)
                    .commit();
        }
    }

    /**
     * 事件监听
     */
    public final void initListeners() {
        binding.header.setOnBackListener(this::closeActivity);
        binding.tvOrganization.setOnClickListener(this::showOrgPopup);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag set in initTabs is an Integer string id and is unboxed here, so an
                // untagged tab cannot be used.
                switchTab((Integer) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化组织选择弹出窗口
     */
    public final void initOrgPopup() {
        // The popup reports a final pick through onOrgChanged and the end of its data load through
        // refreshOrgName, so the label is filled even before the user opens it.
        orgPopup = new OrgSelectPopup(getActivityContext());
        orgPopup.setOnSelectedChangeClickListener(this::onOrgChanged);
        orgPopup.setOnDataLoadedListener(this::refreshOrgName);
    }

    /**
     * 切换服务类型
     *
     * @param tabTypeStringId 服务类型
     */
    public void switchTab(int tabTypeStringId) {
        // Hiding and showing happen in one transaction committed at the end, so the two lists are
        // never shown together.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tabTypeStringId == R.string.my_order_list_tab_ai_service) {
            FragmentSwitcher.INSTANCE.hide(transaction, storageCloudFragment);
            transaction.show(aiServiceFragment);
        } else if (tabTypeStringId == R.string.my_order_list_tab_storage_cloud) {
            // The storage-cloud fragment is built only the first time its tab is chosen, and it is
            // given the organization selected at that moment because it missed any earlier
            // onOrgChanged calls.
            if (storageCloudFragment == null) {
                storageCloudFragment = new StorageCloudOrderListFragment();
                storageCloudFragment.setOrg(orgPopup.getSelectedOrg());
                transaction.add(R.id.frag_container, storageCloudFragment);
            }
            FragmentSwitcher.INSTANCE.hide(transaction, aiServiceFragment);
            transaction.show(storageCloudFragment);
        }
        transaction.commit();
    }

    private void closeActivity() {
        finish();
    }

    /**
     * 展示组织选择弹出窗口
     *
     * @param anchor 参照物
     */
    private void showOrgPopup(View anchor) {
        orgPopup.showAsDropDown(anchor);
    }

    /**
     * 组织选择的最终回调
     *
     * @param orgBean 选择的组织
     */
    private void onOrgChanged(OrgBean orgBean) {
        // Each fragment is null-checked because the storage-cloud one may not exist yet.
        binding.tvOrganization.setText(orgBean.getName());
        if (aiServiceFragment != null) {
            aiServiceFragment.setOrg(orgBean);
        }

        if (storageCloudFragment != null) {
            storageCloudFragment.setOrg(orgBean);
        }
    }

    /**
     * 数据加载后刷新组织文案
     */
    private void refreshOrgName() {
        // Called once the popup's data has loaded, so the label shows the popup's initial
        // selection.
        binding.tvOrganization.setText(orgPopup.getSelectedOrg().getName());
    }

}
