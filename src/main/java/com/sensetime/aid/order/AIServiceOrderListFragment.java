/*
 * Shows a paged list of AI-service orders for the selected organization, filtered by payment
 * status through four tabs. Every trigger ends in requestOrders: resume, tab change, pull to
 * refresh, load more, organization change, and a PayResultEvent or RefreshEvent. requestOrders
 * asks the view model for the current page, and results return through the orderList and hasMore
 * LiveData. A repeating OrderPayCountdown redraws every row on each tick so unpaid orders show a
 * live remaining time. The countdown runs only while the all or unpaid tab is selected.
 */
package com.sensetime.aid.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.pay.SmartOrderBean;
import com.sensetime.aid.order.databinding.FragAiServiceOrderListBinding;
import com.sensetime.aid.order.view.OrderPayStatusTextView;
import com.sensetime.aid.order.viewmodel.AIServiceOrderListViewModel;

import java.util.List;


import app.util2.DateFormatter;

import event.PayResultEvent;
import event.RefreshEvent;

import app.ui.status.CentsFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import recycler.RecyclerViewUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * AI服务订单列表
 */
public class AIServiceOrderListFragment extends BaseFragment<FragAiServiceOrderListBinding, AIServiceOrderListViewModel> {
    /**
     * Status sent with each request: null for all orders, 1 for unpaid, 2 for paid, 3 for
     * cancelled, as set in initTabs.
     */
    public Integer statusFilter;
    public RecyclerViewAdapter<SmartOrderBean> orderAdapter;
    /**
     * Repeating timer whose ticks rebind the whole list. updateLoadState pauses it on tabs without
     * payable orders.
     */
    public OrderPayCountdown stateView;

    public OrgBean org;
    /**
     * True when the organization last passed to setOrg has the same id as the one held before.
     * reloadIfOrgChanged sets it true after reloading, so each change loads only once.
     */
    public boolean sameOrg;

    private void openOrderDetail(int pos) {
        // Looks the order up by adapter position in the view model's current list, so that list
        // must match what the rows were bound from.
        SmartOrderBean item = viewModel.orderList.getValue().get(pos);
        // The last argument false marks a plain row tap; the pay button passes true.
        OrderDetailActivity.start(getActivity(), item.getOrder_id(), item.getOrder_type(), item.getType_name(), false);
    }

    private void onOrderListLoaded(List<SmartOrderBean> orders) {
        binding.orderList.finishRefresh();
        orderAdapter.notifyDataChanged(orders);
        // A null list counts as empty, the same as a list with no items.
        if (orders == null || orders.isEmpty()) {
            binding.orderList.showEmpty();
        } else {
            binding.orderList.showContent();
        }

        // Re-evaluated on every load, so the countdown follows whichever tab the list now belongs
        // to.
        updateLoadState();
    }

    private void resetAndReload() {
        // Pull to refresh restarts from the first page.
        viewModel.page = 1;
        requestOrders();
    }

    private void loadNextPage() {
        // Load more bumps the page before requesting, for example from page 2 to page 3.
        viewModel.page++;
        requestOrders();
    }

