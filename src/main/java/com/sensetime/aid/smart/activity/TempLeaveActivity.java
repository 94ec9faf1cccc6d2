/*
 * Runs a live-monitoring screen: it plays one device's video over a WebRTC pull connection, offers
 * push-to-talk through a second audio connection, and lists that device's events for a chosen day.
 * onCreate builds the views, the shared EglBase and both stream clients, then observeData asks the
 * view model for devices; the first result selects a device, restarts the stream through
 * resetCallState and requests events and algorithm settings. Each server reply comes back through
 * a view-model LiveData observer, which feeds SDP answers to the matching client or updates lists
 * and labels. One background HandlerThread runs both the per-second bitrate poll and the call
 * timer, so initStreamClients must run before any call starts.
 */
package com.sensetime.aid.smart.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.DeviceFloatCoordinate;
import com.sensetime.aid.library.bean.setting.RequestSmartAlgo;
import com.sensetime.aid.library.bean.setting.ResponseSmartAlgo;
import com.sensetime.aid.library.bean.smart.dev.DevBean;
import com.sensetime.aid.library.bean.smart.dev.DevListData;
import com.sensetime.aid.library.bean.smart.dev.GetDevListResponse;
import com.sensetime.aid.library.bean.smart.guard.night.FirstPageEvent;
import com.sensetime.aid.library.bean.smart.guard.night.NightGuardBean;
import com.sensetime.aid.library.bean.smart.guard.night.NightGuardData;
import com.sensetime.aid.library.bean.smart.guard.night.NightGuardResponse;
import com.sensetime.aid.library.bean.video.SdpBean;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.smart.BaseSmartActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.adatper.DevicesAdapter2;
import com.sensetime.aid.smart.adatper.NightGuardAdapter;
import com.sensetime.aid.smart.databinding.ActivityTempLeaveBinding;
import com.sensetime.aid.smart.dialog.SmartDialog;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.NightGuardViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

import app.util2.ActivityUtil;
import app.util2.AppContext;
import app.util2.AudioUtils;
import app.util2.LogUtils;
import app.util2.ScreenUtils;

import app.ui.status.StatusBarHelper;

import webrtc.ProxyVideoSink;

import app.webrtc.AudioPushManager;
import app.webrtc.VideoPullManager;

import toast.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensetime.aid.senseface.videoplayer.BR;


/**
 * 临时离开功能
 */
public class TempLeaveActivity extends BaseSmartActivity<ActivityTempLeaveBinding, NightGuardViewModel> {
    public static final String TAG = "TempLeaveActivity";
    /**
     * Starts empty for the adapter, then is replaced by the server's list in observeData;
     * selectDevice indexes into whichever list is current.
     */
    public List<DevBean> devices = new ArrayList<>();
    public NightGuardAdapter nightGuardAdapter;
    /**
     * Day filter for event queries, in seconds rather than milliseconds: observeData sets it to
     * now, and the calendar picker replaces it with the picked day.
     */
    public long selectedDate;
    public String deviceId;
    public String symphonyId;
    /**
     * True only after the view model reports the call as accepted; cleared when the call closes,
     * the push connection drops, or resetCallState ends a call.
     */
    public boolean talking;
    public int sleepStatus;
    /**
     * Elapsed talk time in seconds, advanced once per tick on the background thread and set back
     * to 0 by stopCallTimer.
     */
    public int callSeconds;
    public boolean streamReset;
    public DevicesAdapter2 deviceAdapter;
    /**
     * Background looper shared by the bitrate poll and the call timer; onDestroy quits it.
     */
    public HandlerThread pullThread;
    public Handler pullHandler;
    public Runnable timerTask;
    /**
     * Guarded by the activity's monitor, so a timer tick and stopCallTimer cannot interleave.
     */
    public boolean timerRunning;
    /**
     * Carries the current device and symphony ids to startPlay, getSdpForPush and stopCall;
     * resetCallState refreshes it on every device change.
     */
    public StreamBean streamParams = new StreamBean();
    /**
     * Previous cumulative byte count from onBitrate, kept so each sample can be turned into a
     * per-interval delta.
     */
    public long lastTotalBytes;

    public VideoPullManager rtcClient;
    public EglBase eglBase;
    public VideoTrack remoteVideoTrack;
    public AudioTrack remoteAudioTrack;
    public ProxyVideoSink frameSink;
    public AlertDialog calendarDialog;

