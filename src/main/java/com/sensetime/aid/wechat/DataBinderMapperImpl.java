/*
 * Tells the data binding framework how to build the binding for the act_wechat_pay_result layout
 * and which other mappers to consult. A layout id is first translated to a local constant through
 * layoutIds, and the root view's tag is checked before the binding is created. Layouts not listed
 * here yield null so that the dependency mappers can answer instead.
 */
package com.sensetime.aid.wechat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.wechat.databinding.ActWechatPayResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTWECHATPAYRESULT = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // SparseIntArray.get returns 0 for missing keys, which is why local constants start at 1 and
    // lookups test for a value above 0.
    layoutIds.put(R.layout.act_wechat_pay_result, LAYOUT_ACTWECHATPAYRESULT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.library.base.DataBinderMapperImpl());
    result.add(new com.sensetime.aid.senseface.videoplayer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: an unrelated layout id maps to 0 and falls through to null, while the known layout
    // with a tag other than "layout/act_wechat_pay_result_0" throws.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTWECHATPAYRESULT: {
          if ("layout/act_wechat_pay_result_0".equals(tag)) {
            return new ActWechatPayResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_wechat_pay_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No layout here is built from several root views, so a non-empty array returns null once the
    // tag check passes.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
  public String convertBrIdToString(int localId) {
    // Ids without an entry return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CommonWebModel");
      sKeys.put(2, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/act_wechat_pay_result_0", R.layout.act_wechat_pay_result);
    }
  }
}
