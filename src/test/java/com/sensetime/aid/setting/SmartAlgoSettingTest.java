package com.sensetime.aid.setting;

import static org.junit.Assert.assertEquals;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;
import com.sensetime.aid.setting.ui.DeviceSettingActivity;
import com.sensetime.aid.setting.ui.algo.SmartAlgoActivationActivity;
import com.sensetime.aid.setting.ui.detail.SmartAlgoSetActivity;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.video.ui.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SmartAlgoSettingTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private static List<String> names(List<ResponseMoreAlgoBean.Datadata.Listdata> items) {
        List<String> names = new ArrayList<>();
        for (ResponseMoreAlgoBean.Datadata.Listdata item : items) {
            names.add(item.getCmind_name());
        }
        return names;
    }

    @Test
    public void aiServicesOfACameraAndARuleSaved() throws Exception {
        String phone = "13900008020";
        app.signUp(phone);
        StandIns.DEVICES.addCamera(StandIns.ORGS.addSpace(StandIns.ORGS.addOrg(phone, "超市", 4), "门口"), "SC00000077", phone);
        StandIns.SERVICES.buy(phone, 3, 30);
        MainActivity main = app.next(MainActivity.class);
        AppDriver.await(() -> main.homePageFragment.viewModel.devices.size() > 1);
        AppDriver.item(main.homePageFragment.binding.rcDevicesList, 0).performClick();
        VideoActivity video = app.next(VideoActivity.class);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        video.findViewById(R.id.ivVideoSetting).performClick();
        DeviceSettingActivity settings = app.next(DeviceSettingActivity.class);

        settings.binding.baseIntelligence.binding.rootLayout.performClick();
        SmartAlgoActivationActivity services = app.next(SmartAlgoActivationActivity.class);
        AppDriver.await(() -> services.openedFragment.firstData.size() == 1);
        assertEquals(List.of("客流分析"), names(services.openedFragment.firstData));
        assertEquals(6, services.notOpenedFragment.firstData.size());

        AppDriver.item(services.openedFragment.binding.rvIapp, 0).findViewById(R.id.tvIsSet).performClick();
        SmartAlgoSetActivity rule = app.next(SmartAlgoSetActivity.class);
        AppDriver.await(() -> rule.algoSetDetail != null);
        assertEquals("客流分析", rule.binding.tvTitle.getText().toString());
        rule.binding.tvSave.performClick();
        AppDriver.await(() -> "设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
