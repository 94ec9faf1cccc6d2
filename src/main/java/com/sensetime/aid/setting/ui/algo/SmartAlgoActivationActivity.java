/*
 * Hosts the opened and not-opened tabs, fetches the current device's packages through the view
 * model, and splits each source list by setup_status before handing the results to the two
 * fragments. onCreate sets up the tabs, adds both fragments to one container with only
 * openedFragment visible, wires the back button and registers with EventBus; onDestroy
 * unregisters. Each onResume shows loading, requests the list and observes moreAlgoResult. An
 * AlgoRefreshEvent or a successful PayResultEvent requests it again, and the result reaches the
 * fragments through the same observer. Tab clicks only swap which fragment is shown, so both keep
 * their data.
 */
package com.sensetime.aid.setting.ui.algo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.sensetime.aid.base.view.LineTextView;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivitySmartAlgoActivationBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;

import device.DeviceManager;

import java.util.ArrayList;
import java.util.List;


import event.AlgoRefreshEvent;
import event.PayResultEvent;

import toast.ToastUtils;

import app.ui.status.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.sensetime.aid.senseface.videoplayer.BR;

public class SmartAlgoActivationActivity extends BaseActivity<ActivitySmartAlgoActivationBinding, SmartAlgoActivationViewModel> {

    /**
     * The six lists are scratch space, two per source list, rebuilt by every distributeAlgoList.
     * The fragments copy them with addAll, so clearing them on the next load does not empty what
     * the fragments display.
     */
    public List<ResponseMoreAlgoBean.Datadata.Listdata> iappNotOpenedList = new ArrayList<>();

    public List<ResponseMoreAlgoBean.Datadata.Listdata> iappOpenedList = new ArrayList<>();

    public List<ResponseMoreAlgoBean.Datadata.Listdata> senseNotOpenedList = new ArrayList<>();

    public List<ResponseMoreAlgoBean.Datadata.Listdata> senseOpenedList = new ArrayList<>();

    public List<ResponseMoreAlgoBean.Datadata.Listdata> manualNotOpenedList = new ArrayList<>();

    public List<ResponseMoreAlgoBean.Datadata.Listdata> manualOpenedList = new ArrayList<>();

    public LineTextView[] tabViews;

    /**
     * Both fragments are created when the activity is constructed, so they already exist when
     * onCreate adds them in initFragments.
     */
    public NotOpenedSmartAlgoFragment notOpenedFragment = NotOpenedSmartAlgoFragment.newInstance();

    public OpenedSmartAlgoFragment openedFragment = OpenedSmartAlgoFragment.newInstance();



