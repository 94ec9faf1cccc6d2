/*
 * Runs the device-adding guide as a series of pages in one container. The ready page is put in at
 * start; the wifi, QR code and connect pages are each created on first show, and every switch
 * hides all pages and shows one. The current step lives in DeviceSettings' openValue: showPage
 * writes it, and the next button (onClick) and the back key or back icon (goPreviousStep) read it
 * to pick the next page. Pages get this activity as their page listener and report button states
 * through setButtonState, which posts to the view model; the observer from onCreate then restyles
 * the next button. onCreate also asks for location permission and picks a default space.
 */
package com.sensetime.aid.device.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityDeviceGuideBinding;
import com.sensetime.aid.device.guide.GuideConnectFragment;
import com.sensetime.aid.device.guide.GuideQrcodeFragment;
import com.sensetime.aid.device.guide.GuideReadyFragment;
import com.sensetime.aid.device.guide.GuideWifiFragment;
import com.sensetime.aid.library.BaseActivity;

import app.device.storage.DeviceSettings;
import device.DeviceManager;
import listener.PageTracker;
import wifi.WifiPasswordStore;

import app.util2.FragmentSwitcher;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 设备添加向导页
 */
@Route(path = "/device/guide")
public class DeviceGuideActivity extends BaseActivity<ActivityDeviceGuideBinding, DeviceGuideViewModel>
        implements View.OnClickListener, PageTracker {

    public static final String TAG = DeviceGuideActivity.class.getSimpleName();


    /**
     * 准备打开设备页
     */
    public GuideReadyFragment readyFragment;
    /**
     * 连接wifi页
     */
    public GuideWifiFragment wifiFragment;
    /**
     * 二维码显示页
     */
    public GuideQrcodeFragment qrcodeFragment;
    /**
     * 设备连接页
     */
    public GuideConnectFragment connectFragment;

    /**
     * Sends a page number to showPage. The wifi and connect pages get it so they can change step
     * themselves. It is null until initReadyFragment sets it, so those pages must not be created
     * before that.
     */
    public OnSwitchPageListener switchPageListener;

    // UI样式
    private void updateButtonState(Integer buttonState) {

        new StringBuilder().append("aidev initViewObservable,mButtonState:").append(buttonState);
        // States 40 to 45 each set the next button's label, except 43, which hides it; other
        // values leave the button as it is. For example, posting 42 shows the guide_botton_finish
        // text.
        switch (buttonState) {
            case 40:
                binding.tvGuidNext.setVisibility(View.VISIBLE);
                binding.tvGuidNext.setText(getResources().getText(R.string.device_next_step));
                break;
            case 41:
                binding.tvGuidNext.setVisibility(View.VISIBLE);
                binding.tvGuidNext.setText(getResources().getText(R.string.device_red_light_shade));
                break;
            case 42:
                binding.tvGuidNext.setVisibility(View.VISIBLE);
                binding.tvGuidNext.setText(getResources().getText(R.string.guide_botton_finish));
                break;
            case 43:
                binding.tvGuidNext.setVisibility(View.INVISIBLE);
                break;
            case 44:
                binding.tvGuidNext.setVisibility(View.VISIBLE);
                binding.tvGuidNext.setText(getResources().getText(R.string.guide_botton_try_again));
                break;
            case 45:
                // Sets the step to 5, so the next click takes the case-5 branch of onClick, which
                // finishes the activity.
                DeviceSettings.getInstance().openValue = 5;
                binding.tvGuidNext.setVisibility(View.VISIBLE);
                binding.tvGuidNext.setText(getResources().getText(R.string.guide_botton_know));
                break;
            default:
        }
    }


    @Override
    public int getVariableId() {
        return BR.guideViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        //-------------------定位权限----------------
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // The request is only made when fine location is missing, and the guide carries on
            // without waiting for the answer; onRequestPermissionsResult only passes the result to
            // super.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    100);
        }
        // Must come before any showPage call: showPage(1) shows readyFragment, and addWifiFragment
        // and addConnectFragment pass on the switchPageListener that this call sets.
        initReadyFragment();
        initSpaceState();
        binding.tvGuidNext.setOnClickListener(this);
        binding.ivGuidTopBack.setOnClickListener(this);
        //--------------------viewModel相关------------------
        observeButtonState();
    }

    public void observeButtonState() {
        // Bound to this activity's lifecycle, so states posted while it is stopped arrive when it
        // starts again, and the observer is removed on destroy.
        viewModel.buttonState.observe(this, integer -> updateButtonState(integer));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WifiPasswordStore.clear();
    }


    public final void initSpaceState() {
        // openValue is kept on DeviceSettings, not on the activity, so the step is reset to the
        // ready page before any click or back press reads it.
        DeviceSettings.getInstance().openValue = 1;
        // Fills in currentSpace only when none is chosen and the current org has a non-empty space
        // list. With a list [A, B], A becomes current; a space already chosen is kept.
        if (DeviceManager.getInstance().currentSpace == null && DeviceManager.getInstance().currentOrg != null &&
                DeviceManager.getInstance().currentOrg.getSpace_list() != null && DeviceManager.getInstance().currentOrg.getSpace_list().size() > 0) {
            // 未选择空间时默认选中第一个
            DeviceManager.getInstance().currentSpace = DeviceManager.getInstance().currentOrg.getSpace_list().get(0);
        }
    }

    /**
     * Only the ready page is put up front, in place of any pages restored with a recreated
     * activity; the other pages are added on first show.
     */
    public final void initReadyFragment() {
        readyFragment = new GuideReadyFragment();
        readyFragment.setPageListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fragment_container, readyFragment)
                .commit();

        // Set after the ready page is committed but before any other page exists, because the wifi
        // and connect pages read it when they are added.
        switchPageListener = page -> switchToPage(page);
    }

    private void switchToPage(int page) {
        showPage(page);
    }

    public final void addWifiFragment(FragmentTransaction transaction) {
        // Each page is created and added once; later calls reuse the same instance and so keep its
        // state between shows.
        if (null != wifiFragment) return;

        wifiFragment = new GuideWifiFragment();
        wifiFragment.setPageListener(this);
        // Only the wifi and connect pages get the switch listener; the QR code page is not given
        // one.
        wifiFragment.setOnSwitchPageListener(switchPageListener);
        transaction.add(R.id.fl_fragment_container, wifiFragment);
    }

    public final void addQrcodeFragment(FragmentTransaction transaction) {
        if (null != qrcodeFragment) return;

        qrcodeFragment = new GuideQrcodeFragment();
        qrcodeFragment.setPageListener(this);
        transaction.add(R.id.fl_fragment_container, qrcodeFragment);
    }

    public final void addConnectFragment(FragmentTransaction transaction) {
        if (null != connectFragment) return;

        connectFragment = new GuideConnectFragment();
        connectFragment.setPageListener(this);
        connectFragment.setOnSwitchPageListener(switchPageListener);
        transaction.add(R.id.fl_fragment_container, connectFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        goPreviousStep();
    }

    public void showPage(int page) {
        // Page 11 closes the guide without starting a transaction or changing openValue.
        if (page == 11) {

            finish();
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hides every fragment in the container before showing the chosen one, so only one page is
        // visible. For a number outside 1 to 4, nothing is shown, yet openValue is still set to
        // that number.
        FragmentSwitcher.INSTANCE.hideAll(fragmentManager, transaction);

        // 如果之前没有添加过
        switch (page) {
            case 1:
                transaction.show(readyFragment);
                break;
            case 3:

                // The add, if needed, and the show go in the same transaction, so a new page
                // appears in a single commit.
                addQrcodeFragment(transaction);
                transaction.show(qrcodeFragment);
                break;

            case 2:

                addWifiFragment(transaction);
                transaction.show(wifiFragment);
                break;

            case 4:
                addConnectFragment(transaction);
                transaction.show(connectFragment);
                break;
            default:
        }
        // 提交事务
        transaction.commit();

        // commit() only schedules the transaction, so openValue names the new page before that
        // page is on screen.
        DeviceSettings.getInstance().openValue = page;
    }

    @Override
    public void onClick(View view) {

        if (view == binding.tvGuidNext) {
            new StringBuilder().append("aidev onClick next index=").append(DeviceSettings.getInstance().openValue);

            // Next-button routing by step: 2 lets the wifi page decide; 3 moves to the connect
            // page; 4 hands over to the connect page; 5 finishes; 1 and any other value go to the
            // wifi page.
            switch (DeviceSettings.getInstance().openValue) {
                case 2:
                    // wifiFragment is non-null at step 2, because reaching step 2 through
                    // showPage(2) creates it.
                    wifiFragment.goToNextPage();
                    break;
                case 3:
                    // showPage(4) creates connectFragment if it does not exist yet, so it must run
                    // before markPendingRefresh, which needs the instance.
                    showPage(4);
                    connectFragment.markPendingRefresh();
                    break;
                case 4:
                    connectFragment.onNextStep();
                    break;
                case 5:
                    finish();
                    wifiFragment.goToNextPage();
                    break;
                default:
                    showPage(2);
                    break;
            }
        } else if (view == binding.ivGuidTopBack) {
            goPreviousStep();
        }
    }

    //返回上一步
    public final void goPreviousStep() {
        // Back moves one page down: 4 goes to 3, 3 to 2, 2 to 1. Step 1 and any other value,
        // including 5, close the activity.
        switch (DeviceSettings.getInstance().openValue) {
            case 1:
                finish();
                break;
            case 2:
                showPage(1);
                break;
            case 3:
                showPage(2);
                break;
            case 4:
                showPage(3);
                // The connect page is hidden by showPage(3), so its polling is stopped here as
                // well.
                if (null != connectFragment) connectFragment.stopPolling();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_device_guide;
    }

    @Override
    public Class<DeviceGuideViewModel> getViewModelClass() {
        return DeviceGuideViewModel.class;
    }

    @Override
    public void setButtonState(int status) {
        // postValue lets pages call this from any thread. The observer receives the value on the
        // main thread, and several posts made before it runs collapse to the last one.
        viewModel.buttonState.postValue(status);
    }

    /**
     * 页面切换监听
     */
    public interface OnSwitchPageListener {
        void switchPage(int page);
    }

}
