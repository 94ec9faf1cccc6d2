/*
 * Drives a camera's settings screens end to end under Robolectric. Each test signs up an account
 * and seeds an organisation, a space and the camera through StandIns. It then opens the settings
 * from the home page by way of the live video, and checks both the screens and the camera's stored
 * record after each change. The main and video fields hold the screens that openSettings and
 * reopenSettings pass through, so backHome can close them and refresh home before the settings
 * open again. Every test uses the same camera id under its own account.
 */
package com.sensetime.aid.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.sensetime.aid.AppDriver;
import com.sensetime.aid.device.R;
import com.sensetime.aid.setting.dialog.AngleDialog;
import com.sensetime.aid.setting.ui.DeviceSettingActivity;
import com.sensetime.aid.setting.dialog.RebootDialog;
import com.sensetime.aid.setting.dialog.RecordMealDialog;
import com.sensetime.aid.setting.ui.CloudRecordSettingActivity;
import com.sensetime.aid.setting.dialog.ResetCardDialog;
import com.sensetime.aid.setting.dialog.UpgradeDialog;
import com.sensetime.aid.setting.ui.CameraInfoActivity;
import com.sensetime.aid.setting.ui.CameraNameActivity;
import com.sensetime.aid.setting.ui.IdCardActivity;
import com.sensetime.aid.setting.ui.SleepSettingActivity;
import com.sensetime.aid.setting.ui.SpaceActivity;
import com.sensetime.aid.setting.ui.UpgradeActivity;
import com.sensetime.aid.setting.ui.VoiceActivity;
import com.sensetime.aid.thirdview.CenterTipDialog;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.video.ui.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest {

    private static final String CAMERA = "SC00000042";

    private AppDriver app;
    /**
     * Set by openSettings and reused by reopenSettings, backHome and the checks on the home device
     * list.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** An account with a camera in its space; returns the camera's stand-in record. */
    private JSONObject camera(String phone) throws Exception {
        app.signUp(phone);
        // Creates an organisation, a space named 前台 inside it, and the camera in that space, owned
        // by the new account.
        return StandIns.DEVICES.addCamera(StandIns.ORGS.addSpace(StandIns.ORGS.addOrg(phone, "我的店", 4), "前台"), CAMERA, phone);
    }

    /** Home → the camera's live video → its settings. */
    private DeviceSettingActivity openSettings() throws Exception {
        main = app.next(MainActivity.class);
        return reopenSettings();
    }

    /** The home page's first camera → its live video → its settings. */
    private DeviceSettingActivity reopenSettings() throws Exception {
        // Keeps the video screen so that backHome can finish it along with the settings.
        video = app.openCameraSettings(main);
        return app.next(DeviceSettingActivity.class);
    }

    private VideoActivity video;

    /** Back from the settings and the live video to home, pulled to reload. */
    private void backHome(DeviceSettingActivity settings) throws Exception {
        settings.finish();
        video.finish();
        app.settle();
        // The refresh reloads the home device list, which the tests wait on before reopening the
        // settings.
        pullHome();
    }

    private void pullHome() throws ReflectiveOperationException {
        AppDriver.pull(main.homePageFragment.binding.swipeRefreshLayout);
    }

    private static JSONObject setting(String deviceId) {
        // Read afresh on every call, so the awaits below poll the stored value.
        return StandIns.ORGS.device(deviceId).getJSONObject("device_setting");
    }

    @Test
    public void statusLightWatermarkFlipAndRemove() throws Exception {
        camera("13900008010");
        DeviceSettingActivity settings = openSettings();
        // The light switch starts on, so the tap flips it and the stored light_status changes.
        assertTrue(settings.binding.stateLight.isSwitchOn());
        settings.binding.stateLight.binding.rootLayout.performClick();
        // Waits for both the stored value and the row's enabled flag before the toast is checked.
        AppDriver.await(() -> setting(CAMERA).getIntValue("light_status") == 2 && settings.binding.stateLight.enabled);
        assertEquals(settings.getString(R.string.light_status_set_success), AppDriver.toast());

        settings.binding.videoWaterMark.binding.rootLayout.performClick();
        AppDriver.await(() -> setting(CAMERA).getIntValue("avwatermark_status") == 1 && settings.binding.videoWaterMark.enabled);
        assertEquals(settings.getString(R.string.water_mark_open), AppDriver.toast());

        // Flipping opens an angle dialog; picking angleUnNormel stores angle 180, and the row then
        // shows the un_normal_camera text.
        settings.binding.frameFlip.binding.rootLayout.performClick();
        ((AngleDialog) ShadowDialog.getLatestDialog()).binding.angleUnNormel.performClick();
        AppDriver.await(() -> setting(CAMERA).getIntValue("angle") == 180
                && settings.getString(R.string.un_normal_camera).contentEquals(settings.binding.frameFlip.getRightText()));

        // Removing asks for confirmation. Afterwards the camera's record is gone, and after a
        // refresh home lists only the entry "-1234".
        settings.findViewById(R.id.tvRemoveDevice).performClick();
        ((CenterTipDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        AppDriver.await(settings::isFinishing);
        assertNull(StandIns.ORGS.device(CAMERA));
        pullHome();
        AppDriver.await(() -> AppDriver.names(main.homePageFragment.viewModel.devices, d -> d.device_id).equals(List.of("-1234")));
    }

    @Test
    public void offlineSleepingAndSharedCamerasAreRefused() throws Exception {
        String owner = "13900008011";
        String member = "13900008012";
        app.signUp(owner);
        String orgId = StandIns.ORGS.addOrg(owner, "总店", 4);
        String hall = StandIns.ORGS.addSpace(orgId, "大厅");
        StandIns.DEVICES.addCamera(hall, CAMERA, owner);
        StandIns.DEVICES.setOnline(CAMERA, false);
        // The owner seeds an offline camera, then the session is cleared so the member can sign up
        // and be given the hall.
        user.UserManager.getInstance().clear();
        app.signUp(member);
        StandIns.ORGS.addMember(orgId, member, hall);

        DeviceSettingActivity settings = openSettings();
        settings.binding.stateLight.binding.rootLayout.performClick();
        // Offline is checked first: the tap is refused with the offline toast.
        assertEquals(settings.getString(R.string.camera_offlane_cant_setting), AppDriver.toast());
        // After 200 ms of main-looper time the switch still shows on, so the refused tap left it
        // unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertTrue(settings.binding.stateLight.isSwitchOn());
        // shared: the rows of the owner's settings are shut
        settings.binding.cameraName.binding.rootLayout.performClick();
        assertFalse(AppDriver.started(CameraNameActivity.class));

        StandIns.DEVICES.setOnline(CAMERA, true);
        StandIns.ORGS.device(CAMERA).put("sleep_status", 1);
        backHome(settings);
        // The settings are reopened only after home carries the new sleep status; the sleeping
        // toast then refuses the tap.
        AppDriver.await(() -> main.homePageFragment.viewModel.devices.get(0).sleep_status == 1);
        DeviceSettingActivity asleep = reopenSettings();
        asleep.binding.videoWaterMark.binding.rootLayout.performClick();
        assertEquals(asleep.getString(R.string.camera_sleeping_cant_setting), AppDriver.toast());

        StandIns.ORGS.device(CAMERA).put("sleep_status", 2);
        backHome(asleep);
        AppDriver.await(() -> main.homePageFragment.viewModel.devices.get(0).sleep_status == 2);
        DeviceSettingActivity awake = reopenSettings();
        // Awake and online, only the sharing check is left, and the refusal comes back with the
        // server's own text.
        awake.binding.stateLight.binding.rootLayout.performClick();
        AppDriver.await(() -> "分享的设备无权操作".equals(AppDriver.toast()));
        // The toast count after the refusal is kept, so settling can be shown to add no further
        // toasts.
        int refusals = ShadowToast.shownToastCount();
        app.settle();
        // the switch is back on and takes taps, and no other light request went out (each is refused with a toast)
        assertTrue(awake.binding.stateLight.isSwitchOn() && awake.binding.stateLight.enabled);
        assertEquals(refusals, ShadowToast.shownToastCount());
    }

    @Test
    public void cameraInfoRebootRenameSpaceAndVolume() throws Exception {
        String phone = "13900008013";
        JSONObject record = camera(phone);
        // A second space gives the space screen two rows: 前台 at row 0 and 仓库 at row 1.
        StandIns.ORGS.addSpace(StandIns.ORGS.orgs(phone).get(0).getString("org_id"), "仓库");
        DeviceSettingActivity settings = openSettings();

        settings.binding.camearInfo.binding.rootLayout.performClick();
        CameraInfoActivity info = app.next(CameraInfoActivity.class);
        // The camera starts on firmware 1.0.0, which the upgrade test later raises.
        assertEquals("1.0.0", info.binding.macVersion.getRightText().toString());
        info.binding.reStartDevice.performClick();
        ((RebootDialog) ShadowDialog.getLatestDialog()).binding.confirmText.performClick();
        // Rebooting closes the info screen and stamps reboot_time on the camera's record.
        AppDriver.await(() -> info.isFinishing() && record.getLongValue("reboot_time") > 0);
        app.settle();

        settings.binding.cameraName.binding.rootLayout.performClick();
        CameraNameActivity name = app.next(CameraNameActivity.class);
        // An empty name is refused, and the rename screen stays open.
        name.binding.cameraNameEdit.setText("");
        name.binding.saveText.performClick();
        AppDriver.await(() -> "设备名称不能为空".equals(AppDriver.toast()));
        assertFalse(name.isFinishing());
        name.binding.cameraNameEdit.setText("收银台");
        name.binding.saveText.performClick();
        AppDriver.await(() -> name.isFinishing() && "收银台".equals(StandIns.ORGS.device(CAMERA).getString("alias_name")));
        app.settle();

        // Each move waits until the account's own view of its organisations puts the camera in the
        // named space.
        moveTo(settings, phone, 1, "仓库");
        // and back to the space the home page shows
        moveTo(settings, phone, 0, "前台");

        settings.binding.modulation.binding.rootLayout.performClick();
        VoiceActivity voice = app.next(VoiceActivity.class);
        // Volume starts at 50; the saved 80 is checked on the stored setting.
        assertEquals(50, voice.binding.seekBar.getProgress());
        voice.binding.seekBar.setProgress(80);
        voice.binding.tvSave.performClick();
        AppDriver.await(() -> voice.isFinishing() && setting(CAMERA).getIntValue("voice") == 80);

        // a move the server refuses, the camera being removed meanwhile: the space screen stays, its loading gone
        app.settle();
        SpaceActivity space = pickSpace(settings, 1);
        // The record is removed after the space is picked but before saving, so the save fails on
        // the server.
        StandIns.ORGS.removeDevice(CAMERA);
        space.binding.tvSave.performClick();
        // The loading dialog shows at once and is hidden again when the failure comes back.
        assertTrue(space.loadingDialog.isShowing());
        AppDriver.await(() -> !space.loadingDialog.isShowing());
        assertFalse(space.isFinishing());
    }

    @Test
    public void sleepScheduleSdCardAndFirmware() throws Exception {
        JSONObject record = camera("13900008014");
        DeviceSettingActivity settings = openSettings();

        settings.binding.sleepSetting.binding.rootLayout.performClick();
        SleepSettingActivity sleep = app.next(SleepSettingActivity.class);
        // Turns the schedule on, which is saved as status 1.
        sleep.binding.sleepSetSwitch.binding.rootLayout.performClick();
        sleep.binding.startTime.binding.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Hour item 22 is saved as hour 22 and minute item 1 as minute 30; the end time sets hour
        // item 6 and leaves its minute at 0.
        sleep.startTimeDialog.hourWheel.setCurrentItem(22);
        sleep.startTimeDialog.minuteWheel.setCurrentItem(1);
        sleep.startTimeDialog.confirmButton.performClick();
        sleep.binding.endTime.binding.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sleep.endTimeDialog.hourWheel.setCurrentItem(6);
        sleep.endTimeDialog.confirmButton.performClick();
        // Monday and Friday, or Tuesday and Saturday on those days, so the camera stays awake for what follows
        boolean shifted = List.of(DayOfWeek.MONDAY, DayOfWeek.FRIDAY).contains(LocalDate.now().getDayOfWeek());
        (shifted ? sleep.binding.tuesday : sleep.binding.monday).setChecked(true);
        (shifted ? sleep.binding.saturday : sleep.binding.friday).setChecked(true);
        sleep.binding.tvSave.performClick();
        AppDriver.await(sleep::isFinishing);
        JSONObject saved = setting(CAMERA).getJSONObject("sleep_setting");
        // The week string has one digit per day starting from Sunday: Monday and Friday give
        // 0100010, and Tuesday and Saturday give 0010001.
        assertEquals(shifted ? "0010001" : "0100010", saved.getString("week"));
        assertEquals(1, saved.getIntValue("status"));
        assertEquals(List.of(22, 30, 6, 0), List.of(saved.getJSONObject("day").getIntValue("start_hour"),
                saved.getJSONObject("day").getIntValue("start_min"), saved.getJSONObject("day").getIntValue("end_hour"),
                saved.getJSONObject("day").getIntValue("end_min")));
        app.settle();
        settings.binding.sleepSetting.binding.rootLayout.performClick();
        SleepSettingActivity again = app.next(SleepSettingActivity.class);
        // Reopened, the screen reads the saved times back as 22:30 and 06:00.
        assertEquals("22:30", again.binding.startTime.getRightText().toString());
        assertEquals("06:00", again.binding.endTime.getRightText().toString());
        // Comparing with != shifted makes the check hold either way: Monday and Friday are ticked
        // in the normal case and both unticked when the shifted days were used, while Sunday is
        // ticked in neither case.
        assertTrue(again.binding.monday.isChecked() != shifted && again.binding.friday.isChecked() != shifted && !again.binding.sunday.isChecked());
        again.finish();
        app.settle();

        // The card screen is opened only once the settings have loaded the SD card data.
        AppDriver.await(() -> settings.sdCardData != null);
        settings.binding.idCardSet.binding.rootLayout.performClick();
        IdCardActivity card = app.next(IdCardActivity.class);
        // Used and total space come from the record: 10G used of 30G.
        AppDriver.await(() -> "已用容量:10G".equals(card.binding.tvUsed.getText().toString()));
        assertEquals("存储总量：30G", card.binding.tvTotal.getText().toString());
        card.binding.btnFormat.performClick();
        ((ResetCardDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        // Formatting is checked on the record: free space equals total space afterwards.
        AppDriver.await(() -> card.isFinishing() && record.getJSONObject("sd_card").getLongValue("free_size")
                == record.getJSONObject("sd_card").getLongValue("total_size"));
        app.settle();

        // The firmware row offers 1.1.0 before the upgrade screen is opened.
        assertEquals("可升级到v1.1.0", settings.binding.firmwareVersion.getRightText().toString());
        settings.binding.firmwareVersion.binding.rootLayout.performClick();
        UpgradeActivity upgrade = app.next(UpgradeActivity.class);
        AppDriver.await(() -> "最新固件版本：1.1.0".equals(upgrade.binding.secondText.getText().toString()));
        assertEquals("当前固件版本：1.0.0", upgrade.binding.firstText.getText().toString());
        upgrade.binding.secondContainer.performClick();
        ((UpgradeDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        // Confirming the upgrade sets the record's software_version to 1.1.0.
        AppDriver.await(() -> "1.1.0".equals(record.getString("software_version")));

        // opened again, the settings show the schedule as on, though the camera is awake
        upgrade.finish();
        backHome(settings);
        // The reopen waits until home has loaded the saved schedule status.
        AppDriver.await(() -> main.homePageFragment.viewModel.devices.get(0).device_setting.sleep_setting.status == 1);
        assertEquals(settings.getString(R.string.open), reopenSettings().binding.sleepSetting.getRightText().toString());
    }

    @Test
    public void theCloudRecordingPackageInUseIsChosen() throws Exception {
        String phone = "13900008015";
        camera(phone);
        String orgId = StandIns.ORGS.orgs(phone).get(0).getString("org_id");
        // There are three orders, two paid and one left unpaid, so the package list shows two.
        String first = StandIns.PAY.createCloudOrder(phone, orgId, 1, "7天快照", 990, CAMERA);
        String second = StandIns.PAY.createCloudOrder(phone, orgId, 2, "30天录制", 2990, CAMERA);
        StandIns.PAY.createCloudOrder(phone, orgId, 2, "未付款", 2990, CAMERA);
        StandIns.PAY.markPaid(first);
        StandIns.PAY.markPaid(second);
        DeviceSettingActivity settings = openSettings();
        settings.binding.cloudRecordSet.binding.rootLayout.performClick();
        CloudRecordSettingActivity packages = app.next(CloudRecordSettingActivity.class);
        AppDriver.await(() -> packages.orderList.size() == 2);
        android.view.View row = AppDriver.item(packages.binding.recyclerView, 1);
        // Row 1 offers to take effect now.
        assertEquals("立即生效", ((android.widget.TextView) row.findViewById(R.id.stateTv)).getText().toString());
        row.findViewById(R.id.stateTv).performClick();
        ((RecordMealDialog) ShadowDialog.getLatestDialog()).binding.confirmText.performClick();
        // Afterwards row 1's open_states is 1 and row 0's is 0.
        AppDriver.await(() -> "设置套餐生效成功".equals(AppDriver.toast()) && packages.orderList.get(1).getOpen_states() == 1
                && packages.orderList.get(0).getOpen_states() == 0);
    }

    /** From the settings, the space screen with the row of its two spaces picked. */
    private SpaceActivity pickSpace(DeviceSettingActivity settings, int row) throws Exception {
        settings.binding.belongSpace.binding.rootLayout.performClick();
        SpaceActivity space = app.next(SpaceActivity.class);
        // Waits for the account's two spaces before a row is picked.
        AppDriver.await(() -> space.spaceList.size() == 2);
        space.binding.ivRight.performClick();
        AppDriver.item(space.binding.recyclerView, row).performClick();
        return space;
    }

    /** From the settings, the space screen: picks the row and saves; returns once the camera is in that space. */
    private void moveTo(DeviceSettingActivity settings, String phone, int row, String name) throws Exception {
        SpaceActivity space = pickSpace(settings, row);
        // The picked row's name shows as the chosen space before saving.
        assertEquals(name, space.binding.tvSpaceName.getText().toString());
        space.binding.tvSave.performClick();
        // Done only when the screen closes and the account's organisations place the camera in
        // that space.
        AppDriver.await(() -> space.isFinishing() && name.equals(spaceOf(phone, CAMERA)));
        app.settle();
    }

    /** The name of the space that holds the device, as the account sees its organisations. */
    private static String spaceOf(String phone, String deviceId) {
        // Walks every organisation, space and device the account sees, and returns the first space
        // holding the device, or null when none does, as after the device is removed.
        for (JSONObject org : StandIns.ORGS.orgs(phone)) {
            for (Object space : org.getJSONArray("space_list")) {
                for (Object device : ((JSONObject) space).getJSONArray("device_list")) {
                    if (deviceId.equals(((JSONObject) device).getString("device_id"))) {
                        return ((JSONObject) space).getString("name");
                    }
                }
            }
        }
        return null;
    }
}
