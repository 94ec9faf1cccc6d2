/*
 * Covers people management from the smart tab and from an AI rule: groups with tags, tags
 * themselves, group members with drag-delete, invites and applicant audit, a person's related
 * people and devices, and adding people by face photo. Screens that return a result are finished
 * by the app, and result passes the finishing screen's result to its caller, then idles the main
 * looper. The test continues only after that. smartTab stores the new organisation in orgId, which
 * later setup steps read.
 */
package com.sensetime.aid.smart.peoplemgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.smart.activity.AddLabelActivity;
import com.sensetime.aid.smart.activity.AddRefPersonActivity;
import com.sensetime.aid.smart.activity.AuditActivity;
import com.sensetime.aid.smart.activity.InviteMemberActivity;
import com.sensetime.aid.smart.activity.LabelActivity;
import com.sensetime.aid.smart.activity.PersonAndDeviceRefActivity;
import com.sensetime.aid.smart.activity.PersonDetailActivity;
import com.sensetime.aid.smart.activity.PersonInfoActivity;
import com.sensetime.aid.smart.activity.StaffDetailActivity;
import com.sensetime.aid.smart.fragment.AuditFragment;
import com.sensetime.aid.smart.fragment.DeviceFragment;
import com.sensetime.aid.smart.fragment.PersonFragment;
import com.sensetime.aid.smart.view.SettingTextItem;
import android.Manifest;
import android.net.Uri;

import com.sensetime.aid.base.view.PhotoSelectorDialog;
import com.sensetime.aid.setting.ui.algo.SmartAlgoActivationActivity;
import com.sensetime.aid.setting.ui.detail.SmartAlgoSetActivity;
import com.sensetime.aid.smart.peoplemgt.view.PeopleMgtPhotoVerifyDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import com.sensetime.aid.AppDriver;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.AddGroupActivity;
import com.sensetime.aid.smart.activity.SearchActivity;
import com.sensetime.aid.smart.activity.SelectLabelActivity;
import com.sensetime.aid.smart.activity.StaffActivity;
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
public class PeopleTest {

    private AppDriver app;
    /**
     * Set by smartTab, so it holds a value only after smartTab or openStaff has run in the same
     * test.
     */
    private String orgId;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Sign up with an organisation, main screen → smart tab → the tool entry at the position (1 people, 2 tags). */
    private MainActivity smartTab(String phone) throws Exception {
        app.signUp(phone);
        orgId = StandIns.ORGS.addOrg(phone, "我的家", 4);
        MainActivity main = app.mainScreen();
        main.binding.tabSmart.performClick();
        // At least three adapter items means the header and the two tool entries at positions 1
        // and 2 are present.
        AppDriver.await(() -> main.smartFragment.adapter != null && main.smartFragment.adapter.getItemCount() >= 3);
        return main;
    }

    private StaffActivity openStaff(String phone) throws Exception {
        MainActivity main = smartTab(phone);
        // Position 1 is the people-management tool entry.
        AppDriver.item(main.smartFragment.binding.recyclerView, 1).performClick();
        return app.next(StaffActivity.class);
    }

