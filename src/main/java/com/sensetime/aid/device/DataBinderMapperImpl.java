/*
 * Maps this module's layout resources to their binding classes for the AndroidX data binding
 * runtime. A layout resource id is first turned into a small local id through the static
 * layoutIdToLocalId table. getDataBinder then switches on that local id, checks the root view's
 * tag against the one string expected for that layout, and constructs the matching binding.
 * getLayoutId works the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name through
 * InnerBrLookup. The tables are filled once in static initializers and are only read within this
 * class afterwards.
 */
package com.sensetime.aid.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.device.databinding.ActivityAlgoActivationBindingImpl;
import com.sensetime.aid.device.databinding.ActivityCameraInfoBindingImpl;
import com.sensetime.aid.device.databinding.ActivityCloudRecordSettingBindingImpl;
import com.sensetime.aid.device.databinding.ActivityContactBindingImpl;
import com.sensetime.aid.device.databinding.ActivityDeviceGuideBindingImpl;
import com.sensetime.aid.device.databinding.ActivityDeviceMoreSamrtSettingBindingImpl;
import com.sensetime.aid.device.databinding.ActivityDeviceMoreSmartDetailBindingImpl;
import com.sensetime.aid.device.databinding.ActivityDeviceSamrtSettingBindingImpl;
import com.sensetime.aid.device.databinding.ActivityDeviceSettingBindingImpl;
import com.sensetime.aid.device.databinding.ActivityDeviceSmartDetailBindingImpl;
import com.sensetime.aid.device.databinding.ActivityEditEventVideoBindingImpl;
import com.sensetime.aid.device.databinding.ActivityGuideResetBindingImpl;
import com.sensetime.aid.device.databinding.ActivityHotAreaSettingBindingImpl;
import com.sensetime.aid.device.databinding.ActivityIdCardBindingImpl;
import com.sensetime.aid.device.databinding.ActivitySapceBindingImpl;
import com.sensetime.aid.device.databinding.ActivitySleepSettingBindingImpl;
import com.sensetime.aid.device.databinding.ActivitySmartAlgoActivationBindingImpl;
import com.sensetime.aid.device.databinding.ActivitySmartAlgoSetBindingImpl;
import com.sensetime.aid.device.databinding.ActivitySoiSettingBindingImpl;
import com.sensetime.aid.device.databinding.ActivityUpdateCameraNameBindingImpl;
import com.sensetime.aid.device.databinding.ActivityUpgradeBindingImpl;
import com.sensetime.aid.device.databinding.ActivityVideoBindingImpl;
import com.sensetime.aid.device.databinding.ActivityVoiceBindingImpl;
import com.sensetime.aid.device.databinding.DialogAlarmTimeBindingImpl;
import com.sensetime.aid.device.databinding.DialogAngleBindingImpl;
import com.sensetime.aid.device.databinding.DialogCalenderBindingImpl;
import com.sensetime.aid.device.databinding.DialogCenterTipBindingImpl;
import com.sensetime.aid.device.databinding.DialogCloudCheckLoadingBindingImpl;
import com.sensetime.aid.device.databinding.DialogCoolDownTimeBindingImpl;
import com.sensetime.aid.device.databinding.DialogDefinitionBindingImpl;
import com.sensetime.aid.device.databinding.DialogDefinitionTipsBindingImpl;
import com.sensetime.aid.device.databinding.DialogEventBindingImpl;
import com.sensetime.aid.device.databinding.DialogFullscreenDefinitionBindingImpl;
import com.sensetime.aid.device.databinding.DialogFullscreenMultipleBindingImpl;
import com.sensetime.aid.device.databinding.DialogMultipleBindingImpl;
import com.sensetime.aid.device.databinding.DialogOfflaneBindingImpl;
import com.sensetime.aid.device.databinding.DialogRebootBindingImpl;
import com.sensetime.aid.device.databinding.DialogRecordMealBindingImpl;
import com.sensetime.aid.device.databinding.DialogUpgradeTwoBindingImpl;
import com.sensetime.aid.device.databinding.FragmentCloudAndAudioBindingImpl;
import com.sensetime.aid.device.databinding.FragmentGuide12BindingImpl;
import com.sensetime.aid.device.databinding.FragmentGuide1BindingImpl;
import com.sensetime.aid.device.databinding.FragmentGuide2BindingImpl;
import com.sensetime.aid.device.databinding.FragmentGuide3BindingImpl;
import com.sensetime.aid.device.databinding.FragmentGuideConnectingBindingImpl;
import com.sensetime.aid.device.databinding.FragmentNotOpenedSmartAlgoBindingImpl;
import com.sensetime.aid.device.databinding.FragmentOpenedSmartAlgoBindingImpl;
import com.sensetime.aid.device.databinding.FragmentRecordPlayBindingImpl;
import com.sensetime.aid.device.databinding.FragmentRecordPlayUiBindingImpl;
import com.sensetime.aid.device.databinding.FragmentVideoBindingImpl;
import com.sensetime.aid.device.databinding.LayoutSettingSwitchItemBindingImpl;
import com.sensetime.aid.device.databinding.LayoutSettingSwitchTwoItemBindingImpl;
import com.sensetime.aid.device.databinding.LayoutSettingTextItemBindingImpl;
import com.sensetime.aid.device.databinding.LayoutSettingThreeTextItemBindingImpl;
import com.sensetime.aid.device.databinding.LayoutSwitchButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the static tables, so any number of instances behave
 * the same. Each of the 55 layouts handled here needs four matching pieces kept in step: a LAYOUT_
 * constant, a put into layoutIdToLocalId, a case in the single-view getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. Leaving out the put or the case sends that layout to the null return,
 * and leaving out the tag entry makes getLayoutId answer 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 55 with no gaps and no repeats. Repeats would be rejected as duplicate
   * case labels in the switch. 0 is never used because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder treats 0 as a layout it does not handle. The values follow
   * the alphabetical order of the layout names, but the code relies only on their being distinct
   * and above 0.
   */
  private static final int LAYOUT_ACTIVITYALGOACTIVATION = 1;

  private static final int LAYOUT_ACTIVITYCAMERAINFO = 2;

  private static final int LAYOUT_ACTIVITYCLOUDRECORDSETTING = 3;

  private static final int LAYOUT_ACTIVITYCONTACT = 4;

  private static final int LAYOUT_ACTIVITYDEVICEGUIDE = 5;

  private static final int LAYOUT_ACTIVITYDEVICEMORESAMRTSETTING = 6;

  private static final int LAYOUT_ACTIVITYDEVICEMORESMARTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDEVICESAMRTSETTING = 8;

  private static final int LAYOUT_ACTIVITYDEVICESETTING = 9;

  private static final int LAYOUT_ACTIVITYDEVICESMARTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYEDITEVENTVIDEO = 11;

  private static final int LAYOUT_ACTIVITYGUIDERESET = 12;

  private static final int LAYOUT_ACTIVITYHOTAREASETTING = 13;

  private static final int LAYOUT_ACTIVITYIDCARD = 14;

  private static final int LAYOUT_ACTIVITYSAPCE = 15;

  private static final int LAYOUT_ACTIVITYSLEEPSETTING = 16;

  private static final int LAYOUT_ACTIVITYSMARTALGOACTIVATION = 17;

  private static final int LAYOUT_ACTIVITYSMARTALGOSET = 18;

  private static final int LAYOUT_ACTIVITYSOISETTING = 19;

  private static final int LAYOUT_ACTIVITYUPDATECAMERANAME = 20;

  private static final int LAYOUT_ACTIVITYUPGRADE = 21;

  private static final int LAYOUT_ACTIVITYVIDEO = 22;

  private static final int LAYOUT_ACTIVITYVOICE = 23;

  /**
   * Dialog layouts take 24 through 39, fragment layouts 40 through 50, and the layout_ items 51
   * through 55, after the activity layouts at 1 through 23.
   */
  private static final int LAYOUT_DIALOGALARMTIME = 24;

  private static final int LAYOUT_DIALOGANGLE = 25;

  private static final int LAYOUT_DIALOGCALENDER = 26;

  private static final int LAYOUT_DIALOGCENTERTIP = 27;

  private static final int LAYOUT_DIALOGCLOUDCHECKLOADING = 28;

  private static final int LAYOUT_DIALOGCOOLDOWNTIME = 29;

  private static final int LAYOUT_DIALOGDEFINITION = 30;

  private static final int LAYOUT_DIALOGDEFINITIONTIPS = 31;

  private static final int LAYOUT_DIALOGEVENT = 32;

  private static final int LAYOUT_DIALOGFULLSCREENDEFINITION = 33;

  private static final int LAYOUT_DIALOGFULLSCREENMULTIPLE = 34;

  private static final int LAYOUT_DIALOGMULTIPLE = 35;

  private static final int LAYOUT_DIALOGOFFLANE = 36;

  private static final int LAYOUT_DIALOGREBOOT = 37;

  private static final int LAYOUT_DIALOGRECORDMEAL = 38;

  private static final int LAYOUT_DIALOGUPGRADETWO = 39;

  private static final int LAYOUT_FRAGMENTCLOUDANDAUDIO = 40;

  /**
   * fragment_guide1 takes 41 and fragment_guide1_2 takes 42, so the numbering follows the layout
   * names rather than the binding class names, where FragmentGuide12 sorts before FragmentGuide1
   * in the imports.
   */
  private static final int LAYOUT_FRAGMENTGUIDE1 = 41;

  private static final int LAYOUT_FRAGMENTGUIDE12 = 42;

  private static final int LAYOUT_FRAGMENTGUIDE2 = 43;

  private static final int LAYOUT_FRAGMENTGUIDE3 = 44;

  private static final int LAYOUT_FRAGMENTGUIDECONNECTING = 45;

  private static final int LAYOUT_FRAGMENTNOTOPENEDSMARTALGO = 46;

  private static final int LAYOUT_FRAGMENTOPENEDSMARTALGO = 47;

  private static final int LAYOUT_FRAGMENTRECORDPLAY = 48;

  private static final int LAYOUT_FRAGMENTRECORDPLAYUI = 49;

  private static final int LAYOUT_FRAGMENTVIDEO = 50;

  private static final int LAYOUT_LAYOUTSETTINGSWITCHITEM = 51;

  private static final int LAYOUT_LAYOUTSETTINGSWITCHTWOITEM = 52;

  private static final int LAYOUT_LAYOUTSETTINGTEXTITEM = 53;

  private static final int LAYOUT_LAYOUTSETTINGTHREETEXTITEM = 54;

  /**
   * The highest local id, 55, equals the number of layouts and the capacity passed to
   * layoutIdToLocalId and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LAYOUTSWITCHBUTTON = 55;

  /**
   * Keys are R.layout resource ids and values are the dense LAYOUT_ constants. A switch accepts
   * only compile-time constants as case labels, so getDataBinder branches on these constants
   * rather than on the resource ids themselves. The sparse array holds all 55 entries at the
   * capacity given here.
   */
  public static final SparseIntArray layoutIdToLocalId = new SparseIntArray(55);

  static {
    // Runs once during class initialisation, which the JVM completes before any other code can
    // read the table, so getDataBinder never sees it half filled.
    layoutIdToLocalId.put(R.layout.activity_algo_activation, LAYOUT_ACTIVITYALGOACTIVATION);
    layoutIdToLocalId.put(R.layout.activity_camera_info, LAYOUT_ACTIVITYCAMERAINFO);
    layoutIdToLocalId.put(R.layout.activity_cloud_record_setting, LAYOUT_ACTIVITYCLOUDRECORDSETTING);
    layoutIdToLocalId.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    layoutIdToLocalId.put(R.layout.activity_device_guide, LAYOUT_ACTIVITYDEVICEGUIDE);
    layoutIdToLocalId.put(R.layout.activity_device_more_samrt_setting, LAYOUT_ACTIVITYDEVICEMORESAMRTSETTING);
    layoutIdToLocalId.put(R.layout.activity_device_more_smart_detail, LAYOUT_ACTIVITYDEVICEMORESMARTDETAIL);
    layoutIdToLocalId.put(R.layout.activity_device_samrt_setting, LAYOUT_ACTIVITYDEVICESAMRTSETTING);
    layoutIdToLocalId.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    layoutIdToLocalId.put(R.layout.activity_device_smart_detail, LAYOUT_ACTIVITYDEVICESMARTDETAIL);
    layoutIdToLocalId.put(R.layout.activity_edit_event_video, LAYOUT_ACTIVITYEDITEVENTVIDEO);
    layoutIdToLocalId.put(R.layout.activity_guide_reset, LAYOUT_ACTIVITYGUIDERESET);
    layoutIdToLocalId.put(R.layout.activity_hot_area_setting, LAYOUT_ACTIVITYHOTAREASETTING);
    layoutIdToLocalId.put(R.layout.activity_id_card, LAYOUT_ACTIVITYIDCARD);
    layoutIdToLocalId.put(R.layout.activity_sapce, LAYOUT_ACTIVITYSAPCE);
    layoutIdToLocalId.put(R.layout.activity_sleep_setting, LAYOUT_ACTIVITYSLEEPSETTING);
    layoutIdToLocalId.put(R.layout.activity_smart_algo_activation, LAYOUT_ACTIVITYSMARTALGOACTIVATION);
    layoutIdToLocalId.put(R.layout.activity_smart_algo_set, LAYOUT_ACTIVITYSMARTALGOSET);
    layoutIdToLocalId.put(R.layout.activity_soi_setting, LAYOUT_ACTIVITYSOISETTING);
    layoutIdToLocalId.put(R.layout.activity_update_camera_name, LAYOUT_ACTIVITYUPDATECAMERANAME);
    layoutIdToLocalId.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    layoutIdToLocalId.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    layoutIdToLocalId.put(R.layout.activity_voice, LAYOUT_ACTIVITYVOICE);
    layoutIdToLocalId.put(R.layout.dialog_alarm_time, LAYOUT_DIALOGALARMTIME);
    layoutIdToLocalId.put(R.layout.dialog_angle, LAYOUT_DIALOGANGLE);
    layoutIdToLocalId.put(R.layout.dialog_calender, LAYOUT_DIALOGCALENDER);
    layoutIdToLocalId.put(R.layout.dialog_center_tip, LAYOUT_DIALOGCENTERTIP);
    layoutIdToLocalId.put(R.layout.dialog_cloud_check_loading, LAYOUT_DIALOGCLOUDCHECKLOADING);
    layoutIdToLocalId.put(R.layout.dialog_cool_down_time, LAYOUT_DIALOGCOOLDOWNTIME);
    layoutIdToLocalId.put(R.layout.dialog_definition, LAYOUT_DIALOGDEFINITION);
    layoutIdToLocalId.put(R.layout.dialog_definition_tips, LAYOUT_DIALOGDEFINITIONTIPS);
    layoutIdToLocalId.put(R.layout.dialog_event, LAYOUT_DIALOGEVENT);
    layoutIdToLocalId.put(R.layout.dialog_fullscreen_definition, LAYOUT_DIALOGFULLSCREENDEFINITION);
    layoutIdToLocalId.put(R.layout.dialog_fullscreen_multiple, LAYOUT_DIALOGFULLSCREENMULTIPLE);
    layoutIdToLocalId.put(R.layout.dialog_multiple, LAYOUT_DIALOGMULTIPLE);
    layoutIdToLocalId.put(R.layout.dialog_offlane, LAYOUT_DIALOGOFFLANE);
    layoutIdToLocalId.put(R.layout.dialog_reboot, LAYOUT_DIALOGREBOOT);
    layoutIdToLocalId.put(R.layout.dialog_record_meal, LAYOUT_DIALOGRECORDMEAL);
    layoutIdToLocalId.put(R.layout.dialog_upgrade_two, LAYOUT_DIALOGUPGRADETWO);
    layoutIdToLocalId.put(R.layout.fragment_cloud_and_audio, LAYOUT_FRAGMENTCLOUDANDAUDIO);
    layoutIdToLocalId.put(R.layout.fragment_guide1, LAYOUT_FRAGMENTGUIDE1);
    // fragment_guide1_2 maps to LAYOUT_FRAGMENTGUIDE12; the inner underscore disappears from the
    // constant name, but the tag string checked later keeps it.
    layoutIdToLocalId.put(R.layout.fragment_guide1_2, LAYOUT_FRAGMENTGUIDE12);
    layoutIdToLocalId.put(R.layout.fragment_guide2, LAYOUT_FRAGMENTGUIDE2);
    layoutIdToLocalId.put(R.layout.fragment_guide3, LAYOUT_FRAGMENTGUIDE3);
    layoutIdToLocalId.put(R.layout.fragment_guide_connecting, LAYOUT_FRAGMENTGUIDECONNECTING);
    layoutIdToLocalId.put(R.layout.fragment_not_opened_smart_algo, LAYOUT_FRAGMENTNOTOPENEDSMARTALGO);
    layoutIdToLocalId.put(R.layout.fragment_opened_smart_algo, LAYOUT_FRAGMENTOPENEDSMARTALGO);
    layoutIdToLocalId.put(R.layout.fragment_record_play, LAYOUT_FRAGMENTRECORDPLAY);
    layoutIdToLocalId.put(R.layout.fragment_record_play_ui, LAYOUT_FRAGMENTRECORDPLAYUI);
    layoutIdToLocalId.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    layoutIdToLocalId.put(R.layout.layout_setting_switch_item, LAYOUT_LAYOUTSETTINGSWITCHITEM);
    layoutIdToLocalId.put(R.layout.layout_setting_switch_two_item, LAYOUT_LAYOUTSETTINGSWITCHTWOITEM);
    layoutIdToLocalId.put(R.layout.layout_setting_text_item, LAYOUT_LAYOUTSETTINGTEXTITEM);
    layoutIdToLocalId.put(R.layout.layout_setting_three_text_item, LAYOUT_LAYOUTSETTINGTHREETEXTITEM);
    // Last of the 55 puts; the count matches the number of LAYOUT_ constants, one entry each.
    layoutIdToLocalId.put(R.layout.layout_switch_button, LAYOUT_LAYOUTSWITCHBUTTON);
  }

  /**
   * Builds the binding for one root view. The caller passes the resource id of the layout the view
   * was inflated from. The method translates that id to a local id, requires the view to carry a
   * tag, and in the matching case constructs the binding only if the tag is exactly the string
   * expected for that layout. A layout this mapper does not know yields null rather than an
   * exception. A known layout with a missing or different tag throws instead, so the two outcomes
   * stay distinguishable to the caller.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for an absent key. For example, an id from another module's
    // layout gives 0, and the method goes straight to the null return without touching the view.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in this table, so views from
      // unrelated layouts are never required to have a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error rather than as
      // unknown input.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact string match on the tag returns a new binding
      // built from component and view, and anything else falls to an IllegalArgumentException
      // carrying the received tag. No case breaks, so a local id that passed the test above but
      // had no case would leave the switch and reach the null return.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.activity_algo_activation gives local id 1 and this
        // case is taken. A root view tagged "layout/activity_algo_activation_0" yields an
        // ActivityAlgoActivationBindingImpl, while a view tagged "layout/activity_camera_info_0"
        // throws instead of building the wrong binding.
        case  LAYOUT_ACTIVITYALGOACTIVATION: {
          // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
          // simply compares unequal and ends in the exception below rather than a
          // ClassCastException.
          if ("layout/activity_algo_activation_0".equals(tag)) {
            return new ActivityAlgoActivationBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which shows which view was actually passed in.
          throw new IllegalArgumentException("The tag for activity_algo_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAINFO: {
          if ("layout/activity_camera_info_0".equals(tag)) {
            return new ActivityCameraInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDRECORDSETTING: {
          if ("layout/activity_cloud_record_setting_0".equals(tag)) {
            return new ActivityCloudRecordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_record_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEGUIDE: {
          if ("layout/activity_device_guide_0".equals(tag)) {
            return new ActivityDeviceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEMORESAMRTSETTING: {
          if ("layout/activity_device_more_samrt_setting_0".equals(tag)) {
            return new ActivityDeviceMoreSamrtSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_more_samrt_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEMORESMARTDETAIL: {
          if ("layout/activity_device_more_smart_detail_0".equals(tag)) {
            return new ActivityDeviceMoreSmartDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_more_smart_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESAMRTSETTING: {
          if ("layout/activity_device_samrt_setting_0".equals(tag)) {
            return new ActivityDeviceSamrtSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_samrt_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESETTING: {
          if ("layout/activity_device_setting_0".equals(tag)) {
            return new ActivityDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESMARTDETAIL: {
          if ("layout/activity_device_smart_detail_0".equals(tag)) {
            return new ActivityDeviceSmartDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_smart_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITEVENTVIDEO: {
          if ("layout/activity_edit_event_video_0".equals(tag)) {
            return new ActivityEditEventVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_event_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDERESET: {
          if ("layout/activity_guide_reset_0".equals(tag)) {
            return new ActivityGuideResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTAREASETTING: {
          if ("layout/activity_hot_area_setting_0".equals(tag)) {
            return new ActivityHotAreaSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_area_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARD: {
          if ("layout/activity_id_card_0".equals(tag)) {
            return new ActivityIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_card is invalid. Received: " + tag);
        }
        // Spelling in the tag, the resource name and the class name must agree exactly;
        // activity_sapce is matched as written.
        case  LAYOUT_ACTIVITYSAPCE: {
          if ("layout/activity_sapce_0".equals(tag)) {
            return new ActivitySapceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sapce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEPSETTING: {
          if ("layout/activity_sleep_setting_0".equals(tag)) {
            return new ActivitySleepSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTALGOACTIVATION: {
          if ("layout/activity_smart_algo_activation_0".equals(tag)) {
            return new ActivitySmartAlgoActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_algo_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTALGOSET: {
          if ("layout/activity_smart_algo_set_0".equals(tag)) {
            return new ActivitySmartAlgoSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_algo_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOISETTING: {
          if ("layout/activity_soi_setting_0".equals(tag)) {
            return new ActivitySoiSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soi_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATECAMERANAME: {
          if ("layout/activity_update_camera_name_0".equals(tag)) {
            return new ActivityUpdateCameraNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_camera_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICE: {
          if ("layout/activity_voice_0".equals(tag)) {
            return new ActivityVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARMTIME: {
          if ("layout/dialog_alarm_time_0".equals(tag)) {
            return new DialogAlarmTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANGLE: {
          if ("layout/dialog_angle_0".equals(tag)) {
            return new DialogAngleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_angle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDER: {
          if ("layout/dialog_calender_0".equals(tag)) {
            return new DialogCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCENTERTIP: {
          if ("layout/dialog_center_tip_0".equals(tag)) {
            return new DialogCenterTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_center_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOUDCHECKLOADING: {
          if ("layout/dialog_cloud_check_loading_0".equals(tag)) {
            return new DialogCloudCheckLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_check_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOOLDOWNTIME: {
          if ("layout/dialog_cool_down_time_0".equals(tag)) {
            return new DialogCoolDownTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cool_down_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFINITION: {
          if ("layout/dialog_definition_0".equals(tag)) {
            return new DialogDefinitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_definition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFINITIONTIPS: {
          if ("layout/dialog_definition_tips_0".equals(tag)) {
            return new DialogDefinitionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_definition_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVENT: {
          if ("layout/dialog_event_0".equals(tag)) {
            return new DialogEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_event is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLSCREENDEFINITION: {
          if ("layout/dialog_fullscreen_definition_0".equals(tag)) {
            return new DialogFullscreenDefinitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fullscreen_definition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLSCREENMULTIPLE: {
          if ("layout/dialog_fullscreen_multiple_0".equals(tag)) {
            return new DialogFullscreenMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fullscreen_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTIPLE: {
          if ("layout/dialog_multiple_0".equals(tag)) {
            return new DialogMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOFFLANE: {
          if ("layout/dialog_offlane_0".equals(tag)) {
            return new DialogOfflaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_offlane is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREBOOT: {
          if ("layout/dialog_reboot_0".equals(tag)) {
            return new DialogRebootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reboot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDMEAL: {
          if ("layout/dialog_record_meal_0".equals(tag)) {
            return new DialogRecordMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADETWO: {
          if ("layout/dialog_upgrade_two_0".equals(tag)) {
            return new DialogUpgradeTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDANDAUDIO: {
          if ("layout/fragment_cloud_and_audio_0".equals(tag)) {
            return new FragmentCloudAndAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_and_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE1: {
          if ("layout/fragment_guide1_0".equals(tag)) {
            return new FragmentGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide1 is invalid. Received: " + tag);
        }
        // The tag for fragment_guide1_2 keeps both underscores, "layout/fragment_guide1_2_0", even
        // though the constant and class names drop one.
        case  LAYOUT_FRAGMENTGUIDE12: {
          if ("layout/fragment_guide1_2_0".equals(tag)) {
            return new FragmentGuide12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide1_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE2: {
          if ("layout/fragment_guide2_0".equals(tag)) {
            return new FragmentGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE3: {
          if ("layout/fragment_guide3_0".equals(tag)) {
            return new FragmentGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECONNECTING: {
          if ("layout/fragment_guide_connecting_0".equals(tag)) {
            return new FragmentGuideConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTOPENEDSMARTALGO: {
          if ("layout/fragment_not_opened_smart_algo_0".equals(tag)) {
            return new FragmentNotOpenedSmartAlgoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_opened_smart_algo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENEDSMARTALGO: {
          if ("layout/fragment_opened_smart_algo_0".equals(tag)) {
            return new FragmentOpenedSmartAlgoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opened_smart_algo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDPLAY: {
          if ("layout/fragment_record_play_0".equals(tag)) {
            return new FragmentRecordPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDPLAYUI: {
          if ("layout/fragment_record_play_ui_0".equals(tag)) {
            return new FragmentRecordPlayUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_play_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSWITCHITEM: {
          if ("layout/layout_setting_switch_item_0".equals(tag)) {
            return new LayoutSettingSwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_switch_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSWITCHTWOITEM: {
          if ("layout/layout_setting_switch_two_item_0".equals(tag)) {
            return new LayoutSettingSwitchTwoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_switch_two_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGTEXTITEM: {
          if ("layout/layout_setting_text_item_0".equals(tag)) {
            return new LayoutSettingTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGTHREETEXTITEM: {
          if ("layout/layout_setting_three_text_item_0".equals(tag)) {
            return new LayoutSettingThreeTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_three_text_item is invalid. Received: " + tag);
        }
        // Last case, local id 55. A layout added after it needs the next free id, 56, a put in the
        // static block and its own case here.
        case  LAYOUT_LAYOUTSWITCHBUTTON: {
          if ("layout/layout_switch_button_0".equals(tag)) {
            return new LayoutSwitchButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from layoutIdToLocalId, and for a positive local id that
    // has no case.
    return null;
  }

  /**
   * Variant taking several views for one layout. It returns null for a null or empty array and for
   * any layout not in layoutIdToLocalId. For a known layout it inspects only views[0], throws when
   * that view has no tag, and otherwise also returns null. No branch here builds a binding from
   * several views, so every path ends in null or in that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means the layout is not listed here.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
    // Only the first view's tag is examined; later entries in the array are never read.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    }
    // The single exit for every input that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id, for callers that have a view's tag but
   * not its layout. Worked example: "layout/dialog_reboot_0" returns R.layout.dialog_reboot, while
   * "layout/dialog_reboot" without the suffix, or any other unknown string, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 directly. HashMap would accept a null key, but the static block stores
    // none, so the early return only skips a lookup that would miss.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and get returns null for a missing key. Unboxing that null
    // directly would throw a NullPointerException, so the check below handles it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss returns 0, which Android never assigns as a resource id, so callers can test for it
    // the same way getDataBinder tests local ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for an id outside 0..29, so callers must handle a null name; unlike getLayoutId, there is no
   * substitute default.
   */
  @Override
  public String convertBrIdToString(int localId) {
      // The id is used as given, with no range check before the lookup.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
  }

  /**
   * Returns a new list of six new mapper instances on every call: the AndroidX base adapters
   * mapper and five mappers from other packages. Nothing is cached, so each call allocates them
   * again. The list order is the order of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the number of add calls, so the list never resizes while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.library.base.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.org.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.senseface.videoplayer.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.video.DataBinderMapperImpl());
    // A fresh, mutable list on each call, so changes a caller makes to it do not reach other
    // callers.
    return result;
  }

  /**
   * Lookup from the integer ids of binding variables to their names, read by convertBrIdToString.
   * The ids are dense from 0 to 29, so the SparseArray with capacity 30 holds all of them.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 is given to "_all", the name that stands for every variable at once rather than one.
      sKeys.put(0, "_all");
      sKeys.put(1, "CommonWebModel");
      sKeys.put(2, "DeviceGuideViewModel");
      sKeys.put(3, "RecordPlayViewModel");
      sKeys.put(4, "cameraInfoViewModel");
      sKeys.put(5, "cloudRecordSettingActivityViewModel");
      sKeys.put(6, "contactViewModel");
      sKeys.put(7, "deviceMoreSamrtDetailViewModel");
      sKeys.put(8, "deviceMoreSamrtViewModel");
      sKeys.put(9, "deviceSamrtDetailViewModel");
      sKeys.put(10, "deviceSamrtViewModel");
      sKeys.put(11, "deviceSettingActivityViewModel");
      sKeys.put(12, "deviceVideoModel");
      sKeys.put(13, "editEventVideoViewModel");
      sKeys.put(14, "hotAreaSettingViewModel");
      sKeys.put(15, "idCardActivityViewModel");
      sKeys.put(16, "notOpenedSmartAlgoViewModel");
      sKeys.put(17, "openedSmartAlgoViewModel");
      sKeys.put(18, "recordPlayFragmentUIViewModel");
      sKeys.put(19, "recordPlayFragmentViewModel");
      sKeys.put(20, "roiSettingViewModel");
      sKeys.put(21, "sleepSettingViewModel");
      sKeys.put(22, "smartAlgoActivationViewModel");
      sKeys.put(23, "smartAlgoSetViewModel");
      sKeys.put(24, "spaceActivityViewModel");
      sKeys.put(25, "updateCameraNameViewModel");
      sKeys.put(26, "upgradeViewModel");
      sKeys.put(27, "viewModel");
      // Names are case-sensitive, so "viewModel" at 27 and "viewmodel" at 28 are separate entries
      // with separate ids.
      sKeys.put(28, "viewmodel");
      // 29 is the highest id; any larger id has no name here.
      sKeys.put(29, "voiceActivityViewModel");
    }
  }

  /**
   * Lookup from the tag strings that getDataBinder expects to the R.layout ids, read by
   * getLayoutId. Its keys must stay identical to the literals in the switch cases. A tag changed
   * in one place and not the other would make getLayoutId and getDataBinder disagree about the
   * same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor, a map asked for 55 slots starts at 64 buckets with a threshold
     * of 48. The 55 puts below cross that threshold once, so the map resizes one time while the
     * block runs.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key is the layout name with "layout/" in front and "_0" after it, the same form the
      // switch in getDataBinder compares against.
      sKeys.put("layout/activity_algo_activation_0", R.layout.activity_algo_activation);
      sKeys.put("layout/activity_camera_info_0", R.layout.activity_camera_info);
      sKeys.put("layout/activity_cloud_record_setting_0", R.layout.activity_cloud_record_setting);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_device_guide_0", R.layout.activity_device_guide);
      sKeys.put("layout/activity_device_more_samrt_setting_0", R.layout.activity_device_more_samrt_setting);
      sKeys.put("layout/activity_device_more_smart_detail_0", R.layout.activity_device_more_smart_detail);
      sKeys.put("layout/activity_device_samrt_setting_0", R.layout.activity_device_samrt_setting);
      sKeys.put("layout/activity_device_setting_0", R.layout.activity_device_setting);
      sKeys.put("layout/activity_device_smart_detail_0", R.layout.activity_device_smart_detail);
      sKeys.put("layout/activity_edit_event_video_0", R.layout.activity_edit_event_video);
      sKeys.put("layout/activity_guide_reset_0", R.layout.activity_guide_reset);
      sKeys.put("layout/activity_hot_area_setting_0", R.layout.activity_hot_area_setting);
      sKeys.put("layout/activity_id_card_0", R.layout.activity_id_card);
      sKeys.put("layout/activity_sapce_0", R.layout.activity_sapce);
      sKeys.put("layout/activity_sleep_setting_0", R.layout.activity_sleep_setting);
      sKeys.put("layout/activity_smart_algo_activation_0", R.layout.activity_smart_algo_activation);
      sKeys.put("layout/activity_smart_algo_set_0", R.layout.activity_smart_algo_set);
      sKeys.put("layout/activity_soi_setting_0", R.layout.activity_soi_setting);
      sKeys.put("layout/activity_update_camera_name_0", R.layout.activity_update_camera_name);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_voice_0", R.layout.activity_voice);
      sKeys.put("layout/dialog_alarm_time_0", R.layout.dialog_alarm_time);
      sKeys.put("layout/dialog_angle_0", R.layout.dialog_angle);
      sKeys.put("layout/dialog_calender_0", R.layout.dialog_calender);
      sKeys.put("layout/dialog_center_tip_0", R.layout.dialog_center_tip);
      sKeys.put("layout/dialog_cloud_check_loading_0", R.layout.dialog_cloud_check_loading);
      sKeys.put("layout/dialog_cool_down_time_0", R.layout.dialog_cool_down_time);
      sKeys.put("layout/dialog_definition_0", R.layout.dialog_definition);
      sKeys.put("layout/dialog_definition_tips_0", R.layout.dialog_definition_tips);
      sKeys.put("layout/dialog_event_0", R.layout.dialog_event);
      sKeys.put("layout/dialog_fullscreen_definition_0", R.layout.dialog_fullscreen_definition);
      sKeys.put("layout/dialog_fullscreen_multiple_0", R.layout.dialog_fullscreen_multiple);
      sKeys.put("layout/dialog_multiple_0", R.layout.dialog_multiple);
      sKeys.put("layout/dialog_offlane_0", R.layout.dialog_offlane);
      sKeys.put("layout/dialog_reboot_0", R.layout.dialog_reboot);
      sKeys.put("layout/dialog_record_meal_0", R.layout.dialog_record_meal);
      sKeys.put("layout/dialog_upgrade_two_0", R.layout.dialog_upgrade_two);
      sKeys.put("layout/fragment_cloud_and_audio_0", R.layout.fragment_cloud_and_audio);
      sKeys.put("layout/fragment_guide1_0", R.layout.fragment_guide1);
      // fragment_guide1_2 keeps its inner underscore in the key, matching the literal in its
      // switch case.
      sKeys.put("layout/fragment_guide1_2_0", R.layout.fragment_guide1_2);
      sKeys.put("layout/fragment_guide2_0", R.layout.fragment_guide2);
      sKeys.put("layout/fragment_guide3_0", R.layout.fragment_guide3);
      sKeys.put("layout/fragment_guide_connecting_0", R.layout.fragment_guide_connecting);
      sKeys.put("layout/fragment_not_opened_smart_algo_0", R.layout.fragment_not_opened_smart_algo);
      sKeys.put("layout/fragment_opened_smart_algo_0", R.layout.fragment_opened_smart_algo);
      sKeys.put("layout/fragment_record_play_0", R.layout.fragment_record_play);
      sKeys.put("layout/fragment_record_play_ui_0", R.layout.fragment_record_play_ui);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/layout_setting_switch_item_0", R.layout.layout_setting_switch_item);
      sKeys.put("layout/layout_setting_switch_two_item_0", R.layout.layout_setting_switch_two_item);
      sKeys.put("layout/layout_setting_text_item_0", R.layout.layout_setting_text_item);
      sKeys.put("layout/layout_setting_three_text_item_0", R.layout.layout_setting_three_text_item);
      // The 55th and last entry. It has to be mirrored in layoutIdToLocalId for a round trip to
      // work: tag to resource id here, then resource id to local id there.
      sKeys.put("layout/layout_switch_button_0", R.layout.layout_switch_button);
    }
  }
}
