/*
 * Screen for choosing a new password, either to reset a forgotten one with a token or to finish
 * registration with a phone number and captcha. The two static starters send the flow as the
 * intent action along with its extras. onCreate reads these back, and a later submit click passes
 * the password to the matching view model call. The submit button is enabled only for 8 or more
 * characters, and the password is validated again on submit. The activity listens on EventBus and
 * closes itself on login events of type 1 or 5.
 */
package com.sensetime.aid.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.status.StatusBarHelper;
import app.util2.ValidateUtils;

import com.sensetime.aid.databinding.ActLoginSetPwdBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.ui.login.viewmodel.LoginSetPwdViewModel;
import com.sensetime.aid.yunzhulao.R;

import event.LoginEvent;
import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用于注册设置密码或重置密码
 */
public class LoginSetPwdActivity extends BaseActivity<ActLoginSetPwdBinding, LoginSetPwdViewModel> {


    /**
     * The token is the only extra, so phone and captcha read back as null in this flow.
     */
    public static void startResetPwd(Context context, String token) {
        Intent intent = new Intent(context, LoginSetPwdActivity.class);
        intent.setAction(ACTION_RESET);
        intent.putExtra(BUNDLE_FORGET_PWD_TOKEN, token);
        context.startActivity(intent);
    }

    /**
     * Carries phone and captcha for the registration call, and the token reads back as null.
     */
    public static void startSetPwd(Context context, String phone, String captcha) {
        Intent intent = new Intent(context, LoginSetPwdActivity.class);
        intent.setAction(ACTION_SET);
        intent.putExtra(BUNDLE_PHONE, phone);
        intent.putExtra(BUNDLE_CAPTCHA, captcha);
        context.startActivity(intent);
    }


    /**
     * Intent actions that decide which view model call a submit makes.
     */
    private static final String ACTION_RESET = "ACTION_RESET";
    private static final String ACTION_SET = "ACTION_SET";

    private static final String BUNDLE_FORGET_PWD_TOKEN = "BUNDLE_FORGET_PWD_TOKEN";
    private static final String BUNDLE_PHONE = "BUNDLE_PHONE";
    private static final String BUNDLE_CAPTCHA = "BUNDLE_CAPTCHA";

    public String action;
    public String forgetPwdToken;
    public String phone;
    public String captcha;

    @Override
    public void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        StatusBarHelper.applyStatusBarWhite(this);
        initView();
        initListener();
        readIntentExtras();
        // Registered after setup and paired with unregister in onDestroy, so EventBus drops its
        // reference to this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        int type = event.getType();
        // Any other event type leaves the screen open.
        if (type == 1 || type == 5) {
            finish();
        }
    }


    /**
     * 初始化UI
     */
    public final void initView() {
    }

    public final void initListener() {
        binding.header.setOnBackListener(this::finish);

        binding.editForgotPwd.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every edit, so deleting back below 8 characters disables the
                // button again.
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnRegisterSure.setOnClickListener(v -> {
            onSubmitClick(v);
        });
    }


    private void onSubmitClick(View v) {
        String password = binding.editForgotPwd.getText().toString();
        // An invalid password stops here with a toast, even when the length check has enabled the
        // button.
        if (!ValidateUtils.isValidPassword(password)) {
            ToastUtils.showToast(R.string.password_input_remind);
            return;
        }

        // If the intent has neither action, the click does nothing after validation.
        if (ACTION_RESET.equals(action)) {
            viewModel.phoneResetPassword(password, forgetPwdToken);
        } else if (ACTION_SET.equals(action)) {
            viewModel.phoneRegisterAccount(phone, captcha, password);
        }

    }

    /**
     * 更新按钮状态
     */
    public final void updateSubmitButton() {
        String pwd = binding.editForgotPwd.getText().toString();
        // Example: 7 characters disables the button and 8 enables it.
        if (pwd.length() >= 8) {
            binding.btnRegisterSure.setEnabled(true);
        } else {
            binding.btnRegisterSure.setEnabled(false);
        }
    }

    @Override
    public Class<LoginSetPwdViewModel> getViewModelClass() {
        return LoginSetPwdViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.act_login_set_pwd;
    }

    @Override
    public int getVariableId() {
        return 66;
    }

    /**
     * 读取intent中所有的参数
     */
    public final void readIntentExtras(){
        // Extras that the chosen starter did not put read as null.
        action = getIntent().getAction();

        forgetPwdToken = getIntent().getStringExtra(BUNDLE_FORGET_PWD_TOKEN);
        phone = getIntent().getStringExtra(BUNDLE_PHONE);
        captcha = getIntent().getStringExtra(BUNDLE_CAPTCHA);

    }
}
