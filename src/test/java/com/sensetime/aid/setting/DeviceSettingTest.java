package com.sensetime.aid.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.sensetime.aid.AppDriver;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.setting.dialog.AngleDialog;
import com.sensetime.aid.setting.ui.DeviceSettingActivity;
import com.sensetime.aid.thirdview.CenterTipDialog;
import com.sensetime.aid.ui.home.HomePageFragment;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.video.ui.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest {

    private static final String CAMERA = "SC00000042";

    private AppDriver app;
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
        return StandIns.DEVICES.addCamera(StandIns.ORGS.addSpace(StandIns.ORGS.addOrg(phone, "我的店", 4), "前台"), CAMERA, phone);
    }

    /** Home → the camera's live video → its settings. */
    private DeviceSettingActivity openSettings() throws Exception {
        main = app.next(MainActivity.class);
        HomePageFragment home = main.homePageFragment;
        AppDriver.await(() -> home.viewModel.devices.size() > 1);
        AppDriver.item(home.binding.rcDevicesList, 0).performClick();
        VideoActivity video = app.next(VideoActivity.class);
        app.settle();
        video.findViewById(com.sensetime.aid.device.R.id.ivVideoSetting).performClick();
        return app.next(DeviceSettingActivity.class);
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static JSONObject setting(String deviceId) {
        return StandIns.ORGS.device(deviceId).getJSONObject("device_setting");
    }

    @Test
    public void statusLightWatermarkFlipAndRemove() throws Exception {
        camera("13900008010");
        DeviceSettingActivity settings = openSettings();
        assertTrue(settings.binding.stateLight.isSwitchOn());
        settings.binding.stateLight.binding.rootLayout.performClick();
        AppDriver.await(() -> setting(CAMERA).getIntValue("light_status") == 2 && settings.binding.stateLight.enabled);
        assertEquals(settings.getString(R.string.light_status_set_success), toast());

        settings.binding.videoWaterMark.binding.rootLayout.performClick();
        AppDriver.await(() -> setting(CAMERA).getIntValue("avwatermark_status") == 1 && settings.binding.videoWaterMark.enabled);
        assertEquals(settings.getString(R.string.water_mark_open), toast());

        settings.binding.frameFlip.binding.rootLayout.performClick();
        ((AngleDialog) ShadowDialog.getLatestDialog()).binding.angleUnNormel.performClick();
        AppDriver.await(() -> setting(CAMERA).getIntValue("angle") == 180
                && settings.getString(R.string.un_normal_camera).contentEquals(settings.binding.frameFlip.getRightText()));

        settings.findViewById(R.id.tvRemoveDevice).performClick();
        ((CenterTipDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        AppDriver.await(settings::isFinishing);
        assertNull(StandIns.ORGS.device(CAMERA));
        HomePageFragment home = main.homePageFragment;
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(home.binding.swipeRefreshLayout)).onRefresh();
        AppDriver.await(() -> deviceIds(home.viewModel.devices).equals(List.of("-1234")));
    }

    private static List<String> deviceIds(List<DevBean> devices) {
        List<String> ids = new ArrayList<>();
        for (DevBean device : devices) {
            ids.add(device.device_id);
        }
        return ids;
    }
}
