/*
 * Shows a vertical list of entries for one person id, passed in as an argument, fetched through
 * PersonAndDeviceRefViewModel.loadPersonDevices. initView must run first: it reads the id, builds
 * the list and refresh layout, registers the observer on elderGuardList and then starts the first
 * load. Every later reload, whether from pull-to-refresh or from a returning activity, calls the
 * same view model method. Each result reaches showGuardList through that observer, which turns the
 * guard entries into PersonBean rows for AuditAdapter.
 */
package com.sensetime.aid.smart.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.sensetime.aid.library.bean.smart.person.PersonBean;
import com.sensetime.aid.library.bean.smart.person.PersonItem;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.AuditAdapter;
import com.sensetime.aid.smart.databinding.FragmentDeviceBinding;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.PersonAndDeviceRefViewModel;
import com.sensetime.aid.senseface.videoplayer.BR;

import java.util.ArrayList;
import java.util.List;


/**
 * 设备界面
 */
public class DeviceFragment extends BaseFragment<FragmentDeviceBinding, PersonAndDeviceRefViewModel> {
    public String personId;
    public boolean refreshing=true;
    public AuditAdapter adapter;

    /**
     * Fills a fragment the caller already built rather than creating one. It stores the id under
     * "person_id", the key initView reads back, so it must be called before the fragment's view is
     * set up.
     */
    public static DeviceFragment newInstance(DeviceFragment deviceFragment, String personId) {
        Bundle arguments = new Bundle();
        arguments.putString("person_id", personId);
        deviceFragment.setArguments(arguments);
        return deviceFragment;
    }

    @Override
    public int getVariableId() {
        // Data-binding id shared with PersonFragment, which binds the same view model class.
        return BR.personAndDeviceViewModel;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_device;
    }

    @Override
    public Class<PersonAndDeviceRefViewModel> getViewModelClass() {
        return PersonAndDeviceRefViewModel.class;
    }

    @Override
    public void initView() {
        // Read before the first load, since every request sends this id; if the key is absent,
        // Bundle.getString yields null.
        personId = getArguments().getString("person_id");
        initRecyclerView();
        initRefreshLayout();
        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is active, and the observer is dropped when it is destroyed.
        viewModel.elderGuardList.observe(this, new Observer<GetElderGuardListResponse>() {
            @Override
            public void onChanged(GetElderGuardListResponse response) {
                showGuardList(response);
            }
        });
        loadDeviceList();
    }

    /**
     * 加载设备列表
     */
    public final void loadDeviceList() {
        showLoading();
        viewModel.loadPersonDevices(personId);
    }

    /**
     * 初始化列表
     */
    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Created once here; showGuardList later swaps its contents through changePersons.
        adapter = new AuditAdapter(context, "", "");
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with request code 1 reloads; cancelled results and other codes
        // leave the list as it is.
        if(resultCode==Activity.RESULT_OK){
            switch(requestCode){
                case 1:
                    //重新刷新列表
                    showLoading();
                    viewModel.loadPersonDevices(personId);
                    break;
            }
        }
    }

    /**
     * 初始化刷新
     */
    public final void initRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                showLoading();
                viewModel.loadPersonDevices(personId);
            }
        });
        binding.swipeRefreshLayout.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Only clears the flag; no request is sent for a pull at the bottom.
                refreshing = false;
            }
        });
        binding.swipeRefreshLayout.setItemCount(10);
        // The refresh spinner cycles through the accent and primary colours.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }

    /**
     * Shows the related entries in the list; a failed load leaves the list as it was.
     */
    public final void showGuardList(GetElderGuardListResponse response) {
        // The loading dialog and refresh spinner are stopped before the null check, so they close
        // even when no data came back.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (response == null || response.getElder_guard_list() == null) {
            return;
        }
        List<PersonBean> persons = new ArrayList<>();
        for (ElderGuardBean item : response.getElder_guard_list()) {
            PersonItem person = new PersonItem();
            person.setPerson_id(item.getPerson_id());
            person.setPerson_name(item.getPerson_name());
            // The entry's image_url becomes the person's full-face image.
            person.setPerson_image_full_face(item.getImage_url());
            PersonBean bean = new PersonBean();
            bean.setPerson(person);
            // Every row gets the same status 2, whatever the entry held.
            bean.setStatus(2);
            persons.add(bean);
        }
        // Example: a response with three entries yields three rows in response order, while an
        // empty entry list hands the adapter an empty list.
        adapter.changePersons(persons);
    }
}
