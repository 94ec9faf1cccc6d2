/*
 * Binds one recorded event per row of a load-more list: its start time of day, duration, event
 * name, a rounded thumbnail and a selection marker. When a time is missing, other fields of the
 * same event stand in before the duration is computed. Selection display depends on two fields,
 * selectionMode and selectedPubIds, which the caller sets; rows must be rebound before a change
 * shows.
 */
package com.sensetime.aid.recordplay;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.recordplay.ResponseRecordEventBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.util2.AppContext;
import app.util2.DateFormatter;
import app.util2.ScreenUtils;

public class RecordEventListAdapter extends BaseQuickAdapter<ResponseRecordEventBean.Datadata.EventListdata, BaseViewHolder> implements LoadMoreModule {

    /**
     * 0 hides the selection marker on every row; any other value shows it.
     */
    public int selectionMode = 0;
    /**
     * Pub ids of events drawn as selected; null and empty both mean none.
     */
    public List<String> selectedPubIds;

    public RecordEventListAdapter(List<ResponseRecordEventBean.Datadata.EventListdata> data) {
        super(R.layout.record_event_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ResponseRecordEventBean.Datadata.EventListdata item) {
        long recordStartTime = item.getRecord_start_time();
        long recordEndTime = item.getRecord_end_time();
        long eventStartTime = item.getStart_time();
        long eventEndTime = item.getEnd_time();
        long eventCreateTime = item.getCreate_time();

        // The start time falls back first to the event start and, if that is also 0, to the
        // creation time.
        if (recordStartTime == 0) {
            recordStartTime = (eventStartTime != 0) ? eventStartTime : eventCreateTime;
        }
        String recordStartTimeStr = DateFormatter.format(recordStartTime, "yyyy-MM-dd HH:mm:ss");
        // The formatted string splits on its single space into date and time, so index 1 is the
        // HH:mm:ss part.
        String[] recordStartTimeDetail = recordStartTimeStr.split(" ");
        String recordStartTimeHms = recordStartTimeDetail[1];
        holder.setText(R.id.tvStartTime, recordStartTimeHms);

        long actualEndTime = recordEndTime;
        if (actualEndTime == 0) {
            actualEndTime = eventEndTime;
        }
        // A span of 125 gives 2 and 5, shown as 2'5"; the remainder is not zero-padded.
        long duration = (actualEndTime - recordStartTime);
        long durationM = duration / 60;
        long durationS = duration % 60;
        String durationDetail = durationM + "'" + durationS + "\"";
        holder.setText(R.id.tvDuration, durationDetail);

        holder.setText(R.id.tvEventName, item.getEvent_name());

        Glide.with(AppContext.getContext())
                .load(item.getEvent_icon_url())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppContext.getContext(), 10))))
                .into((ImageView) holder.getView(R.id.ivVideoBg));


        View rightBottomIv = holder.getView(R.id.rightBottomIv);
        if (selectionMode == 0) {
            rightBottomIv.setVisibility(View.GONE);
        } else {
            rightBottomIv.setVisibility(View.VISIBLE);
            // Containment is checked against getPub_id, so duplicate ids in the list make no
            // difference.
            if (selectedPubIds != null && selectedPubIds.size() > 0) {
                if (selectedPubIds.contains(item.getPub_id())) {
                    rightBottomIv.setSelected(true);
                } else {
                    rightBottomIv.setSelected(false);
                }
            } else {
                rightBottomIv.setSelected(false);
            }
        }
    }

    /**
     * Supplies the load-more module that BaseQuickAdapter attaches because this adapter implements
     * LoadMoreModule.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }

    public void setSelectedPubIds(ArrayList<String> pubIds) {
        selectedPubIds = pubIds;
    }
}