    @Override
    public int getVariableId() {
        return BR.viewModel;
    }



    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_smart_algo_activation;
    }

    @Override
    public Class getViewModelClass() {
        return SmartAlgoActivationViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initTabs();
        initFragments();
        initBackListener();
        // Registration lasts until onDestroy, so the subscriber methods can fire while the
        // activity is not in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRefreshAlgorithmListEvent(AlgoRefreshEvent algoRefreshEvent) {
            // Only the request is made here; the response is handled by the moreAlgoResult
            // observer that loadAlgoList registered.
            viewModel.loadMoreAlgo(DeviceManager.getInstance().currentDevice.device_id);
    }


    @Subscribe
    public void onPayResultEvent(PayResultEvent payResultEvent) {
        // A failed payment leaves the current lists unchanged.
        if (payResultEvent.isSuccess()) {
            viewModel.loadMoreAlgo(DeviceManager.getInstance().currentDevice.device_id);
        }
    }

    public final void initBackListener(){
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v){
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the activity returns to the foreground, including when pages opened
        // from the fragments are closed.
        loadAlgoList();
    }

    public final void loadAlgoList() {
        // The loading indicator shown here is dismissed only in onAlgoListResult, so every path of
        // that method starts with dismissLoading.
        showLoading();
        viewModel.loadMoreAlgo(DeviceManager.getInstance().currentDevice.device_id);
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // it is at least started.
        viewModel.moreAlgoResult.observe(this, this::onAlgoListResult);
    }

    private void onAlgoListResult(ResponseMoreAlgoBean responseMoreAlgoBean) {
        dismissLoading();
        // A null result, or code 0 with no data or all three totals at zero, shows rlEmptyView. Code 0 with
        // any nonzero total hides rlEmptyView and distributes the lists. Any other code shows rlEmptyView and toasts
        // msg. The gate is the totals, not the list sizes.
        if (responseMoreAlgoBean == null) {
            binding.rlEmptyView.setVisibility(View.VISIBLE);
        } else if (responseMoreAlgoBean.getCode() == 0) {
            ResponseMoreAlgoBean.Datadata datadata = responseMoreAlgoBean.getData();
            if (datadata != null && (datadata.getIapp_total() != 0 || datadata.getSense_total() != 0 || datadata.getCloud_total() != 0)) {
                binding.rlEmptyView.setVisibility(View.GONE);
                distributeAlgoList(datadata);
            } else {
                binding.rlEmptyView.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            binding.rlEmptyView.setVisibility(View.VISIBLE);
            ToastUtils.show(responseMoreAlgoBean.getMsg());
        }
    }

    /**
     * Each of iapp_list, sense_list and manual_list is split by setup_status == 1, keeping server
     * order; a null or empty source gives two empty lists. For example, iapp_list items with
     * setup_status 1, 0, 1 put two items in iappOpenedList and one in iappNotOpenedList.
     */
    public final void distributeAlgoList(ResponseMoreAlgoBean.Datadata datadata) {
        ResponseMoreAlgoBean.Datadata.Listdata listdata;
        iappOpenedList.clear();
        iappNotOpenedList.clear();
        List<ResponseMoreAlgoBean.Datadata.Listdata> iappListData = datadata.getIapp_list();
        if (iappListData != null && iappListData.size() > 0) {
            for(int i = 0; i < iappListData.size(); i++) {
                listdata = iappListData.get(i);
                if (listdata.getSetup_status() == 1) {
                    iappOpenedList.add(listdata);
                } else {
                    iappNotOpenedList.add(listdata);
                }
            }
        }

        senseOpenedList.clear();
        senseNotOpenedList.clear();
        // This reads getSense_list, and its results feed the second section of both fragments.
        List<ResponseMoreAlgoBean.Datadata.Listdata> cloudListData = datadata.getSense_list();
        if (cloudListData != null && cloudListData.size() > 0) {
            for(int i = 0; i < cloudListData.size(); i++) {
                listdata = cloudListData.get(i);
                if (listdata.getSetup_status() == 1) {
                    senseOpenedList.add(listdata);
                } else {
                    senseNotOpenedList.add(listdata);
                }
            }
        }


        manualOpenedList.clear();
        manualNotOpenedList.clear();
        // manual_list feeds the third section (cloudHeader and rvCloud) of both fragments.
        List<ResponseMoreAlgoBean.Datadata.Listdata> manualListData = datadata.getManual_list();
        if (manualListData != null && manualListData.size() > 0) {
            for(int i = 0; i < manualListData.size(); i++) {
                listdata = manualListData.get(i);
                if (listdata.getSetup_status() == 1) {
                    manualOpenedList.add(listdata);
                } else {
                    manualNotOpenedList.add(listdata);
                }
            }
        }
        // Items with setup_status 1 go to the not-opened tab, all others to the opened tab
        notOpenedFragment.showAlgoLists(iappOpenedList, senseOpenedList, manualOpenedList);
        openedFragment.showAlgoLists(iappNotOpenedList, senseNotOpenedList, manualNotOpenedList);
    }

    /**
     * Both fragments stay added to one container, and switching tabs only hides and shows them, so
     * each keeps its view and lists. The commit runs asynchronously, and showAlgoLists depends on
     * the fragment views it creates. commitAllowingStateLoss does not throw once state is saved,
     * but the transaction may be lost on restore.
     */
    public final void initFragments(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.flFragmentContainer,openedFragment);
        transaction.add(R.id.flFragmentContainer,notOpenedFragment);
        transaction.hide(notOpenedFragment);
        transaction.show(openedFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The opened tab starts selected, matching initFragments, which shows openedFragment first.
     */
    public final void initTabs(){
        tabViews = new LineTextView[]{binding.tvOpened, binding.tvNotOpened};
        binding.tvOpened.setTextViewText("已开通");
        binding.tvNotOpened.setTextViewText("未开通");
        binding.tvOpened.setSelected(true);
        binding.tvNotOpened.setSelected(false);
        binding.tvOpened.setOnClickListener(this::onOpenedTabClicked);
        binding.tvNotOpened.setOnClickListener(this::onNotOpenedTabClicked);

    }

    private void onOpenedTabClicked(View v) {
        // Tapping the tab that is already selected returns early, so no redundant transaction is
        // committed.
        if (v.isSelected()) {
            return;
        }
        binding.tvOpened.setSelected(true);
        binding.tvNotOpened.setSelected(false);
        showOpenedFragment();
    }

    private void onNotOpenedTabClicked(View v) {
        // Same guard as the opened tab.
        if (v.isSelected()) {
            return;
        }
        binding.tvOpened.setSelected(false);
        binding.tvNotOpened.setSelected(true);
        showNotOpenedFragment();
    }


    /**
     * Hides and shows in one transaction, so both fragments are never visible at the same time.
     */
    public final void showOpenedFragment(){
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        transaction.hide(notOpenedFragment);
        transaction.show(openedFragment);
        transaction.commitAllowingStateLoss();
    }

    public final void showNotOpenedFragment(){
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        transaction.hide(openedFragment);
        transaction.show(notOpenedFragment);
        transaction.commitAllowingStateLoss();
    }
}
