/*
 * Shows an organisation's alarm message records as a paged list that can be filtered by day and by
 * event type. Each filter change, pull-to-refresh, pull-up load, organisation change and the first
 * screen build calls requestAlertMessages, which sends the shared pageIndex, time window, eventId
 * and orgId to the view model. The orgMsgRecords observer then reads the shared refreshing flag to
 * decide whether the page replaces the list or is appended to it, and advances pageIndex. Event
 * types are fetched separately and feed the two type grids shown in the filter popup.
 */
package com.sensetime.aid.msg.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CalendarView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.iot.EventTypeBean;
import com.sensetime.aid.library.bean.iot.GetEventTypeData;
import com.sensetime.aid.library.bean.iot.GetEventTypeRsp;
import com.sensetime.aid.library.bean.iot.MsgRecordBean;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordData;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordPara;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordRsp;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.adapter.AlertMsgAdapter;
import com.sensetime.aid.msg.adapter.MsgTypeAdapter;
import com.sensetime.aid.msg.databinding.ActivityAlarmMessageBinding;
import com.sensetime.aid.msg.dialog.TipsDialog;
import com.sensetime.aid.msg.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.msg.view.TypeButtonView;
import com.sensetime.aid.msg.viewmodel.AlarmMessageViewModel;

import app.message.MessageManager;
import app.ui.status.StatusBarHelper;
import app.util2.DateFormatter;
import app.util2.LogUtils;

import device.DeviceManager;

import organize.OrgSelectPopup;

import toast.ToastUtils;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * Opened through the router path; the caller is expected to pass the selected organisation id as
 * the org_id string extra.
 */
@Route(path = "/message/alarm")
public class AlarmMessageActivity extends BaseActivity<ActivityAlarmMessageBinding, AlarmMessageViewModel> {

    public String tag = AlarmMessageActivity.class.getSimpleName();

    /**
     * Stays null until onOrgChanged runs, and updateSpaceSpinner reads its space list, so that
     * method must only run after an organisation has been picked.
     */
    public OrgBean org;
    /**
     * Read from the launch intent and sent as the organisation filter on every record request;
     * replaced whenever another organisation is chosen.
     */
    public String orgId;
    public SpaceBean space;
    public DevBean device;

    public OrgSelectPopup orgSelectPopup;

    public PopupWindow typePopup;
    public ArrayAdapter spaceAdapter;
    public ArrayAdapter deviceAdapter;

    public MsgTypeAdapter baseTypeAdapter;
    public MsgTypeAdapter advancedTypeAdapter;

    public TypeButtonView allTypeButton;

    /**
     * 日历选择弹窗
     */
    public AlertDialog calendarDialog;

    /**
     * Default query window is today from midnight to the end of the day; a day picked in the
     * calendar replaces both bounds.
     */
    public long beginTime = DateFormatter.getTodayMillis(0, 0, 0);
    public long endTime = DateFormatter.getTodayMillis(23, 59, 60);

    /**
     * 为 true 时用结果替换列表，为 false 时追加下一页
     */
    public boolean refreshing = true;


    public AlertMsgAdapter alertAdapter;

    /**
     * 选择的事件分类code：0 为全部，100 起为基础类型索引，200 起为高级类型索引
     */
    public int selectedTypeCode;
    /**
     * One-based page number for the next request, reset to 1 by each new query and advanced only
     * when a non-empty page arrives.
     */
    public int pageIndex = 1;
    /**
     * Event filter sent with each request; it holds the same value that onAllTypeClick restores,
     * and a type click replaces it with that type's event_type.
     */
    public String eventId = "1000";

    /**
     * Kept in the same order as the entries in spaceAdapter, so a spinner position indexes
     * straight into this list.
     */
    public ArrayList<SpaceBean> spaceList = new ArrayList<>();
    public ArrayList<DevBean> deviceList = new ArrayList<>();

    /**
     * Reassigned to the server's lists when event types arrive, and the adapters are given the
     * same lists, so click positions and updateTypeLabel index the items that are on screen.
     */
    public ArrayList<EventTypeBean> baseEvents = new ArrayList<>();
    public ArrayList<EventTypeBean> advancedEvents = new ArrayList<>();

