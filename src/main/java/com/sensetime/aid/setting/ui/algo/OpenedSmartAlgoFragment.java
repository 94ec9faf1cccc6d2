/*
 * Shows three sections of packages for the opened tab, each a RecyclerView with its own backing
 * list and adapter, and sends row clicks to a settings page, a renewal page or a detail page.
 * onViewCreated builds the adapters around the backing lists and attaches them to rvIapp, rvSense
 * and rvCloud. showAlgoLists, called from the hosting activity, refills those list objects in
 * place and sets visibility. onAlgoItemChildClick first finds the section by adapter reference,
 * then branches on which view id in the row was tapped.
 */
package com.sensetime.aid.setting.ui.algo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiUrls;
import app.api.AppConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.FragmentOpenedSmartAlgoBinding;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;
import com.sensetime.aid.setting.ui.adapter.OpenMoreAlgoAdpter;
import com.sensetime.aid.setting.ui.detail.SmartAlgoSetActivity;
import com.sensetime.aid.webview.CommonWebActivity;

import device.DeviceManager;

import java.util.ArrayList;
import java.util.List;


import toast.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.senseface.videoplayer.BR;

public class OpenedSmartAlgoFragment extends
        BaseFragment<FragmentOpenedSmartAlgoBinding, OpenedSmartAlgoViewModel> {
    /**
     * Backing list for the first section (iappHeader and rvIapp). firstAdapter holds this same
     * object, so it is only refilled in place.
     */
    public List<ResponseMoreAlgoBean.Datadata.Listdata> firstData = new ArrayList<>();

    /**
     * Backing list for the second section (senseHeader and rvSense). This is the section whose
     * settings go through the routed page.
     */
    public List<ResponseMoreAlgoBean.Datadata.Listdata> secondData = new ArrayList<>();

    /**
     * Backing list for the third section (cloudHeader and rvCloud). Its settings page gets the
     * type "i_cloud".
     */
    public List<ResponseMoreAlgoBean.Datadata.Listdata> thirdData = new ArrayList<>();

    /**
     * The three adapters stay null until initAdapters runs from onViewCreated.
     */
    public OpenMoreAlgoAdpter firstAdapter;

    public OpenMoreAlgoAdpter secondAdapter;

    public OpenMoreAlgoAdpter thirdAdapter;

    public static OpenedSmartAlgoFragment newInstance() {
        // Takes no arguments; all content arrives later through showAlgoLists.
        OpenedSmartAlgoFragment openedSmartAlgoFragment = new OpenedSmartAlgoFragment();
        return openedSmartAlgoFragment;
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_opened_smart_algo;
    }

    @Override
    public Class getViewModelClass() {
        return OpenedSmartAlgoViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapters must exist before the init*Recycler calls pass them to setAdapter.
        initAdapters();
        initFirstRecycler();
        initSecondRecycler();
        initThirdRecycler();
    }

    /**
     * Each row registers three clickable views: the row itself (algoItem), tvIsSet and tvBuyMore.
     * The click handler branches on the id of whichever one fired.
     */
    public final void initAdapters() {
        firstAdapter = new OpenMoreAlgoAdpter(firstData);
        secondAdapter = new OpenMoreAlgoAdpter(secondData);
        thirdAdapter = new OpenMoreAlgoAdpter(thirdData);

        firstAdapter.addChildClickViewIds(R.id.algoItem);
        firstAdapter.addChildClickViewIds(R.id.tvIsSet);
        firstAdapter.addChildClickViewIds(R.id.tvBuyMore);

        secondAdapter.addChildClickViewIds(R.id.algoItem);
        secondAdapter.addChildClickViewIds(R.id.tvIsSet);
        secondAdapter.addChildClickViewIds(R.id.tvBuyMore);

        thirdAdapter.addChildClickViewIds(R.id.algoItem);
        thirdAdapter.addChildClickViewIds(R.id.tvIsSet);
        thirdAdapter.addChildClickViewIds(R.id.tvBuyMore);

        bindChildClickListener(firstAdapter);
        bindChildClickListener(secondAdapter);
        bindChildClickListener(thirdAdapter);
    }

    public final void bindChildClickListener(OpenMoreAlgoAdpter adpter) {
        // The lambda captures the concrete adapter, letting the handler tell the sections apart by
        // reference.
        adpter.setOnItemChildClickListener((adapter, view, position) -> onAlgoItemChildClick(adpter, adapter, view, position));
    }

    /**
     * The position indexes the list of the section whose adapter matches. Of the three branches,
     * only tvBuyMore and algoItem require a sku id. The tvIsSet branch still works for an item
     * whose sku id is empty.
     */
    private void onAlgoItemChildClick(OpenMoreAlgoAdpter adpter, BaseQuickAdapter adapter, View view, int position) {
        ResponseMoreAlgoBean.Datadata.Listdata itemData = null;
        if (adpter == firstAdapter) {
            itemData = firstData.get(position);
        } else if (adpter == secondAdapter) {
            itemData = secondData.get(position);
        } else if (adpter == thirdAdapter) {
            itemData = thirdData.get(position);
        }
        String skuId = itemData.getSku_id();
        // Items in the first and third sections open SmartAlgoSetActivity with the whole item as
        // an extra, so Listdata must be a type this putExtra accepts. The "i_smart_type" extra is
        // "i_cloud" for the third section and "i_app" for the first.
        if (view.getId() == R.id.tvIsSet) {
            // Items of the second list are configured through the routed settings page
            if (adpter == secondAdapter) {
                ARouter.getInstance().build("/algo/algoset").withInt("service_type", itemData.getCmind_id()).withString("service_name", itemData.getCmind_name()).navigation();
            } else {
                Intent intent = new Intent(getActivity(), SmartAlgoSetActivity.class);
                intent.putExtra("smart_algo_data", itemData);
                if (adpter == thirdAdapter) {
                    intent.putExtra("i_smart_type", "i_cloud");
                } else {
                    intent.putExtra("i_smart_type", "i_app");
                }
                startActivity(intent);
            }
        } else if (view.getId() == R.id.tvBuyMore) {
            if (TextUtils.isEmpty(skuId)) {
                ToastUtils.show("续费失效：该套餐已下架");
                return;
            }
            String loadUrl = AppConfig.getBaseUrl() + ApiUrls.selectValidityUrl(DeviceManager.getInstance().currentDevice.device_id, itemData.getCmind_name(), itemData.getCmind_id(), itemData.getCmind_type(), DeviceManager.getInstance().currentOrg.getOrg_id(), itemData.getSku_id());
            Intent webIntent = new Intent(context, CommonWebActivity.class);
            webIntent.setAction("ACTION_ALGORITHM_SERVICE_BACK_TO_DETAIL");
            webIntent.putExtra("load_url", loadUrl);
            webIntent.putExtra("load_title", itemData.getCmind_name());
            webIntent.putExtra("device_id", DeviceManager.getInstance().currentDevice.device_id);
            webIntent.putExtra("reload_url", AppConfig.getBaseUrl() + ApiUrls.detailUrl(itemData.getSku_id(), DeviceManager.getInstance().currentOrg.getOrg_id(), DeviceManager.getInstance().currentOrg.getTrade_type()));
            startActivity(webIntent);
        } else if (view.getId() == R.id.algoItem) {
            if (TextUtils.isEmpty(skuId)) {
                ToastUtils.show("续费失效：该套餐已下架");
                return;
            }
            String loadUrl = AppConfig.getBaseUrl() + ApiUrls.detailUrl(itemData.getSku_id(), DeviceManager.getInstance().currentOrg.getOrg_id(), DeviceManager.getInstance().currentOrg.getTrade_type());
            Intent webIntent = new Intent(context, CommonWebActivity.class);
            webIntent.setAction("ACTION_ALGORITHM_SERVICE_BACK_TO_DETAIL");
            webIntent.putExtra("load_url", loadUrl);
            webIntent.putExtra("load_title", itemData.getCmind_name());
            webIntent.putExtra("device_id", DeviceManager.getInstance().currentDevice.device_id);
            startActivity(webIntent);
        }
    }



    /**
     * Requires binding and firstAdapter, so it can only run after initAdapters;
     * LinearLayoutManager defaults to a vertical list.
     */
    public final void initFirstRecycler() {
        configureRecyclerView(binding.rvIapp);
        binding.rvIapp.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvIapp.setAdapter(firstAdapter);
    }



    /**
     * Same setup as the first section, using rvSense and secondAdapter.
     */
    public final void initSecondRecycler() {
        configureRecyclerView(binding.rvSense);
        binding.rvSense.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSense.setAdapter(secondAdapter);
    }


    /**
     * Same setup as the first section, using rvCloud and thirdAdapter.
     */
    public final void initThirdRecycler() {
        configureRecyclerView(binding.rvCloud);
        binding.rvCloud.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCloud.setAdapter(thirdAdapter);
    }

    /**
     * A fixed-size hint, with nested scrolling off so this RecyclerView sends no nested scroll
     * events to a scrolling parent.
     */
    public final void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Same contract as NotOpenedSmartAlgoFragment.showAlgoLists: onViewCreated must have run,
     * all-empty input hides contentView, shows emptyView and keeps the stored lists, and an empty section hides both
     * of its views.
     */
    public void showAlgoLists(List<ResponseMoreAlgoBean.Datadata.Listdata> iappList, List<ResponseMoreAlgoBean.Datadata.Listdata> senseList, List<ResponseMoreAlgoBean.Datadata.Listdata> cloudList) {
        if (iappList.size() == 0 && senseList.size() == 0 && cloudList.size() == 0) {
            binding.contentView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        binding.contentView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        // Refilled in place so the adapter sees the new rows. An emptied section is hidden rather
        // than notified; for example, sizes 0, 3 and 0 leave only the second section visible.
        firstData.clear();
        firstData.addAll(iappList);
        if (firstData.size() == 0) {
            binding.iappHeader.setVisibility(View.GONE);
            binding.rvIapp.setVisibility(View.GONE);
        } else {
            binding.iappHeader.setVisibility(View.VISIBLE);
            binding.rvIapp.setVisibility(View.VISIBLE);
            firstAdapter.notifyDataSetChanged();
        }
        secondData.clear();
        secondData.addAll(senseList);
        if (secondData.size() == 0) {
            binding.senseHeader.setVisibility(View.GONE);
            binding.rvSense.setVisibility(View.GONE);
        } else {
            binding.senseHeader.setVisibility(View.VISIBLE);
            binding.rvSense.setVisibility(View.VISIBLE);
            secondAdapter.notifyDataSetChanged();
        }
        thirdData.clear();
        thirdData.addAll(cloudList);
        if (thirdData.size() == 0) {
            binding.cloudHeader.setVisibility(View.GONE);
            binding.rvCloud.setVisibility(View.GONE);
        } else {
            binding.cloudHeader.setVisibility(View.VISIBLE);
            binding.rvCloud.setVisibility(View.VISIBLE);
            thirdAdapter.notifyDataSetChanged();
        }
    }
}
