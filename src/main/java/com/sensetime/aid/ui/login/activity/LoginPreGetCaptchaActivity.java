/*
 * Collects a phone number before a verification code is sent, in one of three modes taken from the
 * intent action: resetting the bound phone, recovering a forgotten password, or changing the
 * password with the phone field locked. In forgot-password mode the number is first checked for
 * registration through the registered LiveData, and an unregistered number leads to a dialog that
 * can send the user back to code login. The screen closes itself on LoginEvent types 1, 5 and 8.
 */
package com.sensetime.aid.ui.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.base.view.CommonDialog;
import com.sensetime.aid.databinding.ActLoginPreGetCaptchaBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.ui.login.viewmodel.LoginPreGetCaptchaViewModel;
import com.sensetime.aid.yunzhulao.R;

import app.util2.ValidateUtils;

import event.LoginEvent;

import app.ui.status.StatusBarHelper;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/login/precaptcha")
public class LoginPreGetCaptchaActivity extends BaseActivity<ActLoginPreGetCaptchaBinding, LoginPreGetCaptchaViewModel> {

    /**
     * Both defaults are replaced in initData by the intent's action and phone extra, either of
     * which may be null.
     */
    public String action = "ACTION_LOGIN_GET_CAPTCHA_FORGET";
    public String phone = "phone";

    public CommonDialog confirmDialog;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.act_login_pre_get_captcha;
    }

    @Override
    public int getVariableId() {
        return 66;
    }

    @Override
    public Class<LoginPreGetCaptchaViewModel> getViewModelClass() {
        return LoginPreGetCaptchaViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initViews();
        initListeners();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        switch (event.getType()) {
            case 1:
            case 5:
            case 8:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Used as the cancel callback of the confirm dialog.
     */
    public static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Posting type 6 puts the login screen into code mode; this screen does not handle 6 itself,
     * so it finishes explicitly.
     */
    private void onConfirmSwitch(Dialog dialog){
        EventBus.getDefault().post(new LoginEvent(6));
        dialog.dismiss();
        finish();
    }

    /**
     * A registered number goes on to code verification for a password reset; otherwise a dialog
     * offers to switch, and cancelling just closes it.
     */
    private void onRegisterCheckResult(Boolean checked){
        if(checked){
            viewModel.openVerifyCaptcha(this, "ACTION_FORGET_PWD", binding.etPhone.getText().toString());
            return;
        }

        confirmDialog = new CommonDialog.Builder()
                .setTitle(R.string.tips)
                .setContent(R.string.the_phone_on_register_please_switch)
                .setContinue(R.string.dialog_confirm, this::onConfirmSwitch)
                .setAbandon(R.string.dialog_cancel, LoginPreGetCaptchaActivity::dismissDialog)
                .build(this);
        confirmDialog.show();
    }

    private void onNextClick(View view){
        String inputOfPhone = binding.etPhone.getText().toString();
        // An invalid number stops here with a toast, so no request or navigation happens.
        if (!ValidateUtils.isPhoneNumber(inputOfPhone)) {
            ToastUtils.showToast(R.string.please_input_phone_fix);
            return;
        }
        if ("ACTION_RESET_PHONE_BY_CODE".equals(action)) {
            viewModel.openVerifyCaptcha(this, "ACTION_RESET_PHONE", inputOfPhone);
        } else if ("ACTION_LOGIN_GET_CAPTCHA_FORGET".equals(action)) {
            viewModel.checkAccountRegistered(inputOfPhone);
        } else {
            // Any other action, including null, is treated as a password change.
            viewModel.openVerifyCaptcha(this, "ACTION_CHANGE_PWD", inputOfPhone);
        }
    }

    /**
     * Sets only the action, with no phone extra, so initData starts the field from a null phone.
     */
    public static void start(Context context, String action) {
        Intent intent = new Intent(context, LoginPreGetCaptchaActivity.class);
        intent.setAction(action);
        context.startActivity(intent);
    }

    public final void initData() {
        // A null action falls to the last branch and shows the password-change layout.
        action = getIntent().getAction();
        phone = getIntent().getStringExtra("phone");
        binding.etPhone.setText(phone);
        if ("ACTION_RESET_PHONE_BY_CODE".equals(action)) {
            binding.tvTitle.setText(R.string.input_reset_new_phone_num);
        } else if ("ACTION_LOGIN_GET_CAPTCHA_FORGET".equals(action)) {
            binding.tvTitle.setText(R.string.login_pre_get_captcha_title);
        } else {
            //修改登录密码，填手机号
            binding.tvTitle.setText(R.string.modify_password);
            binding.etPhone.setEnabled(false);
            binding.tvTips.setVisibility(View.GONE);
        }
        viewModel.registered.observe(this, this::onRegisterCheckResult);
    }

    public final void initViews() {
    }

    public final void initListeners() {
        binding.titleBar.setOnBackListener(this::finish);
        binding.btnNext.setOnClickListener(this::onNextClick);
    }


}
