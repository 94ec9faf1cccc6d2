/*
 * Drives the organisation and space screens end to end under Robolectric. Each test seeds
 * accounts, organisations, spaces and members through StandIns, then checks both the screens and
 * the StandIns records after each tap. Each test signs up its own phone number through an
 * AppDriver made in setUp and closed in tearDown. Screens are reached in the order a user would
 * reach them: main screen, organisation popup, manage list, detail, and on from there. The helpers
 * openManage, openDetail and detailAt share the list field, so detailAt works only after
 * openDetail has set it. The delete test swaps RxJava's computation scheduler for a TestScheduler,
 * and tearDown puts the default back.
 */
package com.sensetime.aid.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.AppDriver;
import com.sensetime.aid.org.activity.OrganizationAddActivity;
import com.sensetime.aid.org.activity.OrganizationCreateActivity;
import com.sensetime.aid.org.activity.OrganizationDeleteActivity;
import com.sensetime.aid.org.activity.OrganizationDetailActivity;
import com.sensetime.aid.org.activity.OrganizationInviteActivity;
import com.sensetime.aid.org.activity.OrganizationMemberActivity;
import com.sensetime.aid.base.dialog.MyTipsDialog;
import com.sensetime.aid.org.dialog.DeleteOrgFailTipsDialog;
import com.sensetime.aid.org.dialog.DeleteOrgSucessTipsDialog;
import com.sensetime.aid.org.activity.OrganizationListActivity;
import com.sensetime.aid.ui.login.activity.LoginActivity;
import com.sensetime.aid.ui.login.activity.LoginSelectorActivity;
import com.sensetime.aid.ui.login.activity.LoginSetPwdActivity;
import com.sensetime.aid.ui.login.activity.LoginVerifyCaptchaActivity;
import com.sensetime.aid.ui.main.MainActivity;
import com.sensetime.aid.ui.home.HomePageFragment;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.space.activity.OrgSpaceAddActivity;
import com.sensetime.aid.space.activity.OrgSpaceDetailActivity;
import com.sensetime.aid.space.activity.OrgSpaceListActivity;

