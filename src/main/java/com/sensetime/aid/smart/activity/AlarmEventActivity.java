/*
 * Shows one day's alarm statistics as a pie chart with a legend, and lists alarm events below it,
 * filtered by an event-type spinner and a status spinner and paged by swipe gestures. onCreate
 * builds the views, and observeData starts an overview request for the current moment. The
 * overviewResult observer hands the response to onStaticsLoaded, which fills the counters,
 * rebuilds the pie chart and the event-type spinner, and shows the first event list. The date
 * picker, the spinners, pull-to-refresh, load-more and the RefreshManager callback all send
 * requests through the shared view model. The listResult observer passes each page to
 * showAlarmItems, which replaces or appends rows depending on the refresh flag, so that flag must
 * be set before each request.
 */
package com.sensetime.aid.smart.activity;

import recycler.RecyclerViewUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arjinmc.expandrecyclerview.adapter.RecyclerViewAdapter;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewSingleTypeProcessor;
import com.arjinmc.expandrecyclerview.adapter.RecyclerViewViewHolder;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.sensetime.aid.library.bean.smart.alarm.AlarmBean;
import com.sensetime.aid.library.bean.smart.alarm.AlarmData;
import com.sensetime.aid.library.bean.smart.alarm.AlarmItem;
import com.sensetime.aid.library.bean.smart.alarm.GetAlarmListResponse;
import com.sensetime.aid.smart.BaseSmartActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.AlarmAdapter;
import com.sensetime.aid.smart.databinding.ActivityAlarmEventBinding;
import com.sensetime.aid.smart.view.SmartRefreshLayout;
import com.sensetime.aid.smart.viewmodel.AlarmEventViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util2.JsonUtils;
import app.util2.LogUtils;

import toast.ToastUtils;

import app.ui.status.RefreshManager;
import app.ui.status.StatusBarHelper;

import com.sensetime.aid.senseface.videoplayer.BR;


public class AlarmEventActivity extends BaseSmartActivity<ActivityAlarmEventBinding, AlarmEventViewModel> {
    /**
     * When true, the next list result replaces the adapter contents; when false, it is appended as
     * a further page.
     */
    public boolean refresh = true;
    /**
     * Query moment in seconds since the epoch; pull-to-refresh reuses it, so a refresh stays on
     * the day picked in the calendar.
     */
    public long queryTime;
    /**
     * Taken from the oneDayStatics entry at the selected spinner index, so it is only meaningful
     * after an overview has arrived.
     */
    public int eventType;
    /**
     * Raw position of the status spinner, sent to the view model unchanged.
     */
    public int status;
    public Date selectedDate;
    public AlertDialog calendarDialog;
    public ArrayAdapter eventTypeAdapter;
    public ArrayAdapter statusAdapter;
    public AlarmAdapter alarmAdapter;
    public RecyclerViewAdapter pieLegendAdapter;
    /**
     * Entry 0 holds the day's total and later entries hold one event type each; it stays null
     * until the first overview arrives, and both spinner listeners do nothing while it is null.
     */
    public ArrayList<AlarmBean> oneDayStatics;

