/*
 * Fragment that shows smart services in a two-column grid, grouped under headers after a fixed
 * block of tool entries. initView sets the margin, adapter, pull-to-refresh and then observeData,
 * which starts the list request and observes the list and overview LiveData. A list response
 * rebuilds smartList from the three group lists; the view model then fetches an overview, whose
 * totals are written into the same bean objects held in iappList, senseList and manualList, so
 * re-submitting smartList shows them. Showing the fragment again reloads everything, while a
 * resume after a pause fetches only the overview.
 */
package com.sensetime.aid.smart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.smart.GetSmartListResponse;
import com.sensetime.aid.library.bean.smart.SmartBean;
import com.sensetime.aid.smart.adatper.SmartAdapter;
import com.sensetime.aid.smart.databinding.FragmentSmartBinding;

import app.analytics.PageTracker;

import app.util2.LogUtils;


import java.util.ArrayList;
import com.sensetime.aid.senseface.videoplayer.BR;

public class SmartFragment extends BaseFragment<FragmentSmartBinding, SmartViewModel> implements SmartAdapter.RetryListener {
    public static final String TAG = SmartFragment.class.getSimpleName();
    public SmartAdapter adapter;
    /**
     * Replaced with a new list by buildDefaultTools on each successful load, and cleared in place
     * on failure.
     */
    public ArrayList<SmartBean> smartList = new ArrayList<>();
    /**
     * Set on pause and consumed on the next resume to fetch fresh totals.
     */
    public boolean needsRefresh;
    /**
     * These keep the last response's group lists; their beans are the same objects placed in
     * smartList, which is how handleOverview updates what is shown.
     */
    public ArrayList<SmartBean> iappList = null;
    public ArrayList<SmartBean> senseList = null;
    public ArrayList<SmartBean> manualList = null;
    /**
     * Read only in adjustRefreshMargin during initView, so setTopMargin must be called before the
     * view is initialised to take effect.
     */
    public int topMargin;

    public final void setSmartType(ArrayList<SmartBean> list, int smartType) {
        // The list must be non-null; callers check for null before calling.
        for (SmartBean bean : list) {
            bean.setSmartType(smartType);
        }
    }

