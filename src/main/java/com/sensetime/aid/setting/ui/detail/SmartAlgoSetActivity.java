/*
 * Loads, shows and edits one detection algorithm's settings for a camera, then saves them. With a
 * serialized algorithm entry in the intent, it builds a single-device list from the current device
 * and requests that device's detail at once. Without one, it first loads devices for the service
 * type, picks the first, and then requests the detail. Results arrive through observed view-model
 * values: devices lead to a detail request, and the detail fills every row through
 * refreshAllViews. Every edit writes straight into algoSetDetail, and saving sends its data; only
 * the person picker saves immediately.
 */
package com.sensetime.aid.setting.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivitySmartAlgoSetBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.setting.RequestAlgoSetDetailBean;
import com.sensetime.aid.library.bean.setting.ResponseAlgoSetDetailBean;
import com.sensetime.aid.library.bean.setting.ResponseAlgosBean;
import com.sensetime.aid.library.bean.setting.ResponseDevicesBean;
import com.sensetime.aid.library.bean.setting.ResponseMoreAlgoBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.setting.dialog.AlarmTimeDialog;
import com.sensetime.aid.setting.dialog.CoolDownTimeDialog;
import com.sensetime.aid.setting.dialog.DeviceSleepSettingTimeDialog;
import com.sensetime.aid.setting.ui.RoiSettingActivity;
import com.sensetime.aid.setting.ui.adapter.ViewPagerAdapter;
import com.sensetime.aid.thirdview.SettingThreeTextItem;

import app.setting.SmartAlgoSetAlgoListener;
import app.setting.SmartAlgoSetItemListener;
import app.setting.SmartAlgoSetListListener;
import app.setting.SmartAlgoSetThreeItemListener;
import app.setting.SmartAlgoSetThreeItemResetListener;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.List;

import app.util2.JsonUtils;

import toast.ToastUtils;

import device.DeviceManager;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * ARouter path used to open this screen; the extras read in onCreate must be supplied by whoever
 * navigates here.
 */
@Route(path = "/device/set/detail")
public class SmartAlgoSetActivity extends BaseActivity<ActivitySmartAlgoSetBinding, SmartAlgoSetViewModel> {

    /**
     * Created once, on the first detail load; while it is null, refreshAllViews still has to build
     * the device carousel.
     */
    public ViewPagerAdapter viewPagerAdapter;


    /**
     * Only compared with "i_cloud" in initData to decide which request field receives the
     * algorithm id.
     */
    public String smartType;
    /**
     * When non-null, the screen takes the single current-device path; when null, it uses
     * serviceType, algoType and serviceName instead.
     */
    public ResponseMoreAlgoBean.Datadata.Listdata algoData;


    public int serviceType;
    /**
     * Parsed with Integer.parseInt when devices arrive, so on the device-list path it must hold a
     * numeric string.
     */
    public String algoType;
    public String serviceName;

    /**
     * One request object is reused for every detail load; carousel snaps only replace its device
     * id before reloading.
     */
    public RequestAlgoSetDetailBean algoSetRequest;
    /**
     * Null until the first successful detail load, and the setup and edit methods dereference it
     * freely. Edits mutate it in place, so unsaved changes survive until a reload replaces it.
     */
    public ResponseAlgoSetDetailBean algoSetDetail;

    /**
     * Each dialog is built on first use and reused afterwards, with its initial time reset before
     * every show.
     */
    public DeviceSleepSettingTimeDialog startTimeDialog;
    public DeviceSleepSettingTimeDialog endTimeDialog;

    /**
     * Cached copies of the schedule, used to skip confirmations that did not change the time.
     */
    public int startHour, startMinute;
    public int endHour, endMinute;
    /**
     * Request codes that let onActivityResult tell a person-picker result from an ROI result.
     */
    public final int PERSON_REQUEST_CODE = 1;
    public final int ROI_REQUEST_CODE = 2;

