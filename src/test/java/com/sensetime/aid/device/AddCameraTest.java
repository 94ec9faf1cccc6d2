/*
 * These tests drive the add-camera flow through the app's own screens under Robolectric, with one
 * AppDriver per test and accounts, orgs and device pairing set up through StandIns. openGuide
 * signs a user up, gives them an org with two spaces, selects the second and opens the device
 * guide from the home page's add dialog. toConnectPage fills in Wi-Fi details, decodes the
 * displayed QR code to check what it carries, moves to the connect page and returns the session
 * token. Each test then pairs a device with that token and runs the connect page's polling through
 * poll until it reports a mode. toConnectPage must follow openGuide on the same guide.
 */
package com.sensetime.aid.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sensetime.aid.AppDriver;
import com.sensetime.aid.device.guide.GuideConnectFragment;
import com.sensetime.aid.device.ui.DeviceGuideActivity;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.ui.home.HomePageFragment;
import com.sensetime.aid.ui.home.dialog.NewsBuiltDialog;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.video.ui.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import app.device.storage.DeviceSettings;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class AddCameraTest {

    private AppDriver app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh driver, and the @After method closes it even when the test fails.
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Home → second space → "add" chooser → add a device: the guide's ready page, then the Wi-Fi page. */
    private DeviceGuideActivity openGuide(String phone) throws Exception {
        app.signUp(phone);
        // addOrg returns the org id that the two addSpace calls attach to.
        String org = StandIns.ORGS.addOrg(phone, "我的家", 4);
        StandIns.ORGS.addSpace(org, "客厅");
        StandIns.ORGS.addSpace(org, "卧室");
        main = app.mainScreen();
        // the second space is selected: the camera goes there
        AppDriver.item(main.homePageFragment.binding.rvHomeSpaceLists, 1).performClick();
        // The add icon shows a NewsBuiltDialog. Its add-device entry starts the guide that
        // app.next then returns.
        main.homePageFragment.binding.imgAddNew.performClick();
        ((NewsBuiltDialog) ShadowDialog.getLatestDialog()).binding.addNewDevice.performClick();
        DeviceGuideActivity guide = app.next(DeviceGuideActivity.class);
        // The QR code later carries this token, so the test waits for it before leaving the ready
        // page.
        AppDriver.await(() -> DeviceSettings.getInstance().wifiInfo.sessionToken != null);
        guide.binding.tvGuidNext.performClick();
        // idle runs the page switch the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        return guide;
    }

    /** Wi-Fi page filled in → QR page → connect page; returns the session token the QR code carries. */
    private String toConnectPage(DeviceGuideActivity guide) throws Exception {
        guide.wifiFragment.binding.etWifiAccount.setText("HomeNet");
        guide.wifiFragment.binding.etWifiPassword.setText("pw123456");
        guide.binding.tvGuidNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Checking visibility first makes a failure on the Wi-Fi page show up here instead of as a
        // cast or decode error.
        assertTrue(guide.qrcodeFragment.isVisible());
        // The bitmap is decoded back to JSON, so the assertions check what the image actually
        // encodes.
        JSONObject qr = JSON.parseObject(decode(((BitmapDrawable) guide.qrcodeFragment.binding.ivGuideQrcode.getDrawable()).getBitmap()));
        assertEquals("HomeNet", qr.getString("ssid"));
        assertEquals("pw123456", qr.getString("password"));
        assertEquals(DeviceSettings.getInstance().wifiInfo.sessionToken, qr.getString("sessionToken"));
        guide.binding.tvGuidNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the camera hasn't connected yet: the stand-in answers 5007 and the page keeps polling
        poll(guide.connectFragment, 2);
        // The connecting view is still showing after two answers.
        assertEquals(View.VISIBLE, guide.connectFragment.binding.rlConnectingViewId.getVisibility());
        return qr.getString("sessionToken");
    }

    /** Lets the page's 4-second poll run until it has had the given number of answers. */
    private static void poll(GuideConnectFragment connect, int answers) throws InterruptedException {
        // Each round advances the main looper by 4 seconds, one poll interval. It stops once
        // retryCount exceeds answers or connectMode becomes non-zero, and null counts as not yet.
        // With answers=2, three counted retries are needed; 100 effectively means "until a mode
        // arrives".
        AppDriver.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Integer mode = connect.viewModel.connectMode.getValue();
            return connect.viewModel.retryCount > answers || mode != null && mode != 0;
        });
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Pixels are read as ARGB ints, which RGBLuminanceSource converts to luminance. decode
        // throws if no QR code is found, failing the test.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void addsACameraThatThenShowsOnTheHomePage() throws Exception {
        DeviceGuideActivity guide = openGuide("13900008001");
        // An empty Wi-Fi name is refused with a toast and no page change. toConnectPage fills the
        // field in again.
        guide.wifiFragment.binding.etWifiAccount.setText("");
        guide.binding.tvGuidNext.performClick();
        assertEquals("WiFi名称不能为空！", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // pair takes the token read from the QR code and returns the new device's id.
        String deviceId = StandIns.DEVICES.pair(toConnectPage(guide));
        poll(guide.connectFragment, 100);
        assertEquals(View.VISIBLE, guide.connectFragment.binding.rlConnectOkView.getVisibility());
        guide.connectFragment.binding.etConnectInputName.setText("门口");
        guide.binding.tvGuidNext.performClick();
        // Finishing is not enough on its own: the name typed on the connect page must also reach
        // the org's device record.
        AppDriver.await(() -> guide.isFinishing() && "门口".equals(StandIns.ORGS.device(deviceId).getString("alias_name")));

        app.settle();
        HomePageFragment home = main.homePageFragment;
        AppDriver.pull(home.binding.swipeRefreshLayout);
        // A pull-to-refresh must keep the second space selected.
        assertEquals(1, home.viewModel.selectedSpace);
        AppDriver.await(() -> {
            // The device is found by id, not by position, because list order is not asserted here.
            for (DevBean device : home.viewModel.devices) {
                if (deviceId.equals(device.device_id)) {
                    return "门口".equals(device.getAlias_name());
                }
            }
            return false;
        });

        // the new camera is awake: its card opens live video that the camera answers
        app.settle();
        // Position 0 is the new camera, since it is the only device in that space.
        AppDriver.item(home.binding.rcDevicesList, 0).performClick();
        app.next(VideoActivity.class);
        AppDriver.await(() -> AppDriver.connected(deviceId, "play"));
    }

    @Test
    public void aCameraBoundToAnotherAccountIsRefused() throws Exception {
        String other = "13900008002";
        app.signUp(other);
        // Another account gets an org, space and device registered as "SC-OTHER". The user manager
        // is then cleared before the second sign-up in openGuide.
        StandIns.ORGS.addDevice(StandIns.ORGS.addSpace(StandIns.ORGS.addOrg(other, "邻居", 4), "车库"), "SC-OTHER", "车库");
        user.UserManager.getInstance().clear();
        app.settle();
        DeviceGuideActivity guide = openGuide("13900008003");
        // Pairing with a device id already bound to the other account leads to refusal.
        StandIns.DEVICES.pair(toConnectPage(guide), "SC-OTHER");
        poll(guide.connectFragment, 100);
        assertEquals(View.VISIBLE, guide.connectFragment.binding.rlConnectFailedView.getVisibility());
        // The refusal names the owning account with its middle digits masked.
        assertTrue(guide.connectFragment.binding.tvConnectFailDesc.getText().toString().startsWith("该设备已被账号139****8002绑定"));
        assertEquals(guide.getString(R.string.guide_botton_know), guide.binding.tvGuidNext.getText().toString());

        // turned there, the guide starts again with its ready page alone
        DeviceGuideActivity turned = app.recreate(guide);
        // Comparing as a list also checks that exactly one fragment is visible after recreate.
        assertEquals(List.of(turned.readyFragment), turned.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).collect(Collectors.toList()));
    }
}
