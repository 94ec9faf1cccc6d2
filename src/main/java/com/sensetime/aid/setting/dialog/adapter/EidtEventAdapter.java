/*
 * Binds each event row of a list: the row's label shows the event name, and the row is marked
 * (label selected, right tip icon shown) when its name matches the last event held by the shared
 * PlaybackState singleton. While PlaybackState reports rendering, every row is drawn unmarked.
 * BaseQuickAdapter calls convert for each row it binds, passing the item at that position.
 */
package com.sensetime.aid.setting.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import recordplay.PlaybackState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.recordplay.ResponseEvent;

import java.util.List;

public class
EidtEventAdapter extends BaseQuickAdapter<ResponseEvent.Datadata.BaseEventsdata,BaseViewHolder>{

    public EidtEventAdapter(List<ResponseEvent.Datadata.BaseEventsdata> dataList) {
        super(R.layout.event_adapter_item, dataList);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, ResponseEvent.Datadata.BaseEventsdata item) {
        TextView tvEventName = holder.getView(R.id.tvEventName);
        tvEventName.setText(item.getEvent_name());


        if (PlaybackState.getInstance()
                .isRendering()){ // no item is marked as selected in this state

            tvEventName.setSelected(false);
            holder.getView(R.id.ivRightTip).setVisibility(View.GONE);
        }else {

            ResponseEvent.Datadata.BaseEventsdata event =
                    PlaybackState.getInstance()
                            .getLastEvent();

            // If getLastEvent returns null, neither the selected state nor the tip visibility is
            // set, so the row keeps whatever a recycled holder last showed.
            if (event != null){
                // Matching is by event name string, so if several items share the last event's
                // name, every one of them is marked.
                if (item.getEvent_name().equals(event.getEvent_name())){

                    tvEventName.setSelected(true);
                    holder.getView(R.id.ivRightTip).setVisibility(View.VISIBLE);
                }else {

                    tvEventName.setSelected(false);
                    holder.getView(R.id.ivRightTip).setVisibility(View.GONE);
                }
            }
        }

    }


}
