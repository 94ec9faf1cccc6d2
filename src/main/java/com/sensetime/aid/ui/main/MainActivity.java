/*
 * Hosts the app's four bottom tabs (home, smart, shop, my) in one container; the home fragment is
 * created at start and the others the first time their tab is shown, and each switch hides every
 * fragment and shows one. A popup lets the user pick an organization: a successful share-status
 * update posts the new org to the view model's LiveData, whose observer refreshes the header
 * counts, the device manager's current org and the visible tab's data. onCreate wires tabs, popup,
 * banner sizing and observers, and for a signed-in user binds push and starts the MQTT service,
 * which onDestroy stops. Logout and several event-bus events clear the user and route to the login
 * screen.
 */
package com.sensetime.aid.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.base.view.CommonDialog;
import com.sensetime.aid.databinding.ActivityMainBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.BaseViewModel;
import com.sensetime.aid.library.bean.EmptyParameter;
import com.sensetime.aid.library.bean.login.LogoutResponse;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.my.MyPageFragment;
import com.sensetime.aid.shop.ShopFragment;
import com.sensetime.aid.smart.SmartFragment;
import com.sensetime.aid.ui.home.HomePageFragment;
import com.sensetime.aid.yunzhulao.R;
import com.sensetime.aie.mqtt.MqttService;
import com.umeng.analytics.MobclickAgent;

import app.analytics.ClickThrottle;
import app.analytics.SpeedMonitor;

import app.push.PushHelper;

import app.ui.status.AppInfo;
import app.ui.status.StatusBarHelper;

import app.update.AppUpdateManager;

import app.eventbus.LiveEventBus;

import app.model.IntPair;

import app.util2.DeviceIdProvider;
import app.util2.FragmentSwitcher;
import app.util2.ImageSizer;
import app.util2.JsonUtils;
import app.util2.LogUtils;
import app.util2.NotificationHelper;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;

import network.NetworkStatusMonitor;

import api.ApiClient;

import device.DeviceManager;

import events.MessageReceivedEvent;

import config.ConfigRegistry;

import popup.OrganizePopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.model.AppEvent;
import event.FinishMainEvent;
import event.LoginEvent;

import toast.ToastUtils;

import retrofit2.Response;

import event.UpdateEvent;

import user.UserManager;

import session.LoginTimeoutEvent;

/**
 * ARouter navigation to this path opens this activity.
 */
