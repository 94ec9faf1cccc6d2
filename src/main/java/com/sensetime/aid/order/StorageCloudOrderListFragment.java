/*
 * Shows the paged list of cloud-storage orders for the selected organisation, filtered by a status
 * tab, and keeps the time left to pay current on unpaid rows. Every load goes through loadOrders,
 * which reads statusFilter and org from here and the page counter from the view model; results
 * come back through the view model's orderList LiveData into showOrders. showOrders then resumes
 * or pauses the shared OrderPayCountdown depending on the selected tab, and each countdown tick
 * redraws every row so the bindings recompute the time left. Tab changes, pull-to-refresh,
 * load-more, onResume, an org change and two EventBus events all trigger reloads.
 */
package com.sensetime.aid.order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.pay.CloudOrderBean;
import com.sensetime.aid.order.databinding.FragStorageCloudOrderListBinding;
import com.sensetime.aid.order.view.OrderPayStatusTextView;
import com.sensetime.aid.order.viewmodel.StorageCloudOrderListViewModel;

import java.util.List;

import recycler.RecyclerViewUtils;

import app.ui.status.CentsFormatter;

import app.util2.DateFormatter;


import event.PayResultEvent;
import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * <p>云盘订单列表</p>
 *
 */
public class StorageCloudOrderListFragment extends BaseFragment<FragStorageCloudOrderListBinding, StorageCloudOrderListViewModel> {

    /**
     * Built in setupAdapter from the list held in the view model; showOrders swaps its data, and
     * the countdown listener redraws it every second.
     */
    public RecyclerViewAdapter<CloudOrderBean> adapter;

    // null=全部，1=待支付，2=已支付，3=已取消
    public Integer statusFilter = null;

    /**
     * Created in setupCountdown and released in onDestroyView; showOrders resumes or pauses it
     * through updateCountdownByTab.
     */
    public OrderPayCountdown payCountdown;

    // 查询订单用的当前已选定机构
    public OrgBean org;

    // 当前机构的订单是否已加载（机构未发生变化）
    public boolean orgMatched;

    @Override
    public Class<StorageCloudOrderListViewModel> getViewModelClass() {
        return StorageCloudOrderListViewModel.class;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_storage_cloud_order_list;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // setupList creates the tabs and the adapter before initView starts observing orderList,
        // because showOrders uses the adapter and reads the selected tab's tag.
        setupList();
        setupRefresh();
        initView();
        setupCountdown();
        // Registered here and unregistered in onDestroyView, so the event handlers only run while
        // this view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        viewModel.orderList.observe(getActivity(), this::showOrders);
        viewModel.hasMore.observe(getActivity(), this::setLoadMoreEnabled);
    }

    // 外部传入机构，页面可见时按需刷新
    public void setOrg(OrgBean org) {
        // A first org, or one with a different id, leaves orgMatched false so that the next
        // reloadIfOrgChanged fetches; the same id again sets it true and skips the reload. While
        // the fragment is hidden, the flag waits until onHiddenChanged shows it.
        orgMatched = this.org != null && this.org.getOrg_id().equals(org.getOrg_id());
        this.org = org;
        // 页面可见时，机构发生变化才刷新
        if (isVisible()) {
            reloadIfOrgChanged();
        }
    }

