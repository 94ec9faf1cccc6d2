/*
 * Tests the guard services that open from cards on the smart tab. openService sets up an
 * organisation with two cameras in one space, buys the service type for 30 days and taps the card
 * by its name. Alarms are added after the tap but before the screen is taken with app.next, and
 * the loaded lists are expected to contain them. today builds alarm times for the current day so
 * that each screen's day filter can be checked, including the newest-first order and a one-camera
 * view after a row tap.
 */
package com.sensetime.aid.smart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.smart.activity.CashierGuardActivity;
import com.sensetime.aid.smart.activity.NightGuardActivity;
import com.sensetime.aid.smart.activity.TempLeaveActivity;
import com.sensetime.aid.smart.activity.TrafficAnalysisActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class GuardTest {

    /**
     * A fresh driver per test; each test signs up on its own, and the driver is closed in
     * tearDown.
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

    /**
     * Returns today's date at the given hour, with minutes and seconds set to zero, in local time.
     * The milliseconds come from the current clock and are not cleared, so callers compare against
     * today(h) / 1000; integer division drops that remainder to match create_time in seconds.
     */
    private static long today(int hour) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        return time.getTimeInMillis();
    }

    /** Two cameras in an organisation with a service bought; the service's card tapped on the smart tab. */
    private void openService(String phone, int serviceType, String card) throws Exception {
        app.signUp(phone);
        String orgId = StandIns.ORGS.addOrg(phone, "门店", 4);
        String hall = StandIns.ORGS.addSpace(orgId, "大厅");
        StandIns.ORGS.addDevice(hall, "CAM301", "门口");
        StandIns.ORGS.addDevice(hall, "CAM302", "后门");
        // The last argument is the number of days bought, following the type-and-days pairs used
        // for buying on the smart tab.
        StandIns.SERVICES.buy(phone, serviceType, 30);
        app.openSmartCard(card);
    }

    @Test
    public void theNightGuardShowsEachCamerasEventsOfTheDayAndOneCamerasOnTap() throws Exception {
        String phone = "13900010201";
        openService(phone, 4, "夜间值守");
        // CAM301 gets one alarm today and CAM302 gets two. The fourth alarm is exactly a day
        // before today(3), so the day's list should hold 3 rows, not 4.
        StandIns.ALARMS.addAlarm("CAM301", 4, 401, "区域入侵", today(1), null);
        StandIns.ALARMS.addAlarm("CAM302", 4, 401, "区域入侵", today(2), null);
        StandIns.ALARMS.addAlarm("CAM302", 4, 401, "区域入侵", today(3), null);
        StandIns.ALARMS.addAlarm("CAM302", 4, 401, "区域入侵", today(3) - 24 * 3600_000L, null);
        NightGuardActivity guard = app.next(NightGuardActivity.class);
        AppDriver.await(() -> guard.nightGuardAdapter.beans.size() == 3);
        // The chart pairs each camera's name with its count for the day: one for the first camera
        // and two for the second.
        assertEquals(List.of("门口 1", "后门 2"), List.of(guard.chartData.get(0).label + " " + (int) guard.chartData.get(0).value,
                guard.chartData.get(1).label + " " + (int) guard.chartData.get(1).value));
        // There are three device rows for two cameras; the camera rows start at position 1, as the
        // tap below on position 1 shows for CAM301.
        assertEquals(3, guard.devicesAdapter.getItemCount());
        // The newest alarm, at 3 o'clock, heads the list, so the events are in newest-first order.
        assertEquals(today(3) / 1000, guard.nightGuardAdapter.beans.get(0).getCreate_time());

        // the first camera's events
        AppDriver.item(guard.binding.rcDevicesList, 1).performClick();
        // After the tap only CAM301's single event remains, and the chart shrinks to that one
        // camera.
        AppDriver.await(() -> guard.nightGuardAdapter.beans.size() == 1);
        assertEquals("CAM301", guard.nightGuardAdapter.beans.get(0).getDevice_id());
        assertEquals(1, guard.chartData.size());

        guard.binding.ivBack.performClick();
        // The back button is expected to finish the screen itself rather than go to another one.
        assertEquals(true, guard.isFinishing());
    }

    @Test
    public void theTrafficCardOpensTheAnalysisPageOfItsFirstAlgorithm() throws Exception {
        openService("13900010202", 3, "客流分析");
        TrafficAnalysisActivity traffic = app.next(TrafficAnalysisActivity.class);
        assertEquals("客流分析", traffic.binding.title.getText().toString());
        // The web view loads asynchronously, so the test waits until a URL has been loaded before
        // reading it.
        AppDriver.await(() -> shadowOf(traffic.binding.webView).getLastLoadedUrl() != null);
        String url = shadowOf(traffic.binding.webView).getLastLoadedUrl();
        assertEquals(true, url.contains("app-h5/mall/shop-rider?token="));
        // The URL carries service type 3 and algorithm 301, the first algorithm of the traffic
        // service.
        assertEquals(true, url.contains("&service_type=3&algo_type=301&"));
    }

    @Test
    public void theCashierGuardShowsTheFirstCamerasEventsOfTheDayAndAnothersOnTap() throws Exception {
        openService("13900010202", 5, "收银台值守");
        StandIns.ALARMS.addAlarm("CAM301", 5, 501, "收银离岗", today(1), null);
        StandIns.ALARMS.addAlarm("CAM302", 5, 501, "收银离岗", today(2), null);
        StandIns.ALARMS.addAlarm("CAM302", 5, 501, "收银离岗", today(3), null);
        CashierGuardActivity guard = app.next(CashierGuardActivity.class);
        // Unlike the night guard, this screen starts on the first camera only: one event from
        // CAM301. It also has a device list of exactly two rows, one per camera.
        AppDriver.await(() -> guard.nightGuardAdapter.beans.size() == 1);
        // The first camera's live video must also be playing, with at least one frame drawn.
        AppDriver.await(() -> AppDriver.connected("CAM301", "play") && guard.binding.svrVideo.getRenderedFrames() > 0);
        assertEquals("CAM301", guard.nightGuardAdapter.beans.get(0).getDevice_id());
        assertEquals(2, guard.deviceAdapter.getItemCount());

        // The tap waits for the view model to report loading as false and for the driver to
        // settle, so the row tapped belongs to the finished list.
        AppDriver.await(() -> Boolean.FALSE.equals(guard.viewModel.loading.getValue()));
        app.settle();
        AppDriver.item(guard.binding.rcDevicesList, 1).performClick();
        // Position 1 is CAM302, whose two events of the day replace the first camera's one.
        AppDriver.await(() -> guard.nightGuardAdapter.beans.size() == 2);
        assertEquals(today(3) / 1000, guard.nightGuardAdapter.beans.get(0).getCreate_time());

        guard.binding.ivBack.performClick();
        assertEquals(true, guard.isFinishing());
    }

    @Test
    public void theTemporaryLeaveShowsTheFirstCamerasEventsOfTheDayAndAnothersOnTap() throws Exception {
        openService("13900010203", 6, "临时离开");
        StandIns.ALARMS.addAlarm("CAM301", 6, 601, "离岗提醒", today(1), null);
        StandIns.ALARMS.addAlarm("CAM302", 6, 601, "离岗提醒", today(2), null);
        StandIns.ALARMS.addAlarm("CAM302", 6, 601, "离岗提醒", today(3), null);
        TempLeaveActivity leave = app.next(TempLeaveActivity.class);
        // Temporary leave follows the cashier guard's layout: first camera alone, two device rows,
        // and position 1 switching to CAM302.
        AppDriver.await(() -> leave.nightGuardAdapter.beans.size() == 1);
        assertEquals("CAM301", leave.nightGuardAdapter.beans.get(0).getDevice_id());
        assertEquals(2, leave.deviceAdapter.getItemCount());

        AppDriver.await(() -> Boolean.FALSE.equals(leave.viewModel.loading.getValue()));
        app.settle();
        AppDriver.item(leave.binding.rvDevices, 1).performClick();
        AppDriver.await(() -> leave.nightGuardAdapter.beans.size() == 2);
        assertEquals(today(3) / 1000, leave.nightGuardAdapter.beans.get(0).getCreate_time());
    }

    @Test
    public void theTemporaryLeaveShowsTheLiveViewTalksToTheCameraAndPlaysItsAlarm() throws Exception {
        // Recording audio is granted because the speak button opens a talk to the camera.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openService("13900010204", 6, "临时离开");
        TempLeaveActivity leave = app.next(TempLeaveActivity.class);
        // the first camera's live view: the camera answers the offer and its frames are drawn
        AppDriver.await(() -> AppDriver.connected("CAM301", "play") && leave.binding.videoView.getRenderedFrames() > 0
                && leave.binding.loadingView.getVisibility() == View.GONE);

        // talk: the audio offer is answered, the call waits at the camera, the timer runs; a second tap stops it
        app.settle();
        // The same speak view toggles the talk: the first tap starts it, and the second tap below
        // ends it.
        leave.binding.tvSpeak.performClick();
        AppDriver.await(() -> AppDriver.connected("CAM301", "call") && StandIns.VIDEO.call("CAM301") != null
                && leave.binding.tvCallTime.getVisibility() == View.VISIBLE);
        app.settle();
        leave.binding.tvSpeak.performClick();
        // Stopping must clear the call at the camera, the screen's isTalking flag and the call
        // timer together.
        AppDriver.await(() -> StandIns.VIDEO.call("CAM301") == null && !leave.isTalking()
                && leave.binding.tvCallTime.getVisibility() == View.GONE);

        // the device alarm: the camera plays the service's alarm sound
        ArrayList<View> alarm = new ArrayList<>();
        // The alarm button is found by its visible text, so changing that text breaks this lookup.
        leave.binding.getRoot().findViewsWithText(alarm, "播放告警", View.FIND_VIEWS_WITH_TEXT);
        alarm.get(0).performClick();
        AppDriver.await(() -> "播放告警成功".equals(AppDriver.toast()));
        // The voice_play command is expected to be the first command recorded for CAM301, carrying
        // the service type 6 of this screen.
        JSONObject played = StandIns.VIDEO.camera.commands("CAM301").get(0);
        assertEquals(List.of("voice_play", 6), List.of(played.getString("cmd"), played.getIntValue("service_type")));

        // another camera tapped: its live view
        app.settle();
        // Tapping the second device row switches the live view to CAM302.
        AppDriver.item(leave.binding.rvDevices, 1).performClick();
        AppDriver.await(() -> AppDriver.connected("CAM302", "play"));
    }
}
