/*
 * Shows cloud-recording orders in the expandable recycler list, binding each row through an inline
 * processor that picks gift or paid wording, recording type and activation state. Gift names pass
 * through buildGiftText, which colors their first three characters. Tapping the state label of an
 * order not yet in effect hands that order to the caller's OrderClickListener; active orders and a
 * null listener make the tap do nothing.
 */
package com.sensetime.aid.setting.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.sensetime.aid.device.R;
import com.sensetime.aid.library.bean.setting.ResponseOrderBean;

import java.util.List;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor;
import app.util2.DateFormatter;

public class CloudRecordOrderAdapter extends RecyclerViewAdapter<ResponseOrderBean.Datadata.Listdata> {

    /**
     * Colors characters 0 to 3 (end exclusive) with the highlight color, so rawText must be at
     * least three characters long or setSpan throws; with the gift prefix this covers the
     * bracketed mark.
     */
    public static SpannableString buildHighlightText(Context context, String rawText) {
        SpannableString spannableString = new SpannableString(rawText);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.device_setting_cloud_service_list_highlight));
        spannableString.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString buildGiftText(Context context, String rawText) {
        return buildHighlightText(context, rawText);
    }

    /**
     * Receives the order whose state label was tapped while it was not yet in effect.
     */
    public interface OrderClickListener {
        void onItemClick(ResponseOrderBean.Datadata.Listdata iappListdata);
    }

    public CloudRecordOrderAdapter(Context context, List<ResponseOrderBean.Datadata.Listdata> dataList, OrderClickListener orderClickListener) {
        super(context, dataList, R.layout.cloud_record_order_item, new RecyclerViewSingleTypeProcessor<ResponseOrderBean.Datadata.Listdata>() {
            @Override
            public void onBindViewHolder(RecyclerViewViewHolder holder, int position, ResponseOrderBean.Datadata.Listdata item) {
                TextView tvName = holder.getView(R.id.orderName);
                TextView tvDays = holder.getView(R.id.dayNum);
                //判断是否赠送
                if (item.getIs_system() == 1) {
                    tvName.setText(buildGiftText(context, "【赠】 " + item.getGoods_name()));
                    // System-granted orders show a fixed deadline instead of a remaining-days
                    // count.
                    tvDays.setText("到期时间：" + DateFormatter.format(item.getDeadline(), "yyyy-MM-dd HH:mm"));

                } else {
                    tvName.setText(item.getGoods_name());

                    // TTL is in seconds: anything in (0, 86400] shows 1 day, otherwise it is
                    // rounded, e.g. 216000 s is 2.5 days and shows 3; a zero TTL shows 0 days.
                    if (0 < item.getTtl() && item.getTtl() <= 24 * 60 * 60) {
                        tvDays.setText("剩余有效期：1天");
                    } else {
                        tvDays.setText("剩余有效期：" + Math.round(item.getTtl() * 1.0f / (24 * 60 * 60)) + "天");
                    }
                }

                TextView tvContent = holder.getView(R.id.tvContent);
                if (item.getRecord_type() == 1) {
                    tvContent.setText("智能快照");
                } else {
                    tvContent.setText("无缝录制");
                }
                TextView statusTv = holder.getView(R.id.stateTv);
                if (item.getOpen_states() == 1) {
                    statusTv.setText("生效中");
                    // Both branches set the background so a recycled row never keeps the other
                    // state's look.
                    statusTv.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_dddddd));
                } else {
                    statusTv.setText("立即生效");
                    statusTv.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_00d3d0));
                }

                statusTv.setOnClickListener(v -> {
                    if (orderClickListener != null) {
                        // An order already in effect ignores the tap.
                        if(item.getOpen_states()==1){
                            return;
                        }
                        orderClickListener.onItemClick(item);
                    }
                });
            }
        });

    }

}
