/*
 * Shows the user's balances, one card per organisation, in a pull-to-refresh list. Each card has a
 * switch that turns that organisation's invite right on or off. BalanceViewModel owns the list and
 * the page counter. This screen only moves the page (reset on refresh, increment on load more) and
 * redraws whenever the balances LiveData changes. The view model keeps one empty footer item at
 * the end of the list, and the adapter gives that last position its own layout. Toggling a switch
 * sends the new state to the view model, which writes the final state back into the list.
 */
package com.sensetime.aid.my.balance;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewMultipleTypeProcessor;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.kyleduo.switchbutton.SwitchButton;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.pay.BalanceBean;
import com.sensetime.aid.my.R;
import com.sensetime.aid.my.balance.viewmodel.BalanceViewModel;
import com.sensetime.aid.my.databinding.ActBalanceBinding;

import java.util.List;

import app.ui.status.CentsFormatter;
import app.ui.status.StatusBarHelper;

import recycler.RecyclerViewUtils;
import com.sensetime.aid.senseface.videoplayer.BR;


public class BalanceActivity extends BaseActivity<ActBalanceBinding, BalanceViewModel> {
    public RecyclerViewAdapter<BalanceBean> adapter;

    @Override
    public Class<BalanceViewModel> getViewModelClass() {
        return BalanceViewModel.class;
    }

    @Override
    public int getLayoutId(final Bundle savedInstanceState) {
        return R.layout.act_balance;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: initView prepares the RecyclerView, bindListeners starts observing, and
        // initAdapter creates the adapter and starts the first load. LiveData delivers nothing
        // before the activity is started, so the observer never runs before the adapter exists.
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initView();
        bindListeners();
        initAdapter();
    }

    public final void bindListeners() {
        binding.header.setOnBackListener(this::closePage);
        binding.pullListView.setOnRefreshListener(this::reloadFirstPage);
        binding.pullListView.setOnLoadMoreListener(this::loadNextPage);
        viewModel.balances.observe(this, this::showBalanceList);
    }

    private void reloadFirstPage() {
        // The view model clears its list when page is 1, so a refresh replaces the data instead of
        // appending to it.
        viewModel.page = 1;
        viewModel.loadBalances();
    }

    private void loadNextPage() {
        // If this load fails, the view model steps the page back, so the next attempt asks for the
        // same page again.
        viewModel.page++;
        viewModel.loadBalances();
    }

    private void showBalanceList(List<BalanceBean> balanceBeans) {
        adapter.notifyDataChanged(balanceBeans);
        // hasMore is updated before balances is posted, so this reads the flag that matches the
        // page just received.
        binding.pullListView.setLoadMoreEnable(viewModel.hasMore.getValue());
        binding.pullListView.finishRefresh();
        // A list holding only the footer is not possible here, because the view model adds a
        // footer only after real items. An empty page therefore arrives as an empty list and shows
        // the empty state.
        if (balanceBeans == null || balanceBeans.isEmpty()) {
            binding.pullListView.showEmpty();
        } else {
            binding.pullListView.showContent();
        }
    }

    public final void initView() {
        binding.header.setTitle(R.string.my_money_have);

        RecyclerViewUtils.applyLinearLayout(binding.pullListView.getContentView(), RecyclerView.VERTICAL);
        // Colour 0 makes the 10dp dividers transparent gaps, including gaps above the first card
        // and below the last one.
        binding.pullListView.getContentView().addItemDecoration(new RecyclerViewLinearItemDecoration.Builder(getActivityContext())
                .thickness(getResources().getDimensionPixelSize(R.dimen.dp_10))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .color(0)
                .create());
    }

    public final void initAdapter() {
        // The adapter starts with the same list instance the view model later fills. Layout index
        // 0 is the balance card and index 1 is the footer.
        adapter = new RecyclerViewAdapter<BalanceBean>(getActivityContext(), viewModel.balances.getValue(), new int[]{R.layout.item_balance, R.layout.item_balance_bottom}, new RecyclerViewMultipleTypeProcessor<BalanceBean>() {
            @Override
            public int getItemViewType(int position) {
                // Only the last position is the footer. For two organisations plus the footer,
                // positions 0 and 1 are cards and position 2 is type 1.
                if (position == viewModel.balances.getValue().size() - 1)
                    return 1;
                return 0;
            }

            @Override
            public void onBindViewHolder(RecyclerViewViewHolder viewHolder, int position, BalanceBean balanceBean) {
                // The footer row has nothing to bind.
                if (getItemViewType(position) == 0) {
                    TextView orgName = (TextView) viewHolder.getView(R.id.tv_money_org_name);
                    TextView moneyNumber = (TextView) viewHolder.getView(R.id.tv_money_number);
                    Button balanceType = (Button) viewHolder.getView(R.id.btn_money_balance_type);
                    SwitchButton switchButton = (SwitchButton) viewHolder.getView(R.id.sw_money_invite_can_used);
                    // The old listener is removed before the checked state is set from data.
                    // Otherwise a recycled view would send an invite-right request for the item it
                    // showed before.
                    switchButton.setOnCheckedChangeListener(null);
                    // Payment 1 or 2 gets the first label and the green-named resources, and
                    // payment 3 gets the second label and the purple-named ones.
                    if (balanceBean.getPayment() == 2 || balanceBean.getPayment() == 1) {
                        balanceType.setText("授信余额");
                        balanceType.setBackgroundResource(R.drawable.btn_bg_d3d0);
                        viewHolder.itemView.setBackgroundResource(R.mipmap.my_jx_bg_lv);
                        switchButton.setBackDrawableRes(R.drawable.switch_track_lv);
                    } else if (balanceBean.getPayment() == 3) {
                        balanceType.setText("预付余额");
                        balanceType.setBackgroundResource(R.drawable.btn_bg_8959);
                        viewHolder.itemView.setBackgroundResource(R.mipmap.my_jx_bg_zi);
                        switchButton.setBackDrawableRes(R.drawable.switch_track_zi);
                    }
                    switchButton.setCheckedImmediately(balanceBean.getInvite_right() == 1 ? true : false);
                    orgName.setText(balanceBean.org_name);
                    // The balance is in cents and is formatted by CentsFormatter. Prefixing "￥"
                    // makes the first character the currency sign that buildTitleSpan shrinks.
                    moneyNumber.setText(buildTitleSpan("￥" + CentsFormatter.formatCents(balanceBean.balance)));
                    switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> onInviteRightChanged(position, balanceBean, buttonView, isChecked));
                }
            }

            private void onInviteRightChanged(int position, BalanceBean balanceBean, CompoundButton buttonView, boolean isChecked) {
                // The position is passed along so the view model can update that item once the
                // server replies. Checked maps to 1 and unchecked to 0.
                viewModel.updateInviteRight(position, balanceBean.getOrg_id(), isChecked ? 1 : 0);
            }
        });
        binding.pullListView.getContentView().setAdapter(adapter);
        viewModel.loadBalances();
    }

    // Shrinks the leading currency sign to half size
    public final SpannableString buildTitleSpan(String title) {
        SpannableString spannable = new SpannableString(title);
        RelativeSizeSpan unitSpan = new RelativeSizeSpan(0.5f);
        spannable.setSpan(unitSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }


    private void closePage() {
        this.finish();
    }

}
