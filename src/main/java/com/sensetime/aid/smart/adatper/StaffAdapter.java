/*
 * Lists staff groups in a RecyclerView, or a single add-group placeholder row when there are none.
 * Each group row shows its name, person count and a nested TagAdapter of tags. Group rows open the
 * group detail, and the settings icon opens AddGroupActivity for editing. The delete view calls
 * SmartApi.deleteGroup on the io scheduler and handles the result on the main thread, where a
 * success removes the row by group id. Add and edit launches both call startActivityForResult with
 * request code 1 on the context cast to StaffActivity.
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

import com.google.android.material.button.MaterialButton;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.group.GroupBean;
import com.sensetime.aid.library.bean.smart.tag.TagBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.AddGroupActivity;
import com.sensetime.aid.smart.activity.StaffActivity;
import com.sensetime.aid.smart.activity.StaffDetailActivity;
import com.sensetime.aid.smart.callback.GamItemTouchCallback;

import java.util.ArrayList;
import java.util.List;

import api.SmartApi;

import toast.ToastUtils;

import retrofit2.Response;

public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> implements GamItemTouchCallback.OnSwipeClearListener {

    /**
     * Owned by the adapter: setGroups copies into it, and a successful delete removes from it.
     */
    public List<GroupBean> groups = new ArrayList<>();
    public Context context;

    public StaffAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null body is ignored. The row is found by its group id when the response arrives, so it
     * reflects earlier removals, reloads and recycled rows.
     */
    private void onDeleteResponse(ViewHolder viewHolder, String group_id, Response response) {
        // The raw Response body is cast to BaseResponse; a body of another type would throw
        // ClassCastException.
        BaseResponse baseResponse = (BaseResponse) response.body();
        if (null != baseResponse) {
            // Code 0 means success: only the first row with the matching id is removed, and the
            // clicked row's item view has its scroll offset reset to (0, 0). Any other code
            // refreshes the rows from position 1 on and shows the server message.
            if (baseResponse.getCode() == 0) {
                for (int position = 0; position < groups.size(); position++) {
                    if (group_id.equals(groups.get(position).getGroup_id())) {
                        groups.remove(position);
                        notifyItemRemoved(position);
                        break;
                    }
                }
                viewHolder.itemView.scrollTo(0, 0);
                ToastUtils.showText("删除分组成功");
            } else {
                notifyItemRangeChanged(1, groups.size());
                ToastUtils.showText(baseResponse.getMsg());
            }
        }
    }

    /**
     * Shows the error message as a toast.
     */
    public static void onDeleteError(Throwable e) {
        ToastUtils.showText(e.getMessage());
        new StringBuilder().append("aidev delGroupList error = ").append(e.getMessage());
    }

    private void onDeleteClick(ViewHolder viewHolder, GroupBean item, View view) {
        deleteGroup(viewHolder, item.getGroup_id());
    }

    /**
     *  删除分组
     */
    public final void deleteGroup(ViewHolder viewHolder, String group_id) {
        // The request runs on the io scheduler, and both callbacks run on the main thread, where
        // the adapter and toasts are touched.
        SmartApi.deleteGroup(group_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> onDeleteResponse(viewHolder, group_id, response), throwable -> onDeleteError(throwable));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The view type is the same for every position. With groups present every row is a group
        // row, and the placeholder branch runs only for the single empty-state row.
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            GroupBean item = groups.get(position);
            holder.groupNameView.setText(item.getGroup_name());

            // A fresh TagAdapter is created on each bind, so no tag state carries over from a
            // recycled row.
            TagAdapter adapter = new TagAdapter();
            holder.tagList.setAdapter(adapter);
            adapter.setTags(item.getGroup_tag_list());

            holder.personCountView.setText(String.valueOf(item.getGroup_person_count()));

            // Resets any scroll offset left on a recycled item view.
            holder.itemView.scrollTo(0, 0);
            holder.itemView.setOnClickListener(v -> openGroupDetail(item, v));

            holder.settingIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The default group cannot be edited. For other groups the current id, name
                    // and tag list prefill AddGroupActivity, and the cast requires the context to
                    // be a StaffActivity.
                    if (item.isDefaultGroup()) {
                        ToastUtils.showTextRes(R.string.smart_staff_default_group_cannot_edit);
                    } else {
                        Intent intent = new Intent(context, AddGroupActivity.class);
                        intent.putExtra("group_id", item.getGroup_id());
                        intent.putExtra("group_name", item.getGroup_name());
                        intent.putExtra("tag_list", item.getGroup_tag_list());
                        ((StaffActivity) context).startActivityForResult(intent, 1);
                    }
                }
            });

            // Passes the holder so the response handler can reset its scroll after a successful
            // delete; the group is identified by its id, not its position.
            holder.deleteView.setOnClickListener(v -> onDeleteClick(holder, item, v));
        } else {
            // The placeholder's add button opens AddGroupActivity with no extras, unlike the edit
            // path.
            holder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((StaffActivity) context).startActivityForResult(new Intent(context, AddGroupActivity.class), 1);
                }
            });
        }
    }

    private void openGroupDetail(GroupBean data, View view) {
        Intent intent = new Intent(context, StaffDetailActivity.class);
        intent.putExtra("group_id", data.getGroup_id());
        intent.putExtra("group_name", data.getGroup_name());
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the empty placeholder and any other type the group row layout; both
        // share one ViewHolder class.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_empty, parent, false);
            return new ViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_item, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onItemCleared(RecyclerView.ViewHolder viewHolder) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView settingIcon;
        public TextView groupNameView;
        public TextView deleteView;
        public RecyclerView tagList;
        public TextView personCountView;
        public MaterialButton addButton;

        /**
         * One holder class serves both layouts, and findViewById returns null for an id not in the
         * inflated layout. Each bind branch therefore touches only the views of its own layout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            settingIcon = itemView.findViewById(R.id.iv_setting);
            groupNameView = itemView.findViewById(R.id.tv_group_name);
            tagList = itemView.findViewById(R.id.tv_tag);
            personCountView = itemView.findViewById(R.id.tv_group_person_count);
            addButton = itemView.findViewById(R.id.bt_add);
            deleteView = itemView.findViewById(R.id.delete);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (null != groups && !groups.isEmpty()) {
            // 正常布局
            return 1;
        }
        // 新建分组布局
        return 0;
    }

    @Override
    public int getItemCount() {
        // With no groups the count is 1, so the placeholder row shows.
        return (groups != null && !groups.isEmpty()) ? groups.size() : 1;
    }

    public void setGroups(List<GroupBean> groups) {
        // The groups are copied into the adapter's own list, so later changes to the caller's list
        // do not show; null just clears it.
        this.groups.clear();
        if (null != groups) {
            this.groups.addAll(groups);
        }
        notifyDataSetChanged();
    }

    public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

        public List<TagBean> tags = new ArrayList<>();

        public TagAdapter() {

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_tv, parent, false);
            return new ViewHolder(itemView);
        }

        /**
         * Same copy-and-refresh rule as setGroups: null leaves the tag list empty.
         */
        public void setTags(List<TagBean> tags) {
            this.tags.clear();
            if (null != tags) {
                this.tags.addAll(tags);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tagView.setText(tags.get(position).getTag());
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tagView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tagView = itemView.findViewById(R.id.tv_tag);
            }
        }
    }

}
