/*
 * Runs the phone login screen in two modes, password and verification code, held in the action
 * string and drawn by refreshLoginModeUi. onCreate sets up input, listeners and data in that
 * order, then registers for LoginEvent on EventBus, and onLoginEvent turns numbered events into
 * navigation, a password login or a mode change. The phone field drives the login button through
 * onPhoneInputChanged, and the loading LiveData shows or hides a progress indicator.
 */
package com.sensetime.aid.ui.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.databinding.ActLoginBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.ui.login.viewmodel.LoginViewModel;
import com.sensetime.aid.yunzhulao.R;

import adapter.CountryCodeAdapter;

import app.util2.KeyboardUtils;
import app.util2.ValidateUtils;

import event.LoginEvent;

import app.ui.status.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/login")
public class LoginActivity extends BaseActivity<ActLoginBinding, LoginViewModel> {

    /**
     * Current mode; only the two login action strings are toggled between, and any other value is
     * drawn with the code-login layout.
     */
    public String action;
    public String phone;
    public boolean switchEnabled = true;

    public CountryCodeAdapter countryCodeAdapter;

    private void onLoginStateChanged(Boolean loged){
        if(loged){
            showLoading();
        }else{
            dismissLoading();
        }
    }

    /**
     * Swaps between the two modes; an action that is neither is left unchanged, but the UI is
     * still redrawn. Does nothing while switchEnabled is false.
     */
    private void onSwitchLoginModeClick(View view){
        if(!switchEnabled){
            return;
        }
        if("ACTION_LOGIN_WITH_PWD".equals(action)){
            action = "ACTION_LOGIN_WITH_CAPTCHA";
        } else if("ACTION_LOGIN_WITH_CAPTCHA".equals(action)){
            action = "ACTION_LOGIN_WITH_PWD";
        }
        refreshLoginModeUi();
    }

    private void onGetCaptchaClick(View view){
        String phone = binding.etPhone.getText().toString();
        if(!viewModel.isValidPhone(phone)){
            return;
        }
        // Opens the captcha pre-step in forget-password mode with the typed phone; that screen
        // reads the intent action and the phone extra.
        ARouter.getInstance().build("/app/login/precaptcha")
                .withAction("ACTION_LOGIN_GET_CAPTCHA_FORGET")
                .withString("phone", phone)
                .navigation();
    }

    private void onLoginClick(View view){
        String phone = binding.etPhone.getText().toString();
        if(!viewModel.isValidPhone(phone)){
            return;
        }
        KeyboardUtils.hideKeyboard(binding.etPhone);
        viewModel.checkAccountRegistered(action, phone);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.act_login;
    }