    /**
     * Assigned only on the device-list path or by a carousel snap; on the single-device path it
     * stays null.
     */
    public ResponseDevicesBean.Datadata.DeviceListdata selectedDevice;
    public List<ResponseDevicesBean.Datadata.DeviceListdata> deviceList = new ArrayList<>();
    /**
     * -1 means no snap has happened yet, so the first idle snap at any position, including 0,
     * triggers a reload.
     */
    public int selectedDevicePosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBarWhite(this);
        // The extras must be read before initData, because it branches on algoData and uses the
        // other values.
        smartType = getIntent().getStringExtra("i_smart_type");
        algoData = (ResponseMoreAlgoBean.Datadata.Listdata) getIntent().getSerializableExtra("smart_algo_data");
        serviceType = getIntent().getIntExtra("service_type", 0);
        algoType = getIntent().getStringExtra("algo_type");
        serviceName = getIntent().getStringExtra("service_name");
        initData();
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvSave.setOnClickListener(this::onSaveClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        new StringBuilder().append(algoData == null).append("");
    }

    //region 初始化流程

    /**
     * 初始化入口，根据 algoData 是否存在，决定走是设备详情还是列表流程
     */
    public final void initData() {
        // The single-device path copies alias, serial number and id from DeviceManager's current
        // device into a one-entry device list, then requests that device's detail.
        if (algoData != null) {
            binding.tvTitle.setText(algoData.getCmind_name());
            ResponseDevicesBean.Datadata.DeviceListdata deviceListdata = new ResponseDevicesBean.Datadata.DeviceListdata();
            deviceListdata.setDevice_name(DeviceManager.getInstance().currentDevice.alias_name);
            deviceListdata.setProduct_code(DeviceManager.getInstance().currentDevice.device_sn);
            deviceListdata.setDevice_id(DeviceManager.getInstance().currentDevice.device_id);
            deviceList.clear();
            deviceList.add(deviceListdata);
            algoSetRequest = new RequestAlgoSetDetailBean();
            // smartType must be non-null here. For "i_cloud" the algorithm id goes into algo_type
            // with service_type 0; otherwise it goes into service_type with algo_type 0.
            if (smartType.equals("i_cloud")) {
                algoSetRequest.setAlgo_type(algoData.getCmind_id());
                algoSetRequest.setService_type(0);
            } else {
                algoSetRequest.setAlgo_type(0);
                algoSetRequest.setService_type(algoData.getCmind_id());
            }
            algoSetRequest.setDevice_id(deviceListdata.getDevice_id());
            showLoading();
            viewModel.loadAlgoSetDetail(algoSetRequest);
        } else {
            binding.tvTitle.setText(serviceName);
            showLoading();
            viewModel.loadDevicesByType(serviceType, algoType);
        }

        // The observers are registered after the load calls and still get those results, because
        // LiveData delivers the latest value once the activity is started.
        viewModel.devicesResult.observe(this, this::onDevicesLoaded);

        viewModel.algoSetDetailResult.observe(this, this::onAlgoDetailLoaded);

        viewModel.errorResult.observe(this, this::onError);

        viewModel.baseResult.observe(this, this::onSaveResult);
    }

    /**
     * 设备列表返回后的处理
     */
    private void onDevicesLoaded(ResponseDevicesBean bean) {

        if (bean == null || bean.getData() == null) return;

        // The devices reply yields the device list; the first entry becomes the selection, and its
        // detail is then requested with the service and algorithm type from the intent.
        List<ResponseDevicesBean.Datadata.DeviceListdata> devices = bean.getData().getDevice_list();

        // An empty list hides the loader and requests no detail, so no settings rows are ever
        // filled.
        if (devices == null || devices.size() == 0) {
            dismissLoading();
            return;
        }

        deviceList.clear();
        deviceList.addAll(devices);
        selectedDevice = devices.get(0);

        algoSetRequest = new RequestAlgoSetDetailBean();
        // Throws NumberFormatException if algoType is null or not a number.
        algoSetRequest.setAlgo_type(Integer.parseInt(algoType));
        algoSetRequest.setService_type(serviceType);
        algoSetRequest.setDevice_id(selectedDevice.getDevice_id());
        showLoading();
        viewModel.loadAlgoSetDetail(algoSetRequest);
    }

