/*
 * Shows three sections of packages for the not-opened tab, each a RecyclerView with its own
 * backing list and adapter, and opens a web detail page when a row is tapped. onViewCreated first
 * builds the adapters around the three backing lists, then attaches them to rvIapp, rvSense and
 * rvCloud. showAlgoLists, called from the hosting activity after the view exists, refills those
 * same list objects in place and sets section and empty-state visibility. A click is traced back
 * to its section by comparing the adapter reference against the three adapter fields.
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
import com.sensetime.aid.device.databinding.FragmentNotOpenedSmartAlgoBinding;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;
import com.sensetime.aid.setting.ui.adapter.NotOpenMoreAlgoAdpter;
import com.sensetime.aid.webview.CommonWebActivity;

import device.DeviceManager;

import java.util.ArrayList;
import java.util.List;


import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

public class NotOpenedSmartAlgoFragment extends
        BaseFragment<FragmentNotOpenedSmartAlgoBinding, NotOpenedSmartAlgoViewModel> {
    /**
     * Backing list for the first section (iappHeader and rvIapp). firstAdapter holds this same
     * object, so it is only cleared and refilled, never reassigned.
     */
    public List<ResponseMoreAlgoBean.Datadata.Listdata> firstData = new ArrayList<>();

    /**
     * Backing list for the second section (senseHeader and rvSense), shared with secondAdapter in
     * the same way.
     */
    public List<ResponseMoreAlgoBean.Datadata.Listdata> secondData = new ArrayList<>();

    /**
     * Backing list for the third section (cloudHeader and rvCloud), shared with thirdAdapter in
     * the same way.
     */
    public List<ResponseMoreAlgoBean.Datadata.Listdata> thirdData = new ArrayList<>();

    /**
     * The three adapters stay null until initAdapters runs from onViewCreated.
     */
    public NotOpenMoreAlgoAdpter firstAdapter;

    public NotOpenMoreAlgoAdpter secondAdapter;

    public NotOpenMoreAlgoAdpter thirdAdapter;

    public static NotOpenedSmartAlgoFragment newInstance() {
        // Takes no arguments; all content arrives later through showAlgoLists.
        NotOpenedSmartAlgoFragment notOpenedSmartAlgoFragment = new NotOpenedSmartAlgoFragment();
        return notOpenedSmartAlgoFragment;
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_not_opened_smart_algo;
    }

    @Override
    public Class getViewModelClass() {
        return NotOpenedSmartAlgoViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapters must exist before the init*Recycler calls, because those pass the adapter
        // fields to setAdapter and would otherwise attach null.
        initAdapters();
        initFirstRecycler();
        initSecondRecycler();
        initThirdRecycler();
    }

    /**
     * Each adapter wraps its section's list. Only the algoItem view is registered for child
     * clicks, so no other view in a row reaches onAlgoItemChildClick.
     */
    public final void initAdapters() {
        firstAdapter = new NotOpenMoreAlgoAdpter(firstData);
        secondAdapter = new NotOpenMoreAlgoAdpter(secondData);
        thirdAdapter = new NotOpenMoreAlgoAdpter(thirdData);

        firstAdapter.addChildClickViewIds(R.id.algoItem);
        secondAdapter.addChildClickViewIds(R.id.algoItem);
        thirdAdapter.addChildClickViewIds(R.id.algoItem);

        bindChildClickListener(firstAdapter);
        bindChildClickListener(secondAdapter);
        bindChildClickListener(thirdAdapter);
    }

    public final void bindChildClickListener(NotOpenMoreAlgoAdpter adpter) {
        // The lambda captures the concrete adapter that was passed in, so the handler can identify
        // the section by reference rather than through the generic adapter argument.
        adpter.setOnItemChildClickListener((adapter, view, position) -> onAlgoItemChildClick(adpter, adapter, view, position));
    }

    /**
     * The position is relative to the section that fired, so it indexes the list whose adapter
     * matches. For example, the second row of rvSense gives secondData.get(1). An empty sku id
     * stops with a toast. Otherwise the detail URL is the base URL plus ApiUrls.detailUrl, built
     * from the sku id and the current org's id and trade type. The click relies on DeviceManager's
     * currentOrg and currentDevice being set at that moment.
     */
    private void onAlgoItemChildClick(NotOpenMoreAlgoAdpter adpter, BaseQuickAdapter adapter, View view, int position) {
        ResponseMoreAlgoBean.Datadata.Listdata itemData = null;
        if (adpter == firstAdapter) {
            itemData = firstData.get(position);
        } else if (adpter == secondAdapter) {
            itemData = secondData.get(position);
        } else if (adpter == thirdAdapter) {
            itemData = thirdData.get(position);
        }
        if (TextUtils.isEmpty(itemData.getSku_id())) {
            ToastUtils.show("续费失放：该套餐已下架");
            return;
        }
        String loadUrl = AppConfig.getBaseUrl() + ApiUrls.detailUrl(itemData.getSku_id(), DeviceManager.getInstance().currentOrg.getOrg_id(), DeviceManager.getInstance().currentOrg.getTrade_type());

        // The web page receives the built URL, the item's cmind name as its title and the current
        // device id.
        Intent webIntent = new Intent(context, CommonWebActivity.class);
        webIntent.setAction("ACTION_ALGORITHM_SERVICE_BACK_TO_DETAIL");
        webIntent.putExtra("load_url", loadUrl);
        webIntent.putExtra("load_title", itemData.getCmind_name());
        webIntent.putExtra("device_id", DeviceManager.getInstance().currentDevice.device_id);
        startActivity(webIntent);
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
     * setHasFixedSize tells RecyclerView that adapter changes do not alter its own size. Disabling
     * nested scrolling stops it from sending nested scroll events to a scrolling parent.
     */
    public final void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Needs onViewCreated to have run, because it uses the binding and the adapters. If all three
     * inputs are empty, it hides contentView, shows emptyView and returns without touching the stored lists.
     * Otherwise each section is filled from its input, and a section with no items gets both of
     * its views set to GONE.
     */
    public void showAlgoLists(List<ResponseMoreAlgoBean.Datadata.Listdata> iappList, List<ResponseMoreAlgoBean.Datadata.Listdata> senseList, List<ResponseMoreAlgoBean.Datadata.Listdata> cloudList) {
        if (iappList.size() == 0 && senseList.size() == 0 && cloudList.size() == 0) {
            binding.contentView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        binding.contentView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        // clear plus addAll keeps the list object the adapter holds. When a section ends up empty,
        // its adapter is not notified; the section's header and RecyclerView are hidden instead.
        firstData.clear();
        firstData.addAll(iappList);
        // For example, inputs of sizes 2, 0 and 1 show the first and third sections and hide
        // senseHeader and rvSense.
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