import com.alibaba.fastjson.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import app.api.AppConfig;
import standin.StandIns;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class OrgTest {

    private AppDriver app;
    /**
     * Set by openDetail and read by detailAt, so a second detail can be opened from the same list
     * screen.
     */
    private OrganizationListActivity list;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
        // Clearing the handler undoes the TestScheduler hook set by the delete test; without it,
        // later tests would get a clock that only moves when told to.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** Main screen → organisation popup → manage. */
    private OrganizationListActivity openManage(MainActivity main) throws Exception {
        // The switch icon is tapped only after the current organisation's name is on screen.
        AppDriver.await(() -> main.binding.tvOrgName.getText().length() > 0);
        main.binding.ivOrgSwitch.performClick();
        // Running the queued main-looper work lets the popup show before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.organizePopup.isShowing());
        main.organizePopup.getContentView().findViewById(com.sensetime.aid.yunzhulao.R.id.tv_org_manage).performClick();
        return app.next(OrganizationListActivity.class);
    }

    @Test
    public void listSortAndAddOrganisations() throws Exception {
        String phone = "13900005001";
        app.signUp(phone);
        StandIns.ORGS.addOrg(phone, "一号", 4);
        StandIns.ORGS.addOrg(phone, "二号", 4);
        OrganizationListActivity list = openManage(app.next(MainActivity.class));
        AppDriver.await(() -> list.createdAdapter.getItemCount() == 2);
        // The two seeded organisations load in the order they were added.
        assertEquals(List.of("一号", "二号"), AppDriver.names(list.viewModel.createdOrgs.getValue(), o -> o.name));

        // The right text enters sorting mode; a second tap on it, below, leaves sorting mode and
        // sends the new order.
        list.binding.titleBar.rightTextView.performClick();
        assertTrue(list.sorting);
        RecyclerView recycler = list.binding.createdRecycler;
        AppDriver.item(recycler, 0);
        ItemTouchHelper.Callback drag = AppDriver.dragCallback(list.dragHelper);
        // Moving row 0 onto row 1 swaps them, so the order sent becomes 二号, 一号.
        drag.onMove(recycler, recycler.findViewHolderForAdapterPosition(0), recycler.findViewHolderForAdapterPosition(1));
        app.settle();
        list.binding.titleBar.rightTextView.performClick();
        // The server records, not just the adapter, must show the swapped order.
        AppDriver.await(() -> AppDriver.names(StandIns.ORGS.orgs(phone), o -> o.getString("name")).equals(List.of("二号", "一号")));

        app.settle();
        list.binding.addButton.performClick();
        OrganizationAddActivity add = app.next(OrganizationAddActivity.class);
        // Saving with an empty name is refused with a toast, and the screen stays open.
        add.binding.header.rightTextView.performClick();
        assertEquals(add.getString(com.sensetime.aid.yunzhulao.R.string.org_org_name_incorrect), AppDriver.toast());
        app.settle();
        add.binding.nameEdit.editText.setText("三号");
        add.binding.header.rightTextView.performClick();
        AppDriver.await(add::isFinishing);
        // The new organisation is stored first, then shows up as a third row in the list screen
        // still open behind.
        assertTrue(AppDriver.names(StandIns.ORGS.orgs(phone), o -> o.getString("name")).contains("三号"));
        AppDriver.await(() -> list.createdAdapter.getItemCount() == 3);
    }

    @Test
    public void firstRunCreatesTheFirstOrganisation() throws Exception {
        String phone = "13900005002";
        app.signUp(phone);
        app.next(MainActivity.class);
        // A new account with no organisations goes from the main screen straight to the create
        // screen.
        OrganizationCreateActivity create = app.next(OrganizationCreateActivity.class);
        create.binding.createButton.performClick();
        // An empty name is refused with the same toast as on the add screen.
        assertEquals(create.getString(com.sensetime.aid.yunzhulao.R.string.org_org_name_incorrect), AppDriver.toast());
        app.settle();
        create.binding.nameEdit.setText("我的家");
        create.binding.createButton.performClick();
        AppDriver.await(create::isFinishing);
        // The account's only organisation is the one just created.
        assertEquals(List.of("我的家"), AppDriver.names(StandIns.ORGS.orgs(phone), o -> o.getString("name")));
    }

    /** A second account, registered on the stand-in server as its own phone would, for the owner to invite or add. */
    /** Main → popup → manage → the first of the organisations created by the user. */
    private OrganizationDetailActivity openDetail(String phone) throws Exception {
        // Stores the list screen in the field so that detailAt can open further rows from it
        // later.
        list = openManage(app.next(MainActivity.class));
        return detailAt(0);
    }

    private OrganizationDetailActivity detailAt(int position) throws Exception {
        // Waits until the row exists, because the list fills in after the screen opens.
        AppDriver.await(() -> list.createdAdapter.getItemCount() > position);
        AppDriver.item(list.binding.createdRecycler, position).performClick();
        OrganizationDetailActivity detail = app.next(OrganizationDetailActivity.class);
        // Callers read spaces and members right away, so the detail is returned only after the
        // organisation's data, space list included, has arrived.
        AppDriver.await(() -> detail.viewModel.orgBean.getSpace_list() != null);
        return detail;
    }

    private static List<String> spacesSeenBy(String phone) {
        // Reads only the first organisation the account sees and lists its space names in stored
        // order; every account this is used for has a single organisation.
        return AppDriver.names(StandIns.ORGS.orgs(phone).get(0).getJSONArray("space_list"), space -> ((JSONObject) space).getString("name"));
    }

    @Test
    public void detailShowsSpacesAndMembersChangesSpacesAndRenames() throws Exception {
        // The second account is set up first and then added to the organisation with access to the
        // hall only.
        AppDriver.otherAccount("13900005012");
        String phone = "13900005011";
        app.signUp(phone);
        String orgId = StandIns.ORGS.addOrg(phone, "公司", 4);
        String hall = StandIns.ORGS.addSpace(orgId, "大厅");
        StandIns.ORGS.addSpace(orgId, "前台");
        StandIns.ORGS.addMember(orgId, "13900005012", hall);
        OrganizationDetailActivity detail = openDetail(phone);
        // Two spaces and one member are expected, and the member sees only the hall.
        AppDriver.await(() -> detail.spaceAdapter.getItemCount() == 2 && detail.memberAdapter.getItemCount() == 1);
        assertEquals(List.of("大厅"), spacesSeenBy("13900005012"));

        AppDriver.item(detail.binding.memberRecycler, 0).performClick();
        OrganizationMemberActivity member = app.next(OrganizationMemberActivity.class);
        AppDriver.await(() -> member.inviteSpaceAdapter.getItemCount() == 2);
        // The member's access shows as one box per space in adapter order: the hall checked, the
        // front desk not.
        assertEquals(List.of(true, false), member.viewModel.checkedList);
        // Ticking row 1 adds the front desk, so after saving the member sees both spaces.
        AppDriver.item(member.binding.spaceList, 1).performClick();
        member.binding.header.rightTextView.performClick();
        AppDriver.await(member::isFinishing);
        assertEquals(List.of("大厅", "前台"), spacesSeenBy("13900005012"));

        app.settle();
        // The rename from the detail title bar is checked on the server record, not on screen.
        detail.binding.nameEdit.setText("新公司");
        detail.binding.titleBar.rightTextView.performClick();
        AppDriver.await(() -> "新公司".equals(StandIns.ORGS.orgs(phone).get(0).getString("name")));
    }

    @Test
    public void inviteAMemberByPhoneWithChosenSpaces() throws Exception {
        AppDriver.otherAccount("13900005022");
        String phone = "13900005021";
        app.signUp(phone);
        String orgId = StandIns.ORGS.addOrg(phone, "公司", 4);
        StandIns.ORGS.addSpace(orgId, "大厅");
        StandIns.ORGS.addSpace(orgId, "前台");
        OrganizationDetailActivity detail = openDetail(phone);
        detail.binding.addMemberButton.performClick();
        OrganizationInviteActivity invite = app.next(OrganizationInviteActivity.class);
        // There is one row per seeded space.
        assertEquals(2, invite.spaceAdapter.getItemCount());
        invite.binding.editText.setText("13900005022");
        // Only rows whose state is wrong are tapped, so that just row 0 ends up selected whatever
        // the defaults are; starting from true, true, only row 1 is tapped.
        for (int k = 0; k < 2; k++) {
            if (invite.viewModel.selectStates.get(k) != (k == 0)) {
                AppDriver.item(invite.binding.memberList, k).performClick();
            }
        }
        invite.binding.inviteButton.performClick();
        AppDriver.await(invite::isFinishing);
        // The invite reaches the other account as exactly one message, and that message names the
        // organisation.
        assertEquals(1, StandIns.MESSAGES.messages("13900005022").size());
        assertTrue(StandIns.MESSAGES.messages("13900005022").get(0).toString().contains("公司"));
    }

    @Test
    public void deleteAfterTheCountdownOnlyWhenEmpty() throws Exception {
        // The delete screen's countdown is hooked to this clock, so the test can move it 15
        // seconds at once.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        String phone = "13900005031";
        app.signUp(phone);
        String orgId = StandIns.ORGS.addOrg(phone, "公司", 4);
        StandIns.ORGS.addSpace(orgId, "大厅");
        StandIns.ORGS.addOrg(phone, "空的", 4);
        // The first organisation has a space, so its deletion is refused with the failure dialog
        // and both organisations remain.
        OrganizationDeleteActivity delete = deleteScreen(openDetail(phone), clock);
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof DeleteOrgFailTipsDialog);
        assertEquals(2, StandIns.ORGS.orgs(phone).size());

        delete.finish();
        app.settle();
        // Row 1 is the organisation with no spaces; deleting it succeeds, and only 公司 is left on
        // the server.
        deleteScreen(detailAt(1), clock);
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof DeleteOrgSucessTipsDialog);
        assertEquals(List.of("公司"), AppDriver.names(StandIns.ORGS.orgs(phone), o -> o.getString("name")));
    }

    /** Detail → delete: the confirm button waits 15 seconds, then asks once more and sends. */
    private OrganizationDeleteActivity deleteScreen(OrganizationDetailActivity detail, TestScheduler clock) throws Exception {
        detail.binding.deleteButton.performClick();
        OrganizationDeleteActivity delete = app.next(OrganizationDeleteActivity.class);
        // Actions due at time zero run first, so the label shows the full 15 seconds before any
        // time passes.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        // Until the countdown ends, the button is disabled and shows the seconds left.
        assertFalse(delete.binding.sureDeleteText.isEnabled());
        assertEquals("确认删除 （15）秒", delete.binding.sureDeleteText.getText().toString());
        // Both clocks are moved: the scheduler for the timer, and the main looper for what the
        // timer posts to the UI.
        clock.advanceTimeBy(15, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(delete.binding.sureDeleteText.isEnabled());
        // The tap opens a confirm dialog, and its confirm button sends the deletion.
        delete.binding.sureDeleteText.performClick();
        ((MyTipsDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        return delete;
    }

    @Test
    public void spacesListReorderAddRenameDeleteAndTheHomePageFollows() throws Exception {
        String phone = "13900005041";
        app.signUp(phone);
        String orgId = StandIns.ORGS.addOrg(phone, "公司", 4);
        StandIns.ORGS.addSpace(orgId, "大厅");
        StandIns.ORGS.addSpace(orgId, "前台");
        MainActivity main = app.next(MainActivity.class);
        HomePageFragment home = main.homePageFragment;
        // The home page must list both spaces before the space manager opens; it is checked again
        // at the end after a refresh.
        AppDriver.await(() -> AppDriver.names(home.viewModel.spaces, SpaceBean::getName).equals(List.of("大厅", "前台")));
        home.binding.ibHomeSpaceManager.performClick();
        OrgSpaceListActivity spaces = app.next(OrgSpaceListActivity.class);
        AppDriver.await(() -> spaces.adapter.getItemCount() == 2);

        app.settle();
        // Enters sorting mode; after the drag, the same button saves the order.
        spaces.binding.header.rightTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = spaces.binding.spaceList;
        AppDriver.item(recycler, 0);
        // Swapping rows 0 and 1 turns 大厅, 前台 into 前台, 大厅 on the server.
        AppDriver.dragCallback(spaces.itemTouchHelper).onMove(recycler, recycler.findViewHolderForAdapterPosition(0),
                recycler.findViewHolderForAdapterPosition(1));
        app.settle();
        spaces.binding.header.rightTextView.performClick();
        AppDriver.await(() -> spacesSeenBy(phone).equals(List.of("前台", "大厅")));

        app.settle();
        spaces.binding.addButton.performClick();
        OrgSpaceAddActivity add = app.next(OrgSpaceAddActivity.class);
        String refused = add.getString(com.sensetime.aid.yunzhulao.R.string.org_space_name_no_blank);
        // A blank name is refused.
        add.binding.header.rightTextView.performClick();
        assertEquals(refused, AppDriver.toast());
        app.settle();
        // Clearing the toasts means the next check must see a new refusal, not the one just shown.
        ShadowToast.reset();
        // A name with a space inside it is refused with the same message.
        add.binding.editName.setText("会 议室");
        add.binding.header.rightTextView.performClick();
        assertEquals(refused, AppDriver.toast());
        app.settle();
        // Thirteen characters are typed but the field keeps twelve, so 叁 is dropped before saving.
        add.binding.editName.setText("一二三四五六七八九十壹贰叁");
        assertEquals(12, add.binding.editName.getText().length());
        add.binding.header.rightTextView.performClick();
        AppDriver.await(add::isFinishing);
        // New spaces go to the end, after the reordered pair.
        assertEquals(List.of("前台", "大厅", "一二三四五六七八九十壹贰"), spacesSeenBy(phone));
        AppDriver.await(() -> spaces.adapter.getItemCount() == 3);

        app.settle();
        // Row 2 is the space just added; it is renamed here to 会议室.
        AppDriver.item(recycler, 2).performClick();
        OrgSpaceDetailActivity detail = app.next(OrgSpaceDetailActivity.class);
        detail.binding.editName.setText("会议室");
        detail.binding.header.rightTextView.performClick();
        AppDriver.await(detail::isFinishing);
        assertEquals(List.of("前台", "大厅", "会议室"), spacesSeenBy(phone));

        app.settle();
        // The rename must reach the list behind before row 0, 前台, is opened for deletion.
        AppDriver.await(() -> "会议室".equals(spaces.viewModel.spaces.getValue().get(2).getName()));
        AppDriver.item(recycler, 0).performClick();
        OrgSpaceDetailActivity front = app.next(OrgSpaceDetailActivity.class);
        // Deleting asks for confirmation in a dialog before anything is sent.
        front.binding.deleteButton.performClick();
        ((MyTipsDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        AppDriver.await(front::isFinishing);
        assertEquals(List.of("大厅", "会议室"), spacesSeenBy(phone));

        // Closing the space list and pulling to refresh is how the home page picks up the changed
        // spaces.
        spaces.finish();
        app.settle();
        AppDriver.pull(home.binding.swipeRefreshLayout);
        AppDriver.await(() -> AppDriver.names(home.viewModel.spaces, SpaceBean::getName).equals(List.of("大厅", "会议室")));
    }

}
