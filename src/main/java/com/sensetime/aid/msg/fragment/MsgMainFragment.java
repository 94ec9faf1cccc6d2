/*
 * Runs a three-tab message center (alert, invite and system messages) on top of a MsgMainModel
 * view model. initView wires click listeners and LiveData observers before initData posts tab 0
 * and calls startRefresh, which loads event types and then the first alert page and the invite
 * list. Both lists follow one paging pattern: a refresh flag decides whether a result replaces or
 * is appended to the adapter, and a page counter advances only on a successful load. Alert queries
 * are narrowed by a day range from the date picker and by an event type from a popup. Tab changes,
 * type choices and list data all flow back through LiveData posts that the observers turn into
 * view updates.
 */
package com.sensetime.aid.msg.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.base.view.LineTextView;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.iot.EventTypeBean;
import com.sensetime.aid.library.bean.iot.MsgRecordBean;
import com.sensetime.aid.library.bean.iot.OrgMsgRecordPara;
import com.sensetime.aid.library.bean.msg.MsgInfo;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.activity.AlarmEventDetailActivity;
import com.sensetime.aid.msg.activity.InviteMessageDetailActivity;
import com.sensetime.aid.msg.adapter.AlertMsgAdapter;
import com.sensetime.aid.msg.adapter.InviteMsgAdapter;
import com.sensetime.aid.msg.adapter.MsgTypeAdapter;
import com.sensetime.aid.msg.databinding.FragmentMsgMainBinding;
import com.sensetime.aid.msg.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.msg.view.TypeButtonView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import callback.TitleBarCallback;
import app.analytics.ClickThrottle;
import device.DeviceManager;
import app.message.MessageManager;
import app.ui.status.RefreshManager;
import toast.ToastUtils;
import app.util2.DateFormatter;
import app.util2.LogUtils;
import app.util2.ScreenUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.senseface.videoplayer.BR;

public class MsgMainFragment extends BaseFragment<FragmentMsgMainBinding, MsgMainModel> implements View.OnClickListener {

    /**
     * Set by setListener; initData only touches the title bar when it is non-null, so it must be
     * set before initView runs to take effect.
     */
    public TitleBarCallback listener;
    public String tag = MsgMainFragment.class.getSimpleName();

    public PopupWindow typePopup;
    public MsgTypeAdapter eventTypeAdapter;
    public MsgTypeAdapter highTypeAdapter;
    public LineTextView[] tabViews;
    public AlertMsgAdapter alertAdapter;
    /**
     * True means the next alert result replaces the list and stops the pull-down spinner; false
     * means it is appended and stops the load-more indicator.
     */
    public boolean refreshing = true;
    /**
     * One-based index of the next alert page to request; it advances only after a successful load.
     */
    public int pageIndex = 1;
    /**
     * Plays the same role as refreshing, but for the invite list, whose page counter is
     * viewModel.page.
     */
    public boolean inviteRefreshing = true;


    /**
     * Registered with RefreshManager in initView and removed in onDestroy, so an external refresh
     * request reloads the first alert page.
     */
    public RefreshManager.Refreshable eventListener = () -> reloadFirstPage();



    private void reloadFirstPage() {
        refreshing = true;
        pageIndex = 1;
        // Falls back to "1000", the event type that initData gives to emptyEventType, when no type
        // has been picked yet.
        loadAlertMsgs(viewModel.selectedEventType == null ? "1000" : viewModel.selectedEventType.getEvent_type());
    }


