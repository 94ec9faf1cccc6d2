/*
 * Maps this module's 13 layouts to their binding classes for androidx data binding. A layout
 * resource id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the matching "layout/<name>_0" string
 * before it builds the binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies returns the mappers
 * of the base adapters library and two other modules.
 */
package com.sensetime.aid.org;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.org.databinding.ActOrgSpaceAddBindingImpl;
import com.sensetime.aid.org.databinding.ActOrgSpaceDetailBindingImpl;
import com.sensetime.aid.org.databinding.ActOrgSpaceListBindingImpl;
import com.sensetime.aid.org.databinding.ActOrganizationAddBindingImpl;
import com.sensetime.aid.org.databinding.ActOrganizationCreateBindingImpl;
import com.sensetime.aid.org.databinding.ActOrganizationDetailBindingImpl;
import com.sensetime.aid.org.databinding.ActOrganizationInviteBindingImpl;
import com.sensetime.aid.org.databinding.ActOrganizationListBindingImpl;
import com.sensetime.aid.org.databinding.ActOrganizationMemberBindingImpl;
import com.sensetime.aid.org.databinding.ActivityOrganizationDeleteBindingImpl;
import com.sensetime.aid.org.databinding.DialogDeleteOrgFailTipsBindingImpl;
import com.sensetime.aid.org.databinding.DialogDeleteOrgSucessTipsBindingImpl;
import com.sensetime.aid.org.databinding.DialogOrgNoEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the id is not one of these layouts.
   */
  private static final int LAYOUT_ACTORGSPACEADD = 1;

  private static final int LAYOUT_ACTORGSPACEDETAIL = 2;

  private static final int LAYOUT_ACTORGSPACELIST = 3;

  private static final int LAYOUT_ACTORGANIZATIONADD = 4;

  private static final int LAYOUT_ACTORGANIZATIONCREATE = 5;

  private static final int LAYOUT_ACTORGANIZATIONDETAIL = 6;

  private static final int LAYOUT_ACTORGANIZATIONINVITE = 7;

  private static final int LAYOUT_ACTORGANIZATIONLIST = 8;

  private static final int LAYOUT_ACTORGANIZATIONMEMBER = 9;

  private static final int LAYOUT_ACTIVITYORGANIZATIONDELETE = 10;

  private static final int LAYOUT_DIALOGDELETEORGFAILTIPS = 11;

  private static final int LAYOUT_DIALOGDELETEORGSUCESSTIPS = 12;

  private static final int LAYOUT_DIALOGORGNOEMPTY = 13;

  /**
   * Maps layout resource ids to the local constants above. Its capacity of 13 matches the number
   * of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_org_space_add, LAYOUT_ACTORGSPACEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_org_space_detail, LAYOUT_ACTORGSPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_org_space_list, LAYOUT_ACTORGSPACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_organization_add, LAYOUT_ACTORGANIZATIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_organization_create, LAYOUT_ACTORGANIZATIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_organization_detail, LAYOUT_ACTORGANIZATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_organization_invite, LAYOUT_ACTORGANIZATIONINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_organization_list, LAYOUT_ACTORGANIZATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_organization_member, LAYOUT_ACTORGANIZATIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization_delete, LAYOUT_ACTIVITYORGANIZATIONDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_org_fail_tips, LAYOUT_DIALOGDELETEORGFAILTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_org_sucess_tips, LAYOUT_DIALOGDELETEORGSUCESSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_org_no_empty, LAYOUT_DIALOGORGNOEMPTY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers: the data binding base adapters mapper and the mappers of two other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.library.base.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.senseface.videoplayer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, which skips the switch and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module with an untagged root view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTORGSPACEADD: {
          // The tag must match exactly. Any other tag with this layout id throws
          // IllegalArgumentException with the tag it received; every case below follows the same
          // pattern.
          if ("layout/act_org_space_add_0".equals(tag)) {
            return new ActOrgSpaceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_org_space_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGSPACEDETAIL: {
          if ("layout/act_org_space_detail_0".equals(tag)) {
            return new ActOrgSpaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_org_space_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGSPACELIST: {
          if ("layout/act_org_space_list_0".equals(tag)) {
            return new ActOrgSpaceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_org_space_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGANIZATIONADD: {
          if ("layout/act_organization_add_0".equals(tag)) {
            return new ActOrganizationAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_organization_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGANIZATIONCREATE: {
          if ("layout/act_organization_create_0".equals(tag)) {
            return new ActOrganizationCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_organization_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGANIZATIONDETAIL: {
          if ("layout/act_organization_detail_0".equals(tag)) {
            return new ActOrganizationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_organization_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGANIZATIONINVITE: {
          if ("layout/act_organization_invite_0".equals(tag)) {
            return new ActOrganizationInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_organization_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGANIZATIONLIST: {
          if ("layout/act_organization_list_0".equals(tag)) {
            return new ActOrganizationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_organization_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGANIZATIONMEMBER: {
          if ("layout/act_organization_member_0".equals(tag)) {
            return new ActOrganizationMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_organization_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATIONDELETE: {
          if ("layout/activity_organization_delete_0".equals(tag)) {
            return new ActivityOrganizationDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEORGFAILTIPS: {
          if ("layout/dialog_delete_org_fail_tips_0".equals(tag)) {
            return new DialogDeleteOrgFailTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_org_fail_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEORGSUCESSTIPS: {
          if ("layout/dialog_delete_org_sucess_tips_0".equals(tag)) {
            return new DialogDeleteOrgSucessTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_org_sucess_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORGNOEMPTY: {
          if ("layout/dialog_org_no_empty_0".equals(tag)) {
            return new DialogOrgNoEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_org_no_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table. Each known id either returns a binding or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 instead of throwing.
    if (tag == null) {
      return 0;
    }
    // "layout/act_org_space_add_0" gives R.layout.act_org_space_add; any string that is not a key
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root variant. A null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known id with a tagged first view still ends at the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not a key, so unknown ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Variable ids to names: 0 is "_all", 1 is "CommonWebModel" and 2 is "viewModel".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CommonWebModel");
      sKeys.put(2, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids. It has the same 13 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId and getDataBinder recognise the same set.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/act_org_space_add_0", R.layout.act_org_space_add);
      sKeys.put("layout/act_org_space_detail_0", R.layout.act_org_space_detail);
      sKeys.put("layout/act_org_space_list_0", R.layout.act_org_space_list);
      sKeys.put("layout/act_organization_add_0", R.layout.act_organization_add);
      sKeys.put("layout/act_organization_create_0", R.layout.act_organization_create);
      sKeys.put("layout/act_organization_detail_0", R.layout.act_organization_detail);
      sKeys.put("layout/act_organization_invite_0", R.layout.act_organization_invite);
      sKeys.put("layout/act_organization_list_0", R.layout.act_organization_list);
      sKeys.put("layout/act_organization_member_0", R.layout.act_organization_member);
      sKeys.put("layout/activity_organization_delete_0", R.layout.activity_organization_delete);
      sKeys.put("layout/dialog_delete_org_fail_tips_0", R.layout.dialog_delete_org_fail_tips);
      sKeys.put("layout/dialog_delete_org_sucess_tips_0", R.layout.dialog_delete_org_sucess_tips);
      sKeys.put("layout/dialog_org_no_empty_0", R.layout.dialog_org_no_empty);
    }
  }
}