    /** Hands a finished screen's result back to the one that started it, as the system would. */
    static void result(Activity caller, Activity done) {
        // Delivers done's original intent as the request, with its result code and data, then
        // idles the main looper so the caller handles the result before the test goes on.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touching the search box opens the search screen, which lists the keywords searched before. */
    private SearchActivity search(Activity from) throws Exception {
        app.settle();
        // A bare ACTION_DOWN at (1, 1) is sent rather than a click, because the search box opens
        // the search screen on touch.
        from.findViewById(R.id.search_input).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        return app.next(SearchActivity.class);
    }

    private static List<String> groupNames(StaffActivity staff) {
        return AppDriver.names(staff.staffAdapter.groups, g -> g.getGroup_name());
    }

    @Test
    public void groupsListCreateWithTagsEditDeleteAndSearch() throws Exception {
        String phone = "13900011001";
        StaffActivity staff = openStaff(phone);
        // A new organisation starts with a single group, 默认分组.
        AppDriver.await(() -> groupNames(staff).equals(List.of("默认分组")));

        staff.findViewById(R.id.iv_add).performClick();
        AddGroupActivity add = app.next(AddGroupActivity.class);
        // Saving with no name must only show the group-name toast and keep the screen open.
        add.findViewById(R.id.tv_save).performClick();
        assertEquals(add.getString(R.string.smart_input_group_name), AppDriver.toast());
        add.binding.tvLabels.performClick();
        SelectLabelActivity select = app.next(SelectLabelActivity.class);
        // The tag picker offers three tags; the one at position 1 is 员工, as the label check after
        // the result shows.
        AppDriver.await(() -> select.adapter.getItemCount() == 3);
        AppDriver.item(select.binding.recyclerView, 1).performClick();
        select.findViewById(R.id.tv_save).performClick();
        assertTrue(select.isFinishing());
        // The label text only updates once the picker's result is handed back.
        result(add, select);
        assertEquals("员工", add.binding.tvLabels.getText().toString());
        add.binding.etName.setText("前台");
        app.settle();
        add.findViewById(R.id.tv_save).performClick();
        AppDriver.await(add::isFinishing);
        result(staff, add);
        // Returning to the staff list reloads it, so the new group follows the default one.
        AppDriver.await(() -> groupNames(staff).equals(List.of("默认分组", "前台")));
        assertEquals("员工", staff.staffAdapter.groups.get(1).getGroup_tag_list().get(0).getTag());

        app.settle();
        AppDriver.item(staff.binding.recyclerView, 1).findViewById(R.id.iv_setting).performClick();
        AddGroupActivity edit = app.next(AddGroupActivity.class);
        assertEquals("员工", edit.binding.tvLabels.getText().toString());
        edit.binding.etName.setText("前厅");
        edit.findViewById(R.id.tv_save).performClick();
        AppDriver.await(edit::isFinishing);
        // A group added on the server before the edit result is delivered must also appear, so the
        // reload after the result fetches the list from the server.
        StandIns.PEOPLE.addGroup(phone, "访客区", "访客");
        result(staff, edit);
        AppDriver.await(() -> groupNames(staff).equals(List.of("默认分组", "前厅", "访客区")));

        app.settle();
        // Row 2's view is kept before row 1 is deleted. After the removal it sits at position 1
        // and must still edit its own group, 访客区, rather than the deleted one.
        View later = AppDriver.item(staff.binding.recyclerView, 2);
        AppDriver.item(staff.binding.recyclerView, 1).findViewById(R.id.delete).performClick();
        AppDriver.await(() -> groupNames(staff).equals(List.of("默认分组", "访客区")));
        assertEquals(null, StandIns.PEOPLE.groupId(phone, "前厅"));
        // the row after the deleted one still edits its own group
        app.settle();
        later.findViewById(R.id.iv_setting).performClick();
        AddGroupActivity visitors = app.next(AddGroupActivity.class);
        assertEquals("访客", visitors.binding.tvLabels.getText().toString());
        visitors.finish();

        // A search for 前台 is run and the screen left; reopening it must list that one keyword from
        // history.
        SearchActivity search = search(staff);
        search.binding.searchInput.setText("前台");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.binding.ivBack.performClick();
        search = search(staff);
        assertEquals(1, search.adapter.getItemCount());
    }

    private static List<String> tagNames(LabelActivity labels) {
        return AppDriver.names(labels.adapter.items, t -> t.getTag());
    }

    /** Taps a tag row of the tag list; it opens the tag's edit screen. */
    private AddLabelActivity editTag(LabelActivity labels, int position) throws Exception {
        app.settle();
        ((SettingTextItem) AppDriver.item(labels.binding.recyclerView, position)).binding.tvLeft.performClick();
        // A tap on the left text of a tag row opens that tag's edit screen.
        return app.next(AddLabelActivity.class);
    }

    /** Saves the tag screen with this name; the list reloads with what the server keeps. */
    private void saveTag(LabelActivity labels, AddLabelActivity screen, String name) throws Exception {
        // The name goes in first, save finishes the screen, and only the handed-back result makes
        // the tag list reload.
        screen.binding.etName.setText(name);
        screen.findViewById(R.id.tv_save).performClick();
        AppDriver.await(screen::isFinishing);
        result(labels, screen);
    }

    @Test
    public void tagsDefaultAndCustomSectionsAddRenameDelete() throws Exception {
        MainActivity main = smartTab("13900011002");
        AppDriver.item(main.smartFragment.binding.recyclerView, 2).performClick();
        LabelActivity labels = app.next(LabelActivity.class);
        // The list mixes section rows with tags: 默认标签 heads the three default tags and 自定义标签 heads
        // the custom ones. So the first custom tag sits at position 5.
        List<String> defaults = List.of("默认标签", "家人", "员工", "访客", "自定义标签");
        AppDriver.await(() -> tagNames(labels).equals(defaults));

        labels.findViewById(R.id.iv_add).performClick();
        AddLabelActivity add = app.next(AddLabelActivity.class);
        add.findViewById(R.id.tv_save).performClick();
        // An empty tag name is refused with this toast and the screen stays open.
        assertEquals("请输入标签名称", AppDriver.toast());
        app.settle();
        saveTag(labels, add, "保安");
        AppDriver.await(() -> tagNames(labels).equals(List.of("默认标签", "家人", "员工", "访客", "自定义标签", "保安")));

        // Position 5 is the tag just added, and its edit screen shows the current name.
        AddLabelActivity rename = editTag(labels, 5);
        assertEquals("保安", rename.binding.etName.getText().toString());
        saveTag(labels, rename, "门卫");
        AppDriver.await(() -> tagNames(labels).equals(List.of("默认标签", "家人", "员工", "访客", "自定义标签", "门卫")));

        AddLabelActivity delete = editTag(labels, 5);
        // Deleting from the edit screen finishes it, and the reloaded list is back to the
        // defaults.
        delete.findViewById(R.id.btn_delete).performClick();
        AppDriver.await(delete::isFinishing);
        result(labels, delete);
        AppDriver.await(() -> tagNames(labels).equals(defaults));
    }

    /** Smart tab → people management → the default group's members. */
    private StaffDetailActivity defaultGroup(StaffActivity staff) throws Exception {
        // The organisation is expected to hold only the default group, which is at row 0.
        AppDriver.await(() -> staff.staffAdapter.groups.size() == 1);
        AppDriver.item(staff.binding.recyclerView, 0).performClick();
        return app.next(StaffDetailActivity.class);
    }

    /** Opens the applicant at the position of the audit page shown. */
    private PersonDetailActivity applicant(AuditActivity audit, int count) throws Exception {
        // Waits for the current audit page to hold the expected count, then always opens that
        // page's first row.
        AuditFragment page = (AuditFragment) audit.adapter.getCurrentFragment();
        AppDriver.await(() -> page.adapter.getPersonCount() == count);
        app.settle();
        AppDriver.item(page.binding.recyclerView, 0).performClick();
        return app.next(PersonDetailActivity.class);
    }

    @Test
    public void membersListDragDeleteInviteAndAuditApplicants() throws Exception {
        String phone = "13900011003";
        StaffActivity staff = openStaff(phone);
        // Two members are added directly and two more people apply to join the same group, so the
        // audit has two pending entries.
        String group = StandIns.PEOPLE.groupId(phone, "默认分组");
        StandIns.PEOPLE.addPerson(phone, group, "张三", "");
        StandIns.PEOPLE.addPerson(phone, group, "李四", "");
        StandIns.PEOPLE.apply(phone, group, "王五", "");
        StandIns.PEOPLE.apply(phone, group, "赵六", "");
        StaffDetailActivity detail = defaultGroup(staff);
        // The later-added member is listed first.
        AppDriver.await(() -> AppDriver.names(detail.personAdapter.getItems(), p -> p.getPerson().getPerson_name()).equals(List.of("李四", "张三")));

        RecyclerView grid = detail.binding.recyclerView;
        // A long press puts the grid into delete mode and shows the delete target.
        AppDriver.item(grid, 0).performLongClick();
        assertEquals(View.VISIBLE, detail.binding.btDelete.getVisibility());
        ItemTouchHelper.Callback drag = AppDriver.dragCallback(detail.personAdapter.touchHelper);
        RecyclerView.ViewHolder held = grid.findViewHolderForAdapterPosition(0);
        // The held row is drawn one full grid height down while dragging, then released with
        // clearView. The test expects this drop to delete that member and hide the delete target
        // again.
        drag.onChildDraw(new Canvas(), grid, held, 0, grid.getHeight(), ItemTouchHelper.ACTION_STATE_DRAG, true);
        drag.clearView(grid, held);
        AppDriver.await(() -> AppDriver.names(detail.personAdapter.getItems(), p -> p.getPerson().getPerson_name()).equals(List.of("张三")));
        assertEquals(View.GONE, detail.binding.btDelete.getVisibility());

        app.settle();
        detail.findViewById(R.id.iv_add).performClick();
        InviteMemberActivity invite = app.next(InviteMemberActivity.class);
        // The invite QR code loads asynchronously, so the test waits until the image is set before
        // sharing.
        AppDriver.await(() -> invite.binding.ivQrcode.getDrawable() != null);
        invite.findViewById(R.id.bt_invite).performClick();
        // Sharing starts a system chooser whose wrapped intent carries the invite text with the
        // group's id.
        Intent chooser = AppDriver.peekStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("邀请您加入我的家") && text.contains("group_id=" + group));
        invite.finish();

        app.settle();
        detail.findViewById(R.id.tvTip).performClick();
        AuditActivity audit = app.next(AuditActivity.class);
        // Two applicants are pending, and row 0 is the later applicant.
        PersonDetailActivity reject = applicant(audit, 2);
        assertEquals("赵六", reject.binding.personName.getTvRight().getText().toString());
        reject.binding.personReasonEt.setText("不认识");
        reject.findViewById(R.id.bt_reject).performClick();
        AppDriver.await(reject::isFinishing);
        result(audit, reject);
        // After a rejection, the audit screen moves to its second page, which holds the rejected
        // applicants with the reason entered.
        assertEquals(1, audit.binding.viewPager.getCurrentItem());
        AuditFragment rejected = (AuditFragment) audit.adapter.getCurrentFragment();
        AppDriver.await(() -> AppDriver.names(rejected.adapter.personList, p -> p.getPerson().getPerson_name()).equals(List.of("赵六")));
        assertEquals("不认识", rejected.adapter.personList.get(0).getVerify_text());

        audit.binding.viewPager.setCurrentItem(0);
        // Back on the first page only one applicant remains; passing them adds them to the group.
        PersonDetailActivity pass = applicant(audit, 1);
        pass.findViewById(R.id.bt_pass).performClick();
        AppDriver.await(pass::isFinishing);
        result(audit, pass);
        app.settle();
        audit.findViewById(R.id.ivBack).performClick();
        // The audit screen's own result goes back to the member list, which then shows the passed
        // applicant beside the remaining member.
        result(detail, audit);
        AppDriver.await(() -> AppDriver.names(detail.personAdapter.getItems(), p -> p.getPerson().getPerson_name()).equals(List.of("王五", "张三")));
    }

