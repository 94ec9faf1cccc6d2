/*
 * Fragment for the connection step of the device guide. It shows a searching panel, a naming panel
 * on success or a failure panel, chosen by the integer the view model posts to connectMode.
 * onViewCreated calls initData, which calls restartConfirm to post 0 and start the view model's
 * polling. The observer registered in initView copies each mode into the DeviceSettings status and
 * swaps panels. onNextStep later reads that status to decide whether to save a new alias and which
 * page number to request. markPendingRefresh together with onHiddenChanged restarts polling when
 * the fragment is shown again, and onDestroy stops it.
 */
package com.sensetime.aid.device.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.FragmentGuideConnectingBinding;
import com.sensetime.aid.device.ui.DeviceGuideActivity;
import com.sensetime.aid.library.BaseFragment;


import listener.PageTracker;

import app.device.storage.DeviceSettings;

import app.util2.DeviceIdUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 设备连接界面：成功/失败
 */
public class GuideConnectFragment extends BaseFragment<FragmentGuideConnectingBinding, GuideConnectViewModel> implements View.OnClickListener {

    public static final String TAG = GuideConnectFragment.class.getSimpleName();
    /**
     * Set only when mode 4 arrives: 5008 selects the already-bound message in showBindFailed, and
     * any other code is stored as 0.
     */
    public int errorCode;
    public PageTracker pageListener;
    public DeviceGuideActivity.OnSwitchPageListener switchPageListener;
    public boolean needsRefresh = false;

    @Override
    public Class<GuideConnectViewModel> getViewModelClass() {
        return GuideConnectViewModel.class;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_guide_connecting;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        observeConnectMode();
        binding.ivConnectResultNameDel.setOnClickListener(this);
    }

    //显示绑定界面
    private void onConnectModeChanged(Integer integer) {
        new StringBuilder().append("aidev Observable,mConnectMode :").append(integer);
        // Stored globally so onNextStep can branch on the last mode. Values other than 0, 1 and 4
        // are recorded but leave the panels unchanged.
        DeviceSettings.getInstance().status = integer;
        switch (integer) {
            case 0:
                showSearching();
                break;

            case 1:
                showNamingPage();
                break;

            case 4:
                // lastErrorCode holds the server code the view model saw before posting 4. For
                // example, 5008 leads to the already-bound text with button state 45, while any
                // other code leads to the generic hint with state 44.
                if (viewModel.lastErrorCode == 5008) {
                    //已被绑定
                    errorCode = 5008;
                } else {
                    //其它绑定失败case
                    errorCode = 0;
                }
                showBindFailed();
                break;
        }
    }

    @Override
    public void initData() {
        if (pageListener != null) {
            pageListener.setButtonState(43);
        }
        restartConfirm();
    }

    /**
     * Branches on the mode last stored by the observer. After success it may save a changed alias,
     * stops polling and asks for page 11. After failure it asks for page 1 without stopping
     * polling. In any other state, including while still searching, it stops polling and asks for
     * page 11.
     */
    public void onNextStep(){
        if (DeviceSettings.getInstance().status == 1) {
            String name = binding.etConnectInputName.getText().toString();
            // The alias is sent only when it is non-empty, a device came back from the confirm
            // call, and the text differs from the device's current alias. For example, keeping the
            // prefilled name sends nothing.
            if (!TextUtils.isEmpty(name) && viewModel.device != null && !name.equals(viewModel.device.getAlias_name())) {
                viewModel.setDeviceAlias(name);
            }
            stopPolling();
            if (switchPageListener != null) {
                switchPageListener.switchPage(11);
            }
        } else if (DeviceSettings.getInstance().status == 4) {
            if (switchPageListener != null) {
                switchPageListener.switchPage(1);
            }
        } else {
            stopPolling();
            if (switchPageListener != null) {
                switchPageListener.switchPage(11);
            }
        }
    }

    public void stopPolling() {
        if (viewModel != null) {
            viewModel.stopHandler();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivConnectResultNameDel) {
            binding.etConnectInputName.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPolling();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Restarts only when the fragment becomes visible and only if a refresh was marked.
        // Clearing the flag afterwards means each mark causes one restart.
        if (!hidden) {
            if (needsRefresh) {
                restartConfirm();
                needsRefresh = false;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public final void showSearching() {
        binding.rlConnectFailedView.setVisibility(View.GONE);
        binding.rlConnectOkView.setVisibility(View.GONE);
        binding.rlConnectingViewId.setVisibility(View.VISIBLE);
        if (pageListener != null) {
            pageListener.setButtonState(43);
        }

    }

    public final void showBindFailed() {
        binding.rlConnectFailedView.setVisibility(View.VISIBLE);
        binding.rlConnectOkView.setVisibility(View.GONE);
        binding.rlConnectingViewId.setVisibility(View.GONE);

        // The failure text and button state are only updated when a page listener is set; without
        // one, only the panel visibility changes.
        if (pageListener != null) {
            if (errorCode == 5008) {
                pageListener.setButtonState(45);
                //已被绑定
                if (viewModel.bindingDevice != null && viewModel.bindingDevice.device_setting != null) {
                    String phoneNum = DeviceIdUtils.formatMobile(viewModel.bindingDevice.device_setting.mobile);
                    String str = "该设备已被账号" + phoneNum + "绑定，如需继续添加设备，请联系该用户解绑，（解绑路径：设备设置页面底部）";
                    SpannableStringBuilder builder = new SpannableStringBuilder(str);
                    // Offset 7 is the length of the seven-character prefix before the number, so
                    // the colour span covers the formatted number. For example, an 11-character
                    // number spans offsets 7 to 18.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#00D3D0")),
                            7,
                            7 + phoneNum.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.tvConnectFailDesc.setText(builder);
                } else {
                    String str = "该设备已被账号绑定，如需继续添加设备，请联系该用户解绑，（解绑路径：设备设置页面底部）";
                    binding.tvConnectFailDesc.setText(str);
                }
            } else {
                pageListener.setButtonState(44);
                //其它绑定失败case
                binding.tvConnectFailDesc.setText(R.string.guide_connect_result_check);
            }
        }
    }

    public final void showNamingPage() {
        binding.rlConnectFailedView.setVisibility(View.GONE);
        binding.rlConnectOkView.setVisibility(View.VISIBLE);
        binding.rlConnectingViewId.setVisibility(View.GONE);
        if (pageListener != null) {
            pageListener.setButtonState(42);
        }
        if (viewModel.device != null && viewModel.device.getAlias_name() != null) {
            binding.etConnectInputName.setText(viewModel.device.getAlias_name());
        }
    }

    public final void restartConfirm() {
        // Posting 0 first resets the panels to searching; startConfirm then resets the retry count
        // and schedules the first request.
        viewModel.connectMode.postValue(0);
        viewModel.startConfirm();
    }

    public void observeConnectMode() {
        viewModel.connectMode.observe(this, this::onConnectModeChanged);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setPageListener(PageTracker pageListener) {
        this.pageListener = pageListener;
    }

    public void markPendingRefresh() {
        needsRefresh = true;
    }

    public void setOnSwitchPageListener(DeviceGuideActivity.OnSwitchPageListener switchPageListener) {
        this.switchPageListener = switchPageListener;
    }

}