    private void onAlgoDetailLoaded(ResponseAlgoSetDetailBean bean) {
        dismissLoading();
        if (bean == null) return;

        // A non-zero code shows the server message and keeps the previously loaded detail.
        if (bean.code != 0) {
            ToastUtils.showMessage(bean.getMsg());
            return;
        }
        algoSetDetail = bean;
        refreshAllViews();
    }

    // 处理错误
    private void onError(Throwable throwable) {
        dismissLoading();
        // 处理错误
        ToastUtils.showError(throwable);
    }

    private void onSaveResult(BaseResponse response) {
        dismissLoading();
        if (response == null) return;

        // On success the current edited detail is posted back to algoSetDetailResult, so
        // onAlgoDetailLoaded runs again and redraws every row from it. For example, a newly saved
        // person list updates the count shown in setupPeople.
        if (response.getCode() == 0) {
            ToastUtils.showMessage("设置成功");
            viewModel.algoSetDetailResult.postValue(algoSetDetail);
        } else {
            ToastUtils.showMessage(response.getMsg());
        }
    }


    /**
     * 根据详情数据刷新所有设置项
     */
    public final void refreshAllViews() {
        if (algoSetDetail == null) return;
        // The carousel is built once; later reloads for other devices only refresh the settings
        // rows.
        if (viewPagerAdapter == null) setupDeviceList();
        setupServiceSwitch();
        setupPeople();
        setupRoi();
        setupStartTime();
        setupEndTime();
        setupWeekDays();
        setupAlarmInterval();
        setupCooldown();
        setupNotification();
        setupSensitivity();

    }

    //endregion

    //region 各模块初始化

    /**
     * 初始化服务开关，设置开关信息
     */
    public final void setupServiceSwitch() {
        // 初始化开关是否选中

        binding.serviceOpenOrClose.setLeftText("服务开关");
        binding.serviceOpenOrClose.setRightText("服务开通后自动打开，服务监时被关闭，服务有效期不会延长。");
        // Status 1 means on; onServiceToggled writes 1 for on and 2 for off.
        binding.serviceOpenOrClose.setChecked2(algoSetDetail.getData().getGeneral_algo().getStatus() == 1);
        binding.serviceOpenOrClose.setListener(this::onServiceToggled);
    }


    /**
     * 初始化人员管理
     */
    public final void setupPeople() {
        // An empty left label marks the first call; the label, title and listener are set up once,
        // and later refreshes only update the count.
        if (TextUtils.isEmpty(binding.personManager.getLeftText().toString())) {
            binding.personManager.setLeftText("人员管理");
            binding.personManager.setTitle("添加到人员管理中的人员，不会触发视频录制和上报告警事件。");
            binding.personManager.setFootLineVisible(true);
            binding.personManager.setListener(new SmartAlgoSetThreeItemListener(this));
        }

        List<ResponseAlgoSetDetailBean.Datadata.GeneralAlgodata.RelPersonData> personList = algoSetDetail.getData().getGeneral_algo().getRel_person_list();
        // A null list counts as zero. For example, 3 persons show "3人" in grey, and 0 shows "未设置"
        // in red with a dot.
        int personCount = personList == null ? 0 : personList.size();
        boolean hasPersons = personCount != 0;


        binding.personManager.setRightText(hasPersons ? personCount + "人" : "未设置");
        binding.personManager.setRightTextColor(hasPersons ? R.color.color999999 : R.color.colorFA584D);
        binding.personManager.setRightTextDot(!hasPersons);

        int displayMember = algoSetDetail.getData().getDisplay_rule().getDisplay_member();
        // Only display_member 1 shows the row; any other value hides it.
        if (displayMember == 1) {
            binding.personManager.setVisibility(View.VISIBLE);
        } else {
            binding.personManager.setVisibility(View.GONE);

        }
    }

