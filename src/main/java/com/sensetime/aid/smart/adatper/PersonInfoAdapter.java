/*
 * Lists the services linked to one person as SettingTextItem rows, each showing the service name.
 * The action on any row asks the hosting PersonInfoActivity to open its related device screen, so
 * the adapter works only inside that activity. Data comes in whole through replaceItems, and an
 * empty list shows no rows at all.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.SmartBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.PersonInfoActivity;
import com.sensetime.aid.smart.view.SettingTextItem;

import java.util.ArrayList;
import java.util.List;

public class PersonInfoAdapter extends RecyclerView.Adapter<PersonInfoAdapter.ViewHolder> {
    public List<SmartBean> items;
    public Context context;

    public PersonInfoAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public SettingTextItem settingItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            settingItem = itemView.findViewById(R.id.text);
        }
    }

    /**
     * A null argument clears the rows instead of failing.
     */
    public void replaceItems(List<SmartBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SmartBean bean = items.get(position);
        holder.settingItem.setLeftText(bean.getService_name());
        // Every row makes the same call and passes on no detail of which service was tapped. The
        // cast inside throws if the context is not a PersonInfoActivity.
        holder.settingItem.setItemActionListener(new SettingTextItem.ItemActionListener() {
            @Override
            public void onEnabledAction() {
                ((PersonInfoActivity)context).openRefDeviceActivity();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The algo_item layout must contain the SettingTextItem with id text that the holder looks
        // up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.algo_item, parent, false);
        return new ViewHolder(view);
    }
}
