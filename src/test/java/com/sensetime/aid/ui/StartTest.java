/*
 * Robolectric tests of a cold start with no stored sign-in. The launcher entry must be the splash
 * screen, which leads to the login selector. Tapping a login option before the agreement box is
 * ticked must raise a tip dialog instead of opening a screen. Each test builds a fresh AppDriver
 * and closes it afterwards.
 */
package com.sensetime.aid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.ui.dialog.LoginAndRegTipDialog;
import com.sensetime.aid.ui.login.activity.LoginSelectorActivity;
import com.sensetime.aid.ui.splash.SplashActivity;
import com.sensetime.aid.yunzhulao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
     * Checks that the package's launch intent resolves to SplashActivity, then lets the driver
     * start the app and returns the selector the start ends on. The class-name comparison fails if
     * the manifest's launcher entry points anywhere else.
     */
    private LoginSelectorActivity openLoginSelector() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return app.start();
    }

    @Test
    public void startWithoutTokenShowsLoginSelector() throws Exception {
        LoginSelectorActivity selector = openLoginSelector();
        assertEquals(View.VISIBLE, selector.findViewById(R.id.layout_login_options).getVisibility());
        assertEquals(View.VISIBLE, selector.findViewById(R.id.btn_pwd_login).getVisibility());
        assertEquals(View.VISIBLE, selector.findViewById(R.id.btn_phone_login).getVisibility());
        // A fresh start must not pre-tick the agreement box.
        assertFalse(selector.binding.cbAgree.isChecked());
        String agreement = ((TextView) selector.findViewById(R.id.tv_agreement)).getText().toString();
        assertEquals(selector.getString(R.string.agree_law_and_service), agreement);
    }

    @Test
    public void loginWithoutAgreementAsksFirstAndConfirmTicksTheBox() throws Exception {
        LoginSelectorActivity selector = openLoginSelector();
        // Drains any activity already started during launch, so the assertNull below sees only
        // what the click started.
        shadowOf(selector).getNextStartedActivity();
        selector.binding.btnPwdLogin.performClick();
        // Idles the main looper so work queued by the click runs before the dialog is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof LoginAndRegTipDialog);
        assertTrue(tip.isShowing());
        // While the tip is up, no screen may have been started and the selector must stay open.
        assertNull(shadowOf(selector).getNextStartedActivity());
        assertFalse(selector.isFinishing());

        View confirm = tip.findViewById(R.id.tvConfirm);
        assertNotNull(confirm);
        // Confirming must both dismiss the tip and tick the agreement box on the selector.
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tip.isShowing());
        assertTrue(selector.binding.cbAgree.isChecked());
    }
}