    @Override
    public int getVariableId() {
        return 66;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    public final void initData() {
        action = getIntent().getAction();
        // An intent with no action opens in password mode.
        if (action == null) {
            action = "ACTION_LOGIN_WITH_PWD";
        }
        phone = getIntent().getStringExtra("phone");
        initCountryCodeSpinner();
        refreshLoginModeUi();
        // Because initListeners ran before initData, setting the text here fires the TextWatcher,
        // so onPhoneInputChanged updates the button and hint for the restored phone.
        if (!TextUtils.isEmpty(phone)) {
            binding.etPhone.setText(phone);
        }
        viewModel.loading.observe(this, this::onLoginStateChanged);
    }

    public final void initListeners() {
        binding.titleBar.setOnBackListener(this::finish);
        binding.tvSwitchMode.setOnClickListener(this::onSwitchLoginModeClick);

        binding.etPhone.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onPhoneInputChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.tvForgetPassword.setOnClickListener(this::onGetCaptchaClick);
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        // An empty listener still makes the container clickable, so taps on blank space are taken
        // there and do nothing.
        binding.layoutContent.setOnClickListener(LoginActivity::onNoOpClick);
    }

    public static void onNoOpClick(View v) {
    }


    public final void initCountryCodeSpinner() {
        // Clearing first keeps the list at a single entry if this runs again.
        viewModel.accountList.clear();
        viewModel.accountList.add(getString(R.string.chinese_phone_head));
        countryCodeAdapter = new CountryCodeAdapter(getActivityContext(), viewModel.accountList);
        binding.spinnerCountryCode.setAdapter(countryCodeAdapter);
        binding.spinnerCountryCode.setSelection(0);
    }

    public final void initInputView() {
        binding.etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.etPhone.setMaxLength(11);
        binding.etPassword.setHint(R.string.please_input_password);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initInputView();
        initListeners();
        initData();
        // Paired with the unregister in onDestroy, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // Type 1 opens home with home_init 1 and closes this screen; 2 logs in with the typed
        // phone and password; 3 and 4 open code verification in login-or-register mode, differing
        // only in the last argument; 5 and 6 force password or code mode; other types are ignored.
        switch (event.getType()) {
            case 1:
                ARouter.getInstance().build("/app/home").withInt("home_init", 1).navigation();
                finish();
                break;
            case 2:
                viewModel.loginWithPassword(binding.etPhone.getText().toString(), binding.etPassword.getText().toString());
                break;
            case 3:
                LoginVerifyCaptchaActivity.launch(this, "ACTION_LOGIN_OR_REGISTER", binding.etPhone.getText().toString(), false);
                break;
            case 4:
                LoginVerifyCaptchaActivity.launch(this, "ACTION_LOGIN_OR_REGISTER", binding.etPhone.getText().toString(), true);
                break;
            case 5:
                action = "ACTION_LOGIN_WITH_PWD";
                refreshLoginModeUi();
                break;
            case 6:
                // Type 6 is posted by the captcha pre-step screen when the user confirms
                // switching.
                action = "ACTION_LOGIN_WITH_CAPTCHA";
                refreshLoginModeUi();
                break;
            default:
                break;
        }
    }

    public final void updateErrorHint(int errorState) {
        // 1 shows the error text in red; any other value restores the normal reminder and colour.
        if (errorState == 1) {
            binding.tvAccountReminder.setText(getText(R.string.account_input_reminders_error));
            binding.tvAccountReminder.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.red));
        } else {
            binding.tvAccountReminder.setText(getText(R.string.account_input_reminders));
            binding.tvAccountReminder.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorff666666));
        }
    }

    public final void refreshLoginModeUi() {
        // Password mode shows the password row and forget link and labels the button login; code
        // mode hides them, shows the account reminder and labels the button to get a code.
        if ("ACTION_LOGIN_WITH_PWD".equals(action)) {
            binding.tvTitle.setText(R.string.password_login);
            binding.tvSwitchMode.setText(R.string.phone_login_or_register);
            binding.tvAccountReminder.setVisibility(View.GONE);
            binding.layoutPassword.setVisibility(View.VISIBLE);
            binding.tvForgetPassword.setVisibility(View.VISIBLE);
            binding.btnLogin.setText(R.string.login);
        } else {
            binding.tvTitle.setText(R.string.phone_login_or_register);
            binding.tvSwitchMode.setText(R.string.password_login);
            binding.tvAccountReminder.setVisibility(View.VISIBLE);
            binding.layoutPassword.setVisibility(View.GONE);
            binding.tvForgetPassword.setVisibility(View.GONE);
            binding.btnLogin.setText(R.string.get_verification_code);
        }
    }

    /**
     * A valid number enables login with the normal hint. An invalid one disables it, and the red
     * error appears only at 11 or more characters: a 7-digit partial number keeps the normal hint,
     * while 11 digits that fail the check show the error.
     */
    public void onPhoneInputChanged() {
        String phone = binding.etPhone.getText().toString();
        if (ValidateUtils.isPhoneNumber(phone)) {
            binding.btnLogin.setEnabled(true);
            updateErrorHint(0);
        } else {
            binding.btnLogin.setEnabled(false);
            if (phone.length() >= 11) {
                updateErrorHint(1);
            } else {
                updateErrorHint(0);
            }
        }
    }
}
