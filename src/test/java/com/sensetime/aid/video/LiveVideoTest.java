package com.sensetime.aid.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.sensetime.aid.AppDriver;
import com.sensetime.aid.device.R;
import com.sensetime.aid.ui.home.HomePageFragment;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.video.ui.VideoActivity;
import com.sensetime.aid.video.ui.VideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dev.onvoid.webrtc.RTCPeerConnectionState;
import standin.CloudServer;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Signs up, puts a camera in a space and opens it from its card on the home page. */
    private VideoActivity openCamera(String phone, String deviceId) throws Exception {
        app.signUp(phone);
        String org = StandIns.ORGS.addOrg(phone, "我的店", 4);
        String space = StandIns.ORGS.addSpace(org, "前台");
        JSONObject camera = StandIns.ORGS.addDevice(space, deviceId, "门口");
        camera.put("sleep_status", 2);
        camera.put("device_setting", CloudServer.json("iot_version", 2, "resolution", "720", "voice", 50, "call_voice", 50,
                "sleep_setting", CloudServer.json("status", 0, "week", "", "day", new JSONObject())));
        MainActivity main = app.next(MainActivity.class);
        HomePageFragment home = main.homePageFragment;
        AppDriver.await(() -> home.viewModel.devices.size() == 2);
        AppDriver.item(home.binding.rcDevicesList, 0).performClick();
        return app.next(VideoActivity.class);
    }

    @Test
    public void aCardOpensLiveVideoTheCameraAnswersAndFramesAreDrawn() throws Exception {
        VideoActivity video = openCamera("13900009001", "CAM901");
        VideoFragment live = video.videoFragment;
        AppDriver.await(() -> StandIns.VIDEO.camera.session("CAM901", "play") != null
                && StandIns.VIDEO.camera.session("CAM901", "play").state() == RTCPeerConnectionState.CONNECTED);
        AppDriver.await(() -> live.binding.scaleVideoView.getRenderedFrames() > 5);
        AppDriver.await(() -> live.binding.scaleVideoView.getVisibility() == View.VISIBLE
                && live.binding.receivedBitrateText.getText().toString().endsWith("/s")
                && !live.binding.receivedBitrateText.getText().toString().startsWith("0"));
        assertEquals("门口", video.binding.tvDeviceName.getText().toString());

        // the camera drops the connection: the error tip shows
        StandIns.VIDEO.camera.hangUp("CAM901", "play");
        AppDriver.await(() -> live.controlView.rootView.findViewById(R.id.llErrorContainer).getVisibility() == View.VISIBLE);
    }
}
