/*
 * Shows the people of one group in a RecyclerView: one row per PersonBean with the person's
 * picture and name, plus an optional footer row after the last person. Tapping a row opens
 * PersonInfoActivity for that person in groupId, and a long press hands the row to the
 * ItemTouchHelper to start a drag. An empty list yields no rows at all, with no placeholder.
 * groupId must be set through setGroupId before rows are tapped, or the intent carries null.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.status.ImageLoader;

import com.sensetime.aid.library.bean.smart.person.PersonBean;
import com.sensetime.aid.library.bean.smart.person.PersonItem;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.PersonInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonListAdapter extends RecyclerView.Adapter<PersonListAdapter.ViewHolder> {

    public List<PersonBean> items;
    /**
     * Setting this does not notify the RecyclerView, so the caller must refresh after changing it.
     */
    public boolean hasFooter;
    public String groupId;
    public Context context;
    public ItemTouchHelper touchHelper;

    public PersonListAdapter(Context context, ItemTouchHelper touchHelper) {
        items = new ArrayList<>();
        this.context = context;
        this.touchHelper = touchHelper;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView icon;
        public TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }

    public void replaceItems(List<PersonBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list has zero rows even with hasFooter set. Otherwise the footer adds one row,
        // so 4 people give 5 rows.
        return (items == null || items.isEmpty()) ? 0 : (hasFooter ? items.size() + 1 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 people and a footer, position 4 is type 1 and positions 0 to 3 are type 2.
        return (items == null || items.isEmpty()) ? 0 : ((hasFooter && position == getItemCount() - 1) ? 1 : 2);
    }

    public List<PersonBean> getItems() {
        // Returns the backing list itself, not a copy, so changes made through it show up only
        // after a notify call.
        return items;
    }

    public int getPersonCount() {
        // Counts people only, leaving out the footer row.
        return items.size();
    }


    private void openPersonInfo(PersonItem item, View v) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        // groupId is read when the row is tapped, not when it was bound.
        intent.putExtra("group_id", groupId);
        intent.putExtra("person_id", item.getPerson_id());
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 2:
                // Each PersonBean wraps a PersonItem that holds the displayed fields.
                PersonItem personItem = items.get(position).getPerson();
                ImageLoader.loadCircle(context, holder.icon, personItem.getPerson_image_full_face());
                holder.name.setText(personItem.getPerson_name());
                holder.itemView.setOnClickListener(v -> openPersonInfo(personItem, v));
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the long press, so the click listener does not
                        // also fire.
                        touchHelper.startDrag(holder);
                        return true;
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 gets the person row layout.
        if (viewType == 1) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.white_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
