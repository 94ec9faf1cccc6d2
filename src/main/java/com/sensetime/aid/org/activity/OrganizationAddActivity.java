/*
 * Lets the user name a new organization, pick its trade from a spinner and ask the view model to
 * add it. onCreate sets up the header and name field, wires the back and save actions, then builds
 * the spinner over the view model's tradeList before observing trade and loading LiveData and
 * starting loadTradeTypes. Saving validates the input, copies the name into the view model and
 * calls addOrg. An EventBus IntPair can close the screen, and the bus registration lasts from
 * onCreate to onDestroy.
 */
package com.sensetime.aid.org.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.databinding.ActOrganizationAddBinding;
import com.sensetime.aid.org.viewmodel.OrganizationAddViewModel;

import app.adapter.TradeAdapter;
import app.analytics.ClickThrottle;
import app.model.IntPair;
import app.ui.status.StatusBarHelper;
import app.util2.KeyboardUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;


@Route(path = "/organize/add")
public class OrganizationAddActivity extends BaseActivity<ActOrganizationAddBinding, OrganizationAddViewModel> {

    /**
     * Created in initTradeSpinner over the view model's tradeList, so updateTrades refreshes it by
     * refilling that same list.
     */
    public TradeAdapter tradeAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initViews();
        initListeners();
        bindViewModel();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Class<OrganizationAddViewModel> getViewModelClass() {
        return OrganizationAddViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_organization_add;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    public final void initViews() {
        binding.header.setTitle(R.string.org_add_organize);
        binding.header.setRightText(R.string.org_save_title);
        binding.nameEdit.setHint(R.string.org_org_name_hint);
        binding.nameEdit.setMaxLength(20);
    }

    public final void initListeners() {
        binding.header.setOnBackListener(this::finish);
        binding.header.setOnRightClickListener(this::onSaveClick);
    }

    public final void bindViewModel() {
        // Must run before the observers below, because updateTrades calls tradeAdapter, which only
        // exists after this call.
        initTradeSpinner();
        viewModel.tradeListLiveData.observe(this, this::updateTrades);
        viewModel.loading.observe(this, this::onLoadingStateChanged);

        viewModel.loadTradeTypes();
    }

    private void onLoadingStateChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void updateTrades(ArrayList trades) {
        // A null list is ignored and the previous trades stay shown. Otherwise tradeList is
        // refilled in place, so the adapter and the spinner listener's position lookup keep using
        // one list.
        if (trades != null) {
            viewModel.tradeList.clear();
            viewModel.tradeList.addAll(trades);
            tradeAdapter.setTrades(viewModel.tradeList);
        }
    }

    public final void initTradeSpinner() {
        tradeAdapter = new TradeAdapter(getActivityContext(), viewModel.tradeList);
        binding.professionSpinner.setAdapter(tradeAdapter);
        binding.professionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes tradeList, the list the adapter was built on, so the stored
                // trade is the one shown at that row.
                viewModel.trade = viewModel.tradeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.professionSpinner.setPrompt(getString(R.string.please_sellect));
    }

    private void onSaveClick() {
        // ignore repeated fast clicks
        if (ClickThrottle.isThrottled()) {
            return;
        }

        if (checkInput()) {
            // The name is copied only after checkInput passes, so addOrg never sees a rejected
            // name.
            viewModel.orgName = binding.nameEdit.getText().toString();
            viewModel.addOrg();
            KeyboardUtils.hideKeyboard(binding.nameEdit);
        }
    }

    /**
     * Returns true only when the name is non-empty, has no space character and a trade is set. It
     * stops at the first failing check with that check's toast, so an empty name with no trade
     * reports only the name. Only the ASCII space is tested, so a tab passes.
     */
    public final boolean checkInput() {
        String name = binding.nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.org_org_name_incorrect);
            return false;
        }

        if (name.contains(" ")) {
            ToastUtils.show(R.string.org_org_name_no_blank);
            return false;
        }

        if (viewModel.trade == null) {
            ToastUtils.show(R.string.org_please_sel_your_trade);
            return false;
        }

        return true;
    }

    @Subscribe
    public void onOrganizationEvent(IntPair event) {
        // Only an event whose first value is 2 closes this screen. Other values are ignored here.
        if ( event.getFirst() == 2){
            finish();
        }
    }

}
