/*
 * Shows the detail of one alarm message held by MessageManager, choosing between an alarm record
 * (mode 0) and a plain message (mode 1) by the detail_mode argument. In mode 0, initData copies
 * ids and times from the record, looks up organization, space and device names through
 * DeviceManager, then asks MsgDetailModel for event info. The result returns twice: as a status
 * code to showDeletedState and as a GetEventInfoRsp through eventInfoLiveData to
 * onEventInfoLoaded, which may refresh storageType and symphonyId and draw the capture region.
 * Tapping the root view opens the recorded-video player with the stored ids and the derived time
 * window, unless storageType means neither cloud nor SD storage.
 */
package com.sensetime.aid.msg.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.dev.DeviceFloatCoordinate;
import com.sensetime.aid.library.bean.iot.MsgRecordBean;
import com.sensetime.aid.library.bean.msg.CaptureData;
import com.sensetime.aid.library.bean.msg.GetEventInfoRsp;
import com.sensetime.aid.library.bean.msg.MsgVideoStorageType;
import com.sensetime.aid.library.bean.organize.OrgBean;
import com.sensetime.aid.library.bean.space.SpaceBean;
import com.sensetime.aid.msg.R;
import com.sensetime.aid.msg.databinding.FragmentMsgDetailBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.message.MessageManager;
import app.ui.status.ImageLoader;
import app.util2.DateFormatter;

import toast.ToastUtils;


import com.alibaba.android.arouter.launcher.ARouter;

import callback.TitleBarCallback;

import device.DeviceManager;
import com.sensetime.aid.senseface.videoplayer.BR;

public class MsgDetailFragment extends BaseFragment<FragmentMsgDetailBinding, MsgDetailModel> implements View.OnClickListener {

    public String tag = MsgDetailFragment.class.getSimpleName();
    public TitleBarCallback titleBar;
    public String pubId;
    public String symphonyId;
    public String deviceId;
    public String eventId;
    // 告警视频开始时间
    public long recordStartTime;
    // 告警视频结束时间
    public long recordEndTime;
    // 事件产生时间
    public long eventTime;
    // 消息产生时间
    public long createTime;
    public int storageType;

    /**
     * Puts detail_mode in a fresh Bundle on the given fragment and returns that same instance.
     * initData reads it back and treats a missing value as -1.
     */
    public static MsgDetailFragment newInstance(MsgDetailFragment msgDetailFragment, int detail_mode) {
        Bundle args = new Bundle();
        args.putInt("detail_mode", detail_mode);
        msgDetailFragment.setArguments(args);
        return msgDetailFragment;
    }

