/*
 * Runs the screen where the user types a verification code sent to a phone number, for login,
 * registration, password recovery or change, phone rebinding and phone checks. launch puts the
 * action and phone into an Intent, and initData reads them back and at once requests a code and
 * starts the resend countdown. When the split input holds a complete code, the listener picks a
 * view-model call from action and isRegister. The screen then reacts to LoginEvent posts on the
 * EventBus and to verifyResult through handleResult. It registers on the EventBus in onCreate and
 * unregisters in onDestroy, which also cancels the timer.
 */
package com.sensetime.aid.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.view.splitedittext.SplitEditText;
import com.sensetime.aid.databinding.ActLoginVerifyCaptchatBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestContactBean;
import com.sensetime.aid.ui.login.viewmodel.LoginVerifyCaptchaViewModel;
import com.sensetime.aid.yunzhulao.R;

import device.DeviceManager;
import app.util2.DeviceIdUtils;
import event.LoginEvent;
import toast.ToastUtils;
import app.ui.status.StatusBarHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/login/phonecheck")
public class LoginVerifyCaptchaActivity extends BaseActivity<ActLoginVerifyCaptchatBinding, LoginVerifyCaptchaViewModel> {

    /**
     * Created lazily by startCountDown and reused for every resend; cancelled and cleared in
     * onDestroy so no tick touches the binding after the screen is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Intent action that selects the flow: which verify call runs, which code type is requested
     * and which tip is shown. It may be null, which is harmless because every comparison puts the
     * constant first.
     */
    public String action;
    public String phone;
    public boolean isRegister;
    /**
     * Set only on the register or check-by-code branch, and later handed to LoginSetPwdActivity
     * when a type 6 event arrives.
     */
    public String verifyCode;

    /**
     * The action travels as the Intent action rather than an extra, so initData reads it with
     * getAction.
     */
    public static void launch(Context context, String action, String phone,boolean isRegister) {
        Intent starter = new Intent(context, LoginVerifyCaptchaActivity.class);
        starter.setAction(action);
        starter.putExtra("BUNDLE_PHONE", phone);
        starter.putExtra("BUNDLE_IS_REGISTER", isRegister);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_login_verify_captchat;
    }

    @Override
    public int getVariableId() {
        return 66;
    }

