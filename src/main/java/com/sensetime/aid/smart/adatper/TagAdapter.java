/*
 * Shows tags as checkable text rows and tracks which ones the user has selected. checkedTags holds
 * the tags to preselect, matched by their tag text; each bind adds the matching bean to
 * selectedTags. Taps toggle a bean in and out of selectedTags, which getSelectedTags hands out.
 * setCheckedTags does not notify, so it must be called before setTags, whose notifyDataSetChanged
 * triggers the binds that apply the preselection.
 */
package com.sensetime.aid.smart.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.tag.TagBean;
import com.sensetime.aid.smart.R;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {
    public List<TagBean> tags = new ArrayList<>();
    /**
     * Compared with tags by their text only, not by object identity.
     */
    public List<TagBean> checkedTags = new ArrayList<>();
    /**
     * Checked with contains, so membership follows TagBean's equals.
     */
    public List<TagBean> selectedTags = new ArrayList<>();
    public Context context;

    public TagAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_item, parent, false);
        return new ViewHolder(view);
    }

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

        // Runs on every bind, so a bound bean whose text matches a preselected tag is added to
        // selectedTags; the contains check stops a second copy.
        for (TagBean checkedTag : checkedTags) {
            if (checkedTag.getTag().equals(bean.getTag()) && !selectedTags.contains(bean)) {
                selectedTags.add(bean);
            }
        }
        // The check mark is set from selectedTags, not from the recycled view's previous state.
        viewHolder.tagNameView.setChecked(selectedTags.contains(bean));

        viewHolder.tagNameView.setOnClickListener(view -> onTagClick(viewHolder, bean, view));
    }

    private void onTagClick(ViewHolder viewHolder, TagBean bean, View view) {
        // Toggles from the view's current checked state and updates selectedTags to match.
        if (viewHolder.tagNameView.isChecked()) {
            viewHolder.tagNameView.setChecked(false);
            selectedTags.remove(bean);
        } else {
            viewHolder.tagNameView.setChecked(true);
            selectedTags.add(bean);
        }
    }


    /**
     * Returns the live list, so later taps keep changing what the caller holds.
     */
    public List<TagBean> getSelectedTags() {
        return selectedTags;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Stores the caller's list itself; a null argument keeps the previous list.
     */
    public void setCheckedTags(List<TagBean> beans) {
        if (beans != null) {
            checkedTags = beans;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CheckedTextView tagNameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tagNameView = itemView.findViewById(R.id.tag_name_tv);
        }
    }
}
