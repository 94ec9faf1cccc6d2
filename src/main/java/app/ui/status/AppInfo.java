package app.ui.status;

import android.content.Context;

import com.sensetime.aid.yunzhulao.R;

import app.util2.AppContext;
import app.util2.DeviceIdProvider;

/**
 * 应用信息: set by the main screen with init; version numbers come from the package.
 */
public final class AppInfo {

    public static final AppInfo INSTANCE = new AppInfo();

    public int iconRes;
    public String appName;
    public String packageName;
    public String deviceId;
    public String deviceKey;
    public String channel;
    public boolean available;

    public void init(int iconRes, String appName, String packageName, String deviceId, String deviceKey, String channel) {
        this.iconRes = iconRes;
        this.appName = appName;
        this.packageName = packageName;
        this.deviceId = deviceId;
        this.deviceKey = deviceKey;
        this.channel = channel;
        this.available = true;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName != null ? packageName : AppContext.get().getPackageName();
    }

    public String getApplicationId() {
        return getPackageName();
    }

    public String getVersionName() {
        return DeviceIdProvider.getVersionName(AppContext.get());
    }

    public int getVersionCode() {
        return DeviceIdProvider.getVersionCode(AppContext.get());
    }

    /**
     * The build type is a setting (string resource app_build_type); updates are checked only in
     * the "official" build.
     */
    public String getBuildType() {
        Context context = AppContext.get();
        return context.getString(R.string.app_build_type);
    }

    /**
     * True once the main screen has set the app up.
     */
    public boolean isAvailable() {
        return available;
    }
}
