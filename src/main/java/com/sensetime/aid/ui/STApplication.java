package com.sensetime.aid.ui;

import android.app.Application;

import com.alibaba.android.arouter.core.RouteTables;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.yunzhulao.R;

import app.api.AppConfig;
import app.util2.AppContext;
import app.util2.LogUtils;

/**
 * 应用入口: keeps the application context, reads the server settings and starts routing and logging.
 */
public class STApplication extends Application {

    /**
     * Set by the splash screen once it has shown; a later splash then navigates at once.
     */
    public static boolean foreground;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        AppConfig.setBaseUrl(getString(R.string.base_url));
        AppConfig.setAppId(getString(R.string.app_id));
        LogUtils.setLogDir(LogUtils.getLogDir(this));
        LogUtils.setEnabled(true);
        // The tables go in before init, whose last step looks up ARouter's interceptor service.
        RouteTables.load();
        ARouter.init(this);
    }
}