    public final void handleSmartList(GetSmartListResponse response) {
        // Both the loading dialog and the refresh spinner stop whether the load succeeded or
        // failed.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (response == null) {
            // On failure the shown list is emptied and the adapter switches to its no-network
            // state; the group lists keep their previous references.
            smartList.clear();
            adapter.setNoNetwork(true);
            LogUtils.logInfo(TAG, "get smart list response fail");
        } else {
            // Starts over from the three tool entries, dropping any earlier groups.
            buildDefaultTools();
            iappList = response.getData().getIapp_list();
            senseList = response.getData().getSense_list();
            manualList = response.getData().getManual_list();
            // Each non-empty group adds a header with layout type 1 followed by its items, tagged
            // 1, 2 or 3; e.g. 3 iapp items, no sense items and 2 manual items give 3 tool entries
            // + 4 + 3 = 10 rows.
            if (iappList != null && !iappList.isEmpty()) {
                setSmartType(iappList, 1);
                SmartBean smartBean = new SmartBean();
                smartBean.setResId(R.mipmap.icon_iapp);
                smartBean.setTitle("i 应用");
                smartBean.setLayoutType(1);
                smartList.add(smartBean);
                smartList.addAll(iappList);
            }
            if (senseList != null && !senseList.isEmpty()) {
                setSmartType(senseList, 2);
                SmartBean smartBean = new SmartBean();
                smartBean.setResId(R.mipmap.icon_scene);
                smartBean.setTitle("i 场景");
                smartBean.setLayoutType(1);
                smartList.add(smartBean);
                smartList.addAll(senseList);
            }
            if (manualList != null && !manualList.isEmpty()) {
                setSmartType(manualList, 3);
                SmartBean smartBean = new SmartBean();
                smartBean.setResId(R.mipmap.icon_intelligence);
                smartBean.setTitle("i 智能");
                smartBean.setLayoutType(1);
                smartList.add(smartBean);
                smartList.addAll(manualList);
            }
        }
        // Reached on both paths, so a failure submits the emptied list.
        adapter.setItems(smartList);
    }

    // Copies the totals from the overview into the matching items already shown.
    public final void handleOverview(GetSmartListResponse response) {
        // The response must be non-null; the view model only posts overviews with a body.
        ArrayList<SmartBean> iapps = response.getData().getIapp_list();
        ArrayList<SmartBean> senses = response.getData().getSense_list();
        ArrayList<SmartBean> manual = response.getData().getManual_list();

        // Totals are matched by service type, comparing every shown item with every overview item;
        // if several overview items share a type, the last one wins.
        if (iappList != null && !iappList.isEmpty() && iapps != null && !iapps.isEmpty()) {
            setSmartType(iappList, 1);
            for (int i = 0; i < iappList.size(); i++) {
                for (SmartBean bean : iapps) {
                    if (bean.getService_type() == iappList.get(i).getService_type()) {
                        iappList.get(i).setTotal(bean.getTotal());
                    }
                }
            }
        }

        if (senseList != null && !senseList.isEmpty() && senses != null && !senses.isEmpty()) {
            setSmartType(senseList, 2);
            for (int i = 0; i < senseList.size(); i++) {
                for (SmartBean bean : senses) {
                    if (bean.getService_type() == senseList.get(i).getService_type()) {
                        senseList.get(i).setTotal(bean.getTotal());
                    }
                }
            }
        }

        if (manualList != null && !manualList.isEmpty() && manual != null && !manual.isEmpty()) {
            setSmartType(manual, 3);
            for (int i = 0; i < manualList.size(); i++) {
                for (SmartBean bean : manual) {
                    if (bean.getService_type() == manualList.get(i).getService_type()) {
                        manualList.get(i).setTotal(bean.getTotal());
                    }
                }
            }
        }

        // The same list object is submitted again so the adapter redraws with the new totals.
        adapter.setItems(smartList);
    }

    // Resets the list to the fixed tool entries shown above the service groups.
    public final void buildDefaultTools() {
        smartList = new ArrayList<>();
        // The header spans the full row (layout type 1), while the two tool entries use type 2 and
        // share one row of two columns.
        SmartBean toolHeader = new SmartBean();
        toolHeader.setResId(R.mipmap.icon_tool);
        toolHeader.setTitle("常用工具");
        toolHeader.setLayoutType(1);
        smartList.add(toolHeader);
        SmartBean personManage = new SmartBean();
        personManage.setService_name("人员管理");
        personManage.setLayoutType(2);
        smartList.add(personManage);
        SmartBean labelManage = new SmartBean();
        labelManage.setService_name("标签管理");
        labelManage.setLayoutType(2);
        smartList.add(labelManage);
    }

    public final void observeData() {
        // The request starts before observers are attached; LiveData still delivers a value posted
        // earlier once an observer is added.
        loadData();
        viewModel.smartListLiveData.observe(this, this::handleSmartList);
        viewModel.overviewLiveData.observe(this, this::handleOverview);
    }

    public final void setupRecyclerView() {
        adapter = new SmartAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                // View types 2 and 3 take one of the two columns; any other type, such as a
                // header, fills the whole row.
                return type == 2 || type == 3 ? 1 : 2;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter's retry action calls onRetry, which runs a full reload with the loading
        // dialog.
        adapter.setRetryListener(this);
    }

    public final void setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the list without the loading dialog; the overview
                // follows from the view model on success.
                viewModel.fetchSmartList();
            }
        });
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public Class<SmartViewModel> getViewModelClass() {
        return SmartViewModel.class;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_smart;
    }

    @Override
    public void initView() {
        // The adapter is created before observeData, because handleSmartList writes into it when
        // data arrives.
        initData();
        adjustRefreshMargin();
        setupRecyclerView();
        setupRefresh();
        observeData();
    }

    @Override
    public void initData() {
    }

    public final void adjustRefreshMargin() {
        // The cast requires the refresh layout's parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.swipeRefreshLayout.getLayoutParams();
        params.topMargin = topMargin;
        binding.swipeRefreshLayout.setLayoutParams(params);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    public void loadData() {
        // The dialog is dismissed in handleSmartList, which also runs on failure because the view
        // model posts null then.
        showLoading();
        viewModel.fetchSmartList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads the whole list; being hidden only ends page tracking.
        if (!hidden) {
            PageTracker.startPage("App智能页");
            loadData();
        } else {
            PageTracker.endPage("App智能页");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The next resume will then fetch only the overview, refreshing totals without rebuilding
        // the list.
        needsRefresh = true;
        PageTracker.endPage("App智能页");
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.startPage("App智能页");
        // On the first resume the flag is still false, so no separate overview is requested; the
        // initial list load triggers one.
        if (needsRefresh) {
            needsRefresh = false;
            // No request is started while the host activity is finishing.
            if (!getActivity().isFinishing()) {
                viewModel.fetchOverview();
            }
        }
    }

    @Override
    public void onRetry() {
        loadData();
    }
}
