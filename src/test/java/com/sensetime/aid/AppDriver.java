package com.sensetime.aid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CalendarView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.ui.login.activity.LoginActivity;
import com.sensetime.aid.ui.login.activity.LoginSelectorActivity;
import com.sensetime.aid.ui.login.activity.LoginSetPwdActivity;
import com.sensetime.aid.ui.login.activity.LoginVerifyCaptchaActivity;
import com.sensetime.aid.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app from its launcher activity the way the system would: each activity the app starts
 * is created in turn. The stand-in servers answer on this machine.
 */
public final class AppDriver {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final List<ServiceController<?>> services = new ArrayList<>();

    public AppDriver() throws Exception {
        standin.StandIns.start();
        standin.StandIns.reset();
        user.UserManager.getInstance().clear();
        // statics a new process would start without
        app.analytics.ClickThrottle.lastKey = 0;
        app.analytics.ClickThrottle.lastTimeMs = 0;
        com.sensetime.aid.ui.STApplication.foreground = false;
        app.update.AppUpdateManager.instance = null;
        app.util2.LogUtils.logDir = null;
        app.update.AppUpdateManager.networkCallback = null;
        clearStatic("androidx.startup.AppInitializer", "sInstance");
        clearStatic("androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
        clearStatic("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        clearStatic("download.DownloadManager", "INSTANCE");
        clearStatic("com.sensetime.aid.library.download.DownloadTaskDatabase", "instance");
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Field lastClick = app.util2.ClickGuard.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        device.DeviceManager.getInstance().currentOrg = null;
        device.DeviceManager.getInstance().currentSpace = null;
        device.DeviceManager.getInstance().currentDevice = null;
        device.DeviceManager.getInstance().orgList.clear();
        app.device.storage.DeviceSettings.getInstance().wifiInfo = new app.device.storage.DeviceSettings.WifiInfo();
        reinitRouter();
        phone();
        LaunchApp.createProviders(RuntimeEnvironment.getApplication());
    }

    /**
     * The phone the app runs on: a working Wi-Fi network (Robolectric's default network is neither
     * connected nor validated), and a media player that plays the stand-in server's videos as 15 s clips.
     */
    static void phone() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(15_000, 0));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void clearStatic(String className, String field) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * ARouter keeps the Application it was first initialised with in static fields, and the test
     * runner keeps statics between tests while it creates a new Application for each: initialise it
     * again with this test's Application, as a new process would.
     */
    private static void reinitRouter() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[]{com.alibaba.android.arouter.launcher.ARouter.class,
                Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = c.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        com.alibaba.android.arouter.launcher.ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds; network replies arrive on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Lets the app settle between two taps, as a person would (the app ignores repeated taps within 500 ms). */
    public void settle() throws InterruptedException {
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        destroyFinished();
    }

    /** Ends the run: every activity is destroyed, so none stays subscribed to the app's events. */
    public void close() {
        for (int k = controllers.size() - 1; k >= 0; k--) {
            ActivityController<?> c = controllers.get(k);
            try {
                c.get().finish();
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // an activity that never resumed can't pause; it is gone all the same
            }
        }
        controllers.clear();
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        services.clear();
    }

    /** Creates and starts the next service of the given class that the app started, as the system would. */
    public <T extends Service> T service(Class<T> expected) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (i.getComponent() != null && expected.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        for (ServiceController<?> running : services) { // the system hands a new start to the running instance
            if (expected.isInstance(running.get())) {
                return expected.cast(running.withIntent(found[0]).startCommand(0, services.size() + 1).get());
            }
        }
        ServiceController<T> controller = Robolectric.buildService(expected, found[0]).create().startCommand(0, 1);
        services.add(controller);
        return controller.get();
    }

    /** Finished activities go away, as the system would take them. */
    private void destroyFinished() {
        for (int k = controllers.size() - 1; k >= 0; k--) {
            ActivityController<?> c = controllers.get(k);
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                controllers.remove(k);
            }
        }
    }

    /** Whether the manifest declares the activity singleTask. */
    static boolean singleTask(Class<? extends Activity> cls) {
        try {
            Application context = RuntimeEnvironment.getApplication();
            return context.getPackageManager().getActivityInfo(new android.content.ComponentName(context, cls), 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * Creates the next activity of the given class that the app started; activities it started
     * before that one are left uncreated, as if the user had gone straight on.
     */
    public <T extends Activity> T next(Class<T> expected) throws InterruptedException {
        destroyFinished();
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && expected.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        if (singleTask(expected)) { // the running instance comes to the top and gets the intent
            for (int k = controllers.size() - 1; k >= 0; k--) {
                ActivityController<?> c = controllers.get(k);
                if (expected.isInstance(c.get())) {
                    while (controllers.size() > k + 1) {
                        ActivityController<?> above = controllers.remove(controllers.size() - 1);
                        above.get().finish();
                        above.pause().stop().destroy();
                    }
                    c.newIntent(found[0]);
                    shadowOf(Looper.getMainLooper()).idle();
                    return expected.cast(c.get());
                }
            }
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, found[0]).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Whether the app has started an activity of the given class (and takes it off the list). */
    public static boolean started(Class<? extends Activity> cls) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Registers a new account by SMS code and password from the start; the app then opens its next screen. */
    public void signUp(String phone) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+86" + phone);
        LoginSelectorActivity selector = start();
        selector.binding.cbAgree.setChecked(true);
        selector.binding.btnPhoneLogin.performClick();
        LoginActivity login = next(LoginActivity.class);
        login.binding.btnLogin.performClick();
        LoginVerifyCaptchaActivity verify = next(LoginVerifyCaptchaActivity.class);
        await(() -> standin.StandIns.lastSmsCode(phone) != null);
        verify.binding.etCaptcha.setText(standin.StandIns.lastSmsCode(phone));
        LoginSetPwdActivity setPwd = next(LoginSetPwdActivity.class);
        setPwd.binding.editForgotPwd.setText("Abcd1234");
        setPwd.binding.btnRegisterSure.performClick();
        await(() -> !TextUtils.isEmpty(user.UserManager.getInstance().getToken()));
    }

    /** Registers another account straight at the stand-in server, as that person's own phone would. */
    public static void otherAccount(String phone) throws Exception {
        post("send_code", "{\"phone_num\":\"" + phone + "\",\"type\":1}");
        post("register", "{\"account\":\"" + phone + "\",\"check_code\":\"" + standin.StandIns.lastSmsCode(phone)
                + "\",\"pwd\":\"Abcd1234\",\"type\":1}");
    }

    private static void post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                app.api.AppConfig.getBaseUrl() + "v1/udo/user/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String reply = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(reply, reply.contains("\"code\":0"));
    }

    /** The text of the latest toast. */
    public static String toast() {
        return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The callback an ItemTouchHelper drives, for a drag Robolectric can't make by long-press. */
    public static androidx.recyclerview.widget.ItemTouchHelper.Callback dragCallback(
            androidx.recyclerview.widget.ItemTouchHelper helper) throws ReflectiveOperationException {
        Field f = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        return (androidx.recyclerview.widget.ItemTouchHelper.Callback) f.get(helper);
    }

    /** The main screen the app started, once it shows the organisation's name. */
    public com.sensetime.aid.ui.main.MainActivity mainScreen() throws InterruptedException {
        com.sensetime.aid.ui.main.MainActivity main = next(com.sensetime.aid.ui.main.MainActivity.class);
        await(() -> main.binding.tvOrgName.getText().length() > 0);
        return main;
    }

    /** From the main screen the app started: the smart tab, then the service card of that name tapped. */
    public void openSmartCard(String name) throws InterruptedException {
        com.sensetime.aid.ui.main.MainActivity main = mainScreen();
        main.binding.tabSmart.performClick();
        com.sensetime.aid.smart.SmartFragment smart = main.smartFragment;
        await(() -> smart.smartList.size() > 3);
        int card = 0;
        while (!name.equals(smart.smartList.get(card).getService_name())) {
            card++;
        }
        item(smart.binding.recyclerView, card).performClick();
    }

    /** The home page's first camera → its live video, its settings button tapped; the settings screen is the next activity. */
    public com.sensetime.aid.video.ui.VideoActivity openCameraSettings(com.sensetime.aid.ui.main.MainActivity main) throws InterruptedException {
        await(() -> main.homePageFragment.viewModel.devices.size() > 1);
        item(main.homePageFragment.binding.rcDevicesList, 0).performClick();
        com.sensetime.aid.video.ui.VideoActivity video = next(com.sensetime.aid.video.ui.VideoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        video.findViewById(com.sensetime.aid.device.R.id.ivVideoSetting).performClick();
        return video;
    }

    /**
     * Signs up with a camera in a new organisation that bought 客流分析 (service 3); from the main screen,
     * the camera's settings → its AI services, once they list the bought one.
     */
    public com.sensetime.aid.setting.ui.algo.SmartAlgoActivationActivity aiServices(String phone, String deviceId) throws Exception {
        signUp(phone);
        standin.StandIns.DEVICES.addCamera(standin.StandIns.ORGS.addSpace(standin.StandIns.ORGS.addOrg(phone, "超市", 4), "门口"), deviceId, phone);
        standin.StandIns.SERVICES.buy(phone, 3, 30);
        openCameraSettings(next(com.sensetime.aid.ui.main.MainActivity.class));
        next(com.sensetime.aid.setting.ui.DeviceSettingActivity.class).binding.baseIntelligence.binding.rootLayout.performClick();
        com.sensetime.aid.setting.ui.algo.SmartAlgoActivationActivity services = next(com.sensetime.aid.setting.ui.algo.SmartAlgoActivationActivity.class);
        await(() -> services.openedFragment.firstData.size() == 1);
        return services;
    }

    /** The open activity of that class, under those opened after it. */
    public <T extends Activity> T open(Class<T> cls) {
        return cls.cast(controllers.stream().map(ActivityController::get).filter(cls::isInstance).findFirst().orElseThrow());
    }

    /** The activity made again, as the system does on a rotation, from its saved state. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T recreate(T activity) {
        return (T) controllers.stream().filter(c -> c.get() == activity).findFirst().orElseThrow().recreate().get();
    }

    /** A pull on the list: the refresh layout calls its listener as it does when the user lets go below the threshold. */
    public static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Whether the camera stand-in holds a connected session of this kind ("play", "call") with the app. */
    public static boolean connected(String deviceId, String kind) {
        return standin.StandIns.VIDEO.camera.session(deviceId, kind) != null
                && standin.StandIns.VIDEO.camera.session(deviceId, kind).state() == dev.onvoid.webrtc.RTCPeerConnectionState.CONNECTED;
    }

    /** The name (or id) of each item, in the list's order. */
    public static <T> List<String> names(List<T> items, java.util.function.Function<T, String> name) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(name.apply(item)));
        return names;
    }

    /** A tap on a day of the calendar: the framework calls the view's date listener. */
    public static void pickDay(Dialog dialog, Calendar day) throws Exception {
        CalendarView calendar = find(dialog.getWindow().getDecorView());
        Field delegateField = CalendarView.class.getDeclaredField("mDelegate");
        delegateField.setAccessible(true);
        Object delegate = delegateField.get(calendar);
        Field listenerField = delegate.getClass().getDeclaredField("mOnDateChangeListener");
        listenerField.setAccessible(true);
        ((CalendarView.OnDateChangeListener) listenerField.get(delegate)).onSelectedDayChange(calendar,
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    private static CalendarView find(View view) {
        if (view instanceof CalendarView) {
            return (CalendarView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CalendarView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a list out on a phone-sized screen and gives the row at the position. */
    public static View item(RecyclerView list, int position) {
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays a list out on a phone-sized screen. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The launcher activity, then the login selector it leads to without a saved token. */
    public LoginSelectorActivity start() throws InterruptedException {
        // a person opens the app again well after their last tap in it
        app.analytics.ClickThrottle.lastKey = 0;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        controllers.add(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.get().isFinishing());
        return next(LoginSelectorActivity.class);
    }
}