    @Override
    public Class<LoginVerifyCaptchaViewModel> getViewModelClass() {
        return LoginVerifyCaptchaViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initView();
        initListeners();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void LoginEvent(LoginEvent event) {
        switch (event.getType()) {
            case 1:
            case 5:
            case 8:
                finish();
                break;
            case 6:
                if (!TextUtils.isEmpty(action) && "ACTION_CHECK_PHONE_BY_CODE".equals(action)) {
                    LoginPreGetCaptchaActivity.start(this, "ACTION_RESET_PHONE_BY_CODE");
                } else {
                    LoginSetPwdActivity.startSetPwd(this, phone, verifyCode);
                }
                break;
            case 7:
                binding.etCaptcha.setText(null);
                break;
        }
    }

    public final void initListeners() {
        binding.titleBar.setOnBackListener(this::finish);
        binding.iconClose.setOnClickListener(this::onCloseClicked);
        binding.etCaptcha.setOnTextInputListener(new SplitEditText.OnSimpleTextInputListener() {
            @Override
            public void onTextInputCompleted(String text) {

                if ("ACTION_FORGET_PWD".equals(action) || "ACTION_CHANGE_PWD".equals(action)) {
                    viewModel.checkForgotPwdCode(getActivityContext(), phone, text);
                } else if ("ACTION_RESET_PHONE".equals(action)) {
                    //校验验证码
                    RequestContactBean contactBean = new RequestContactBean();
                    // Needs DeviceManager to hold a current device, since device_id and
                    // symphony_id are read from it directly.
                    contactBean.setDevice_id(DeviceManager.getInstance().currentDevice.device_id);
                    contactBean.setMobile(phone);
                    contactBean.setSymphony_id(DeviceManager.getInstance().currentDevice.symphony_id);
                    contactBean.setCheck_code(text);
                    viewModel.uploadContact(contactBean);
                } else if (isRegister || "ACTION_CHECK_PHONE_BY_CODE".equals(action)) {
                    verifyCode = text;
                    viewModel.confirmCode(phone, text);
                } else {
                    viewModel.checkCodeLogin(phone, text);
                }
            }
        });
        viewModel.verifyResult.observe(this, this::handleResult);
        binding.tvResend.setOnClickListener(this::onResendClicked);
    }

    private void onCloseClicked(View v) {
        EventBus.getDefault().post(new LoginEvent(5));
        finish();
    }

    /**
     * A null result is ignored. Code 0 stores the phone in the current device's settings and posts
     * type 8, which this screen's own subscriber turns into finish; any other code shows the
     * server message.
     */
    private void handleResult(EmptyRsp result) {
        if (result == null) {
            return;
        }
        if (result.code == 0) {
            DeviceManager.getInstance().currentDevice.getDevice_setting().setMobile(phone);
            EventBus.getDefault().post(new LoginEvent(8));
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }

    private void onResendClicked(View v) {
        // captchaSent acts as the resend gate: only the timer's onFinish sets it to true and this
        // handler clears it, so taps during the countdown do nothing.
        if (viewModel.captchaSent) {
            requestCaptcha();
            viewModel.captchaSent = false;
            binding.etCaptcha.setText("");
        }
    }

    public final void startCountDown() {
        if (countDownTimer == null) {
            // Runs 60 seconds in 1 second steps; each tick shows the whole seconds left,
            // truncated, so 45,500 ms left shows 45.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    String restartString = "<font color='#00D3D0'>"
                            + (int) (millisUntilFinished / 1000L) + "秒<font/>"
                            + "<font color='#666666'>" + getString(R.string.verification_code_countdown)
                            + "<font/>";
                    binding.tvResend.setText(Html.fromHtml(restartString));
                }

                @Override
                public void onFinish() {
                    viewModel.captchaSent = true;
                    String restartString = "<font color='#00D3D0'>"
                            + getText(R.string.verification_code_restart) + "<font/>";
                    binding.tvResend.setText(Html.fromHtml(restartString));
                }
            };
        }
        // Cancelling before start means a resend restarts a running countdown from the full 60
        // seconds instead of being ignored.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    public final void initView() {

    }


    /**
     * 获取验证码
     */
    public final void requestCaptcha() {
        // Type 2 is sent for forget or change password, 3 for reset phone, and 1 otherwise. The
        // countdown starts whatever the request's outcome.
        int type = 1;
        if ("ACTION_FORGET_PWD".equals(action) || "ACTION_CHANGE_PWD".equals(action)) {
            type = 2;
        } else if ("ACTION_RESET_PHONE".equals(action)) {
            type = 3;
        }
        viewModel.requestCheckCode(phone, type);
        startCountDown();
    }

    public final void initData() {
        action = getIntent().getAction();
        phone = getIntent().getStringExtra("BUNDLE_PHONE");
        isRegister = getIntent().getBooleanExtra("BUNDLE_IS_REGISTER", false);
        // These flows hide the close icon, leaving only the title-bar back button, which finishes
        // without posting an event.
        if ("ACTION_RESET_PHONE".equals(action)
                || "ACTION_CHANGE_PWD".equals(action)
                || "ACTION_CHECK_PHONE_BY_CODE".equals(action)
                || "ACTION_RESET_PHONE".equals(action)) {
            binding.iconClose.setVisibility(View.GONE);
        }
        //设置相关操作
        if ("ACTION_CHECK_PHONE_BY_CODE".equals(action)) {
            binding.tvCaptchaTip.setText(getString(R.string.check_current_phone));
        }

        if ("ACTION_RESET_PHONE".equals(action)) {
            binding.tvCaptchaTip.setText(getString(R.string.check_reset_phone));
        }

        // The result of maskPhone is what the tip shows, and the first code is requested as soon
        // as the screen opens.
        String unMaskPhone = DeviceIdUtils.maskPhone(phone);
        binding.tvCodeTips.setText(getString(R.string.check_code_tips_send_phone) + unMaskPhone);
        requestCaptcha();
    }
}
