/*
 * Shows a list of person entries as rows with a round face image, a name, an optional reason line
 * and a status label, or a single placeholder row when there are no entries. Callers fill the
 * public persons list and set showFooter, then notify the adapter. getItemCount and
 * getItemViewType both read these two fields, so together they decide how many rows exist and
 * which layout each row uses. When shown, the footer is one extra row after the last person.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.person.PersonBean;
import com.sensetime.aid.library.bean.smart.person.PersonItem;
import com.sensetime.aid.smart.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.status.ImageLoader;

public class StaffManageDetailAdapter extends RecyclerView.Adapter<StaffManageDetailAdapter.ViewHolder> {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_NORMAL = 2;

    /**
     * Filled directly by callers; a null or empty list both yield the single placeholder row.
     */
    public List<PersonBean> persons = new ArrayList<>();
    public Context context;
    /**
     * Adds one trailing footer row, and only while persons is non-empty.
     */
    public boolean showFooter;

    public StaffManageDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public StaffManageDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout, but all three share ViewHolder, so in footer and
        // placeholder rows the holder's view fields hold whatever findViewById finds there and are
        // never used.
        if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false);
            return new ViewHolder(view);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_default_layout, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_manage_detail_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Only person rows are bound; placeholder and footer rows keep their inflated content.
        if (getItemViewType(i) == VIEW_TYPE_NORMAL) {
            PersonBean bean = persons.get(i);
            PersonItem personItem = bean.getPerson();
            ImageLoader.loadCircle(context, viewHolder.iconView, personItem.getPerson_image_full_face());
            viewHolder.personNameView.setText(personItem.getPerson_name());

            // A null or empty reason hides the line entirely, so a recycled row neither keeps a
            // blank gap nor shows a previous person's text.
            if (bean.getVerify_text() == null || TextUtils.isEmpty(bean.getVerify_text())) {
                viewHolder.reasonView.setVisibility(View.GONE);
            } else {
                viewHolder.reasonView.setText(String.format("理由：%s", bean.getVerify_text()));
                viewHolder.reasonView.setVisibility(View.VISIBLE);
            }

            // The numeric status is used directly as an index into this string array, so it must
            // lie between 0 and the array length minus one; for example, status 2 shows the third
            // entry.
            String[] status = context.getResources().getStringArray(R.array.smart_alarm_all_status);
            viewHolder.statusView.setText(status[bean.getStatus()]);
            viewHolder.itemView.setOnClickListener(StaffManageDetailAdapter::onItemClick);
        }
    }

    /**
     * Attached to every person row, but the body is empty, so tapping a row does nothing.
     */
    public static void onItemClick(View view) {

    }

    @Override
    public int getItemCount() {
        // Example: three persons with showFooter true give four rows, with persons at positions 0
        // to 2 and the footer at 3; with no persons there is one row, the placeholder.
        if (persons != null && !persons.isEmpty()) {
            return showFooter ? persons.size() + 1 : persons.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (persons == null || persons.isEmpty()) {
            return VIEW_TYPE_EMPTY;
        }

        // The footer always takes the last position, so with two persons and showFooter true,
        // position 2 is the footer.
        return showFooter && position == getItemCount() - 1 ?
                VIEW_TYPE_FOOTER : VIEW_TYPE_NORMAL;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView personNameView, reasonView, statusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.iconView = itemView.findViewById(R.id.icon);
            this.personNameView = itemView.findViewById(R.id.person_name_tv);
            this.reasonView = itemView.findViewById(R.id.reason_tv);
            this.statusView = itemView.findViewById(R.id.person_status);
        }
    }
}
