/*
 * Shows a group list loaded through StudentsViewModel in a vertical RecyclerView, with
 * pull-to-refresh and swipe handling on its rows. onCreate wires the tips bar, the title, the
 * search field, the list and the refresh listener. observeGroups then makes the first request and
 * subscribes to studentListLiveData. Every later refresh reuses that one observer, which hands the
 * groups to the adapter, and touching the search field opens SearchActivity.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.bean.smart.group.GetGroupListResponse;
import com.sensetime.aid.library.bean.smart.group.GroupData;
import com.sensetime.aid.smart.BaseSmartActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.StudentAdapter;
import com.sensetime.aid.smart.callback.GamItemTouchCallback;
import com.sensetime.aid.smart.databinding.ActivityStudentsBinding;
import com.sensetime.aid.smart.viewmodel.StudentsViewModel;


import app.util2.ScreenUtils;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 班级学生
 */

public class StudentsActivity extends BaseSmartActivity<ActivityStudentsBinding, StudentsViewModel> {


    /**
     * Created in initRecyclerView and filled by the studentListLiveData observer, so
     * initRecyclerView has to run before any group data can arrive.
     */
    public StudentAdapter adapter;

    @Override
    public Class<StudentsViewModel> getViewModelClass() {
        return StudentsViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_students;
    }

    @Override
    public int getVariableId() {
        return BR.studentsViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding is read right after super.onCreate, so it must be ready by then. The calls below
        // keep initRecyclerView before observeGroups because the observer writes into the adapter.
        super.onCreate(savedInstanceState);
        tipsLayout = binding.rlTipsContainer;
        tipsText = binding.tipsTv;
        tipsIcon = binding.ivRightCancel;
        binding.ivRightCancel.setOnClickListener(this::onCloseClicked);
        StatusBarHelper.applyStatusBarWhite(this);
        loadServiceName();
        initTouchListener();
        initRecyclerView();
        initRefresh();
        observeGroups();
    }

    public final void loadServiceName() {
        Intent intent = getIntent();
        binding.title.setText(intent.getStringExtra("service_name"));
    }

    public final void observeGroups() {
        // The spinner is turned on here and cleared on every delivered value, including a null
        // response or one without data, so a failed load still stops it.
        binding.swipeRefreshLayout.setRefreshing(true);
        viewModel.requestStudentList();
        // Registered once: pull-to-refresh only calls requestStudentList again. Calling
        // observeGroups a second time would add a second observer that sets the groups twice.
        viewModel.studentListLiveData.observe(this, new Observer<GetGroupListResponse>() {
            @Override
            public void onChanged(@Nullable GetGroupListResponse response) {
                binding.swipeRefreshLayout.setRefreshing(false);
                if (response == null) {
                    return;
                }
                GroupData data = response.getData();
                if (data == null) {
                    return;
                }
                adapter.setGroups(data.getGroups());
            }
        });
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StudentAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // Swipe handling gets the adapter and the value ScreenUtils.dp2px returns for 80 on this
        // screen.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new GamItemTouchCallback(adapter, ScreenUtils.dp2px(this, 80.0F)));
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    private void onCloseClicked(View view) {
        binding.rlTipsContainer.setVisibility(View.GONE);
    }

    @SuppressWarnings("unused")
    public void ivBack(View view) {
        finish();
    }


    public final void initTouchListener() {
        binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // Only ACTION_DOWN opens the search screen, so one touch starts it once. The
                    // title it passes is the smart_staff_manage string, not this screen's
                    // service_name.
                    case MotionEvent.ACTION_DOWN:
                        // 跳转学生搜索页面.
                        Intent intent = new Intent(context, SearchActivity.class);
                        intent.putExtra("service_name", getString(R.string.smart_staff_manage));
                        startActivity(intent);

                        break;
                }

                // Returning false leaves the event unconsumed, so the search field still gets its
                // normal touch handling.
                return false;
            }
        });
    }

    /**
     * 初始化下拉刷新.
     */
    public final void initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reuses the observer registered in observeGroups, which also stops the refresh
                // spinner when the result arrives.
                viewModel.requestStudentList();
            }
        });
    }
}