    public TipsDialog tipsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are built in this order for a reason: orgId must be read before the organisation
        // popup selects it, and the type adapters and the alert adapter must exist before
        // observeViewModel, whose observers write to them.
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        readOrgIdFromIntent();
        initDatePicker();
        initTypePopup();
        initOrgAndSpinners();
        initFilterButton();
        initAlertList();
        initRefreshLayout();
        observeViewModel();
    }

    private void showOrgPopup(View v) {
        orgSelectPopup.showAsDropDown(binding.organizationText);
    }

    public final void initOrgAndSpinners() {
        orgSelectPopup = new OrgSelectPopup(getActivityContext());

        orgSelectPopup.setSelectedOrgId(orgId);
        orgSelectPopup.initView();
        orgSelectPopup.setOrgList(DeviceManager.getInstance().orgList);
        orgSelectPopup.setOnSelectedChangeClickListener(org -> onOrgChanged(org));

        // Assumes the popup can resolve a selected organisation from the list it was given; the
        // label shows that organisation's name.
        binding.organizationText.setText(orgSelectPopup.getSelectedOrg().getName());
        binding.organizationText.setOnClickListener(v -> showOrgPopup(v));

        spaceAdapter = new ArrayAdapter(this, R.layout.item_select_spinner);
        spaceAdapter.setDropDownViewResource(R.layout.org_item_dropdown_spinner);
        binding.spaceSpinner.setAdapter(spaceAdapter);
        binding.spaceSpinner.setSelection(0,true);
        binding.spaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // When the list is empty the adapter still holds one placeholder row, so this
                // guard stops a selection of that row from indexing past the end of the list.
                if (spaceList == null || spaceList.isEmpty()) return;
                space = spaceList.get(i);
                // A new space changes which devices can be chosen, so the device spinner is
                // rebuilt from it.
                updateDeviceSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        deviceAdapter = new ArrayAdapter(this, R.layout.item_select_spinner);
        deviceAdapter.setDropDownViewResource(R.layout.org_item_dropdown_spinner);
        binding.devSpinner.setAdapter(deviceAdapter);
        binding.devSpinner.setSelection(0,true);
        binding.devSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (deviceList== null || deviceList.isEmpty()) return;
                device = deviceList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public final void initFilterButton() {
        //点击筛选弹出分类PopUp
        binding.selectAlertType.setOnClickListener(v->toggleTypePopup(v));
    }


    public final void initTypePopup() {
        // Builds the filter popup once; toggleTypePopup only shows and hides it afterwards.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.popup_msg_sel_type, null, false);
        typePopup = new PopupWindow();
        typePopup.setContentView(contentView);
        typePopup.setFocusable(true);
        typePopup.setOutsideTouchable(true);
        typePopup.setTouchable(true);

        typePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        typePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with outside touch, tapping outside the
        // popup closes it.
        typePopup.setBackgroundDrawable(new ColorDrawable());

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_msg_type_base);
        // Both type grids lay out three buttons per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        // The adapter gets the current baseEvents list, which starts empty and is replaced when
        // the event types response arrives.
        baseTypeAdapter = new MsgTypeAdapter(context, baseEvents, position -> onBaseTypeClick(position));
        recyclerView.setAdapter(baseTypeAdapter);

        allTypeButton = contentView.findViewById(R.id.btn_msg_type_all_icon);
        allTypeButton.setViewText("全部类型");
        allTypeButton.setOnClickListener(v -> onAllTypeClick(v));

        RecyclerView recyclerViewDanger = contentView.findViewById(R.id.rv_msg_type_high);
        recyclerViewDanger.setLayoutManager(new GridLayoutManager(context, 3));
        advancedTypeAdapter = new MsgTypeAdapter(getActivityContext(), advancedEvents, position -> onAdvancedTypeClick(position));
        recyclerViewDanger.setAdapter(advancedTypeAdapter);
    }


    /**
     * 筛选全部类型按钮的点击事件，重新查询报警消息
     * @param v 被点击的按钮实例
     */
    private void onAllTypeClick(View v) {
        //查询所有新消息
        refreshing = true;
        pageIndex = 1;
        // Type code 0 marks the all-types choice, which updateTypeLabel uses to highlight the all
        // button.
        selectedTypeCode = 0;
        eventId = "1000";

        requestAlertMessages();
        typePopup.dismiss();
    }

    /**
     * 筛选基础报警类型后的回调，重新查询报警消息
     * @param position 点击后的索引
     */
    private void onBaseTypeClick(int position){
        refreshing = true;
        pageIndex = 1;
        // Encodes the grid and position in one number; for example, position 2 in the base grid
        // gives 102, and updateTypeLabel subtracts 100 to select index 2 again.
        selectedTypeCode = 100 + position;
        eventId = baseEvents.get(position).getEvent_type();
        requestAlertMessages();
        typePopup.dismiss();
    }

    /**
     * 筛选高级报警类型后回调，重新查询报警消息
     * @param position 点击后的索引
     */
    private void onAdvancedTypeClick(int position) {
        refreshing = true;
        pageIndex = 1;
        // Advanced positions are offset by 200, so position 1 gives 201 and updateTypeLabel maps
        // it back to advancedEvents index 1.
        selectedTypeCode = 200 + position;
        eventId = advancedEvents.get(position).getEvent_type();
        requestAlertMessages();
        typePopup.dismiss();
    }

    private void onOrgChanged(OrgBean o) {
        org = o;
        orgId = org.getOrg_id();
        binding.organizationText.setText(org.getName());
        // Spaces are rebuilt first because updateDeviceSpinner reads the space field that this
        // call sets to the new organisation's first space, or to null.
        updateSpaceSpinner();
        updateDeviceSpinner();
        // A new organisation starts a fresh query from page 1 whose result replaces the list.
        refreshing = true;
        pageIndex = 1;
        requestAlertMessages();
    }

    public final void updateSpaceSpinner() {
        spaceAdapter.clear();
        ArrayList<SpaceBean> lists = org.getSpace_list();
        // Holds the organisation's own list rather than a copy, so the spinner positions line up
        // with it.
        spaceList = lists;
        if (lists==null || lists.isEmpty()) {
            space = null;
            // An empty or missing space list leaves a single placeholder entry, and space is null
            // so that the device spinner shows its own placeholder too.
            spaceAdapter.add("暂无空间");
            return;
        }
        space = lists.get(0);
        for (SpaceBean space:lists) {
            String name = space.getName();
            // A missing name is added as an empty entry rather than skipped, so that adapter
            // positions stay aligned with spaceList.
            if (TextUtils.isEmpty(name)) name = "";
            spaceAdapter.add(name);
        }
    }

    public final void updateDeviceSpinner() {
        deviceAdapter.clear();
        // With no space selected the device list becomes null, and the placeholder branch below
        // handles it.
        deviceList = space == null ? null : space.getDevice_list();
        if (deviceList==null || deviceList.isEmpty()) {
            deviceAdapter.add("暂无设备");
            return;
        }
        for (DevBean device:deviceList) {
            String name = device.getAlias_name();
            if (TextUtils.isEmpty(name)) name = "";
            deviceAdapter.add(name);
        }
    }

    public final void readOrgIdFromIntent() {
        Intent intent = getIntent();
        // Null when the extra is absent; the null is passed on to the popup and to requests
        // unchanged.
        orgId = intent.getStringExtra("org_id");
    }

    private void onAlertItemClick(int position) {
        // The position indexes the adapter's current message list, which holds the refreshed page
        // plus any appended pages.
        MsgRecordBean alertMessage = alertAdapter.getMessages().get(position);
        // The chosen record is handed over through the shared message manager before the detail
        // screen starts, not through the intent.
        MessageManager.getInstance().msgRecord = alertMessage;
        startActivity(new Intent(context, AlarmEventDetailActivity.class));
    }

    public final void initAlertList() {
        alertAdapter = new AlertMsgAdapter(context, position -> onAlertItemClick(position));
        binding.recyclerView.setAdapter(alertAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(),LinearLayoutManager.VERTICAL,false));
    }

    public final void initRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts from page 1 and replaces the list when the result arrives.
                refreshing = true;
                pageIndex = 1;
                requestAlertMessages();
            }
        });

        binding.swipeRefreshLayout.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // A pull-up keeps pageIndex as left by the last non-empty page, so it fetches the
                // next page and appends it; for example, after a refresh of page 1 succeeds,
                // pageIndex is 2 and the load asks for page 2.
                refreshing = false;
                requestAlertMessages();
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }

    public final void observeViewModel() {
        // The first page is requested with the default filters: today, all types, and the intent's
        // organisation.
        requestAlertMessages();

        viewModel.orgMsgRecords.observe(this, new Observer<OrgMsgRecordRsp>() {
            @Override
            public void onChanged(OrgMsgRecordRsp rsp) {
                // Every response, whether empty or failed, closes the loading indicator that
                // requestAlertMessages opened.
                AlarmMessageActivity.this.dismissLoading();
                if (rsp==null || rsp.getData()==null) {
                    // A null response or data section stops only the indicator that matches the
                    // request kind, and the list keeps its current rows.
                    if (refreshing) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    } else {
                        binding.swipeRefreshLayout.setLoading(false);
                    }
                    return;
                }

                OrgMsgRecordData data = rsp.getData();
                if (data==null) return;

                ArrayList<MsgRecordBean> events = data.getEvent_list();
                // An empty refresh still updates the type label and replaces the list, so a filter
                // with no matches shows no rows; an empty load keeps the rows and only reports
                // that there is nothing more.
                if (events==null || events.isEmpty()) {
                    if (refreshing) {
                        updateTypeLabel();
                        binding.swipeRefreshLayout.setRefreshing(false);
                        alertAdapter.setMessages(events);
                    } else {
                        binding.swipeRefreshLayout.setLoading(false);
                        ToastUtils.showToast("没有更多了");
                    }
                    return;
                }

                // The page counter moves on only after rows arrive, so a failed or empty load asks
                // for the same page next time.
                pageIndex++;
                if (refreshing) {
                    updateTypeLabel();
                    binding.swipeRefreshLayout.setRefreshing(false);
                    alertAdapter.setMessages(events);
                } else {
                    binding.swipeRefreshLayout.setLoading(false);
                    alertAdapter.addMessages(events);
                }


            }
        });

        // The fetch is started before the observer is registered; a LiveData observer still gets
        // the latest value once the activity is started.
        viewModel.fetchEventTypes();

        viewModel.eventTypes.observe(this, new Observer<GetEventTypeRsp>() {
            @Override
            public void onChanged(GetEventTypeRsp rsp) {
                if (rsp==null || rsp.getCode()!=0) {
                    if (rsp != null) {
                        ToastUtils.showToast(rsp.getMsg());
                    }
                    return;
                }
                GetEventTypeData data = rsp.getData();
                if (data==null) return;
                //仅显示基础和高级
                List<EventTypeBean> beginEventTypes = data.getBase_events();
                List<EventTypeBean> advancedEventTypes = data.getAdvanced_events();

                if (beginEventTypes!=null) {
                    // The cast needs the response lists to be ArrayList instances, since the
                    // fields and adapters are typed that way.
                    baseEvents = (ArrayList<EventTypeBean>) beginEventTypes;
                    baseTypeAdapter.setEventTypes(baseEvents);
                }

                if (advancedEventTypes!=null) {
                    advancedEvents = (ArrayList<EventTypeBean>) advancedEventTypes;
                    advancedTypeAdapter.setEventTypes(advancedEvents);
                }
            }
        });
    }

    public void ivSetting(View v) {
        toggleTipsDialog();
    }
    public final void toggleTipsDialog() {
        // Created on first use with outside dismissal turned off, so only its confirm and cancel
        // buttons or a second toggle close it.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(context);
            tipsDialog.setDismissible(false);
            tipsDialog.setListener(new TipsDialog.Listener() {
                @Override
                public void onConfirm() {
                    tipsDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    tipsDialog.dismiss();
                }
            });
        }

        // The same call opens the dialog if it is hidden and closes it if it is showing.
        if (!tipsDialog.isShowing()) {
            tipsDialog.show();
        } else {
            tipsDialog.dismiss();
        }
    }


    public final void requestAlertMessages() {
        LogUtils.logInfo(tag, "getAlertMsgForType  begin="+beginTime+",end="+endTime);
        showLoading();
        OrgMsgRecordPara para = new OrgMsgRecordPara();
        // Pages hold 20 records, and index is the one-based pageIndex.
        para.setPage_size(20);
        para.setIndex(pageIndex);
        para.setStart_time(beginTime);
        para.setEnd_time(endTime);
        para.setEvent_id(eventId);
        para.setSource("");
        para.setOrg_id(orgId);

        viewModel.fetchOrgMsgRecords(para);
    }

    public void ivBack(View v) {
        finish();
    }

    private void toggleTypePopup(View v) {
        // If either type list is still empty when the filter is opened, the types are fetched
        // again; the popup opens at once and its grids fill when the response arrives.
        if (baseEvents.isEmpty() || advancedEvents.isEmpty()){
            viewModel.fetchEventTypes();
        }
        if (!typePopup.isShowing()) {
            typePopup.showAsDropDown(v, -40, 40);
        } else {
            typePopup.dismiss();
        }
    }

    /**
     * 根据选择的报警类型调整图标
     */
    public final void updateTypeLabel() {

        // The code ranges match the offsets given by the click handlers: 100 to 199 are base
        // positions and 200 and up are advanced positions. This runs only when a refresh result
        // arrives, so the label changes after the server answers.
        if (selectedTypeCode < 200 && selectedTypeCode >= 100) {
            //基础
            int typeCode = selectedTypeCode-100;
            // Only one choice is highlighted at a time: the chosen grid gets the index, and the
            // other grid and the all button are cleared.
            baseTypeAdapter.setSelectedIndex(typeCode);
            advancedTypeAdapter.setSelectedIndex(-1);
            allTypeButton.setSelected(false);
            binding.selectAlertType.setText(baseEvents.get(typeCode).getEvent_name());

        } else if (selectedTypeCode >= 200) {
            //高级
            int typeCode = selectedTypeCode-200;
            baseTypeAdapter.setSelectedIndex(-1);
            advancedTypeAdapter.setSelectedIndex(typeCode);
            allTypeButton.setSelected(false);
            binding.selectAlertType.setText(advancedEvents.get(typeCode).getEvent_name());

        } else if (selectedTypeCode == 0) {
            //all
            if (allTypeButton!=null) {
                allTypeButton.setSelected(true);
            }
            baseTypeAdapter.setSelectedIndex(-1);
            advancedTypeAdapter.setSelectedIndex(-1);
            binding.selectAlertType.setText("全部类型");
        }
    }

    @Override
    public Class<AlarmMessageViewModel> getViewModelClass() {
        return AlarmMessageViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_alarm_message;
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    public final void initDatePicker() {
        // The label starts at today's date in day/month/year form to match the default query
        // window.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate = formatter.format(new Date());
        binding.dateText.setText(currentDate);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CalendarView view = new CalendarView(this);
        builder.setView(view);
        calendarDialog = builder.create();

        // Days after the current time cannot be picked.
        view.setMaxDate(System.currentTimeMillis());
        view.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
                calendarDialog.dismiss();

                // CalendarView reports a zero-based month, which is passed on unchanged here,
                // while the label below adds one.
                beginTime = DateFormatter.getDateMillis(year, month, dayOfMonth, 0, 0, 0);
                endTime = DateFormatter.getDateMillis(year, month, dayOfMonth, 23, 59, 60);

                // Day and month are zero-padded to two digits; for example, day 5 and month index
                // 2 give 05/03 followed by the year.
                binding.dateText.setText((dayOfMonth>9?dayOfMonth:"0"+dayOfMonth)+"/"+((month+1)>9?(month+1):("0"+(month+1)))+"/"+year);
                // A new day starts a fresh query from page 1 whose result replaces the list.
                refreshing = true;
                pageIndex = 1;
                requestAlertMessages();
            }
        });
    }

    public void ivCalendar(View v) {
        // The same call opens the calendar dialog if it is hidden and closes it if it is showing.
        if (calendarDialog.isShowing()) {
            calendarDialog.dismiss();
        } else {
            calendarDialog.show();
        }
    }
}
