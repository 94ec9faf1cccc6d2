/*
 * Login entry screen: a user who already holds a token goes straight to home; otherwise the screen
 * shows the login options and, until privacy consent is stored, the privacy dialog. The view
 * model's selectedTab LiveData drives the view. Value 1 shows the option buttons with the
 * agreement text, and value 2, posted once a phone number proves registered, opens the one-key
 * login dialog. Every button click is throttled and blocked by a tip dialog while the agreement
 * checkbox is unchecked. Consent, given in the dialog or on the checkbox, requests the startup
 * permissions and initialises analytics, and each route away finishes this activity.
 */
package com.sensetime.aid.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.analytics.ClickThrottle;
import app.api.AppConfig;
import app.ui.status.StatusBarHelper;
import app.util2.DeviceIdUtils;
import app.util2.PermissionUtils;

import com.sensetime.aid.databinding.ActivityLoginSelectorBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.login.CheckAccountRegMsgBean;
import com.sensetime.aid.library.bean.login.CheckAccountRegMsgResponse;
import com.sensetime.aid.ui.dialog.LoginAndRegTipDialog;
import com.sensetime.aid.ui.login.view.OneKeyLoginDialog;
import com.sensetime.aid.ui.login.view.PrivacyDialog;
import com.sensetime.aid.ui.login.viewmodel.LoginSelectorViewModel;
import com.sensetime.aid.yunzhulao.R;
import com.umeng.commonsdk.UMConfigure;

import cache.LoginCache;
import api.UserApi;
import privacy.PrivacyAgreement;
import permission.PermissionList;
import toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import user.UserManager;

/**
 * 登录选择页 activity
 */