@Route(path = "/app/home")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements View.OnClickListener {

    public static final String TAG = MainActivity.class.getSimpleName();

    // fragment
    public HomePageFragment homePageFragment;
    public SmartFragment smartFragment;
    public ShopFragment shopFragment;
    public MyPageFragment myPageFragment;

    public OrganizePopup organizePopup;

    /**
     * Tab index 1 to 4 (1 home, 2 smart, 3 shop, 4 my), written by selectTab and read by
     * onCurrentOrgChanged to decide which fragment reloads. It starts at 1 to match the home tab
     * that initTabs marks selected.
     */
    public int currentPage = 1;//默认首页

    /**
     * Banner height in pixels set by initBannerLayout; it stays 0 if the image size can't be
     * obtained. It is passed to the home header and as the top margin of the smart and shop tabs.
     */
    public int bgHeight;

    /**
     * Main-looper handler where message code 12 starts logout; handleLogoutResponse also posts
     * navigation through it. onDestroy clears and nulls it, which is why that method falls back to
     * a new handler.
     */
    public Handler logoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 12) {
                startLogout();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * 切换机构后 true，没有切换为 false
     */
    public boolean orgSwitched;

    /**
     * Started in onCreate with uiHandler and stopped in onDestroy.
     */
    public SpeedMonitor mainHelper;
    /**
     * Main-looper handler handed to SpeedMonitor; messages go to the superclass first and no case
     * acts on them here.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;
            }
        }
    };

    @Override
    public int getVariableId() {
        return 67;
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Subscribed without a thread mode, so EventBus delivers on the posting thread; events without
     * upgrade info are ignored.
     */
    @Subscribe
    public void onAppUpdateEvent(UpdateEvent event) {
        if (event == null || event.upgradeInfo == null) {
            return;
        }
        AppUpdateManager.getInstance().showUpdateDialog(MainActivity.this, event.upgradeInfo);
    }

    /**
     * Org id from the last non-null org change; onCurrentOrgChanged compares against it so the
     * smart tab reloads only when the id differs, unless orgSwitched is set.
     */
    public String currentOrgId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The monitor gets uiHandler and is started before any view setup.
        mainHelper = new SpeedMonitor(this, uiHandler);
        mainHelper.start();
        StatusBarHelper.applyStatusBarLight(this);
        // 加载默认的页面
        showHomePage();
        // Registered after the home fragment exists; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initTabs();
        // init popup
        binding.tvOrgName.setOnClickListener(this);
        // Both the org name and the switch icon open the same popup through onClick.
        binding.ivOrgSwitch.setOnClickListener(this);
        organizePopup = new OrganizePopup(getActivityContext());
        // Needs organizePopup constructed on the line above.
        setupOrgPopup();
        // initBannerLayout must run before setHeaderHeight below, since it fills bgHeight;
        // swapped, the header would get 0.
        initHalfWidthView();
        initBannerLayout();
        // homePageFragment is non-null here because showHomePage created it at the start of
        // onCreate.
        homePageFragment.setHeaderHeight(bgHeight);
        // Observers attach after the fragments and popup exist, because onCurrentOrgChanged calls
        // into homePageFragment.
        observeViewModel();
        // Registered here and unregistered in onDestroy.
        NetworkStatusMonitor.getInstance(this).register();
        // 设置 AppInfo
        AppInfo.INSTANCE.init(
                R.mipmap.ic_launcher,
                getString(com.umeng.umzid.R.string.app_name),
                getApplication().getPackageName(),
                DeviceIdProvider.getDeviceId(getActivityContext()),
                DeviceIdProvider.getDeviceKey(getActivityContext()) ,
                "oppo"
        );
        AppUpdateManager.getInstance().checkUpdate(this, true);
        // 已登录：绑定推送账号
        if (UserManager.getInstance().getUser() != null) {
            // Push is set up only for a signed-in user; the same user id is unbound in
            // handleLogoutResponse on successful logout.
            PushHelper.initPush(getApplicationContext());
            PushHelper.bindAccount(getApplicationContext(), UserManager.getInstance().getUser().getUser_id());
            // Push 服务，用户id
            ConfigRegistry.get(this).setUserId(UserManager.getInstance().getUser().getUser_id());
            // 启动mqtt服务
            Intent intent = new Intent(MainActivity.this, MqttService.class);
            // Started only for a signed-in user, while onDestroy stops it in every case.
            startService(intent);
            // Observed with this activity as owner; each event's date is handed to
            // viewModel.checkLogUpload through onSessionUpdate.
            LiveEventBus.getInstance().observe(this, MessageReceivedEvent.class, this::onSessionUpdate);
        }
        // 检查推送权限（通知栏消息）的开关状态
        checkNotificationPermission();
    }

    /**
     * Shows a two-button dialog only when notifications are disabled: confirm opens the system
     * settings and then dismisses, cancel only dismisses.
     */
    public void checkNotificationPermission() {
        if (!NotificationHelper.instance.isEnabled(getActivityContext())) {
            new CommonDialog.Builder()
                    .setTitle(R.string.dialog_title)
                    .setContent(R.string.dialog_notification_not_open)
                    .setContinue(R.string.dialog_confirm, MainActivity.this::openNotificationSettings)
                    .setAbandon(R.string.dialog_cancel, MainActivity::dismissDialog)
                    .build(getActivityContext())
                    .show();
        }
    }

    private void onSessionUpdate(MessageReceivedEvent event) {
        viewModel.checkLogUpload(event.date);
    }

    private void openNotificationSettings(Dialog dialog) {
        NotificationHelper.instance.openSettings(getActivityContext());
        dialog.dismiss();
    }

    /**
     * Static so it can serve as the cancel button's method reference.
     */
    public static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        int pageId = intent.getIntExtra("PageIndex", 0);
        switch (pageId) {
            case 1: // 首页
                binding.tabHome.performClick();
                break;
            case 2: // 智能
                binding.tabSmart.performClick();
                break;
            case 3: // 商城
                // If the shop fragment doesn't exist yet, it is added hidden in its own committed
                // transaction so setPendingLoad has an instance; the tab click below then shows
                // it, and addShopFragment there skips adding a second copy because the field is
                // set.
                String skuId = intent.getStringExtra("skuId");
                if (!TextUtils.isEmpty(skuId)) {
                    String title = intent.getStringExtra("title");
                    if (shopFragment == null) {
                        final FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
                        addShopFragment(localFragmentTransaction);
                        localFragmentTransaction.hide(shopFragment).commit();
                    }
                    // 处理skuId
                    shopFragment.setPendingLoad(skuId, title);
                }
                binding.tabShop.performClick();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Home info reloads on every resume when the intent carries home_init 1 or the home tab is
        // selected; a missing extra reads as -1.
        int HOME_INIT = getIntent().getIntExtra("home_init", -1);
        if (HOME_INIT == 1 || binding.tabHome.isSelected()) {
            if (!isFinishing()) {
                loadHomeInfo();
            }
        }
        // Called on every resume.
        AppUpdateManager.getInstance().onResumeInstallCheck(this);
    }

    public final void showHomePage() {
        // Returns early if the fragment exists, so repeated calls add only one home fragment; its
        // option listener reloads home info.
        if (homePageFragment != null) {
            return;
        }
        homePageFragment = new HomePageFragment();
        homePageFragment.setOnOptionListener(this::reloadHome);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main_container, homePageFragment).commit();
    }

    private void reloadHome() {
        loadHomeInfo();
    }

    /**
     * The popup gets the view model's current index and list each time it opens, so changes since
     * the last opening show up; it drops below the anchor at offset (0, 6).
     */
    public void showOrganizeList(View anchorView) {
        organizePopup.setSelectedIndex(viewModel.selectedIndex);
        organizePopup.setData(viewModel.orgList);
        organizePopup.showAsDropDown(anchorView, 0, 6);
    }

    /**
     * The add methods only add to the container on first use and never commit; the caller's
     * transaction is committed later by showFragment.
     */
    public final void addMyPageFragment(FragmentTransaction localFragmentTransaction) {
        if (myPageFragment != null) {
            return;
        }
        myPageFragment = new MyPageFragment();
        localFragmentTransaction.add(R.id.fl_main_container, myPageFragment);
    }

    public final void addShopFragment(final FragmentTransaction localFragmentTransaction) {
        if (shopFragment != null) {
            return;
        }
        shopFragment = new ShopFragment();
        localFragmentTransaction.add(R.id.fl_main_container, shopFragment);
    }

    public final void addSmartFragment(final FragmentTransaction localFragmentTransaction) {
        if (smartFragment != null) {
            return;
        }
        smartFragment = new SmartFragment();
        localFragmentTransaction.add(R.id.fl_main_container, smartFragment);
    }

    /**
     * Home starts selected to match currentPage = 1.
     */
    public final void initTabs() {
        binding.tabHome.setOnClickListener(this);
        binding.tabMy.setOnClickListener(this);
        binding.tabSmart.setOnClickListener(this);
        binding.tabShop.setOnClickListener(this);
        binding.tabHome.setSelected(true);
    }

    public final void observeViewModel() {
        // Page index changes only move the tab highlight; org changes drive data reloads.
        viewModel.statusLiveData.observe(this, this::onPageIndexChanged);
        viewModel.selectedOrgLiveData.observe(this, this::onCurrentOrgChanged);
    }

    private void onPageIndexChanged(Integer id) {
        selectTab(id);
    }

    private void onCurrentOrgChanged(OrgBean orgBean) {
        // For a non-null org on the smart tab, the reload runs when orgSwitched is true or the id
        // differs: with currentOrgId "A", an org "B" reloads and a repeat "A" does not. The shop
        // tab reinitializes on every change; the home tab does nothing in the switch.
        if (orgBean != null) {
            DeviceManager.getInstance().currentOrg = orgBean;
            switch (currentPage) {
                case 1: {
                    break;
                }
                case 2: {
                    // 切换 过组织 重新获取数据
                    if (orgSwitched) {
                        smartFragment.loadData();
                    } else {
                        // 切换机构
                        if (!orgBean.getOrg_id().equals(currentOrgId)) {
                            smartFragment.loadData();
                        }
                    }
                    break;
                }
                case 3:
                    shopFragment.initData();
                    break;
            }
            // Stored after the comparison so the next change is compared against this org.
            currentOrgId = orgBean.getOrg_id();
        }
        // Runs for null too, clearing the header texts and letting the home fragment reset.
        updateOrgInfo(orgBean);
        homePageFragment.resetOrgHomeInfo(orgBean);
    }

    @SuppressLint("SetTextI18n")
    public final void updateOrgInfo(OrgBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.name)) {
                binding.tvOrgName.setText(bean.name);
            }
            int spaces = 0;
            int devices = 0;
            if (bean.getSpace_list() != null) {
                spaces = bean.getSpace_list().size();
                for (int i = 0; i < bean.getSpace_list().size(); i++) {
                    if (bean.getSpace_list().get(i).getDevice_list() != null) {
                        devices += bean.getSpace_list().get(i).getDevice_list().size();
                    }
                }
            }
            binding.tvSpaceCount.setText(spaces + "个空间");
            binding.tvDeviceCount.setText(devices + "个设备");
        } else {
            binding.tvOrgName.setText("");
            binding.tvSpaceCount.setText("");
            binding.tvDeviceCount.setText("");
        }
    }

    public final void initBannerLayout() {
        // The bg_big drawable's size is requested for the screen width; a null result returns and
        // leaves the layout and bgHeight (0) unchanged.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        Size imageSize = ImageSizer.instance.getImageSize(
                MainActivity.this,
                R.drawable.bg_big,
                ScreenUtils.getScreenWidth(MainActivity.this)
        );
        if (imageSize == null) {
            return;
        } else {
            params.width = imageSize.getWidth();
            params.height = imageSize.getHeight();
            bgHeight = imageSize.getHeight();
        }
        binding.ivTopBg.setLayoutParams(params);
    }

    public void setBannerVisible(boolean visible) {
        // Returns early when already in the requested state; hiding uses GONE so the banner takes
        // no layout space.
        boolean bannerVisible = binding.ivTopBg.getVisibility() == View.VISIBLE;
        if (bannerVisible == visible) {
            return;
        }
        if (visible) {
            binding.ivTopBg.setVisibility(View.VISIBLE);
        } else {
            binding.ivTopBg.setVisibility(View.GONE);
        }
    }

    public final void initHalfWidthView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llOrgName.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Integer division floors odd widths: 1080 gives 540, and 1081 also gives 540.
        int width = screenWidth / 2 ;
        layoutParams.width = width;
        binding.llOrgName.setLayoutParams(layoutParams);
    }

    public final void selectTab(int position) {
        // Only the highlight changes, not the shown fragment. Values outside 1 to 4 are still
        // stored in currentPage but leave the highlight as it was.
        currentPage = position;
        int viewId = position;
        switch (viewId) {
            default:
                break;
            case 1:
                binding.tabHome.setSelected(true);
                binding.tabSmart.setSelected(false);
                binding.tabShop.setSelected(false);
                binding.tabMy.setSelected(false);
                break;
            case 2:
                binding.tabHome.setSelected(false);
                binding.tabSmart.setSelected(true);
                binding.tabShop.setSelected(false);
                binding.tabMy.setSelected(false);
                break;
            case 3:
                binding.tabHome.setSelected(false);
                binding.tabSmart.setSelected(false);
                binding.tabShop.setSelected(true);
                binding.tabMy.setSelected(false);
                break;
            case 4:
                binding.tabHome.setSelected(false);
                binding.tabSmart.setSelected(false);
                binding.tabShop.setSelected(false);
                binding.tabMy.setSelected(true);
                break;
        }
    }

    public final void showFragment(FragmentTransaction localFragmentTransaction, Fragment fragment) {
        // All fragments are hidden on the same transaction before one is shown, so each tab switch
        // makes a single commit; callers must not commit the transaction again.
        FragmentSwitcher.INSTANCE.hideAll(getSupportFragmentManager(), localFragmentTransaction);
        localFragmentTransaction.show(fragment).commit();
    }

    // 选中项标记为 1，原先选中的改为 2
    public final void updateSelectStatus(int selectedIndex) {
        // Example with three orgs where item 0 has status 1 and selectedIndex is 2: item 0 becomes
        // 2, item 2 becomes 1, item 1 is unchanged. Statuses other than 1 are left alone.
        for (int i = 0; i < viewModel.orgList.size(); i++) {
            if (selectedIndex == i) {
                viewModel.orgList.get(i).select_status = 1;
            } else if (viewModel.orgList.get(i).select_status == 1) {
                viewModel.orgList.get(i).select_status = 2;
            }
        }
    }

    public final void switchOrg(OrgBean bean, int position) {
        // A null org is ignored; otherwise the loading view stays up until onSwitchOrgResult runs.
        if (bean != null) {
            showLoading();
            viewModel.updateShareStatus(bean.getOrg_id(), bean.getShare_status(),
                    result -> onSwitchOrgResult(position, bean, result));
        }
    }

    private void onSwitchOrgResult(int position, OrgBean bean, int result) {
        // A result of 1 is success. Index, statuses and orgSwitched are set before posting, so the
        // observer sees orgSwitched true and reloads the smart tab; postValue delivers the org on
        // the main thread later. Loading is dismissed in both branches.
        if (result == 1) {
            viewModel.selectedIndex = position;
            updateSelectStatus(position);
            orgSwitched = true;
            viewModel.selectedOrgLiveData.postValue(bean);
            dismissLoading();
        } else {
            ToastUtils.showResId(R.string.switch_org_failed);
            dismissLoading();
        }
    }

    @Override
    public void onClick(View view) {
        // A throttled click returns before any transaction is begun.
        if (ClickThrottle.isThrottledFor(view.getId())) {
            return;
        }
        FragmentManager localFragmentManager = getSupportFragmentManager();
        // A new transaction per click: the add method uses it and showFragment commits it.
        final FragmentTransaction localFragmentTransaction = localFragmentManager.beginTransaction();
        if (view == binding.tabHome) {
            selectTab(1);
            showFragment(localFragmentTransaction, homePageFragment);
            setBannerVisible(true);
            StatusBarHelper.applyStatusBarLight(this);
            MobclickAgent.onEvent(getActivityContext(), "App首页");
        } else if (view == binding.tabSmart) {
            selectTab(2);
            addSmartFragment(localFragmentTransaction);
            showFragment(localFragmentTransaction, smartFragment);
            // The top margin is set again each time the tab is shown, using the banner height from
            // initBannerLayout.
            smartFragment.setTopMargin(bgHeight);
            setBannerVisible(true);
            StatusBarHelper.applyStatusBarLight(this);
            MobclickAgent.onEvent(getActivityContext(), "App智能页");
        } else if (view == binding.tabShop) {
            selectTab(3);
            addShopFragment(localFragmentTransaction);
            showFragment(localFragmentTransaction, shopFragment);
            shopFragment.setTopMargin(bgHeight);
            setBannerVisible(true);
            StatusBarHelper.applyStatusBarLight(this);
            MobclickAgent.onEvent(getActivityContext(), "App商城页");
        } else if (view == binding.tabMy) {
            selectTab(4);
            addMyPageFragment(localFragmentTransaction);
            showFragment(localFragmentTransaction, myPageFragment);
            setBannerVisible(true);
            // Every tab uses the light status bar except the personal tab, which uses white.
            StatusBarHelper.applyStatusBarWhite(this);
            MobclickAgent.onEvent(getActivityContext(), "App个人页");
        } else if (view == binding.ivOrgSwitch || view == binding.tvOrgName) {
            showOrganizeList(binding.tvOrgName);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors onCreate: fragments cleared, monitor stopped, pending logout messages
        // dropped, bus unregistered, MQTT stopped, network monitor unregistered.
        super.onDestroy();
        FragmentManager localFragmentManager = getSupportFragmentManager();
        FragmentSwitcher.INSTANCE.clearFragments(localFragmentManager, localFragmentManager.beginTransaction());
        mainHelper.stop();
        if (logoutHandler != null) {
            logoutHandler.removeCallbacksAndMessages(null);
            // Nulled so later logout responses post through a fresh main-looper handler.
            logoutHandler = null;
        }
        EventBus.getDefault().unregister(this);
        // 关闭Push服务
        stopService(new Intent(MainActivity.this, MqttService.class));
        NetworkStatusMonitor.getInstance(this).unregister();
    }

    /**
     * Delivered on the main thread: clears the user and leaves for login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startFinishAct(FinishMainEvent event) {
        UserManager.getInstance().clear();
        navigateToLogin();
    }

    public final void navigateToLogin() {
        // Opens the login route with the password-login action and finishes this activity.
        ARouter.getInstance()
                .build("/app/login")
                .withAction("ACTION_LOGIN_WITH_PWD")
                .navigation();
        finish();
    }

    public void loadHomeInfo() {
        // The view model calls back with an int result once the home page request is done.
        viewModel.loadHomePage(this::onHomeInfoLoaded);
    }

    private void onHomeInfoLoaded(int isLogoutLiveEvent) {
        // A value of 1 counts as success and clears orgSwitched, so later org events reload the
        // smart tab only when the id differs; the refresh indicator stops either way.
        boolean isSuccess = isLogoutLiveEvent == 1;
        if (isSuccess) {
            orgSwitched = false;
        }
        homePageFragment.stopRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Only type 5 clears the user and navigates; other types are ignored.
        if (loginEvent.getType() == 5) {
            UserManager.getInstance().clear();
            navigateToLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startLoginOut(AppEvent event) {
        // Any AppEvent posted on the bus starts a logout.
        startLogout();
    }

    @SuppressLint("CheckResult")
    public final void startLogout() {
        // requestLogout is handed to ThreadUtils.execute rather than run directly.
        ThreadUtils.execute(this::requestLogout);
    }

    /**
     * @apiNote 执行登出操作 | logout operation
     */
    private void requestLogout() {
        // Success goes to handleLogoutResponse; errors go to handleLogoutError.
        ApiClient.logout(new EmptyParameter()).subscribe(this::handleLogoutResponse, MainActivity::handleLogoutError);
    }

    /**
     * Three outcomes: code 0 is success, a non-empty message is shown as a toast, and anything
     * else is reported as a network error. On success, unbinding uses the signed-in user's id (the
     * one bound at start) before the user is cleared. Navigation is posted to the main looper
     * because this callback is subscribed from a background task.
     */
    private void handleLogoutResponse(Response<LogoutResponse> logoutResult) {
        LogoutResponse logoutResponse = logoutResult.body();
        if (logoutResponse != null && logoutResponse.code == 0) {
            LogUtils.logInfo(TAG, "aideh startLogOut isSuccess");
            if (UserManager.getInstance().getUser() != null) {
                PushHelper.unbindAccount(getApplicationContext(), UserManager.getInstance().getUser().getUser_id());
            }
            // Falls back to a new main-looper handler when onDestroy has already nulled
            // logoutHandler.
            Handler handler = logoutHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(this::navigateToLogin);
            UserManager.getInstance().clear();
        } else if (logoutResponse != null && !TextUtils.isEmpty(logoutResponse.getMsg())) {
            ToastUtils.showText("" + logoutResponse.getMsg());
            LogUtils.logInfo(TAG, "aideh startLogOut failed: " + logoutResponse.getMsg());
        } else {
            ToastUtils.showNetworkError();
            LogUtils.logInfo(TAG, "aideh startLogOut ==null");
        }
    }

    /**
     * Static so it fits the error consumer; logs the message and shows an error toast.
     */
    public static void handleLogoutError(Throwable throwable) {
        LogUtils.logWarn(TAG, "aideh startLogOut error = " + throwable.getMessage());
        ToastUtils.showError(throwable);
    }

    @Subscribe
    public void onLoginTimeOut(LoginTimeoutEvent loginTimeoutEvent) {
        // Delivered on the posting thread, so the toast is moved to the UI thread.
        this.runOnUiThread(MainActivity::showLoginElsewhereToast);
    }

    public static void showLoginElsewhereToast() {
        ToastUtils.showResId(R.string.your_ac_already_login_other);
    }

    @Subscribe
    public void onOrganizationEvent(IntPair event) {
        // Only a first value of 1 with exactly one org in the list clears the popup data and the
        // org name; a null list is guarded.
        if (event.getFirst() == 1) {
            if (viewModel.orgList != null && viewModel.orgList.size() == 1) {
                organizePopup.setData(null);
                binding.tvOrgName.setText(null);
            }
        }
    }

    public final void setupOrgPopup() {
        // Manage opens organization management; invite sends the current org as JSON under "org";
        // selecting uses viewModel.orgList at the position rather than the entity passed in.
        organizePopup.setOptionClickListener(new OrganizePopup.OptionClickListener() {
            @Override
            public void onManageClick() {
                ARouter.getInstance()
                        .build("/organize/main")
                        .navigation();
            }

            @Override
            public void onInviteClick() {
                ARouter.getInstance()
                        .build("/organize/member/invite")
                        .withString("org", JsonUtils.toJson(DeviceManager.getInstance().currentOrg))
                        .navigation();
            }

            @Override
            public void onOrgSelected(OrgBean entity, int position) {
                MainActivity activity = MainActivity.this;
                MainActivity.switchOrgFromPopup(activity,
                        ((MainViewModel) MainActivity.getViewModel(activity)).orgList.get(position), position);
            }
        });
    }

    /**
     * Returns the base type, so callers cast to MainViewModel.
     */
    public static BaseViewModel getViewModel(MainActivity activity) {
        return activity.viewModel;
    }

    public static void switchOrgFromPopup(MainActivity activity, OrgBean entity, int position) {
        activity.switchOrg(entity, position);
    }

    /**
     * Static entry that starts the same background logout as startLogout.
     */
    public static void requestLogoutFromHandler(MainActivity activity) {
        activity.startLogout();
    }

}
