/*
 * Checks the recorded-video side of the camera screen: the day timeline of cloud and card
 * recordings, its event grid, event editing and deletion, clip playback and speed, zoom steps,
 * dragging to a time, and picking another day. openRecordedCamera seeds one camera with today's
 * recording and three events and opens it. openEventGrid and drag work on the timeline fragment it
 * shows. Store times are seconds counted from today's start, day, except events, which take
 * milliseconds. The timeline list runs newest hour first, so the 00:00 row comes last. dayView
 * finds a calendar cell by walking the view tree.
 */
package com.sensetime.aid.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalTime;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.device.R;
import com.sensetime.aid.recordplay.CalenderDialog;
import com.sensetime.aid.recordplay.MultipleDialog;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sensetime.aid.recordplay.RecordPlayUiFragment;
import com.sensetime.aid.recordplay.controller.RecordVideoView;
import com.sensetime.aid.setting.dialog.EditEventDialog;
import com.sensetime.aid.thirdview.CenterTipDialog;
import com.sensetime.aid.video.ui.EditEventVideoActivity;
import com.sensetime.aid.recordplay.bean.RecordPlayBean;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.video.ui.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util2.DateFormatter;
import recordplay.PlaybackManager;
import timeline.Granularity;
import standin.EventStore;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class RecordPlayTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Signs up with a camera that recorded today (00:01 to 00:10) with events at 00:03 (type 1), 00:05 and 00:06 (type 2), and opens it from its card. */
    private VideoActivity openRecordedCamera(String phone, String deviceId) throws Exception {
        app.signUp(phone);
        String org = StandIns.ORGS.addOrg(phone, "我的店", 4);
        StandIns.ORGS.addDevice(StandIns.ORGS.addSpace(org, "前台"), deviceId, "门口");
        // Recording times are seconds while addEvent takes milliseconds, hence (day + 180) * 1000
        // and the like. All three events fall inside the recording from day + 60 to day + 600.
        long day = DateFormatter.getTodayMillis() / 1000;
        StandIns.VIDEO.addRecording(deviceId, true, day + 60, day + 600);
        StandIns.EVENTS.addEvent(deviceId, 1, (day + 180) * 1000, EventStore.CLOUD_AND_SDCARD);
        StandIns.EVENTS.addEvent(deviceId, 2, (day + 300) * 1000, EventStore.CLOUD_AND_SDCARD);
        StandIns.EVENTS.addEvent(deviceId, 2, (day + 360) * 1000, EventStore.CLOUD_AND_SDCARD);
        MainActivity main = app.next(MainActivity.class);
        // The list holds one entry beyond the single camera, so two entries means it has loaded.
        AppDriver.await(() -> main.homePageFragment.viewModel.devices.size() == 2);
        AppDriver.item(main.homePageFragment.binding.rcDevicesList, 0).performClick();
        return app.next(VideoActivity.class);
    }

    @Test
    public void theTimelineShowsTodaysCloudRecordingsAndTheirEvents() throws Exception {
        VideoActivity video = openRecordedCamera("13900009051", "CAM951");
        RecordPlayUiFragment timeline = video.recordPlayUiFragment;
        long day = DateFormatter.getTodayMillis() / 1000;
        // The total reflects the three seeded events.
        AppDriver.await(() -> "共计3个录像".contentEquals(timeline.binding.totalRecordCount.getText()));
        int first = -1;
        // Each row covers one hour. The row starting at day, the 00:00 hour, must hold exactly one
        // clip ending at day + 600, and every other row must be empty.
        for (int i = 0; i < timeline.recordPlayList.size(); i++) {
            RecordPlayBean hour = timeline.recordPlayList.get(i);
            if (hour.getStartTime() == day) {
                first = i;
                assertEquals(1, hour.getClipsTime().size());
                assertEquals(day + 600, hour.getClipsTime().get(0).getEnd_time());
            } else {
                assertTrue(hour.getClipsTime().isEmpty());
            }
        }
        // Fails if no row started at today's start.
        assertTrue(first >= 0);
        // a separate reply (the user's effective package) sets it
        AppDriver.await(() -> "未开通".contentEquals(timeline.binding.tvCloudSpace.getText()));
    }

    @Test
    public void eventVideosAreFilteredSelectedAndDeletedOrTheWholeDayIs() throws Exception {
        VideoActivity video = openRecordedCamera("13900009052", "CAM952");
        long day = DateFormatter.getTodayMillis() / 1000;
        AppDriver.await(() -> "共计3个录像".contentEquals(video.recordPlayUiFragment.binding.totalRecordCount.getText()));
        video.videoFragment.binding.editText.performClick();
        EditEventVideoActivity edit = app.next(EditEventVideoActivity.class);
        AppDriver.await(() -> edit.eventList.size() == 3);

        // filter: only "有人移动" (type 2)
        edit.binding.eventTypeText.performClick();
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof EditEventDialog && ShadowDialog.getLatestDialog().isShowing());
        EditEventDialog types = (EditEventDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the type dialog filters to type 2, so the list drops from 3 to the two type-2
        // events.
        AppDriver.item(types.binding.baseRecycleview, 1).findViewById(R.id.tvEventName).performClick();
        AppDriver.await(() -> edit.eventList.size() == 2);

        // select the newest and delete it
        edit.binding.selectText.performClick();
        // Item 0 is the newest, the 00:06 event. After it is deleted, the store keeps 2 events and
        // the filtered list keeps the type-2 event at day + 300.
        AppDriver.item(edit.binding.recyclerView, 0).findViewById(R.id.rightBottomIv).performClick();
        assertEquals("删除 1 个", edit.binding.deleteText.getText().toString());
        edit.binding.deleteText.performClick();
        ((CenterTipDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        AppDriver.await(() -> StandIns.EVENTS.events("CAM952").size() == 2);
        AppDriver.await(() -> edit.eventList.size() == 1);
        assertEquals(day + 300, edit.eventList.get(0).getStart_time());

        // delete the whole day: its events and cloud recordings go
        app.settle();
        edit.binding.deleteDayText.performClick();
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof CenterTipDialog && ShadowDialog.getLatestDialog().isShowing());
        ((CenterTipDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        // Deleting the day must clear both the camera's events and its cloud recordings (the true
        // flag).
        AppDriver.await(() -> StandIns.EVENTS.events("CAM952").isEmpty() && StandIns.VIDEO.recordings("CAM952", true).isEmpty());
    }

    /** Taps the hour row that shows events (the list's header view sits above the rows) and waits for its grid. */
    private RecordPlayUiFragment openEventGrid(VideoActivity video) throws Exception {
        RecordPlayUiFragment timeline = video.recordPlayUiFragment;
        AppDriver.await(() -> "共计3个录像".contentEquals(timeline.binding.totalRecordCount.getText()));
        // Moves the main looper's clock 600 ms ahead, so delayed work posted after the load runs
        // before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        int row = 0;
        while (timeline.recordPlayList.get(row).getHourEventListdata().getTotal() == 0) row++;
        // recordPlayList counts data rows only, while the RecyclerView counts header views too.
        // Adding the header count gives the adapter position: data row 23 under one header is
        // position 24.
        row += timeline.recordPlayAdapter.getHeaderLayoutCount();
        // Scrolls the row into view before its child is looked up.
        timeline.binding.recycleView.scrollToPosition(row);
        View events = AppDriver.item(timeline.binding.recycleView, row).findViewById(R.id.rlEventContainer);
        assertEquals(View.VISIBLE, events.getVisibility());
        events.performClick();
        // The grid is ready once its adapter is set and holds the hour's three events.
        AppDriver.await(() -> timeline.binding.eventRecycleView.getAdapter() != null && timeline.binding.eventRecycleView.getAdapter().getItemCount() == 3);
        return timeline;
    }

    @Test
    public void tappingAnHourRowOpensItsEventGrid() throws Exception {
        RecordPlayUiFragment timeline = openEventGrid(openRecordedCamera("13900009053", "CAM953"));
        assertEquals("共计3个录像", timeline.binding.recordCount.getText().toString());
        // each tile names its event, newest first
        String[] names = {"有人移动", "有人移动", "画面变化"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) AppDriver.item(timeline.binding.eventRecycleView, i).findViewById(R.id.tvEventName)).getText().toString());
        }
    }

    @Test
    public void anEventClipPlaysAndItsSpeedChanges() throws Exception {
        VideoActivity video = openRecordedCamera("13900009054", "CAM954");
        RecordPlayUiFragment timeline = openEventGrid(video);
        RecordVideoView player = video.recordPlayFragment.binding.videoPlayer;
        View clip = AppDriver.item(timeline.binding.eventRecycleView, 0);
        // The tile's start time is kept to check the timeline's time against it after the tap.
        LocalTime start = LocalTime.parse(((TextView) clip.findViewById(R.id.tvStartTime)).getText());
        clip.performClick();
        AppDriver.await(() -> player.mCurrentState == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING && video.recordPlayFragment.isVisible());
        // A cloud event plays from a cloud_ URL under the camera's path.
        assertTrue(player.mUrl, player.mUrl.contains("/standin/video/CAM954/cloud_"));
        // the timeline follows the clip from its start
        AppDriver.await(() -> LocalTime.parse(timeline.binding.currentTime.getText()).isAfter(start)
                && LocalTime.parse(timeline.binding.currentTime.getText()).isBefore(start.plusSeconds(30)));
        // Speed starts at 1 before the dialog changes it.
        assertEquals(1, player.rate);

        app.settle();
        player.multipleText.performClick();
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof MultipleDialog && ShadowDialog.getLatestDialog().isShowing());
        ((MultipleDialog) ShadowDialog.getLatestDialog()).binding.speed2xView.performClick();
        assertEquals("2X", player.multipleText.getText().toString());
        AppDriver.await(() -> player.rate == 2);
    }

    @Test
    public void theTimelineZoomsInByRowHeightThenByHalfHoursAndOutAgain() throws Exception {
        VideoActivity video = openRecordedCamera("13900009055", "CAM955");
        RecordPlayUiFragment timeline = video.recordPlayUiFragment;
        AppDriver.await(() -> "共计3个录像".contentEquals(timeline.binding.totalRecordCount.getText()));
        // Lets delayed work run so the rows reach their final height before one is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // a whole hour row on screen: the list stands at the time it plays, so later in the day the newest rows are above it
        int row = timeline.binding.recycleView.getChildAdapterPosition(AppDriver.layOut(timeline.binding.recycleView).getChildAt(1));
        int height = AppDriver.item(timeline.binding.recycleView, row).getHeight();
        timeline.binding.btnZoomIn.performClick();
        // Each of the first two zoom steps adds a quarter of the starting height. A 120 px row
        // becomes 150 px and then 180 px, with integer division as in the asserts.
        assertEquals(height * 5 / 4, AppDriver.item(timeline.binding.recycleView, row).getHeight());
        timeline.binding.btnZoomIn.performClick();
        assertEquals(height * 3 / 2, AppDriver.item(timeline.binding.recycleView, row).getHeight());

        // the next step reloads the day in half hours: the recording sits in the 00:00 row
        timeline.binding.btnZoomIn.performClick();
        // In half-hour mode the last row covers 00:00 to 00:30, ending at day + 1800, and holds
        // the one clip from day + 60 to day + 600. Zooming out returns to hour rows, the last one
        // ending at day + 3600.
        long day = DateFormatter.getTodayMillis() / 1000;
        AppDriver.await(() -> PlaybackManager.getInstance().getGranularity() == Granularity.HalfHour && !timeline.recordPlayList.isEmpty()
                && timeline.recordPlayList.get(timeline.recordPlayList.size() - 1).getEndTime() == day + 1800
                && timeline.recordPlayList.get(timeline.recordPlayList.size() - 1).getClipsTime().size() == 1);
        timeline.binding.btnZoomOut.performClick();
        AppDriver.await(() -> PlaybackManager.getInstance().getGranularity() == Granularity.Hour
                && timeline.recordPlayList.get(timeline.recordPlayList.size() - 1).getEndTime() == day + 3600);
    }

    /** Drags the timeline with a finger until the indicator stands near the time, then lets go; returns the time it stands at then. */
    private static long drag(RecordPlayUiFragment timeline, long time) throws InterruptedException {
        RecyclerView list = timeline.binding.recycleView;
        long down = SystemClock.uptimeMillis();
        long at = down;
        // y starts at 400 px and only decreases, so the finger moves up the list; x stays at 100.
        float y = 400;
        list.dispatchTouchEvent(MotionEvent.obtain(down, at, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int step = 0; step < 5; step++) {
            // The wanted time's pixel offset from the day's end is (endTime + 1 - time) seconds
            // times the quality value per 3600 s. With a value of 120 and a time one hour before
            // endTime + 1, the target is 120 px.
            int target = (int) ((timeline.viewModel.endTime + 1 - time) * PlaybackManager.getInstance().getPrimaryQuality().getValue() / 3600);
            // The first move is a fixed 40 px to start the drag. Each later move covers the gap
            // between the target and the list's current scroll offset, so the five moves close in
            // on the target even after a reload shifts the list.
            y -= step == 0 ? 40 : target - timeline.getScrollOffset();
            // Each move is stamped 1 s after the last, keeping the finger slow.
            at += 1000;
            list.dispatchTouchEvent(MotionEvent.obtain(down, at, MotionEvent.ACTION_MOVE, 100, y, 0));
            // a pull at the list's top edge reloads the day (and clears its clips) first; the finger is slower than the reply
            AppDriver.await(() -> timeline.canRequestTimeUpdate);
        }
        // the finger rests before it lets go, so the list doesn't fling on
        list.dispatchTouchEvent(MotionEvent.obtain(down, at + 10, MotionEvent.ACTION_UP, 100, y, 0));
        // read before the app moves on: a playing recording sets the timeline from its own time (a pixel is 30 s)
        long left = timeline.viewModel.getOffset(timeline.getScrollOffset());
        // Running the main looper after the read lets the release's work, such as starting
        // playback, happen before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return left;
    }

    @Test
    public void draggingTheTimelineToATimePlaysTheRecordingFromThere() throws Exception {
        VideoActivity video = openRecordedCamera("13900009056", "CAM956");
        RecordPlayUiFragment timeline = video.recordPlayUiFragment;
        RecordVideoView player = video.recordPlayFragment.binding.videoPlayer;
        long day = DateFormatter.getTodayMillis() / 1000;
        AppDriver.await(() -> "共计3个录像".contentEquals(timeline.binding.totalRecordCount.getText()));
        // 2000 ms of main-looper time passes so the timeline has settled before the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // day + 330 lies between the 00:05 and 00:06 events, inside the recording.
        long at = drag(timeline, day + 330);
        // The drag only lands near the time, so the check accepts any time within the recording,
        // day + 60 to day + 600.
        assertTrue(at > day + 60 && at < day + 600);
        assertEquals(View.VISIBLE, timeline.binding.back.getVisibility());
        // Playback must start exactly where the drag stopped: the URL ends in cloud_ followed by
        // that second and .mp4.
        AppDriver.await(() -> player.mCurrentState == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING
                && player.mUrl.endsWith("/CAM956/cloud_" + at + ".mp4") && video.recordPlayFragment.isVisible());
    }

    @Test
    public void anotherDayPickedInTheCalendarShowsAndPlaysItsRecordings() throws Exception {
        // Yesterday's start in seconds. Its recording, 01:00 to 02:00, is stored before the app
        // opens the camera.
        long yesterday = DateFormatter.getTodayMillis() / 1000 - 86400;
        StandIns.VIDEO.addRecording("CAM957", true, yesterday + 3600, yesterday + 7200);
        VideoActivity video = openRecordedCamera("13900009057", "CAM957");
        RecordPlayUiFragment timeline = video.recordPlayUiFragment;
        AppDriver.await(() -> "共计3个录像".contentEquals(timeline.binding.totalRecordCount.getText()));
        timeline.binding.tvCalendar.performClick();
        CalenderDialog calendar = (CalenderDialog) ShadowDialog.getLatestDialog();
        // A short idle lets the calendar lay out its day cells before dayView searches them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        dayView(calendar.binding.calendarView, yesterday).performClick();
        // The list runs newest first with 24 hour rows, so the hour starting at 01:00 sits at
        // index 23 - 1 = 22.
        AppDriver.await(() -> DateFormatter.format(yesterday, "MM-dd").contentEquals(timeline.binding.tvCalendar.getText())
                && timeline.recordPlayList.size() == 24 && timeline.recordPlayList.get(22).getClipsTime().size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecordVideoView player = video.recordPlayFragment.binding.videoPlayer;
        AppDriver.await(() -> player.mCurrentState == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING && player.mUrl.contains("/CAM957/cloud_"));
        // The greedy pattern keeps the digits between the last underscore and .mp4, which is the
        // start second. It must fall within yesterday's recording.
        long from = Long.parseLong(player.mUrl.replaceAll(".*_(\\d+)\\.mp4$", "$1"));
        assertTrue(from >= yesterday + 3600 && from < yesterday + 7200);
    }

    /** The calendar's cell of the day (seconds), in the month it shows. */
    private static View dayView(View view, long day) throws ReflectiveOperationException {
        // The cell is matched by its class's simple name and must be visible. getDate is fetched
        // by reflection and made accessible before it is called.
        if (view.getClass().getSimpleName().equals("DayView") && view.getVisibility() == View.VISIBLE) {
            java.lang.reflect.Method date = view.getClass().getMethod("getDate");
            date.setAccessible(true);
            // The cell's date in milliseconds must equal day * 1000 exactly, so day must be the
            // calendar's start of that day.
            if (((com.prolificinteractive.materialcalendarview.CalendarDay) date.invoke(view)).getDate().getTime() == day * 1000) {
                return view;
            }
        }
        // Searches children depth first and returns the first match. The loop only runs when view
        // is a ViewGroup, and null comes back when no visible cell matches.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = dayView(((android.view.ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theSdCardTimelineShowsTheCardsRecordingsAndPlaysFromTheCard() throws Exception {
        long day = DateFormatter.getTodayMillis() / 1000;
        // false stores this recording on the card, 00:02 to 00:08, apart from the cloud one.
        StandIns.VIDEO.addRecording("CAM958", false, day + 120, day + 480);
        VideoActivity video = openRecordedCamera("13900009058", "CAM958");
        RecordPlayUiFragment timeline = video.recordPlayUiFragment;
        AppDriver.await(() -> "共计3个录像".contentEquals(timeline.binding.totalRecordCount.getText()));
        app.settle();
        // The switch moves the timeline to the card's recordings. A clip ending at day + 480 can
        // only come from the card, since the cloud recording ends at day + 600.
        timeline.binding.alarmNotice.binding.switchRight.performClick();
        AppDriver.await(() -> timeline.recordPlayList.stream().anyMatch(hour -> !hour.getClipsTime().isEmpty()
                && hour.getClipsTime().get(0).getEnd_time() == day + 480));
        RecordPlayUiFragment grid = openEventGrid(video);
        AppDriver.item(grid.binding.eventRecycleView, 0).performClick();
        RecordVideoView player = video.recordPlayFragment.binding.videoPlayer;
        // The tapped event now plays from a card_ URL.
        AppDriver.await(() -> player.mCurrentState == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING && player.mUrl.contains("/CAM958/card_")
                && video.recordPlayFragment.isVisible());
    }

    @Test
    public void anEventVideoIsSelectedAndDeletedFromThePlaybackGrid() throws Exception {
        RecordPlayUiFragment timeline = openEventGrid(openRecordedCamera("13900009059", "CAM959"));
        // Manage mode lets tiles be picked. Selecting item 0 makes the delete button show a count
        // of one.
        timeline.binding.btnManage.performClick();
        AppDriver.item(timeline.binding.eventRecycleView, 0).findViewById(R.id.rightBottomIv).performClick();
        assertEquals("删除（1）", timeline.binding.btnDelete.getText().toString());
        timeline.binding.btnDelete.performClick();
        ((CenterTipDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        // After the confirm, the store keeps 2 of the 3 events and the total count follows.
        AppDriver.await(() -> StandIns.EVENTS.events("CAM959").size() == 2);
        AppDriver.await(() -> "共计2个录像".contentEquals(timeline.binding.totalRecordCount.getText()));
        assertEquals("删除成功", AppDriver.toast());
    }
}
