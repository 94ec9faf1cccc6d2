/*
 * Maps this module's data-binding layout ids and tags to binding classes, and names the binding
 * variable ids. The data-binding runtime asks getDataBinder with a layout id; the id is translated
 * to a local constant and the root view's tag is checked before creating FragmentShopBindingImpl.
 * Layouts belonging to other modules are resolved through the mappers returned by
 * collectDependencies.
 */
package com.sensetime.aid.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.shop.databinding.FragmentShopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder treats as "not ours".
   */
  private static final int LAYOUT_FRAGMENTSHOP = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0 here, so the method returns null and another
    // mapper can handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHOP: {
          // The tag must be exactly "layout/fragment_shop_0"; any other tag on this layout's root
          // is rejected with an exception instead of returning null.
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a multi-root variant, so after the tag check this overload falls through
    // to null for every id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags give 0, the same "no layout" value the binding runtime gets from
    // SparseIntArray lookups.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependency mapper covers the layouts of its own module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.library.base.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.senseface.videoplayer.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 is the "_all" entry; the others are the variable names this module declares.
      sKeys.put(0, "_all");
      sKeys.put(1, "CommonWebModel");
      sKeys.put(2, "ShopViewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
    }
  }


}
