/*
 * Shows a form to create an organization, with a trade spinner and, when any exist, a list of
 * pending invitations that can be accepted or declined. bindViewModel builds both adapters over
 * the view model's tradeList and msgList, observes invite, trade and loading LiveData, loads trade
 * types and seeds the invite LiveData from MessageStore. Submitting validates the name and trade,
 * copies the name into the view model and calls createOrg. EventBus IntPair events close the
 * screen or remove an invitation, and the back key does not close it.
 */
package com.sensetime.aid.org.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.org.R;
import com.sensetime.aid.org.adapter.InviteMsgAdapter;
import com.sensetime.aid.org.databinding.ActOrganizationCreateBinding;
import com.sensetime.aid.org.viewmodel.OrgCreateViewModel;

import java.util.ArrayList;

import app.adapter.TradeAdapter;
import app.model.IntPair;
import app.ui.status.StatusBarHelper;
import app.util2.KeyboardUtils;

import listener.InviteMsgListener;

import messages.MessageStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;


@Route(path = "/organize/create")
public class OrganizationCreateActivity extends BaseActivity<ActOrganizationCreateBinding, OrgCreateViewModel> {

    public TradeAdapter tradeAdapter;
    public InviteMsgAdapter inviteAdapter;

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
    public Class<OrgCreateViewModel> getViewModelClass() {
        return OrgCreateViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_organization_create;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    public final void initViews() {
    }

    // the back key is blocked on this page
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without calling super, so the activity's default back handling is
        // skipped. All other keys go through the normal path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void initListeners() {
        binding.createButton.setOnClickListener(this::onSubmitClick);
    }

    public final void bindViewModel() {
        // Both adapters must exist before the observers are attached, because updateInvites and
        // updateTrades call into them.
        initTradeSpinner();
        initInviteList();

        viewModel.msgListLiveData.observe(this, this::updateInvites);
        viewModel.tradeListLiveData.observe(this, this::updateTrades);
        viewModel.loading.observe(this, this::onLoadingStateChanged);

        viewModel.loadTradeTypes();

        // postValue delivers later on the main thread, so updateInvites fills msgList and sets the
        // section's visibility after bindViewModel has returned.
        viewModel.msgList.clear();
        viewModel.msgListLiveData.postValue(MessageStore.getInstance().messages);
    }

    public final void initInviteList() {
        // Taps on an item do nothing. Only the agree and decline buttons act, each passing the
        // tapped row's position to confirmInvite.
        inviteAdapter = new InviteMsgAdapter(getActivityContext(), viewModel.msgList, new InviteMsgListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onAgreeClick(int position) {
                // Agree passes 2 and decline passes 3, together with the list position.
                viewModel.confirmInvite(position, 2);
            }

            @Override
            public void onDisagreeClick(int position) {
                viewModel.confirmInvite(position, 3);
            }
        });
        binding.invitedList.setAdapter(inviteAdapter);
        binding.invitedList.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void updateInvites(ArrayList msgArrayList) {
        // Rebuilds msgList in place and shows the invitation section only when the posted list has
        // at least one message. A null or empty list hides it, for example after a type 5 event
        // removes the last invite.
        viewModel.msgList.clear();
        if (msgArrayList != null && !msgArrayList.isEmpty()) {
            viewModel.msgList.addAll(msgArrayList);
            binding.invitedLayout.setVisibility(View.VISIBLE);
        } else {
            binding.invitedLayout.setVisibility(View.GONE);
        }

        inviteAdapter.setData(viewModel.msgList);
    }

    private void updateTrades(ArrayList trades) {
        // Here a null list clears the trades and leaves the spinner empty. The list object itself
        // is kept, so the spinner listener's position lookup stays in step with the adapter.
        viewModel.tradeList.clear();
        if (trades != null) {
            viewModel.tradeList.addAll(trades);
        }
        tradeAdapter.setTrades(viewModel.tradeList);
    }

    private void onLoadingStateChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onSubmitClick(View view) {
        if (checkInput()) {
            viewModel.orgName = binding.nameEdit.getText().toString();
            viewModel.createOrg();
            KeyboardUtils.hideKeyboard(binding.nameEdit);
        }
    }


    /**
     * Runs the same three checks in order: a non-empty name, no space character, and a selected
     * trade. The first failing check shows its toast and returns false.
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
        // Values 3 and 4 close the screen, 5 edits the invite list, and any other value is
        // ignored.
        switch (event.getFirst()) {
            case 3:
            case 4:
                finish();
                break;
            case 5:
                // drop the message named by the event from the invitation list
                viewModel.msgListLiveData.getValue().remove(event.getSecond());
                // Reposting the same list object makes the observer run updateInvites, which
                // copies it into msgList and hides the section if it is now empty.
                viewModel.msgListLiveData.postValue(viewModel.msgListLiveData.getValue());
                break;
        }
    }

    public final void initTradeSpinner() {
        tradeAdapter = new TradeAdapter(getActivityContext(), viewModel.tradeList);
        binding.professionSpinner.setAdapter(tradeAdapter);
        binding.professionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Indexes the same tradeList that backs tradeAdapter, so the stored trade matches
                // the row the user picked.
                viewModel.trade = viewModel.tradeList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.professionSpinner.setPrompt(getString(R.string.please_sellect));
    }
}
