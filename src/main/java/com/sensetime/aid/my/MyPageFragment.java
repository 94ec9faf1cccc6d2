/*
 * Shows the personal page: the user's name, phone and avatar from UserManager, two security
 * switches stored in SecuritySettings, and entries that open other screens. initView wires the
 * click listeners, attaches observers to the view model's LiveData and then runs initData. Each
 * resume reloads the user info and switch states and starts page tracking, which onPause or hiding
 * the fragment ends. User strings go from UserManager into MyPageViewModel via postValue and come
 * back to the text views through the observers. Turning the wifi switch on disables the safe
 * switch.
 */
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
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.status.ImageLoader;
import app.ui.status.SecuritySettings;
import user.UserManager;
import app.util2.ActivityUtil;
import app.util2.DeviceIdUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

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
        return BR.viewModel;
    }

    @Override
    public void initView() {


        super.initView();
        binding.loginOutButton.setOnClickListener(this);
        binding.headView.setOnClickListener(this);
        binding.moneyView.setOnClickListener(this);
        binding.msgView.setOnClickListener(this);
        binding.orderView.setOnClickListener(this);
        binding.helpView.setOnClickListener(this);
        binding.aboutView.setOnClickListener(this);

        // LiveData keeps the last posted value, so attaching the observers before or after
        // initData posts does not lose data.
        observeViewModel();
        initData();
    }

    @Override
    public void initData() {
        refreshUserInfo();
        setupSwitchListeners();
    }

    public final void setupSwitchListeners() {
        // Stored states are applied before the listeners are attached, so loading them does not
        // write anything back to SecuritySettings.
        refreshSwitchStates();
        binding.wifiCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onSettingToggled(buttonView, isChecked));
        binding.safeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onPushSwitchChanged(buttonView, isChecked));
        // Matches onSettingToggled, where the safe switch can only be changed while the wifi
        // switch is off.
        binding.safeCheck.setEnabled(!binding.wifiCheck.isChecked());
    }


    @Override
    public void onClick(View v) {
        // Views are compared by identity with the bound views, so a click on any other view does
        // nothing.
        if (v == binding.loginOutButton) {
            // Posts an empty AppEvent on the default EventBus; what happens next is left to its
            // subscribers.
            EventBus.getDefault().post(new AppEvent());
        } else if (v == binding.headView) {
            ActivityUtil.startActivity(getActivity(), UserInfoActivity.class);
        } else if (v == binding.msgView) {
            // Navigates by route path; ARouter finds the target screen at runtime.
            ARouter.getInstance().build("/message/setting").navigation();
        } else if (v == binding.moneyView) {
            Intent intent = new Intent(getContext(), BalanceActivity.class);
            startActivity(intent);
        } else if (v == binding.orderView) {
            ARouter.getInstance().build("/order/list").navigation();
        } else if (v == binding.helpView) {
            Intent intent = new Intent(getContext(), HelpCenterActivity.class);
            startActivity(intent);
        } else if (v == binding.aboutView) {
            Intent intent = new Intent(getContext(), AboutActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Hiding or showing a fragment does not call onPause or onResume, so page tracking is
            // started and ended here too.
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

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.startPage("App\u4e2a\u4eba\u9875");

        // Reloaded on every resume, so changes made while another screen was on top appear on
        // return.
        refreshUserInfo();
        // The switch listeners are attached by now, but setChecked only fires them when the state
        // actually changes, and they then write back the value just read.
        refreshSwitchStates();
    }

    public final void refreshUserInfo() {
        // 获取用户信息
        if (UserManager.getInstance().getUserInfo() != null) {
            // postValue hands delivery to the main thread, so the text views update after this
            // method returns.
            viewModel.nickName.postValue(UserManager.getInstance().getUserInfo().getPhone_num());
            viewModel.phoneNum.postValue(UserManager.getInstance().getUserInfo().getNick_name());
            ImageLoader.loadWithPlaceholder(getContext(), binding.headIcon, UserManager.getInstance().getLoginInfo().getUser_info().getAvatar(), R.mipmap.my_light_switch);
        }
    }

    public final void observeViewModel() {
        viewModel.phoneNum.observe(this, name -> {
            showNickname(name);
        });
        viewModel.nickName.observe(this, nickName -> {
            showPhone(nickName);
        });
    }

    private void showNickname(String name) {
        // Empty values are ignored, so a blank value never clears text already on screen.
        if (!TextUtils.isEmpty(name)) {
            binding.nameText.setText(name);
        }
    }

    private void showPhone(String nickName) {
        if (!TextUtils.isEmpty(nickName)) {
            binding.phoneText.setText(DeviceIdUtils.formatPhone(nickName));
        }
    }


    /**
     * Only the checked states are read here; the safe switch's enabled state changes only through
     * the wifi listener.
     */
    public final void refreshSwitchStates() {
        binding.wifiCheck.setChecked(SecuritySettings.isWifiCheckEnabled());
        binding.safeCheck.setChecked(SecuritySettings.isSafeCheckEnabled());
    }


    /**
     * Stores the wifi setting, then makes the safe switch editable only when the wifi switch is
     * off. For example, checked=true disables the safe switch but keeps its stored value.
     */
    private void onSettingToggled(CompoundButton compoundButton, boolean checked) {
        SecuritySettings.setWifiCheckEnabled(checked);
        if (!checked) {
            binding.safeCheck.setEnabled(true);
        } else {
            binding.safeCheck.setEnabled(false);
        }
    }

    /**
     * Static because it touches no view; it only stores the new state.
     */
    public static void onPushSwitchChanged(CompoundButton button,
                                           boolean checked) {
        SecuritySettings.setSafeCheckEnabled(checked);
    }



}
