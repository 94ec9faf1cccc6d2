/*
 * Maps this module's layout resources to their binding classes and back, and lists the other
 * packages' mappers so their layouts and property names can be resolved as well. A layout resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 12.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before it builds the binding. getLayoutId runs the reverse path, from tag string to resource id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric bindable-property id into
 * its name through InnerBrLookup. All three tables are static, filled once in static initializers
 * and only read afterwards by the methods here.
 */
package com.sensetime.aid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.databinding.ActLoginBindingImpl;
import com.sensetime.aid.databinding.ActLoginPreGetCaptchaBindingImpl;
import com.sensetime.aid.databinding.ActLoginSetPwdBindingImpl;
import com.sensetime.aid.databinding.ActLoginVerifyCaptchatBindingImpl;
import com.sensetime.aid.databinding.ActivityLoginSelectorBindingImpl;
import com.sensetime.aid.databinding.ActivityMainBindingImpl;
import com.sensetime.aid.databinding.ActivitySplashBindingImpl;
import com.sensetime.aid.databinding.DialogAddNewBuiltBindingImpl;
import com.sensetime.aid.databinding.DialogCenterAgreementBindingImpl;
import com.sensetime.aid.databinding.DialogLoginAndRegTipBindingImpl;
import com.sensetime.aid.databinding.DialogWelcomeOneKeyBindingImpl;
import com.sensetime.aid.databinding.FragmentHomePageBindingImpl;
import com.sensetime.aid.yunzhulao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 and 0 is left unused, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTLOGIN = 1;

  private static final int LAYOUT_ACTLOGINPREGETCAPTCHA = 2;

  private static final int LAYOUT_ACTLOGINSETPWD = 3;

  private static final int LAYOUT_ACTLOGINVERIFYCAPTCHAT = 4;

  private static final int LAYOUT_ACTIVITYLOGINSELECTOR = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_DIALOGADDNEWBUILT = 8;

  private static final int LAYOUT_DIALOGCENTERAGREEMENT = 9;

  private static final int LAYOUT_DIALOGLOGINANDREGTIP = 10;

  private static final int LAYOUT_DIALOGWELCOMEONEKEY = 11;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 12;

  /**
   * Maps a layout resource id to its local code, sized for the twelve entries put below; it is
   * public and mutable, so any write to it changes which layouts getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each resource id is paired with the code that selects its case in getDataBinder; a layout
    // added here also needs a matching case there and a tag entry in InnerLayoutIdLookup, or it
    // will either fall into the null return or fail the tag round-trip.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_pre_get_captcha, LAYOUT_ACTLOGINPREGETCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_set_pwd, LAYOUT_ACTLOGINSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login_verify_captchat, LAYOUT_ACTLOGINVERIFYCAPTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_selector, LAYOUT_ACTIVITYLOGINSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_new_built, LAYOUT_DIALOGADDNEWBUILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_agreement, LAYOUT_DIALOGCENTERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_and_reg_tip, LAYOUT_DIALOGLOGINANDREGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_one_key, LAYOUT_DIALOGWELCOMEONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.device.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.library.base.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.msg.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.my.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.order.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.org.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.senseface.videoplayer.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.shop.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.smart.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.video.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.wechat.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which skips the whole block and reaches the
    // null return, signalling that this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read from the root view passed in; a null tag is treated as a hard error rather
      // than as a miss.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.activity_main the lookup gives 6, so the LAYOUT_ACTIVITYMAIN case
      // runs and the tag must equal "layout/activity_main_0"; any other tag, such as that of a
      // different layout, raises IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGINPREGETCAPTCHA: {
          if ("layout/act_login_pre_get_captcha_0".equals(tag)) {
            return new ActLoginPreGetCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_pre_get_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGINSETPWD: {
          if ("layout/act_login_set_pwd_0".equals(tag)) {
            return new ActLoginSetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGINVERIFYCAPTCHAT: {
          if ("layout/act_login_verify_captchat_0".equals(tag)) {
            return new ActLoginVerifyCaptchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_verify_captchat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSELECTOR: {
          if ("layout/activity_login_selector_0".equals(tag)) {
            return new ActivityLoginSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDNEWBUILT: {
          if ("layout/dialog_add_new_built_0".equals(tag)) {
            return new DialogAddNewBuiltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_new_built is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCENTERAGREEMENT: {
          if ("layout/dialog_center_agreement_0".equals(tag)) {
            return new DialogCenterAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_center_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINANDREGTIP: {
          if ("layout/dialog_login_and_reg_tip_0".equals(tag)) {
            return new DialogLoginAndRegTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_and_reg_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOMEONEKEY: {
          if ("layout/dialog_welcome_one_key_0".equals(tag)) {
            return new DialogWelcomeOneKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome_one_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every code the table can produce is 1
    // to 12, and each of those cases either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; a tag absent from InnerLayoutIdLookup gives 0 instead of
    // throwing on a null unbox.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup, so views[0] below is always
    // present.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layouts; no switch follows the
      // check, so even when a tag is present the method ends in null.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown property id gives null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps numeric bindable-property ids to their names, with keys 0 to 68 in order; 69 entries,
   * matching the initial capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Id 0 holds the catch-all name "_all"; the remaining names follow in ascending string order
      // with uppercase before lowercase, which is why "viewModel" (66) and "viewmodel" (67) are
      // separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "AddGroupViewModel");
      sKeys.put(2, "AddLabelViewModel");
      sKeys.put(3, "AddRefPersonViewModel");
      sKeys.put(4, "AlarmEventDetailViewModel");
      sKeys.put(5, "AlarmEventViewModel");
      sKeys.put(6, "AlarmMessageViewModel");
      sKeys.put(7, "AuditViewModel");
      sKeys.put(8, "CallViewModel");
      sKeys.put(9, "CommonWebModel");
      sKeys.put(10, "DeviceGuideViewModel");
      sKeys.put(11, "ElderGuardViewModel");
      sKeys.put(12, "InviteMemberViewModel");
      sKeys.put(13, "InviteMessageDetailViewModel");
      sKeys.put(14, "LabelViewModel");
      sKeys.put(15, "NightGuardViewModel");
      sKeys.put(16, "PersonAndDeviceRefViewModel");
      sKeys.put(17, "PersonDetailViewModel");
      sKeys.put(18, "PersonInfoViewModel");
      sKeys.put(19, "PhotoBrowseViewModel");
      sKeys.put(20, "RecordPlayViewModel");
      sKeys.put(21, "RefDevViewModel");
      sKeys.put(22, "SearchViewModel");
      sKeys.put(23, "SettingViewModel");
      sKeys.put(24, "ShopViewModel");
      sKeys.put(25, "SmartViewModel");
      sKeys.put(26, "StaffDetailViewModel");
      sKeys.put(27, "StaffManagerViewModel");
      sKeys.put(28, "StaffViewModel");
      sKeys.put(29, "StudentsViewModel");
      sKeys.put(30, "SystemMessageViewModel");
      sKeys.put(31, "TabViewModel");
      sKeys.put(32, "TrackViewModel");
      sKeys.put(33, "TrafficAnalysisViewModel");
      sKeys.put(34, "WhiteListViewModel");
      sKeys.put(35, "cameraInfoViewModel");
      sKeys.put(36, "cloudRecordSettingActivityViewModel");
      sKeys.put(37, "contactViewModel");
      sKeys.put(38, "deviceMoreSamrtDetailViewModel");
      sKeys.put(39, "deviceMoreSamrtViewModel");
      sKeys.put(40, "deviceSamrtDetailViewModel");
      sKeys.put(41, "deviceSamrtViewModel");
      sKeys.put(42, "deviceSettingActivityViewModel");
      sKeys.put(43, "deviceVideoModel");
      sKeys.put(44, "editEventVideoViewModel");
      sKeys.put(45, "homepageviewmodel");
      sKeys.put(46, "hotAreaSettingViewModel");
      sKeys.put(47, "idCardActivityViewModel");
      sKeys.put(48, "messagemodel");
      sKeys.put(49, "msgdetailmodel");
      sKeys.put(50, "msgmainmodel");
      sKeys.put(51, "mypageviewmodel");
      sKeys.put(52, "notOpenedSmartAlgoViewModel");
      sKeys.put(53, "openedSmartAlgoViewModel");
      sKeys.put(54, "recordPlayFragmentUIViewModel");
      sKeys.put(55, "recordPlayFragmentViewModel");
      sKeys.put(56, "roiSettingViewModel");
      sKeys.put(57, "settinglawviewmodel");
      sKeys.put(58, "sleepSettingViewModel");
      sKeys.put(59, "smartAlgoActivationViewModel");
      sKeys.put(60, "smartAlgoSetViewModel");
      sKeys.put(61, "spaceActivityViewModel");
      sKeys.put(62, "unregisterviewmodel");
      sKeys.put(63, "updateCameraNameViewModel");
      sKeys.put(64, "upgradeViewModel");
      sKeys.put(65, "usernameviewmodel");
      sKeys.put(66, "viewModel");
      sKeys.put(67, "viewmodel");
      sKeys.put(68, "voiceActivityViewModel");
    }
  }

  /**
   * Reverse of getDataBinder's tag check: maps each expected root tag to its layout resource id,
   * sized for twelve entries; its keys must equal the strings compared in getDataBinder's cases
   * for a tag to round-trip to the same layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key is "layout/" plus the layout name plus "_0", e.g. "layout/act_login_0" maps back
      // to R.layout.act_login, code 1 in the lookup above.
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_login_pre_get_captcha_0", R.layout.act_login_pre_get_captcha);
      sKeys.put("layout/act_login_set_pwd_0", R.layout.act_login_set_pwd);
      sKeys.put("layout/act_login_verify_captchat_0", R.layout.act_login_verify_captchat);
      sKeys.put("layout/activity_login_selector_0", R.layout.activity_login_selector);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_add_new_built_0", R.layout.dialog_add_new_built);
      sKeys.put("layout/dialog_center_agreement_0", R.layout.dialog_center_agreement);
      sKeys.put("layout/dialog_login_and_reg_tip_0", R.layout.dialog_login_and_reg_tip);
      sKeys.put("layout/dialog_welcome_one_key_0", R.layout.dialog_welcome_one_key);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
    }
  }
}
