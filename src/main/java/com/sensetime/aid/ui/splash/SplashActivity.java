/*
 * Chooses where the app goes at launch. If STApplication.foreground is already set, it navigates
 * at once; otherwise it sets the status bar style, logs the screen's smallest width, sets the flag
 * and navigates after 100 ms. A non-empty stored token starts UMConfigure and routes to /app/home
 * with home_init 1; without one, LoginSelectorActivity opens.
 */
package com.sensetime.aid.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import user.UserManager;

import com.sensetime.aid.databinding.ActivitySplashBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.ui.STApplication;
import com.sensetime.aid.ui.login.activity.LoginSelectorActivity;
import com.sensetime.aid.yunzhulao.R;
import com.umeng.commonsdk.UMConfigure;

import app.ui.status.StatusBarHelper;

import app.util2.LogUtils;
import app.util2.ScreenUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is static and is set before the delayed post, so a later SplashActivity skips
        // the styling and the delay.
        if (STApplication.foreground) {
            navigateNext();
            return;
        }
        StatusBarHelper.applyStatusBarDark(this);  // 全局沉浸式

        LogUtils.logWarn("sw", "sw:" + ScreenUtils.getSmallestWidth(this));

        STApplication.foreground = true;

        // The posted action runs on the main looper, so navigation and finish happen on the UI
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::navigateAfterDelay, 100);
    }

    private void navigateAfterDelay() {
        navigateNext();
    }

    public final void navigateNext() {
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            openHome();
        } else {
            Intent intent = new Intent(SplashActivity.this, LoginSelectorActivity.class);
            startActivity(intent);
        }
        // The activity finishes on both paths, so Back never returns to the splash screen.
        finish();
    }

    public final void openHome() {
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "oppo", UMConfigure.DEVICE_TYPE_PHONE, "");
        ARouter.getInstance()
                .build("/app/home")
                .withInt("home_init", 1)
                .navigation();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int getVariableId() {
        return 67;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }
}
