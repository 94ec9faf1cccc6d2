/*
 * Shows paged attendance records for one rule (extra "rid") and one event type on a chosen day.
 * loadRecords builds a nested request map from ruleId, eventType, selectedTimestamp and pageNum
 * and sends it through queryAttendance. The attendance observer set in initRecyclerView puts the
 * returned persons into the adapter. initCalendarDialog sets selectedTimestamp before loadRecords
 * first reads it, and picking a day reloads the records. The pull gesture instead calls
 * queryAttendanceByTime with the same timestamp, and its result lands in the same observer.
 */
package com.sensetime.aid.smart.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.StaffManageDetailAdapter;
import com.sensetime.aid.smart.databinding.ActivityStaffManageDetailBinding;
import com.sensetime.aid.smart.viewmodel.StaffManagerViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class StaffManageDetailActivity extends BaseActivity<ActivityStaffManageDetailBinding, StaffManagerViewModel> {

    public String ruleId;
    public long selectedTimestamp;
    public AlertDialog dateDialog;
    /**
     * Starts at 1 and is never changed by this class, so each request asks for page 1.
     */
    public int pageNum = 1;
    /**
     * Defaults to 0 when the intent has no "event_type" extra.
     */
    public int eventType;
    public StaffManageDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        // readIntentExtras and initCalendarDialog set ruleId, eventType and selectedTimestamp, and
        // initRecyclerView registers the observer; all of this happens before loadRecords sends
        // the first request.
        readIntentExtras();
        initCalendarDialog();
        initRecyclerView();
        initRefreshListener();
        loadRecords();
    }


    @SuppressLint("DefaultLocale")
    public final void initCalendarDialog() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        binding.dateTv.setText(sdf.format(new Date()));
        // Set here because loadRecords reads it at startup, before any day is picked.
        selectedTimestamp = System.currentTimeMillis() / 1000;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CalendarView calendarView = new CalendarView(this);
        builder.setView(calendarView);
        dateDialog = builder.create();

        calendarView.setMaxDate(System.currentTimeMillis());
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                selectedTimestamp = calendar.getTime().getTime() / 1000;
                dateDialog.dismiss();
                int realMonth = month + 1;
                binding.dateTv.setText((dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth)) + "/" +
                        (realMonth > 9 ? realMonth : ("0" + realMonth)) + "/" + year);
                // Picking a day updates selectedTimestamp and the label, then queries that
                // day.
                showLoading();
                loadRecords();
            }
        });
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        ruleId = intent.getStringExtra("rid");
        eventType = intent.getIntExtra("event_type", 0);

        binding.title.setText(intent.getStringExtra("service_name"));
    }

    public final void loadRecords() {
        // With event type 2 the map becomes {"event_type":2, "rid":ruleId, "time":{"start_time":t,
        // "end_time":t}, "page":{"limit":10, "page_num":1}}, where t is selectedTimestamp.
        Map<String, Object> params = new HashMap<>(4);
        params.put("event_type", eventType);
        params.put("rid", ruleId);

        Map<String, Long> time = new HashMap<>(1);
        // start_time and end_time carry the same seconds value.
        time.put("start_time", selectedTimestamp);
        time.put("end_time", selectedTimestamp);
        params.put("time", time);

        Map<String, Integer> page = new HashMap<>(1);
        page.put("limit", 10);
        page.put("page_num", pageNum);
        params.put("page", page);

        viewModel.queryAttendance(params);
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new StaffManageDetailAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // This one observer receives results from both queryAttendance and queryAttendanceByTime.
        viewModel.attendance.observe(this, response -> {
            dismissLoading();
            binding.swipeRefreshLayout.setRefreshing(false);
            // A null response or null data sets persons to null, so the previous records are
            // dropped before the full redraw.
            adapter.persons = response == null || response.getData() == null ? null : response.getData().getPersons();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public Class<StaffManagerViewModel> getViewModelClass() {
        return StaffManagerViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_staff_manage_detail;
    }

    @Override
    public int getVariableId() {
        return BR.staffManagerViewModel;
    }

    public void ivBack(View view) {
        finish();
    }

    public void ivCalendar(View view) {
        // The same button opens or closes the dialog.
        if (dateDialog.isShowing()) {
            dateDialog.dismiss();
        } else {
            dateDialog.show();
        }
    }

    public final void initRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh sends only selectedTimestamp through queryAttendanceByTime, so ruleId,
                // eventType and the page settings are not part of this request.
                viewModel.queryAttendanceByTime(selectedTimestamp);
            }
        });
    }
}
