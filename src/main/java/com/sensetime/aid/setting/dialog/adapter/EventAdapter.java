/*
 * Binds each event row of a list: the row's label shows the event name, and the row is marked
 * (label selected, right tip icon shown) when its name matches the first event held by the
 * PlaybackState singleton. While PlaybackState reports looping, all rows are drawn unmarked. Rows
 * are laid out from event_adapter_item, and convert runs for each row bound.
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

public class EventAdapter extends BaseQuickAdapter<ResponseEvent.Datadata.BaseEventsdata,BaseViewHolder>{


    public EventAdapter(List<ResponseEvent.Datadata.BaseEventsdata> dataList) {
        super(R.layout.event_adapter_item, dataList);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, ResponseEvent.Datadata.BaseEventsdata item) {
        TextView tvEventName = holder.getView(R.id.tvEventName);
        tvEventName.setText(item.getEvent_name());


        if (PlaybackState.getInstance()
                .isLooping()){ // no item is marked as selected in this state

            tvEventName.setSelected(false);
            holder.getView(R.id.ivRightTip).setVisibility(View.GONE);
        }else {

            ResponseEvent.Datadata.BaseEventsdata event =
                    PlaybackState.getInstance()
                            .getFirstEvent();

            // With no first event stored, this branch sets nothing, so a reused holder keeps its
            // earlier selection and tip visibility.
            if (event != null){
                // Comparison is by name only; duplicate names among items all get marked together.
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
