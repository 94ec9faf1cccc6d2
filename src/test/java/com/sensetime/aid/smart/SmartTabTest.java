/*
 * One long test walks the smart tab grid. openSmartTab signs up, puts one camera in a new
 * organisation, buys services given as type and days pairs, seeds today's alarms and opens the
 * tab. The test then checks a bought card's tip and alarm count, opens the night guard and then
 * the elder guard, and pages and filters the elder exceptions by day. Last, an unbought card leads
 * to the shop. Each screen is finished and settled before the next grid tap, so that app.next
 * returns the screen just opened.
 */
package com.sensetime.aid.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.smart.activity.ElderGuardActivity;
import com.sensetime.aid.smart.activity.NightGuardActivity;
import com.sensetime.aid.smart.fragment.TabFragment;
import com.sensetime.aid.ui.main.MainActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SmartTabTest {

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
     * Scans smartList for the first card whose service name matches and returns its index; a
     * missing card fails with its name. The index is then used as the recycler position, which
     * relies on the list and the adapter sharing positions.
     */
    private static int position(SmartFragment smart, String name) {
        for (int i = 0; i < smart.smartList.size(); i++) {
            if (name.equals(smart.smartList.get(i).getService_name())) {
                return i;
            }
        }
        throw new AssertionError("no card " + name);
    }

    @Test
    public void theGridShowsTheServicesABoughtCardOpensItsScreenAnUnboughtOneOffersThePurchase() throws Exception {
        String phone = "13900010001";
        // Type 1 (the elder card) is bought for 30 days and type 4 (the night guard) for only 3;
        // the night guard screen is later expected to show its "服务将于" tip.
        SmartFragment smart = openSmartTab(phone, 1, 30, 4, 3);
        int elder = position(smart, "老人看护");
        int night = position(smart, "夜间值守");
        int staff = position(smart, "员工考勤");
        // tools header, 2 tools, i-app header, 8 services
        assertEquals(3 + 1 + 8, smart.smartList.size());

        // no rules set yet: the card shows the not-set tip instead of the expiry text
        View nightView = AppDriver.item(smart.binding.recyclerView, night);
        // With no rules set, the tip icon shows and the expiry text stays empty.
        assertEquals(View.VISIBLE, nightView.findViewById(R.id.ivTips).getVisibility());
        assertEquals("", ((android.widget.TextView) nightView.findViewById(R.id.leanTextView)).getText().toString());
        // 今日预警数: the service's alarms of the day
        assertEquals("2", ((android.widget.TextView) nightView.findViewById(R.id.total)).getText().toString());

        // Tapping the card must open the night guard screen for service type 4.
        nightView.performClick();
        NightGuardActivity guard = app.next(NightGuardActivity.class);
        assertEquals(4, guard.serviceType);
        AppDriver.await(() -> guard.tipsLayout.getVisibility() == View.VISIBLE
                && guard.tipsText.getText().toString().startsWith("服务将于"));
        guard.finish();
        app.settle();

        // Ten more medical alarms today, one each for P1 to P10, are added to the seeded E1
        // (twice), E2 and E3. E3's alarm is of another kind, so the medical tab has twelve people
        // for the day.
        for (int i = 1; i <= 10; i++) {
            StandIns.ALARMS.addAlarm("CAM101", 1, 1, "用药异常", System.currentTimeMillis(), "P" + i);
        }
        AppDriver.item(smart.binding.recyclerView, elder).performClick();
        ElderGuardActivity elderScreen = app.next(ElderGuardActivity.class);
        assertEquals(1, elderScreen.serviceType);
        // the first tab: today's medical exceptions, one row a person, most first, ten a page
        TabFragment medical = (TabFragment) elderScreen.adapter.getCurrentFragment();
        // The first page holds ten of the twelve people.
        AppDriver.await(() -> medical.adapter.beans != null && medical.adapter.beans.size() == 10);
        // E1 comes first because E1 has two alarms, from the 2- and 3-minute seeds, while everyone
        // else has one.
        assertEquals("E1", medical.adapter.beans.get(0).getPerson_id());
        assertEquals(2, medical.adapter.beans.get(0).getWarn_times());
        View row = AppDriver.item(medical.binding.recyclerView, 0);
        assertEquals("1", ((android.widget.TextView) row.findViewById(R.id.sequence_tv)).getText().toString());
        assertEquals("陌生人E1", ((android.widget.TextView) row.findViewById(R.id.guard_name)).getText().toString());
        assertEquals("无护理", ((android.widget.TextView) row.findViewById(R.id.status)).getText().toString());
        // pulled up at the bottom: the next page, the day's other two people, and ready to load again
        AppDriver.await(() -> medical.binding.swipeRefreshLayout.recyclerView != null);
        // hasMoved is set by hand before triggerLoad, standing in for the pull gesture that would
        // otherwise set it.
        medical.binding.swipeRefreshLayout.hasMoved = true;
        medical.binding.swipeRefreshLayout.triggerLoad();
        // The second page adds the remaining 2 people (10 + 2 = 12), and isLoading must be false
        // again so a further load can start.
        AppDriver.await(() -> medical.adapter.beans.size() == 12 && !medical.binding.swipeRefreshLayout.isLoading);
        // All twelve person ids are distinct, so no one is repeated across the two pages.
        assertEquals(12, AppDriver.names(medical.adapter.beans, b -> b.getPerson_id()).stream().distinct().count());
        // an earlier day from the calendar: that day's rows
        java.util.Calendar earlier = java.util.Calendar.getInstance();
        // Two days back, only E9 has an alarm, so picking that day must show exactly one row.
        earlier.add(java.util.Calendar.DAY_OF_MONTH, -2);
        StandIns.ALARMS.addAlarm("CAM101", 1, 1, "用药异常", earlier.getTimeInMillis(), "E9");
        elderScreen.findViewById(R.id.ivDateChange).performClick();
        AppDriver.pickDay(elderScreen.dateDialog, earlier);
        AppDriver.await(() -> medical.adapter.beans.size() == 1);
        assertEquals("E9", medical.adapter.beans.get(0).getPerson_id());
        // a day without any: the empty row
        earlier.add(java.util.Calendar.DAY_OF_MONTH, -1);
        // Three days back has no alarms, so the list empties and the single row shown is the
        // default empty text.
        elderScreen.findViewById(R.id.ivDateChange).performClick();
        AppDriver.pickDay(elderScreen.dateDialog, earlier);
        AppDriver.await(() -> medical.adapter.beans.isEmpty());
        assertEquals(elderScreen.getString(R.string.empty_default_text),
                ((android.widget.TextView) AppDriver.item(medical.binding.recyclerView, 0)).getText().toString());
        elderScreen.finish();
        app.settle();

        AppDriver.item(smart.binding.recyclerView, staff).performClick();
        // An unbought card opens the purchase dialog instead of a screen.
        assertTrue(smart.adapter.dialog.isShowing());
        smart.adapter.dialog.binding.confirmTv.performClick();
        // the same main screen shows the shop tab, whose page is asked to open the service's sku
        MainActivity main = (MainActivity) smart.requireActivity();
        // Confirming starts no new screen; the same MainActivity comes back with the shop tab
        // selected.
        assertSame(main, app.next(MainActivity.class));
        assertTrue(main.binding.tabShop.isSelected());
        String js = shadowOf(main.shopFragment.binding.webView).getLastEvaluatedJavascript();
        // The shop page is asked through JavaScript to open the detail of the staff service's sku,
        // and the assertion message prints the script on failure.
        assertTrue(js, js.contains("jumpDetail") && js.contains("sku-1-2") && js.contains("员工考勤"));
    }

    /** Signs up, puts a camera in a space of a new organisation, buys services (type, days...) and opens the smart tab. */
    private SmartFragment openSmartTab(String phone, int... bought) throws Exception {
        app.signUp(phone);
        String orgId = StandIns.ORGS.addOrg(phone, "门店", 4);
        String hall = StandIns.ORGS.addSpace(orgId, "大厅");
        StandIns.ORGS.addDevice(hall, "CAM101", "门口");
        // Reads the varargs two at a time; with (1, 30, 4, 3) it buys type 1 for 30 days and type
        // 4 for 3 days, and an odd trailing value is ignored.
        for (int i = 0; i + 1 < bought.length; i += 2) {
            StandIns.SERVICES.buy(phone, bought[i], bought[i + 1]);
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        // Only the hour is cleared, so "now" falls between 00:10 and 01:09 depending on the
        // current minute. Even with the largest +6 minute offset, every seeded alarm stays within
        // today.
        long now = today.getTimeInMillis() + 600_000;
        // E1 gets two medical alarms, E2 one, and E3 one of the visit kind.
        StandIns.ALARMS.addAlarm("CAM101", 1, 1, "用药异常", now + 60_000, "E2");
        StandIns.ALARMS.addAlarm("CAM101", 1, 1, "用药异常", now + 120_000, "E1");
        StandIns.ALARMS.addAlarm("CAM101", 1, 1, "用药异常", now + 180_000, "E1");
        StandIns.ALARMS.addAlarm("CAM101", 1, 2, "探视异常", now + 240_000, "E3");
        // These two type 4 alarms give the night guard card its count of "2".
        StandIns.ALARMS.addAlarm("CAM101", 4, 1, "区域入侵", now + 300_000, null);
        StandIns.ALARMS.addAlarm("CAM101", 4, 1, "区域入侵", now + 360_000, null);
        MainActivity main = app.mainScreen();
        main.binding.tabSmart.performClick();
        // The main looper is idled so the tab switch is processed before smartFragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        SmartFragment smart = main.smartFragment;
        // More than three entries means the service cards have loaded after the tool header rows.
        AppDriver.await(() -> smart.smartList.size() > 3);
        return smart;
    }
}
