/*
 * Maps this module's data-binding layouts to their binding classes for androidx data binding. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local number from
 * 1 to 10. The root view's tag is then compared with the expected "layout/<name>_0" string before
 * the matching BindingImpl is created. getLayoutId does the reverse lookup from tag to resource
 * id, convertBrIdToString turns a variable id into its name, and collectDependencies returns the
 * mappers of three other modules.
 */
package com.sensetime.aid.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.my.databinding.ActAboutBindingImpl;
import com.sensetime.aid.my.databinding.ActBalanceBindingImpl;
import com.sensetime.aid.my.databinding.ActTermServiceBindingImpl;
import com.sensetime.aid.my.databinding.ActUserInfoBindingImpl;
import com.sensetime.aid.my.databinding.ActUserUnregisterBindingImpl;
import com.sensetime.aid.my.databinding.ActUsernameEditBindingImpl;
import com.sensetime.aid.my.databinding.DialogSelectHoursBindingImpl;
import com.sensetime.aid.my.databinding.DialogSetBirthdayBindingImpl;
import com.sensetime.aid.my.databinding.DialogSetSexBindingImpl;
import com.sensetime.aid.my.databinding.FragmentMyPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTBALANCE = 2;

  private static final int LAYOUT_ACTTERMSERVICE = 3;

  private static final int LAYOUT_ACTUSERINFO = 4;

  private static final int LAYOUT_ACTUSERUNREGISTER = 5;

  private static final int LAYOUT_ACTUSERNAMEEDIT = 6;

  private static final int LAYOUT_DIALOGSELECTHOURS = 7;

  private static final int LAYOUT_DIALOGSETBIRTHDAY = 8;

  private static final int LAYOUT_DIALOGSETSEX = 9;

  private static final int LAYOUT_FRAGMENTMYPAGE = 10;

  /**
   * Keyed by R.layout id, with one of the LAYOUT_ constants as the value; the capacity of 10
   * matches the number of layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_balance, LAYOUT_ACTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_term_service, LAYOUT_ACTTERMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_info, LAYOUT_ACTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_user_unregister, LAYOUT_ACTUSERUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_username_edit, LAYOUT_ACTUSERNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_hours, LAYOUT_DIALOGSELECTHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_birthday, LAYOUT_DIALOGSETBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_sex, LAYOUT_DIALOGSETSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, skips the switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected tag has the form layout/<name>_0; a root view without any tag cannot be
      // matched and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUT: {
          // A different tag, for example "layout/act_about_1", throws an IllegalArgumentException
          // that names the received value instead of returning null. The same check applies to
          // every case below.
          if ("layout/act_about_0".equals(tag)) {
            return new ActAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBALANCE: {
          if ("layout/act_balance_0".equals(tag)) {
            return new ActBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTERMSERVICE: {
          if ("layout/act_term_service_0".equals(tag)) {
            return new ActTermServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_term_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERINFO: {
          if ("layout/act_user_info_0".equals(tag)) {
            return new ActUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERUNREGISTER: {
          if ("layout/act_user_unregister_0".equals(tag)) {
            return new ActUserUnregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_unregister is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERNAMEEDIT: {
          if ("layout/act_username_edit_0".equals(tag)) {
            return new ActUsernameEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_username_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTHOURS: {
          if ("layout/dialog_select_hours_0".equals(tag)) {
            return new DialogSelectHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETBIRTHDAY: {
          if ("layout/dialog_set_birthday_0".equals(tag)) {
            return new DialogSetBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETSEX: {
          if ("layout/dialog_set_sex_0".equals(tag)) {
            return new DialogSetSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGE: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new FragmentMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layout ids outside the table, so a caller can try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so null is returned before the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every layout of this module gets null from this overload once
      // its tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.library.base.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.senseface.videoplayer.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 holds the catch-all "_all" entry, and the others hold binding variable names by id;
     * for example, id 6 gives "viewModel".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CommonWebModel");
      sKeys.put(2, "mypageviewmodel");
      sKeys.put(3, "settinglawviewmodel");
      sKeys.put(4, "unregisterviewmodel");
      sKeys.put(5, "usernameviewmodel");
      sKeys.put(6, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: maps each tag string to its R.layout id for
     * getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/act_about_0", R.layout.act_about);
      sKeys.put("layout/act_balance_0", R.layout.act_balance);
      sKeys.put("layout/act_term_service_0", R.layout.act_term_service);
      sKeys.put("layout/act_user_info_0", R.layout.act_user_info);
      sKeys.put("layout/act_user_unregister_0", R.layout.act_user_unregister);
      sKeys.put("layout/act_username_edit_0", R.layout.act_username_edit);
      sKeys.put("layout/dialog_select_hours_0", R.layout.dialog_select_hours);
      sKeys.put("layout/dialog_set_birthday_0", R.layout.dialog_set_birthday);
      sKeys.put("layout/dialog_set_sex_0", R.layout.dialog_set_sex);
      sKeys.put("layout/fragment_my_page_0", R.layout.fragment_my_page);
    }
  }
}
