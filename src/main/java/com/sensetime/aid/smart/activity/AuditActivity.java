/*
 * Shows a group's audit lists in two tabs, pending and rejected, for the group named in the launch
 * intent. Selecting a page reloads that page's list. A child screen that returns RESULT_OK for
 * request code 1 switches to the tab it names, and dataChanged records whether that tab is the
 * first one. Leaving through the back key or the back icon reports RESULT_OK to the caller only
 * when dataChanged is set.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.PagerAdapter;
import com.sensetime.aid.smart.databinding.ActivityAuditBinding;
import com.sensetime.aid.smart.fragment.AuditFragment;
import com.sensetime.aid.smart.viewmodel.AuditViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;


public class AuditActivity extends BaseActivity<ActivityAuditBinding, AuditViewModel> {
    // UI & State
    public PagerAdapter adapter;

    // Data from Intent
    public String groupName;
    public String groupId;

    /**
     * Set or cleared only in onActivityResult; read when leaving to decide whether to report
     * RESULT_OK.
     */
    public boolean dataChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyStatusBarWhite(this);

        // The intent extras are read before the tabs are built, because the adapter takes
        // groupName and groupId.
        readIntentExtras();
        setupTabs();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, returning true, so the result is set before finish in the
        // same way as ivBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dataChanged) {
                setResult(RESULT_OK);
            }

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void setupTabs() {
        List<String> tabTitles = new ArrayList<>();

        tabTitles.add("待处理");
        tabTitles.add("已驳回");

        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }

        adapter = new PagerAdapter(getSupportFragmentManager(), tabTitles);

        // Page type 3 with the group name and id configures the adapter for this screen's pages.
        adapter.setPageType(3);
        adapter.setAuditParam(groupName);
        adapter.setAuditKey(groupId);

        binding.viewPager.setAdapter(adapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter's current fragment is cast to AuditFragment, and its list is
                // reloaded on every page switch.
                AuditFragment fragment = (AuditFragment) adapter.getCurrentFragment();
                fragment.refreshList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void readIntentExtras() {
        Intent data = getIntent();

        groupName = data.getStringExtra("group_name");
        groupId = data.getStringExtra("group_id");
    }

    public void ivBack(View view) {
        if (dataChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK is handled; the "position" extra, 0 by default, picks
        // the tab.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            int pos = data.getIntExtra("position", 0);

            binding.viewPager.setCurrentItem(pos);

            // Returning to tab 0 reloads its list and sets dataChanged; any other tab clears it,
            // so e.g. position 1 after an earlier change means leaving reports no RESULT_OK.
            if (binding.viewPager.getCurrentItem() == 0) {
                AuditFragment fragment = (AuditFragment) adapter.getCurrentFragment();
                fragment.refreshList();

                dataChanged = true;
            } else {
                dataChanged = false;
            }
        }
    }

    @Override
    public Class<AuditViewModel> getViewModelClass() {
        return AuditViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_audit;
    }

    @Override
    public int getVariableId() {
        return BR.auditViewModel;
    }
}
