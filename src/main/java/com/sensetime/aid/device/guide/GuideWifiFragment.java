/*
 * Collects the Wi-Fi SSID and password that the device is to be given. refreshWifiInfo prefills
 * both fields from the currently connected network and WifiPasswordStore. Text watchers then copy
 * every edit back into GuideWifiViewModel. Tapping the Wi-Fi button opens the system Wi-Fi
 * settings and sets waitingForWifiSettings, so onResume reloads the fields once on return.
 * goToNextPage requires a non-empty SSID. It then stores or forgets the password according to the
 * checkbox and copies both values into DeviceSettings. Finally it switches to page 3, but first
 * asks for confirmation when the password field is empty.
 */
package com.sensetime.aid.device.guide;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.util2.WifiUtils;

import com.sensetime.aid.base.view.CommonDialog;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.FragmentGuide2Binding;
import com.sensetime.aid.device.ui.DeviceGuideActivity;
import com.sensetime.aid.library.BaseFragment;

import listener.PageTracker;

import wifi.WifiPasswordStore;

import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;


public class GuideWifiFragment extends BaseFragment<FragmentGuide2Binding, GuideWifiViewModel> implements View.OnClickListener {

    public static final String TAG = GuideWifiFragment.class.getSimpleName();

    /**
     * Set when the system Wi-Fi settings are opened; onResume consumes it so the reload happens
     * once per trip.
     */
    public boolean waitingForWifiSettings = false;

    public PageTracker pageListener;
    public DeviceGuideActivity.OnSwitchPageListener switchPageListener;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_guide2;
    }

    @Override
    public Class<GuideWifiViewModel> getViewModelClass() {
        return GuideWifiViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();
        binding.etWifiAccount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // setText in refreshWifiInfo fires this watcher with the SSID just stored, and
                // this check makes that call return without moving the cursor.
                if (s.toString().equals(viewModel.wifiSsid)) {
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    viewModel.wifiSsid = s.toString();
                    // Keeps the cursor at the end after each edit.
                    binding.etWifiAccount.setSelection(viewModel.wifiSsid.length());
                } else {
                    // Cleared text is stored as an empty string, so isSsidValid fails and
                    // goToNextPage stops.
                    viewModel.wifiSsid = "";
                }
            }

            public void beforeTextChanged(CharSequence s, int s1, int b, int e) {
            }

            public void onTextChanged(CharSequence objC, int s, int b, int e) {
            }
        });
        binding.etWifiPassword.addTextChangedListener(new TextWatcher() {
            // No equality guard here, so refreshWifiInfo's setText re-stores the same password and
            // moves the cursor to its end.
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    viewModel.wifiPassword = s.toString();
                    binding.etWifiPassword.setSelection(viewModel.wifiPassword.length());
                } else {
                    viewModel.wifiPassword = "";
                }
            }

            public void beforeTextChanged(CharSequence s, int s1, int b, int e) {
            }

            public void onTextChanged(CharSequence objC, int s, int b, int e) {
            }
        });
        binding.ivGuideSelShowPw.setOnClickListener(this);
        binding.ivGuideSellectWifi.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (pageListener != null) pageListener.setButtonState(40);
        // passwordVisible is reset here; the remember-password box is only ticked when
        // refreshWifiInfo finds a saved password.
        viewModel.passwordVisible = false;
        refreshWifiInfo();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivGuideSelShowPw) {
            // When refreshWifiInfo found a saved password it already set this flag to true without
            // changing the input type, so the next tap sets the hidden type and icon.
            viewModel.passwordVisible = !viewModel.passwordVisible;
            if (viewModel.passwordVisible) {
                // The variation flag only takes effect together with TYPE_CLASS_TEXT, so both are
                // set each time.
                binding.etWifiPassword.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.ivGuideSelShowPw.setImageResource(R.mipmap.icon_visible_set);
            } else {
                binding.etWifiPassword.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.ivGuideSelShowPw.setImageResource(R.mipmap.guide_icon_invisible);
            }
        } else if (v == binding.ivGuideSellectWifi) {
            WifiUtils.openWifiSettings(context);
            // Set after launching the settings screen; the next onResume picks up the network
            // chosen there.
            waitingForWifiSettings = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view only restores the button state; the fields are not reloaded here.
        if (!hidden && pageListener != null)
            pageListener.setButtonState(40);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (waitingForWifiSettings) {
            refreshWifiInfo();
            waitingForWifiSettings = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void goToNextPage() {
        // An empty SSID shows a toast and leaves the page unchanged, while an empty password is
        // still allowed after confirmation below.
        if (!viewModel.isSsidValid()) {
            ToastUtils.show("WiFi名称不能为空！");
            return;
        }

        // The checkbox decides, under the current SSID, whether the password is stored or any
        // stored one is removed.
        if (binding.cbRememberPwd.isChecked()) {
            WifiPasswordStore.save(viewModel.wifiSsid, viewModel.wifiPassword);
        } else {
            WifiPasswordStore.remove(viewModel.wifiSsid);
        }

        // The credentials are copied into DeviceSettings before the dialog, so they are saved
        // whether or not the user confirms.
        viewModel.saveWifiInfo();
        // This reads the edit text, which the password watcher keeps equal to
        // viewModel.wifiPassword.
        if (TextUtils.isEmpty(binding.etWifiPassword.getText().toString())) {
            new CommonDialog.Builder().setTitle("提示").setContent("WiFi密码为空，请认真核对！")
                    .setContinue(R.string.ok, commonDialogFragment -> dismissAndSwitchPage(commonDialogFragment))
                    .build(getActivity()).show();
        } else {
            if (switchPageListener != null)
                switchPageListener.switchPage(3);
        }
    }

    /**
     * Dismisses the dialog first, then switches to page 3 if a switch listener is set.
     */
    private void dismissAndSwitchPage(Dialog commonDialogFragment) {
        commonDialogFragment.dismiss();
        if (switchPageListener != null)
            switchPageListener.switchPage(3);
    }

    public final void refreshWifiInfo() {
        // When no SSID is found, wifiPassword keeps its previous value and the checkbox ends up
        // unticked.
        viewModel.wifiSsid = WifiUtils.getCurrentSsid(context);
        boolean savedPasswordFound = false;
        if (!TextUtils.isEmpty(viewModel.wifiSsid)) {
            viewModel.wifiPassword = WifiPasswordStore.get(viewModel.wifiSsid);
            if (!TextUtils.isEmpty(viewModel.wifiPassword)) {
                viewModel.passwordVisible = true;
                savedPasswordFound = true;
            }
        }
        binding.etWifiAccount.setText(viewModel.wifiSsid);
        if (!TextUtils.isEmpty(viewModel.wifiSsid))
            binding.etWifiAccount.setSelection(viewModel.wifiSsid.length() - 1 >= 0 ? viewModel.wifiSsid.length() : 0);
        binding.etWifiPassword.setText(viewModel.wifiPassword);
        if (!TextUtils.isEmpty(viewModel.wifiPassword))
            binding.etWifiPassword.setSelection(viewModel.wifiPassword.length() - 1 >= 0 ? viewModel.wifiPassword.length() : 0);
        // Ticked only when a saved password was found above.
        binding.cbRememberPwd.setChecked(savedPasswordFound);
    }

    public void setOnSwitchPageListener(DeviceGuideActivity.OnSwitchPageListener switchPageListener) {
        this.switchPageListener = switchPageListener;
    }

    public void setPageListener(PageTracker pageListener) {
        this.pageListener = pageListener;
    }
}
