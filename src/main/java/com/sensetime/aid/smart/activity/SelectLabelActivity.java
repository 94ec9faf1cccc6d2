/*
 * Lets the user pick tags and hands the chosen tags back to the caller. The caller's checked tags
 * arrive in the "tag_list" extra and are given to the adapter before the tag list is requested
 * from the view model. When the response arrives, its non-empty tag list fills the grid. Touching
 * the search field opens SearchActivity. Saving returns the selected tags under the same
 * "tag_list" key with RESULT_OK.
 */
package com.sensetime.aid.smart.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.tag.GetTagListResponse;
import com.sensetime.aid.library.bean.smart.tag.TagBean;
import com.sensetime.aid.library.bean.smart.tag.TagData;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.TagAdapter;
import com.sensetime.aid.smart.databinding.ActivitySelectLabelBinding;
import com.sensetime.aid.smart.viewmodel.LabelViewModel;

import app.ui.status.StatusBarHelper;

import java.io.Serializable;
import java.util.List;


import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 选择标签
 */
public class SelectLabelActivity extends BaseActivity<ActivitySelectLabelBinding, LabelViewModel> {

    /**
     * Tags the caller marked as checked; null when the intent carries no "tag_list" extra.
     */
    public List<TagBean> tagList;

    public TagAdapter adapter;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        // Must precede initRecyclerView so the adapter receives the passed-in checked tags, and
        // initRecyclerView must precede observeTags because the response handler uses the adapter.
        readTagList();
        openSearch();
        initRecyclerView();
        observeTags();

    }

    @SuppressLint("ClickableViewAccessibility")
    public final void openSearch(){
        binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A new SearchActivity is started on every touch-down; its title comes from the
                // service_name extra.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("service_name", getString(R.string.smart_select_label));
                    startActivity(intent);
                }

                // Returning false still lets the field receive the touch normally.
                return false;
            }
        });
    }

    public final void observeTags(){

        viewModel.getTagList();
        // Observing with this activity as lifecycle owner delivers results only while the screen
        // is active.
        viewModel.tagListResult.observe(this, new Observer<GetTagListResponse>() {
            @Override
            public void onChanged(@Nullable GetTagListResponse getTagListResponse) {
                handleTagResponse(getTagListResponse);
            }
        });
    }

    public final void initRecyclerView() {
        adapter = new TagAdapter(context);
        adapter.setCheckedTags(tagList);
        binding.recyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * A null response, null data, or a null or empty tag list leaves the adapter's current tags
     * unchanged.
     */
    public final void handleTagResponse(GetTagListResponse response) {

        if (response == null) {
            return;
        }

        TagData tagData = response.getData();
        if (tagData == null) {
            return;
        }

        List<TagBean> list = tagData.getTag_list();
        if (list != null && !list.isEmpty()) {
            adapter.setTags(tagData.getTag_list());
        }

    }

    public final void readTagList() {

        Intent intent = getIntent();
        // The unchecked cast trusts the caller to pass a serializable List of TagBean.
        tagList = (List<TagBean>) intent.getSerializableExtra("tag_list");

    }


    public void ivBack(View v) {
        this.finish();
    }

    /**
     * With nothing selected a toast is shown and the screen stays open.
     */
    public void tvSave(View view) {
        List<TagBean> tags = adapter.getSelectedTags();
        if (tags == null || tags.isEmpty()) {
            ToastUtils.show("请至少选择一个标签");
            return;
        }

        // Reuses the launching intent, so its other extras go back with the result and "tag_list"
        // is overwritten by the selection.
        Intent intent = getIntent();
        intent.putExtra("tag_list", (Serializable) tags);
        setResult(Activity.RESULT_OK, intent);
        this.finish();

    }

    @Override
    public Class<LabelViewModel> getViewModelClass() {
        return LabelViewModel.class;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_label;
    }

    @Override
    public int getVariableId() {
        return BR.labelviewmodel;
    }
}
