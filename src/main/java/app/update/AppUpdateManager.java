/*
 * Asks a remote endpoint whether a newer app build exists and announces it with an UpdateEvent on
 * EventBus. It can then show a confirm dialog, download the APK with progress in a notification,
 * and launch the system installer. checkUpdate stores the latest server answer as JSON under
 * lastVersionKey, and hasNewVersion and clearStaleVersion read it back. startDownload sets the
 * downloading and resumeOnNetwork flags, which the download callbacks and onNetworkChanged update
 * to pause and restart the download as connectivity changes. On Android 10 and later, installApk
 * may first send the user to the unknown-sources setting, and onResumeInstallCheck installs when
 * the activity returns.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import app.api.AppConfig;
import app.ui.status.AppInfo;
import app.util2.AppContext;
import app.util2.FileUtils;
import app.util2.JsonUtils;
import app.util2.LogUtils;
import app.util2.Md5Util;

import com.sensetime.aid.base.view.CommonDialog;
import com.sensetime.aid.library.base.R;
import com.sensetime.aid.library.bean.update.AppUpdateRequestBean;
import com.sensetime.aid.library.bean.update.AppUpdateResponseBean;

import download.DownloadManager;

import event.UpdateEvent;

import java.io.File;

import network.NetworkChangeListener;
import network.NetworkStatusMonitor;

import prefs.PrefsManager;

import remote.UpdateApi;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class AppUpdateManager {

    public static AppUpdateManager instance;
    public final String channelId = "APP_UPDATE";
    public final String channelName = "APP_UPDATE";
    public final String groupId = "APP_UPDATE";
    public final String channelDescription = "APP_UPDATE";
    /**
     * One id is shared by showDownloadNotification and cancelNotification, so each progress update
     * replaces the same notification instead of adding a new one.
     */
    public final int notificationId = Integer.MIN_VALUE;
    public final String lastVersionKey = "APP_UPDATE_LAST_VERSION";
    /**
     * This is static and set on the first startDownload; later calls reuse it, so the network
     * monitor holds one listener for this class, and this class never removes it.
     */
    public static NetworkChangeListener networkCallback;
    /**
     * Set while a download runs. checkUpdate skips the server query while it is set, and
     * onUpdateClicked resumes the running download instead of starting over.
     */
    public boolean downloading = false;
    /**
     * Set when a download is requested and cleared on success or completion but not on error.
     * After a failed download it stays true, so the next reconnection restarts the download.
     */
    public boolean resumeOnNetwork = false;
    /**
     * 检查更新更新版本弹框
     */
    public CommonDialog updateDialog;
    /**
     * 上次更新通知栏进度的时间
     */
    public long lastNotifyTime = System.currentTimeMillis();
    /**
     * 是否请求过安装权限
     */
    public boolean installPermissionRequested = false;

    public AppUpdateManager() {
    }

    public static AppUpdateManager getInstance() {
        if (instance == null) {
            instance = new AppUpdateManager();
        }
        return instance;
    }

    /**
     * 检查更新
     *
     * @param activity 上下文
     * @param silent   为 true 时不弹出 toast 提示
     */
    @SuppressLint("CheckResult")
    public void checkUpdate(Activity activity, boolean silent) {
        // Any build type other than "official" returns here before any request is made.
        if (!isOfficialBuild()) {
            return;
        }
        // A running download blocks a new query; the toast appears only for a check the user
        // started, that is, when silent is false.
        if (downloading) {
            if (!silent) {
                ToastUtils.show(R.string.exo_download_downloading);
            }
            return;
        }
        // Runs before the query so that an APK and record left from an update that is already
        // installed are removed first.
        clearStaleVersion(activity);
        AppUpdateRequestBean request = new AppUpdateRequestBean();
        request.app_name = activity.getPackageName();
        request.app_version = AppInfo.INSTANCE.getVersionName();
        request.app_id = AppConfig.getAppId();
        request.build_version = String.valueOf(AppInfo.INSTANCE.getVersionCode());

        // Failures go to onError, which only logs, so even a non-silent check shows nothing when
        // the request fails.
        UpdateApi.requestUpdate(request).subscribe(response -> {
            // A missing body or any nonzero code is ignored with no toast and no change to the
            // stored record.
            if (response.body() != null && response.body().getCode() == 0) {
                AppUpdateResponseBean.AppUpgradeInfoData updateInfo = response.body().data;
                LogUtils.logWarn("updateInfo", "json:" + JsonUtils.toJson(updateInfo));
                // When a newer version exists, the info is stored and announced through
                // UpdateEvent; otherwise the stored record is cleared so hasNewVersion turns
                // false.
                if (updateInfo.hasNewVersion(AppInfo.INSTANCE.getVersionCode())) {
                    saveLastVersion(updateInfo);
                    EventBus.getDefault().post(new UpdateEvent(updateInfo));
                } else {
                    saveLastVersion(null);
                    if (!silent) {
                        ToastUtils.show(R.string.app_update_last_version);
                    }
                }
            }
        }, AppUpdateManager::onError);
    }


    /**
     * 是否有新版本
     */
    public boolean hasNewVersion() {
        // Answers from the record saved by the most recent checkUpdate, not from the network, and
        // returns false when nothing is stored.
        AppUpdateResponseBean.AppUpgradeInfoData version = getLastVersionInfo();
        if (version == null) {
            return false;
        }
        return version.hasNewVersion(AppInfo.INSTANCE.getVersionCode());
    }

    public static void onError(Throwable throwable) {
        LogUtils.logWarn("AppUpdateManager", "update check failed: " + throwable);
    }

    /**
     * 清理过期的更新包
     *
     * @param context 上下文
     */
    public void clearStaleVersion(Context context) {
        AppUpdateResponseBean.AppUpgradeInfoData last = getLastVersionInfo();
        // Deletes the APK only when a record exists and is no longer newer than the installed
        // build, for example after that update was installed. The APK of a pending update is kept
        // so it can be installed without downloading again.
        if (last != null && !last.hasNewVersion(AppInfo.INSTANCE.getVersionCode())) {
            FileUtils.deleteFile(getApkPath(context));
            saveLastVersion(null);
        }
    }

    public void showUpdateDialog(Activity activity, AppUpdateResponseBean.AppUpgradeInfoData updateInfo) {
        // An earlier dialog is dismissed first, so at most one update dialog is open.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }

        String versionStr = updateInfo.app_version;
        // Adds a "v" prefix unless one is present, so "1.2.0" shows as "v1.2.0" while "V1.2.0" and
        // an empty string are left unchanged.
        if (!TextUtils.isEmpty(versionStr) && !versionStr.startsWith("v") && !versionStr.startsWith("V")) {
            versionStr = "v" + versionStr;
        }
        updateDialog = new CommonDialog.Builder().setTitle(activity.getString(R.string.app_update_dialog_title) + " " + versionStr)
                .setContent(updateInfo.release_note)
                .setContinue(R.string.app_update_dialog_update,
                        dialog -> onUpdateClicked(activity, updateInfo, dialog))
                .setAbandon(R.string.app_update_dialog_cancel,
                        AppUpdateManager::dismissDialog).build(activity);
        updateDialog.show();
    }

    private void onUpdateClicked(Activity activity, AppUpdateResponseBean.AppUpgradeInfoData updateInfo, Dialog dialog) {
        String filePath = getApkPath(activity);
        // A previously downloaded APK is installed only if its MD5 matches the server's value.
        // Otherwise a running download is resumed, or any partial file is deleted and the download
        // starts fresh.
        boolean isTheSame = isApkValid(filePath, updateInfo.md5);
        if (isTheSame) {//有缓存，校验
            installApk(activity);
        } else {
            if (downloading) {
                DownloadManager.Companion.getInstance().start(activity);
                ToastUtils.show(R.string.app_update_downing);
            } else {
                FileUtils.deleteFile(getApkPath(activity));
                startDownload(activity, updateInfo);
            }
        }
        // The dialog closes in every branch, including when the install settings page opens.
        dialog.dismiss();
    }

    public static boolean isApkValid(String filePath, String md5) {
        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(md5)
                && FileUtils.fileExists(filePath)) {
            String newMd5 = Md5Util.fileMd5(new File(filePath));
            // Case is ignored when comparing, so "ab12" matches "AB12"; an empty path, an empty
            // md5 or a missing file returns false before any hashing.
            return newMd5.toUpperCase().equals(md5.toUpperCase());
        }
        return false;
    }

    public void startDownload(Activity activity, AppUpdateResponseBean.AppUpgradeInfoData updateInfo) {
        // Marks the download as wanted, so that onNetworkChanged restarts it after a reconnection.
        resumeOnNetwork = true;
        // The network listener is registered only once, on the first call.
        if (networkCallback == null) {
            networkCallback = connected -> onNetworkChanged(connected);
            NetworkStatusMonitor.getInstance(AppContext.getContext()).addListener(networkCallback);
        }
        String dir = getDownloadDir(activity);
        String fileName = getApkFileName();
        String path = getApkPath(activity);
        // A missing URL, file name or path ends the call with no download and no notification.
        if (activity == null || TextUtils.isEmpty(updateInfo.ipa_url) || TextUtils.isEmpty(fileName)
                || TextUtils.isEmpty(path)) {
            return;
        }
        downloading = true;
        // A 0% progress notification is posted before the transfer begins.
        showDownloadNotification(activity, 0, path);
        // The APK goes into the download directory under the fixed name returned by
        // getApkFileName, and the expected size and MD5 are passed on to DownloadManager.
        DownloadManager.Companion.getInstance().download(activity, updateInfo.ipa_url, dir, fileName,
                updateInfo.file_size, updateInfo.md5, new DownloadManager.DownloadListener() {
                    @Override
                    public void onStart(long length) {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The 100% notification is posted with a tap action that opens the
                        // installer, and the install is also launched right away.
                        showNotificationFor(AppUpdateManager.this, activity, 100,
                                file.getAbsolutePath());
                        installApk(activity);
                        setDownloading(AppUpdateManager.this, false);
                        setResumeOnNetwork(AppUpdateManager.this, false);
                    }

                    @Override
                    public void onProgress(int percentage, String msg) {
                        long current = System.currentTimeMillis();
                        // Progress updates are throttled to about one per second. For example,
                        // with the last update at 0 ms, a callback at 600 ms is skipped and one at
                        // 1100 ms is shown and becomes the new mark.
                        if (current - getLastNotifyTime(AppUpdateManager.this) > 1000) {
                            showNotificationFor(AppUpdateManager.this, activity, percentage, path);
                            setLastNotifyTime(AppUpdateManager.this, current);
                        }

                    }

                    @Override
                    public void onError(Exception e) {
                        // On error the notification is removed and downloading is cleared, but
                        // resumeOnNetwork is left as it was.
                        setDownloading(AppUpdateManager.this, false);
                        cancelNotificationFor(AppUpdateManager.this, activity);
                    }

                    @Override
                    public void onComplete() {
                        setDownloading(AppUpdateManager.this, false);
                        setResumeOnNetwork(AppUpdateManager.this, false);
                        cancelNotificationFor(AppUpdateManager.this, activity);
                    }
                });
    }


    public void installApk(Activity activity) {
        // From Android 10, if the app may not request package installs, the settings page opens
        // and the request is recorded. The method then returns, and onResumeInstallCheck installs
        // once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!activity.getPackageManager().canRequestPackageInstalls()) {
                activity.startActivityForResult(getInstance().createUnknownSourcesIntent(),
                        -2147483647);
                installPermissionRequested = true;
                return;
            }
        }
        activity.startActivity(createInstallIntent(activity, AppInfo.INSTANCE.getPackageName(),
                getApkPath(activity)));
    }

    public static Intent createInstallIntent(Context context, String packageName, String apkPath) {
        // The progress notification is cancelled each time an install intent is built.
        // buildNotification builds one before notify is called, so the finished notification still
        // appears.
        getInstance().cancelNotification(context);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判读版本是否在7.0以上
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(context, packageName + ".fileProvider",
                    new File(apkPath));
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(apkPath)),
                    "application/vnd.android.package-archive");
        }
        // NEW_TASK lets the intent be started from a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public Intent createUnknownSourcesIntent() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // Points the settings page at this app, as "package:" followed by the package name.
        intent.setData(Uri.parse(String.format("package:%s", AppInfo.INSTANCE.getPackageName())));
        return intent;
    }

    private void onNetworkChanged(boolean connected) {
        // A restart happens only when connected and a download is still wanted. Any other change,
        // including a connection with nothing pending, stops all downloads and clears downloading.
        if (connected && resumeOnNetwork) {
            downloading = true;
            DownloadManager.Companion.getInstance().start(AppContext.getContext());
        } else {
            downloading = false;
            DownloadManager.Companion.getInstance().stopAll();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * This setter and the similar static helpers below let the anonymous download listener read
     * and write this manager's state; each setter returns the value it stored.
     */
    public static boolean setDownloading(AppUpdateManager manager, boolean value) {
        manager.downloading = value;
        return value;
    }

    public static boolean setResumeOnNetwork(AppUpdateManager manager, boolean value) {
        manager.resumeOnNetwork = value;
        return value;
    }

    public static void cancelNotificationFor(AppUpdateManager manager, Context context) {
        manager.cancelNotification(context);
    }

    public static void showNotificationFor(AppUpdateManager manager, Context context,
                                           int percentage, String path) {
        manager.showDownloadNotification(context, percentage, path);
    }

    public static long setLastNotifyTime(AppUpdateManager manager, long value) {
        manager.lastNotifyTime = value;
        return value;
    }

    public static long getLastNotifyTime(AppUpdateManager manager) {
        return manager.lastNotifyTime;
    }

    public void onResumeInstallCheck(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Installs only when this class sent the user to the settings page and the permission
            // is now granted; the flag is then cleared so later resumes do nothing.
            if (activity.getPackageManager().canRequestPackageInstalls() && installPermissionRequested) {
                activity.startActivity(createInstallIntent(activity, AppInfo.INSTANCE.getPackageName(),
                        getApkPath(activity)));
                installPermissionRequested = false;
            }
        }
    }

    /**
     * 显示下载通知
     */
    public final void showDownloadNotification(Context context, int percentage, String path) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels are required from API 26, and the channel is created on every
        // update before notify is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = createNotificationChannel(context);
            manager.createNotificationChannel(channel);
        }
        Notification notification = buildNotification(context, percentage, path);
        manager.notify(notificationId, notification);
    }


    public final Notification buildNotification(Context context, int percentage, String path) {
        NotificationCompat.Builder builder =
                //channelId的值和setChannelId的值要一致
                new NotificationCompat.Builder(context, channelId);

        AppInfo appInfo = AppInfo.INSTANCE;
        builder.setSmallIcon(appInfo.getIconRes());
        builder.setContentTitle(appInfo.getAppName());

        String msg;
        // At 100% the text switches to the finish message and tapping opens the installer; below
        // that it reads as the downloading label followed by the percentage, for example "45%".
        if (percentage == 100) {
            msg = context.getString(R.string.app_update_down_finish);
            builder.setAutoCancel(false);
            PendingIntent activity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity = PendingIntent.getActivity(context, 1,
                        createInstallIntent(context, appInfo.getPackageName(), path),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                activity = PendingIntent.getActivity(context, 1,
                        createInstallIntent(context, appInfo.getPackageName(), path),
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setContentIntent(activity);
        } else {
            msg = context.getString(R.string.app_update_downing) + percentage + "%";
        }
        builder.setContentText(msg);
        builder.setAutoCancel(false);
        // A determinate bar out of 100, so the percentage maps directly onto the bar.
        builder.setProgress(100, percentage, false);
        builder.setVibrate(new long[]{0});

        Notification notification = builder.build();
        // The flags value replaces all flags set by the builder. FLAG_ONLY_ALERT_ONCE keeps
        // repeated updates quiet. FLAG_NO_CLEAR keeps an in-progress notification from being
        // swiped away, while the finished one can be dismissed.
        notification.priority = Notification.PRIORITY_HIGH;
        notification.sound = null;//没声音
        if (percentage == 100) {
            notification.flags = Notification.FLAG_ONLY_ALERT_ONCE;
        } else {
            notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONLY_ALERT_ONCE;
        }
        return notification;
    }

    /**
     * 构建通知渠道
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final NotificationChannel createNotificationChannel(Context context) {
        // The group and the channel share the same id constants, and the null sound and zero
        // vibration pattern keep progress updates silent.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        //创建渠道组
        android.app.NotificationChannelGroup notificationChannelGroup =
                new NotificationChannelGroup(groupId, channelName);
        notificationManager.createNotificationChannelGroup(notificationChannelGroup);

        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManagerCompat.IMPORTANCE_HIGH);
        channel.setDescription(channelDescription);
        channel.enableLights(false);
        channel.setVibrationPattern(new long[]{0});// 设置震动频率

        channel.setSound(null, null);

        channel.setGroup(groupId);

        return channel;
    }

    public final void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }

    public String getDownloadDir(Context context) {
        // This is the app's own external files area under "download", so the path differs for each
        // app and device.
        File file = context.getExternalFilesDir("download");
        return file.getAbsolutePath();
    }

    public final String getApkFileName() {
        return "SenseTimeAide.apk";
    }


    /**
     * The file name is fixed, so each download replaces the same file, and isApkValid checks it
     * against the server MD5 before reuse.
     */
    public final String getApkPath(Context context) {
        return getDownloadDir(context) + File.separator + getApkFileName();
    }

    /**
     * 保存最新的一个升级包信息
     */
    public void saveLastVersion(AppUpdateResponseBean.AppUpgradeInfoData appUpgradeInfo) {
        // The record is serialized as JSON; calling this with null is how the class clears the
        // stored update.
        PrefsManager.getInstance().putString(lastVersionKey, JsonUtils.toJson(appUpgradeInfo));
    }

    /**
     * 获取最新的一个升级包信息
     */
    public AppUpdateResponseBean.AppUpgradeInfoData getLastVersionInfo() {
        String json = PrefsManager.getInstance().getString(lastVersionKey, null);
        // A missing or empty value yields null, which callers treat as having no pending update.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.fromJson(json, AppUpdateResponseBean.AppUpgradeInfoData.class);
    }

    public boolean isOfficialBuild() {
        // The literal is on the left, so a null build type returns false instead of throwing.
        return "official".equals(AppInfo.INSTANCE.getBuildType());
    }
}
