/*
 * Screen for changing the current device's emergency contact number, guarded by a verification
 * code sent to the new number. onCreate fills in the number stored on the shared DeviceManager
 * device, caps input lengths, and wires the clicks and observers. Sending a code checks the
 * number, asks the view model to send the code, and starts a 60-second countdown on the button.
 * Saving checks the number and code and calls setContact. The contactResult value then decides the
 * outcome, and on success the new number is written back to the shared device before the screen
 * closes.
 */
package com.sensetime.aid.setting.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;

import androidx.annotation.Nullable;


import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityContactBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.login.CheckCodeBean;
import com.sensetime.aid.library.bean.setting.RequestContactBean;

import app.api.AppConfig;

import device.DeviceManager;

import toast.ToastUtils;

import app.util2.StatusBarUtil;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * @description: 紧急联系人
 */
public class ContactActivity extends BaseActivity<ActivityContactBinding, ContactActivityViewModel> {
    /**
     * Counts down 60 s in 1 s steps while the get-code button stays disabled; onFinish restores
     * the button text and re-enables the button.
     */
    public CountDownTimer verifyCodeTimer = new CountDownTimer(60_000, 1000) {

        @Override
        public void onFinish() {
            binding.tvGetCode.post(this::showRestoreText);
        }

        private void showRestoreText() {
            binding.tvGetCode.setText(getText(R.string.verification_code_restart) + "");
            binding.tvGetCode.setEnabled(true);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetCode.post(() -> showCountdown(millisUntilFinished));
        }

        private void showCountdown(long millisUntilFinished) {
            // Integer division truncates, so 59_400 ms left shows 59.
            int seconds = (int) (millisUntilFinished / 1000);
            binding.tvGetCode.setText(seconds + "" + getText(R.string.verification_code_countdown));
        }
    };

    @Override
    public Class<ContactActivityViewModel> getViewModelClass() {
        return ContactActivityViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_contact;
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    public void ivBack(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from the number already stored on the shared current device; onSendCode later
        // compares the typed number with this same field.
        binding.evContactPhone.setText(DeviceManager.getInstance().currentDevice.device_setting.mobile);
        binding.evContactPhone.setMaxLength(11);
        binding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the code at 4 digits, matching the exact-length check in onSubmit.
        binding.etCode.setMaxLength(4);
        initStatusBar();
        bindClickListeners();
        observeViewModel();
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would post to the binding after the activity is
        // destroyed; the field is then nulled.
        verifyCodeTimer.cancel();
        verifyCodeTimer = null;
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void bindClickListeners() {
        binding.tvGetCode.setOnClickListener(this::onSendCode);
        binding.tvSave.setOnClickListener(this::onSubmit);
    }

    public final void observeViewModel() {
        viewModel.contactResult.observe(this, this::handleSetContactResult);
        viewModel.loading.observe(this, this::handleLoading);
    }

    /**
     * Null means the request failed or returned no body, and a nonzero code shows the server's
     * message. Only code 0 stores the new mobile, sets result code 0 and closes the screen.
     */
    private void handleSetContactResult(EmptyRsp emptyRsp) {
        if (emptyRsp == null) {
            ToastUtils.show("紧急联系人设置失败");
            return;
        }
        if (emptyRsp.getCode() != 0) {
            ToastUtils.show(emptyRsp.getMsg());
            return;
        }
        if (emptyRsp.getCode() == 0) {
            ToastUtils.show("紧急联系人设置成功");
            // Updates the shared device object in place, so onSendCode and later reads of
            // currentDevice see the new number.
            DeviceManager.getInstance().currentDevice.device_setting.mobile = binding.evContactPhone.getText().toString();
            setResult(0);
            finish();
        }
    }

    /**
     * true, posted by setContact, shows the loading overlay; false, posted after any result or
     * error, hides it.
     */
    private void handleLoading(Boolean status) {
        if (status) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    public final void initStatusBar() {
        int color = getResources().getColor(R.color.white, getTheme());
        StatusBarUtil.setColor(this, color);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Rejects a number that is not exactly 11 characters, or one equal to the stored contact.
     * Otherwise it requests a code of type 3 for the typed number.
     */
    private void onSendCode(View v) {
        if (binding.evContactPhone.getText().length() != 11) {
            ToastUtils.show(R.string.input_right_phone_num);
            return;
        }
        if (binding.evContactPhone.getText().toString().equals(DeviceManager.getInstance().currentDevice.device_setting.mobile)) {
            ToastUtils.show(R.string.device_contact_phone_is_the_same_error);
            return;
        }
        CheckCodeBean codeBean = new CheckCodeBean();
        codeBean.setApp_id(AppConfig.getAppId());
        codeBean.setType(3);
        codeBean.setPhone_num(binding.evContactPhone.getText().toString());
        viewModel.sendVerifyCode(codeBean);
        // Cancelling before start restarts the countdown from 60 s. The timer starts without
        // waiting for the send result, so the button stays disabled even if sending fails.
        verifyCodeTimer.cancel();
        verifyCodeTimer.start();
        binding.tvGetCode.setEnabled(false);
    }

    /**
     * Checks for an 11-character number and a 4-character code, then sends both with the current
     * device's device_id and symphony_id. The loading LiveData keeps the spinner up until the view
     * model posts a result.
     */
    private void onSubmit(View v) {
        if (binding.evContactPhone.getText().length() != 11) {
            ToastUtils.show(R.string.input_right_phone_num);
            return;
        }
        if (binding.etCode.getText() == null) {
            ToastUtils.show(R.string.input_code);
            return;
        }
        if (binding.etCode.getText().length() != 4) {
            ToastUtils.show(R.string.input_right_code);
            return;
        }
        RequestContactBean contactBean = new RequestContactBean();
        contactBean.setMobile(binding.evContactPhone.getText().toString());
        contactBean.setCheck_code(binding.etCode.getText().toString());
        contactBean.setDevice_id(DeviceManager.getInstance().currentDevice.device_id);
        contactBean.setSymphony_id(DeviceManager.getInstance().currentDevice.symphony_id);

        viewModel.setContact(contactBean);

    }
}
