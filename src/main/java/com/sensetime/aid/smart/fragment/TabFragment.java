/*
 * Shows one guard type's entries in a paged list: pull-to-refresh reloads it from the first page,
 * and a pull at the bottom extends it page by page. initView reads the type and sets up the list
 * and refresh layout. observeGuardList then sends the first request and starts observing
 * TabViewModel.guardOverviewLiveData. The fields timestamp, pageNum and refreshing are shared: the
 * request paths set them, and handleResponse reads refreshing to choose between replacing and
 * appending items.
 */
package com.sensetime.aid.smart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.smart.guard.ElderGuardBean;
import com.sensetime.aid.library.bean.smart.guard.GetElderGuardListResponse;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.ElderGuardAdapter;
import com.sensetime.aid.smart.databinding.FragmentTabBinding;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.TabViewModel;

import java.util.List;
import com.sensetime.aid.senseface.videoplayer.BR;


/**
 * 列表界面
 */
public class TabFragment extends BaseFragment<FragmentTabBinding, TabViewModel> {
    /**
     * Read once from the "guard_type" argument and sent with every request.
     */
    public int guardType;
    public boolean refreshing = true;
    /**
     * The day (seconds) and the page of the last request; load-more asks for the next page of it.
     */
    public long timestamp;
    public int pageNum = 1;
    public ElderGuardAdapter adapter;

    /**
     * Fills an existing fragment; initView reads the type back under the same "guard_type" key, so
     * this must run before the view is set up.
     */
    public static TabFragment newInstance(TabFragment tabFragment, int guardType) {
        Bundle arguments = new Bundle();
        arguments.putInt("guard_type", guardType);
        tabFragment.setArguments(arguments);
        return tabFragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab;
    }

    @Override
    public int getVariableId() {
        return BR.tabViewModel;
    }

    @Override
    public Class<TabViewModel> getViewModelClass() {
        return TabViewModel.class;
    }

    @Override
    public void initView() {
        guardType = getArguments().getInt("guard_type");
        initRecyclerView();
        initRefreshLayout();
        observeGuardList();
    }

    /**
     * 加载关注列表：这一天的第一页，替换列表
     */
    public void loadGuardList(long timestamp) {
        refreshing = true;
        this.timestamp = timestamp;
        // Resetting to 1 means the next load-more asks for page 2 of this timestamp.
        pageNum = 1;
        showLoading();
        viewModel.requestGuardOverview(guardType, timestamp, pageNum);
    }

    /**
     * 加载并观察关注列表数据改变
     */
    public final void observeGuardList() {
        // The first request is for the current time: currentTimeMillis is in milliseconds, so
        // integer division turns 5250 into 5 seconds. Sending it before observe does not lose the
        // reply, because LiveData hands its latest value to an observer that becomes active.
        loadGuardList(System.currentTimeMillis()/1000);
        viewModel.guardOverviewLiveData.observe(this, new Observer<GetElderGuardListResponse>() {
            @Override
            public void onChanged(@Nullable GetElderGuardListResponse guardListResponse) {
                handleResponse(guardListResponse);
            }
        });
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ElderGuardAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化刷新
     */
    public final void initRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                // Starts over from page 1 at the current time, replacing the timestamp that
                // load-more was following.
                loadGuardList(System.currentTimeMillis()/1000);
            }
        });
        binding.swipeRefreshLayout.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Set before the request so that handleResponse appends to the list. Refresh sends
                // the current time in seconds; this asks for the next page of the day shown.
                refreshing = false;
                showLoading();
                // Pre-increment: after a fresh load at page 1, the first pull asks for page 2 and
                // the next for page 3.
                viewModel.requestGuardOverview(guardType, timestamp, ++pageNum);
            }
        });
        binding.swipeRefreshLayout.setItemCount(10);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }

    /**
     * 处理回调数据
     */
    public final void handleResponse(GetElderGuardListResponse guardListResponse) {
        //关闭加载弹窗和刷新动画
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only a load-more request turns the bottom loading state off; a refresh leaves it
        // untouched.
        if (!refreshing) {
            // Lets the next pull at the bottom load again.
            binding.swipeRefreshLayout.setLoading(false);
        }
        // A null reply returns only after the spinners stop, so the list keeps its current items.
        if(guardListResponse==null){
            return;
        }
        List<ElderGuardBean> elderGuardList = guardListResponse.getElder_guard_list();
        // The flag holds what the last request set: true replaces every item, false adds the
        // new ones after the existing items.
        if(refreshing){
            adapter.replaceItems(elderGuardList);
        }else{
            adapter.appendItems(elderGuardList);
        }
    }
}