    @Test
    public void aPersonsProfileRelatedPeopleAndDevicesAndAddingARelatedPerson() throws Exception {
        String phone = "13900011004";
        StaffActivity staff = openStaff(phone);
        // Uses the orgId stored by openStaff to add a space with one camera, and buys service type
        // 1 for 30 days.
        StandIns.ORGS.addDevice(StandIns.ORGS.addSpace(orgId, "客厅"), "CAM001", "门口");
        StandIns.SERVICES.buy(phone, 1, 30);
        StandIns.PEOPLE.addPerson(phone, StandIns.PEOPLE.groupId(phone, "默认分组"), "张奶奶", "");
        StaffDetailActivity detail = defaultGroup(staff);
        AppDriver.await(() -> detail.personAdapter.getPersonCount() == 1);
        AppDriver.item(detail.binding.recyclerView, 0).performClick();
        PersonInfoActivity info = app.next(PersonInfoActivity.class);
        // The profile lists one related entry, and its header shows the name, age, tag and group
        // of the person.
        AppDriver.await(() -> info.adapter.getItemCount() == 1);
        assertEquals("张奶奶", info.binding.personName.getText().toString());
        assertEquals("20岁", info.binding.personAge.getText().toString());
        assertEquals("家人", info.binding.groupTag.getText().toString());
        assertEquals("默认分组", info.binding.groupName.getText().toString());

        ((SettingTextItem) AppDriver.item(info.binding.recyclerView, 0).findViewById(R.id.text)).binding.tvLeft.performClick();
        PersonAndDeviceRefActivity refs = app.next(PersonAndDeviceRefActivity.class);
        PersonFragment people = fragment(refs, PersonFragment.class);
        DeviceFragment devices = fragment(refs, DeviceFragment.class);
        // The device page reuses the person bean shape, so the camera's name is read through
        // getPerson().getPerson_name().
        AppDriver.await(() -> AppDriver.names(devices.adapter.personList, p -> p.getPerson().getPerson_name()).equals(List.of("门口")));
        assertEquals(0, people.adapter.getPersonCount());

        refs.binding.fab.performClick();
        AddRefPersonActivity add = app.next(AddRefPersonActivity.class);
        add.findViewById(R.id.tv_save).performClick();
        // An empty name shows the same toast string used for a missing group name.
        assertEquals(add.getString(R.string.smart_input_group_name), AppDriver.toast());
        app.settle();
        add.binding.groupNameEt.setText("小张");
        add.findViewById(R.id.tv_save).performClick();
        AppDriver.await(add::isFinishing);
        result(refs, add);
        AppDriver.await(() -> AppDriver.names(people.adapter.personList, p -> p.getPerson().getPerson_name()).equals(List.of("小张")));
    }

