/*
 * Shows tags on a pull-to-refresh vertical list, split into two groups that each start with a
 * header row. onCreate sets up the search field, the adapter and the refresh listener, then
 * observeViewModel starts the first load and subscribes showTagList to the view model's result.
 * Every load ends in showTagList: the first one, a pull-to-refresh, and the reload after a tag is
 * added. setupRecyclerView runs before observeViewModel, so adapter exists before any result
 * reaches showTagList.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.tag.GetTagListResponse;
import com.sensetime.aid.library.bean.smart.tag.TagBean;
import com.sensetime.aid.library.bean.smart.tag.TagData;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.LabelAdapter;
import com.sensetime.aid.smart.databinding.ActivityLabelBinding;
import com.sensetime.aid.smart.viewmodel.LabelViewModel;

import java.util.ArrayList;
import java.util.List;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class LabelActivity extends BaseActivity<ActivityLabelBinding, LabelViewModel> {

    /**
     * Created in setupRecyclerView; showTagList replaces its items on every result.
     */
    public LabelAdapter adapter;

    @Override
    public int getVariableId() {
        return BR.labelViewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_label;
    }

    @Override
    public Class<LabelViewModel> getViewModelClass() {
        return LabelViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        setupSearchTouch();
        setupRecyclerView();
        setupRefresh();
        observeViewModel();
    }

    public final void setupSearchTouch() {
        // Every finger-down opens the search screen, passing this screen's title string as
        // service_name; returning false leaves the touch unconsumed, so the field still gets the
        // event.
        binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("service_name", getString(R.string.smart_label_manage));
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    public final void observeViewModel() {
        // The request is sent before observing; LiveData hands its latest value to an observer
        // once it is registered and active, so an early result is still shown.
        viewModel.getTagList();
        viewModel.tagListResult.observe(this, response -> showTagList(response));
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new LabelAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getTagList();
            }
        });
    }

    public final void showTagList(GetTagListResponse response) {
        // The spinner is cleared first so it stops even when the response or its data is null and
        // the method returns early.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (response == null) {
            return;
        }
        TagData data = response.getData();
        if (data == null) {
            return;
        }
        List<TagBean> list = data.getTag_list();
        // A null or empty list is passed on as is, so an empty result shows no header rows.
        if (list == null || list.isEmpty()) {
            adapter.setItems((ArrayList<TagBean>) list);
        } else {
            // Each group starts with a header row (layoutType 1)
            List<TagBean> tagBeans = new ArrayList<>();
            TagBean tagBean = new TagBean();
            tagBean.setTag("默认标签");
            tagBean.layoutType = 1;
            tagBeans.add(tagBean);

            List<TagBean> tagBeans1 = new ArrayList<>();
            TagBean tagBean1 = new TagBean();
            tagBean1.setTag("自定义标签");
            tagBean1.layoutType = 1;
            tagBeans1.add(tagBean1);
            // Tags with tag_default 1 go to the first group and all others to the second, keeping
            // their incoming order; e.g. A(1), B(0), C(1) becomes [first header, A, C, second
            // header, B].
            for (TagBean item : list) {
                if (item.getTag_default() == 1) {
                    tagBeans.add(item);
                } else {
                    tagBeans1.add(item);
                }
            }
            // The response's own list is cleared and refilled rather than replaced, and that same
            // object goes to the adapter.
            list.clear();

            list.addAll(tagBeans);
            list.addAll(tagBeans1);
            adapter.setItems((ArrayList<TagBean>) list);
        }
    }

    public void ivBack(View view) {
        finish();
    }

    public void ivAdd(View view) {
        Intent intent = new Intent(this, AddLabelActivity.class);
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen reloads; the spinner turned on here is
        // turned off by showTagList when the result arrives.
        if (resultCode == RESULT_OK && requestCode == 1) {
            binding.swipeRefreshLayout.setRefreshing(true);
            viewModel.getTagList();
        }
    }
}
