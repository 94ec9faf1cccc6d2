/*
 * Shows the detail of one alarm event. initView reads the event ID and capture position from the
 * arguments that withArguments writes, sends the detail request and observes its result. The
 * detail observer fills in the image, capture frame, labels, status and whitelist button. It also
 * stores device, person, time and status values in fields that the playback, track, whitelist and
 * status handlers read later. Status and whitelist changes are posted as an AlarmStatusEvent on
 * EventBus. updateEvent is registered in initView and unregistered in onDestroy, and restyles the
 * buttons for every such event, including the ones this fragment posts itself.
 */
package com.sensetime.aid.smart.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.draggable.library.core.photoview.PhotoView;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.dev.DeviceFloatCoordinate;
import com.sensetime.aid.library.bean.msg.CaptureData;
import com.sensetime.aid.library.bean.smart.alarm.AlarmDetailData;
import com.sensetime.aid.library.bean.smart.alarm.GetAlarmDetailResponse;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.activity.TrackActivity;
import com.sensetime.aid.smart.databinding.FragmentAlarmEventDetailBinding;
import com.sensetime.aid.smart.dialog.EditTextDialog;
import com.sensetime.aid.smart.viewmodel.AlarmEventDetailViewModel;
import com.sensetime.aid.video.RecordPlayActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import event.AlarmStatusEvent;

import app.ui.status.ImageLoader;

import imageviewer.ImageViewerLauncher;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.sensetime.aid.senseface.videoplayer.BR;

// 报警详情页面
public class AlarmEventDetailFragment extends BaseFragment<FragmentAlarmEventDetailBinding, AlarmEventDetailViewModel> {

    public String eventId; // 事件 ID
    public int capturePos; // 抓拍图的位置，0: 动图，其他: 底图

    public EditTextDialog remarkDialog; // 备注对话框
    public AlertDialog.Builder statusDialogBuilder; // 选择事件状态对话框

    public long createTime; // 创建时间
    /**
     * Times from the detail response are in seconds, as the createTime * 1000 conversion shows.
     * startTime and endTime hold the record window after the fallbacks are applied, not the raw
     * event times.
     */
    public long startTime; // 开始时间
    public long endTime; // 结束时间
    public int whiteListStatus; // 白名单状态
    /**
     * Used directly as an index into R.array.smart_alarm_all_status. A value of 2 or 3 blocks the
     * status dialog, and 4 hides both the status text and the status button.
     */
    public int status; // 事件状态
    public String personId; // 人员 ID
    public String deviceId;  // 设备 ID

