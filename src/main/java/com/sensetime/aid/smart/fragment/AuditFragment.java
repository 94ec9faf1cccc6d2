/*
 * Lists the persons of one group, filtered by an audit status. initView reads the group name, ID
 * and status from the arguments that withArguments writes, then sets up the list and
 * pull-to-refresh, requests the list and observes personListResult. Every result goes through
 * onPersonListLoaded, which replaces the adapter's rows while isRefresh is true and appends them
 * otherwise, then shows the adapter's total count. Pull-to-refresh sends the same request again
 * with isRefresh set to true.
 */
package com.sensetime.aid.smart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.smart.person.GetPersonListResponse;
import com.sensetime.aid.library.bean.smart.person.PersonBean;
import com.sensetime.aid.library.bean.smart.person.PersonData;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.AuditAdapter;
import com.sensetime.aid.smart.databinding.FragmentAuditBinding;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.AuditViewModel;

import java.util.List;
import com.sensetime.aid.senseface.videoplayer.BR;


// 审核
public class AuditFragment extends BaseFragment<FragmentAuditBinding, AuditViewModel> {

    public String groupId; // 分组 ID
    public String groupName; // 分组名称
    public int personStatus; // 人员审核状态
    /**
     * Decides between replacing and appending in onPersonListLoaded. The shown code only ever
     * assigns true.
     */
    public boolean isRefresh = true; // 是否为刷新模式
    public AuditAdapter adapter;

    public static AuditFragment withArguments(AuditFragment fragment, String groupName, String groupId, int personStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("group_name", groupName);
        bundle.putString("group_id", groupId);
        bundle.putInt("person_status", personStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        groupName = getArguments().getString("group_name");
        groupId = getArguments().getString("group_id");
        personStatus = getArguments().getInt("person_status");

        // The adapter must exist before observeData runs, because a result delivered on observe
        // calls adapter methods.
        initRecyclerView(); // 初始化 RecyclerView

        initRefreshLayout(); // 初始化 SmartSwipeRefreshLayout

        observeData(); // 观察数据变化
    }

    // 刷新人员列表
    public void refreshList() {
        // Relies on the observer that observeData attaches, so it only takes effect after initView
        // has run.
        showLoading();
        viewModel.getPersonList(groupId, personStatus);
    }

    // 观察数据变化
    public final void observeData() {
        showLoading();
        viewModel.getPersonList(groupId, personStatus);
        viewModel.personListResult.observe(this, new Observer<GetPersonListResponse>() {
            public void onChanged(GetPersonListResponse response) {
                onPersonListLoaded(response);
            }
        });
    }

    // 初始化 RecyclerView
    public final void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView; // 获取 RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false)); // 设置线性垂直布局
        // groupName and groupId are read from the arguments just before this runs in initView.
        adapter = new AuditAdapter(context, groupName, groupId);  // 创建适配器
        recyclerView.setAdapter(adapter); // 设置适配器
    }

    // 初始化 SmartSwipeRefreshLayout
    public final void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // No showLoading here. The layout's own spinner shows the progress, and
                // onPersonListLoaded stops it.
                isRefresh = true; // 设置为刷新模式
                viewModel.getPersonList(groupId, personStatus);
            }
        });
        binding.refreshLayout.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
            public void onLoad() {
            }
        });
        binding.refreshLayout.setItemCount(10);
        // 设置刷新动画的颜色
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }

    // 加载人员列表数据
    public final void onPersonListLoaded(GetPersonListResponse response) {
        dismissLoading();
        // Stopped before the null checks, so a null response or missing data still ends the
        // spinner.
        if (isRefresh) {
            // 结束刷新
            binding.refreshLayout.setRefreshing(false);
        }
        if (response == null) {
            // 如果返回数据为空，直接返回
            return;
        }
        PersonData data = response.getData();
        if (data == null) {
            return;
        }
        List<PersonBean> persons = data.getGroup_persons();
        // The refresh branch passes persons to the adapter even when it is null. The append branch
        // returns on null first.
        if (isRefresh) {
            // 结束刷新
            binding.refreshLayout.setRefreshing(false);
            // 要先清除之前的数据
            adapter.changePersons(persons);
        } else {
            // 结束加载状态
            binding.refreshLayout.setLoading(false);
            if (persons == null) {
                return;
            }
            // 添加新数据
            adapter.appendPersons(persons);
        }
        // 更新人员数量
        binding.totalCountText.setText("- - 共计 " + adapter.getPersonCount() + " 条 - -");
    }

    @Override
    public Class<AuditViewModel> getViewModelClass() {
        return AuditViewModel.class;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_audit;
    }

    @Override
    public int getVariableId() {
        return BR.mPresenter;
    }
}