    /**
     * Despite its name, this is the AudioPushManager that sends microphone audio during a call;
     * rtcClient is the one that pulls video.
     */
    public AudioPushManager pullStreamClient;
    /**
     * Index of the selected entry in devices, used to refresh just that row when talk state
     * changes.
     */
    public int devicePosition;
    /**
     * Kept so setupVideoRenderer can remove the previous callback before adding a new one, instead
     * of piling up one per stream restart.
     */
    private SurfaceHolder.Callback surfaceCallback;
    public SmartDialog permissionDialog;

    /**
     * 设置SDP参数
     * @param sdpBean
     */
    private void applyRemoteSdp(SdpBean sdpBean) {
        // Applies the server's answer for the talk connection. A missing or empty SDP is ignored
        // without showing the retry view, unlike the video path.
        if (sdpBean.getData() == null) {
            return;
        }
        if (TextUtils.isEmpty(sdpBean.getData().getSdp())) {
            return;
        }
        if (pullStreamClient != null) {
            pullStreamClient.setRemoteAnswer(sdpBean.getData().getSdp());
        }
    }

    /**
     * 进入通话状态
     */
    private void onTalkStateChanged(Boolean isOneway) {
        // true means the call was accepted: the flag is set, the device row is refreshed and the
        // timer starts. false only resets the button and stops the timer, and leaves talking
        // unchanged.
        if (isOneway) { //通话中
            talking = true;
            ToastUtils.show("远程通话开启成功");
            binding.tvSpeak.setText("结束通话");
            deviceAdapter.notifyItemChanged(devicePosition);
            //启动通话计时器
            startCallTimer();
        } else {//未通话
            binding.tvSpeak.setText("立即通话");
            binding.tvSpeak.setSelected(false);
            stopCallTimer();

        }
    }

    /**
     * 对讲通话结束
     */
    private void onTalkClosed(Boolean isClosed) {
        // Acts only on true; it clears talking and resets the button so the next tap starts a
        // fresh call.
        if (isClosed) {
            talking = false;
            //show toast
            ToastUtils.show("远程通话已关闭");
            binding.tvSpeak.setText("立即通话");
            binding.tvSpeak.setSelected(false);
            deviceAdapter.notifyItemChanged(devicePosition);
            stopCallTimer();
        }
    }

    //处理结果
    private void onPrivacySettingResult(EmptyRsp emptyRsp) {
        // A null reply also reveals the retry layout. A nonzero code only shows the failure toast.
        // Code 0 counts as success.
        dismissLoading();
        if (emptyRsp == null) {
            binding.retryLayout.setVisibility(View.VISIBLE);
            ToastUtils.show("隐私保护设置失败");
            return;
        }
        if (emptyRsp.getCode() != 0) {
            ToastUtils.show("隐私保护设置失败");
            return;
        }

        ToastUtils.show("隐私保护设置成功");

    }

    /**
     * 选中设备，重新拉流并加载该设备的事件
     *
     * @param position
     */
    private void selectDevice(int position) {
        // Called from the device adapter with the tapped row index. The ids must be stored before
        // resetCallState, because that method copies them into streamParams before restarting the
        // pull. Unlike the first load, this path restarts the stream without checking online
        // status.
        devicePosition = position;
        DevBean devBean = devices.get(position);
        this.deviceId = devBean.getDevice_id();
        this.symphonyId = devBean.getSymphony_id();
        this.sleepStatus = devBean.getSleep_status();
        resetCallState();

        viewModel.getStoreTmOverView(deviceId, selectedDate, serviceType);
        requestAlgoConfig();


    }

    /**
     * 获取设备算法配置的信息
     */
    private void onSmartAlgoLoaded(ResponseSmartAlgo responseSmartAlgo) {
        // Draws the detection region from the first algorithm entry. A null reply or nonzero code
        // leaves the overlay as it is. An empty list hides it.
        if (responseSmartAlgo == null) {
            return;
        }
        int code = responseSmartAlgo.code;
        if (code != 0) {
            return;
        }
        List<ResponseSmartAlgo.Datadata.Listdata> list = responseSmartAlgo.getData() == null ? null : responseSmartAlgo.getData().getList();
        if (list == null || list.size() <= 0) {
            binding.regionView.setVisibility(View.INVISIBLE);
            return;
        }
        // 只处理第一条配置
        Iterator<ResponseSmartAlgo.Datadata.Listdata> iterator = list.iterator();
        if (iterator.hasNext()) {
            ResponseSmartAlgo.Datadata.Listdata obj = iterator.next();
            List<DeviceFloatCoordinate> region = obj.getRegion();
            if (region == null) {
                return;
            }
            // Points 0 and 2 are treated as opposite corners, so four points are needed. For
            // example, (0.1,0.2),(0.6,0.2),(0.6,0.7),(0.1,0.7) gives setCutRatio(0.1, 0.2, 0.6,
            // 0.7).
            if (region.size() < 4) {
                return;
            }
            DeviceFloatCoordinate rectPt1 = region.get(0);
            if (rectPt1 == null) {
                return;
            }
            DeviceFloatCoordinate rectPt2 = region.get(2);
            if (rectPt2 == null) {
                return;
            }
            // reverse equal to 1 mirrors the overlay; any other value does not.
            boolean isMirror = obj.getReverse() == 1;
            binding.regionView.setVisibility(View.VISIBLE);
            binding.regionView.setRightSelect(isMirror);
            binding.regionView.setCutRatio(rectPt1.getX(), rectPt1.getY(), rectPt2.getX(), rectPt2.getY());

        }

    }

