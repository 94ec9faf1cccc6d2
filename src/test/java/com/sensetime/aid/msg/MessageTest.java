/*
 * Robolectric tests that drive the message centre through its real screens against the StandIns
 * stores, checking alerts, invitations, system notices and alert settings. Each test signs up its
 * own phone number, seeds the stores, then clicks widgets and waits on `AppDriver.await` until the
 * screen shows the expected state. Seeding and UI steps interleave, so the order matters: an event
 * added after a list has loaded is seen only after a pull or swipe reloads it. Every test gets a
 * fresh `AppDriver`, closed in `tearDown`.
 */
package com.sensetime.aid.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.library.bean.iot.MsgRecordBean;
import com.sensetime.aid.library.bean.msg.MsgInfo;
import com.sensetime.aid.msg.activity.AlarmEventDetailActivity;
import com.sensetime.aid.msg.activity.InviteMessageDetailActivity;
import com.sensetime.aid.msg.activity.MessageActivity;
import com.sensetime.aid.msg.activity.MessageSettingActivity;
import com.sensetime.aid.msg.activity.SystemMessageActivity;
import com.sensetime.aid.msg.fragment.MsgDetailFragment;
import com.sensetime.aid.msg.fragment.MsgMainFragment;
import com.sensetime.aid.msg.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.video.RecordPlayActivity;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.api.AppConfig;
import app.util2.DateFormatter;
import standin.EventStore;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Created anew before each test and closed after it, so no signed-in state or opened screen
     * carries over between tests.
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

    /** Signs up, with an organisation, a space and a camera in it; returns the main screen once it shows them. */
    private MainActivity mainWithCamera(String phone) throws Exception {
        app.signUp(phone);
        // The organisation must exist before `next(MainActivity)`, because the test then waits for
        // the main screen's header to show its name.
        String orgId = StandIns.ORGS.addOrg(phone, "我的家", 4);
        StandIns.ORGS.addDevice(StandIns.ORGS.addSpace(orgId, "客厅"), "CAM001", "门口");
        MainActivity main = app.next(MainActivity.class);
        AppDriver.await(() -> "我的家".contentEquals(main.binding.tvOrgName.getText()));
        return main;
    }

    private MsgMainFragment openMessageCenter(MainActivity main) throws Exception {
        // Starts from the home page's message button, so `MessageActivity` is reached the way a
        // user reaches it.
        main.homePageFragment.binding.imageButtonMsg.performClick();
        MsgMainFragment center = app.next(MessageActivity.class).mainFragment;
        // Both adapters are created asynchronously; tests touch them right after this returns, so
        // waiting here avoids null adapters.
        AppDriver.await(() -> center.alertAdapter != null && center.inviteAdapter != null);
        return center;
    }

    /** A finger drawn up the list on a phone-sized screen, the gesture that loads the next page at its end. */
    private static void swipeUp(SmartSwipeRefreshLayout layout) {
        // Touch handling needs a measured and laid-out view; without a size the refresh layout
        // would not see the drag at all.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1600);
        long t = SystemClock.uptimeMillis();
        // The finger goes down near the bottom at y=1400.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1400, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 16 ms apart, each 120 px higher, end at y=1400-10*120=200, far enough to
            // pass the load-more threshold.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 500 + i, 1400 - i * 120, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 510, 200, 0));
        // Runs the callbacks posted by the gesture so the page request is actually sent before the
        // caller starts awaiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAlertTabListsTheDaysEventsPagedRefreshedAndFilteredByTypeAndDay() throws Exception {
        String phone = "13900007001";
        MainActivity main = mainWithCamera(phone);
        // All seeded events are on today's date around 10:00, because the alert tab lists one day
        // at a time.
        long ten = DateFormatter.getTodayMillis(10, 0, 0);
        List<String> newestFirst = new ArrayList<>();
        // Inserting at index 0 leaves the list newest first: entry 0 is the 10:20 event (i=20) and
        // entry 20 is the 10:00 one, matching the order the app shows.
        for (int i = 0; i < 21; i++) {
            newestFirst.add(0, StandIns.EVENTS.addEvent("CAM001", 1, ten + i * 60_000L, EventStore.CLOUD_AND_SDCARD).pubId);
        }
        // A type-2 event at 09:59, older than every type-1 event, so it is last on the second page
        // and the only hit once filtered to type 2.
        String moving = StandIns.EVENTS.addEvent("CAM001", 2, ten - 60_000L, EventStore.CLOUD_AND_SDCARD).pubId;
        // Exactly one day earlier: absent from today's list and the only row once yesterday is
        // picked.
        String yesterday = StandIns.EVENTS.addEvent("CAM001", 2, ten - 86_400_000L, EventStore.CLOUD_AND_SDCARD).pubId;

        MsgMainFragment center = openMessageCenter(main);
        assertTrue(center.binding.layoutAlertMsg.getVisibility() == View.VISIBLE);
        assertEquals("我的家", center.binding.tvOrgName.getText().toString());
        // A page holds 20 rows, so of the 21 type-1 and 1 type-2 events today only the newest 20
        // arrive first.
        AppDriver.await(() -> center.alertAdapter.getMessages().size() == 20);
        assertEquals(newestFirst.subList(0, 20), AppDriver.names(center.alertAdapter.getMessages(), MsgRecordBean::getPub_id));

        // The second page brings the remaining two: the 10:00 type-1 event and `moving`, giving 22
        // rows.
        swipeUp(center.binding.refreshAlertMsg);
        AppDriver.await(() -> center.alertAdapter.getMessages().size() == 22);
        assertEquals(List.of(newestFirst.get(20), moving), AppDriver.names(center.alertAdapter.getMessages(), MsgRecordBean::getPub_id).subList(20, 22));

        // Added only after the list loaded, so it shows up just through the pull refresh below.
        String latest = StandIns.EVENTS.addEvent("CAM001", 1, ten + 30 * 60_000L, EventStore.CLOUD_AND_SDCARD).pubId;
        AppDriver.pull(center.binding.refreshAlertMsg);
        // A refresh drops the paged rows and reloads page one, so the count falls back to 20 with
        // the 10:30 event on top.
        AppDriver.await(() -> center.alertAdapter.getMessages().size() == 20
                && latest.equals(center.alertAdapter.getMessages().get(0).getPub_id()));

        // Lets pending work finish so the popup opens over a quiet screen.
        app.settle();
        center.binding.layoutType.performClick();
        assertTrue(center.typePopup.isShowing());
        RecyclerView base = center.typePopup.getContentView().findViewById(R.id.rv_msg_type_base);
        // Item 1 of the base type list selects type 2; the list then holds `moving` alone and the
        // header shows that type's label.
        AppDriver.item(base, 1).performClick();
        AppDriver.await(() -> AppDriver.names(center.alertAdapter.getMessages(), MsgRecordBean::getPub_id).equals(List.of(moving)));
        assertEquals("有人移动", center.binding.tvEventType.getText().toString());

        app.settle();
        center.binding.layoutDate.performClick();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(ten - 86_400_000L);
        // The picker receives yesterday's date; the type-2 filter from the step before stays
        // active, and `yesterday` is type 2, so it is the one row.
        center.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        center.datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await(() -> AppDriver.names(center.alertAdapter.getMessages(), MsgRecordBean::getPub_id).equals(List.of(yesterday)));
        // `Calendar.MONTH` is zero-based, so one is added to match the displayed month.
        assertEquals((day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日",
                center.binding.tvDate.getText().toString());
    }

    @Test
    public void aRowOpensTheEventWithItsCaptureBoxAndVideoAndItCanBeReportedAndDeleted() throws Exception {
        String phone = "13900007002";
        MainActivity main = mainWithCamera(phone);
        // Type 101 at 09:00 is the single event, and its title shows in the detail screen.
        EventStore.Event event = StandIns.EVENTS.addEvent("CAM001", 101, DateFormatter.getTodayMillis(9, 0, 0), EventStore.CLOUD_AND_SDCARD);
        MsgMainFragment center = openMessageCenter(main);
        AppDriver.await(() -> center.alertAdapter.getMessages().size() == 1);
        AppDriver.item(center.binding.rvAlertMsg, 0).performClick();

        AlarmEventDetailActivity detail = app.next(AlarmEventDetailActivity.class);
        assertEquals("陌生人出现", detail.binding.title.getText().toString());
        AppDriver.await(() -> detail.pagerAdapter.getCurrentFragment() != null);
        MsgDetailFragment card = (MsgDetailFragment) detail.pagerAdapter.getCurrentFragment();
        AppDriver.await(() -> card.binding.locImage.getVisibility() == View.VISIBLE);
        assertEquals(0.3f, card.binding.locImage.ratioLeft, 1e-6);
        assertEquals(0.2f, card.binding.locImage.ratioTop, 1e-6);
        assertEquals(0.7f, card.binding.locImage.ratioRight, 1e-6);
        assertEquals(0.8f, card.binding.locImage.ratioBottom, 1e-6);
        // The shown time is five seconds before the event time: an event at 09:00:00 reads
        // 08:59:55.
        assertEquals("发生时间：" + DateFormatter.formatMillis(event.eventTime - 5000, "yyyy-MM-dd HH:mm:ss"),
                card.binding.tvEventTime.getText().toString());
        // Tapping the card starts the recording player for this event, identified by device id and
        // pub id.
        card.binding.root.performClick();
        Intent video = AppDriver.peekStarted();
        assertEquals(RecordPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("CAM001", video.getStringExtra("device_id"));
        assertEquals(event.pubId, video.getStringExtra("event_id"));

        // The feedback request carries the space id, so it must be loaded before the report option
        // is used.
        AppDriver.await(() -> detail.viewModel.spaceId.getValue() != null);
        detail.binding.ivMore.performClick();
        // Option 1 of the more-panel opens the feedback sheet; option 0, used later, deletes.
        AppDriver.item(detail.optionPanel.recyclerView, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = detail.feedbackDialog.binding.getRoot();
        // Committing with no reason picked is refused with a toast and sends nothing.
        detail.feedbackDialog.binding.btCommit.performClick();
        assertEquals("请选择您要反馈的问题类型", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(com.sensetime.aid.library.base.R.id.radio_button2).performClick();
        detail.feedbackDialog.binding.btCommit.performClick();
        AppDriver.await(() -> StandIns.EVENTS.feedbacks("CAM001").size() == 1);
        assertEquals(2, StandIns.EVENTS.feedbacks("CAM001").get(0).getIntValue("problem_son_id"));
        // The report's start time is in seconds and, like the shown time, five seconds before the
        // event.
        assertEquals(event.eventTime / 1000 - 5, StandIns.EVENTS.feedbacks("CAM001").get(0).getLongValue("start_time"));
        assertEquals(detail.viewModel.spaceId.getValue(), StandIns.EVENTS.feedbacks("CAM001").get(0).getString("space_id"));
        AppDriver.await(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));

        app.settle();
        detail.binding.ivMore.performClick();
        // Deleting removes the event from the store, closes the detail and empties the message
        // centre's list still on the back stack.
        AppDriver.item(detail.optionPanel.recyclerView, 0).performClick();
        AppDriver.await(detail::isFinishing);
        assertTrue(StandIns.EVENTS.events("CAM001").isEmpty());
        AppDriver.await(() -> center.alertAdapter.getMessages().isEmpty());
    }

    @Test
    public void aPushClickOpensItsEventAndAnEventWithoutPubIdCannotBeDeleted() throws Exception {
        String phone = "13900007003";
        mainWithCamera(phone);
        EventStore.Event event = StandIns.EVENTS.addEvent("CAM001", 2, DateFormatter.getTodayMillis(8, 0, 0), EventStore.CLOUD_AND_SDCARD);
        // A tapped push notification opens the event detail straight from its URL, with no
        // message-centre screen in between.
        XGPushManager.clickNotification(RuntimeEnvironment.getApplication(), StandIns.EVENTS.pushUrl(event), null);
        AlarmEventDetailActivity detail = app.next(AlarmEventDetailActivity.class);
        assertEquals("有人移动", detail.binding.title.getText().toString());
        AppDriver.await(() -> detail.pagerAdapter.getCurrentFragment() != null);
        MsgDetailFragment card = (MsgDetailFragment) detail.pagerAdapter.getCurrentFragment();
        AppDriver.await(() -> card.binding.locImage.getVisibility() == View.VISIBLE);
        assertEquals(event.pubId, card.pubId);

        // The `event` field is itself a JSON string, hence the doubled escaping; it carries a
        // device and a name but no pub_id.
        String noPubId = "{\"event\":\"{\\\"device_id\\\":\\\"CAM001\\\",\\\"event_name\\\":\\\"有人移动\\\"}\"}";
        XGPushManager.clickNotification(RuntimeEnvironment.getApplication(),
                "xgscheme://com.sensetime.aid/message/alarm_event_detail?param1="
                        + URLEncoder.encode(noPubId, StandardCharsets.UTF_8), null);
        AlarmEventDetailActivity other = app.next(AlarmEventDetailActivity.class);
        // Deleting this event shows a toast, keeps the screen open and leaves the stored event
        // untouched.
        other.binding.ivMore.performClick();
        AppDriver.item(other.optionPanel.recyclerView, 0).performClick();
        assertEquals("pub_id not can be null", ShadowToast.getTextOfLatestToast());
        assertFalse(other.isFinishing());
        assertEquals(1, StandIns.EVENTS.events("CAM001").size());
    }

    @Test
    public void theInviteTabListsInvitationsAndAnswersFollowInTheOrganisations() throws Exception {
        String phone = "13900007004";
        String owner = "13900007005";
        MainActivity main = mainWithCamera(phone);
        AppDriver.otherAccount(owner);
        String school = StandIns.ORGS.addOrg(owner, "阳光幼儿园", 1);
        // Each invitation names a space in the inviting organisation; the phone being invited is
        // the test's own account.
        StandIns.ORGS.invite(school, phone, StandIns.ORGS.addSpace(school, "教室"));
        String home = StandIns.ORGS.addOrg(owner, "夕阳养老院", 2);
        StandIns.ORGS.invite(home, phone, StandIns.ORGS.addSpace(home, "大厅"));

        MsgMainFragment center = openMessageCenter(main);
        center.binding.tabInviteMsg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, center.binding.layoutInviteMsg.getVisibility());
        // The invitation list is newest first, so the later invitation is row 0.
        AppDriver.await(() -> AppDriver.names(center.inviteAdapter.getMessages(), MsgInfo::getName).equals(List.of("夕阳养老院", "阳光幼儿园")));

        // Row 0 is refused and row 1 accepted, so the two answers can be told apart afterwards.
        AppDriver.item(center.binding.rvInviteMsg, 0).performClick();
        InviteMessageDetailActivity refuse = app.next(InviteMessageDetailActivity.class);
        assertEquals("夕阳养老院", refuse.binding.tvName.getText().toString());
        refuse.findViewById(R.id.bt_reject).performClick();
        AppDriver.await(refuse::isFinishing);
        app.settle();
        AppDriver.item(center.binding.rvInviteMsg, 1).performClick();
        InviteMessageDetailActivity accept = app.next(InviteMessageDetailActivity.class);
        accept.findViewById(R.id.bt_accept).performClick();
        AppDriver.await(accept::isFinishing);

        // The main screen learns of the joined organisation only after its own refresh.
        AppDriver.pull(main.homePageFragment.binding.swipeRefreshLayout);
        AppDriver.await(() -> {
            List<String> orgs = AppDriver.names(main.viewModel.orgList, org -> org.name);
            return orgs.contains("阳光幼儿园") && !orgs.contains("夕阳养老院") && orgs.contains("我的家");
        });
        AppDriver.pull(center.binding.refreshInviteMsg);
        // After a refresh the accepted invitation has status 2 and the refused one 3.
        AppDriver.await(() -> center.inviteAdapter.getMessages().get(1).getCtr_status() == 2);
        assertEquals(3, center.inviteAdapter.getMessages().get(0).getCtr_status());
        app.settle();
        AppDriver.item(center.binding.rvInviteMsg, 1).performClick();
        InviteMessageDetailActivity answered = app.next(InviteMessageDetailActivity.class);
        // An answered invitation opens without its accept and refuse buttons.
        assertEquals(View.GONE, answered.binding.layoutOperation.getVisibility());
    }

    @Test
    public void systemMessagesAreListedTenAPage() throws Exception {
        String phone = "13900007006";
        MainActivity main = mainWithCamera(phone);
        // Twelve messages, message 12 added last, so it is the newest.
        for (int i = 1; i <= 12; i++) {
            StandIns.MESSAGES.addMessage(phone, 2, "系统通知" + i, "内容" + i);
        }
        main.homePageFragment.binding.imageButtonMsgSys.performClick();
        SystemMessageActivity system = app.next(SystemMessageActivity.class);
        // Ten to a page: the first load holds messages 12 down to 3.
        AppDriver.await(() -> system.inviteAdapter.getMessages().size() == 10);
        assertEquals("系统通知12", system.inviteAdapter.getMessages().get(0).getName());
        swipeUp(system.binding.refreshLayout);
        AppDriver.await(() -> system.inviteAdapter.getMessages().size() == 12);
        assertEquals("系统通知1", system.inviteAdapter.getMessages().get(11).getName());
        // A swipe past the last page adds nothing and the app shows a toast instead.
        swipeUp(system.binding.refreshLayout);
        AppDriver.await(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, system.inviteAdapter.getMessages().size());
    }

    @Test
    public void messageSettingsLoadSaveAndShowNextTime() throws Exception {
        String phone = "13900007007";
        MsgMainFragment center = openMessageCenter(mainWithCamera(phone));
        center.binding.viewSetting.performClick();
        MessageSettingActivity setting = app.next(MessageSettingActivity.class);
        // The end time is the last field to fill in, so waiting on it means the saved settings
        // have loaded.
        AppDriver.await(() -> "23:59".contentEquals(setting.binding.tvEndTime.getText()));
        assertEquals("00:00", setting.binding.tvStartTime.getText().toString());
        assertTrue(setting.binding.switchAlert.isChecked());
        assertTrue(setting.binding.btnDay7.isSelected());

        // Each day button toggles on click; after saving, days 6 and 7 come back unselected while
        // day 5 keeps its selection.
        setting.binding.btnDay6.performClick();
        setting.binding.btnDay7.performClick();
        setting.binding.tvStartTime.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time picker's positive button writes the chosen time as zero-padded HH:mm.
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("08:30", setting.binding.tvStartTime.getText().toString());
        // Switching alerts off hides the detail rows, yet the edited time and days are still
        // saved.
        setting.binding.switchAlert.performClick();
        assertEquals(View.GONE, setting.binding.layoutDetail.getVisibility());
        // The title bar's right text saves the settings and closes the screen; reopening shows
        // what was stored.
        setting.binding.titleBar.rightTextView.performClick();
        AppDriver.await(setting::isFinishing);

        app.settle();
        center.binding.viewSetting.performClick();
        MessageSettingActivity again = app.next(MessageSettingActivity.class);
        AppDriver.await(() -> "08:30".contentEquals(again.binding.tvStartTime.getText()));
        assertFalse(again.binding.switchAlert.isChecked());
        assertTrue(again.binding.btnDay5.isSelected());
        assertFalse(again.binding.btnDay6.isSelected());
        assertFalse(again.binding.btnDay7.isSelected());
    }

    /** A second account, registered on the stand-in server as its own phone would. */
}
