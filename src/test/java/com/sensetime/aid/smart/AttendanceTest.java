/*
 * Robolectric test of the staff attendance screens. It seeds camera CAM401 with today's on-time
 * and late clockings plus one late clocking from yesterday. It checks that the overview shows one
 * row per kind of clocking with its count of people. A row opens that kind's records for the
 * chosen day, and picking another day in the calendar reloads them.
 */
package com.sensetime.aid.smart;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.smart.activity.StaffManageActivity;
import com.sensetime.aid.smart.activity.StaffManageDetailActivity;
import com.sensetime.aid.smart.view.ColorArcProgressBar;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void theOverviewShowsEachKindOfClockingWithItsPeopleAndARowOpensItsRecordsOfTheDay() throws Exception {
        String phone = "13900010301";
        app.signUp(phone);
        String orgId = StandIns.ORGS.addOrg(phone, "门店", 4);
        StandIns.ORGS.addDevice(StandIns.ORGS.addSpace(orgId, "大厅"), "CAM401", "门口");
        StandIns.SERVICES.buy(phone, 2, 30);
        Calendar nine = Calendar.getInstance();
        nine.set(Calendar.HOUR_OF_DAY, 9);
        long time = nine.getTimeInMillis();
        // Today has S1 and S2 on time (S2 twice) and S3 late with a remark, and S4 was late
        // yesterday. Today therefore has three distinct people and one late person.
        StandIns.ALARMS.addAlarm("CAM401", 2, 1, "正常", time, "S1");
        StandIns.ALARMS.addAlarm("CAM401", 2, 1, "正常", time + 60_000, "S2");
        StandIns.ALARMS.addAlarm("CAM401", 2, 1, "正常", time + 120_000, "S2");
        StandIns.ALARMS.addAlarm("CAM401", 2, 2, "迟到", time + 3600_000, "S3").remark = "堵车";
        StandIns.ALARMS.addAlarm("CAM401", 2, 2, "迟到", time - 24 * 3600_000, "S4");
        app.openSmartCard("员工考勤");
        StaffManageActivity attendance = app.next(StaffManageActivity.class);
        assertEquals("员工考勤", attendance.binding.title.getText().toString());
        // Two rows, one per kind of clocking: on time at index 0 and late at index 1.
        AppDriver.await(() -> attendance.staffManageAdapter.beans.size() == 2);
        TextView late = AppDriver.item(attendance.binding.recyclerView, 1).findViewById(R.id.event_name_tv);
        assertEquals("迟到", late.getText().toString());
        // The late row counts 1 person, S3, since S4's clocking is from the day before.
        assertEquals("1", ((TextView) AppDriver.item(attendance.binding.recyclerView, 1).findViewById(R.id.members_tv)).getText().toString());
        // The on-time row's arc value of 66 equals two people on time out of the three seen today,
        // 2/3 truncated to a whole number.
        assertEquals(66, ((ColorArcProgressBar) AppDriver.item(attendance.binding.recyclerView, 0).findViewById(R.id.colorArcProgressBar)).currentValues, 0);

        AppDriver.item(attendance.binding.recyclerView, 1).performClick();
        StaffManageDetailActivity records = app.next(StaffManageDetailActivity.class);
        assertEquals("迟到", records.binding.title.getText().toString());
        assertEquals("201", records.ruleId);
        // the late ones of today only, one row a person with the handling status and remark
        AppDriver.await(() -> records.adapter.persons != null && records.adapter.persons.size() == 1);
        View row = AppDriver.item(records.binding.recyclerView, 0);
        // The row shows the person as the prefix followed by S3, the handling status as pending,
        // and the remark given at seeding after its label.
        assertEquals("陌生人S3", ((TextView) row.findViewById(R.id.person_name_tv)).getText().toString());
        assertEquals("待处理", ((TextView) row.findViewById(R.id.person_status)).getText().toString());
        assertEquals("理由：堵车", ((TextView) row.findViewById(R.id.reason_tv)).getText().toString());

        // a day picked in the calendar loads that day's late ones
        records.binding.dateTv.performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Choosing yesterday reloads the late list for that day, so the first row becomes S4.
        AppDriver.pickDay(records.dateDialog, yesterday);
        AppDriver.await(() -> "陌生人S4".contentEquals(((TextView) AppDriver.item(records.binding.recyclerView, 0)
                .findViewById(R.id.person_name_tv)).getText()));
    }
}
