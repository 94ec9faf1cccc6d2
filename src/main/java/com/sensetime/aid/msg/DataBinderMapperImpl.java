/*
 * Maps this module's layouts to their data-binding classes. A layout resource id is first turned
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then name
 * version 0 of that same file, and only then is the matching binding class built. getLayoutId goes
 * the other way, from a tag string to a resource id, and convertBrIdToString turns a
 * bindable-property id into its name. collectDependencies returns other modules' mappers, which
 * the data-binding runtime also consults for layouts that this class answers with null.
 */
package com.sensetime.aid.msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.msg.databinding.ActMessageSettingBindingImpl;
import com.sensetime.aid.msg.databinding.ActivityAlarmEventDetail2BindingImpl;
import com.sensetime.aid.msg.databinding.ActivityAlarmMessageBindingImpl;
import com.sensetime.aid.msg.databinding.ActivityInviteMessageDetailBindingImpl;
import com.sensetime.aid.msg.databinding.ActivityMessageBindingImpl;
import com.sensetime.aid.msg.databinding.ActivitySystemMessageBindingImpl;
import com.sensetime.aid.msg.databinding.DialogTipsBindingImpl;
import com.sensetime.aid.msg.databinding.FragmentMsgDetailBindingImpl;
import com.sensetime.aid.msg.databinding.FragmentMsgMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first mapper belongs to the data-binding library itself; the other three come from
    // modules this one depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.library.base.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.senseface.videoplayer.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTMESSAGESETTING = 1;

  private static final int LAYOUT_ACTIVITYALARMEVENTDETAIL2 = 2;

  private static final int LAYOUT_ACTIVITYALARMMESSAGE = 3;

  private static final int LAYOUT_ACTIVITYINVITEMESSAGEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 6;

  private static final int LAYOUT_DIALOGTIPS = 7;

  private static final int LAYOUT_FRAGMENTMSGDETAIL = 8;

  private static final int LAYOUT_FRAGMENTMSGMAIN = 9;

  /**
   * Keys are generated R.layout ids and values are the local indices 1 to 9, one entry per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message_setting, LAYOUT_ACTMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_event_detail2, LAYOUT_ACTIVITYALARMEVENTDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_message, LAYOUT_ACTIVITYALARMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_message_detail, LAYOUT_ACTIVITYINVITEMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_detail, LAYOUT_FRAGMENTMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_main, LAYOUT_FRAGMENTMSGMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id from another module is absent, so get returns 0, the branch is
    // skipped, and null is returned for another mapper to handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag was not inflated from a data-binding layout. This is treated as a
      // hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTMESSAGESETTING: {
          // Every case accepts only the _0 tag. Any other variant of the same file fails with
          // IllegalArgumentException instead of building the wrong binding.
          if ("layout/act_message_setting_0".equals(tag)) {
            return new ActMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMEVENTDETAIL2: {
          if ("layout/activity_alarm_event_detail2_0".equals(tag)) {
            return new ActivityAlarmEventDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_event_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMMESSAGE: {
          if ("layout/activity_alarm_message_0".equals(tag)) {
            return new ActivityAlarmMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEMESSAGEDETAIL: {
          if ("layout/activity_invite_message_detail_0".equals(tag)) {
            return new ActivityInviteMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGDETAIL: {
          if ("layout/fragment_msg_detail_0".equals(tag)) {
            return new FragmentMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGMAIN: {
          if ("layout/fragment_msg_main_0".equals(tag)) {
            return new FragmentMsgMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_main is invalid. Received: " + tag);
        }
      }
    }
    // Returning null instead of throwing means this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 also means "unknown" here, the same convention INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves multi-root layouts. None of this module's layouts has a case here, so
    // the method returns null even for a known layout. The one other outcome is the missing-tag
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry gives null, because SparseArray.get returns null for a missing key.
    String tmpVal = BrIdNameMap.brNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNameMap {

    /**
     * Id 0 is _all, the id used to notify every bindable property. Ids 1 to 10 are variable names
     * from this module's layouts, which makes 11 entries and matches the capacity.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(11);

    static {
      brNames.put(1, "AlarmEventDetailViewModel");
      brNames.put(2, "AlarmMessageViewModel");
      brNames.put(3, "CommonWebModel");
      brNames.put(4, "InviteMessageDetailViewModel");
      brNames.put(5, "RecordPlayViewModel");
      brNames.put(6, "SystemMessageViewModel");
      brNames.put(0, "_all");
      brNames.put(7, "messagemodel");
      brNames.put(8, "msgdetailmodel");
      brNames.put(9, "msgmainmodel");
      brNames.put(10, "viewModel");
    }
  }

  public static class LayoutTagMap {

    /**
     * This is the inverse of the tag checks in getDataBinder, mapping each tag to its R.layout id.
     * When a layout is added, both tables and the switch must be updated together.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(9);

    static {
      layoutTags.put("layout/act_message_setting_0", com.sensetime.aid.msg.R.layout.act_message_setting);
      layoutTags.put("layout/activity_alarm_event_detail2_0", com.sensetime.aid.msg.R.layout.activity_alarm_event_detail2);
      layoutTags.put("layout/activity_alarm_message_0", com.sensetime.aid.msg.R.layout.activity_alarm_message);
      layoutTags.put("layout/activity_invite_message_detail_0", com.sensetime.aid.msg.R.layout.activity_invite_message_detail);
      layoutTags.put("layout/activity_message_0", com.sensetime.aid.msg.R.layout.activity_message);
      layoutTags.put("layout/activity_system_message_0", com.sensetime.aid.msg.R.layout.activity_system_message);
      layoutTags.put("layout/dialog_tips_0", com.sensetime.aid.msg.R.layout.dialog_tips);
      layoutTags.put("layout/fragment_msg_detail_0", com.sensetime.aid.msg.R.layout.fragment_msg_detail);
      layoutTags.put("layout/fragment_msg_main_0", com.sensetime.aid.msg.R.layout.fragment_msg_main);
    }
  }
}
