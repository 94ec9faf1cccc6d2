/*
 * Lists groups, each row showing the group name, its tags in a nested list, its person count and a
 * delete control, with a single placeholder row when there are no groups. Tapping a row opens the
 * group's detail screen. Tapping delete sends a delete request on an IO thread and handles the
 * reply on the main thread, where a success removes the matching group from groups by id and
 * notifies the removal. setGroups replaces the whole list. The swipe-clear listener of
 * GamItemTouchCallback is implemented here with an empty body.
 */
package com.sensetime.aid.smart.adatper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.group.GroupBean;
import com.sensetime.aid.library.bean.smart.tag.TagBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.StaffDetailActivity;
import com.sensetime.aid.smart.callback.GamItemTouchCallback;

import java.util.ArrayList;
import java.util.List;

import api.SmartApi;

import toast.ToastUtils;

import retrofit2.Response;

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> implements GamItemTouchCallback.OnSwipeClearListener {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Read by getItemCount and getItemViewType; a null or empty list means one placeholder row.
     */
    public List<GroupBean> groups = new ArrayList<>();

    public Context context;

    public StudentAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public StudentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_default_layout, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == VIEW_TYPE_NORMAL) {
            GroupBean bean = groups.get(i);
            viewHolder.groupNameView.setText(bean.getGroup_name());

            // A fresh nested adapter is made on every bind, so tags from the group this holder
            // showed before are never carried over; setTags fills it and notifies.
            TagAdapter adapter = new TagAdapter();
            viewHolder.tagRecyclerView.setAdapter(adapter);
            adapter.setTags(bean.getGroup_tag_list());

            viewHolder.personCountView.setText(String.valueOf(bean.getGroup_person_count()));

            // Resets any scroll offset on the recycled row view, so a row left scrolled by an
            // earlier bind starts at rest for the new group.
            viewHolder.itemView.scrollTo(0, 0);
            viewHolder.itemView.setOnClickListener(view -> openGroupDetail(bean, view));
            viewHolder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Captures the holder and bean of this bind; the deletion itself uses only the bean's
            // group id.
            viewHolder.deleteView.setOnClickListener(view -> onDeleteClick(viewHolder, bean, view));
        }
    }

    /**
     * Starts StaffDetailActivity from the adapter's context, passing the group's id and name under
     * the keys group_id and group_name.
     */
    private void openGroupDetail(GroupBean bean, View view) {
        Intent intent = new Intent(context, StaffDetailActivity.class);
        intent.putExtra("group_id", bean.getGroup_id());
        intent.putExtra("group_name", bean.getGroup_name());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Example: no groups gives 1 placeholder row; five groups give exactly 5 rows, with no
        // footer.
        return groups != null && !groups.isEmpty() ? groups.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return groups == null || groups.isEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;
    }

    /**
     * Clears first, so a null argument leaves an empty list and the placeholder row. The adapter
     * keeps its own list object and adds the caller's elements to it, so later adds or removes on
     * the caller's list do not reach the adapter.
     */
    public void setGroups(List<GroupBean> beans) {
        this.groups.clear();
        if (beans != null) {
            groups.addAll(beans);
        }
        notifyDataSetChanged();
    }

    private void onDeleteClick(ViewHolder holder, GroupBean bean, View view) {
        deleteGroup(holder, bean.getGroup_id());
    }

    public final void deleteGroup(ViewHolder holder, String groupId) {
        // The request runs on the IO scheduler and both callbacks run on the Android main thread,
        // so they can change groups and notify the adapter directly.
        SmartApi.deleteGroup(groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onDeleteGroupResponse(holder, groupId, response),
                        StudentAdapter::onDeleteGroupError);
    }

    /**
     * Shows the throwable's message in a toast; groups and the rows stay unchanged.
     */
    public static void onDeleteGroupError(Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
        new StringBuilder().append("aidev delGroupList error = ").append(throwable.getMessage());
    }

    private void onDeleteGroupResponse(ViewHolder holder, String groupId, Response<BaseResponse> response) {
        BaseResponse baseResponse = response.body();
        // A null body leaves the list untouched and shows no message.
        if (baseResponse != null) {
            // Code 0 counts as success; any other code keeps the group and only shows the server
            // message.
            if (baseResponse.getCode() == 0) {
                // The row is found by its group id, as the holder may have been recycled for
                // another group or the list reloaded before the response arrived.
                for (int position = 0; position < groups.size(); position++) {
                    if (groupId.equals(groups.get(position).getGroup_id())) {
                        groups.remove(position);
                        // Notifying the single found index lets just that row animate out; if no
                        // group matches, nothing is removed.
                        notifyItemRemoved(position);
                        break;
                    }
                }
                // Resets the scroll offset of the holder that started the delete.
                holder.itemView.scrollTo(0, 0);
            } else {
                notifyItemRangeChanged(1, groups.size());
            }

            // Shows the server's message on success and failure alike.
            ToastUtils.show(baseResponse.getMsg());
        }
    }

    @Override
    public void onItemCleared(RecyclerView.ViewHolder viewHolder) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView groupNameView, personCountView, deleteView;
        public RecyclerView tagRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.iconView = itemView.findViewById(R.id.iv_setting);
            this.groupNameView = itemView.findViewById(R.id.tv_group_name);
            this.tagRecyclerView = itemView.findViewById(R.id.tv_tag);
            this.personCountView = itemView.findViewById(R.id.tv_group_person_count);
            this.deleteView = itemView.findViewById(R.id.delete);


        }
    }

    /**
     * Nested adapter for one group's tags, with one row per tag and no placeholder, so a null or
     * empty tag list shows nothing.
     */
    public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

        public List<TagBean> tags = new ArrayList<>();

        public TagAdapter() {
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_tv, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Same clear-then-add contract as setGroups: a null argument leaves an empty list.
         */
        public void setTags(List<TagBean> beans) {
            this.tags.clear();
            if (beans != null) {
                tags.addAll(beans);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            TagBean bean = tags.get(i);
            viewHolder.tagNameView.setText(bean.getTag());
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tagNameView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                this.tagNameView = itemView.findViewById(R.id.tv_tag);
            }
        }
    }
}
