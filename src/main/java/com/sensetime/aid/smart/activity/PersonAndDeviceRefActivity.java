/*
 * Shows a person's related people and related devices as two tabs over a ViewPager. onCreate reads
 * group_id and person_id from the launching intent before building the tabs, because both the
 * pager adapter and the add button use them. The floating button opens AddRefPersonActivity with
 * request code 1. A successful result is passed on to every fragment in the fragment manager, so
 * the pages can react to the new link.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.PagerAdapter;
import com.sensetime.aid.smart.databinding.ActivityPersonAndDeviceRefBinding;
import com.sensetime.aid.smart.viewmodel.PersonAndDeviceRefViewModel;

import java.util.ArrayList;
import java.util.List;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 人员和设备的关联关系列表页
 *
 */

public class PersonAndDeviceRefActivity extends BaseActivity<ActivityPersonAndDeviceRefBinding, PersonAndDeviceRefViewModel> {
    public PagerAdapter adapter;
    /**
     * Both are read from the intent extras in initArgs and are null if the launcher left the extra
     * out. Both are forwarded unchanged to AddRefPersonActivity.
     */
    public String groupId;
    public String personId;

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_person_and_device_ref;
    }

    @Override
    public int getVariableId() {
        return BR.personAndDeviceRefViewModel;
    }

    @Override
    public Class<PersonAndDeviceRefViewModel> getViewModelClass() {
        return PersonAndDeviceRefViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);

        initArgs();
        initView();

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

                // Request code 1 ties this launch to the check in onActivityResult. The extras use
                // the same group_id and person_id keys as this activity's own intent.
                Intent intent = new Intent(context,AddRefPersonActivity.class);
                intent.putExtra("group_id",groupId);
                intent.putExtra("person_id",personId);
                startActivityForResult(intent,1);

            }
        });
    }

    /**
     * 接收传来的数据
     */
    public final void initArgs() {
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        personId = intent.getStringExtra("person_id");
    }

    /**
     * 展示ViewPage/Tab
     */
    public final void initView() {
        List<String> pages = new ArrayList<>();

        pages.add("关联人员");
        pages.add("关联设备");

        for (String page : pages) {
            binding.tabLayout.addTab(binding.tabLayout.newTab()
                    .setText(page));
        }
        adapter = new PagerAdapter(getSupportFragmentManager(), pages);

        // Page type 4 selects which pages the shared PagerAdapter builds. The adapter receives
        // personId through setGroupId, not groupId.
        adapter.setPageType(4);
        adapter.setGroupId(personId);
        binding.viewPager.setAdapter(adapter);

        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the tabs added
        // in the loop above are replaced by the adapter's own.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    /**
     * A related person added through the fab reloads the pages.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-person launch that returns RESULT_OK is forwarded; cancelled returns and
        // other request codes stop at the super call.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void ivBack(View view) {

        finish();

    }
}
