/*
 * Shows a smart service's four guard exception tabs under the service name from the launch intent.
 * A calendar dialog limited to today loads the current tab's guard list for the picked day, sent
 * as Unix seconds. Touching the search field opens SearchActivity, and the settings icon opens
 * SmartSettingActivity with the service type and title. The tips banner views are handed to the
 * inherited banner fields, and its close icon hides the whole banner.
 */
package com.sensetime.aid.smart.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.sensetime.aid.smart.BaseSmartActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.PagerAdapter;
import com.sensetime.aid.smart.databinding.ActivityElderGuardBinding;
import com.sensetime.aid.smart.fragment.TabFragment;
import com.sensetime.aid.smart.viewmodel.ElderGuardViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;


/**
 * Shows the guard exception tabs of a smart service, with a date picker, a search entry and a link to the service settings.
 */
public class ElderGuardActivity extends BaseSmartActivity<ActivityElderGuardBinding, ElderGuardViewModel> {
    // UI & State
    public AlertDialog dateDialog;
    public String serviceName;
    public PagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout's banner views are passed to the inherited fields.
        tipsLayout = binding.rlTipsContainer;
        tipsText = binding.tipsTv;
        tipsIcon = binding.ivRightCancel;
        statusIcon = binding.ivLeft;

        binding.ivRightCancel.setOnClickListener(this::hideBanner);

        StatusBarHelper.applyStatusBarWhite(this);

        // The date dialog is created last, but its listener reads adapter only when a day is
        // picked, so the pager is in place by then.
        readServiceName();
        setupTouchListener();
        setupPager();
        setupDatePicker();
    }

    // ------------------------------------------------------------
    // UI Setup
    // ------------------------------------------------------------

    public final void setupDatePicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CalendarView calenderView = new CalendarView(this);

        builder.setView(calenderView);
        dateDialog = builder.create();

        // Days after the current moment cannot be picked.
        calenderView.setMaxDate(System.currentTimeMillis());
        calenderView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // The dialog always reloads whichever tab is showing, cast to TabFragment.
                TabFragment fragment = (TabFragment) adapter.getCurrentFragment();

                // The list takes seconds of the picked day; getDate() does not move to a tapped day.
                Calendar calendar = Calendar.getInstance();
                // set(year, month, day) keeps the current time of day, since only the date fields
                // change; month is zero-based both in CalendarView and Calendar. Dividing the
                // milliseconds by 1000 truncates to whole seconds.
                calendar.set(year, month, dayOfMonth);
                fragment.loadGuardList(calendar.getTime().getTime() / 1000);
                // The dialog closes right after each pick.
                dateDialog.dismiss();
            }
        });
    }

    public final void readServiceName() {
        Intent intent = getIntent();

        serviceName = intent.getStringExtra("service_name");
        binding.title.setText(serviceName);
    }

    public final void setupPager() {
        List<String> tabTitles = new ArrayList<>();

        tabTitles.add(getString(R.string.smart_guard_medical_exception));
        tabTitles.add(getString(R.string.smart_guard_visit_exception));
        tabTitles.add(getString(R.string.smart_guard_sleep_exception));
        tabTitles.add(getString(R.string.smart_guard_activity_exception));

        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }

        adapter = new PagerAdapter(getSupportFragmentManager(), tabTitles);
        adapter.setPageType(1);

        binding.viewPager.setAdapter(adapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
    // ------------------------------------------------------------
    // UI Click Handlers
    // ------------------------------------------------------------

    public void ivBack(View view) {
        finish();
    }

    public void ivDateChange(View view) {
        // The same icon opens and closes the dialog.
        if (dateDialog.isShowing()) {
            dateDialog.dismiss();
        } else {
            dateDialog.show();
        }
    }

    public void ivSetting(View view) {
        Intent intent = new Intent(context, SmartSettingActivity.class);
        // serviceType is an inherited field; the title is passed as the CharSequence shown on
        // screen.
        intent.putExtra("service_type", serviceType);
        intent.putExtra("service_name", binding.title.getText());

        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setupTouchListener() {
        binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN opens search, once per press; returning false leaves the event
                // to the input view's own handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("service_name", serviceName);
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    private void hideBanner(View view) {
        binding.rlTipsContainer.setVisibility(View.GONE);
    }

    // ------------------------------------------------------------
    // ViewModel Configuration
    // ------------------------------------------------------------

    @Override
    public Class<ElderGuardViewModel> getViewModelClass() {
        return ElderGuardViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_elder_guard;
    }

    @Override
    public int getVariableId() {
        return BR.elderGuardViewModel;
    }
}