    /**
     * Handles the answer for the video pull. Any missing level (reply, data or SDP) stops the
     * spinner and shows retry, because the connection cannot finish without it.
     */
    private void onStreamSdpLoaded(SdpBean sdpBean) {
        if (sdpBean == null) {
            viewModel.loading.postValue(false);
            binding.retryLayout.setVisibility(View.VISIBLE);
            return;
        }
        SdpBean.SdpData data = sdpBean.getData();
        if (data == null) {
            viewModel.loading.postValue(false);
            binding.retryLayout.setVisibility(View.VISIBLE);
            return;
        }
        String sdpStr = data.getSdp();
        if (sdpStr == null || TextUtils.isEmpty(sdpStr)) {
            viewModel.loading.postValue(false);
            binding.retryLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (rtcClient != null) {
            rtcClient.setRemoteAnswer(sdpStr);
        }
    }

    /**
     * 请求algo config
     */
    public final void requestAlgoConfig() {
        // Asks for settings of algorithm type 0 for the current device. The reply arrives on
        // cloudCheckResult and is drawn by onSmartAlgoLoaded.
        RequestSmartAlgo requestSmartAlgo = new RequestSmartAlgo();
        requestSmartAlgo.setAlgo_type(0);
        requestSmartAlgo.setService_type(serviceType);
        requestSmartAlgo.setDevice_id(deviceId);
        viewModel.cloudCheck(requestSmartAlgo);
    }

    /**
     * 绑定基础事件
     */
    public final void observePlaybackEvents() {
        //audio sdp result
        viewModel.sdpResult.observe(this, this::applyRemoteSdp);
        //call timer
        viewModel.callWaiting.observe(this, this::onTalkStateChanged);
        //call stop
        viewModel.callStopped.observe(this, this::onTalkClosed);
        //set privacy result
        viewModel.emptyResult.observe(this,this::onPrivacySettingResult);
    }

    /**
     * Shows today's date as dd/MM/yyyy and prepares a dialog whose calendar cannot go past the
     * current moment.
     */
    public final void initCalendarPicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String
                defaultTime =
                sdf.format(new Date());
        binding.tvDate.setText(defaultTime);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CalendarView calendarView = new CalendarView(this);
        builder.setView(calendarView);
        calendarDialog = builder.create();
        calendarView.setMaxDate(System.currentTimeMillis());
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                                                 @Override
                                                 public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
                                                     // Calendar.getInstance keeps the current time of
                                                     // day, so selectedDate becomes the picked day at the
                                                     // present clock time, not at midnight.
                                                     Calendar calendar = Calendar.getInstance();
                                                     calendar.set(year, month, dayOfMonth);
                                                     Date date = calendar.getTime();
                                                     selectedDate = date.getTime() / 1000;
                                                     calendarDialog.dismiss();
                                                     // CalendarView months start at 0. Picking month 2,
                                                     // day 5 gives actM 3 and the label "05/03/" plus the
                                                     // year after zero padding.
                                                     int actM = month + 1;
                                                     String
                                                             tmD =
                                                             dayOfMonth <= 9 ? "0" + dayOfMonth : "" + dayOfMonth;
                                                     String
                                                             tmM =
                                                             actM <= 9 ? "0" + actM : "" + actM;
                                                     binding.tvDate.setText(tmD + "/" + tmM + "/" + year);
                                                     showLoading();
                                                     viewModel.getStoreTmOverView(deviceId, selectedDate, serviceType);
                                                 }
                                             }
        );

    }

    /**
     * The title comes from the launching intent's "service_name" extra; ivSetting later passes the
     * label text back on.
     */
    public final void initTitle() {
        Intent intent = getIntent();
        String serviceName = intent.getStringExtra("service_name");
        binding.tvTitle.setText(serviceName);
    }

    /**
     * 初始化音视频推拉流逻辑
     */
    public final void initStreamClients() {
        // One EglBase is shared by both clients and the renderer (setupVideoRenderer uses its
        // context), so onDestroy releases it only after the stream is released.
        eglBase = EglBase.create();

        // Video pull handshake: start() leads to onLocalOffer, the offer goes to the server
        // through startPlay, and the answer comes back on pushSdp and then to onStreamSdpLoaded.
        rtcClient = new VideoPullManager(eglBase, this.getApplicationContext()) {
            @Override
            public void onLocalOffer(String desc) {
                binding.videoView.clearImage();
                viewModel.startPlay(desc, streamParams);
            }

            @Override
            public void onRemoteTrack(RtpReceiver receiver) {
                // Video tracks get a ProxyVideoSink that forwards frames to the view. The
                // frameSink null check keeps a repeated callback from adding a second sink until
                // releaseStream clears it.
                MediaStreamTrack track = receiver.track();

                if (track instanceof VideoTrack) {
                    remoteVideoTrack = (VideoTrack) track;
                    remoteVideoTrack.setEnabled(true);
                    if (binding.videoView == null) {
                        return;
                    }
                    if (frameSink == null) {
                        frameSink = new ProxyVideoSink();
                        frameSink.setTarget(binding.videoView);
                        remoteVideoTrack.addSink(frameSink);
                    }
                } else if (track instanceof AudioTrack) {
                    remoteAudioTrack = (AudioTrack) track;
                    remoteAudioTrack.setEnabled(true);
                }
            }

            @Override
            public void onConnected() {
                // The client callbacks are not assumed to be on the main thread, so view changes
                // are posted.
                binding.retryLayout.post(new Runnable() {
                    public void run() {
                        binding.retryLayout.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                // An error runs resetCallState, which tears the stream down and starts a new pull
                // attempt right away.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resetCallState();
                    }
                });
            }

            @Override
            public void onConnectionLost(String errorMsg) {
                // On loss, the stream is released and the retry view is shown, so no new attempt
                // starts until the user retries or picks a device.
                binding.videoView.clearImage();
                viewModel.loading.postValue(false);
                binding.retryLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        releaseStream();
                        binding.retryLayout.setVisibility(View.VISIBLE);
                    }
                });

            }

            @Override
            public void onBitrate(long bitrate) {
                // The value is treated as a running byte total. Totals of 1048576 then 1310720
                // give (1310720 − 1048576) / 1024 = 256, shown as "256KB/S". Because
                // resetCallState zeroes lastTotalBytes, the first sample after a restart shows the
                // whole total.
                final long kbps = (bitrate - lastTotalBytes) / 1024;
                lastTotalBytes = bitrate;
                binding.tvBitrate.post(new Runnable() {
                    public void run() {
                        binding.tvBitrate.setText(kbps + "KB/S");
                    }
                });

            }
        };

        // Talk handshake: start() leads to onLocalOffer, the offer goes out through getSdpForPush,
        // and the answer returns on sdpResult and then to applyRemoteSdp.
        pullStreamClient = new AudioPushManager(eglBase, this.getApplicationContext()) {
            @Override
            public void onLocalOffer(String desc) {
                viewModel.getSdpForPush(desc, streamParams);
            }

            @Override
            public void onConnectionLost(String errorMsg) {
                LogUtils.logInfo(TAG, errorMsg);
                // Only a drop during an active, selected call changes the UI; the reset is posted
                // to the button's thread.
                if (talking && binding.tvSpeak.isSelected()) {
                    binding.tvSpeak.post(new Runnable() {
                        public void run() {
                            binding.tvSpeak.setSelected(false);
                            talking = false;
                            deviceAdapter.notifyItemChanged(devicePosition);
                            stopCallTimer();
                        }
                    });
                }

            }
        };


        //1 second collect bit rate
        if (pullThread == null || !pullThread.isAlive()) {
            pullThread = new HandlerThread("PullStreamSyncManager");
            pullThread.start();
            pullHandler = new Handler(pullThread.getLooper());
        }
        // The poll reposts itself every 1000 ms until onDestroy clears the handler's queue. Each
        // collectBitrate is expected to come back through onBitrate.
        pullHandler.post(new Runnable() {
            @Override
            public void run() {
                if (rtcClient != null) {
                    rtcClient.collectBitrate();
                }
                pullHandler.postDelayed(this, 1000); //每隔1秒执行一次
            }
        });

    }

    /**
     * 绑定数据等等等
     */
    public final void observeData() {

        // The first event query covers the current moment in seconds; the date label already shows
        // today.
        selectedDate = System.currentTimeMillis() / 1000;
        viewModel.fetchDevices(serviceType);
        viewModel.devices.observe(this, new Observer<GetDevListResponse>() {
            @Override
            public void onChanged(GetDevListResponse rsp) {
                dismissLoading();
                if (rsp == null) {
                    return;
                }
                DevListData data = rsp.getData();
                if (data == null) {
                    return;
                }

                // The whole list is replaced, so positions held elsewhere refer to this new list.
                devices = data.getDevice_list();

                if (devices == null || devices.isEmpty()) {
                    binding.tvDate.setVisibility(View.GONE);
                    binding.ivCalendar.setVisibility(View.GONE);
                    binding.tvEventTitle.setVisibility(View.GONE);
                } else {
                    //存在 algo_support 为 2 的设备时显示提示
                    for (DevBean dev : devices) {
                        if (dev.getAlgo_support() == 2) {
                            binding.tvNotice.setVisibility(View.VISIBLE);
                            binding.tvNotice.post(new Runnable() {
                                public void run() {
                                    binding.tvNotice.requestFocus();
                                }
                            });
                            break;
                        }
                    }
                    //默认选中第一个设备
                    DevBean devBean = devices.get(0);
                    devBean.setSelect(true);
                    deviceId = devBean.getDevice_id();
                    symphonyId = devBean.getSymphony_id();
                    sleepStatus = devBean.getSleep_status();
                    if (devBean.getOnline_status() == 1) {
                        resetCallState();
                    } else {
                        binding.retryLayout.setVisibility(View.VISIBLE);
                        viewModel.loading.postValue(false);
                    }
                    viewModel.getStoreTmOverView(deviceId, selectedDate, serviceType);
                    requestAlgoConfig();
                }
                deviceAdapter.setDevices(devices);
            }
        }
        );

        // Results of getStoreTmOverView: they replace the event list with the first page, expand
        // its first item and end the pull-to-refresh spinner.
        viewModel.overView.
                observe(this, new Observer<NightGuardResponse>() {
                            @Override
                            public void onChanged(NightGuardResponse nightGuardResponse) {
                                dismissLoading();
                                binding.refreshLayout.setRefreshing(false);
                                if (nightGuardResponse == null) {
                                    return;
                                }
                                NightGuardData data = nightGuardResponse.getData();
                                if (data == null) {
                                    return;
                                }
                                FirstPageEvent firstPageEvent = data.getFirst_page_event();
                                if (firstPageEvent == null) {
                                    return;
                                }
                                List<NightGuardBean> items = firstPageEvent.getItems();
                                if (items != null && !items.isEmpty()) {
                                    items.get(0).setExpand(true);
                                }
                                nightGuardAdapter.replaceItems(items);
                            }
                        }

                );

        // The remaining observers are registered after the two above; each reacts only to its own
        // LiveData.
        observeMoreItems();

        observeStreamState();

        observeSmartAlgo();

        observePlaybackEvents();
    }

    //surface init
    public final void setupVideoRenderer() {
        //init render
        binding.videoView.init(eglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {

            }

            // The first reported resolution is taken as proof that video is flowing, so the
            // spinner is hidden here. Frame rate is then limited to 25 until resumeStreamTracks
            // removes the limit.
            @Override
            public void onFrameResolutionChanged(int frameWidth, int frameHeight, int rotation) {
                //stop loading
                viewModel.loading.postValue(false);
                binding.videoView.setFpsReduction(25);
            }
        });
        //config surface
        SurfaceHolder holder = binding.videoView.getHolder();
        // Removing the old callback first keeps repeated resets from stacking callbacks on the
        // same holder.
        holder.removeCallback(surfaceCallback);
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                LogUtils.logInfo(TAG, "surfaceCreated");
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                LogUtils.logInfo(TAG, "surfaceDestroyed");
            }
        };
        holder.addCallback(surfaceCallback);

        // Starting the client begins a new pull handshake; this needs initStreamClients to have
        // created rtcClient.
        if (rtcClient != null) {
            rtcClient.start();
        }
    }

    /**
     * Row taps reach selectDevice with the row index. The event list uses a vertical
     * LinearLayoutManager fed by replaceItems and appendItems.
     */
    public final void initDeviceLists() {
        deviceAdapter = new DevicesAdapter2(context, devices, pos -> selectDevice(pos), viewModel);
        binding.rvDevices.setAdapter(deviceAdapter);
        binding.rvEvents.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        nightGuardAdapter = new NightGuardAdapter(context);
        binding.rvEvents.setAdapter(nightGuardAdapter);
    }

    /**
     * Hardware scaling is off and frames are letterboxed to fit. The speaker is forced on so
     * remote audio and talk play aloud.
     */
    public final void initRendererConfig() {
        binding.videoView.setEnableHardwareScaler(false);
        binding.videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        AudioUtils.setSpeakerOn(AppContext.getContext(), true);
    }

    /**
     * Pull-down reloads the first event page through overView; load-more calls getStoreTmEvents,
     * whose pages arrive in observeMoreItems.
     */
    public final void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    public void onRefresh() {
                        viewModel.getStoreTmOverView(deviceId, selectedDate,
                                serviceType);
                    }
                }
        );
        binding.refreshLayout.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                viewModel.getStoreTmEvents(deviceId, selectedDate, serviceType);
            }
        });
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimary
        );
    }

    public final void observeStreamState() {
        viewModel.pushSdp.observe(this, this::onStreamSdpLoaded);
        //loading state
        viewModel.loading.observe(this, this::onStreamVisibilityChanged);
    }

    /**
     * The video area is screen width by 9/16 of it in integer math, so a width of 1080 gives 607.
     * The region overlay gets the same params so its ratios line up with the video.
     */
    public final void adjustVideoLayout() {
        ViewGroup.LayoutParams params = binding.videoView.getLayoutParams();
        int width = ScreenUtils.getScreenWidth(getActivityContext());
        params.width = width;
        params.height = width * 9 / 16;
        binding.videoView.setLayoutParams(params);
        binding.regionView.setLayoutParams(params);
    }

    @Override
    public Class<NightGuardViewModel> getViewModelClass() {
        return NightGuardViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_temp_leave;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Toggles the dialog built in initCalendarPicker, which must have run first.
     */
    public void ivCalendar(View view) {
        if (calendarDialog.isShowing()) {
            calendarDialog.dismiss();
        } else {
            calendarDialog.show();
        }
    }

    /**
     * Does nothing until a device has been selected.
     */
    public void ivPlayAlarm(View view) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        viewModel.reportAlarm(deviceId, serviceType);
    }

    /**
     * Opens the settings route with the current title and service type; algo_type goes as the
     * string "0", while requestAlgoConfig sends the number 0.
     */
    public void ivSetting(View view) {
        ARouter.getInstance().build("/device/set/detail")
                .withString("service_name", binding.tvTitle.getText().toString())
                .withInt("service_type", serviceType)
                .withString("algo_type", "0")
                .navigation();
    }

    /**
     * Without microphone permission it asks with request code 100, and onRequestPermissionsResult
     * clicks tvSpeak again to come back here. The button's selected state flips before the server
     * confirms, and talking is set later by onTalkStateChanged.
     */
    public void ivSpeak(View view) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            //请求录音权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);

        } else {
            view.setSelected(!view.isSelected());
            if (view.isSelected()) {
                startCall();

            } else {
                stopCall();
            }
        }
    }

    public void ivBack(View view) {
        finish();
    }

    /**
     * Retry goes through the same full teardown and restart as a device change.
     */
    public void btRetry(View view) {
        resetCallState();
    }

    /**
     * Order matters: deviceAdapter, rtcClient and eglBase must exist before observeData, because
     * its device observer calls resetCallState and setupVideoRenderer, which use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the tip views to fields declared in BaseSmartActivity.
        tipsLayout = binding.tipsLayout;
        tipsText = binding.tvTips;
        tipsIcon = binding.ivTipsClose;
        statusIcon = binding.ivStatus;
        binding.ivTipsClose.setOnClickListener(this::onTipClose);
        //flag
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //status
        StatusBarHelper.applyStatusBarWhite(this);
        //initTitle
        initTitle();
        //init click listener
        initTouchListener();
        //init calendar picker
        initCalendarPicker();
        //init device list
        initDeviceLists();
        //init renderer config.
        initRendererConfig();
        //video
        adjustVideoLayout();
        //init stream clients
        initStreamClients();
        //init refresh layout
        initRefreshLayout();
        //observe data
        observeData();

    }

    /**
     * Teardown: it ends any call (which also notifies the server), releases the stream, drops
     * queued ticks and the bitrate loop, quits the thread, and releases the EglBase last because
     * the renderer and clients used it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (isTalking()) {
            stopCall();

        }
        releaseStream();
        if (pullHandler != null) {
            pullHandler.removeCallbacks(timerTask);
            // Passing null clears every pending runnable and message, including the self-reposting
            // bitrate task.
            pullHandler.removeCallbacksAndMessages(null);
        }
        if (pullThread != null) {
            pullThread.quit();
            pullThread = null;
        }
        if (eglBase != null) {
            eglBase.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only disables tracks and pauses rendering; the connection stays up for onResume.
        pauseStreamTracks();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means no decision was delivered, so nothing is done.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first entry is checked, and the request code is not compared. A grant re-runs
        // ivSpeak through a click; a denial offers the app settings page.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //用户同意权限,执行我们的操作
            binding.tvSpeak.performClick();
        } else { //用户拒绝之后,弹出窗口引导跳转到系统设置页面
            showMicPermissionDialog();
        }
        LogUtils.logInfo(TAG, requestCode + "***" + permissions + "***" + grantResults + "***" + permissions[0]+"***"+grantResults[0]+"***");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables tracks and refreshes algorithm settings only when the loading view is hidden,
        // meaning no load is in progress.
        resumeStreamTracks();
        if (binding.loadingView.getVisibility() == View.GONE) {
            requestAlgoConfig();
        }
    }

    /**
     * 暂停音频、视频
     */
    public final void pauseStreamTracks() {
        binding.videoView.pauseVideo();
        if (remoteVideoTrack != null) {
            remoteVideoTrack.setEnabled(false);
        }
        if (remoteAudioTrack != null) {
            remoteAudioTrack.setEnabled(false);
        }
    }

    /**
     * 释放音频、视频
     */
    public final void releaseStream() {
        // Order: stop both connections, release the renderer, then dispose tracks. The sink is
        // detached before the video track is disposed, and all three fields are nulled so the next
        // onRemoteTrack attaches a new sink.
        if (rtcClient != null) {
            rtcClient.stop();
        }
        if (pullStreamClient != null) {
            pullStreamClient.stop();
        }
        if (binding.videoView != null) {
            binding.videoView.release();
        }
        if (remoteAudioTrack != null) {
            remoteAudioTrack.dispose();
            remoteAudioTrack = null;
        }
        if (remoteVideoTrack != null) {
            remoteVideoTrack.removeSink(frameSink);
            remoteVideoTrack.dispose();
            remoteVideoTrack = null;
        }
        if (frameSink != null) {
            frameSink.setTarget(null);
            frameSink = null;
        }

    }

    /**
     * 恢复音频、视频
     */
    public final void resumeStreamTracks() {
        //stop video fps reduction
        binding.videoView.disableFpsReduction();
        if (remoteVideoTrack != null) {
            remoteVideoTrack.setEnabled(true);
        }
        if (remoteAudioTrack != null) {
            remoteAudioTrack.setEnabled(true);
        }
    }

    /**
     * Central restart for selection, retry and errors: it hides retry, zeroes the bitrate
     * baseline, ends a running call, frees the old stream, then loads the current deviceId and
     * symphonyId into streamParams before setupVideoRenderer starts a new pull. Callers must set
     * those ids first.
     */
    public final void resetCallState() {
        binding.retryLayout.setVisibility(View.GONE);
        lastTotalBytes = 0;
        //stop speak
        if (binding.tvSpeak.isSelected()) {
            stopCall();
            binding.tvSpeak.setSelected(false);
            talking = false;
            deviceAdapter.notifyItemChanged(devicePosition);
            stopCallTimer();
        }

        //释放正在播放音视频流
        releaseStream();
        streamReset = true;
        this.streamParams.setDevice_id(deviceId);
        this.streamParams.setSymphony_id(symphonyId);

        //初始化视频渲染并开始拉流
        setupVideoRenderer();
    }

    /**
     * 显示麦克风权限
     */
    public final void showMicPermissionDialog() {
        // Built once on first need and reused. Confirm opens the app's system settings page; both
        // buttons close it.
        if (permissionDialog == null) {
            permissionDialog = new SmartDialog(context);
            permissionDialog.setTitleText("温馨提示");
            permissionDialog.setContentText("当前没有录音权限，是否去设置打开录音权限");
            permissionDialog.setCancelText("取消");
            permissionDialog.setConfirmText("确定");
            permissionDialog.setDismissEnabled(false);
            permissionDialog.setListener(new SmartDialog.SmartDialogListener() {
                @Override
                public void onConfirm() {
                    ActivityUtil.openAppSettings(context);
                    permissionDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    permissionDialog.dismiss();
                }
            });

        }
        permissionDialog.show();
    }

    //拨通电话
    public final void startCall() {
        // Unmutes the microphone and restarts the push client so a new offer is sent. Success is
        // reported later through callWaiting.
        AudioUtils.setMicrophoneMuted(getApplicationContext(), false);
        binding.tvSpeak.setText("呼叫中...");
        if (pullStreamClient != null) {
            pullStreamClient.stop();
            pullStreamClient.start();
        }
    }

    /**
     * Replaces any previous timer task so only one ticks. Each tick runs on the background thread,
     * formats callSeconds, posts the text to the UI, then reposts itself after 1000 ms.
     */
    public final void startCallTimer() {
        timerRunning = true;
        binding.tvCallTime.setVisibility(View.VISIBLE);
        pullHandler.removeCallbacks(timerTask);
        timerTask = new Runnable() {
            @Override
            public void run() {
                synchronized (TempLeaveActivity.this) {
                    // Checking under the same lock that stopCallTimer takes covers both orders: a
                    // tick that runs after a stop returns here, and a tick that runs first has its
                    // repost removed by the stop.
                    if (!timerRunning) {
                        return;
                    }
                    // Example: 3725 seconds gives 1 hour, 2 minutes, 5 seconds, shown as
                    // "01:02:05". Hours wrap every 24.
                    int hours = callSeconds / 3600 % 24;
                    int minutes = callSeconds % 3600 / 60;
                    int seconds = callSeconds % 60;
                    final String
                            time =
                            String.format("%02d:%02d:%02d", hours, minutes, seconds);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            binding.tvCallTime.setText(time);
                        }
                    });
                    callSeconds++;
                    pullHandler.postDelayed(this, 1000); //每隔1秒执行一次
                }
            }
        };
        pullHandler.post(timerTask);

    }

    //停止通话
    public final void stopCall() {
        // Mutes the microphone, drops the push connection and tells the server through stopCall.
        // talking and the timer are cleared by the callers or by onTalkClosed when callStopped
        // reports true.
        AudioUtils.setMicrophoneMuted(getApplicationContext(), true);
        binding.tvSpeak.setText("立即通话");
        if (pullStreamClient != null) {
            pullStreamClient.stop();
        }
        //发送通话结束信息
        this.viewModel.stopCall(this.streamParams);
    }


    /**
     * 停止通话计时
     */
    public final void stopCallTimer() {
        // Clearing the flag, the counter and the queued tick under one lock keeps a tick from
        // reposting itself after the stop.
        synchronized (this) {
            timerRunning = false;
            callSeconds = 0;
            pullHandler.removeCallbacks(timerTask);
        }
        binding.tvCallTime.setVisibility(View.GONE);
    }


    /**
     * Bound to viewModel.loading; onResume reads this visibility to decide whether to refresh
     * algorithm settings.
     */
    private void onStreamVisibilityChanged(Boolean loading) {
        binding.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void onTipClose(View view) {
        binding.tipsLayout.setVisibility(View.GONE);
    }


    @SuppressLint("ClickableViewAccessibility")
    public final void initTouchListener() {
        // The notice's right compound drawable (index 2 of left, top, right, bottom) acts as its
        // close control. On touch-down, a raw x at or beyond right − drawable width − 50 hides it.
        // For example, right 1000 and width 40 give a threshold of 910.
        binding.tvNotice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Drawable
                            drawableRight =
                            binding.tvNotice.getCompoundDrawables()[2];

                    if (drawableRight != null && event.getRawX() >= (binding.tvNotice.getRight() - drawableRight.getBounds().width() - 50)) {
                        binding.tvNotice.setVisibility(View.GONE);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 安装更多的数据监听器
     */
    public final void observeMoreItems() {
        // Results of load-more: each non-empty page is appended. An empty page decrements
        // viewModel.pageNum and shows a "no more" toast instead.
        viewModel.storeTmEvents.
                observe(this, new Observer<NightGuardResponse>() {
                            @Override
                            public void onChanged(NightGuardResponse nightGuardResponse) {
                                dismissLoading();
                                binding.refreshLayout.setLoading(false);
                                if (nightGuardResponse == null) {
                                    return;
                                }
                                NightGuardData data = nightGuardResponse.getData();
                                if (data == null) {
                                    return;
                                }
                                List<NightGuardBean> items = data.getItems();

                                if (items == null || items.isEmpty()) {
                                    viewModel.pageNum--;
                                    ToastUtils.show("没有更多了");
                                    return;
                                }
                                nightGuardAdapter.appendItems(items);
                            }
                        }

                );
    }

    /**
     * 监听SmartAlgo
     */
    public final void observeSmartAlgo() {
        // Routes algorithm-setting replies, whether from device selection or onResume, to
        // onSmartAlgoLoaded.
        viewModel.cloudCheckResult.observe(
                this,
                this::onSmartAlgoLoaded
        );

    }

    /**
     * onDestroy uses this to decide whether stopCall must run.
     */
    public boolean isTalking() {
        return talking;
    }

    public void setTalking(boolean talking) {
        this.talking = talking;
    }
}
