package com.sensetime.aid.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.ui.login.activity.LoginActivity;
import com.sensetime.aid.ui.login.activity.LoginPreGetCaptchaActivity;
import com.sensetime.aid.ui.login.activity.LoginSelectorActivity;
import com.sensetime.aid.ui.login.activity.LoginSetPwdActivity;
import com.sensetime.aid.ui.login.activity.LoginVerifyCaptchaActivity;
import com.sensetime.aid.ui.login.view.OneKeyLoginDialog;
import com.sensetime.aid.ui.login.view.PrivacyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.AppConfig;

import standin.StandIns;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Counts as signed in only when the stored token is non-empty; TextUtils.isEmpty treats both
     * null and the empty string as signed out.
     */
    private static boolean signedIn() {
        return !TextUtils.isEmpty(UserManager.getInstance().getToken());
    }

    @Test
    public void registerAndSignInBySmsCode() throws Exception {
        String phone = "13900000001";
        Application context = RuntimeEnvironment.getApplication();
        // Grants phone-state permission and gives the device a line number with a country prefix;
        // the assertion below expects the phone field to be prefilled without that prefix.
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+86" + phone);
        LoginSelectorActivity selector = app.start();
        selector.binding.cbAgree.setChecked(true);
        selector.binding.btnPhoneLogin.performClick();
        LoginActivity login = app.next(LoginActivity.class);
        assertEquals(phone, login.binding.etPhone.getText().toString());
        login.binding.btnLogin.performClick();
        LoginVerifyCaptchaActivity verify = app.next(LoginVerifyCaptchaActivity.class);
        AppDriver.await(() -> StandIns.lastSmsCode(phone) != null);
        String code = StandIns.lastSmsCode(phone);
        // Waits until the resend label shows text containing that character before any code is
        // typed.
        AppDriver.await(() -> verify.binding.tvResend.getText().toString().contains("秒"));

        // Picks a code sure to differ from the real one: if the real code is 000000 it types
        // 111111, otherwise it types 000000.
        verify.binding.etCaptcha.setText(code.equals("000000") ? "111111" : "000000");
        AppDriver.await(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A wrong code must keep the flow on the verify screen.
        assertFalse(AppDriver.started(LoginSetPwdActivity.class));

        // Only the text is set and no button is clicked, so the correct code alone must advance to
        // the password screen.
        verify.binding.etCaptcha.setText(code);
        LoginSetPwdActivity setPwd = app.next(LoginSetPwdActivity.class);
        // An all-lowercase eight-letter password is refused on the device with the reminder toast,
        // while Abcd1234 later passes.
        setPwd.binding.editForgotPwd.setText("abcdefgh");
        setPwd.binding.btnRegisterSure.performClick();
        String refused = setPwd.getString(com.sensetime.aid.yunzhulao.R.string.password_input_remind);
        assertEquals(refused, AppDriver.toast());
        // nothing sent: no refusal from the server follows
        app.settle();
        assertEquals(refused, AppDriver.toast());

        setPwd.binding.editForgotPwd.setText("Abcd1234");
        setPwd.binding.btnRegisterSure.performClick();
        AppDriver.await(LoginTest::signedIn);
        // After sign-in, all three screens of the flow must be finishing and the main screen must
        // have been started.
        AppDriver.await(() -> login.isFinishing() && verify.isFinishing() && setPwd.isFinishing());
        AppDriver.await(() -> AppDriver.started(MainActivity.class));
    }

    /** Selector → the password login screen. */
    private LoginActivity openPasswordLogin() throws Exception {
        LoginSelectorActivity selector = app.start();
        selector.binding.cbAgree.setChecked(true);
        selector.binding.btnPwdLogin.performClick();
        return app.next(LoginActivity.class);
    }

    /**
     * Settles pending work first, fills both fields, then resets ShadowToast so a later toast
     * check can only match a toast raised by this click, not one left from an earlier attempt.
     */
    private void send(LoginActivity login, String phone, String password) throws Exception {
        app.settle();
        login.binding.etPhone.setText(phone);
        login.binding.etPassword.setText(password);
        ShadowToast.reset();
        login.binding.btnLogin.performClick();
    }

    @Test
    public void passwordLogin() throws Exception {
        app.signUp("13900000002");
        UserManager.getInstance().clear();
        LoginActivity login = openPasswordLogin();

        // A ten-digit phone number keeps the login button disabled even with a password filled in.
        login.binding.etPhone.setText("1390000000");
        login.binding.etPassword.setText("Abcd1234");
        assertFalse(login.binding.btnLogin.isEnabled());

        send(login, "13900000002", "Wrong1234");
        // A wrong password shows the error toast and leaves the user on the login screen, still
        // signed out.
        AppDriver.await(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertFalse(signedIn());

        send(login, "13900000002", "Abcd1234");
        AppDriver.await(LoginTest::signedIn);
        AppDriver.await(() -> AppDriver.started(MainActivity.class));
    }

    @Test
    public void forgotPasswordReplacesTheOldOne() throws Exception {
        app.signUp("13900000003");
        UserManager.getInstance().clear();
        LoginActivity login = openPasswordLogin();
        login.binding.etPhone.setText("13900000003");
        login.binding.tvForgetPassword.performClick();
        LoginPreGetCaptchaActivity pre = app.next(LoginPreGetCaptchaActivity.class);
        // Remembers the sign-up code so the wait below can tell when the reset request has
        // produced a new one.
        String signUpCode = StandIns.lastSmsCode("13900000003");
        pre.binding.btnNext.performClick();
        LoginVerifyCaptchaActivity verify = app.next(LoginVerifyCaptchaActivity.class);
        AppDriver.await(() -> !signUpCode.equals(StandIns.lastSmsCode("13900000003")));
        verify.binding.etCaptcha.setText(StandIns.lastSmsCode("13900000003"));
        LoginSetPwdActivity setPwd = app.next(LoginSetPwdActivity.class);
        setPwd.binding.editForgotPwd.setText("Newpass99");
        setPwd.binding.btnRegisterSure.performClick();
        // Setting the new password closes that screen but does not sign in; the login screen
        // opened earlier is reused for the checks that follow.
        AppDriver.await(setPwd::isFinishing);
        assertFalse(signedIn());

        // The old password must now fail and the new one succeed.
        send(login, "13900000003", "Abcd1234");
        AppDriver.await(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(signedIn());

        send(login, "13900000003", "Newpass99");
        AppDriver.await(LoginTest::signedIn);
    }

    @Test
    public void signOutFromTheMyTab() throws Exception {
        app.signUp("13900000004");
        StandIns.ORGS.addOrg("13900000004", "我的家", 4);
        MainActivity main = app.next(MainActivity.class);
        main.binding.tabMy.performClick();
        // Idles the main looper so the tab switch completes before the fragment's sign-out button
        // is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.myPageFragment.binding.loginOutButton.performClick();
        AppDriver.await(() -> !signedIn());
        LoginActivity login = app.next(LoginActivity.class);
        // Sign-out must reopen login in password mode, marked by the intent action.
        assertEquals("ACTION_LOGIN_WITH_PWD", login.getIntent().getAction());
    }

    @Test
    public void aRefusedTokenSignsOut() throws Exception {
        app.signUp("13900000005");
        StandIns.reset();
        app.next(MainActivity.class);
        AppDriver.await(() -> !signedIn());
        app.next(LoginActivity.class);
    }

    @Test
    public void privacyDialogOnTheFirstStartOnly() throws Exception {
        LoginSelectorActivity selector = app.start();
        PrivacyDialog privacy = selector.privacyDialog;
        assertTrue(privacy.isAdded());
        // The privacy page is loaded from the H5 legal path under the configured base URL, with
        // the app id as a query parameter.
        assertEquals(AppConfig.getBaseUrl() + "app-h5/legal?page=privacy&app_id=" + AppConfig.getAppId(),
                shadowOf(privacy.webView).getLastLoadedUrl());
        // Agreeing must dismiss the dialog and tick the agreement box on the selector.
        privacy.agreeView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(privacy.isAdded());
        assertTrue(selector.binding.cbAgree.isChecked());

        // Restarting after consent must not show the dialog again, so the consent has to outlive
        // app.close().
        app.close();
        assertFalse(app.start().privacyDialog.isAdded());
    }

    @Test
    public void disagreeingLeavesTheBoxUnticked() throws Exception {
        LoginSelectorActivity selector = app.start();
        selector.privacyDialog.disagreeView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(selector.privacyDialog.isAdded());
        assertFalse(selector.binding.cbAgree.isChecked());

        // no consent was given, so the next start asks again
        app.close();
        assertTrue(app.start().privacyDialog.isAdded());
    }

    @Test
    public void oneKeyLoginWithoutTokenFallsBackToPasswordLogin() throws Exception {
        // Signs up, clears the token and restarts, so the selector opens signed out with a known
        // account.
        app.signUp("13900000006");
        UserManager.getInstance().clear();
        app.close();
        LoginSelectorActivity selector = app.start();
        selector.binding.cbAgree.setChecked(true);
        selector.binding.btnPhoneLogin.performClick();
        // The phone button opens the one-key dialog here, and the test waits until it is the
        // latest dialog before casting it.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof OneKeyLoginDialog);
        OneKeyLoginDialog oneKey = (OneKeyLoginDialog) ShadowDialog.getLatestDialog();
        // Pressing one-key login must fall back to password login with the number in the phone
        // extra, show the failure toast and leave the user signed out.
        oneKey.binding.btnLogin.performClick();
        LoginActivity login = app.next(LoginActivity.class);
        assertEquals("ACTION_LOGIN_WITH_PWD", login.getIntent().getAction());
        assertEquals("13900000006", login.getIntent().getStringExtra("phone"));
        assertEquals(selector.getString(com.sensetime.aid.yunzhulao.R.string.one_key_login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(signedIn());
    }

    @Test
    public void wechatLoginIsNotSupported() throws Exception {
        LoginSelectorActivity selector = app.start();
        selector.binding.cbAgree.setChecked(true);
        selector.binding.btnWechatLogin.performClick();
        // The WeChat button only shows a toast; no login screen may start.
        assertEquals("暂不支持微信登陆", ShadowToast.getTextOfLatestToast());
        assertFalse(AppDriver.started(LoginActivity.class));
    }
}
