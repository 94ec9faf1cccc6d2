/*
 * Tests the class-students service. Setup creates a school organisation, buys type 8, and adds one
 * group tagged 学生 with two people plus a group tagged 员工. The test checks that only the student
 * group is listed, with its head count and tag, that a row opens that group's detail and that its
 * delete removes it on the server. It then checks that deleting the first of 40 rows, and
 * scrolling to the end before the reply arrives, removes that group and no other.
 */
package com.sensetime.aid.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.library.bean.smart.group.GroupBean;
import com.sensetime.aid.smart.activity.StaffDetailActivity;
import com.sensetime.aid.smart.activity.StudentsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class StudentsTest {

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
    public void theStudentsServiceListsTheStudentGroupsOpensOneAndDeletesOne() throws Exception {
        String phone = "13900010401";
        app.signUp(phone);
        StandIns.ORGS.addOrg(phone, "学校", 4);
        // Service type 8 is bought for 30 days; the card opened below is the one named 班级学生.
        StandIns.SERVICES.buy(phone, 8, 30);
        String klass = StandIns.PEOPLE.addGroup(phone, "一年级一班", "学生");
        StandIns.PEOPLE.addPerson(phone, klass, "小明", "");
        StandIns.PEOPLE.addPerson(phone, klass, "小红", "");
        StandIns.PEOPLE.addGroup(phone, "保洁组", "员工");
        app.openSmartCard("班级学生");
        StudentsActivity students = app.next(StudentsActivity.class);
        assertEquals("班级学生", students.binding.title.getText().toString());

        // only the groups tagged as students, with their tags and head count
        AppDriver.await(() -> students.adapter.groups.size() == 1);
        // Only the 学生-tagged group is listed, so row 0 is that class, with its two people counted.
        View row = AppDriver.item(students.binding.recyclerView, 0);
        assertEquals("一年级一班", ((TextView) row.findViewById(R.id.tv_group_name)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_group_person_count)).getText().toString());
        // The tags are a nested RecyclerView whose id is tv_tag, and each of its items holds a
        // TextView also with the id tv_tag.
        View tag = AppDriver.item((RecyclerView) row.findViewById(R.id.tv_tag), 0);
        assertEquals("学生", ((TextView) tag.findViewById(R.id.tv_tag)).getText().toString());

        row.performClick();
        StaffDetailActivity detail = app.next(StaffDetailActivity.class);
        // The detail screen receives the id of the tapped group.
        assertEquals(klass, detail.groupId);
        detail.finish();
        app.settle();

        AppDriver.item(students.binding.recyclerView, 0).findViewById(R.id.delete).performClick();
        AppDriver.await(() -> students.adapter.groups.isEmpty());
        // The delete also has to reach the server, which no longer knows the group's name.
        assertNull(StandIns.PEOPLE.groupId(phone, "一年级一班"));

        // a row scrolled away before its delete is answered: that group goes, and no other
        for (int i = 10; i < 50; i++) {
            StandIns.PEOPLE.addGroup(phone, "班级" + i, "学生");
        }
        AppDriver.pull(students.binding.swipeRefreshLayout);
        AppDriver.await(() -> students.adapter.groups.size() == 40);
        String first = students.adapter.groups.get(0).getGroup_name();
        // The delete on row 0 is followed at once by a scroll to row 39 and a layout pass, so row
        // 0's view can be recycled before the reply. The list must still drop only the group that
        // was first.
        AppDriver.item(students.binding.recyclerView, 0).findViewById(R.id.delete).performClick();
        students.binding.recyclerView.scrollToPosition(39);
        AppDriver.layOut(students.binding.recyclerView);
        AppDriver.await(() -> students.adapter.groups.size() == 39);
        assertFalse(AppDriver.names(students.adapter.groups, GroupBean::getGroup_name).contains(first));
    }
}