    public final void reloadIfOrgChanged() {
        if (!orgMatched) {
            // The flag is set before loading so that a later show, or the same org arriving again,
            // does not fetch twice; the page goes back to 1 so the new org's list starts from its
            // first page.
            orgMatched = true;
            viewModel.page = 1;
            loadOrders();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 页面重新显示时，机构变化过则刷新一次
        if (!hidden) {
            reloadIfOrgChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume regardless of orgMatched, using whatever page the view model
        // currently holds.
        loadOrders();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer and drops its listener together with the view.
        payCountdown.release();
        EventBus.getDefault().unregister(this);
    }

    // 展示订单列表，并根据订单状态控制倒计时
    private void showOrders(List<CloudOrderBean> cloudOrderBeans) {
        adapter.notifyDataChanged(cloudOrderBeans);
        // 停止刷新、停止加载的UI状态
        binding.orderList.finishLoading();
        // A null list is treated like an empty one and shows the empty state.
        if (cloudOrderBeans != null && !cloudOrderBeans.isEmpty()) {
            binding.orderList.showContent();
        } else {
            binding.orderList.showEmpty();
        }
        // 数据更新后，按当前tab决定倒计时是否继续运行
        updateCountdownByTab();
    }

    // 倒计时只在全部/待支付tab继续运行
    public final void updateCountdownByTab() {
        // Tags hold the string resource ids set in setupTabs, so the selected tab is identified by
        // comparing ids. resume does nothing while the timer is already running, so repeated data
        // updates keep the current countdown going.
        int selectedTab = (Integer) binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()).getTag();
        if (selectedTab == R.string.my_order_list_status_all ||
                selectedTab == R.string.pay_status_unpaid) {
            payCountdown.resume();
            return;
        }
        // On the paid and cancelled tabs, the per-second redraws are stopped.
        payCountdown.pause();
    }

    private void resetAndLoad() {
        viewModel.page = 1;
        loadOrders();
    }

    private void loadNextPage() {
        viewModel.page++;
        loadOrders();
    }

    private void setLoadMoreEnabled(Boolean hasMore) {
        binding.orderList.setLoadMoreEnable(hasMore);
    }

    public final void loadOrders() {
        if (org == null) {
            // Without a selected org the request is sent with a null org id; statusFilter is null
            // on the All tab.
            viewModel.loadOrders(statusFilter, null);
            return;
        }
        viewModel.loadOrders(statusFilter, org.getOrg_id());
    }

    // 每秒刷新列表，更新待支付订单的剩余支付时间
    public final void setupCountdown() {
        payCountdown = new OrderPayCountdown();
        // The timer is only built here; it begins ticking when showOrders first calls
        // updateCountdownByTab on the All or Unpaid tab. With autoRestart on, each finish restarts
        // it, so the ticks continue for as long as it stays resumed.
        payCountdown.start(OrderPayCountdown.timeoutMillis);
        payCountdown.setAutoRestart(true);
        payCountdown.setListener(new OrderPayCountdown.CountdownListener() {
            @Override
            public void onTick(String remainingText) {
                // The formatted text is ignored; redrawing every row makes onBindViewHolder
                // recompute each unpaid order's time left from the clock.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // 倒计时结束时刷新列表
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final void setupList() {
        RecyclerViewUtils.applyLinearLayout(binding.orderList.getContentView(),
                RecyclerView.VERTICAL);
        binding.orderList.getContentView().addItemDecoration(new RecyclerViewLinearItemDecoration.Builder(getContext())
                .firstLineVisible(true).lastLineVisible(true).color(Color.TRANSPARENT)
                .thickness(getResources().getDimensionPixelSize(R.dimen.dp_10)).create());
        setupTabs();
        setupAdapter();
    }

    // 支持点击列表项跳转订单详情
    public final void setupAdapter() {
        // Starts with the current orderList value; later lists arrive through showOrders.
        adapter = new RecyclerViewAdapter<>(getActivity(),
                viewModel.orderList.getValue(),
                R.layout.item_cloud_order_lists,
                new RecyclerViewSingleTypeProcessor<CloudOrderBean>() {
                    @Override
                    public void onBindViewHolder(RecyclerViewViewHolder holder, final int position, CloudOrderBean item) {
                        TextView orderId = (TextView) holder.getView(R.id.tv_cloud_order_num);
                        TextView orderType = (TextView) holder.getView(R.id.tv_cloud_order_type);
                        TextView goodsName = (TextView) holder.getView(R.id.tv_cloud_order_content);
                        TextView goodsPrice = (TextView) holder.getView(R.id.tv_cloud_order_money);
                        TextView goodsTime = (TextView) holder.getView(R.id.tv_cloud_order_time);
                        OrderPayStatusTextView status = (OrderPayStatusTextView) holder.getView(R.id.tv_pay_status);
                        LinearLayout payView = (LinearLayout) holder.getView(R.id.rl_cloud_order_pay_view);
                        Button btnOrderCancel = (Button) holder.getView(R.id.btn_cloud_order_cancel);
                        Button btnOrderPay = (Button) holder.getView(R.id.btn_cloud_order_pay);
                        TextView btnPayHint = (TextView) holder.getView(R.id.tv_presentation);

                        // An empty order id clears the text the recycled view last showed.
                        if (!TextUtils.isEmpty(item.order_id)) {
                            orderId.setText(item.order_id);
                        } else {
                            orderId.setText("");
                        }
                        orderType.setText(item.type_name);
                        goodsName.setText(item.getGoods_name());
                        goodsPrice.setText("¥" + CentsFormatter.formatCents(item.amount));

                        // 支付窗口内的待支付订单展示支付操作和剩余时间
                        if (OrderPayCountdown.isPayable(item.create_time, item.status)) {
                            payView.setVisibility(View.VISIBLE);
                            status.setStatus(item.getStatus());
                            // create_time is in seconds: for an order created 100 s ago this is
                            // 900000 - 100000 = 800000 ms, shown as "(13:20)".
                            long remainingMillis = (item.create_time * 1000L + OrderPayCountdown.timeoutMillis - System.currentTimeMillis());
                            status.setUnpaidWithText(OrderPayCountdown.formatRemaining(remainingMillis));
                        } else if (item.getStatus() == 2) {
                            // 已支付订单展示已支付状态
                            payView.setVisibility(View.GONE);
                            status.setStatus(item.getStatus());
                        } else {
                            // 其余订单按已取消展示，不需要继续操作
                            payView.setVisibility(View.GONE);
                            // Every other case, including status 1 orders past the 15-minute
                            // window, is drawn with status 3 and no pay buttons.
                            status.setStatus(3);
                        }

                        // Visibility is set in both branches because holders are recycled and
                        // would otherwise keep the previous row's state.
                        if (item.isPresentationOrder()) {
                            // 赠送订单不展示状态标签，只保留说明文案
                            btnPayHint.setVisibility(View.VISIBLE);
                            status.setVisibility(View.GONE);
                        } else {
                            btnPayHint.setVisibility(View.GONE);
                            status.setVisibility(View.VISIBLE);
                        }

                        goodsTime.setText(DateFormatter.format(item.create_time, "yyyy-MM-dd HH:mm:ss"));
                        // The pay button looks the order up again by the bound position in the
                        // current list, while the cancel button uses the bound item itself.
                        btnOrderPay.setOnClickListener(s -> openPayPage(position, s));
                        btnOrderCancel.setOnClickListener(s -> cancelOrder(item, s));
                    }

                    private void openPayPage(int position, View s) {
                        // Reads the LiveData value at click time, so the position must still index
                        // the list that was bound.
                        CloudOrderBean orderBean = viewModel.orderList.getValue().get(position);
                        OrderDetailActivity.start(getActivity(),
                                orderBean.order_id, orderBean.order_type, orderBean.type_name, true);
                    }

                    private void cancelOrder(CloudOrderBean orderBean, View s) {
                        viewModel.cancelOrder(orderBean.getOrder_id(), orderBean.getOrder_type());
                    }
                });
        binding.orderList.getContentView().setAdapter(adapter);
        // Row clicks open the same detail screen as the pay button, but pass false instead of true
        // as the last argument.
        adapter.setOnItemClickListener(pos -> openOrderDetail(pos));
    }

    private void openOrderDetail(int position) {
        CloudOrderBean orderBean = viewModel.orderList.getValue().get(position);
        OrderDetailActivity.start(getActivity(), orderBean.order_id, orderBean.order_type, orderBean.type_name,false);
    }

    public final void setupRefresh() {
        // Pull-to-refresh resets to page 1, while load-more increments the view model's page
        // counter before loading.
        binding.orderList.setOnRefreshListener(this::resetAndLoad);
        binding.orderList.setOnLoadMoreListener(this::loadNextPage);
    }

    public final void setupTabs() {
        // Each tab's tag is its own text resource id; onTabSelected and updateCountdownByTab read
        // the tag back to find the status, so the two must stay in step. Tabs are added in the
        // order All, Unpaid, Paid, Cancelled.
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setText(R.string.my_order_list_status_all);
        tab.setTag(R.string.my_order_list_status_all);
        binding.tabLayout.addTab(tab);

        tab = binding.tabLayout.newTab();
        tab.setText(R.string.pay_status_unpaid);
        tab.setTag(R.string.pay_status_unpaid);
        binding.tabLayout.addTab(tab);

        tab = binding.tabLayout.newTab();
        tab.setText(R.string.pay_status_paid);
        tab.setTag(R.string.pay_status_paid);
        binding.tabLayout.addTab(tab);

        tab = binding.tabLayout.newTab();
        tab.setText(R.string.pay_status_cancel);
        tab.setTag(R.string.pay_status_cancel);
        binding.tabLayout.addTab(tab);

        // Reselecting a tab does nothing, so tapping the current tab does not reload.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 按选中的Tab映射到接口要求的状态参数
                int selectedText = (int) tab.getTag();
                if (R.string.my_order_list_status_all == selectedText) {
                    statusFilter = null;
                } else if (R.string.pay_status_unpaid == selectedText) {
                    statusFilter = 1;
                } else if (R.string.pay_status_paid == selectedText) {
                    statusFilter = 2;
                } else if (R.string.pay_status_cancel == selectedText) {
                    statusFilter = 3;
                }
                // A new filter always starts from page 1; the countdown is resumed or paused once
                // the results reach showOrders.
                viewModel.page = 1;
                loadOrders();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    // 支付结果回调后刷新列表订单状态
    @Subscribe
    public void onPayResult(PayResultEvent event) {
        // Reloads with the current filter and page value, without resetting the page to 1.
        loadOrders();
    }

    // 收到刷新事件后重新加载订单
    @Subscribe
    public void onRefresh(RefreshEvent event) {
        loadOrders();
    }
}
