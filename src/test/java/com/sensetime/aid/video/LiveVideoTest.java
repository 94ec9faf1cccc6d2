/*
 * Checks live video on the camera screen: opening from a home-page card, drawn frames and bitrate,
 * error tips, resolution change, pan-tilt steps, calibration, talk with its volume, and pan-tilt
 * over MQTT. listCameras seeds a user, an org, a space and cameras set up for one IoT version,
 * opens MainActivity into main and waits for the list; openCard then needs that main. cameraGot
 * matches the commands the camera received on via, cmd and direction. In these tests IoT version 1
 * expects http and version 2 expects mqtt. When a test builds the MqttService controller, it is
 * destroyed after the AppDriver is closed.
 */
package com.sensetime.aid.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSONObject;
import com.sensetime.aid.AppDriver;
import com.sensetime.aid.device.R;
import com.sensetime.aid.ui.home.HomePageFragment;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.video.ui.CloudAndAudioFragment;
import com.sensetime.aid.video.ui.VideoActivity;
import com.sensetime.aid.video.ui.VideoFragment;
import com.sensetime.aie.mqtt.MqttService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.CloudServer;
import standin.MqttBroker;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoTest {

    private AppDriver app;
    /**
     * Set by listCameras and read by openCard, so a test must list its cameras before opening a
     * card.
     */
    private MainActivity main;
    /**
     * Only the MQTT test builds the service; in the other tests it stays null, hence the null
     * check in tearDown.
     */
    private ServiceController<MqttService> mqtt;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
        if (mqtt != null) {
            mqtt.destroy();
        }
    }

    /** Signs up, puts cameras (of that IoT version) in a space and lists them on the home page; the first one's record. */
    private JSONObject listCameras(String phone, int iotVersion, String... deviceIds) throws Exception {
        // A no-op consumer leaves every camera's record as the loop builds it.
        return listCameras(phone, iotVersion, camera -> { }, deviceIds);
    }

    /**
     * last receives the record of each camera whose id equals the final id given. The loop
     * compares ids, not positions, so a repeated id would pass every match to it.
     */
    private JSONObject listCameras(String phone, int iotVersion, java.util.function.Consumer<JSONObject> last, String... deviceIds) throws Exception {
        app.signUp(phone);
        String org = StandIns.ORGS.addOrg(phone, "我的店", 4);
        String space = StandIns.ORGS.addSpace(org, "前台");
        JSONObject first = null;
        for (String deviceId : deviceIds) {
            JSONObject camera = StandIns.ORGS.addDevice(space, deviceId, "门口");
            // iot_version is written both on the record and inside device_setting. The product
            // info lists 720 and 1080 with 720 as default, which gives the resolution test 1080 to
            // pick.
            camera.put("iot_version", iotVersion);
            camera.put("device_setting", CloudServer.json("iot_version", iotVersion, "resolution", "720", "voice", 50,
                    "call_voice", 50, "device_feature_version", 2,
                    "sleep_setting", CloudServer.json("status", 0, "week", "", "day", new JSONObject())));
            camera.put("product_info", CloudServer.json("product_support", CloudServer.json("default_resolution", "720",
                    "resolution_list", java.util.List.of(CloudServer.json("resolution", "720"), CloudServer.json("resolution", "1080")))));
            // Keeps the first camera's record to return, so a test can later read its
            // device_setting for resolution and call volume.
            first = first == null ? camera : first;
            if (deviceId.equals(deviceIds[deviceIds.length - 1])) {
                last.accept(camera);
            }
        }
        main = app.next(MainActivity.class);
        HomePageFragment home = main.homePageFragment;
        // The list holds one entry beyond the cameras, so two ids wait for three entries.
        AppDriver.await(() -> home.viewModel.devices.size() == deviceIds.length + 1);
        return first;
    }

    /** Opens a listed camera from its card. */
    private VideoActivity openCard(int position) throws Exception {
        AppDriver.item(main.homePageFragment.binding.rcDevicesList, position).performClick();
        return app.next(VideoActivity.class);
    }

    /**
     * A DOWN and an UP 100 ms later at the same point (10, 10), sharing one down time, so the
     * arrow sees a full touch press and release rather than a click.
     */
    private static void press(View arrow) {
        long now = SystemClock.uptimeMillis();
        arrow.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        arrow.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Scans every command the camera got for one with the given via and cmd. A null direction
     * matches any direction, as used for pan_check.
     */
    private static boolean cameraGot(String deviceId, String via, String cmd, String direction) {
        for (JSONObject command : StandIns.VIDEO.camera.commands(deviceId)) {
            if (via.equals(command.getString("via")) && cmd.equals(command.getString("cmd"))
                    && (direction == null || direction.equals(command.getString("direction")))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aCardOpensLiveVideoTheCameraAnswersAndFramesAreDrawn() throws Exception {
        listCameras("13900009001", 2, "CAM901");
        VideoActivity video = openCard(0);
        VideoFragment live = video.videoFragment;
        // The play session must connect before frames count. More than 5 rendered frames shows the
        // stream keeps drawing, and the bitrate text must end in /s and not start with 0.
        AppDriver.await(() -> AppDriver.connected("CAM901", "play"));
        AppDriver.await(() -> live.binding.scaleVideoView.getRenderedFrames() > 5);
        AppDriver.await(() -> live.binding.scaleVideoView.getVisibility() == View.VISIBLE
                && live.binding.receivedBitrateText.getText().toString().endsWith("/s")
                && !live.binding.receivedBitrateText.getText().toString().startsWith("0"));
        assertEquals("门口", video.binding.tvDeviceName.getText().toString());

        // the camera drops the connection: the error tip shows
        StandIns.VIDEO.camera.hangUp("CAM901", "play");
        AppDriver.await(() -> live.controlView.rootView.findViewById(R.id.llErrorContainer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRefusedOfferOrAnOfflineCameraShowTheErrors() throws Exception {
        // The consumer marks only the last camera, CAM90B, with online_status 2, while CAM902 is
        // listed as online.
        listCameras("13900009002", 2, camera -> camera.put("online_status", 2), "CAM902", "CAM90B");
        // the camera went offline after the list was loaded: the server refuses the offer
        StandIns.DEVICES.setOnline("CAM902", false);
        VideoActivity video = openCard(0);
        // The refused offer finishes the activity with a toast, and the camera never gets a play
        // session.
        AppDriver.await(video::isFinishing);
        assertEquals("sdp请求失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, StandIns.VIDEO.camera.session("CAM902", "play"));
        app.settle();

        // listed as offline (2): the tip shows at once and no offer goes out
        VideoActivity offline = openCard(1);
        View tip = offline.videoFragment.controlView.rootView.findViewById(R.id.llErrorContainer);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(null, StandIns.VIDEO.camera.session("CAM90B", "play"));
    }

    @Test
    public void resolutionTalkAndPanTiltOverHttpReachTheCamera() throws Exception {
        // Granting RECORD_AUDIO up front lets the talk tap below start a call without a permission
        // prompt.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // IoT version 1, so the pan and calibration commands below are expected via http.
        JSONObject camera = listCameras("13900009003", 1, "CAM903");
        VideoActivity video = openCard(0);
        VideoFragment live = video.videoFragment;
        AppDriver.await(() -> live.binding.scaleVideoView.getRenderedFrames() > 0);

        live.controlView.rootView.findViewById(R.id.icDefinition).performClick();
        video.definitionDialog.binding.resolution1080.performClick();
        // The picked 1080 must reach the camera's stored device_setting, read through the record
        // listCameras returned.
        AppDriver.await(() -> "1080".equals(camera.getJSONObject("device_setting").getString("resolution")));

        // the cloud panel: an arrow steps the camera, calibration starts its check
        video.binding.layoutStreamToggle.performClick();
        CloudAndAudioFragment cloud = video.cloudAudioFragment;
        press(cloud.binding.ivLeft);
        AppDriver.await(() -> cameraGot("CAM903", "http", "pan", "left"));
        cloud.binding.containerCloudCheck.performClick();
        AppDriver.await(() -> cameraGot("CAM903", "http", "pan_check", null));
        AppDriver.await(() -> cloud.checkLoadingDialog != null && cloud.checkLoadingDialog.isShowing());

        // talk: the app's audio offer is answered, the call starts, its volume is set, it stops
        app.settle();
        video.binding.ivTalk.performClick();
        // The talk tap sends the app's audio offer. The call session must connect, and the call
        // must appear in StandIns.VIDEO before the call timer shows.
        AppDriver.await(() -> AppDriver.connected("CAM903", "call"));
        AppDriver.await(() -> StandIns.VIDEO.call("CAM903") != null && video.binding.tvCallTime.getVisibility() == View.VISIBLE);
        SeekBar voice = cloud.binding.seekbarCallVoice;
        // A SeekBar that has not been laid out has no width, so it is measured and laid out at
        // 1000 by 60 px first. A touch at x = 800 then lands about four fifths along the track,
        // and the resulting progress must differ from the seeded volume of 50.
        voice.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        voice.layout(0, 0, 1000, 60);
        long now = SystemClock.uptimeMillis();
        voice.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 800, 30, 0));
        voice.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 800, 30, 0));
        int set = voice.getProgress();
        assertTrue(set != 50);
        // The new progress is expected as the camera's call_voice setting.
        AppDriver.await(() -> camera.getJSONObject("device_setting").getIntValue("call_voice") == set);
        // the talk button ignores taps within 500 ms (of the phone's clock)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The 600 ms idle moves the main looper's clock past that window, so this tap counts and
        // ends the call. Both the call record and the call session are then gone.
        video.binding.ivTalk.performClick();
        AppDriver.await(() -> StandIns.VIDEO.call("CAM903") == null && StandIns.VIDEO.camera.session("CAM903", "call") == null);
    }

    @Test
    public void anIot2CameraGetsItsPanTiltStepsOverMqtt() throws Exception {
        listCameras("13900009004", 2, "CAM904");
        // IoT version 2 makes the app start MqttService once the list has loaded. Robolectric only
        // records started services, so the recorded intent is used to build the service here.
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MqttService.class.getName(), started.getComponent().getClassName());
        // create followed by startCommand with flags 0 and start id 1 runs the service up to
        // onStartCommand.
        mqtt = Robolectric.buildService(MqttService.class, started).create().startCommand(0, 1);
        // Broker clients whose ids begin with camera_ are cameras. Any other id is the app's
        // connection, which must exist before a pan command can go over MQTT.
        AppDriver.await(() -> MqttBroker.clients().stream().anyMatch(id -> !id.startsWith("camera_")));
        VideoActivity video = openCard(0);
        AppDriver.await(() -> AppDriver.connected("CAM904", "play"));
        video.binding.layoutStreamToggle.performClick();
        press(video.cloudAudioFragment.binding.ivTop);
        AppDriver.await(() -> cameraGot("CAM904", "mqtt", "pan", "top"));
    }
}
