/*
 * Shows one person's profile and the devices linked to them. onCreate reads group_id and
 * person_id, sets up the list, then asks the view model for the person info and observes the
 * personInfo response. The observer fills the header from the nested person_info object and
 * replaces the list contents with the returned device list. openRefDeviceActivity opens the
 * person-and-device relation page with the same two ids.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.smart.SmartBean;
import com.sensetime.aid.library.bean.smart.person.info.GetPersonInfoResponse;
import com.sensetime.aid.library.bean.smart.person.info.PersonInfoBean;
import com.sensetime.aid.library.bean.smart.person.info.PersonInfoData;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.PersonInfoAdapter;
import com.sensetime.aid.smart.databinding.ActivityPersonInfoBinding;
import com.sensetime.aid.smart.viewmodel.PersonInfoViewModel;

import java.util.ArrayList;
import java.util.List;


import app.ui.status.ImageLoader;
import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding, PersonInfoViewModel> {

    public String groupId;
    public String personId;

    public PersonInfoAdapter adapter;

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_person_info;
    }

    @Override
    public int getVariableId() {
        return BR.perInfoActivity;
    }

    @Override
    public Class<PersonInfoViewModel> getViewModelClass() {
        return PersonInfoViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyStatusBarWhite(this);

        // Order matters here. The ids must be read before observePersonInfo requests data, and the
        // adapter must exist before the observer can fill it.
        loadIntentData();
        setupRecyclerView();
        observePersonInfo();
    }

    public final void loadIntentData() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        personId = intent.getStringExtra("person_id");
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new PersonInfoAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void observePersonInfo() {
        showLoading();

        // The request starts before the observer is attached. A value posted in between is still
        // delivered, because LiveData hands its latest value to a newly active observer.
        viewModel.loadPersonInfo(groupId, personId);

        viewModel.personInfo.observe(this, new Observer<GetPersonInfoResponse>() {
            @Override
            public void onChanged(GetPersonInfoResponse response) {
                // Loading ends before the null checks. An empty or partial reply therefore closes
                // the spinner and leaves the previous header and list unchanged.
                dismissLoading();
                if (null == response) {
                    return;
                }
                PersonInfoData data = response.getData();
                if (null == data) {
                    return;
                }
                PersonInfoBean personInfo = data.getPerson_info();
                if (null == personInfo) {
                    return;
                }

                ImageLoader.loadUrl(context, binding.avatar, personInfo.getPerson_avatar());
                binding.personName.setText(personInfo.getPerson_name());
                // Age and group tags arrive as arrays, and only the first entry is shown. For
                // example, an age of [30, 31] shows 30 with the age suffix, and a null or empty
                // array clears the field.
                if (null == personInfo.getPerson_age() || 0 == personInfo.getPerson_age().length) {
                    binding.personAge.setText("");
                } else {
                    binding.personAge.setText(personInfo.getPerson_age()[0] + "岁");
                }
                if (null == personInfo.getGroup_tags() || 0 == personInfo.getGroup_tags().length) {
                    // INVISIBLE rather than GONE keeps the tag's space in the layout.
                    binding.groupTag.setVisibility(View.INVISIBLE);
                } else {
                    binding.groupTag.setText(personInfo.getGroup_tags()[0]);
                    binding.groupTag.setVisibility(View.VISIBLE);
                }
                binding.groupName.setText(personInfo.getGroup_name());

                List<SmartBean> deviceList = data.getIapp_list();
                // A null device list is replaced with an empty one, so the adapter is still told
                // to clear old rows.
                if (null == deviceList) {
                    deviceList = new ArrayList<>();
                }
                adapter.replaceItems(deviceList);
            }
        });
    }

    public void ivBack(View view)
    {

        finish();

    }

    public void openRefDeviceActivity() {
        Intent intent = new Intent(PersonInfoActivity.this, PersonAndDeviceRefActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("person_id", personId);
        startActivity(intent);
    }

    public void btDelPerson(View view)
    {

        finish();
    }

}