public class LoginSelectorActivity extends BaseActivity<ActivityLoginSelectorBinding, LoginSelectorViewModel>
        implements View.OnClickListener {

    public static final String TAG = LoginSelectorActivity.class.getSimpleName();
    /**
     * Created in initPrivacyDialog before onCreate checks the stored consent, so it is not null
     * when the dialog is shown.
     */
    public PrivacyDialog privacyDialog;


    /**
     * Set once consent is given in this activity instance; onAgreeCheckClick checks it so later
     * checkbox clicks do not request permissions or initialise analytics again.
     */
    public boolean agreed;

    @Override
    public Class<LoginSelectorViewModel> getViewModelClass() {
        return LoginSelectorViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login_selector;
    }

    @Override
    public int getVariableId() {
        return 67;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarDark(this);


        // Must run before the consent check at the end of onCreate, which shows this dialog.
        // initLoginState may route home and finish, but the rest of onCreate still runs; its
        // postValue reaches observers later on the main thread, so the observer registered below
        // still receives the value.
        initPrivacyDialog();

        //判断登录状态
        initLoginState();

        //点击监听
        binding.btnWechatLogin.setOnClickListener(this);
        binding.btnPwdLogin.setOnClickListener(this);
        binding.btnOneKeyLogin.setOnClickListener(this);
        binding.btnPhoneLogin.setOnClickListener(this);
        //初始化观察
        observeLaunchMode();


        // The checkbox has already toggled itself when this listener runs, and onAgreeCheckClick
        // may undo that toggle.
        binding.cbAgree.setOnClickListener(v -> {
            onAgreeCheckClick(v);
        });

        //判断是否已同意隐私政策
        if (!PrivacyAgreement.isAgreed()) {
            // The consent flag is stored only when the user agrees in the dialog, so this branch
            // runs on every launch until consent is given. Permissions are then requested from
            // onPrivacyAgreed.
            privacyDialog.showDialog(getSupportFragmentManager());

        } else {//申请权限
            requestInitPermissions();
        }
    }

    /**
     * 初始化权限
     */
    public final void requestInitPermissions() {
        // Request code 100 with an empty callback, so granting the permissions triggers nothing
        // further here.
        PermissionUtils.requestPermissions(this, () -> {
        }, PermissionList.REQUIRED_PERMISSIONS, 100,
                R.string.rationale_init);
    }

    /**
     * 注册观察者
     */
    public final void observeLaunchMode() {
        // Bound to this activity's lifecycle, so a value posted before the activity is active is
        // delivered as the latest value once it starts.
        viewModel.selectedTab.observe(this, this::onLaunchModeChanged);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 关页面
     */
    public final void finishActivity() {
        finish();
    }

    public void initLoginState() {
        // The options stay hidden until selectedTab becomes 1, so a user with a stored token is
        // sent home without seeing them.
        binding.layoutLoginOptions.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            //去首页
            navigateToHome();
        } else {
            // postValue hands the value to the main thread asynchronously, and onLaunchModeChanged
            // then shows the login options.
            viewModel.selectedTab.postValue(1);
        }
    }

    /**
     * 一键登录
     */
    public final void oneKeyLogin() {
        // This only succeeds if a token is already stored. Otherwise it falls back to password
        // login with the cached phone number pre-filled and shows the failure toast; either branch
        // finishes this activity.
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            navigateToHome();
        } else {
            navigateToLogin("ACTION_LOGIN_WITH_PWD", LoginCache.getInstance().phone);
            ToastUtils.showToast(R.string.one_key_login_failed);
        }
    }

    /**
     * 入口
     *
     * @param launchMode 启动模式
     */
    private void onLaunchModeChanged(Integer launchMode) {
        // Any value other than 1 or 2 hides the options.
        switch (launchMode) {
            case 1:
                binding.layoutLoginOptions.setVisibility(View.VISIBLE);
                binding.cbAgree.setChecked(binding.cbAgree.isChecked());
                // The clickable agreement text is rebuilt each time value 1 arrives.
                setupAgreementText();

                break;
            case 2:
                showOneKeyLoginDialog();

                break;
            default:
                binding.layoutLoginOptions.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 一键登录dialog
     */
    public final void showOneKeyLoginDialog() {
        OneKeyLoginDialog dialog = new OneKeyLoginDialog(getActivityContext());
        // Not cancelable, so the user must choose one of the two buttons. Agreeing tries the
        // token-based login, and cancelling opens password login without a phone number; both
        // paths finish this activity.
        dialog.setCancelableFlag(false).setListener(new OneKeyLoginDialog.OneKeyLoginListener() {
            @Override
            public void onAgree() {
                oneKeyLogin();
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                navigateToLogin("ACTION_LOGIN_WITH_PWD", null);
            }
        });
        // Shows the phone number cached in LoginCache after DeviceIdUtils formats it.
        dialog.setTipText(DeviceIdUtils.formatPhone(LoginCache.getInstance().phone));
        dialog.show();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // Repeated clicks on the same view id inside the throttle window are dropped.
        if (ClickThrottle.isThrottledFor(v.getId())) return;

        // Without consent no login action runs. The tip dialog's confirm only ticks the checkbox,
        // so the user must click the button again.
        if (!binding.cbAgree.isChecked()) {
            LoginAndRegTipDialog dialog = new LoginAndRegTipDialog(getActivityContext());
            String tips = getString(R.string.dialog_login_and_reg_tips);
            SpannableStringBuilder builder = new SpannableStringBuilder(tips);
            //前景色
            int bindPhoneBtnColor = getColor(R.color.color00D3D0);
            ForegroundColorSpan grayForegroundColorSpan = new ForegroundColorSpan(bindPhoneBtnColor);
            // Characters 6 to 16 and 17 to the end of the tip are coloured. These fixed offsets
            // expect the string resource to be at least 17 characters long, because setSpan throws
            // for offsets past the end.
            builder.setSpan(grayForegroundColorSpan, 6, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            //底部服务协议和隐私政策
            ForegroundColorSpan graySpan1 = new ForegroundColorSpan(getColor(R.color.color00D3D0));
            builder.setSpan(graySpan1, 17, tips.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            dialog.setTipText(builder);
            dialog.setListener(new LoginAndRegTipDialog.Listener() {
                @Override
                public void onConfirm() {
                    binding.cbAgree.setChecked(true);
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();

            return;
        }
        if (v == binding.btnPhoneLogin) {
            // An empty result means no number was obtained, and the only outcome is the error
            // toast.
            String phoneNumber = viewModel.getPhoneNumber(getApplicationContext());
            if (!TextUtils.isEmpty(phoneNumber)) {
                viewModel.selectorIndex = 0;

                CheckAccountRegMsgBean bean = new CheckAccountRegMsgBean();
                bean.setPhone_num(phoneNumber);
                bean.setApp_id(AppConfig.getAppId());

                // A registered number leads to the one-key dialog through selectedTab value 2, and
                // an unregistered number opens captcha login with that number. Request errors go
                // to handleError.
                UserApi.checkAccountRegMsg(phoneNumber, bean).subscribe(
                        response -> onAccountChecked(phoneNumber, response),
                        LoginSelectorActivity::handleError);
            } else {
                ToastUtils.showToast(R.string.login_get_phone_error);
            }

        } else if (v == binding.btnPwdLogin) {
            viewModel.selectorIndex = 1;
            navigateToLogin("ACTION_LOGIN_WITH_PWD", null);
        } else if (v == binding.btnWechatLogin) {
            ToastUtils.showToast("暂不支持微信登陆");
        }
    }

    /**
     * Error consumer for the registration check request.
     */
    public static void handleError(Throwable t) {
        ToastUtils.logError(t);
    }

    private void onAccountChecked(String phoneNumber, CheckAccountRegMsgResponse response) {
        // postValue keeps the switch to the one-key dialog on the main thread even if the response
        // arrives on another thread.
        if (response.getData().getRegistered()) {
            viewModel.selectedTab.postValue(2);
        } else {
            navigateToLogin("ACTION_LOGIN_WITH_CAPTCHA", phoneNumber);
        }
    }

    /**
     * Opens the login route with the given action and an optional phone extra, then finishes this
     * activity so pressing back does not return here.
     */
    public final void navigateToLogin(String action, String phoneNumber) {
        ARouter.getInstance().build("/app/login")
                .withAction(action)
                .withString("phone", phoneNumber)
                .navigation();
        finishActivity();
    }

    /**
     * Passes home_init 1 to the home route and finishes, which keeps the selector off the back
     * stack.
     */
    public final void navigateToHome() {
        ARouter.getInstance().build("/app/home")
                .withInt("home_init", 1)
                .navigation();
        finishActivity();
    }

    /**
     * 设置用户协议和隐私政策文字相关
     */
    public final void setupAgreementText() {
        String tips = getString(R.string.agree_law_and_service);
        SpannableString spannableString = new SpannableString(tips);

        // The first 《…》 pair becomes the service terms link and the last pair becomes the privacy
        // link; the +1 makes each span include the closing mark. Example: 《 at 7 and 》 at 12 gives
        // the span 7 to 13. The text must contain both marks, because indexOf returns -1 for a
        // missing one.
        int start1 = tips.indexOf("《");
        int s2 = tips.lastIndexOf("《");
        int e1 = tips.indexOf("》") + 1;
        int e2 = tips.lastIndexOf("》") + 1;
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/my/terms")
                        .withAction("ACTION_APP_SERVICE_TERM")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drawn white with no underline, the same as the other two spans.
                ds.setUnderlineText(false);
                ds.setColor(Color.WHITE);
            }
        };
        spannableString.setSpan(clickableSpan1, start1, e1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/my/terms")
                        .withAction("ACTION_APP_PRIVACY")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.WHITE);
            }

        };

        spannableString.setSpan(clickableSpan2, s2, e2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //点击复选框命令
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The first three characters act like a click on the checkbox, but only once
                // consent is stored; before that they only show the read-terms toast.
                if (!PrivacyAgreement.isAgreed()) {
                    ToastUtils.showToast(R.string.login_selector_read_terms_please);
                } else {
                    binding.cbAgree.setChecked(!binding.cbAgree.isChecked());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.WHITE);
            }

        };

        // Covers characters 0 to 3 of the text, separate from the two link spans.
        spannableString.setSpan(clickableSpan3, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAgreement.setText(spannableString);
        // A transparent highlight hides the tap background. LinkMovementMethod is what lets the
        // ClickableSpans receive clicks.
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void initPrivacyDialog() {
        privacyDialog = new PrivacyDialog();
        // The dialog reports the user's choice as a boolean.
        privacyDialog.setOnAgreeListener(agreed -> onPrivacyAgreed(agreed));
    }

    private void onPrivacyAgreed(boolean checked) {
        // The checkbox mirrors the dialog choice, so declining unticks it.
        binding.cbAgree.setChecked(checked);

        if (checked) {
            // The stored flag makes later launches skip the dialog and request permissions
            // directly from onCreate.
            PrivacyAgreement.setAgreed(true);
            agreed = true;
            requestInitPermissions();
            //手动初始化友盟
            UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "oppo", UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }

    private void onAgreeCheckClick(View view) {
        // Before consent is stored, the click's own toggle is undone and the user is asked to read
        // the terms, so the checkbox cannot be ticked this way.
        if (!PrivacyAgreement.isAgreed()) {
            binding.cbAgree.setChecked(!binding.cbAgree.isChecked());
            ToastUtils.showToast(R.string.login_selector_read_terms_please);
        }

        // Permission and analytics setup run at most once per activity instance, guarded by
        // agreed.
        if (binding.cbAgree.isChecked()) {
            if (!agreed) {
                agreed = true;
                requestInitPermissions();
                //手动初始化友盟
                UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "oppo", UMConfigure.DEVICE_TYPE_PHONE, "");
            }
        }
    }


}
