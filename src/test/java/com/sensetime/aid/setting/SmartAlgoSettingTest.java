/*
 * Robolectric tests that use AppDriver to walk a camera's AI services screen into the rule editor
 * for one service and into the area editor. Each test saves through the real screens and checks
 * what the StandIns device store recorded. The first test also checks the smart tab card
 * afterwards. The second test reopens the editor to see the saved area loaded again, then checks
 * that a save the server refuses leaves the editor open.
 */
package com.sensetime.aid.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.sensetime.aid.setting.ui.RoiSettingActivity;
import com.sensetime.aid.setting.ui.algo.SmartAlgoActivationActivity;
import com.sensetime.aid.setting.ui.detail.SmartAlgoSetActivity;
import com.sensetime.aid.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SmartAlgoSettingTest {

    private AppDriver app;

    /**
     * A fresh AppDriver is built before each test and closed after it, so no screens or data carry
     * over between tests.
     */
    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The rule screen of the opened service. */
    private SmartAlgoSetActivity openRule(SmartAlgoActivationActivity services) throws Exception {
        // Clicks the set link on the first row of the opened-services list and takes the activity
        // it starts. It then waits for the rule detail to load, because callers read the title and
        // click fields that depend on it.
        AppDriver.item(services.openedFragment.binding.rvIapp, 0).findViewById(R.id.tvIsSet).performClick();
        SmartAlgoSetActivity rule = app.next(SmartAlgoSetActivity.class);
        AppDriver.await(() -> rule.algoSetDetail != null);
        return rule;
    }

    @Test
    public void aiServicesOfACameraAndARuleSaved() throws Exception {
        SmartAlgoActivationActivity services = app.aiServices("13900008020", "SC00000077");
        // This camera has exactly one service opened, and seven more are listed as not opened.
        assertEquals(List.of("客流分析"), AppDriver.names(services.openedFragment.firstData, ResponseMoreAlgoBean.Datadata.Listdata::getCmind_name));
        assertEquals(7, services.notOpenedFragment.firstData.size());

        SmartAlgoSetActivity rule = openRule(services);
        assertEquals("客流分析", rule.binding.tvTitle.getText().toString());
        // Clicking Sunday toggles that day. The saved week mask expected below is 0 in the first
        // position and 1 in the other six, so Sunday is the only day off.
        rule.binding.sunday.performClick();
        rule.binding.tvSave.performClick();
        AppDriver.await(() -> "设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("0111111", StandIns.DEVICES.rule("SC00000077", 3, 0).getJSONObject("general_algo").getString("week"));

        // the service's grid card no longer shows the not-set tip
        MainActivity main = app.open(MainActivity.class);
        main.binding.tabSmart.performClick();
        // Waits for more than three cards so the list has loaded before it is searched.
        AppDriver.await(() -> main.smartFragment.smartList.size() > 3);
        int card = 0;
        // Looks for the card by service name. If no card matches, get throws
        // IndexOutOfBoundsException and the test fails.
        while (!"客流分析".equals(main.smartFragment.smartList.get(card).getService_name())) {
            card++;
        }
        View tips = AppDriver.item(main.smartFragment.binding.recyclerView, card).findViewById(com.sensetime.aid.smart.R.id.ivTips);
        assertEquals(View.GONE, tips.getVisibility());
    }

    @Test
    public void theRoiEditorSavesAnAreaShownAgainWhenReopened() throws Exception {
        SmartAlgoSetActivity rule = openRule(app.aiServices("13900008021", "SC00000078"));
        rule.binding.checkArea.binding.rootLayout.performClick();
        RoiSettingActivity roi = app.next(RoiSettingActivity.class);
        // the editor shows the camera live (the camera answers its offer) and no area yet
        AppDriver.await(() -> StandIns.VIDEO.camera.session("SC00000078", "play") != null && roi.viewModel.smartAlgo.getValue() != null);
        // Before Add is pressed there is no saved area, so the cut view starts hidden.
        assertEquals(View.GONE, roi.binding.cutView.getVisibility());
        roi.binding.rlAdd.performClick();
        // Add places an area, and a non-zero rect width shows it has been laid out. Reverse then
        // sets the reverse flag that is checked in the store as 1.
        AppDriver.await(() -> roi.binding.cutView.getRectWidth() > 0);
        roi.binding.rlReverse.performClick();
        roi.binding.tvSave.performClick();
        AppDriver.await(roi::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        JSONObject area = StandIns.DEVICES.regions("SC00000078", 3).getJSONObject(0);
        assertEquals(1, area.getIntValue("reverse"));
        // Point 0 of the stored region has x about 0.25 and point 2 has y about 0.75, within a
        // tolerance of 0.01.
        assertEquals(0.25, area.getJSONArray("region").getJSONObject(0).getDoubleValue("x"), 0.01);
        assertEquals(0.75, area.getJSONArray("region").getJSONObject(2).getDoubleValue("y"), 0.01);

        app.settle();
        rule.binding.checkArea.binding.rootLayout.performClick();
        RoiSettingActivity again = app.next(RoiSettingActivity.class);
        AppDriver.await(() -> again.binding.cutView.getVisibility() == View.VISIBLE);
        // The reopened editor loads the stored area: ratioLeft and ratioBottom match the stored
        // 0.25 and 0.75, and reverse is true again.
        assertEquals(0.25f, again.binding.cutView.ratioLeft, 0.01f);
        assertEquals(0.75f, again.binding.cutView.ratioBottom, 0.01f);
        assertEquals(true, again.reverse);

        // a save the server refuses, the camera being removed meanwhile, keeps the editor open
        StandIns.ORGS.removeDevice("SC00000078");
        again.binding.tvSave.performClick();
        AppDriver.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("设置失败："));
        // After the failure toast the activity is not finishing, so the user stays on the unsaved
        // area.
        assertFalse(again.isFinishing());
    }
}
