/*
 * Edits a paged white list shown as a three-column grid, with pull-to-refresh, load-more and
 * drag-to-delete. Pull-to-refresh resets viewModel.pageNum to 1 and load-more reuses it; isRefresh
 * tells onWhiteListLoaded whether to replace or append the result. Dragging a cell shows a delete
 * bar and disables pull-to-refresh. Dropping the cell on the bar calls remove, which saves the
 * position and sends a request; the baseResponseLiveData observer later drops that row from the
 * adapter and updates the total.
 */
package com.sensetime.aid.smart.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.smart.white.GetWhiteListResponse;
import com.sensetime.aid.library.bean.smart.white.WhiteListBean;
import com.sensetime.aid.library.bean.smart.white.WhiteListData;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.WhiteListAdapter;
import com.sensetime.aid.smart.callback.ItemDragHelperCallback;
import com.sensetime.aid.smart.databinding.ActivityWhiteListBinding;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.WhiteListViewModel;

import java.util.List;


import toast.ToastUtils;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 白名单编辑
 */

public class WhiteListActivity extends BaseActivity<ActivityWhiteListBinding, WhiteListViewModel> {

    /**
     * Set by remove before the request and read when baseResponseLiveData answers, so it ties a
     * deletion to its response. A second deletion before the first answer overwrites it.
     */
    public int removePosition;
    public WhiteListAdapter adapter;

    /**
     * Starts true so the first load replaces the list. Refresh and load-more set it before their
     * own requests.
     */
    public boolean isRefresh = true;

    @Override
    public Class<WhiteListViewModel> getViewModelClass() {
        return WhiteListViewModel.class;
    }

    @Override
    public int getVariableId() {
        return BR.whiteList;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_white_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        initRecyclerView();
        initRefresh();

        observeViewModels();
    }


    public final void observeViewModels() {
        showLoading();
        // The first request goes out before the observers are added. Both observers are added only
        // here and serve all later refreshes, loads and deletions.
        viewModel.requestWhiteList();
        viewModel.whiteListLiveData.observe(this, new Observer<GetWhiteListResponse>() {
            @Override
            public void onChanged(@Nullable GetWhiteListResponse response) {
                onWhiteListLoaded(response);
            }
        });

        viewModel.baseResponseLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                dismissLoading();
                // Removes the row saved by remove each time this LiveData changes. For example,
                // dropping position 2 from 12 rows leaves 11, and the total reads - - 共计 11 条 - -.
                adapter.getWhiteList().remove(removePosition);
                adapter.notifyDataSetChanged();
                binding.totalTv.setText("- - 共计 " + adapter.getWhiteListSize() + " 条 - -");
                ToastUtils.show("删除成功");
            }
        });
    }

    public final void initRecyclerView() {
        // Three cells per row. The drag callback is attached before the adapter is set, and the
        // adapter receives the same ItemTouchHelper.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        callback.setDragListener(new ItemDragHelperCallback.DragStateListener() {
            @Override
            public void setDragBarVisible(boolean flag) {
                if (flag) {
                    binding.deleteButton.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setEnabled(false);//设置拖拽时swipeRefreshLayout不可用
                } else {
                    binding.deleteButton.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setEnabled(true);
                }
            }

            @Override
            public void setOverDeleteZone(boolean flag) {
                if (flag) {
                    // The bar turns dark red while the dragged cell is over it and light red
                    // otherwise.
                    binding.deleteButton.setBackgroundResource(android.R.color.holo_red_dark);
                } else {
                    binding.deleteButton.setBackgroundResource(android.R.color.holo_red_light);
                }
            }

            @Override
            public void remove(int position) {
                removePosition = position;
                showLoading();
                // The bean is looked up in the adapter's list at the reported position. The row
                // stays in that list until the response arrives.
                WhiteListBean bean = adapter.getWhiteList().get(position);
                viewModel.addToWhiteList(bean.getPerson_id(), bean.getWhite_attr());
            }
        });

        adapter = new WhiteListAdapter(context, itemTouchHelper);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化下拉刷新.
     */
    public final void initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Reset to 1 so a refresh always starts from the first page.
                viewModel.pageNum = 1;
                viewModel.requestWhiteList();
            }
        });
        binding.swipeRefreshLayout.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefresh = false;
                viewModel.requestWhiteList();
            }
        });

        binding.swipeRefreshLayout.setItemCount(10);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }

    public final void onWhiteListLoaded(GetWhiteListResponse response) {
        dismissLoading();
        if (response == null) {
            // The view model did not advance pageNum for a null response, so it is left as is.
            stopIndicatorOnEmpty(false);
            return;
        }
        WhiteListData data = response.getData();
        if (data == null) {
            // When data is missing, stopIndicatorOnEmpty(true) also lowers pageNum during
            // load-more, which the null-response case above does not.
            stopIndicatorOnEmpty(true);
            return;
        }
        List<WhiteListBean> list = data.getList();
        if (isRefresh) {
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.setWhiteList(list);
        } else {
            binding.swipeRefreshLayout.setLoading(false);
            // A null load-more list lowers pageNum by one and returns before the total is
            // rewritten. An empty but non-null list is appended as nothing, and the total is
            // rewritten unchanged.
            if(list == null) {
                viewModel.pageNum --;
                return;
            }
            adapter.addWhiteList(list);
        }

        // The total counts everything the adapter holds. For example, 10 refreshed rows plus a
        // 4-row page shows - - 共计 14 条 - -.
        binding.totalTv.setText("- - 共计 " + adapter.getWhiteListSize() + " 条 - -");
    }


    /**
     * Stops whichever indicator the current request started, refreshing or loading. pageCounted
     * decides whether pageNum is lowered by one in the load-more case.
     */
    private void stopIndicatorOnEmpty(boolean pageCounted) {
        if (isRefresh) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            binding.swipeRefreshLayout.setLoading(false);
            if (pageCounted) {
                viewModel.pageNum --;
            }
        }
    }

    @SuppressWarnings("unused")
    public void ivBack(View view) {
        finish();
    }


}