    /**
     * 初始化检测区域，设置ROI
     */
    public final void setupRoi() {
        binding.checkArea.setLeftText("检测区域");
        binding.checkArea.setTitle("设置摄像头重点关注区域，当有人或动物进入该区域，开始录制视频并上报告警事件。");
        refreshRoiStatus();
        binding.checkArea.setListener(new SmartAlgoSetThreeItemResetListener(this));
        int displayRoi = algoSetDetail.getData().getDisplay_rule().getDisplay_roi();
        // Unlike the other rows, this one hides only for display_roi 3 and shows for every other
        // value.
        if (displayRoi == 3) {
            binding.checkArea.setVisibility(View.GONE);
        } else {
            binding.checkArea.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 初始化开始时间
     */
    public final void setupStartTime() {
        startHour = algoSetDetail.getData().getGeneral_algo().getDay().getStart_hour();
        startMinute = algoSetDetail.getData().getGeneral_algo().getDay().getStart_min();
        // Pads single digits, so 9 and 5 show as "09:05" and 14 and 30 as "14:30".
        binding.startTime.setRightText((startHour < 10 ? "0" + startHour : startHour) + ":" + (startMinute < 10 ? "0" + startMinute : startMinute));
        binding.startTime.setListener(new SmartAlgoSetItemListener(this));
    }

    public final void setupEndTime() {
        endHour = algoSetDetail.getData().getGeneral_algo().getDay().getEnd_hour();
        endMinute = algoSetDetail.getData().getGeneral_algo().getDay().getEnd_min();
        binding.endTime.setRightText((endHour < 10 ? ("0" + endHour) : endHour) + ":" + (endMinute < 10 ? ("0" + endMinute) : endMinute));
        binding.endTime.setListener(new SmartAlgoSetAlgoListener(this));
    }

    /**
     * 初始化工作日，周天到周六，已选中状态置为true
     */
    public final void setupWeekDays() {
        // Each of the first seven characters is a 0/1 flag from Sunday to Saturday. For example,
        // "0111110" checks Monday to Friday. A shorter string or a non-digit character throws
        // here.
        String week = algoSetDetail.getData().getGeneral_algo().getWeek();
        binding.sunday.setChecked(Integer.valueOf(week.substring(0, 1)) == 1);
        binding.monday.setChecked(Integer.valueOf(week.substring(1, 2)) == 1);
        binding.tuesday.setChecked(Integer.valueOf(week.substring(2, 3)) == 1);
        binding.wednesday.setChecked(Integer.valueOf(week.substring(3, 4)) == 1);
        binding.thursday.setChecked(Integer.valueOf(week.substring(4, 5)) == 1);
        binding.friday.setChecked(Integer.valueOf(week.substring(5, 6)) == 1);
        binding.saturday.setChecked(Integer.valueOf(week.substring(6, 7)) == 1);
        // The listeners are attached after the boxes are set, so the first fill writes nothing
        // back. On later refreshes the old listeners fire during setChecked, but the last write
        // still reflects all seven boxes.
        bindWeekCheckBox(binding.sunday);
        bindWeekCheckBox(binding.monday);
        bindWeekCheckBox(binding.tuesday);
        bindWeekCheckBox(binding.wednesday);
        bindWeekCheckBox(binding.thursday);
        bindWeekCheckBox(binding.friday);
        bindWeekCheckBox(binding.saturday);
    }

    /**
     * 设置触发告警时长
     */
    public final void setupAlarmInterval() {
        binding.alarmTime.setLeftText("触发告警时长");
        binding.alarmTime.setRightText(algoSetDetail.getData().getGeneral_algo().getAlarm_interval() + "秒");
        binding.alarmTime.setRightTextDot(false);
        binding.alarmTime.setTitle("指时间发生多久后，开始录制视频并上报告警事件");
        int displayAlarmInterval = algoSetDetail.getData().getDisplay_rule().getDisplay_alarm_interval();
        List<Integer> alarmIntervalOption = algoSetDetail.getData().getDisplay_rule().getAlarm_interval_option();
        // Only display_alarm_interval 1 shows the row; the options list goes to the listener
        // whether the row is visible or not.
        if (displayAlarmInterval == 1) {
            binding.alarmTime.setVisibility(View.VISIBLE);
        } else {
            binding.alarmTime.setVisibility(View.GONE);
        }
        binding.alarmTime.setListener(new SmartAlgoSetListListener(this, alarmIntervalOption));

    }

    /**
     * 设置冷却时长
     */
    public final void setupCooldown() {
        binding.coolDownTime.setLeftText("冷却时长");
        binding.coolDownTime.setRightText(algoSetDetail.getData().getGeneral_algo().getCooldown_duration() + "秒");
        binding.coolDownTime.setRightTextDot(false);
        binding.coolDownTime.setTitle("指时间发生多久后，开始录制视频并上报告警事件");
        // Visibility and choices for the cooldown row come from the display rule, just as they do
        // for the alarm-interval row.
        int displayCooldownDuration = algoSetDetail.getData().getDisplay_rule().getDisplay_cooldown_duration();
        List<Integer> cooldownOptions = algoSetDetail.getData().getDisplay_rule().getCooldown_duration_option();
        if (displayCooldownDuration == 1) {
            binding.coolDownTime.setVisibility(View.VISIBLE);
        } else {
            binding.coolDownTime.setVisibility(View.GONE);
        }
        binding.coolDownTime.setListener(new SettingThreeTextItem.SettingThreeTextItemListener() {

            @Override
            public void onActivate() {
                // Without server options, tapping the row does nothing.
                if (cooldownOptions == null || cooldownOptions.size() == 0)
                    return;
                CoolDownTimeDialog alarmTimeDialog = new CoolDownTimeDialog(getActivityContext(), cooldownOptions);
                alarmTimeDialog.setListener(this::setCooldownDuration);
                alarmTimeDialog.show();
            }

            @Override
            public void onDeactivate() {
            }

            // Updates only the label and the in-memory detail; the server sees the change only
            // when the user saves.
            private void setCooldownDuration(int num) {
                binding.coolDownTime.setRightText(num + "秒");
                algoSetDetail.getData().getGeneral_algo().setCooldown_duration(num);

            }
        });
    }

    /**
     * 设置消息推送
     */
    public final void setupNotification() {
        binding.messageNotify.setLeftText("消息通知");
        binding.messageNotify.setRightText("开启后，该摄像头将按设置条件发送告警通知");
    }

    /**
     * 设置检测灵敏度
     */
    public final void setupSensitivity() {
        // Levels 1, 2 and 3 map to progress 0, 50 and 100; any other value leaves the seek bar
        // where it was.
        int sensitivity = algoSetDetail.getData().getGeneral_algo().getSensitivity();
        if (sensitivity == 1) {
            binding.seekBar.setProgress(0);
        } else if (sensitivity == 2) {
            binding.seekBar.setProgress(50);
        } else if (sensitivity == 3) {
            binding.seekBar.setProgress(100);

        }
        binding.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {

            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // The stored level changes only when a drag ends, not while seeking.
                int progress = seekBar.getProgress();
                // Progress maps back to the three levels: 0–25 gives 1, 26–74 gives 2, and 75–100
                // gives 3. For example, progress 60 stores 2.
                if (progress <= 25) {
                    String s = progress + "";
                    algoSetDetail.getData().getGeneral_algo().setSensitivity(1);
                } else if (progress > 25 && progress < 75) {
                    String s = progress + "";
                    algoSetDetail.getData().getGeneral_algo().setSensitivity(2);

                } else if (progress >= 75 && progress <= 100) {
                    String s = progress + "";
                    algoSetDetail.getData().getGeneral_algo().setSensitivity(3);

                }
            }
        });
        int displaySensitivityOption = algoSetDetail.getData().getDisplay_rule().getDisplay_sensitivity_option();
        // Only display_sensitivity_option 1 shows the slider container.
        if (displaySensitivityOption == 1) {
            binding.rlSeekBarContainer.setVisibility(View.VISIBLE);
        } else {
            binding.rlSeekBarContainer.setVisibility(View.GONE);

        }
    }