    public final void initAlertList() {
        // The click lambda receives the adapter position, which openAlarmDetail uses to look up
        // the tapped record.
        alertAdapter = new AlertMsgAdapter(getContext(), i -> {
            openAlarmDetail(i);
        });

        binding.rvAlertMsg.setAdapter(alertAdapter);
        binding.rvAlertMsg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        binding.refreshAlertMsg.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                pageIndex = 1;
                loadAlertMsgs(viewModel.selectedEventType == null ? "1000" : viewModel.selectedEventType.getEvent_type());
            }
        });
        // A load-more does not reset pageIndex, so it requests the page after the last one that
        // loaded successfully.
        binding.refreshAlertMsg.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                refreshing = false;
                loadAlertMsgs(viewModel.selectedEventType == null ? "1000" : viewModel.selectedEventType.getEvent_type());
            }
        });
        binding.refreshAlertMsg.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }
    public final void initInviteList() {
        inviteAdapter = new InviteMsgAdapter(getContext(), i -> {
            openInviteDetail(i);
        });

        binding.rvInviteMsg.setAdapter(inviteAdapter);
        binding.rvInviteMsg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Pull-down resets viewModel.page to 1, so onInviteMsgsChanged replaces the invite list
        // instead of appending to it.
        binding.refreshInviteMsg.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                inviteRefreshing = true;
                viewModel.page = 1;
                requestMsgList();
            }
        });
        binding.refreshInviteMsg.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                inviteRefreshing = false;
                requestMsgList();
            }
        });
        binding.refreshInviteMsg.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }
    public final void initOther() {




    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used by openInviteDetail, so the invite list reloads from
        // its first page when the detail screen returns RESULT_OK.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                inviteRefreshing = true;
                viewModel.page = 1;
                requestMsgList();
            }
        }
    }

    /**
     * Static so that it can be passed as a callback to deleteMessages; a result of 1 means success
     * and any other value shows the failure toast.
     */
    public static void showDeleteResult(int num) {
        if (num == 1) {
            ToastUtils.show("删除消息成功！");
        } else {
            ToastUtils.show("删除消息失败，请稍后再试！");
        }
    }



    /**
     * Shows the alert spinner at once; the message loads start only after event types arrive,
     * through onInitialLoad.
     */
    public final void startRefresh() {
        binding.refreshAlertMsg.setRefreshing(true);
        viewModel.loadEventTypes(this::onInitialLoad);
    }

    private void onInitialLoad(int result) {
        // Starts with the all-types code "1000" and does not check the event-type result, so both
        // lists load whether or not the types arrived.
        loadAlertMsgs("1000");
        requestMsgList();
    }

    /**
     * Builds a query for 20 records of page pageIndex, limited to the startTime–endTime range and
     * the given event type, for the current organisation. The adapter is not filled here; it is
     * filled by onAlertMsgsChanged when recordListLiveData fires.
     */
    public final void loadAlertMsgs(String eventType) {
        LogUtils.logInfo(tag, "aideh getAlertMsgForType  begin=" + startTime + ",end=" + endTime);
        OrgMsgRecordPara para = new OrgMsgRecordPara();
        para.setPage_size(20);
        para.setIndex(pageIndex);
        para.setStart_time(startTime);
        para.setEnd_time(endTime);
        para.setEvent_id(eventType);
        para.setSource("");
        para.setOrg_id(viewModel.orgBean.getOrg_id());
        viewModel.loadRecords(para, this::onAlertMsgLoaded);
    }

    private void onAlertMsgLoaded(int result) {
        // Stops the indicator that started this load, chosen by the refreshing flag.
        if (refreshing) {
            binding.refreshAlertMsg.setRefreshing(false);
        } else {
            binding.refreshAlertMsg.setLoading(false);
        }
        if (result == 1) {
            // Example: a refresh asks for page 1; on success pageIndex becomes 2, so the next
            // pull-up asks for page 2.
            pageIndex++;
            LogUtils.logInfo(tag, "aidem getAlertMsgForType end,size=" + viewModel.recordList.size());
        }
    }
    public final void requestMsgList() {
        viewModel.loadMsgList(this::onInviteMsgLoaded);
    }

    private void onInviteMsgLoaded(int result) {
        if (inviteRefreshing) {
            binding.refreshInviteMsg.setRefreshing(false);
        } else {
            binding.refreshInviteMsg.setLoading(false);
        }

        if (result == 1) {
            viewModel.page++;
        }
    }

    private void openInviteDetail(int position) {
        // The chosen message reaches the detail screen through the MessageManager singleton, not
        // through intent extras.
        MessageManager.getInstance().msgInfo = inviteAdapter.getMessages().get(position);
        Intent intent = new Intent(context, InviteMessageDetailActivity.class);
        startActivityForResult(intent, 1);
    }

    private void openAlarmDetail(int position) {
        MessageManager.getInstance().msgRecord = alertAdapter.getMessages().get(position);
        Intent intent = new Intent(context, AlarmEventDetailActivity.class);
        startActivity(intent);
    }


    /**
     * Rebuilds the popup and both adapters on every call. Base and advanced types each fill a
     * three-column grid, and the "all" button is labelled from emptyEventType.
     */
    public void initTypePopup() {
        View conentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_msg_sel_type, null, false);
        typePopup = new PopupWindow();
        typePopup.setContentView(conentView);
        typePopup.setFocusable(true);
        typePopup.setOutsideTouchable(true);
        typePopup.setAnimationStyle(R.anim.quick_window_enter);
        typePopup.setTouchable(true);
        /* 设置弹出窗口特征 */
        typePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景透明
        typePopup.setBackgroundDrawable(new ColorDrawable());
        eventTypeAdapter = new MsgTypeAdapter(getContext(), viewModel.baseEventTypes, this::selectEventType);
        RecyclerView rvBaseEventTypes = conentView.findViewById(R.id.rv_msg_type_base);
        rvBaseEventTypes.setAdapter(eventTypeAdapter);
        rvBaseEventTypes.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        eventTypeAdapter.setEventTypes(viewModel.baseEventTypes);
        allTypeButton = conentView.findViewById(R.id.btn_msg_type_all_icon);
        allTypeButton.setViewText(viewModel.emptyEventType.event_name);
        allTypeButton.setOnClickListener(this::selectAllTypes);
        highTypeAdapter = new MsgTypeAdapter(getContext(), viewModel.advancedEventTypes, this::selectHighType);
        RecyclerView rvAdvancedEventTypes = conentView.findViewById(R.id.rv_msg_type_high);
        rvAdvancedEventTypes.setAdapter(highTypeAdapter);
        rvAdvancedEventTypes.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        highTypeAdapter.setEventTypes(viewModel.advancedEventTypes);

    }
    public TypeButtonView allTypeButton;

    /**
     * Posting emptyEventType sends onEventTypeChanged to reload alerts with code "1000";
     * selectedIndex 0 marks "all" for syncTypeSelection.
     */
    private void selectAllTypes(View v) {
        viewModel.selectedEventTypeLiveData.postValue(viewModel.emptyEventType);
        typePopup.dismiss();
        viewModel.selectedIndex = 0;
    }

    private void selectEventType(int position) {
        typePopup.dismiss();
        viewModel.selectedEventTypeLiveData.postValue(viewModel.baseEventTypes.get(position));
        // selectedIndex encodes the chosen list and position. Example: base position 2 is stored
        // as 102 and advanced position 2 as 202. Decoding stays unambiguous only while the base
        // list has fewer than 100 entries.
        viewModel.selectedIndex = 100 + position;

    }

    private void selectHighType(int position) {
        typePopup.dismiss();
        viewModel.selectedEventTypeLiveData.postValue(viewModel.advancedEventTypes.get(position));
        viewModel.selectedIndex = 200 + position;
    }




    //消息显示页面初始化
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_msg_main;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<MsgMainModel> getViewModelClass() {
        return MsgMainModel.class;
    }


    @Override
    public void initView() {
        super.initView();
        // Observers are attached before initData posts tab 0 and starts loading, so the first
        // results and the first tab selection are seen.
        observeViewModel();

        binding.viewDelete.setOnClickListener(this);
        binding.viewSetting.setOnClickListener(this);
        tabViews = new LineTextView[]{
                binding.tabAlertMsg,
                binding.tabInviteMsg,
                binding.tabSystemMsg
        };
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(this);
        }
        binding.layoutOrg.setOnClickListener(this);
        binding.layoutDate.setOnClickListener(this);
        binding.layoutType.setOnClickListener(this);

        // Starts in the "all types" state that syncTypeSelection recognises.
        viewModel.selectedIndex = 0;
        RefreshManager.getInstance().addListener(eventListener);
        initData();
    }


    public void setListener(TitleBarCallback listener) {
        this.listener = listener;
    }

    public final void observeViewModel() {
        // Each observer is tied to the fragment's lifecycle, so the callbacks stop when the
        // fragment is destroyed.
        viewModel.recordListLiveData.observe(this, this::onAlertMsgsChanged);
        viewModel.msgListLiveData.observe(this, this::onInviteMsgsChanged);
        //修改tab
        viewModel.countLiveData.observe(this, this::onTabChanged);
        viewModel.selectedEventTypeLiveData.observe(this, this::onEventTypeChanged);
    }

    /**
     * Ignores null. On refresh it replaces the adapter contents; on load-more it appends. If
     * recordList is null during load-more, it undoes the pageIndex step taken after a successful
     * load.
     */
    private void onAlertMsgsChanged(ArrayList<MsgRecordBean> list) {
        if (list != null) {
            if (refreshing) {
                alertAdapter.setMessages(viewModel.recordList);
            } else {
                if (viewModel.recordList != null) {
                    alertAdapter.addMessages(viewModel.recordList);
                } else {
                    pageIndex--;
                }
            }
        }
    }

    public InviteMsgAdapter inviteAdapter;

    /**
     * Mirrors onAlertMsgsChanged for the invite list, using inviteRefreshing and viewModel.page.
     */
    private void onInviteMsgsChanged(ArrayList<MsgInfo> list) {
        if (list != null) {
            if (inviteRefreshing) {
                inviteAdapter.setMessages(viewModel.msgList);
            } else {
                if (viewModel.msgList != null) {
                    inviteAdapter.addMessages(viewModel.msgList);
                } else {
                    viewModel.page--;
                }
            }
        }
    }


    /**
     * A single posted index keeps the stored position, the highlighted tab and the visible content
     * layout in step.
     */
    private void onTabChanged(Integer integer) {
        viewModel.selectedPosition = integer;
        selectTab(integer);
        switchContentView(integer);
    }

    /**
     * Any new type, the same one included, resets paging and reloads alerts from the first page,
     * then shows the type's name on the filter label.
     */
    private void onEventTypeChanged(EventTypeBean eventType) {
        if (eventType != null) {
            viewModel.selectedEventType = eventType;
            pageIndex = 1;
            refreshing = true;
            loadAlertMsgs(eventType.event_type);
            binding.tvEventType.setText(eventType.getEvent_name());
        }
    }

    public final void deleteSelected() {
        // Deleting works only while the invite tab (position 1) is shown; on other tabs the button
        // does nothing.
        if (viewModel.selectedPosition == 1) {
            viewModel.deleteMessages(MsgMainFragment::showDeleteResult);
        }
    }

    @Override
    public void initData() {
        LogUtils.logInfo(tag, "aideo initShow");
        getArguments();
        if (listener != null) {
            listener.setHeaderTransparent(false);
            listener.setTitleText("消息中心");
        }
        //告警消息
        binding.tabAlertMsg.setTextViewText("告警消息");
		//邀请信息
        binding.tabInviteMsg.setTextViewText("邀请消息");
        //系统消息
        binding.tabSystemMsg.setTextViewText("系统消息");
        // Requires DeviceManager to have a current organisation; its id is also sent with every
        // alert query.
        viewModel.orgBean = DeviceManager.getInstance().currentOrg;
        binding.tvOrgName.setText(viewModel.orgBean.getName());

        initAlertList();
        initInviteList();
        initOther();

        // postValue delivers later on the main thread, so tab 0 is applied after initData returns.
        viewModel.countLiveData.postValue(0);
        // emptyEventType must hold "1000" before any "all types" selection is posted or the popup
        // label is built.
        viewModel.emptyEventType.setEvent_name("全部类型");
        viewModel.emptyEventType.setEvent_type("1000");
        startRefresh();
		initTimeNow();
    }

    public final void selectTab(int index) {
        // Does nothing when the tabs are not built yet or the index is past the last tab.
        if (tabViews == null || index >= tabViews.length) return;
        for (int i = 0; i < tabViews.length; i++) {
            if (tabViews[i].getSelectedState()) {
                tabViews[i].setSelected(false);
            }
        }
        tabViews[index].setSelected(true);
    }

    public void showTypePopup(View view) {

        // The popup is built fresh before its selection state is restored from selectedIndex.
        initTypePopup();
        syncTypeSelection();
        eventTypeAdapter.setEventTypes(viewModel.baseEventTypes);
        highTypeAdapter.setEventTypes(viewModel.advancedEventTypes);
        // Converts 80dp and 10dp to pixels so the popup opens shifted left of and just below the
        // anchor.
        int mLate = ScreenUtils.dp2px(getContext(), 80);
        int mVerticalPosTop = ScreenUtils.dp2px(getContext(), 10);
        typePopup.showAsDropDown(view, -mLate, mVerticalPosTop);
    }

    //同步消息类型选择
    public final void syncTypeSelection() {

        // Decodes selectedIndex: 100–199 picks a base type and 200 or more an advanced type, with
        // -1 clearing the other grid. Example: 202 highlights advanced position 2.
        if (viewModel.selectedIndex < 200 && viewModel.selectedIndex >= 100) {
            eventTypeAdapter.setSelectedIndex(viewModel.selectedIndex - 100);
            highTypeAdapter.setSelectedIndex(-1);
            allTypeButton.setSelected(false);
        } else if (viewModel.selectedIndex >= 200) {
            eventTypeAdapter.setSelectedIndex(-1);
            highTypeAdapter.setSelectedIndex(viewModel.selectedIndex - 200);
            allTypeButton.setSelected(false);
        } else if (viewModel.selectedIndex == 0) {
            if (allTypeButton != null) {
                allTypeButton.setSelected(true);
            }
            eventTypeAdapter.setSelectedIndex(-1);
            highTypeAdapter.setSelectedIndex(-1);
        }
    }

    @Override
    public void onClick(View View) {
        // Clicks on the same view id that come too quickly are dropped by ClickThrottle.
        if (ClickThrottle.isThrottledFor(View.getId())) return;
        if (View == binding.viewDelete) {
            deleteSelected();
        } else if (View == binding.viewSetting) {
            //跳转到消息设置
            ARouter.getInstance()
                    .build("/message/setting")
                    .navigation();
        } else if (View == binding.layoutOrg) {
            //不做处理
        } else if (View == binding.layoutDate) {
            showDatePicker();
        } else if (View == binding.layoutType) {
            showTypePopup(View);//弹出类型框
        } else {
            // Any other clicked view is matched against the tabs, and its index is posted so that
            // onTabChanged switches the content.
            for (int i = 0; i < tabViews.length; i++) {
                if (tabViews[i] == View) viewModel.countLiveData.postValue(i);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RefreshManager.getInstance().removeListener(eventListener);
    }

    public long startTime = DateFormatter.getTodayTime(0, 0, 0);
    /**
     * Both bounds start as today, matching the date label that initTimeNow writes.
     */
    public long endTime = DateFormatter.getTodayTime(23, 59, 60);
    public DatePickerDialog datePickerDialog;
    public DatePicker datePicker;

    //选择日期
    public final void showDatePicker() {
        // The dialog is created once; later calls reuse it and only refresh its limit and date.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {

                LogUtils.logInfo(tag, "aidem  showSellectTime,month：" + monthOfYear + ",day=" + dayOfMonth);
                // Replaces the query window with the picked day and reloads alerts from page 1
                // under the current type filter.
                startTime = DateFormatter.getTime(year, monthOfYear, dayOfMonth, 0, 0, 0);
                endTime = DateFormatter.getTime(year, monthOfYear, dayOfMonth, 23, 59, 60);
                pageIndex = 1;
                refreshing = true;
                loadAlertMsgs(viewModel.selectedEventType == null ? "1000" : viewModel.selectedEventType.getEvent_type());
                // The picked year, zero-based month and day are kept in these view-model fields,
                // which seed the dialog and updateDate on the next opening.
                viewModel.loadedCount = year;//上次选中的时间或者当前时间。同下
                viewModel.totalCount = monthOfYear;
                viewModel.errorCount = dayOfMonth;
                // The month is zero-based and the int addition happens before string
                // concatenation, so March (month 2) shows as "3月".
                binding.tvDate.setText(viewModel.totalCount + 1 + "月" + viewModel.errorCount + "日");

            }, viewModel.loadedCount, viewModel.totalCount, viewModel.errorCount);
            datePicker = datePickerDialog.getDatePicker();
        }
        // Days after the current time cannot be picked.
        datePicker.setMaxDate(System.currentTimeMillis());//设置系统时间为时间上限
        datePicker.updateDate(viewModel.loadedCount, viewModel.totalCount, viewModel.errorCount);
        datePickerDialog.show();
    }

    /**
     * Positions outside 0–2 change no visibility.
     */
    public final void switchContentView(int position) {
        if (position == 0) {
            binding.layoutAlertMsg.setVisibility(View.VISIBLE);
            binding.layoutInviteMsg.setVisibility(View.GONE);
            binding.layoutSystemMsg.setVisibility(View.GONE);
        } else if (position == 1) {
            binding.layoutAlertMsg.setVisibility(View.GONE);
            binding.layoutInviteMsg.setVisibility(View.VISIBLE);
            binding.layoutSystemMsg.setVisibility(View.GONE);
        } else if (position == 2) {
            binding.layoutAlertMsg.setVisibility(View.GONE);
            binding.layoutInviteMsg.setVisibility(View.GONE);
            binding.layoutSystemMsg.setVisibility(View.VISIBLE);
        }
    }

    //初始化到当日日期
    public final void initTimeNow() {
        Calendar now = Calendar.getInstance();
        // The date label and picker seed use the GMT+8 calendar day rather than the device's
        // default time zone.
        now.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        now.setTime(new Date());
        viewModel.loadedCount = now.get(Calendar.YEAR);//上次选中的时间或者当前时间
        viewModel.totalCount = now.get(Calendar.MONTH);
        viewModel.errorCount = now.get(Calendar.DAY_OF_MONTH);
        binding.tvDate.setText(viewModel.totalCount + 1 + "月" + viewModel.errorCount + "日");
    }
}
