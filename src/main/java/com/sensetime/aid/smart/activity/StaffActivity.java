/*
 * Shows the staff group list loaded through StaffViewModel, with pull-to-refresh, swipe handling
 * on rows and a search box that opens SearchActivity. onCreate wires the search box, the list and
 * the refresh listener, then observeGroupList sends the first request and subscribes to
 * groupListLiveData. Every later fetch lands in that same observer, which stops the spinner and
 * gives the groups to staffAdapter. Later fetches come from a pull gesture or from
 * AddGroupActivity returning RESULT_OK under request code 1.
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.group.GetGroupListResponse;
import com.sensetime.aid.library.bean.smart.group.GroupData;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.StaffAdapter;
import com.sensetime.aid.smart.callback.GamItemTouchCallback;
import com.sensetime.aid.smart.databinding.ActivityStaffBinding;
import com.sensetime.aid.smart.viewmodel.StaffViewModel;


import app.util2.ScreenUtils;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class StaffActivity extends BaseActivity<ActivityStaffBinding, StaffViewModel> {

    /**
     * Created in initRecyclerView and shared by the swipe callback and the group-list observer.
     */
    public StaffAdapter staffAdapter;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initSearchEntry();
        // initRecyclerView must run before observeGroupList so staffAdapter is non-null when the
        // observer first fires.
        initRecyclerView();
        initRefreshListener();
        observeGroupList();
    }

    public final void initSearchEntry() {
        // Opens SearchActivity on ACTION_DOWN and passes the staff-management title as
        // "service_name"; returning false leaves the touch to the input view's own handling.
        binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("service_name",
                            getString(R.string.smart_staff_manage));
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        staffAdapter = new StaffAdapter(this);
        binding.recyclerView.setAdapter(staffAdapter);

        // The swipe callback gets the same adapter the list shows, plus 80 dp passed through
        // ScreenUtils.dp2px.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new GamItemTouchCallback(staffAdapter, ScreenUtils.dp2px(this, 80.0F)));
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    public final void observeGroupList() {
        // The spinner is switched on by hand here because the first load is not started by a pull
        // gesture; the observer switches it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        viewModel.requestGroupList();
        viewModel.groupListLiveData.observe(this, new Observer<GetGroupListResponse>() {
            @Override
            public void onChanged(@Nullable GetGroupListResponse getGroupListResponse) {
                // The spinner is cleared before the null checks, so it stops even when the
                // response or its data is null; in those cases the list on screen stays as it was.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (getGroupListResponse == null) {
                    return;
                }
                GroupData data = getGroupListResponse.getData();
                if (data == null){
                    return;
                }
                // The group list is handed over as returned, without a null check.
                staffAdapter.setGroups(data.getGroups());
            }
        });
    }

    public final void initRefreshListener(){
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture already shows the spinner, so only the request is needed here.
                viewModel.requestGroupList();
            }
        });
    }

    /**
     * These overrides give BaseActivity this screen's view model class, layout resource and
     * binding variable id.
     */
    @Override
    public Class<StaffViewModel> getViewModelClass() {
        return StaffViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_staff;
    }

    @Override
    public int getVariableId() {
        return BR.staffViewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            // Request code 1 matches ivAdd; other codes and cancelled results leave the list
            // untouched.
            if (requestCode == 1) {
                //加了人员分组后需要重新刷新数据
                binding.swipeRefreshLayout.setRefreshing(true);
                viewModel.requestGroupList();
            }
        }
    }

    public void ivBack(View view) {
        finish();
    }

    public void ivAdd(View view) {
        // The "ACTION_ADD" action goes to AddGroupActivity, and request code 1 routes its result
        // to onActivityResult.
        Intent intent = new Intent(context, AddGroupActivity.class);
        intent.setAction("ACTION_ADD");
        startActivityForResult(intent, 1);
    }
}
