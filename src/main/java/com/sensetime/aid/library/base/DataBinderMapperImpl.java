/*
 * Resolves a layout resource id, together with the tag on an inflated root view, to the binding
 * class for one of seven base-library layouts. getDataBinder translates the resource id to a small
 * local constant, checks the root's tag against that layout's marker, then constructs the matching
 * Impl. getLayoutId does the reverse lookup from tag to resource id. INTERNAL_LAYOUT_ID_LOOKUP,
 * the switch and InnerLayoutIdLookup.sKeys list the same seven layouts and must be edited
 * together.
 */
package com.sensetime.aid.library.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.library.base.databinding.ActivityCommonWebBindingImpl;
import com.sensetime.aid.library.base.databinding.DialogAlgorithmFeedbackBindingImpl;
import com.sensetime.aid.library.base.databinding.DialogPhotoSelectorBindingImpl;
import com.sensetime.aid.library.base.databinding.DialogResetCardBindingImpl;
import com.sensetime.aid.library.base.databinding.DialogUpgradeBindingImpl;
import com.sensetime.aid.library.base.databinding.DialogTipsSureCancelBindingImpl;
import com.sensetime.aid.library.base.databinding.LayoutSettingTwoTextItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base library's layouts to binding classes, the same way as the module mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_DIALOGTIPSSURECANCEL = 1;

  private static final int LAYOUT_LAYOUTSETTINGTWOTEXTITEM = 2;

  private static final int LAYOUT_DIALOGPHOTOSELECTOR = 3;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 4;

  private static final int LAYOUT_DIALOGRESETCARD = 5;

  private static final int LAYOUT_DIALOGUPGRADE = 6;

  private static final int LAYOUT_DIALOGALGORITHMFEEDBACK = 7;

  /**
   * Maps each layout resource id to one of the constants above. Any layout added here also needs a
   * switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips_sure_cancel, LAYOUT_DIALOGTIPSSURECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_two_text_item, LAYOUT_LAYOUTSETTINGTWOTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_selector, LAYOUT_DIALOGPHOTOSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_card, LAYOUT_DIALOGRESETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_algorithm_feedback, LAYOUT_DIALOGALGORITHMFEEDBACK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding only the androidx base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, which skips the switch and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws before any case is tried, so a root without its layout marker fails
      // here and not inside an Impl constructor. Each Impl clears the root tag, so calling this
      // again on a root that is already bound also throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGTIPSSURECANCEL: {
          // The expected tag is "layout/", then the layout name, then "_0". For example,
          // R.layout.dialog_upgrade reaches case 6 and must carry layout/dialog_upgrade_0; any
          // other tag, including the marker of another listed layout, throws
          // IllegalArgumentException.
          if ("layout/dialog_tips_sure_cancel_0".equals(tag)) {
            return new DialogTipsSureCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_sure_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGTWOTEXTITEM: {
          if ("layout/layout_setting_two_text_item_0".equals(tag)) {
            return new LayoutSettingTwoTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_two_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOSELECTOR: {
          if ("layout/dialog_photo_selector_0".equals(tag)) {
            return new DialogPhotoSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEB: {
          if ("layout/activity_common_web_0".equals(tag)) {
            return new ActivityCommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETCARD: {
          if ("layout/dialog_reset_card_0".equals(tag)) {
            return new DialogResetCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALGORITHMFEEDBACK: {
          if ("layout/dialog_algorithm_feedback_0".equals(tag)) {
            return new DialogAlgorithmFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_algorithm_feedback is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not listed in INTERNAL_LAYOUT_ID_LOOKUP, since every listed layout
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The multi-root variant returns null for every layout, so none of these layouts can be bound
    // from an array of views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, layout/dialog_upgrade_0 gives R.layout.dialog_upgrade, while a null tag or a
    // tag not in the table gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, because this mapper holds no names.
    return null;
  }

  /**
   * Maps each tag string to its layout resource id, the inverse of the tag checks in
   * getDataBinder. The keys must match those string literals exactly, including the _0 suffix.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_tips_sure_cancel_0", R.layout.dialog_tips_sure_cancel);
      sKeys.put("layout/layout_setting_two_text_item_0", R.layout.layout_setting_two_text_item);
      sKeys.put("layout/dialog_photo_selector_0", R.layout.dialog_photo_selector);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/dialog_reset_card_0", R.layout.dialog_reset_card);
      sKeys.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      sKeys.put("layout/dialog_algorithm_feedback_0", R.layout.dialog_algorithm_feedback);
    }
  }
}
