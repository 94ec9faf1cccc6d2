/*
 * Shows tags in a header and item list built on BaseHeaderListAdapter, where each TagBean's
 * layoutType decides whether it renders as a section header or as an editable row. Header rows put
 * the tag text in a title view, and item rows put it in a SettingTextItem whose action opens
 * AddLabelActivity for that tag. The hosting context must be a LabelActivity, because the editor
 * is started for a result through it.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sensetime.aid.adapter.BaseHeaderListAdapter;
import com.sensetime.aid.library.bean.smart.tag.TagBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.AddLabelActivity;
import com.sensetime.aid.smart.activity.LabelActivity;
import com.sensetime.aid.smart.view.SettingTextItem;

public class LabelAdapter extends BaseHeaderListAdapter<TagBean> {

    public Context context;

    public LabelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindEmptyViewHolder(EmptyViewHolder holder) {

    }

    @Override
    public int getItemViewType(int position) {
        if (items.isEmpty()) {
            // empty list: type 0 while the empty view is enabled, otherwise type 2
            if (isEmptyViewEnabled()) {
                return 0;
            } else {
                return 2;
            }
        }
        // For a non-empty list the bean itself carries the view type, so whoever builds items must
        // set layoutType on each one to match the base class's header and item types.
        return items.get(position).layoutType;
    }

    @Override
    public void bindHeaderViewHolder(MyHeaderViewHolder holder, int position, TagBean item) {
        TextView titleTv = holder.itemView.findViewById(R.id.title_tv);
        titleTv.setText(item.getTag());
    }

    @Override
    public void bindItemViewHolder(MyItemViewHolder holder, int position, TagBean item) {
        SettingTextItem textItem = holder.itemView.findViewById(R.id.text);
        textItem.setLeftText(item.getTag());
        // A fresh listener replaces the old one on every bind, so a recycled row always edits the
        // tag it currently shows.
        textItem.setItemActionListener(new SettingTextItem.ItemActionListener() {
            @Override
            public void onEnabledAction() {
                Intent intent = new Intent(context, AddLabelActivity.class);
                // The result comes back to LabelActivity under request code 1. A context of any
                // other type makes the cast on the next line throw.
                intent.putExtra("tag_name", item.getTag());
                ((LabelActivity)context).startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onItemClick(MyItemViewHolder holder, int position, TagBean item) {

    }

    @Override
    public int getHeaderLayoutId() {
        return R.layout.label_header;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every item row uses the same layout, whatever viewType is passed.
        return R.layout.label_item;
    }
}
