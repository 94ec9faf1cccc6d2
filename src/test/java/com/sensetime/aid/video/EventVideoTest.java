/*
 * Walks the app from the home page through the message centre to the single-recording screen, then
 * checks event playback, speed change, download and deletion against the StandIns stores. Each
 * test seeds a user, an org with one camera, a recording around 09:00 today and one event at
 * 09:00. openNewestAlertVideo then opens the message centre, the alert detail and
 * RecordPlayActivity in that order, and each step waits on data the previous screen has loaded.
 * The AppDriver built before each test is closed after it.
 */
package com.sensetime.aid.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.msg.activity.AlarmEventDetailActivity;
import com.sensetime.aid.msg.activity.MessageActivity;
import com.sensetime.aid.msg.fragment.MsgDetailFragment;
import com.sensetime.aid.msg.fragment.MsgMainFragment;
import com.sensetime.aid.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.util2.DateFormatter;
import standin.EventStore;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class EventVideoTest {

    /**
     * Built fresh in setUp and closed in tearDown; each screen a test reaches comes from its next
     * or recreate calls.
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

    /** Opens the newest alert of the message centre and its video, the single recording screen. */
    private RecordPlayActivity openNewestAlertVideo(MainActivity main) throws Exception {
        // Tapping only after the seeded org's name shows keeps the tap from racing the home page's
        // load.
        AppDriver.await(() -> "我的家".contentEquals(main.binding.tvOrgName.getText()));
        main.homePageFragment.binding.imageButtonMsg.performClick();
        MsgMainFragment center = app.next(MessageActivity.class).mainFragment;
        // The adapter is null until the centre has loaded, so both checks are needed before item
        // 0, the newest alert, is tapped.
        AppDriver.await(() -> center.alertAdapter != null && !center.alertAdapter.getMessages().isEmpty());
        AppDriver.item(center.binding.rvAlertMsg, 0).performClick();
        AlarmEventDetailActivity detail = app.next(AlarmEventDetailActivity.class);
        AppDriver.await(() -> detail.pagerAdapter.getCurrentFragment() != null);
        MsgDetailFragment card = (MsgDetailFragment) detail.pagerAdapter.getCurrentFragment();
        // The card's root is tapped only once locImage is visible; that tap opens the recording
        // screen.
        AppDriver.await(() -> card.binding.locImage.getVisibility() == android.view.View.VISIBLE);
        card.binding.root.performClick();
        return app.next(RecordPlayActivity.class);
    }

    @Test
    public void anAlertsVideoPlaysDownloadsToAFileAndIsDeleted() throws Exception {
        app.signUp("13900009061");
        String org = StandIns.ORGS.addOrg("13900009061", "我的家", 4);
        StandIns.ORGS.addDevice(StandIns.ORGS.addSpace(org, "客厅"), "CAM961", "门口");
        long nine = DateFormatter.getTodayMillis(9, 0, 0);
        // The store takes seconds and the event takes milliseconds. nine / 1000 - 60 to nine /
        // 1000 + 600 spans one minute before to ten minutes after 09:00, so the event at nine lies
        // inside the recording.
        StandIns.VIDEO.addRecording("CAM961", true, nine / 1000 - 60, nine / 1000 + 600);
        EventStore.Event event = StandIns.EVENTS.addEvent("CAM961", 2, nine, EventStore.CLOUD_AND_SDCARD);
        MainActivity main = app.next(MainActivity.class);
        RecordPlayActivity player = openNewestAlertVideo(main);

        AppDriver.await(() -> player.binding.videoView.mCurrentState == com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(player.binding.videoView.mUrl, player.binding.videoView.mUrl.contains("/standin/video/CAM961/"));

        player.binding.videoView.speedText.performClick();
        assertTrue(player.binding.videoView.speedDialog.isShowing());
        player.binding.videoView.speedDialog.binding.speed2xText.performClick();
        assertEquals("2X", player.binding.videoView.speedText.getText().toString());
        // The dialog choice must reach both the label and the shared PlaybackState instance.
        assertEquals(2, recordplay.PlaybackState.getInstance().speed);

        app.settle();
        player.binding.ivDownload.performClick();
        AppDriver.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("视频已下载至："));
        // The toast text is the fixed prefix followed by the saved file's path, so cutting off the
        // prefix's length leaves the path.
        File file = new File(ShadowToast.getTextOfLatestToast().substring("视频已下载至：".length()));
        // The file names the event's pubId and a span from 5 s before to 15 s after it: an event
        // at T seconds gives T-5 to T+15, a 20 s clip.
        assertEquals("video CAM961 event " + event.pubId + " " + (nine / 1000 - 5) + "-" + (nine / 1000 + 15), new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));

        app.settle();
        player.binding.ivDelete.performClick();
        // Deleting closes the screen. Afterwards the store has no event for the camera, and the
        // activity's pubIds begins with the deleted event's id.
        AppDriver.await(player::isFinishing);
        assertTrue(StandIns.EVENTS.events("CAM961").isEmpty());
        assertEquals(event.pubId, player.pubIds.get(0));
    }

    @Test
    public void anEventOnlyOnTheSdCardPlaysFromItButHasNoFileToDownload() throws Exception {
        app.signUp("13900009062");
        String org = StandIns.ORGS.addOrg("13900009062", "我的家", 4);
        StandIns.ORGS.addDevice(StandIns.ORGS.addSpace(org, "客厅"), "CAM962", "门口");
        long nine = DateFormatter.getTodayMillis(9, 0, 0);
        // false puts the recording on the card, and NO_CLOUD_BUT_SDCARD gives the event no cloud
        // copy, so the player's URL is a /card_ one.
        StandIns.VIDEO.addRecording("CAM962", false, nine / 1000 - 60, nine / 1000 + 600);
        StandIns.EVENTS.addEvent("CAM962", 2, nine, EventStore.NO_CLOUD_BUT_SDCARD);
        RecordPlayActivity player = openNewestAlertVideo(app.next(MainActivity.class));
        AppDriver.await(() -> player.binding.videoView.mCurrentState == com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(player.binding.videoView.mUrl, player.binding.videoView.mUrl.contains("/card_"));
        // the play button pauses the video and plays it on
        player.binding.ivPlay.performClick();
        // Both directions are awaited, so the second tap is not sent before the first has taken
        // effect.
        AppDriver.await(() -> !player.binding.videoView.playerBridge.isPlaying());
        player.binding.ivPlay.performClick();
        AppDriver.await(() -> player.binding.videoView.playerBridge.isPlaying());
        player.binding.ivDownload.performClick();
        // With no cloud copy, the download ends in the server-error toast instead of a file path.
        AppDriver.await(() -> "服务器异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        // turned with the download dialog up, the screen comes back with the dialog
        RecordPlayActivity turned = app.recreate(player);
        // The dialog is looked up by its VideoDownloadDialog tag on the new instance, so it must
        // have been restored with the activity.
        assertTrue(turned.getSupportFragmentManager().findFragmentByTag("VideoDownloadDialog").isAdded());
    }
}
