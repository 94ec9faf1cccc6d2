/*
 * Feeds a list of TradeBean entries to an Android list or spinner view and shows each entry's
 * trade_name in one TextView of a recycled row layout. setTrades replaces the whole list and asks
 * the attached views to redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensetime.aid.library.bean.organize.TradeBean;
import com.sensetime.aid.org.R;

import java.util.ArrayList;

public class TradeAdapter extends BaseAdapter {


    public LayoutInflater inflater;
    public TextView textView;
    /**
     * The list passed in is kept by reference, so changes made to it elsewhere only appear after
     * notifyDataSetChanged runs.
     */
    public ArrayList<TradeBean> trades;

    public TradeAdapter(Context context, ArrayList<TradeBean> list) {
        inflater = LayoutInflater.from(context);
        this.trades = list;
    }

    @Nullable
    @Override
    public TradeBean getItem(int position) {
        // A position outside 0..size-1 returns null instead of throwing, and getView then leaves
        // the row text unchanged.
        if (position >= 0 && position < trades.size()) {
            return trades.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids shift when the list is reordered.
        return position;
    }

    public void setTrades(ArrayList<TradeBean> trades) {
        this.trades = trades;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.trades.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the view passes one in, so the layout is inflated only for
        // rows that have none yet.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.text_spn_list_layout, parent, false);
        }
        textView = convertView.findViewById(R.id.tv_text_list_item_name);
        TradeBean tradeBean = getItem(position);
        if (tradeBean != null) {
            textView.setText(tradeBean.trade_name);
        }
        return convertView;
    }
}
