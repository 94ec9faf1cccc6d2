/*
 * Drives one incoming camera call through the app under Robolectric. Setup gives the account an
 * organisation with one camera whose settings start at 720. Showing the device-call push opens the
 * CallActivity, and each later stage taps a view, then waits with AppDriver.await until the screen
 * and the StandIns.VIDEO side agree. The stages are the live play link, the answered talk, a
 * resolution change, a pan command and the hang-up. They must run in this order, because the
 * answer, definition and full-screen controls all act on the call that the push opened.
 */
package com.sensetime.aid.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.sensetime.aid.AppDriver;
import com.sensetime.aid.smart.activity.CallActivity;
import com.sensetime.aid.smart.video.controller.VideoController;
import com.sensetime.aid.ui.main.MainActivity;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.CloudServer;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class DeviceCallTest {

    /**
     * A new driver is made for each test by setUp and closed by tearDown, so no sign-in or open
     * screens carry over into the next test.
     */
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
    public void aDeviceCallPushOpensTheCallLiveWithTalkResolutionAndPanTiltReachingTheCamera() throws Exception {
        // Microphone permission is granted before the call opens, because answering starts a talk
        // to the camera that records audio.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String phone = "13900010501";
        app.signUp(phone);
        String space = StandIns.ORGS.addSpace(StandIns.ORGS.addOrg(phone, "门店", 4), "前台");
        JSONObject camera = StandIns.ORGS.addDevice(space, "CAM1051", "门口");
        // The resolution check near the end reads this same JSONObject, so the test expects the
        // server side to write the new setting into it.
        camera.put("iot_version", 1);
        camera.put("device_setting", CloudServer.json("resolution", "720"));
        // The main screen has to be up before the push is shown; the call screen is then taken
        // from the activities it starts.
        MainActivity main = app.mainScreen();

        // someone presses the camera's call button: the server's push is shown and opens the call, live
        XGPushManager.showNotification(RuntimeEnvironment.getApplication(), StandIns.VIDEO.deviceCallPush("CAM1051"));
        CallActivity call = app.next(CallActivity.class);
        assertEquals("门口", call.binding.title.getText().toString());
        // Both a "play" connection and at least one rendered frame are required, so the call is
        // really live before it is answered.
        AppDriver.await(() -> AppDriver.connected("CAM1051", "play") && call.binding.svrVideo.getRenderedFrames() > 0);

        // answered: the talk reaches the camera and the call timer runs
        call.binding.ivAccept.performClick();
        // Answering has to produce three things: a "call" connection, a call held at the camera,
        // and a visible duration timer.
        AppDriver.await(() -> AppDriver.connected("CAM1051", "call") && StandIns.VIDEO.call("CAM1051") != null
                && call.binding.tvDuration.getVisibility() == View.VISIBLE);

        // the controller's definition dialog sets the camera's resolution
        VideoController controller = call.binding.videoController;
        // The definition button opens the controller's dialog, and its 1080 item is expected to
        // reach the camera record with "1080" in place of "720".
        controller.binding.ivDefinition.performClick();
        controller.definitionDialog.binding.item1080.performClick();
        AppDriver.await(() -> "1080".equals(camera.getJSONObject("device_setting").getString("resolution")));

        // full screen: the controller's arrow steps the camera
        controller.binding.ivFullScreen.performClick();
        long now = SystemClock.uptimeMillis();
        // A down and an up event at the same point, 100 ms apart, are sent straight to the
        // full-screen left arrow, as a short press would be.
        controller.binding.ivFullScreenCloudLeft.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        controller.binding.ivFullScreenCloudLeft.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10, 0));
        // The camera's recorded commands are searched rather than indexed, so other commands
        // recorded before the pan do not matter.
        AppDriver.await(() -> StandIns.VIDEO.camera.commands("CAM1051").stream()
                .anyMatch(c -> "pan".equals(c.getString("cmd")) && "left".equals(c.getString("direction"))));

        // hung up: the talk ends at the camera
        call.binding.ivHangUp.performClick();
        // Hanging up must clear the call at the camera and hide the duration timer again.
        AppDriver.await(() -> StandIns.VIDEO.call("CAM1051") == null && call.binding.tvDuration.getVisibility() == View.GONE);
    }
}