    /**
     * Polls the activity's fragment manager until a fragment of the type is present; if several
     * match, the last one is kept. The result sits in a one-slot array because the lambda can only
     * capture effectively final locals.
     */
    private static <T> T fragment(androidx.fragment.app.FragmentActivity host, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        AppDriver.await(() -> {
            for (Object f : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Plays the gallery and the crop app for the add screen: the photo picked has these bytes. */
    private static void pickPhoto(PeopleMgtAddActivity add, byte[] bytes) throws Exception {
        // Storage and camera permissions are granted up front so the photo selector goes straight
        // to the gallery pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        add.binding.llAddAvatar.performClick();
        ((PhotoSelectorDialog) ShadowDialog.getLatestDialog()).binding.tvAddPicPhotos.performClick();
        // The pick intent the app started is captured so its result can be delivered by hand.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The given bytes are written to a cache file, and its file URI is returned as the picked
        // image.
        File picked = new File(add.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), bytes);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // A crop request follows the pick, and is answered with RESULT_OK and an empty intent.
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The add-avatar button hides once the photo has been taken in.
        AppDriver.await(() -> add.binding.llAddAvatar.getVisibility() == View.GONE);
    }

    /** Selector → add: a photo, a name, the terms, save; a similar face is answered with the option given. */
    private void addPerson(PeopleSelectorActivity selector, String name, byte[] face, Integer similarOption) throws Exception {
        app.settle();
        selector.binding.tvAddPeople.performClick();
        PeopleMgtAddActivity add = app.next(PeopleMgtAddActivity.class);
        pickPhoto(add, face);
        add.binding.etRemark.setText(name);
        add.binding.btnSave.performClick();
        // The first save, made without the terms accepted, must be refused with the photo-terms
        // toast.
        assertEquals(add.getString(R.string.people_management_toast_photo_terms), AppDriver.toast());
        add.binding.cbAgree.setCheck(true);
        app.settle();
        add.binding.btnSave.performClick();
        // A null option means no similar-face dialog is expected. Otherwise the dialog fragment is
        // awaited and the view with that id in it is tapped.
        if (similarOption != null) {
            AppDriver.await(() -> add.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof PeopleMgtPhotoVerifyDialog));
            Object verify = add.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PeopleMgtPhotoVerifyDialog).findFirst().get();
            ((PeopleMgtPhotoVerifyDialog) verify).requireView().findViewById(similarOption).performClick();
        }
        AppDriver.await(add::isFinishing);
        result(selector, add);
    }

    private static List<String> members(PeopleSelectorActivity selector) {
        // Before the groups have loaded the value is null, giving an empty list; otherwise the
        // names of the first group's members are returned.
        var groups = selector.viewModel.getGroups().getValue();
        return groups == null ? List.of() : AppDriver.names(groups.get(0).getGroup_persons(), m -> m.getPerson().getPerson_name());
    }

    @Test
    public void addPeopleWithFacePhotosAndChooseThemForARule() throws Exception {
        SmartAlgoActivationActivity services = app.aiServices("13900011005", "SC00011005");
        // Opens the set button of the first i-app service on the activation screen, then the
        // rule's person manager.
        AppDriver.item(services.openedFragment.binding.rvIapp, 0).findViewById(com.sensetime.aid.device.R.id.tvIsSet).performClick();
        SmartAlgoSetActivity rule = app.next(SmartAlgoSetActivity.class);
        AppDriver.await(() -> rule.algoSetDetail != null);
        rule.binding.personManager.binding.rootLayout.performClick();
        PeopleSelectorActivity selector = app.next(PeopleSelectorActivity.class);
        AppDriver.await(() -> selector.binding.layoutEmpty.getVisibility() == View.VISIBLE);

        // All three people use the same photo bytes. The first save is plain, the second is
        // answered with replace, leaving only the new person, and the third with ignore, keeping
        // both with the newest first.
        addPerson(selector, "张三", new byte[]{1, 2, 3}, null);
        AppDriver.await(() -> members(selector).equals(List.of("张三")));
        addPerson(selector, "李四", new byte[]{1, 2, 3}, R.id.btn_replace);
        AppDriver.await(() -> members(selector).equals(List.of("李四")));
        addPerson(selector, "王五", new byte[]{1, 2, 3}, R.id.btn_ignore);
        AppDriver.await(() -> members(selector).equals(List.of("王五", "李四")));

        // The checkbox on row 1 selects one person for the rule; confirming hands the choice back
        // to the rule screen.
        AppDriver.item(selector.binding.rvPeople, 1).findViewById(R.id.cb_check).performClick();
        selector.binding.btnConfirm.performClick();
        AppDriver.await(selector::isFinishing);
        result(rule, selector);
        AppDriver.await(() -> "设置成功".equals(AppDriver.toast()));
        // The saved rule's first related person has the id P000002, and the rule row shows a count
        // of one person.
        assertEquals("P000002", rule.algoSetDetail.getData().getGeneral_algo().getRel_person_list().get(0).getPerson_id());
        assertEquals("1人", rule.binding.personManager.binding.tvRight.getText().toString());
    }
}
