/*
 * Resolves which binding class to create for each layout of this module under the Android Data
 * Binding library, and translates between layout tags, layout resource ids and binding-variable
 * names. A resource id arrives at getDataBinder and is narrowed by INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 46. A switch on that number then checks the root view's tag and
 * constructs the matching binding implementation. getLayoutId works in the reverse direction
 * through LayoutTagIdMap, from tag string to resource id, and convertBrIdToString reads variable
 * names from BrIdNameLookup. All three tables are static and filled once in static initializers,
 * and no method here writes to them afterward.
 */
package com.sensetime.aid.smart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.smart.databinding.ActPeopleMgtAddBindingImpl;
import com.sensetime.aid.smart.databinding.ActPeopleSelectorBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityAddGroupBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityAddLabelBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityAddRefPersonBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityAlarmEventBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityAlarmEventDetailBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityAuditBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityCallBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityCashierGuardBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityElderGuardBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityInviteMemberBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityLabelBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityNightGuardBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityPersonAndDeviceRefBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityPersonDetailBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityPersonInfoBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityPhotoBrowseBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityReferenceDevBindingImpl;
import com.sensetime.aid.smart.databinding.ActivitySearchBindingImpl;
import com.sensetime.aid.smart.databinding.ActivitySelectLabelBindingImpl;
import com.sensetime.aid.smart.databinding.ActivitySettingBindingImpl;
import com.sensetime.aid.smart.databinding.ActivitySmartSettingBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityStaffBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityStaffDetailBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityStaffManageBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityStaffManageDetailBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityStudentsBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityTempLeaveBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityTrackBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityTrafficAnalysisBindingImpl;
import com.sensetime.aid.smart.databinding.ActivityWhiteListBindingImpl;
import com.sensetime.aid.smart.databinding.DialogCenterSmartBindingImpl;
import com.sensetime.aid.smart.databinding.DialogDefinition2BindingImpl;
import com.sensetime.aid.smart.databinding.DialogDefinitionTips2BindingImpl;
import com.sensetime.aid.smart.databinding.DialogFullscreenDefinition2BindingImpl;
import com.sensetime.aid.smart.databinding.EtDialogCenterSmartBindingImpl;
import com.sensetime.aid.smart.databinding.FragmentAlarmEventDetailBindingImpl;
import com.sensetime.aid.smart.databinding.FragmentAuditBindingImpl;
import com.sensetime.aid.smart.databinding.FragmentDeviceBindingImpl;
import com.sensetime.aid.smart.databinding.FragmentPersonBindingImpl;
import com.sensetime.aid.smart.databinding.FragmentSmartBindingImpl;
import com.sensetime.aid.smart.databinding.FragmentTabBindingImpl;
import com.sensetime.aid.smart.databinding.SettingSwitchItemBindingImpl;
import com.sensetime.aid.smart.databinding.SettingTextItemBindingImpl;
import com.sensetime.aid.smart.databinding.VideoControllerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for bindings, layout ids and
 * variable names. It holds no instance state, so every instance answers from the same static
 * tables and creating several costs only the objects themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers run from 1 to 46 without gaps, one per layout. No constant uses 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of this
   * module's layouts". Adding a layout needs an unused positive number here, an entry in the
   * lookup, a case in the switch and a tag entry in LayoutTagIdMap.
   */
  private static final int LAYOUT_ACTPEOPLEMGTADD = 1;

  private static final int LAYOUT_ACTPEOPLESELECTOR = 2;

  private static final int LAYOUT_ACTIVITYADDGROUP = 3;

  private static final int LAYOUT_ACTIVITYADDLABEL = 4;

  private static final int LAYOUT_ACTIVITYADDREFPERSON = 5;

  private static final int LAYOUT_ACTIVITYALARMEVENT = 6;

  private static final int LAYOUT_ACTIVITYALARMEVENTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYAUDIT = 8;

  private static final int LAYOUT_ACTIVITYCALL = 9;

  private static final int LAYOUT_ACTIVITYCASHIERGUARD = 10;

  private static final int LAYOUT_ACTIVITYELDERGUARD = 11;

  private static final int LAYOUT_ACTIVITYINVITEMEMBER = 12;

  private static final int LAYOUT_ACTIVITYLABEL = 13;

  private static final int LAYOUT_ACTIVITYNIGHTGUARD = 14;

  private static final int LAYOUT_ACTIVITYPERSONANDDEVICEREF = 15;

  private static final int LAYOUT_ACTIVITYPERSONDETAIL = 16;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 17;

  private static final int LAYOUT_ACTIVITYPHOTOBROWSE = 18;

  private static final int LAYOUT_ACTIVITYREFERENCEDEV = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSELECTLABEL = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYSMARTSETTING = 23;

  private static final int LAYOUT_ACTIVITYSTAFF = 24;

  private static final int LAYOUT_ACTIVITYSTAFFDETAIL = 25;

  private static final int LAYOUT_ACTIVITYSTAFFMANAGE = 26;

  private static final int LAYOUT_ACTIVITYSTAFFMANAGEDETAIL = 27;

  private static final int LAYOUT_ACTIVITYSTUDENTS = 28;

  private static final int LAYOUT_ACTIVITYTEMPLEAVE = 29;

  private static final int LAYOUT_ACTIVITYTRACK = 30;

  private static final int LAYOUT_ACTIVITYTRAFFICANALYSIS = 31;

  private static final int LAYOUT_ACTIVITYWHITELIST = 32;

  private static final int LAYOUT_DIALOGCENTERSMART = 33;

  private static final int LAYOUT_DIALOGDEFINITION2 = 34;

  private static final int LAYOUT_DIALOGDEFINITIONTIPS2 = 35;

  private static final int LAYOUT_DIALOGFULLSCREENDEFINITION2 = 36;

  private static final int LAYOUT_ETDIALOGCENTERSMART = 37;

  private static final int LAYOUT_FRAGMENTALARMEVENTDETAIL = 38;

  private static final int LAYOUT_FRAGMENTAUDIT = 39;

  private static final int LAYOUT_FRAGMENTDEVICE = 40;

  private static final int LAYOUT_FRAGMENTPERSON = 41;

  private static final int LAYOUT_FRAGMENTSMART = 42;

  private static final int LAYOUT_FRAGMENTTAB = 43;

  private static final int LAYOUT_SETTINGSWITCHITEM = 44;

  private static final int LAYOUT_SETTINGTEXTITEM = 45;

  /**
   * 46 is the largest local number and also the number of layouts. It matches the capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and LayoutTagIdMap, so each table holds exactly one entry per
   * constant.
   */
  private static final int LAYOUT_VIDEOCONTROLLERVIEW = 46;

  /**
   * Maps an R.layout resource id to a local number. Resource ids are not small or contiguous, so a
   * sparse array keyed by id is used instead of a plain array indexed by id. The initial capacity
   * of 46 equals the number of puts below, so filling it needs no growth. The array is public and
   * mutable, so an entry added elsewhere would change which layouts getDataBinder recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one layout resource with its local constant. The order of the puts does not
    // matter, because the sparse array keeps its keys sorted for binary search. If two puts used
    // the same resource id, the later one would overwrite the earlier and leave one constant
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_people_mgt_add, LAYOUT_ACTPEOPLEMGTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_people_selector, LAYOUT_ACTPEOPLESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_group, LAYOUT_ACTIVITYADDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_label, LAYOUT_ACTIVITYADDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ref_person, LAYOUT_ACTIVITYADDREFPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_event, LAYOUT_ACTIVITYALARMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_event_detail, LAYOUT_ACTIVITYALARMEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit, LAYOUT_ACTIVITYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier_guard, LAYOUT_ACTIVITYCASHIERGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elder_guard, LAYOUT_ACTIVITYELDERGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_member, LAYOUT_ACTIVITYINVITEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_night_guard, LAYOUT_ACTIVITYNIGHTGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_and_device_ref, LAYOUT_ACTIVITYPERSONANDDEVICEREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_detail, LAYOUT_ACTIVITYPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_browse, LAYOUT_ACTIVITYPHOTOBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reference_dev, LAYOUT_ACTIVITYREFERENCEDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_label, LAYOUT_ACTIVITYSELECTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_setting, LAYOUT_ACTIVITYSMARTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff, LAYOUT_ACTIVITYSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_detail, LAYOUT_ACTIVITYSTAFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_manage, LAYOUT_ACTIVITYSTAFFMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_manage_detail, LAYOUT_ACTIVITYSTAFFMANAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_students, LAYOUT_ACTIVITYSTUDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_leave, LAYOUT_ACTIVITYTEMPLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track, LAYOUT_ACTIVITYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_analysis, LAYOUT_ACTIVITYTRAFFICANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_white_list, LAYOUT_ACTIVITYWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_smart, LAYOUT_DIALOGCENTERSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_definition2, LAYOUT_DIALOGDEFINITION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_definition_tips2, LAYOUT_DIALOGDEFINITIONTIPS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fullscreen_definition2, LAYOUT_DIALOGFULLSCREENDEFINITION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.et_dialog_center_smart, LAYOUT_ETDIALOGCENTERSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_event_detail, LAYOUT_FRAGMENTALARMEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit, LAYOUT_FRAGMENTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart, LAYOUT_FRAGMENTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_switch_item, LAYOUT_SETTINGSWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_text_item, LAYOUT_SETTINGTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_controller_view, LAYOUT_VIDEOCONTROLLERVIEW);
  }

  /**
   * Lists the mappers of the five modules this one depends on, so the data binding runtime can
   * also resolve layouts, tags and variable names that belong to them. A new list is built on
   * every call, with a capacity of 5 that matches the five adds, so callers never share one list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry comes from the data binding library itself. The other four sit in sibling
    // packages of this one and are each constructed fresh on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.library.base.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.senseface.videoplayer.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.video.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.wechat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding for a view inflated from one of this module's layouts, or null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so the caller can try another mapper. Example:
   * R.layout.activity_search looks up 20, the tag must be exactly "layout/activity_search_0", and
   * an ActivitySearchBindingImpl is built on that view with the given component. For a known
   * layout, a null view throws NullPointerException at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when the id is absent, which is why no local constant uses 0. An
    // unknown layout therefore skips both the tag check and the switch and falls through to return
    // null, even if its view has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. Because the null check runs before the
      // switch, any known layout whose root view carries no tag fails with the same
      // RuntimeException. A non-null tag with the wrong value instead reaches its case and fails
      // with an IllegalArgumentException that names the layout and the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same shape: compare the tag to the one string for that layout,
        // construct its binding class on a match, and throw otherwise. The constant string is the
        // receiver of equals, so a tag of any object type can be passed in, and a non-String tag
        // simply never matches.
        case  LAYOUT_ACTPEOPLEMGTADD: {
          // The tag must match exactly, including its "layout/" prefix and "_0" suffix. It is the
          // same key LayoutTagIdMap stores for this layout, so renaming a layout means changing
          // the key there, the string here and the message below together.
          if ("layout/act_people_mgt_add_0".equals(tag)) {
            return new ActPeopleMgtAddBindingImpl(component, view);
          }
          // Reached only with a non-null tag that differs from the expected string, for example a
          // view from another layout passed with this layout's id. Each case ends in a return or a
          // throw, so no case falls through to the next.
          throw new IllegalArgumentException("The tag for act_people_mgt_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPEOPLESELECTOR: {
          if ("layout/act_people_selector_0".equals(tag)) {
            return new ActPeopleSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_people_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDGROUP: {
          if ("layout/activity_add_group_0".equals(tag)) {
            return new ActivityAddGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDLABEL: {
          if ("layout/activity_add_label_0".equals(tag)) {
            return new ActivityAddLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREFPERSON: {
          if ("layout/activity_add_ref_person_0".equals(tag)) {
            return new ActivityAddRefPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_ref_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMEVENT: {
          if ("layout/activity_alarm_event_0".equals(tag)) {
            return new ActivityAlarmEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMEVENTDETAIL: {
          if ("layout/activity_alarm_event_detail_0".equals(tag)) {
            return new ActivityAlarmEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIT: {
          if ("layout/activity_audit_0".equals(tag)) {
            return new ActivityAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALL: {
          if ("layout/activity_call_0".equals(tag)) {
            return new ActivityCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHIERGUARD: {
          if ("layout/activity_cashier_guard_0".equals(tag)) {
            return new ActivityCashierGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashier_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELDERGUARD: {
          if ("layout/activity_elder_guard_0".equals(tag)) {
            return new ActivityElderGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elder_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEMEMBER: {
          if ("layout/activity_invite_member_0".equals(tag)) {
            return new ActivityInviteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if ("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNIGHTGUARD: {
          if ("layout/activity_night_guard_0".equals(tag)) {
            return new ActivityNightGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_night_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONANDDEVICEREF: {
          if ("layout/activity_person_and_device_ref_0".equals(tag)) {
            return new ActivityPersonAndDeviceRefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_and_device_ref is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONDETAIL: {
          if ("layout/activity_person_detail_0".equals(tag)) {
            return new ActivityPersonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOBROWSE: {
          if ("layout/activity_photo_browse_0".equals(tag)) {
            return new ActivityPhotoBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERENCEDEV: {
          if ("layout/activity_reference_dev_0".equals(tag)) {
            return new ActivityReferenceDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reference_dev is invalid. Received: " + tag);
        }
        // Local number 20; this is the case reached in the single-view example traced above, where
        // the R.layout.activity_search id produces an ActivitySearchBindingImpl.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLABEL: {
          if ("layout/activity_select_label_0".equals(tag)) {
            return new ActivitySelectLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTSETTING: {
          if ("layout/activity_smart_setting_0".equals(tag)) {
            return new ActivitySmartSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFF: {
          if ("layout/activity_staff_0".equals(tag)) {
            return new ActivityStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFDETAIL: {
          if ("layout/activity_staff_detail_0".equals(tag)) {
            return new ActivityStaffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFMANAGE: {
          if ("layout/activity_staff_manage_0".equals(tag)) {
            return new ActivityStaffManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFMANAGEDETAIL: {
          if ("layout/activity_staff_manage_detail_0".equals(tag)) {
            return new ActivityStaffManageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_manage_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTS: {
          if ("layout/activity_students_0".equals(tag)) {
            return new ActivityStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_students is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLEAVE: {
          if ("layout/activity_temp_leave_0".equals(tag)) {
            return new ActivityTempLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACK: {
          if ("layout/activity_track_0".equals(tag)) {
            return new ActivityTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAFFICANALYSIS: {
          if ("layout/activity_traffic_analysis_0".equals(tag)) {
            return new ActivityTrafficAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHITELIST: {
          if ("layout/activity_white_list_0".equals(tag)) {
            return new ActivityWhiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_white_list is invalid. Received: " + tag);
        }
        // The dialog, item and custom-view layouts from here down follow the same tag rule as the
        // screen layouts above. The mapper does not treat any kind of layout differently.
        case  LAYOUT_DIALOGCENTERSMART: {
          if ("layout/dialog_center_smart_0".equals(tag)) {
            return new DialogCenterSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_center_smart is invalid. Received: " + tag);
        }
        // Local numbers 34 to 36 map to layouts whose names end in 2. Their tag strings keep that
        // digit before the "_0" suffix, as in "layout/dialog_definition2_0", so the digit is part
        // of the exact match.
        case  LAYOUT_DIALOGDEFINITION2: {
          if ("layout/dialog_definition2_0".equals(tag)) {
            return new DialogDefinition2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_definition2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFINITIONTIPS2: {
          if ("layout/dialog_definition_tips2_0".equals(tag)) {
            return new DialogDefinitionTips2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_definition_tips2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLSCREENDEFINITION2: {
          if ("layout/dialog_fullscreen_definition2_0".equals(tag)) {
            return new DialogFullscreenDefinition2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fullscreen_definition2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ETDIALOGCENTERSMART: {
          if ("layout/et_dialog_center_smart_0".equals(tag)) {
            return new EtDialogCenterSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for et_dialog_center_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARMEVENTDETAIL: {
          if ("layout/fragment_alarm_event_detail_0".equals(tag)) {
            return new FragmentAlarmEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIT: {
          if ("layout/fragment_audit_0".equals(tag)) {
            return new FragmentAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSON: {
          if ("layout/fragment_person_0".equals(tag)) {
            return new FragmentPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMART: {
          if ("layout/fragment_smart_0".equals(tag)) {
            return new FragmentSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSWITCHITEM: {
          if ("layout/setting_switch_item_0".equals(tag)) {
            return new SettingSwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_switch_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGTEXTITEM: {
          if ("layout/setting_text_item_0".equals(tag)) {
            return new SettingTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_text_item is invalid. Received: " + tag);
        }
        // This is the last case, local number 46. There is no default branch, so a positive number
        // without a case would leave the switch unmatched and reach return null.
        case  LAYOUT_VIDEOCONTROLLERVIEW: {
          if ("layout/video_controller_view_0".equals(tag)) {
            return new VideoControllerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_controller_view is invalid. Received: " + tag);
        }
      }
    }
    // Null is the result for every layout id unknown to this module. A known id never reaches this
    // line, because each case either returns or throws.
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id through LayoutTagIdMap, and returns 0 for
   * a null or unknown tag. Example: "layout/fragment_tab_0" yields R.layout.fragment_tab, while
   * "fragment_tab" or "layout/fragment_tab_1" yields 0, since only exact keys are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer as a tag that is missing from the map, so
    // callers see one "not found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIdMap.layoutTagIds.get(tag);
    // The null test comes before the Integer is unboxed, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Receives the root views of one inflated layout. A null or empty array returns null. For a
   * known layout, only the first view's tag is read, and it must be non-null or a RuntimeException
   * is thrown; for an unknown layout, no tag is read. No branch here constructs a binding, so
   * every call that does not throw returns null and the caller gets no binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs before views[0] is read, so an empty array returns null instead of
    // raising ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unlike the single-view overload, nothing further is done with the tag. There is no switch,
    // so its value is only tested for null and never compared.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the variable name for a binding variable id from BrIdNameLookup, or null when the id
   * has no entry, since SparseArray.get returns null for a missing key. Ids 0 to 30 are filled:
   * for example, 30 gives "viewModel", 1 gives "AddGroupViewModel", and 31 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class, it is
   * initialised the first time its field is used, not when the outer class loads.
   */
  public static class BrIdNameLookup {
    /**
     * The capacity of 31 equals the 31 entries, ids 0 through 30, so filling the array needs no
     * growth. The array is public and mutable, so a put from elsewhere with an existing id would
     * replace the name that convertBrIdToString returns.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(31);

    static {
      // Ids are dense and start at 0 with "_all". From 1 the names follow character order, with
      // uppercase-initial names first and the lowercase "viewModel" last at 30. For example,
      // "AlarmEventDetailViewModel" comes before "AlarmEventViewModel" because D sorts before V.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "AddGroupViewModel");
      brIdNames.put(2, "AddLabelViewModel");
      brIdNames.put(3, "AddRefPersonViewModel");
      brIdNames.put(4, "AlarmEventDetailViewModel");
      brIdNames.put(5, "AlarmEventViewModel");
      brIdNames.put(6, "AuditViewModel");
      brIdNames.put(7, "CallViewModel");
      brIdNames.put(8, "CommonWebModel");
      brIdNames.put(9, "ElderGuardViewModel");
      brIdNames.put(10, "InviteMemberViewModel");
      brIdNames.put(11, "LabelViewModel");
      brIdNames.put(12, "NightGuardViewModel");
      brIdNames.put(13, "PersonAndDeviceRefViewModel");
      brIdNames.put(14, "PersonDetailViewModel");
      brIdNames.put(15, "PersonInfoViewModel");
      brIdNames.put(16, "PhotoBrowseViewModel");
      brIdNames.put(17, "RecordPlayViewModel");
      brIdNames.put(18, "RefDevViewModel");
      brIdNames.put(19, "SearchViewModel");
      brIdNames.put(20, "SettingViewModel");
      brIdNames.put(21, "SmartViewModel");
      brIdNames.put(22, "StaffDetailViewModel");
      brIdNames.put(23, "StaffManagerViewModel");
      brIdNames.put(24, "StaffViewModel");
      brIdNames.put(25, "StudentsViewModel");
      brIdNames.put(26, "TabViewModel");
      brIdNames.put(27, "TrackViewModel");
      brIdNames.put(28, "TrafficAnalysisViewModel");
      brIdNames.put(29, "WhiteListViewModel");
      brIdNames.put(30, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key is the exact tag string that a case
   * compares against, and each value is the layout resource id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to the same local number. Like BrIdNameLookup, it is filled on first use of the nested class,
   * which the first getLayoutId call triggers.
   */
  public static class LayoutTagIdMap {
    /**
     * With an initial capacity of 46, the HashMap sizes its table to 64 buckets with a resize
     * threshold of 48, so the 46 puts below fit without rehashing. Because the map is public, an
     * extra key added elsewhere would make getLayoutId return its id, but getDataBinder would
     * still accept only the tags written into its cases.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(46);

    static {
      // Values use the fully qualified R class of this same package, so they are the same R.layout
      // ids that the outer static block names by short form. The two tables therefore agree on
      // every resource id.
      layoutTagIds.put("layout/act_people_mgt_add_0", com.sensetime.aid.smart.R.layout.act_people_mgt_add);
      layoutTagIds.put("layout/act_people_selector_0", com.sensetime.aid.smart.R.layout.act_people_selector);
      layoutTagIds.put("layout/activity_add_group_0", com.sensetime.aid.smart.R.layout.activity_add_group);
      layoutTagIds.put("layout/activity_add_label_0", com.sensetime.aid.smart.R.layout.activity_add_label);
      layoutTagIds.put("layout/activity_add_ref_person_0", com.sensetime.aid.smart.R.layout.activity_add_ref_person);
      layoutTagIds.put("layout/activity_alarm_event_0", com.sensetime.aid.smart.R.layout.activity_alarm_event);
      layoutTagIds.put("layout/activity_alarm_event_detail_0", com.sensetime.aid.smart.R.layout.activity_alarm_event_detail);
      layoutTagIds.put("layout/activity_audit_0", com.sensetime.aid.smart.R.layout.activity_audit);
      layoutTagIds.put("layout/activity_call_0", com.sensetime.aid.smart.R.layout.activity_call);
      layoutTagIds.put("layout/activity_cashier_guard_0", com.sensetime.aid.smart.R.layout.activity_cashier_guard);
      layoutTagIds.put("layout/activity_elder_guard_0", com.sensetime.aid.smart.R.layout.activity_elder_guard);
      layoutTagIds.put("layout/activity_invite_member_0", com.sensetime.aid.smart.R.layout.activity_invite_member);
      layoutTagIds.put("layout/activity_label_0", com.sensetime.aid.smart.R.layout.activity_label);
      layoutTagIds.put("layout/activity_night_guard_0", com.sensetime.aid.smart.R.layout.activity_night_guard);
      layoutTagIds.put("layout/activity_person_and_device_ref_0", com.sensetime.aid.smart.R.layout.activity_person_and_device_ref);
      layoutTagIds.put("layout/activity_person_detail_0", com.sensetime.aid.smart.R.layout.activity_person_detail);
      layoutTagIds.put("layout/activity_person_info_0", com.sensetime.aid.smart.R.layout.activity_person_info);
      layoutTagIds.put("layout/activity_photo_browse_0", com.sensetime.aid.smart.R.layout.activity_photo_browse);
      layoutTagIds.put("layout/activity_reference_dev_0", com.sensetime.aid.smart.R.layout.activity_reference_dev);
      layoutTagIds.put("layout/activity_search_0", com.sensetime.aid.smart.R.layout.activity_search);
      layoutTagIds.put("layout/activity_select_label_0", com.sensetime.aid.smart.R.layout.activity_select_label);
      layoutTagIds.put("layout/activity_setting_0", com.sensetime.aid.smart.R.layout.activity_setting);
      layoutTagIds.put("layout/activity_smart_setting_0", com.sensetime.aid.smart.R.layout.activity_smart_setting);
      layoutTagIds.put("layout/activity_staff_0", com.sensetime.aid.smart.R.layout.activity_staff);
      layoutTagIds.put("layout/activity_staff_detail_0", com.sensetime.aid.smart.R.layout.activity_staff_detail);
      layoutTagIds.put("layout/activity_staff_manage_0", com.sensetime.aid.smart.R.layout.activity_staff_manage);
      layoutTagIds.put("layout/activity_staff_manage_detail_0", com.sensetime.aid.smart.R.layout.activity_staff_manage_detail);
      layoutTagIds.put("layout/activity_students_0", com.sensetime.aid.smart.R.layout.activity_students);
      layoutTagIds.put("layout/activity_temp_leave_0", com.sensetime.aid.smart.R.layout.activity_temp_leave);
      layoutTagIds.put("layout/activity_track_0", com.sensetime.aid.smart.R.layout.activity_track);
      layoutTagIds.put("layout/activity_traffic_analysis_0", com.sensetime.aid.smart.R.layout.activity_traffic_analysis);
      layoutTagIds.put("layout/activity_white_list_0", com.sensetime.aid.smart.R.layout.activity_white_list);
      layoutTagIds.put("layout/dialog_center_smart_0", com.sensetime.aid.smart.R.layout.dialog_center_smart);
      layoutTagIds.put("layout/dialog_definition2_0", com.sensetime.aid.smart.R.layout.dialog_definition2);
      layoutTagIds.put("layout/dialog_definition_tips2_0", com.sensetime.aid.smart.R.layout.dialog_definition_tips2);
      layoutTagIds.put("layout/dialog_fullscreen_definition2_0", com.sensetime.aid.smart.R.layout.dialog_fullscreen_definition2);
      layoutTagIds.put("layout/et_dialog_center_smart_0", com.sensetime.aid.smart.R.layout.et_dialog_center_smart);
      layoutTagIds.put("layout/fragment_alarm_event_detail_0", com.sensetime.aid.smart.R.layout.fragment_alarm_event_detail);
      layoutTagIds.put("layout/fragment_audit_0", com.sensetime.aid.smart.R.layout.fragment_audit);
      layoutTagIds.put("layout/fragment_device_0", com.sensetime.aid.smart.R.layout.fragment_device);
      layoutTagIds.put("layout/fragment_person_0", com.sensetime.aid.smart.R.layout.fragment_person);
      layoutTagIds.put("layout/fragment_smart_0", com.sensetime.aid.smart.R.layout.fragment_smart);
      layoutTagIds.put("layout/fragment_tab_0", com.sensetime.aid.smart.R.layout.fragment_tab);
      layoutTagIds.put("layout/setting_switch_item_0", com.sensetime.aid.smart.R.layout.setting_switch_item);
      layoutTagIds.put("layout/setting_text_item_0", com.sensetime.aid.smart.R.layout.setting_text_item);
      // This is the last of the 46 entries. The key set matches the 46 tag strings in
      // getDataBinder one for one, so any tag accepted here also passes the equality check in its
      // matching case there.
      layoutTagIds.put("layout/video_controller_view_0", com.sensetime.aid.smart.R.layout.video_controller_view);
    }
  }
}
