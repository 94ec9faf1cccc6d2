/*
 * Robolectric tests for a camera's stranger-alarm service screens, reached from the smart tab.
 * Each test first seeds StandIns with a user, an organisation, a space holding camera CAM201, the
 * bought service and a set of alarms, then opens the alarm screen. The first test checks the day's
 * statistics, pie legend and event filter. It also checks paging on an upward swipe and switching
 * days through the calendar. The second test follows one alarm's detail through status change,
 * white-listing, record playback, tracks, feedback and deletion. The third opens the service's
 * algorithm list and its rule editor.
 */
package com.sensetime.aid.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.smart.activity.AlarmEventActivity;
import com.sensetime.aid.smart.activity.AlarmEventDetailActivity;
import com.sensetime.aid.smart.activity.SmartSettingActivity;
import com.sensetime.aid.smart.activity.TrackActivity;
import com.sensetime.aid.base.view.SettingTwoTextItem;
import com.sensetime.aid.setting.ui.detail.SmartAlgoSetActivity;
import com.sensetime.aid.smart.fragment.AlarmEventDetailFragment;
import com.sensetime.aid.video.RecordPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.AlarmStore;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class AlarmEventTest {

    /**
     * Event type codes passed to addAlarm for the two kinds of alarm this service reports.
     */
    private static final int STRANGER = 5;
    private static final int INTRUSION = 6;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** A camera in an organisation with the stranger alarm service (type 7) bought; its alarm screen from the smart tab. */
    private AlarmEventActivity openAlarms(String phone, Runnable alarms) throws Exception {
        app.signUp(phone);
        String orgId = StandIns.ORGS.addOrg(phone, "门店", 3);
        StandIns.ORGS.addDevice(StandIns.ORGS.addSpace(orgId, "大厅"), "CAM201", "门口");
        StandIns.SERVICES.buy(phone, 7, 30);
        alarms.run();
        app.openSmartCard("陌生人告警");
        return app.next(AlarmEventActivity.class);
    }

    /**
     * Returns today at the given hour with minutes zeroed. Seconds and milliseconds keep the
     * current clock, which does not matter here because alarms are only minutes apart.
     */
    private static long today(int hour) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        return time.getTimeInMillis();
    }

    /**
     * Reads each legend row as name, count and percentage joined by spaces, for example "name 9
     * 75%".
     */
    private static List<String> legend(AlarmEventActivity alarms) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < alarms.pieLegendAdapter.getItemCount(); i++) {
            View row = AppDriver.item(alarms.binding.rvPieInfo, i);
            rows.add(((TextView) row.findViewById(R.id.tv_data_content)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_data_count)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_data_percentage)).getText());
        }
        return rows;
    }

    @Test
    public void theDayShowsItsStatisticsPieAndPagedListAndTheCalendarPicksAnotherDay() throws Exception {
        AlarmEventActivity alarms = openAlarms("13900010101", () -> {
            // Nine stranger alarms one minute apart from 01:00, three intrusions from 02:00, and
            // one intrusion exactly a day earlier that today's view must leave out.
            for (int i = 0; i < 9; i++) {
                StandIns.ALARMS.addAlarm("CAM201", 7, STRANGER, "陌生人", today(1) + i * 60_000L, "P1");
            }
            for (int i = 0; i < 3; i++) {
                StandIns.ALARMS.addAlarm("CAM201", 7, INTRUSION, "区域入侵", today(2) + i * 60_000L, null);
            }
            StandIns.ALARMS.addAlarm("CAM201", 7, INTRUSION, "区域入侵", today(2) - 24 * 3600_000L, null);
        });
        // Today counts 12 alarms: 9 + 3, without yesterday's one. In the legend, 9 of 12 is 75%
        // and 3 of 12 is 25%.
        AppDriver.await(() -> "12".contentEquals(alarms.binding.alarmDayNum.getText()));
        assertEquals("0", alarms.binding.alarmMonthAverageNum.getText().toString());
        assertEquals(List.of("陌生人 9 75%", "区域入侵 3 25%"), legend(alarms));
        assertEquals(2, alarms.binding.pieChartView.getData().getDataSet().entries.size());
        assertEquals(List.of("全部事件", "陌生人", "区域入侵"), List.of(alarms.eventTypeAdapter.getItem(0),
                alarms.eventTypeAdapter.getItem(1), alarms.eventTypeAdapter.getItem(2)));
        // The first load shows 10 of the 12 alarms. One swipe appends the other 2, and a second
        // swipe adds nothing and shows the no-more toast.
        AppDriver.await(() -> alarms.alarmAdapter.getAlarmItems().size() == 10);

        // swipe up at the bottom of the list: the next page is appended, then there is no more
        swipeUp(alarms);
        AppDriver.await(() -> alarms.alarmAdapter.getAlarmItems().size() == 12);
        swipeUp(alarms);
        AppDriver.await(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, alarms.alarmAdapter.getAlarmItems().size());

        // the intrusion filter
        alarms.binding.allAlarmEventSpinner.setSelection(2);
        AppDriver.await(() -> alarms.alarmAdapter.getAlarmItems().size() == 3);

        // yesterday from the calendar
        alarms.binding.tvSelectedDate.performClick();
        assertTrue(alarms.calendarDialog.isShowing());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Choosing a day closes the dialog and reloads. Yesterday has one intrusion, so stranger
        // shows 0 0% and intrusion shows 1 100%.
        AppDriver.pickDay(alarms.calendarDialog, yesterday);
        assertFalse(alarms.calendarDialog.isShowing());
        AppDriver.await(() -> "1".contentEquals(alarms.binding.alarmDayNum.getText()));
        assertEquals(List.of("陌生人 0 0%", "区域入侵 1 100%"), legend(alarms));
        AppDriver.await(() -> alarms.alarmAdapter.getAlarmItems().size() == 1);
    }

    @Test
    public void theDetailChangesItsStatusWhiteListsTheStrangerPlaysTracksReportsAndDeletes() throws Exception {
        String phone = "13900010102";
        // A one-slot array lets the lambda hand back the alarm it created, since a captured local
        // variable cannot be assigned inside a lambda.
        AlarmStore.Alarm[] added = new AlarmStore.Alarm[1];
        AlarmEventActivity alarms = openAlarms(phone, () -> {
            StandIns.ALARMS.addAlarm("CAM201", 7, INTRUSION, "区域入侵", today(1), null);
            added[0] = StandIns.ALARMS.addAlarm("CAM201", 7, STRANGER, "陌生人", today(2), "P1");
        });
        AlarmStore.Alarm stranger = added[0];
        AppDriver.await(() -> alarms.alarmAdapter.getAlarmItems().size() == 2);
        // Row 0 is the stranger alarm at 02:00, ahead of the 01:00 intrusion, so the detail opened
        // is the stranger one.
        AppDriver.item(alarms.binding.recyclerView, 0).performClick();
        AlarmEventDetailActivity detail = app.next(AlarmEventDetailActivity.class);
        AlarmEventDetailFragment page = (AlarmEventDetailFragment) detail.adapter.getCurrentFragment();
        AppDriver.await(() -> "状态：待处理".contentEquals(page.binding.statusText.getText()));
        assertEquals("事件类型：陌生人", page.binding.eventTypeText.getText().toString());
        assertEquals("设备空间：大厅", page.binding.deviceSpaceText.getText().toString());
        assertEquals(View.VISIBLE, page.binding.addWhiteListButton.getVisibility());

        page.binding.statusButton.performClick();
        // Item 1 of the status dialog marks the alarm handled, both on screen and in the store.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppDriver.await(() -> "状态：已处理".contentEquals(page.binding.statusText.getText()));
        assertEquals(AlarmStore.HANDLED, stranger.status);

        app.settle();
        page.binding.addWhiteListButton.performClick();
        assertTrue(page.remarkDialog.isShowing());
        // Confirming with an empty name only shows the prompt toast and keeps the dialog open. A
        // name must be typed before the white list entry is saved.
        page.remarkDialog.binding.confirmTv.performClick();
        assertEquals("请输入白名单名称", ShadowToast.getTextOfLatestToast());
        assertTrue(page.remarkDialog.isShowing());
        page.remarkDialog.binding.contentEt.setText("老王");
        page.remarkDialog.binding.confirmTv.performClick();
        AppDriver.await(() -> "已添加白名单".contentEquals(page.binding.addWhiteListButton.getText()));
        assertEquals(List.of("老王"), StandIns.ALARMS.whiteListNames(phone));

        app.settle();
        page.binding.playRecordButton.performClick();
        Intent play = AppDriver.peekStarted();
        assertEquals(RecordPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("CAM201", play.getStringExtra("device_id"));
        // Playback covers a window around the alarm, from its time minus 5 to its time plus 15 in
        // the alarm's own time units.
        assertEquals(stranger.time - 5, play.getLongExtra("start_time", 0));
        assertEquals(stranger.time + 15, play.getLongExtra("end_time", 0));

        app.settle();
        page.binding.trackButton.performClick();
        TrackActivity track = app.next(TrackActivity.class);
        AppDriver.await(() -> track.adapter.tracks.size() == 1);
        assertEquals("大厅 门口", track.adapter.tracks.get(0).getLocation());
        track.finish();


        app.settle();
        detail.binding.ivMore.performClick();
        assertTrue(detail.optionDialog.isShowing());
        // Option 1 opens the feedback dialog. The main looper is idled so the dialog fragment is
        // added before its views are used.
        AppDriver.item(detail.optionDialog.recyclerView, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.feedbackDialog.isAdded());
        detail.feedbackDialog.binding.radioGroup.check(R.id.radio_button1);
        detail.feedbackDialog.binding.btCommit.performClick();
        AppDriver.await(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // The feedback sent carries the same start time as the playback window, the alarm time
        // minus 5.
        assertEquals(stranger.time - 5, StandIns.EVENTS.feedbacks("CAM201").get(0).getLongValue("start_time"));
        app.settle();
        detail.binding.ivMore.performClick();
        // Option 0 deletes the alarm and closes the detail. The intrusion is then the only event
        // left, both in the store and in the refreshed list.
        AppDriver.item(detail.optionDialog.recyclerView, 0).performClick();
        AppDriver.await(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, StandIns.EVENTS.events("CAM201").size());
        AppDriver.await(() -> alarms.alarmAdapter.getAlarmItems().size() == 1);
    }

    @Test
    public void theServicesAlgorithmsListOpensTheRuleEditor() throws Exception {
        AlarmEventActivity alarms = openAlarms("13900010103", () -> { });
        // With no alarms seeded, the test waits until the top-right tip is visible and only then
        // opens settings.
        AppDriver.await(() -> alarms.binding.ivRightTopTips.getVisibility() == View.VISIBLE);
        alarms.findViewById(R.id.iv_setting).performClick();
        SmartSettingActivity algos = app.next(SmartSettingActivity.class);
        assertEquals("陌生人告警", algos.binding.title.getText().toString());
        AppDriver.await(() -> algos.binding.recyclerView.getAdapter().getItemCount() == 1);
        SettingTwoTextItem row = (SettingTwoTextItem) AppDriver.item(algos.binding.recyclerView, 0).findViewById(R.id.text);
        assertEquals("陌生人识别", row.binding.tvTopLeft.getText().toString());
        // The service has one algorithm and it has no rule yet. Clicking its right-hand text opens
        // the rule editor for that algorithm.
        assertEquals("未设置", row.binding.tvRight.getText().toString());
        row.binding.tvRight.performClick();
        SmartAlgoSetActivity rule = app.next(SmartAlgoSetActivity.class);
        AppDriver.await(() -> rule.algoSetDetail != null);
        assertEquals("陌生人识别", rule.binding.tvTitle.getText().toString());
    }

    /**
     * Scrolls the list to its bottom and idles so the position is applied. It then sends a touch
     * drag on the refresh layout from y 900 up to y 600, all events sharing one down time. A final
     * idle runs the load that the gesture triggers.
     */
    private static void swipeUp(AlarmEventActivity alarms) throws InterruptedException {
        androidx.core.widget.NestedScrollView scroll = alarms.binding.mSwipeRefreshLayout.scrollView;
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        View layout = alarms.binding.mSwipeRefreshLayout;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 900, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 510, 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
