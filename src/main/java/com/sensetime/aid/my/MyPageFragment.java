package com.sensetime.aid.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.my.about.AboutActivity;
import com.sensetime.aid.my.balance.BalanceActivity;
import com.sensetime.aid.my.databinding.FragmentMyPageBinding;
import com.sensetime.aid.my.help.HelpCenterActivity;
import com.sensetime.aid.my.user.activity.UserInfoActivity;

import app.analytics.PageTracker;
import app.model.AppEvent;
import app.bus.EventBus;
import app.route.Router;
import app.ui.status.ImageLoader;
import app.ui.status.SecuritySettings;
import user.UserManager;
import app.util2.ActivityUtil;
import app.util2.DeviceIdUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * The personal page: profile header, balance, messages, orders, help, about, logout and two
 * security switches.
 */
public class MyPageFragment extends BaseFragment<FragmentMyPageBinding, MyPageViewModel>
        implements View.OnClickListener {
    public static final String TAG = MyPageFragment.class.getSimpleName();

    @Override
    public Class<MyPageViewModel> getViewModelClass() {
        return MyPageViewModel.class;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_page;
    }

    @Override
    public int getVariableId() {
        return BR.myPageViewModel;
    }

    @Override
    public void initView() {


        super.initView();
        mBinding.loginOutButton.setOnClickListener(this);
        mBinding.headView.setOnClickListener(this);
        mBinding.moneyView.setOnClickListener(this);
        mBinding.msgView.setOnClickListener(this);
        mBinding.orderView.setOnClickListener(this);
        mBinding.helpView.setOnClickListener(this);
        mBinding.aboutView.setOnClickListener(this);

        observeViewModel();
        initData();
    }

    @Override
    public void initData() {
        refreshUserInfo();
        setupSwitchListeners();
    }

    /**
     * Switch states are applied before the listeners are attached, so the initial setChecked calls
     * do not write back to SecuritySettings.
     */
    public final void setupSwitchListeners() {
        refreshSwitchStates();
        mBinding.wifiCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onSettingToggled(buttonView, isChecked));
        mBinding.safeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onPushSwitchChanged(buttonView, isChecked));
    }


    /**
     * Logout only posts an AppEvent. This fragment clears no session itself.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.loginOutButton) {
            EventBus.getDefault().post(new AppEvent());
        } else if (v == mBinding.headView) {
            ActivityUtil.start(getActivity(), UserInfoActivity.class);
        } else if (v == mBinding.msgView) {
            Router.getInstance().build("/message/setting").navigation();
        } else if (v == mBinding.moneyView) {
            Intent intent = new Intent(getContext(), BalanceActivity.class);
            startActivity(intent);
        } else if (v == mBinding.orderView) {
            Router.getInstance().build("/order/list").navigation();
        } else if (v == mBinding.helpView) {
            Intent intent = new Intent(context, HelpCenterActivity.class);
            startActivity(intent);
        } else if (v == mBinding.aboutView) {
            Intent intent = new Intent(getContext(), AboutActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Page tracking uses the same label here, in onPause and in onResume. Keep the three identical
     * so each start pairs with an end.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            PageTracker.startPage("App\u4e2a\u4eba\u9875");
        } else {
            PageTracker.endPage("App\u4e2a\u4eba\u9875");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.endPage("App\u4e2a\u4eba\u9875");

    }

    /**
     * User info and switch states are re-read on every resume, so edits made on other screens show
     * up. The listeners are attached by now, so a changed switch state fires them.
     */
    @Override
    public void onResume() {
        super.onResume();
        PageTracker.startPage("App\u4e2a\u4eba\u9875");

        refreshUserInfo();
        refreshSwitchStates();
    }

    /**
     * The LiveData names are crossed: nickName receives the phone number and phoneNum the nick
     * name. observeViewModel crosses them back, so nameText shows the nick name and phoneText the
     * phone. Change both places together.
     */
    public final void refreshUserInfo() {
        // 获取用户信息
        if (UserManager.getInstance().getUserInfo() != null) {
            mViewModel.nickName.postValue(UserManager.getInstance().getUserInfo().getPhone_num());
            mViewModel.phoneNum.postValue(UserManager.getInstance().getUserInfo().getNick_name());
            ImageLoader.load(getContext(), mBinding.headIcon, UserManager.getInstance().getLoginInfo().getUser_info().getAvatar(), R.mipmap.my_light_switch);
        }
    }

    public final void observeViewModel() {
        mViewModel.phoneNum.observe(this, name -> {
            showNickname(name);
        });
        mViewModel.nickName.observe(this, nickName -> {
            showPhone(nickName);
        });
    }

    private void showNickname(String name) {
        if (!TextUtils.isEmpty(name)) {
            mBinding.nameText.setText(name);
        }
    }

    private void showPhone(String nickName) {
        if (!TextUtils.isEmpty(nickName)) {
            mBinding.phoneText.setText(DeviceIdUtils.formatPhone(nickName));
        }
    }


    public final void refreshSwitchStates() {
        mBinding.wifiCheck.setChecked(SecuritySettings.isWifiCheckEnabled());
        mBinding.safeCheck.setChecked(SecuritySettings.isSafeCheckEnabled());
    }


    /**
     * Safe check can be toggled only while the Wi-Fi check is off. Turning the Wi-Fi check on
     * disables it without changing its checked state.
     */
    private void onSettingToggled(CompoundButton compoundButton, boolean checked) {
        SecuritySettings.setWifiCheckEnabled(checked);
        if (!checked) {
            mBinding.safeCheck.setEnabled(true);
        } else {
            mBinding.safeCheck.setEnabled(false);
        }
    }

    public static void onPushSwitchChanged(CompoundButton button,
                                           boolean checked) {
        SecuritySettings.setSafeCheckEnabled(checked);
    }



}