    public final void initStateView() {
        stateView = new OrderPayCountdown();
        // Started with the payment timeout and set to restart itself. Each tick and each finish
        // only call notifyDataSetChanged, and the rows recompute their remaining time in
        // onBindViewHolder.
        stateView.start(OrderPayCountdown.timeoutMillis);
        stateView.setAutoRestart(true);
        stateView.setListener(new OrderPayCountdown.CountdownListener() {
            @Override
            public void onTick(String remainingText) {
                orderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                orderAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void initRecyclerView() {
        RecyclerViewUtils.applyLinearLayout(binding.orderList.getContentView(), 1);
        binding.orderList.getContentView().addItemDecoration(new RecyclerViewLinearItemDecoration.Builder(getContext())
                .firstLineVisible(true).lastLineVisible(true).color(0).thickness(getResources().getDimensionPixelSize(R.dimen.dp_10)).create());
        // Tabs are built before the adapter and before any load, because updateLoadState reads the
        // selected tab's tag.
        initTabs();
        initAdapter();
    }

    public void setOrg(OrgBean org) {
        // Compares ids with the organization held before this call. With none held yet, the result
        // is false, so the next check reloads.
        sameOrg = this       .org != null && this.org.getOrg_id().equals(org.getOrg_id());
        this.org = org;
        // When the fragment is hidden, the reload waits for onHiddenChanged, which calls
        // reloadIfOrgChanged once the fragment is shown again.
        if (isVisible()) {
            reloadIfOrgChanged();
        }
    }

    public final void reloadIfOrgChanged() {
        if (!sameOrg) {
            sameOrg = true;
            // A new organization restarts paging at page 1.
            viewModel.page = 1;
            requestOrders();
        }
    }

    public final void requestOrders() {
        // Without an organization, the request goes out with a null org id.
        if (org == null) {
            viewModel.loadOrders(statusFilter, null);
        } else {
            viewModel.loadOrders(statusFilter, org.getOrg_id());
        }
    }

    @Override
    public void initView() {
        // Both observers are bound to the activity's lifecycle, not to the fragment's view.
        viewModel.orderList.observe(getActivity(), this::onOrderListLoaded);
        viewModel.hasMore.observe(getActivity(), this::onLoadMoreEnableChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the timer and unregisters from EventBus, undoing what onViewCreated set up.
        stateView.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reloadIfOrgChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current page and filter every time the fragment resumes, for example
        // after returning from another activity.
        requestOrders();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: tabs and adapter come first, then refresh listeners and observers, then
        // the timer, whose listener uses the adapter.
        initRecyclerView();
        initRefreshListeners();
        initView();
        initStateView();

        EventBus.getDefault().register(this);
    }

    /**
     * 仅在"全部"和"待支付"标签下运行支付倒计时
     */
    public final void updateLoadState() {
        // Each tab's tag is the string resource id it was created with, so the comparison works on
        // those ids rather than on display text.
        int selectTab = (Integer) binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()).getTag();
        if (selectTab == R.string.my_order_list_status_all
                || selectTab == R.string.pay_status_unpaid) {
            stateView.resume();
        } else {
            stateView.pause();
        }
    }

    public final void initAdapter() {
        // The adapter starts from the view model's current list. Later lists arrive through
        // notifyDataChanged in onOrderListLoaded.
        orderAdapter = new RecyclerViewAdapter<SmartOrderBean>(getActivity(), viewModel.orderList.getValue(),
                R.layout.item_smart_order_lists, new RecyclerViewSingleTypeProcessor<SmartOrderBean>() {
            @Override
            public void onBindViewHolder(RecyclerViewViewHolder viewHolder, int pos, SmartOrderBean item) {
                TextView tvOrderNumber = (TextView) viewHolder.getView(R.id.tv_smart_order_num);
                TextView tvOrderType = (TextView) viewHolder.getView(R.id.tv_smart_order_type);
                TextView tvOrderContent = (TextView) viewHolder.getView(R.id.tv_smart_order_content);
                TextView tvOrderMoney = (TextView) viewHolder.getView(R.id.tv_smart_order_money);
                TextView tvOrderTime = (TextView) viewHolder.getView(R.id.tv_smart_order_time);
                OrderPayStatusTextView tvPayStatus = (OrderPayStatusTextView) viewHolder.getView(R.id.tv_pay_status);
                LinearLayout viewPay = (LinearLayout) viewHolder.getView(R.id.rl_cloud_order_pay_view);
                Button btnPayCancel = (Button) viewHolder.getView(R.id.btn_cloud_order_cancel);
                Button btnPay = (Button) viewHolder.getView(R.id.btn_cloud_order_pay);
                TextView tvPresentationOrder = (TextView) viewHolder.getView(R.id.tv_presentation);

                tvOrderNumber.setText(item.order_id);
                tvOrderType.setText(item.type_name);
                tvOrderContent.setText(item.sku_name);
                // The amount goes through CentsFormatter.formatCents and gets a yuan sign in
                // front.
                tvOrderMoney.setText("¥" + CentsFormatter.formatCents(item.amount));
                tvOrderTime.setText(DateFormatter.format(item.create_time, "yyyy-MM-dd HH:mm:ss"));

                // Payable orders show the pay and cancel buttons plus a remaining-time text. Every
                // other order hides the buttons.
                if (OrderPayCountdown.isPayable(item.create_time, item.status)) {
                    viewPay.setVisibility(View.VISIBLE);
                    tvPayStatus.setStatus(item.getStatus());
                    // create_time is in seconds, so it is scaled to milliseconds before the
                    // timeout is added. With a timeout of 900000 ms, an order created 300 s ago
                    // has 900000 - 300000 = 600000 ms left.
                    long remainingMillis = item.create_time * 1000L + OrderPayCountdown.timeoutMillis - System.currentTimeMillis();
                    tvPayStatus.setUnpaidWithText(OrderPayCountdown.formatRemaining(remainingMillis));
                } else {
                    // Status 2 is shown as it is. Any other non-payable order is shown as 3, the
                    // value the cancel tab filters on.
                    if (item.getStatus() == 2) {
                        viewPay.setVisibility(View.GONE);
                        tvPayStatus.setStatus(item.getStatus());
                    } else {
                        viewPay.setVisibility(View.GONE);
                        tvPayStatus.setStatus(3);
                    }
                }
                // Presentation orders replace the status text with a presentation label.
                if (item.isPresentationOrder()) {
                    tvPresentationOrder.setVisibility(View.VISIBLE);
                    tvPayStatus.setVisibility(View.GONE);
                } else {
                    tvPresentationOrder.setVisibility(View.GONE);
                    tvPayStatus.setVisibility(View.VISIBLE);
                }

                btnPay.setOnClickListener(v -> {
                    // Opens the same detail screen as a row tap, but with the last flag true.
                    openDetail(pos, v);
                });
                btnPayCancel.setOnClickListener(v -> {
                    cancelOrder(item, v);
                });
            }

            private void openDetail(int pos, View v) {
                SmartOrderBean item = viewModel.orderList.getValue().get(pos);
                OrderDetailActivity.start(getActivity(), item.getOrder_id(), item.getOrder_type(), item.getType_name(), true);
            }

            private void cancelOrder(SmartOrderBean item, View v) {
                // Sends the order id and type to the view model. The list is not changed here.
                viewModel.cancelOrder(item.getOrder_id(), item.getOrder_type());
            }
        });

        binding.orderList.getContentView().setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(pos -> openOrderDetail(pos));
    }

    public final void initRefreshListeners() {
        binding.orderList.setOnRefreshListener(this::resetAndReload);
        binding.orderList.setOnLoadMoreListener(this::loadNextPage);
    }

    public final void initTabs() {
        // The first tab added is selected automatically, before the listener below exists. So
        // statusFilter starts as null and no request is made for that selection.
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setText(R.string.my_order_list_status_all);
        // The tag repeats the text's resource id; onTabSelected and updateLoadState map it back to
        // a status.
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

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab1) {
                int title = (int) tab1.getTag();
                if (R.string.my_order_list_status_all == title) {
                    statusFilter = null;
                } else if (R.string.pay_status_unpaid == title) {
                    statusFilter = 1;
                } else if (R.string.pay_status_paid == title) {
                    statusFilter = 2;
                } else if (R.string.pay_status_cancel == title) {
                    statusFilter = 3;
                }
                // Switching tabs always restarts paging from page 1 with the new filter.
                viewModel.page = 1;
                requestOrders();
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_ai_service_order_list;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<AIServiceOrderListViewModel> getViewModelClass() {
        return AIServiceOrderListViewModel.class;
    }

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        // Events reload with the current page and filter; they do not reset to page 1.
        requestOrders();
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        requestOrders();
    }

    private void onLoadMoreEnableChanged(Boolean enabled) {
        // hasMore from the view model switches load-more on or off, so the last page stops further
        // load-more requests.
        binding.orderList.setLoadMoreEnable(enabled);
    }
}
