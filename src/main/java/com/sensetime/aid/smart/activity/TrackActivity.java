/*
 * Shows a paged track list for the person_id passed in the Intent. Pull-to-refresh reloads page 1
 * and load-more appends further pages. The isRefresh flag is set by whichever gesture made the
 * request, and onTrackLoaded uses it to decide whether the result replaces the list or is
 * appended; viewModel.pageNum is the shared page cursor. requestTrackList makes the first request
 * and registers the single observer, so it runs once from onCreate, while the gestures call the
 * view model directly.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.track.GetTrackListResponse;
import com.sensetime.aid.library.bean.smart.track.TrackBean;
import com.sensetime.aid.library.bean.smart.track.TrackData;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.senseface.videoplayer.BR;
import com.sensetime.aid.smart.adatper.TrackAdapter;
import com.sensetime.aid.smart.databinding.ActivityTrackBinding;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.TrackViewModel;

import java.util.List;

import app.ui.status.StatusBarHelper;

/**
 * 运动轨迹
 */

public class TrackActivity extends BaseActivity<ActivityTrackBinding, TrackViewModel> {

    public TrackAdapter adapter;

    /**
     * Read from the Intent before any request is made. A missing extra leaves it null, and that
     * null is then passed to every requestTrackList call.
     */
    public String personId;

    /**
     * Starts true so the first result replaces the list. Refresh sets it to true and load-more
     * sets it to false before their requests.
     */
    public boolean isRefresh = true;


    @Override
    public Class<TrackViewModel> getViewModelClass() {
        return TrackViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_track;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        loadPersonId();

        initRecyclerView();
        initRefresh();
        requestTrackList();
    }

    public final void loadPersonId() {
        Intent intent = getIntent();
        personId = intent.getStringExtra("person_id");
    }

    public final void requestTrackList() {
        showLoading();
        viewModel.requestTrackList(personId);
        viewModel.trackListLiveData.observe(this, new Observer<GetTrackListResponse>() {
            @Override
            public void onChanged(@Nullable GetTrackListResponse response) {
                onTrackLoaded(response);
            }
        });
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TrackAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }
    
    public final void initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Reset to 1 so a refresh starts from the first page, whatever load-more has done
                // to pageNum.
                viewModel.pageNum = 1;
                viewModel.requestTrackList(personId);
            }
        });
        binding.swipeRefreshLayout.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefresh = false;
                viewModel.requestTrackList(personId);
            }
        });

        binding.swipeRefreshLayout.setItemCount(10);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }


    public final void onTrackLoaded(GetTrackListResponse response) {
        dismissLoading();
        if (response == null) {
            return;
        }
        TrackData data = response.getData();
        if (data == null) {
            return;
        }
        List<TrackBean> list = data.getTrajectorys();
        if (isRefresh) {
            // 默认展开第一个列表元素
            if (list != null && !list.isEmpty()) {
                TrackBean trackBean = list.get(0);
                trackBean.setExpand(true);
            }

            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.setTracks(list);
        } else {
            binding.swipeRefreshLayout.setLoading(false);
            // An empty or null load-more page lowers pageNum by one (for example, 3 becomes 2) and
            // leaves the list as it was.
            if(list == null || list.isEmpty()) {
                viewModel.pageNum --;
                return;
            }
            adapter.addTracks(list);
        }

    }

    @SuppressWarnings("unused")
    public void ivBack(View view) {
        finish();
    }


}
