/*
 * Connects this module's two layouts to their data-binding classes. Layout resource ids are turned
 * into local codes 1 and 2, and the root view's tag is checked against the expected tag string
 * before the matching binding is built. getLayoutId turns tag strings back into layout ids, and
 * convertBrIdToString turns variable ids into names. collectDependencies lists the mappers of
 * other modules so their layouts can be resolved as well.
 */
package com.sensetime.aid.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensetime.aid.video.databinding.VideoActRecordPlayBindingImpl;
import com.sensetime.aid.video.databinding.VideoDialogPlaySpeedMultipleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so a code of 0 means the layout does not
   * belong to this module.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);
    static {
        layoutCodes.put(R.layout.video_act_record_play, 1);
        layoutCodes.put(R.layout.video_dialog_play_speed_multiple, 2);
    }

    public static class LayoutTags {
        /**
         * Each tag has the form "layout/<layout name>_0" and must match the tag checks in
         * getDataBinder.
         */
        public static final HashMap<String, Integer> tagToLayoutId;
        static {
            tagToLayoutId = new HashMap<>(2);
            tagToLayoutId.put("layout/video_act_record_play_0", R.layout.video_act_record_play);
            tagToLayoutId.put("layout/video_dialog_play_speed_multiple_0", R.layout.video_dialog_play_speed_multiple);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> res = new ArrayList<DataBinderMapper>(3);
        res.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        res.add(new com.sensetime.aid.library.base.DataBinderMapperImpl());
        res.add(new com.sensetime.aid.senseface.videoplayer.DataBinderMapperImpl());
        return res;
    }


    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unknown layouts skip the tag check and get null, which leaves them to the dependency
        // mappers.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A layout known to this module must carry a tag; without one, the method throws
            // before any binding is built.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // A tag that does not match the expected string raises
                    // IllegalArgumentException, and the message includes the tag that was
                    // received.
                    if ("layout/video_act_record_play_0".equals(tag)) {
                        return new VideoActRecordPlayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_act_record_play is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/video_dialog_play_speed_multiple_0".equals(tag)) {
                        return new VideoDialogPlaySpeedMultipleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for video_dialog_play_speed_multiple is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This variant returns null in every case. The only error it can raise is a missing tag on
        // views[0] when the layout belongs to this module.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids with no entry.
        return BrIdNames.idToName.get(localId);
    }

    public static class BrIdNames {
        public static final SparseArray<String> idToName = new SparseArray<String>(3);
        static {
                    idToName.put(1, "CommonWebModel");
                    idToName.put(2, "RecordPlayViewModel");
                    // Id 0 is the "_all" entry.
                    idToName.put(0, "_all");
        }
    }
}
