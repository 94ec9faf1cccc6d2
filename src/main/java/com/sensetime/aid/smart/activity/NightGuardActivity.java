/*
 * Shows, for a chosen day and device, a bar chart of event totals and a paged list of events, with
 * pull-to-refresh and load-more. observeViewModel first fetches the device list; its observer
 * inserts the "all" entry and then requests the overview. The overview observer rebuilds the chart
 * and replaces the event list, and observeItems appends load-more pages. The selected device and
 * date are kept in the fields selectedDeviceId and selectedDate. Device taps, calendar picks and
 * pull-to-refresh all read these fields and send the same overview request.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensetime.aid.library.bean.smart.dev.DevBean;
import com.sensetime.aid.library.bean.smart.dev.DevListData;
import com.sensetime.aid.library.bean.smart.guard.night.FirstPageEvent;
import com.sensetime.aid.library.bean.smart.guard.night.NightGuardBean;
import com.sensetime.aid.library.bean.smart.guard.night.NightGuardData;
import com.sensetime.aid.library.bean.smart.guard.night.StatBean;
import com.sensetime.aid.smart.BaseSmartActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.DevicesAdapter;
import com.sensetime.aid.smart.adatper.NightGuardAdapter;
import com.sensetime.aid.smart.databinding.ActivityNightGuardBinding;
import com.sensetime.aid.smart.view.ChartView;
import com.sensetime.aid.smart.viewmodel.NightGuardViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import toast.ToastUtils;

import app.ui.status.StatusBarHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.senseface.videoplayer.BR;


public class NightGuardActivity extends BaseSmartActivity<ActivityNightGuardBinding, NightGuardViewModel> {

    public AlertDialog dateDialog;
    /**
     * Day to query, in seconds since the epoch; set to now before the first request and replaced
     * by calendar picks.
     */
    public long selectedDate;
    /**
     * Stays unset until a device is tapped; while unset, the overview observer maps each stat to a
     * device by position.
     */
    public String selectedDeviceId;
    public List<DevBean> devices = new ArrayList<>();
    public DevicesAdapter devicesAdapter;
    public NightGuardAdapter nightGuardAdapter;
    /**
     * Shared with chartView by reference in setupChart and refilled in place by the overview
     * observer, which then sets it again.
     */
    public ArrayList<ChartView.ChartEntry> chartData = new ArrayList<>();

    @Override
    public int getVariableId() {
        return BR.nightGuardViewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_night_guard;
    }

    @Override
    public Class<NightGuardViewModel> getViewModelClass() {
        return NightGuardViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this layout's notice-bar views to the inherited fields before the rest of setup
        // runs.
        statusIcon = binding.ivLeft;
        tipsLayout = binding.rlTipsContainer;
        tipsText = binding.tipsTv;
        tipsIcon = binding.ivRightCancel;
        binding.ivRightCancel.setOnClickListener(this::hideNoticeBar);

        StatusBarHelper.applyStatusBarWhite(this);
        setupTitle();
        setupSearchTouch();
        setupCalendar();
        setupDeviceList();
        setupSwipeRefresh();
        setupChart();
        observeViewModel();
    }

    private void hideNoticeBar(View view) {
        binding.rlTipsContainer.setVisibility(View.GONE);
    }

    public final void setupSearchTouch() {
        binding.tvTip.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A tap on the right-hand drawable (with a 50px margin) hides the tip
                    Drawable drawable = binding.tvTip.getCompoundDrawables()[2];
                    // Index 2 of getCompoundDrawables is the end (right) drawable; returning true
                    // consumes the tap once the tip is hidden.
                    if (drawable != null && event.getRawX()
                            >= binding.tvTip.getRight() - drawable.getBounds().width() - 50) {
                        binding.tvTip.setVisibility(View.GONE);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public final void setupSwipeRefresh() {
        // A pull reloads the overview for the current device and date, replacing the chart and the
        // event list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoading();
            viewModel.getStoreTmOverView(selectedDeviceId, selectedDate, serviceType);
        });
        // Load-more asks for further events; observeItems appends them, or decrements
        // viewModel.pageNum when none come back.
        binding.swipeRefreshLayout.setOnLoadListener(() -> {
            viewModel.getStoreTmEvents(selectedDeviceId, selectedDate, serviceType);
        });
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }

    public final void setupDeviceList() {
        devicesAdapter = new DevicesAdapter(context, devices, position -> {
            onDeviceSelected(position);
        });
        binding.rcDevicesList.setAdapter(devicesAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        nightGuardAdapter = new NightGuardAdapter(context);
        binding.recyclerView.setAdapter(nightGuardAdapter);
    }

    private void onDeviceSelected(int position) {
        // Position 0 is the "all" entry, which is built without a device id, so choosing it
        // queries with that entry's id.
        selectedDeviceId = devices.get(position).getDevice_id();

        showLoading();
        viewModel.getStoreTmOverView(selectedDeviceId, selectedDate, serviceType);
    }

    public final void setupCalendar() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        binding.dateTv.setText(sdf.format(new Date()));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CalendarView view = new CalendarView(this);
        builder.setView(view);
        dateDialog = builder.create();
        // Future days cannot be picked.
        view.setMaxDate(System.currentTimeMillis());
        view.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // Only year, month and day are set, so the time of day stays at the moment the
                // dialog was used.
                calendar.set(year, month, dayOfMonth);
                selectedDate = calendar.getTime().getTime() / 1000;
                dateDialog.dismiss();
                // CalendarView months start at 0, so the index is raised by one for display; day 5
                // with month index 2 shows as "05/03/" followed by the year.
                month++;
                binding.dateTv.setText((dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth)) + "/" + (month > 9 ? month : ("0" + month)) + "/" + year);
                showLoading();
                viewModel.getStoreTmOverView(selectedDeviceId, selectedDate, serviceType);
            }
        });
    }

    public final void setupChart() {
        // Initial axis of ten-unit steps up to 60, shown until the first overview result rescales
        // it.
        binding.chartView.setStepYNumber(10);
        binding.chartView.setX(chartData);
        binding.chartView.setY(new String[]{"10", "20", "30", "40", "50", "60"});
    }

    public final void setupTitle() {
        Intent intent = getIntent();
        binding.title.setText(intent.getStringExtra("service_name"));
    }

    public final void observeViewModel() {
        // Must be set before the first overview request, which is sent from the devices observer
        // below.
        selectedDate = System.currentTimeMillis() / 1000;
        showLoading();
        viewModel.fetchDevices(serviceType);
        viewModel.devices.observe(this, response -> {
            dismissLoading();
            if (response == null) return;
            DevListData data = response.getData();
            if (data == null) return;
            devices = data.getDevice_list();
            if (devices != null) {
                boolean hasNoMacDevice = false;
                for (DevBean item : devices) {
                    // A single device with algo_support 2 is enough to show the scrolling tip;
                    // requestFocus is posted so it runs after the view becomes visible.
                    if (item.getAlgo_support() == 2) {
                        hasNoMacDevice = true;
                        break;
                    }
                }
                if (hasNoMacDevice) {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.tvTip.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvTip.requestFocus();
                        }
                    });
                }
                // The "all" entry is inserted at index 0 and starts selected, so device positions
                // in the adapter are shifted by one from the server list.
                DevBean dev = new DevBean();
                dev.setDevice_name("全部");
                dev.setSelect(true);
                devices.add(0, dev);
            } else {
                // With no device list, the date, chart and their titles are hidden, but the
                // overview is still requested below.
                binding.dateTv.setVisibility(View.GONE);
                binding.title1.setVisibility(View.GONE);
                binding.chartView.setVisibility(View.GONE);
                binding.title2.setVisibility(View.GONE);
            }
            devicesAdapter.setDevices(devices);
            showLoading();
            viewModel.getStoreTmOverView(selectedDeviceId, selectedDate, serviceType);
        });
        viewModel.overView.observe(this, response -> {
            dismissLoading();
            binding.swipeRefreshLayout.setRefreshing(false);
            if (response == null) return;
            NightGuardData data = response.getData();
            if (data == null) return;
            List<StatBean> stats = data.getStat_list();
            if (stats != null && devices != null) {
                chartData.clear();
                // One chart entry per stat. With a device selected, every entry carries that
                // device's name; without one, stat i is named after devices[i + 1].
                for (int i = 0; i < stats.size(); i++) {
                    if (selectedDeviceId != null) {
                        for (DevBean device : devices) {
                            if (selectedDeviceId.equals(device.getDevice_id())) {
                                chartData.add(new ChartView.ChartEntry(device.getDevice_name(), stats.get(i).getEvent_total(), 0f));
                                break;
                            }
                        }
                    } else {
                        // index 0 of devices is the "all" entry
                        chartData.add(new ChartView.ChartEntry(devices.get(i + 1).getDevice_name(), stats.get(i).getEvent_total(), 0f));
                    }
                }
                // The Y axis is only rescaled on API 24 and up, which the stream call needs. A max
                // total of 130 gives ceil(130 / 6 / 10) = 3, so stepY is 30 and the labels run 30,
                // 60 … 180. A max of 0 or an empty chart falls back to 10.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Six Y steps, each rounded up to a multiple of 10
                    int stepY = chartData.isEmpty() ? 0 : (int) (Math.ceil(
                            chartData.stream()
                                    .max(Comparator.comparing(ChartView.ChartEntry::getValue)).get().getValue() / 6f / 10));
                    stepY *= 10;
                    if (stepY <= 0) {
                        stepY = 10;
                    }
                    binding.chartView.setStepYNumber(stepY);
                    int startY = 0;
                    String[] ys = new String[6];
                    for (int i = 0; i < 6; i++) {
                        startY += stepY;
                        ys[i] = String.valueOf(startY);
                    }
                    binding.chartView.setY(ys);
                }
                binding.chartView.setX(chartData);
            }
            // The chart is updated even when the event list is missing, because this return comes
            // after the chart step.
            FirstPageEvent overview = data.getFirst_page_event();
            if (overview == null) return;
            List<NightGuardBean> items = overview.getItems();
            if (items != null && !items.isEmpty()) {
                // The first event is shown expanded before the list is replaced.
                items.get(0).setExpand(true);
            }
            nightGuardAdapter.replaceItems(items);
        });
        observeItems();
    }

    public final void observeItems() {
        viewModel.storeTmEvents.observe(this, response -> {
            dismissLoading();
            // Ends the load-more spinner before the empty-response returns.
            binding.swipeRefreshLayout.setLoading(false);
            if (response == null) return;
            NightGuardData data = response.getData();
            if (data == null) return;
            List<NightGuardBean> moreItems = data.getItems();
            if (moreItems != null && !moreItems.isEmpty()) {
                nightGuardAdapter.appendItems(moreItems);
            } else {
                // An empty page moves the page counter back and shows a toast instead of changing
                // the list.
                viewModel.pageNum--;
                ToastUtils.show("没有更多了");
            }
        });
    }

    public void ivCalendar(View view) {
        // The calendar icon toggles the dialog built in setupCalendar.
        if (dateDialog.isShowing()) {
            dateDialog.dismiss();
        } else {
            dateDialog.show();
        }
    }

    public void ivBack(View view) {
        finish();
    }

    public void ivSetting(View view) {
        // Opens the settings route with this screen's title, service type and an algo_type of "0".
        ARouter.getInstance()
                .build("/device/set/detail")
                .withString("service_name", binding.title.getText().toString())
                .withInt("service_type", serviceType)
                .withString("algo_type", "0")
                .navigation();
    }

    /**
     * Like ivBack, this handler and ivSpeak only close the screen.
     */
    public void ivPlayAlarm(View view) {
        finish();
    }

    public void ivSpeak(View view) {
        finish();
    }
}