    /**
     * Writes the same keys that initView reads. initView dereferences getArguments() without a
     * null check, so a fragment built without this call fails there.
     */
    public static AlarmEventDetailFragment withArguments(AlarmEventDetailFragment fragment, String eventId, int capturePos) {
        Bundle bundle = new Bundle();
        bundle.putString("event_id", eventId);
        bundle.putInt("pos", capturePos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();

        eventId = bundle.getString("event_id");
        capturePos = bundle.getInt("pos");

        // Runs before any detail arrives, so captureFrame already shares alarmImage's layout
        // parameters when showCaptureRegion makes it visible.
        syncLayoutParams(); // 同步图片布局参数

        bindClickListeners(); // 绑定点击监听器

        observeViewModel(); // 观察 ViewModel 中的数据

        // Paired with EventBus.getDefault().unregister(this) in onDestroy; both calls take the same instance.
        EventBus.getDefault().register(this);
    }

    // 让抓拍框与图片使用相同的布局参数
    public final void syncLayoutParams() {
        ViewGroup.LayoutParams layoutParams = binding.alarmImage.getLayoutParams();
        binding.captureFrame.setLayoutParams(layoutParams);
    }

    // 绑定点击监听器
    public final void bindClickListeners() {
        binding.addWhiteListButton.setOnClickListener(this::onWhiteListClick);
        binding.statusButton.setOnClickListener(this::onStatusClick);
        binding.playRecordButton.setOnClickListener(this::onPlayRecordClick);
        binding.trackButton.setOnClickListener(this::onTrackClick);
    }

    // 观察 ViewModel 中的数据
    public final void observeViewModel() {
        showLoading();
        // The request is sent before the observer is attached. LiveData hands its current value to
        // a newly attached observer, so a result posted in between is not lost.
        viewModel.getAlarmEventDetail(eventId);
        viewModel.alarmDetailResult.observe(this, new Observer<GetAlarmDetailResponse>() {
            public void onChanged(@Nullable GetAlarmDetailResponse response) {
                dismissLoading();
                if (response == null) {
                    return;
                }
                // A code of 1 finishes the host activity. The rest of this callback still runs on
                // the same response.
                if (response.getCode() == 1) {
                    getActivity().finish();
                }
                AlarmDetailData detailData = response.getData();
                // With no data, status holds either the value from an earlier load or the one
                // picked in the status dialog, which sets it before calling feedBack. A 2 or 3 is
                // broadcast in that case.
                if (detailData == null) {
                    if (status == 2 || status == 3) {  // 2-已处理、3-已忽略
                        // 通知状态更新
                        notifyUpdate();
                    }
                    return;
                }
                createTime = detailData.getCreate_time();
                long recordStartTime = detailData.getRecord_start_time(); // 录像开始时间
                long recordEndTime = detailData.getRecord_end_time(); // 录像结束时间
                long startTime = detailData.getStart_time(); // 事件开始时间
                long endTime = detailData.getEnd_time(); // 事件结束时间

                // 录像时间为 0 时，依次使用事件时间、创建时间
                if (recordStartTime == 0) {
                    // Fallback order, traced with createTime 1000 and every other time 0: the
                    // window becomes start 1000 and end 1015. If the event start is 1200, the
                    // start becomes 1200 instead.
                    recordStartTime = startTime != 0 ? startTime : createTime;
                }
                if (recordEndTime == 0) {
                    recordEndTime = endTime != 0 ? endTime : createTime + 15;
                }
                // The local variables shadow the fields of the same name, so the qualified names
                // are needed to store the resolved window that onPlayRecordClick sends.
                AlarmEventDetailFragment.this.startTime = recordStartTime;
                AlarmEventDetailFragment.this.endTime = recordEndTime;

                deviceId = detailData.getDevice_id();
                personId = detailData.getRelate_person_id();

                // 白名单状态，2: 已添加
                whiteListStatus = detailData.getRelate_person_white_attr();

                int eventType = detailData.getEvent_type();
                // 仅事件类型 5 显示添加白名单按钮
                binding.addWhiteListButton.setVisibility(eventType == 5 ? View.VISIBLE : View.GONE);

                if (whiteListStatus == 2) { // 已添加白名单
                    binding.addWhiteListButton.setText("已添加白名单");
                    binding.addWhiteListButton.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
                }
                // Only the still image gets a click listener for the full-screen viewer. The GIF
                // branch sets none.
                if (capturePos == 0) { // 使用动图
                    ImageLoader.loadGif(context, binding.alarmImage, detailData.getDynamic_image_url());
                } else { // 使用底图
                    ImageLoader.loadUrl(context, binding.alarmImage, detailData.getImage_url());
                    binding.alarmImage.setOnClickListener(view -> showImage(detailData, view));
                }

                /*** 人脸 ***/
                showCaptureRegion(response.getData().getCapture_pos());
                /*** 人脸 ***/

                binding.eventTypeText.setText("事件类型：" + detailData.getEvent_name());
                binding.deviceSpaceText.setText("设备空间：" + detailData.getDevice_space_name());
                binding.deviceNameText.setText("设备名称：" + detailData.getDevice_name());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // createTime is in seconds and Date expects milliseconds; for example 1000 becomes
                // 1000000.
                binding.createTimeText.setText("创建时间：" + format.format(new Date(createTime * 1000)));

                Resources res = context.getResources();
                String[] statusStrs = res.getStringArray(R.array.smart_alarm_all_status);

                status = detailData.getStatus();
                if (status == 4) {
                    // 隐藏状态
                    binding.statusText.setVisibility(View.GONE);
                } else {
                    // 显示状态
                    binding.statusText.setVisibility(View.VISIBLE);
                    // status is used unchecked as the array index, so any value from the server
                    // must fall within the array's length.
                    binding.statusText.setText("状态：" + statusStrs[status]);
                }

                if (status == 4) {
                    // 隐藏状态按钮
                    binding.statusButton.setVisibility(View.GONE);
                } else if (status == 2) { // 已处理
                    binding.statusButton.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
                }
            }

            private void showImage(AlarmDetailData detailData, View view) {
                String imageUrl = detailData.getImage_url();
                // Opens the still image URL from the captured detail data; the view argument is
                // not used.
                ImageViewerLauncher.INSTANCE.showSingleImage(context, imageUrl, "",
                        new PhotoView(context), true);
            }
        });

        // Any non-null response is treated as success: whiteListStatus becomes 2 and the event is
        // posted, which also reaches this fragment's updateEvent and restyles the button.
        viewModel.whiteListResult.observe(this, new Observer<GetAlarmDetailResponse>() { // 观察添加白名单的结果
            public void onChanged(@Nullable GetAlarmDetailResponse response) {
                dismissLoading();
                if (response == null) {
                    return;
                }
                whiteListStatus = 2; // 已添加白名单
                notifyUpdate();
            }
        });
    }

    // 添加白名单按钮点击事件
    private void onWhiteListClick(View view) {
        if (whiteListStatus == 2) { // 已添加白名单
            // 不做任何处理
            return;
        }
        showRemarkDialog();
    }

    // 状态按钮点击事件
    private void onStatusClick(View view) {
        if (status == 2 || status == 3) { // 2-已处理、3-已忽略
            // 不做任何处理
            return;
        }
        showStatusDialog();
    }

    // 回放按钮点击事件
    private void onPlayRecordClick(View view) {
        // Sends the record window resolved in the detail observer. Before the detail arrives,
        // startTime and endTime are 0 and deviceId is null.
        Intent intent = new Intent(context, RecordPlayActivity.class);
        intent.putExtra("device_id", deviceId);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        intent.putExtra("storageType", 1);
        intent.putExtra("event_id", eventId);
        startActivity(intent);
    }

    // 轨迹按钮点击事件
    private void onTrackClick(View view) {
        Intent intent = new Intent(context, TrackActivity.class);
        intent.putExtra("person_id", personId);
        startActivity(intent);
    }

    // 发送事件状态和白名单状态
    public final void notifyUpdate() {
        // Carries the current field values. Because this fragment is registered, its own
        // updateEvent receives the event as well.
        AlarmStatusEvent event = new AlarmStatusEvent();
        event.status = status;
        event.whiteAttr = whiteListStatus;
        EventBus.getDefault().post(event);
    }

    // 更新事件
    @Subscribe
    public void updateEvent(AlarmStatusEvent event) {
        // Unlike the detail observer, this branch also makes the status button unclickable, so a
        // handled or ignored event cannot open the dialog again.
        if (event.status == 2 || event.status == 3) { // 2-已处理、3-已忽略
            // 更新事件状态为 已处理/已忽略
            Resources res = context.getResources();
            String[] statusStrs = res.getStringArray(R.array.smart_alarm_all_status);
            binding.statusText.setText("状态：" + statusStrs[event.status]);

            binding.statusButton.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
            binding.statusButton.setClickable(false);
        }
        if (event.whiteAttr == 2) { // 白名单状态，2: 已添加
            // 已添加至白名单
            binding.addWhiteListButton.setText("已添加白名单");
            binding.addWhiteListButton.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        }
    }

    // 添加白名单备注对话框
    public final void showRemarkDialog() {
        // The dialog and its listener are built once and reused. onConfirm shows loading and
        // dismisses the dialog, and the whiteListResult observer hides loading when the result
        // comes back.
        if (remarkDialog == null) {
            remarkDialog = new EditTextDialog(context);
            remarkDialog.setDismissEnabled(false);
            remarkDialog.setListener(new EditTextDialog.EditTextDialogListener() {
                @Override
                public void onConfirm(String content) {
                    showLoading();
                    // 将备注信息传递给后端
                    viewModel.addWhiteList(content, personId);
                    remarkDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    // 隐藏此备注对话框
                    remarkDialog.dismiss();
                }
            });
        }
        remarkDialog.show();
    }

    // 选择事件状态对话框
    public final void showStatusDialog() {
        if (statusDialogBuilder == null) {
            statusDialogBuilder = new AlertDialog.Builder(context);
            String[] items = new String[]{"待处理", "已处理", "已忽略"};
            statusDialogBuilder.setItems(items,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            showLoading();
                            // Item index 0 to 2 maps to status 1 to 3; for example, picking 已忽略 at
                            // index 2 sets status 3. The field changes before the feedBack result
                            // comes back.
                            status = index + 1;
                            // 调用 ViewModel 中的反馈接口
                            viewModel.feedBack(eventId, status);
                        }
                    });
        }
        // AlertDialog.Builder.show builds a new dialog from the stored builder on each call.
        statusDialogBuilder.show();
    }

    /*** 人脸 ***/

    // 显示抓拍区域框，只取第一个抓拍数据
    public final void showCaptureRegion(List<CaptureData> capturePos) {
        // Every path through the loop either returns or breaks, so only the first CaptureData is
        // examined. An invalid first region returns without changing the frame's visibility.
        if (capturePos != null && capturePos.size() > 0) {
            for (CaptureData pos : capturePos) {
                // 显示框坐标
                List<DeviceFloatCoordinate> region = pos.region;
                // Points 0 and 2 are used as the corners passed to setCutRatio, so at least four
                // points are required.
                if (region == null || region.size() < 4) {
                    return;
                }
                if (region.get(0) == null) {
                    return;
                }
                if (region.get(2) == null) {
                    return;
                }
                binding.captureFrame.setVisibility(View.VISIBLE);
                binding.captureFrame.setRedFrame(true);
                binding.captureFrame.setCutRatio(region.get(0).getX(), region.get(0).getY(), region.get(2).getX(), region.get(2).getY());
                break;
            }
        } else {
            binding.captureFrame.setVisibility(View.INVISIBLE);
        }
    }
    /*** 人脸 ***/

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Class<AlarmEventDetailViewModel> getViewModelClass() {
        return AlarmEventDetailViewModel.class;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_alarm_event_detail;
    }

    @Override
    public int getVariableId() {
        return BR.detailFragment;
    }
}
