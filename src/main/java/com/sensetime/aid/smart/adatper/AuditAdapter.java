/*
 * Shows the persons of one group for audit, with the same row scheme as the alarm list: type 0
 * when the list is empty, 1 for a trailing footer when hasFooter is set, 2 for person rows.
 * changePersons replaces the owned list and appendPersons extends it. The group name and id given
 * at construction are only forwarded to PersonDetailActivity, which is opened for a result and
 * only for persons whose status is 1.
 */
package com.sensetime.aid.smart.adatper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.sensetime.aid.smart.activity.PersonDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.status.ImageLoader;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.ViewHolder> {

    public List<PersonBean> personList = new ArrayList<>();

    public Context context;

    public String groupName;

    public String groupId;

    /**
     * No method here sets this flag; callers write it directly, and it changes what getItemCount
     * and getItemViewType return.
     */
    public boolean hasFooter;

    public AuditAdapter(Context context, String groupName, String groupId) {
        this.context = context;
        this.groupName = groupName;
        this.groupId = groupId;
    }

    /**
     * Copies the elements into the owned list; null leaves it empty, which yields the single
     * placeholder row.
     */
    public void changePersons(List<PersonBean> personList) {
        this.personList.clear();
        if (personList != null) {
            this.personList.addAll(personList);
        }

        notifyDataSetChanged();
    }

    public void appendPersons(List<PersonBean> personList) {
        if (personList == null) {
            return;
        }
        this.personList.addAll(personList);
        // The inserted range starts at the old size: 8 persons plus 4 new gives size 12 and
        // notifies rows 8 to 11.
        this.notifyItemRangeInserted(this.personList.size() - personList.size(), personList.size());
    }

    /**
     * Real person count, unlike getItemCount, which adds one for the placeholder or the footer.
     */
    public int getPersonCount() {
        return personList.size();
    }

    @Override
    public int getItemCount() {
        // One row is reported for an empty list so the placeholder appears; with 3 persons and a
        // footer the count is 4.
        if (personList == null || personList.isEmpty()) {
            return 1;
        }
        return hasFooter ? personList.size() + 1 : personList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (personList == null || personList.isEmpty()) {
            return 0;
        } else {
            return !hasFooter || position != getItemCount() - 1 ? 2 : 1;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameText;
        public TextView reasonText;
        public TextView statusText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            nameText = itemView.findViewById(R.id.person_name_tv);
            reasonText = itemView.findViewById(R.id.reason_tv);
            statusText = itemView.findViewById(R.id.person_status);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            View footerV = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false);
            return new ViewHolder(footerV);
        } else if (viewType == 0) {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_default_layout, parent, false);
            return new ViewHolder(emptyView);
        } else {
            View cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.person_audit_item, parent, false);
            return new ViewHolder(cv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Placeholder and footer rows have no person behind them, so nothing is bound.
        if (getItemViewType(position) != 2) {
            return;
        }

        PersonBean personBean = personList.get(position);
        PersonItem personItem = personBean.getPerson();

        ImageLoader.loadCircle(context, holder.icon, personItem.getPerson_image_full_face());
        holder.nameText.setText(personItem.getPerson_name());

        // The reason line appears only for non-empty verify text and is hidden otherwise, so a
        // recycled row does not keep an earlier reason.
        if (personBean.getVerify_text() != null && !TextUtils.isEmpty(personBean.getVerify_text())) {
            holder.reasonText.setText(String.format("理由：%s", personBean.getVerify_text()));
            holder.reasonText.setVisibility(View.VISIBLE);
        } else {
            holder.reasonText.setVisibility(View.GONE);
        }

        // Person status indexes the same smart_alarm_all_status array the alarm list uses.
        String[] status = context.getResources().getStringArray(R.array.smart_alarm_all_status);
        holder.statusText.setText(status[personBean.getStatus()]);

        holder.itemView.setOnClickListener(v -> openPersonDetail(personBean, personItem, v));
    }

    private void openPersonDetail(PersonBean personBean, PersonItem personItem, View v) {
        // Taps on persons with any status other than 1 do nothing.
        if (personBean.getStatus() != 1) {
            return;
        }
        // Opened for a result with request code 1, which needs the context to be an Activity,
        // since it is cast to one below.
        Intent intent = new Intent(context, PersonDetailActivity.class);
        intent.putExtra("person_icon_url", personItem.getPerson_image_full_face());
        intent.putExtra("person_name", personItem.getPerson_name());
        intent.putExtra("person_age", personItem.getAge());
        intent.putExtra("group_name", groupName);
        intent.putExtra("person_reason", personBean.getVerify_text());
        intent.putExtra("group_id", groupId);
        intent.putExtra("person_id", personItem.getPerson_id());
        intent.putExtra("person_status", personBean.getStatus());
        ((Activity) context).startActivityForResult(intent, 1);
    }

}