    /**
     * Registered with RefreshManager in onCreate and removed in onDestroy; it reloads page 1 of
     * the list with the current filters.
     */
    public RefreshManager.Refreshable eventCallback = new RefreshManager.Refreshable() {
        @Override
        public void refresh() {
            loadFirstPage();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the banner views to fields inherited from the base activity.
        statusIcon = binding.ivRightTopTips;
        tipsLayout = binding.rlTipsContainer;
        tipsText = binding.tipsTv;
        tipsIcon = binding.ivRightCancel;
        binding.ivRightCancel.setOnClickListener(v -> {
            hideBanner(v);
        });
        StatusBarHelper.applyStatusBarWhite(this);
        initTitle();
        // Every adapter must exist before the observers run, because onStaticsLoaded clears
        // eventTypeAdapter and showAlarmItems uses alarmAdapter; LiveData only dispatches once the
        // activity has started, which is after onCreate returns.
        initDatePicker();
        initPieChart();
        initSpinners();
        observeData();
        initAlarmList();
        initRefresh();
        RefreshManager.getInstance().addListener(eventCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RefreshManager.getInstance().removeListener(eventCallback);
    }

    public void ivBack(View view) {
        finish();
    }

    public void ivCalendar(View view) {
        // The calendar icon toggles the same dialog, which was built once in initDatePicker.
        if (calendarDialog.isShowing()) {
            calendarDialog.dismiss();
        } else {
            calendarDialog.show();
        }
    }

    public void ivSetting(View view) {
        // Passes on the service type and the title currently shown to the settings screen.
        Intent intent = new Intent(context, SmartSettingActivity.class);
        intent.putExtra("service_type", serviceType);
        intent.putExtra("service_name", binding.title.getText());
        startActivity(intent);
    }

    /**
     * Starts paging again at page 1 and marks the result as a replacement of the list.
     */
    private void loadFirstPage(){
        viewModel.pageNum = 1;
        refresh = true;
        viewModel.getAlarmList(eventType,status);
    }

    /**
     * The pie slices and the legend rows both pick a color by index modulo the list size, so slice
     * i and legend row i share a color; eight-digit strings are parsed as ARGB.
     */
    public final ArrayList<Integer> getPieColors() {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#EF7C55"));
        colors.add(Color.parseColor("#B2BDBE"));
        colors.add(Color.parseColor("#6F7CFF66"));
        colors.add(Color.parseColor("#00B991"));
        colors.add(Color.parseColor("#CC7CFF55"));
        colors.add(Color.parseColor("#FF0000"));
        colors.add(Color.parseColor("#FFD3A6DD"));
        colors.add(Color.parseColor("#FFB991"));
        colors.add(Color.parseColor("#EF7CEE55"));
        return colors;
    }

    public final void initDatePicker() {
        selectedDate = Calendar.getInstance().getTime();
        // Pattern for the date label, with year, month and day markers followed by the short
        // weekday name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日  E ");
        binding.tvSelectedDate.setText(dateFormat.format(selectedDate));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CalendarView calendarView = new CalendarView(this);
        builder.setView(calendarView);
        calendarDialog = builder.create();
        // Days after today cannot be picked.
        calendarView.setMaxDate(System.currentTimeMillis());
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int i, int i1, int i2) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(i, i1, i2);
                long time = calendar.getTime().getTime();
                binding.tvSelectedDate.setText(dateFormat.format(new Date(time)));
                // Milliseconds are truncated to seconds, e.g. 86_400_500 ms becomes 86_400.
                queryTime = time / 1000;
                calendarDialog.dismiss();
                showLoading();
                // The overview carries a fresh event list, which must replace the rows rather than
                // be appended to them.
                refresh = true;
                viewModel.getAlarmOverView(queryTime,serviceType);
            }
        });
    }

    public final void initPieChart() {
        // Slice values are shown as shares of the whole rather than as raw counts.
        binding.pieChartView.setUsePercentValues(true);
        binding.pieChartView.getDescription().setEnabled(false);
        binding.pieChartView.setExtraOffsets(5, 10, 5, 5);
        binding.pieChartView.setDragDecelerationEnabled(false);
        binding.pieChartView.setDrawHoleEnabled(false);
        binding.pieChartView.setTransparentCircleColor(Color.WHITE);
        // A transparent no-data text hides the placeholder message until data is set.
        binding.pieChartView.setNoDataTextColor(Color.TRANSPARENT);
        binding.pieChartView.setDrawCenterText(false);
        binding.pieChartView.setRotationAngle(0);
        binding.pieChartView.setRotationEnabled(false);
        binding.pieChartView.setHighlightPerTapEnabled(false);
        binding.pieChartView.animateY(1400, Easing.EaseInOutQuad);
        binding.pieChartView.getLegend().setEnabled(false);
        binding.pieChartView.setDrawEntryLabels(false);
        binding.pieChartView.setDrawMarkers(false);


        // The legend list sits beside the chart, laid out vertically with a spacing taken from the
        // common_margin_6 dimension.
        RecyclerViewUtils.applyLinearLayout(binding.rvPieInfo,
                LinearLayoutManager.VERTICAL);
        binding.rvPieInfo.addItemDecoration(
                new RecyclerViewLinearSpaceItemDecoration.Builder(getActivityContext())
                        .margin(getResources().getDimensionPixelSize(R.dimen.common_margin_6))
                        .create()
        );
    }

    public final void initTitle(){
        Intent intent =getIntent();
        // Uses the same extra key that ivSetting passes on to the settings screen.
        binding.title.setText(intent.getStringExtra("service_name"));
    }
    public final void observeData() {
        // The first overview is for the current moment; a later calendar pick replaces queryTime.
        showLoading();
        queryTime = System.currentTimeMillis() / 1000;
        viewModel.getAlarmOverView(queryTime,serviceType);
        viewModel.overviewResult.observe(this, new Observer<GetAlarmListResponse>() {
            @Override
            public void onChanged(@Nullable GetAlarmListResponse getAlarmListResponse) {
                LogUtils.logWarn("GetAlarmListResponse", JsonUtils.toJson(getAlarmListResponse));
                dismissLoading();
                // Ends the pull-to-refresh spinner whether or not the response has data.
                binding.mSwipeRefreshLayout.setRefreshing(false);
                onStaticsLoaded(getAlarmListResponse);
            }
        });

        viewModel.listResult.observe(this, new Observer<GetAlarmListResponse>() {
            @Override
            public void onChanged(@Nullable GetAlarmListResponse getAlarmListResponse) {
                dismissLoading();
                // The load-more indicator is stopped before the null checks, so a response without
                // data leaves the list as it was and still clears the indicator.
                binding.mSwipeRefreshLayout.setLoading(false);
                if(getAlarmListResponse == null)return;
                AlarmData alarmData = getAlarmListResponse.getData();
                if(alarmData == null)return;
                ArrayList<AlarmItem> items = alarmData.getItems();
                showAlarmItems(items);
            }
        });
    }

    /**
     * Each item is {name, count, percent}; a new adapter is built on every call, so old rows are
     * replaced completely.
     */
    public final void showPieLegend(List<String[]> items) {
        ArrayList<Integer> colors = getPieColors();
        int coloSize = colors.size();
        pieLegendAdapter = new RecyclerViewAdapter<String[]>(getActivityContext(), items, R.layout.item_alarm_event_pie_chart_data, new RecyclerViewSingleTypeProcessor<String[]>() {
            @Override
            public void onBindViewHolder(RecyclerViewViewHolder holder, int position, String[] item) {
                ImageView dataColor = holder.getView(R.id.iv_data_color);
                TextView dataContent = holder.getView(R.id.tv_data_content);
                TextView dataCount = holder.getView(R.id.tv_data_count);
                TextView dataPercentage = holder.getView(R.id.tv_data_percentage);
                // Wraps around the palette when there are more event types than colors.
                dataColor.setBackgroundColor(colors.get(position % coloSize));
                dataContent.setText(item[0]);
                dataCount.setText(item[1]);
                // The percent string is already a truncated integer from updatePieChart.
                dataPercentage.setText(item[2] + "%");
            }
        });
        binding.rvPieInfo.setAdapter(pieLegendAdapter);
    }

    public final void initAlarmList(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        alarmAdapter = new AlarmAdapter(this);
        binding.recyclerView.setAdapter(alarmAdapter);
    }

    /**
     * Until statistics arrive, the event-type spinner only holds the "all events" label;
     * onStaticsLoaded clears it and updatePieChart refills it in the same order as oneDayStatics.
     */
    public final void initSpinners() {
        ArrayList<String> eventTypes = new ArrayList<>();

        eventTypes.add(getString(R.string.smart_alarm_all_event));
        eventTypeAdapter = new ArrayAdapter<>(this, R.layout.item_select_spinner, eventTypes);
        eventTypeAdapter.setDropDownViewResource(R.layout.item_dropdown_spinner);
        binding.allAlarmEventSpinner.setAdapter(eventTypeAdapter);
        // Position 0 is selected before the listener is attached, and any early callback is
        // ignored while oneDayStatics is null.
        binding.allAlarmEventSpinner.setSelection(0, true);
        binding.allAlarmEventSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(oneDayStatics == null)return;
                showLoading();
                // Spinner position i maps straight to oneDayStatics[i] because the adapter entries
                // are added in the same order, with position 0 being the total entry.
                eventType = oneDayStatics.get(i).getEvent_type();
                viewModel.pageNum = 1;
                refresh = true;
                viewModel.getAlarmList(eventType,status);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        String[] statusArray = getResources().getStringArray(R.array.smart_alarm_all_status);
        statusAdapter = new ArrayAdapter<String>(this, R.layout.item_select_spinner, statusArray);
        statusAdapter.setDropDownViewResource(R.layout.item_dropdown_spinner);
        binding.allAlarmStatusSpinner.setAdapter(statusAdapter);
        binding.allAlarmStatusSpinner.setSelection(0, true);
        binding.allAlarmStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(oneDayStatics == null)return;
                showLoading();
                status = i;
                viewModel.pageNum = 1;
                refresh = true;
                viewModel.getAlarmList(eventType,status);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public final void initRefresh(){
        //下拉刷新。第一页 -> 刷新页面
        binding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole overview (counters, pie and first list) rather
                // than only the list.
                refresh = true;
                showLoading();
                viewModel.getAlarmOverView(queryTime,serviceType);
            }
        });
        //翻页/滑动加载更多
        binding.mSwipeRefreshLayout.setOnLoadListener(new SmartRefreshLayout.LoadListener() {
            @Override
            public void onLoad() {
                // Load-more is skipped while the list is empty; otherwise refresh=false makes the
                // result append.
                if(alarmAdapter.getAlarmItems().isEmpty())return;
                refresh = false;
                viewModel.getAlarmList(eventType,status);
            }
        });
        binding.mSwipeRefreshLayout.setItemCount(10);
        binding.mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }

    public final void onStaticsLoaded(GetAlarmListResponse response) {
        // Each missing layer (response, data, statistics) ends the update and leaves the previous
        // screen as it was.
        if(response == null){
            return;
        }
        AlarmData alarmData = response.getData();
        if(alarmData == null) return;
        oneDayStatics = alarmData.getOne_day_statics();
        if (oneDayStatics == null || oneDayStatics.isEmpty()) {
            return;
        }
        // Entry 0 is the day's total across all event types.
        binding.alarmDayNum.setText(oneDayStatics.get(0).getEvent_sum()+"");
        // The month sum is divided by 30 to show an average per day.
        binding.alarmMonthAverageNum.setText(alarmData.getMonth_event_sum() / 30+"");
        binding.allAlarmEventSpinner.setSelection(0, true);
        binding.allAlarmStatusSpinner.setSelection(0, true);
        // Emptied here because updatePieChart adds every name again, starting with the total
        // entry's name.
        eventTypeAdapter.clear();
        updatePieChart(oneDayStatics);
        ArrayList<AlarmBean> eventList = alarmData.getOne_day_event_list();
        if(eventList == null || eventList.isEmpty()) {
            return;
        }
        // Only the first event list of the day is shown; refresh was set true before each overview
        // request, so it replaces the rows.
        showAlarmItems(eventList.get(0).getEvent_list().getItems());
    }

    public final void showAlarmItems(ArrayList<AlarmItem> items){

        // Replacing rows resets the list to the first page; appending adds the next page under the
        // existing rows.
        if(refresh){
            alarmAdapter.setItems(items);
        }else{
            // A null page while appending is read as the end of the list: pageNum goes down by
            // one, the adapter is left untouched and a toast reports that there is no more.
            if(items == null){//没有更多了
                viewModel.pageNum -= 1;
                ToastUtils.show("没有更多了");
                return;
            }
            alarmAdapter.appendItems(items);
        }
    }

    /**
     * Bean 0 is the total: it is the divisor for the percentages and the spinner's first label,
     * while beans 1..n become the slices and legend rows. itemSize starts at size-1 and drops by
     * one for each type whose sum is 0 or less. For example, [total 10, A 6, B 4, C 0] gives
     * itemSize 2 with percentages 60, 40 and 0; an empty list gives itemSize -1.
     */
    public final void updatePieChart(ArrayList<AlarmBean> beans) {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        int itemSize;
        ArrayList<PieEntry> entries = new ArrayList<>();
        List<String[]> legendList = new ArrayList<>();
        itemSize = beans.size() - 1;
        if(!beans.isEmpty()) {
            int size = beans.size();
            eventTypeAdapter.add(beans.get(0).getEvent_name());
            int totalNum = beans.get(0).getEvent_sum();
            for (int i = 1; i < size; i++) {
                AlarmBean bean = beans.get(i);
                entries.add(new PieEntry(bean.getEvent_sum(), bean.getEvent_name(), Color.WHITE));
                // The cast truncates, so 1 out of 3 gives 33; when both the type's sum and the
                // total are 0, the double division gives NaN and the cast yields 0.
                legendList.add(new String[]{bean.getEvent_name(),bean.getEvent_sum()+"",(int)(Double.valueOf(bean.getEvent_sum()) / totalNum * 100)+""});
                eventTypeAdapter.add(bean.getEvent_name());
                if(bean.getEvent_sum() <=0){
                    itemSize -=1;
                }
            }
        }
        // When no type has events, one full white-labelled slice keeps a complete grey-free circle
        // drawn instead of an empty chart.
        if(itemSize <= 0){//有数据的item全空
            //显示全空
            entries.add(new PieEntry(100f, "", Color.WHITE));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(getPieColors());
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        // A text size of 0 hides the value labels on the slices; the percentages appear in the
        // legend instead.
        data.setValueTextSize(0);

        binding.pieChartView.setData(data);
        // Clears any highlight left from earlier data before redrawing.
        binding.pieChartView.highlightValues(null);
        binding.pieChartView.invalidate();

        // The legend is built from the real types only, so the placeholder slice never gets a
        // legend row.
        showPieLegend(legendList);
    }

    private void hideBanner(View view){
        // Only hides the tips container; the clicked view is not used.
        binding.rlTipsContainer.setVisibility(View.GONE);
    }

    @Override
    public Class<AlarmEventViewModel> getViewModelClass() {
        return AlarmEventViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        // Layout that the base activity inflates into the binding.
        return R.layout.activity_alarm_event;
    }

    @Override
    public int getVariableId() {
        // Binding variable that receives the view model, so the layout can refer to it.
        return BR.viewModel;
    }
}
