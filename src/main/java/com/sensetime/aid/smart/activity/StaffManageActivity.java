/*
 * Shows attendance statistics for one day picked in a calendar dialog, with pull-to-refresh and a
 * link to device settings. selectedTimestamp, in seconds, is the shared state. It is set to now in
 * loadAttendance, replaced by the calendar listener and reused by the refresh gesture. All three
 * call queryAttendanceByTime, and every result arrives through the attendance observer,
 * handleAttendanceResponse. The tips overlay views are handed to BaseSmartActivity first, before
 * the rest of the setup.
 */
package com.sensetime.aid.smart.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.bean.smart.staff.AttendanceBean;
import com.sensetime.aid.library.bean.smart.staff.AttendanceData;
import com.sensetime.aid.library.bean.smart.staff.GetAttendanceResponse;
import com.sensetime.aid.smart.BaseSmartActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.StaffManageAdapter;
import com.sensetime.aid.smart.databinding.ActivityStaffManageBinding;
import com.sensetime.aid.smart.viewmodel.StaffManagerViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


import app.ui.status.StatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.senseface.videoplayer.BR;

public class StaffManageActivity extends BaseSmartActivity<ActivityStaffManageBinding, StaffManagerViewModel> {

    public StaffManageAdapter staffManageAdapter;
    /**
     * Unix seconds rather than milliseconds; for example, 1,700,000,000,000 ms becomes
     * 1,700,000,000.
     */
    public long selectedTimestamp;
    /**
     * Built once in initCalendarDialog and reused by every ivCalendar tap.
     */
    public AlertDialog dateDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tips overlay views handled by the base class
        statusIcon = binding.ivLeft;
        tipsLayout = binding.rlTipsContainer;
        tipsText = binding.tipsTv;
        tipsIcon = binding.ivRightCancel;
        // The close icon hides only the tips container; the status icon is left as it is.
        binding.ivRightCancel.setOnClickListener(this::hideOverlay);
        StatusBarHelper.applyStatusBarWhite(this);

        // initCalendarDialog must run before any ivCalendar tap, and initRecyclerView before
        // loadAttendance, so the adapter exists when results arrive.
        initServiceName();
        initCalendarDialog();
        initRecyclerView();
        initRefreshListener();
        loadAttendance();
    }

    public final void initServiceName() {
        Intent intent = getIntent();
        binding.title.setText(intent.getStringExtra("service_name"));
    }

    public final void loadAttendance() {
        // The first query uses the current moment, not the start of the day.
        selectedTimestamp = System.currentTimeMillis() / 1000;
        showLoading();
        viewModel.queryAttendanceByTime(selectedTimestamp);
        // The observer is registered after the request is sent; LiveData still delivers the latest
        // value to it.
        viewModel.attendance.observe(this, new Observer<GetAttendanceResponse>() {
            @Override
            public void onChanged(GetAttendanceResponse response) {
                handleAttendanceResponse(response);
            }
        });
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        staffManageAdapter = new StaffManageAdapter(this);
        binding.recyclerView.setAdapter(staffManageAdapter);
    }

    public final void initRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses selectedTimestamp, so pulling reloads the picked day rather than
                // today.
                viewModel.queryAttendanceByTime(selectedTimestamp);
            }
        });
    }

    public final void handleAttendanceResponse(GetAttendanceResponse response) {
        // The spinner and the loading view are both cleared before the null checks, so a null
        // response or null data still stops them.
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        if (response == null) {
            return;
        }
        AttendanceData data = response.getData();
        if (data == null) {
            return;
        }

        // The statistics list is passed to the adapter as returned, without a null check.
        List<AttendanceBean> beans = data.getStatics();

        staffManageAdapter.setBeans(beans);
    }

    private void hideOverlay(View view) {
        binding.rlTipsContainer.setVisibility(View.GONE);
    }


    @SuppressLint("DefaultLocale")
    public final void initCalendarDialog() {
        // The label starts at today in day/month/year form, the same form the listener builds by
        // hand.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        binding.dateTv.setText(sdf.format(new Date()));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CalendarView calendarView = new CalendarView(this);
        builder.setView(calendarView);
        dateDialog = builder.create();

        // Capping the calendar at now keeps future days from being picked.
        calendarView.setMaxDate(System.currentTimeMillis());
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // Calendar.set with year, month and day keeps the current hour, minute and second,
                // so the timestamp is the picked day at the present clock time.
                calendar.set(year, month, dayOfMonth);
                selectedTimestamp = calendar.getTime().getTime() / 1000;
                dateDialog.dismiss();
                // CalendarView months are 0-based. Day 5 with month 2 is shown as "05/03/"
                // followed by the year, because values below 10 get a leading zero.
                int realMonth = month + 1;
                binding.dateTv.setText((dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth)) + "/" +
                        (realMonth > 9 ? realMonth : ("0" + realMonth)) + "/" + year);
                showLoading();
                viewModel.queryAttendanceByTime(selectedTimestamp);
            }
        });
    }

    @Override
    public Class<StaffManagerViewModel> getViewModelClass() {
        return StaffManagerViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_staff_manage;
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

    public void ivSetting(View view) {
        // Opens the "/device/set/detail" route with the current title as "service_name",
        // serviceType from the base class and "0" as "algo_type".
        ARouter.getInstance().build("/device/set/detail")
                .withString("service_name", binding.title.getText().toString())
                .withInt("service_type", serviceType)
                .withString("algo_type", "0")
                .navigation();
    }
}
