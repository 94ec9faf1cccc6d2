package com.sensetime.aid.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.base.view.CommonDialog;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.my.help.HelpCenterActivity;
import com.sensetime.aid.ui.home.HomePageFragment;
import com.sensetime.aid.ui.login.activity.LoginActivity;
import com.sensetime.aid.ui.login.activity.LoginSelectorActivity;
import com.sensetime.aid.ui.login.activity.LoginSetPwdActivity;
import com.sensetime.aid.ui.login.activity.LoginVerifyCaptchaActivity;
import com.sensetime.aid.webview.CommonWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.api.AppConfig;
import app.control.ControlMessages;
import app.util2.DeviceIdProvider;
import com.sensetime.aie.mqtt.MqttService;
import standin.MqttBroker;
import app.update.AppUpdateManager;
import network.NetworkStatusMonitor;
import standin.StandIns;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void opensOnTheHomeTabWithTheOrganisationAndTheTabsSwitch() throws Exception {
        String phone = "13900006001";
        app.signUp(phone);
        // Seeding is chained by id: addOrg returns the organisation id that addSpace needs, and
        // addSpace returns the space id that addDevice attaches the camera to.
        String orgId = StandIns.ORGS.addOrg(phone, "我的家", 4);
        String hall = StandIns.ORGS.addSpace(orgId, "客厅");
        StandIns.ORGS.addSpace(orgId, "卧室");
        StandIns.ORGS.addDevice(hall, "CAM001", "门口");
        MainActivity main = app.next(MainActivity.class);
        HomePageFragment home = main.homePageFragment;
        // Waits until the header shows the seeded organisation's name before checking counts and
        // lists.
        AppDriver.await(() -> "我的家".contentEquals(main.binding.tvOrgName.getText()));
        assertTrue(main.binding.tabHome.isSelected());
        assertTrue(home.isVisible());
        // Two seeded spaces and one seeded device give the counts 2 and 1 in these labels.
        assertEquals("2个空间", main.binding.tvSpaceCount.getText().toString());
        assertEquals("1个设备", main.binding.tvDeviceCount.getText().toString());
        // Spaces must be listed in seeding order.
        assertEquals(List.of("客厅", "卧室"), AppDriver.names(home.viewModel.spaces, SpaceBean::getName));
        assertEquals(List.of("CAM001", "-1234"), AppDriver.names(home.viewModel.devices, d -> d.device_id));

        // Each tab click is followed by idling the main looper, so the switch runs before
        // visibility is checked, and by settle before the next click.
        main.binding.tabSmart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.currentPage);
        assertTrue(main.smartFragment.isVisible());
        assertFalse(home.isVisible());
        app.settle();
        main.binding.tabShop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.binding.tabShop.isSelected());
        assertTrue(main.shopFragment.isVisible());
        app.settle();
        main.binding.tabMy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.binding.tabMy.isSelected());
        assertTrue(main.myPageFragment.isVisible());
        app.settle();
        main.binding.tabHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.binding.tabHome.isSelected());
        assertTrue(home.isVisible());
        // Returning to home must hide the my-page fragment again.
        assertFalse(main.myPageFragment.isVisible());
    }

    @Test
    public void thePopupListsTheOrganisationsAndChoosingOneReloadsHome() throws Exception {
        String phone = "13900006002";
        app.signUp(phone);
        String first = StandIns.ORGS.addOrg(phone, "一号", 4);
        StandIns.ORGS.addSpace(first, "大厅");
        String second = StandIns.ORGS.addOrg(phone, "二号", 4);
        StandIns.ORGS.addSpace(second, "仓库");
        StandIns.ORGS.addSpace(second, "车间");
        MainActivity main = app.next(MainActivity.class);
        HomePageFragment home = main.homePageFragment;
        AppDriver.await(() -> "一号".contentEquals(main.binding.tvOrgName.getText()));

        // Opens the organisation popup, which must list both organisations in seeding order.
        main.binding.ivOrgSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.organizePopup.isShowing());
        assertEquals(List.of("一号", "二号"), AppDriver.names(main.organizePopup.adapter.orgs, o -> o.name));
        RecyclerView list = main.organizePopup.getContentView().findViewById(com.sensetime.aid.yunzhulao.R.id.rv_org_list);
        // Position 1 is the second organisation; choosing it must close the popup and reload home
        // with that organisation's two spaces.
        AppDriver.item(list, 1).performClick();
        assertFalse(main.organizePopup.isShowing());
        AppDriver.await(() -> "二号".contentEquals(main.binding.tvOrgName.getText()));
        assertEquals(List.of("仓库", "车间"), AppDriver.names(home.viewModel.spaces, SpaceBean::getName));
        assertEquals("2个空间", main.binding.tvSpaceCount.getText().toString());
    }

    @Test
    public void aWebPageOpensTheH5UrlUnderTheBaseUrl() throws Exception {
        String phone = "13900006003";
        app.signUp(phone);
        StandIns.ORGS.addOrg(phone, "我的家", 4);
        MainActivity main = app.mainScreen();
        main.homePageFragment.binding.ivHelp.performClick();
        CommonWebActivity web = app.next(HelpCenterActivity.class);
        // The help page URL carries the app id and the current token as query parameters under the
        // H5 path.
        assertEquals(AppConfig.getBaseUrl() + "app-h5/e2/help/center?app_id=" + AppConfig.getAppId()
                        + "&token=" + UserManager.getInstance().getToken(),
                shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    /** Signs up, has the stand-in offer a newer version with the given MD5; the dialog shows it, and its update is tapped. */
    private MainActivity tapUpdate(String phone, byte[] apk, String md5) throws Exception {
        app.signUp(phone);
        StandIns.ORGS.addOrg(phone, "我的家", 4);
        StandIns.HOME.setLatestVersion("2.0.0", 2, "修复了一些问题", apk, md5);
        MainActivity main = app.next(MainActivity.class);
        // Waits until the update manager has created and shown its dialog; the null check comes
        // first, so isShowing is never called on a missing dialog.
        AppDriver.await(() -> AppUpdateManager.getInstance().updateDialog != null
                && AppUpdateManager.getInstance().updateDialog.isShowing());
        CommonDialog dialog = AppUpdateManager.getInstance().updateDialog;
        assertEquals("发现新版本 v2.0.0", dialog.titleView.getText().toString());
        assertEquals("修复了一些问题", dialog.contentView.getText().toString());
        // The continue button starts the download, and the downloading flag must already be true
        // right after the click.
        dialog.continueView.performClick();
        assertTrue(AppUpdateManager.getInstance().downloading);
        return main;
    }

    @Test
    public void theDownloadedPackageIsCheckedAndInstalled() throws Exception {
        byte[] apk = "a new package".getBytes();
        // Passes the lowercase hex MD5 of the exact bytes served, so the integrity check is
        // expected to pass.
        MainActivity main = tapUpdate("13900006006", apk, java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("MD5").digest(apk)));
        AppDriver.await(() -> !AppUpdateManager.getInstance().downloading);
        // The downloaded file must hold exactly the served bytes, and an install step must follow,
        // seen as a request for the unknown-sources settings screen.
        java.io.File file = new java.io.File(AppUpdateManager.getInstance().getApkPath(main));
        assertArrayEquals(apk, java.nio.file.Files.readAllBytes(file.toPath()));
        assertTrue(startedActions(main).contains(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES));
    }

    @Test
    public void aPackageWhoseMd5DiffersIsDeletedAndNotInstalled() throws Exception {
        MainActivity main = tapUpdate("13900006007", "a new package".getBytes(), "00000000000000000000000000000000");
        AppDriver.await(() -> !AppUpdateManager.getInstance().downloading);
        // After the download ends, the file must be gone and no install step may have been
        // requested.
        assertFalse(new java.io.File(AppUpdateManager.getInstance().getApkPath(main)).exists());
        assertFalse(startedActions(main).contains(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES));
    }

    private static List<String> startedActions(MainActivity main) {
        List<String> actions = new ArrayList<>();
        // Each getNextStartedActivityForResult call removes the intent it returns, so the loop
        // empties the queue and stops at null; a second call on the same activity would return an
        // empty list.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult i; (i = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            actions.add(i.intent.getAction());
        }
        return actions;
    }

    @Test
    public void aLogUploadCommandOnTheBrokerUploadsTodaysLog() throws Exception {
        String phone = "13900006008";
        app.signUp(phone);
        StandIns.ORGS.addOrg(phone, "我的家", 4);
        MainActivity main = app.mainScreen();
        app.service(MqttService.class);
        // The client id is built from the device id and the signed-in user's id, and must match
        // the one the service subscribes with for the published command to reach it.
        String client = "android_" + DeviceIdProvider.getDeviceId(main) + "_" + UserManager.getInstance().getUser().getUser_id();
        AppDriver.await(() -> MqttBroker.subscribed(client));
        String today = java.time.LocalDate.now().toString();
        // DateInfo is filled through its descriptor by field name, as a DynamicMessage, and its
        // bytes become the header's control data.
        com.google.protobuf.DynamicMessage date = com.google.protobuf.DynamicMessage.newBuilder(ControlMessages.DateInfo.getDescriptor())
                .setField(ControlMessages.DateInfo.getDescriptor().findFieldByName("date"), today).build();
        // Publishes a header of type 2 carrying the date to this client only.
        MqttBroker.publish(client, ControlMessages.Header.newBuilder().setType(2).setControlData(date.toByteString()).build().toByteArray());
        AppDriver.await(() -> StandIns.HOME.uploadedLog(today + ".zip") != null);
        // The uploaded archive must be non-empty.
        assertTrue(StandIns.HOME.uploadedLog(today + ".zip").length > 0);
    }

    @Test
    public void aLostConnectionStopsTheUpdateDownloadAndItsReturnResumesIt() throws Exception {
        MainActivity main = tapUpdate("13900006005", "a new package".getBytes(), "00000000000000000000000000000000");
        // Calls the monitor's network callback directly with a null network to simulate loss and
        // return; the downloading flag must follow each call at once, without any wait.
        NetworkStatusMonitor.getInstance(main).networkCallback.onLost(null);
        assertFalse(AppUpdateManager.getInstance().downloading);
        NetworkStatusMonitor.getInstance(main).networkCallback.onAvailable(null);
        assertTrue(AppUpdateManager.getInstance().downloading);
        // Waits for the resumed download to finish before the test ends.
        AppDriver.await(() -> !AppUpdateManager.getInstance().downloading);
    }
}
