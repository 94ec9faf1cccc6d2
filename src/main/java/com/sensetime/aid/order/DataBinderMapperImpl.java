/*
 * Resolves data-binding classes for this module's four layouts. A layout resource id is first
 * mapped to a small index through layoutIdToIndex, and that index picks the binding class. The
 * root view's tag must then match the layout name with a _0 suffix, or an exception is thrown.
 * LayoutIdMap maps those tag strings back to resource ids, and BrIdMap turns binding variable ids
 * into names. collectDependencies returns the mappers of four other modules.
 */
package com.sensetime.aid.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.order.databinding.ActMyOrderListBindingImpl;
import com.sensetime.aid.order.databinding.ActOrderDetailBindingImpl;
import com.sensetime.aid.order.databinding.FragAiServiceOrderListBindingImpl;
import com.sensetime.aid.order.databinding.FragStorageCloudOrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTMYORDERLIST = 1;

  private static final int LAYOUT_ACTORDERDETAIL = 2;

  private static final int LAYOUT_FRAGAISERVICEORDERLIST = 3;

  private static final int LAYOUT_FRAGSTORAGECLOUDORDERLIST = 4;

  /**
   * Initial capacity 4 matches the four layouts put below.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(4);

  static {
    layoutIdToIndex.put(R.layout.act_my_order_list, LAYOUT_ACTMYORDERLIST);
    layoutIdToIndex.put(R.layout.act_order_detail, LAYOUT_ACTORDERDETAIL);
    layoutIdToIndex.put(R.layout.frag_ai_service_order_list, LAYOUT_FRAGAISERVICEORDERLIST);
    layoutIdToIndex.put(R.layout.frag_storage_cloud_order_list, LAYOUT_FRAGSTORAGECLOUDORDERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, and the method then returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout's root view must carry a tag; a missing tag is an error, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTMYORDERLIST: {
          // The tag is matched exactly, so "layout/act_my_order_list_1" would throw
          // IllegalArgumentException.
          if ("layout/act_my_order_list_0".equals(tag)) {
            return new ActMyOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORDERDETAIL: {
          if ("layout/act_order_detail_0".equals(tag)) {
            return new ActOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAISERVICEORDERLIST: {
          if ("layout/frag_ai_service_order_list_0".equals(tag)) {
            return new FragAiServiceOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ai_service_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSTORAGECLOUDORDERLIST: {
          if ("layout/frag_storage_cloud_order_list_0".equals(tag)) {
            return new FragStorageCloudOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_storage_cloud_order_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null or unknown tag gives 0, the same value SparseIntArray returns for absent keys.
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Empty input or an unmapped layout gives null, and a first view without a tag throws. Past
    // these checks no binding is built from several views, so the result is null as well.
    if(view == null || view.length == 0 || layoutIdToIndex.get(layoutId) <= 0) {
      return null;
    }
    if(view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int br) {
    // Ids missing from BrIdMap give null.
    String tmpVal = BrIdMap.brNames.get(br);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four dependency mappers, returned in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.library.base.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.senseface.videoplayer.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.wechat.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(3);
    static {
      brNames.put(1, "CommonWebModel");
      brNames.put(0, "_all");
      brNames.put(2, "viewModel");
    }
  }

  public static class LayoutIdMap {
    /**
     * Keys are the exact tag strings that getDataBinder checks, so this map and the switch there
     * must change together when a layout is added or renamed.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(4);
    static {
      layoutIdsByName.put("layout/act_my_order_list_0", R.layout.act_my_order_list);
      layoutIdsByName.put("layout/act_order_detail_0", R.layout.act_order_detail);
      layoutIdsByName.put("layout/frag_ai_service_order_list_0", R.layout.frag_ai_service_order_list);
      layoutIdsByName.put("layout/frag_storage_cloud_order_list_0", R.layout.frag_storage_cloud_order_list);
    }
  }
}