    @Override
    public void initView() {
        super.initView();
        // The icon's layout params are copied first, then initData fills the views and may start
        // the event request, and the root click listener is set last.
        syncLayoutParams();
        initSubviews();
        initData();
        binding.root.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without arguments, or with a mode other than 0 or 1, only the title bar is set and no
        // fields are filled.
        int detailMode = -1;
        Bundle arguments = getArguments();
        if (arguments != null)
            detailMode = arguments.getInt("detail_mode", -1);
        if (titleBar != null) {
            titleBar.setHeaderTransparent(false);
            titleBar.setTitleText("消息中心");
        }
        if (detailMode == 0) {
            // With no record held in MessageManager, the views stay unfilled and no event request
            // is sent.
            if (MessageManager.getInstance().msgRecord == null)
                return;
            viewModel.name = MessageManager.getInstance().msgRecord.event_name;
            viewModel.time = DateFormatter.format(MessageManager.getInstance().msgRecord.start_time, "yyyy-MM-dd HH:mm:ss");
            viewModel.content = MessageManager.getInstance().msgRecord.event_name;
            MsgRecordBean recordBean = MessageManager.getInstance().msgRecord;
            pubId = recordBean.getPub_id();
            deviceId = recordBean.getDevice_id();
            eventId = recordBean.getEvent_id();
            eventTime = recordBean.getEvent_time();
            createTime = recordBean.getCreate_time();
            storageType = recordBean.getStorage_type();
            // 以告警开始时间和结束时间为视频开始结束时间
            long startTime = recordBean.getRecord_start_time();
            long endTime = recordBean.getRecord_end_time();
            long alarmStartTime = recordBean.getStart_time();
            long aralmEndTime = recordBean.getEnd_time();
            // 如果告警没有上报开始结束时间以事件时间为准
            long eventTime = recordBean.getCreate_time();
            // The playback window falls back from record times to alarm start/end and then to the
            // creation time. For example, record and alarm times of 0 with create_time 1000 give
            // start 1000 and end 1015, a 15-second window, since times are in seconds (they are
            // multiplied by 1000 for Date below).
            if (startTime == 0) {
                startTime = alarmStartTime != 0 ? alarmStartTime : eventTime;
            }
            if (endTime == 0) {
                endTime = aralmEndTime != 0 ? aralmEndTime : eventTime + 15;
            }
            recordStartTime = startTime;
            recordEndTime = endTime;

            ImageLoader.loadUrl(context, binding.msgIcon, recordBean.getEvent_icon_url());

            // Matching goes by org_id, then by device_id across each space of that org. The break
            // leaves only the device loop, and the name labels are left untouched when no device
            // matches.
            List<OrgBean> orgList = DeviceManager.getInstance().orgList;
            for (OrgBean org : orgList) {
                if (!org.getOrg_id().equals(recordBean.getOrg_id())) {
                    continue;
                }
                ArrayList<SpaceBean> spaceList = org.getSpace_list();
                if (spaceList == null) {
                    break;
                }
                for (SpaceBean space_bean : spaceList) {
                    ArrayList<DevBean> deviceList = space_bean.getDevice_list();
                    if (deviceList == null) {
                        continue;
                    }
                    for (DevBean device : deviceList) {
                        if (device.getDevice_id().equals(deviceId)) {
                            binding.tvOrgName.setText(getString(R.string.message_detail_organization) + org.getName());
                            binding.tvLocation.setText("空间名称：" + device.getSpace_name());
                            binding.tvDeviceName.setText("设备名称：" + device.getAlias_name());
                            break;
                        }
                    }
                }
            }

            binding.tvEventType.setText("事件类型：" + recordBean.getEvent_name());

            // 发生时间
            binding.tvEventTime.setText("发生时间：" +
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((startTime) * 1000)));
            // 厂商云存储推荐
            showStorageHint(recordBean);
            // This request is started last, so name, time and storage hint already show while it
            // runs, with storageType still taken from the record.
            fetchEventInfo(recordBean.getDevice_id(), recordBean.getPub_id());
        } else if (detailMode == 1) {
            // Mode 1 fills only the view model's name, time and content from msgInfo, with no
            // location, capture region or storage hint.
            if (MessageManager.getInstance().msgInfo == null)
                return;
            viewModel.name = MessageManager.getInstance().msgInfo.name;
            viewModel.time = DateFormatter.format(MessageManager.getInstance().msgInfo.create_time, "yyyy-MM-dd HH:mm:ss");
            viewModel.content = MessageManager.getInstance().msgInfo.getContext();
        }
    }

    public final void initSubviews() {
    }

    /**
     * Receives the model's status, where 1 means success and 2 a failed request or non-zero code.
     * Any value other than 1 shows the failure toast and the deleted label.
     */
    private void showDeletedState(int type) {
        if (type != 1) {
            ToastUtils.show("获取告警消息详情失败！");
            binding.root.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
            binding.root.setText("已删除");
        }
    }

    public final void fetchEventInfo(String deviceId, String pubId) {
        // The request starts before observing, but LiveData hands its latest value to a newly
        // active observer, so a response posted in between is still delivered.
        viewModel.loadEventInfo(deviceId, pubId, this::showDeletedState);
        viewModel.eventInfoLiveData.observe(getViewLifecycleOwner(), this::onEventInfoLoaded);
    }

    private void onEventInfoLoaded(GetEventInfoRsp baseBean) {
        // Only a zero code updates state, and the server's storageType replaces the record's
        // value, which also decides whether a root tap navigates.
        if (baseBean != null && baseBean.code == 0) {
            storageType = baseBean.data.getStorage_type();
            symphonyId = baseBean.data.getSymphony_id();
            // 显示告警区域
            List<CaptureData> data = baseBean.data.capture_pos;
            showCaptureRegion(data);
            // 没有云存储没有SD卡
            if (storageType == MsgVideoStorageType.NO_CLOUD_NO_SDCARD) {
                binding.storageHint.setVisibility(View.VISIBLE);
                binding.root.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
            }
        }
    }

    public final void syncLayoutParams() {
        // Gives the capture-region view the icon's own layout params object, so both are sized
        // alike.
        ViewGroup.LayoutParams param = binding.msgIcon.getLayoutParams();
        binding.locImage.setLayoutParams(param);
    }

    @Override
    public void onClick(View v) {
        // With neither cloud nor SD storage there is no video, so the tap is ignored.
        if (storageType == MsgVideoStorageType.NO_CLOUD_NO_SDCARD)
            return;
        // Passes the window from initData in seconds, plus symphonyId, which stays null until
        // event info has loaded.
        ARouter.getInstance().build("/video/device/recordplay")
                .withString("device_id", deviceId)
                .withString("event_id", eventId)
                .withString("event_id", pubId)
                .withString("symphony_id", symphonyId)
                .withLong("start_time", recordStartTime)
                .withLong("end_time", recordEndTime)
                .withLong("event_time", eventTime)
                .withInt("storageType", storageType)
                .navigation();
    }


    @Override
    public int getLayoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_msg_detail;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<MsgDetailModel> getViewModelClass() {
        return MsgDetailModel.class;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            new StringBuilder().append("aideo  hide:").append(hidden);
        }
    }

    public void setTitleBar(TitleBarCallback titleBar) {
        this.titleBar = titleBar;
    }

    public final void showCaptureRegion(List<CaptureData> data) {
        // Empty data hides the overlay, and INVISIBLE keeps its space in the layout.
        if (data == null || data.size() <= 0) {
            binding.locImage.setVisibility(View.INVISIBLE);
            return;
        }
        // only the first capture is drawn
        for (CaptureData captureData : data) {
            List<DeviceFloatCoordinate> region = captureData.region;
            // A region needs at least four points, and points 0 and 2 are passed to setCutRatio as
            // two corners (x, y each). A short region or a null corner returns without changing
            // visibility.
            if (region == null || region.size() < 4) {
                return;
            }
            if (region.get(0) == null) {
                return;
            }
            if (region.get(2) == null) {
                return;
            }
            binding.locImage.setVisibility(View.VISIBLE);
            binding.locImage.setRedFrame(true);
            binding.locImage.setCutRatio(region.get(0).getX(),
                    region.get(0).getY(),
                    region.get(2).getX(),
                    region.get(2).getY());
            break;
        }

    }

    public final void showStorageHint(MsgRecordBean record) {
        // This applies only to the no-cloud-no-SD type; otherwise the hint view stays as the
        // layout sets it.
        if (storageType == MsgVideoStorageType.NO_CLOUD_NO_SDCARD) {
            SpannableStringBuilder ssb = new SpannableStringBuilder("如需查看视频，请自行购买SD存储卡或在App购买云存储");
            // These are character offsets into the hint text, where characters 24 to 26 (end
            // exclusive) get the link color and the click action, so editing the text means
            // updating both offsets.
            int start = 24;
            int end = 27;
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color00D3D0));
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#3072F6"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    ARouter.getInstance().build("/order/storagecloud/home")
                            .withString("device_id", record.getDevice_id())
                            .navigation();
                }
            };
            ssb.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the span
            // opens the cloud storage order page for this record's device.
            binding.storageHint.setMovementMethod(LinkMovementMethod.getInstance());
            binding.storageHint.setText(ssb);
            binding.storageHint.setVisibility(View.VISIBLE);
            binding.root.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        }
    }
}