    public final void setupDeviceList() {
        // The adapter shares deviceList, which holds one entry on the single-device path and the
        // server list otherwise.
        viewPagerAdapter = new ViewPagerAdapter(R.layout.smart_algo_device_view_pager_item, deviceList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(viewPagerAdapter);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The selection is decided only when scrolling stops: the snapped item's position
                // picks the device, and a change of position swaps the request's device id and
                // reloads its detail.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    // findSnapView returns null when there is no item to snap to, and in that case
                    // nothing changes.
                    if (layoutManager != null && snapView != null) {
                        int position = layoutManager.getPosition(snapView);
                        if (selectedDevicePosition != position) {
                            selectedDevice = deviceList.get(position);
                            algoSetRequest.setDevice_id(selectedDevice.getDevice_id());
                            selectedDevicePosition = position;
                            viewPagerAdapter.setSelectedPosition(selectedDevicePosition);
                            viewPagerAdapter.notifyDataSetChanged();
                            showLoading();
                            viewModel.loadAlgoSetDetail(algoSetRequest);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // A tap only scrolls; the resulting idle snap in the scroll listener performs the actual
        // selection and reload.
        viewPagerAdapter.setOnItemClickListener(this::onDeviceItemClick);
    }


    //endregion

    //region 每周七天监听

    /**
     * 星期多选按钮监听
     */
    public final void bindWeekCheckBox(CheckBox checkBox) {
        checkBox.setOnCheckedChangeListener(this::onWeekDayChanged);
    }

    private void onWeekDayChanged(CompoundButton buttonView, boolean isChecked) {
        // Any single box change rebuilds the whole seven-character string from all the boxes.
        algoSetDetail.getData().getGeneral_algo().setWeek(buildWeekString());
    }

    /**
     * 拼接周天状态字符
     */
    public final String buildWeekString() {
        // Appends one flag per day from Sunday to Saturday. For example, only Sunday and Saturday
        // checked gives "1000001".
        StringBuilder sb = new StringBuilder();
        if (binding.sunday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.monday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.tuesday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.wednesday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.thursday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.friday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        if (binding.saturday.isChecked()) {
            sb.append("1");
        } else {
            sb.append("0");
        }
        return sb.toString();
    }
    //endregion

    private void onServiceToggled(boolean checked) {
        // Off is stored as 2, not 0, which matches the status test in setupServiceSwitch.
        algoSetDetail.getData().getGeneral_algo().setStatus(checked ? 1 : 2);
    }

    //region 设备列表点击
    private void onDeviceItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (selectedDevicePosition != position) {
            binding.recyclerView.smoothScrollToPosition(position);
        }
    }
    //endregion

    //region 返回按钮监听点击事件
    private void onBackClick(View view) {
        finish();
    }
    //endregion

    //region 保存按钮监听
    private void onSaveClick(View view) {
        // Taps before any detail has loaded are ignored.
        if (algoSetDetail != null) {
            showLoading();
            viewModel.saveAlgoSet(algoSetDetail.getData());
        }
    }
    //endregion

    private void onStartTimeSelected(int hour, int minute, String formattedTime) {

        // Confirming the same time leaves the label and the detail untouched.
        if (startHour == hour && startMinute == minute) {
            return;
        }
        startHour = hour;
        startMinute = minute;
        binding.startTime.setRightText(formattedTime);
        algoSetDetail.getData().getGeneral_algo().getDay().setStart_hour(startHour);
        algoSetDetail.getData().getGeneral_algo().getDay().setStart_min(startMinute);
    }

    public void showStartTimeDialog() {
        // The confirm listener is attached once, when the dialog is created; setInitialTime runs
        // on every show so the picker opens at the latest value.
        if (startTimeDialog == null) {
            startTimeDialog = new DeviceSleepSettingTimeDialog();
            startTimeDialog.setOnConfirmListener(this::onStartTimeSelected);
        }
        startTimeDialog.setInitialTime(startHour, startMinute);
        startTimeDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * The current person list is sent as JSON under "selected_id", and onActivityResult reads the
     * reply back from that same key.
     */
    public void openPeopleSelector() {
        ARouter.getInstance()
                .build("/smart/people_selector")
                .withString("selected_id", JsonUtils.toJson(algoSetDetail.getData().getGeneral_algo().getRel_person_list()))
                .navigation(this, PERSON_REQUEST_CODE);
    }

    private void onEndTimeSelected(int hour, int minute, String formattedTime) {

        if (endHour == hour && endMinute == minute) {
            return;
        }

        endHour = hour;
        endMinute = minute;
        binding.endTime.setRightText(formattedTime);
        algoSetDetail.getData().getGeneral_algo().getDay().setEnd_hour(endHour);
        algoSetDetail.getData().getGeneral_algo().getDay().setEnd_min(endMinute);

    }

    public void showEndTimeDialog() {
        if (endTimeDialog == null) {
            endTimeDialog = new DeviceSleepSettingTimeDialog();
            endTimeDialog.setOnConfirmListener(this::onEndTimeSelected);
        }
        endTimeDialog.setInitialTime(endHour, endMinute);
        endTimeDialog.showDialog(getSupportFragmentManager());
    }


    public void openRoiSettings() {
        ResponseAlgosBean.Datadata.ServiceListdata serviceListdata = new ResponseAlgosBean.Datadata.ServiceListdata();
        // The service name and id come from the algorithm entry when present, otherwise from the
        // intent's service values.
        if (algoData == null) {
            serviceListdata.setService_name(serviceName);
            serviceListdata.setService_type(serviceType);
        } else {
            serviceListdata.setService_name(algoData.getCmind_name());
            serviceListdata.setService_type(algoData.getCmind_id());
        }

        Intent intent = new Intent(this, RoiSettingActivity.class);
        intent.putExtra("smart_type", 2);
        intent.putExtra("more_smart_data", serviceListdata);
        // selectedDevice is only assigned on the device-list path or after a carousel snap, so
        // this extra can be null.
        intent.putExtra("more_device_data", selectedDevice);
        startActivityForResult(intent, ROI_REQUEST_CODE);
    }


    public void showAlarmIntervalDialog(List<Integer> alarmIntervalOption) {
        // With no options the dialog is not shown.
        if (alarmIntervalOption == null || alarmIntervalOption.size() == 0)
            return;
        AlarmTimeDialog alarmTimeDialog = new AlarmTimeDialog(getActivityContext(), alarmIntervalOption);
        alarmTimeDialog.setListener(this::applyAlarmInterval);
        alarmTimeDialog.show();
    }

    private void applyAlarmInterval(int num) {
        binding.alarmTime.setRightText(num + "秒");
        algoSetDetail.getData().getGeneral_algo().setAlarm_interval(num);

    }

    /**
     * 更新ROI状态
     */
    public final void refreshRoiStatus() {
        // Status 1 shows "已设置" in grey; any other value shows "未设置" in red.
        int roiStatus = algoSetDetail.getData().getDisplay_rule().getRoi_conf_status();
        binding.checkArea.setRightText(roiStatus == 1 ? "已设置" : "未设置");
        binding.checkArea.setRightTextColor(roiStatus == 1 ? R.color.color999999 : R.color.colorFA584D);
        // 后端返回数字 2 对应红点存在
        binding.checkArea.setRightTextDot(roiStatus == 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and data is only read for RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == PERSON_REQUEST_CODE) {
                // The selection is stored and then saved at once, unlike the other edits, which
                // wait for the save button.
                List<ResponseAlgoSetDetailBean.Datadata.GeneralAlgodata.RelPersonData> personData =
                        JsonUtils.fromJsonList(data.getStringExtra("selected_id"), ResponseAlgoSetDetailBean.Datadata.GeneralAlgodata.RelPersonData.class);
                algoSetDetail.getData().getGeneral_algo().setRel_person_list(personData);
                showLoading();
                viewModel.saveAlgoSet(algoSetDetail.getData());
            } else if (requestCode == ROI_REQUEST_CODE) {
                // The ROI result only updates the local status and label; it is sent to the server
                // with the next save.
                boolean roi = data.getBooleanExtra("roi", false);
                algoSetDetail.getData().getDisplay_rule().setRoi_conf_status(roi ? 1 : 2);
                refreshRoiStatus();
            }
        }
    }

    /**
     * Hooks used by BaseActivity to pick the layout, the view-model class and the binding variable
     * id.
     */
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_smart_algo_set;
    }

    @Override
    public Class getViewModelClass() {
        return SmartAlgoSetViewModel.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
