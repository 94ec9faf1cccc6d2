/*
 * Runs a cashier-guard screen with a device strip, live WebRTC video of the chosen device with an
 * optional rectangle overlay, and a date-filtered event list that supports pull-to-refresh and
 * load-more. onCreate wires the views and builds the EGL context and stream manager, then
 * observeData fetches devices; the first device in the result drives startStream, the overview
 * request and the algorithm request. startStream tears down the old session, stamps streamBean
 * with the device ids, and initRenderer starts the manager; the local offer goes to
 * viewModel.startPlay and the SDP answer observed on pushSdp is handed back through
 * setRemoteAnswer. deviceId, symphonyId and selectedDate (epoch seconds) are shared by every
 * request, and the loading LiveData drives the progress bar. A background HandlerThread asks the
 * manager for bitrate once per second until onDestroy.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.sensetime.aid.smart.databinding.ActivityCashierGuardBinding;
import com.sensetime.aid.smart.view.SmartSwipeRefreshLayout;
import com.sensetime.aid.smart.viewmodel.NightGuardViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util2.AppContext;
import app.util2.AudioUtils;
import app.util2.LogUtils;
import app.util2.ScreenUtils;
import app.ui.status.StatusBarHelper;
import app.webrtc.VideoPullManager;
import webrtc.ProxyVideoSink;
import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

public class CashierGuardActivity extends BaseSmartActivity<ActivityCashierGuardBinding, NightGuardViewModel> {
    public static final String TAG = "CashierGuardActivity";
    public List<DevBean> devices = new ArrayList<>();
    /**
     * Epoch seconds, not milliseconds: set from currentTimeMillis / 1000 in observeData and from
     * the calendar pick, and passed to both event requests.
     */
    public long selectedDate;
    public AlertDialog dialog;
    public DevicesAdapter2 deviceAdapter;
    public NightGuardAdapter nightGuardAdapter;
    public VideoPullManager streamManager;
    public StreamBean streamBean = new StreamBean();
    public String deviceId;
    public String symphonyId;
    public boolean streamPending;
    public AudioTrack audioTrack;
    public VideoTrack videoTrack;
    public ProxyVideoSink videoSink;
    public EglBase eglBase;
    public HandlerThread pullThread;
    public Handler pullHandler;
    /**
     * Previous value given to onBitrate, so each reading is shown as a difference; startStream
     * resets it to 0.
     */
    public long lastBytes;
    /**
     * Kept so initRenderer can unregister the previous holder callback before adding a new one,
     * since the renderer is re-initialised on every stream restart.
     */
    private SurfaceHolder.Callback surfaceCallback;

    @Override
    public Class<NightGuardViewModel> getViewModelClass() {
        return NightGuardViewModel.class;
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cashier_guard;
    }

    @Override
    public int getVariableId() {
        return BR.nightGuardViewModel;
    }

    /**
     * Retry button handler; a full restart with the current deviceId and symphonyId.
     */
    public void btRetry(View view) {
        startStream();
    }

    public void ivBack(View v) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class's tip-banner fields are pointed at this layout's views before anything
        // can show a banner.
        tipsLayout = binding.rlTipsContainer;
        tipsText = binding.tipsTv;
        tipsIcon = binding.ivRightCancel;
        statusIcon = binding.ivLeft;
        binding.ivRightCancel.setOnClickListener(this::dismissBanner);
        // 防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarHelper.applyStatusBarWhite(this);
        // The order matters: the renderer, EGL context and stream manager must exist
        // (configureVideoView, initStream) before observeData can deliver devices and call
        // startStream, and initAdapters must run before the device observer calls
        // deviceAdapter.setDevices.
        initServiceName();
        initTouchListener();
        initCalendar();
        initAdapters();
        configureVideoView();
        adjustVideoSize();
        initStream();
        setupRefresh();
        observeData();
    }

    public final void initTouchListener() {
        binding.tvTip1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 获取右侧 Drawable
                    Drawable drawable = binding.tvTip1.getCompoundDrawables()[2];
                    if (drawable != null) {
                        // 判断是否点击了 Drawable 区域
                        final int DRAWABLE_WIDTH_OFFSET = 50;
                        // The hit zone is the drawable's width plus 50 px, measured left from the
                        // view's right edge; with getRight 1000 and a 40 px drawable, a press at
                        // raw x 910 or more hides the tip, and anything left of that falls through
                        // to normal handling.
                        if (event.getRawX() >= (binding.tvTip1.getRight() - drawable.getBounds().width() - DRAWABLE_WIDTH_OFFSET)) {
                            // 处理 Drawable 被点击事件
                            binding.tvTip1.setVisibility(View.GONE);
                            return true; // 事件已处理，不再继续传递
                        }
                    }
                }
                return false; // 事件未处理，继续传递
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除防锁屏标志
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The stream is released before the pull thread is stopped and before the EGL context is
        // released, since the renderer and tracks use that context.
        releaseStream();
        if (pullHandler != null) {
            // Removes the self-reposting bitrate runnable; otherwise it would keep calling
            // collectBitrate on a stopped manager.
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
        // Pausing only disables the tracks and the renderer's video; the peer connection stays up,
        // so resumeStream can re-enable it without a new offer.
        pauseStream();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeStream();
        // pbLoading is GONE only after loading has been posted false (a frame arrived, the device
        // was offline, or the stream failed), so the region is re-fetched on return from another
        // screen but not while a stream is still starting.
        if (binding.pbLoading.getVisibility() == View.GONE) {
            requestAlgo();
        }
    }

    public final void requestAlgo() {
        RequestSmartAlgo requestSmartAlgo = new RequestSmartAlgo();
        // Algorithm type 0 is the same value ivSetting passes as "0", so the settings screen and
        // this overlay refer to the same algorithm.
        requestSmartAlgo.setAlgo_type(0);
        requestSmartAlgo.setService_type(serviceType);
        requestSmartAlgo.setDevice_id(deviceId);
        viewModel.cloudCheck(requestSmartAlgo);
    }

    public void ivCalendar(View view) {
        // The dialog is built once in initCalendar, so this only toggles its visibility.
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    public void ivSetting(View v) {
        ARouter.getInstance()
                .build("/device/set/detail")
                .withString("service_name", binding.title.getText().toString())
                .withInt("service_type", serviceType)
                .withString("algo_type", "0")
                .navigation();
    }

    public final void initCalendar() {
        // The initial label uses the same day/month/year layout that the calendar listener builds
        // by hand.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        binding.dateTv.setText(sdf.format(new Date()));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        CalendarView calendarView = new CalendarView(this);
        builder.setView(calendarView);
        dialog = builder.create();
        // Days after today cannot be picked.
        calendarView.setMaxDate(System.currentTimeMillis());
        //设置天数变化监听
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {

            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // Calendar.set(year, month, day) leaves the current time of day in place, so
                // selectedDate is the picked day at the current hour, minute and second, converted
                // to seconds.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                long time = calendar.getTime().getTime() / 1000;
                selectedDate = time;
                dialog.dismiss();
                // CalendarView months are zero-based; picking day 5 of the third month gives month
                // 2, which becomes 3 and is shown as "05/03/" followed by the year.
                month += 1;
                binding.dateTv.setText(
                        (dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth))
                                + "/" +
                                (month > 9 ? month : ("0" + month)) + "/" + year);
                showLoading();
                // Reloads the first page of events for the new date; the result arrives on
                // viewModel.overView.
                viewModel.getStoreTmOverView(deviceId, selectedDate, serviceType);
            }
        });
    }

    public final void initServiceName() {
        Intent intent = getIntent();
        String service_name = intent.getStringExtra("service_name");
        binding.title.setText(service_name);
    }

    public final void adjustVideoSize() {
        ViewGroup.LayoutParams params = binding.svrVideo.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(getActivityContext());
        int videoWidth = screenWidth;
        // 16:9 box across the full screen width; a 1080 px width gives 1080 * 9 / 16 = 607 px,
        // with integer division dropping the fraction.
        int videoHeight = (videoWidth * 9) / 16;
        params.width = videoWidth;
        params.height = videoHeight;
        binding.svrVideo.setLayoutParams(params);
        // The overlay takes the same size as the video so region ratios map onto the same area.
        binding.cutView.setLayoutParams(params);
    }

    public final void setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showLoading();
                // Pull-to-refresh reloads the first page; load-more asks getStoreTmEvents for the
                // following page, and the spinner is stopped in the matching observer.
                viewModel.getStoreTmOverView(deviceId, selectedDate, serviceType);
            }
        });
        binding.swipeRefreshLayout.setOnLoadListener(new SmartSwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                viewModel.getStoreTmEvents(deviceId, selectedDate, serviceType);
            }
        });
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
    }

    public final void initAdapters() {
        deviceAdapter =
                new DevicesAdapter2(context,
                        devices,
                        position -> onDeviceSelected(position),
                        viewModel);
        binding.rcDevicesList.setAdapter(deviceAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        nightGuardAdapter = new NightGuardAdapter(context);
        binding.recyclerView.setAdapter(nightGuardAdapter);
    }

    /**
     * Switching device restarts the stream and reloads the overview for the currently selected
     * date and the device's algorithm region.
     */
    private void onDeviceSelected(int position) {
        DevBean bean = devices.get(position);
        deviceId = bean.getDevice_id();
        symphonyId = bean.getSymphony_id();
        // Restarts the stream even when the device is offline; a failure then ends in the retry
        // view through handleSdp or onConnectionLost.
        startStream();
        viewModel.getStoreTmOverView(deviceId, selectedDate, serviceType);
        requestAlgo();
    }

    public final void configureVideoView() {
        binding.svrVideo.setEnableHardwareScaler(false);
        binding.svrVideo.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        AudioUtils.setSpeakerOn(AppContext.get(), true);
    }

    public final void initRenderer() {
        // The renderer shares eglBase's context with the stream manager, so initStream must have
        // run first.
        binding.svrVideo.init(eglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                // The first resolution report is treated as the sign that video is playing, which
                // hides the progress bar; the rate is then held at 25 fps.
                viewModel.loading.postValue(false);
                binding.svrVideo.setFpsReduction(25.0f);
            }
        });
        // Unregistering the old callback keeps repeated restarts from stacking holder callbacks.
        binding.svrVideo.getHolder().removeCallback(surfaceCallback);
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
        binding.svrVideo.getHolder().addCallback(surfaceCallback);
        if (streamManager != null) {
            // Starting the manager is what begins the offer/answer exchange that ends in
            // onLocalOffer and handleSdp.
            streamManager.start();
        }
    }

    public final void observeData() {
        // Defaults the event date to now, in seconds, before the first device result can use it.
        selectedDate = System.currentTimeMillis() / 1000;
        viewModel.fetchDevices(serviceType);
        viewModel.devices.observe(this, new Observer<GetDevListResponse>() {
            @Override
            public void onChanged(GetDevListResponse response) {
                dismissLoading();
                if (response == null) {
                    return;
                }
                DevListData data = response.getData();
                if (data == null) {
                    return;
                }
                // The field is replaced, not filled, so deviceAdapter and onDeviceSelected must
                // both see this list.
                devices = data.getDevice_list();
                if (devices == null || devices.isEmpty()) {
                    binding.dateTv.setVisibility(View.GONE);
                    binding.dateTv.setVisibility(View.GONE);
                    binding.title1.setVisibility(View.GONE);
                } else {
                    for (DevBean bean : devices) {
                        // The tip is shown if any device has algo support value 2; the loop stops
                        // at the first match.
                        if (bean.getAlgo_support() == 2) {
                            binding.tvTip1.setVisibility(View.VISIBLE);
                            // Focus is requested on a later pass of the UI loop, after the view
                            // has become visible.
                            binding.tvTip1.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvTip1.requestFocus();
                                }
                            });
                            break;
                        }
                    }
                    // The first device is auto-selected and marked selected so the adapter
                    // highlights it.
                    DevBean selectedDevice = devices.get(0);
                    selectedDevice.setSelect(true);
                    deviceId = selectedDevice.getDevice_id();
                    symphonyId = selectedDevice.getSymphony_id();
                    // Only an online status of 1 starts streaming; otherwise the retry view is
                    // shown and loading is cleared so the progress bar hides.
                    if (selectedDevice.getOnline_status() == 1) {
                        startStream();
                    } else {
                        binding.retryView.setVisibility(View.VISIBLE);
                        viewModel.loading.postValue(false);
                    }
                    viewModel.getStoreTmOverView(deviceId, selectedDate, serviceType);// 加载第一个设备的数据
                    requestAlgo();
                }
                deviceAdapter.setDevices(devices);
            }
        });
        viewModel.overView.observe(this, new Observer<NightGuardResponse>() {
            @Override
            public void onChanged(NightGuardResponse response) {
                dismissLoading();
                // Ends pull-to-refresh whatever the response holds, including null, so the spinner
                // never stays on.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (response == null) {
                    return;
                }
                NightGuardData data = response.getData();
                if (data == null) {
                    return;
                }
                FirstPageEvent firstPageEvent = data.getFirst_page_event();
                if (firstPageEvent == null) {
                    return;
                }
                List<NightGuardBean> items = firstPageEvent.getItems();
                //默认展开第一行
                if (items != null && !items.isEmpty()) {
                    items.get(0).setExpand(true);
                }
                // This replaces the list, since this observer serves the first page, both for date
                // or device changes and for refresh.
                nightGuardAdapter.replaceItems(items);
            }
        });

        observeMoreData();
        observeStreamState();
        observeAlgo();
    }

    public final void observeMoreData() {
        viewModel.storeTmEvents.observe(this, new Observer<NightGuardResponse>() {
            @Override
            public void onChanged(NightGuardResponse response) {
                dismissLoading();
                // Clears the load-more spinner before any null check so it cannot stay on.
                binding.swipeRefreshLayout.setLoading(false);
                if (response == null) {
                    return;
                }
                NightGuardData data = response.getData();
                if (data == null) {
                    return;
                }
                List<NightGuardBean> items = data.getItems();
                if (items == null || items.isEmpty()) {
                    // An empty page steps viewModel.pageNum back by one, so the next load-more
                    // asks for the same page again instead of skipping it.
                    viewModel.pageNum--;
                    ToastUtils.show("没有更多了");
                } else {
                    nightGuardAdapter.appendItems(items);
                }
            }
        });
    }

    public final void observeStreamState() {
        // 监听推流请求的响应结果
        viewModel.pushSdp.observe(this, this::handleSdp);
        // loading true shows pbLoading, false sets it GONE, which is also the condition onResume
        // checks.
        viewModel.loading.observe(this, this::setVideoVisible);
    }

    public final void observeAlgo() {
        viewModel.cloudCheckResult.observe(this, new Observer<ResponseSmartAlgo>() {
            @Override
            public void onChanged(ResponseSmartAlgo responseSmartAlgo) {
                applyAlgoRegion(responseSmartAlgo);
            }
        });
    }

    private void applyAlgoRegion(ResponseSmartAlgo data) {
        // A null response or nonzero code leaves the overlay as it was.
        if (data != null && data.code == 0) {
            ResponseSmartAlgo.Datadata d = data.getData();
            List<ResponseSmartAlgo.Datadata.Listdata> list = d == null ? null : d.getList();
            if(list != null && list.size() > 0){
                //默认取第一个
                for(ResponseSmartAlgo.Datadata.Listdata listdata : list){
                    List<DeviceFloatCoordinate> region = listdata.getRegion();
                    //四个顶点
                    if(region ==null || region.size() < 4){
                        return;
                    }
                    DeviceFloatCoordinate leftTop = region.get(0);
                    // Points 0 and 2 are taken as opposite corners of the rectangle, with point 0
                    // top-left and point 2 bottom-right.
                    DeviceFloatCoordinate rightBottom = region.get(2);
                    if(leftTop == null){
                        return;
                    }
                    if(rightBottom == null){
                        return;
                    }
                    int reverse = listdata.getReverse();
                    // A reverse value of 1 marks the right side as selected; any other value
                    // leaves it unselected.
                    boolean rightSelect = reverse == 1;
                    //绘制一个矩形
                    binding.cutView.setVisibility(View.VISIBLE);
                    binding.cutView.setRightSelect(rightSelect);
                    // The corner x and y values are passed to the overlay as cut ratios.
                    binding.cutView.setCutRatio(leftTop.getX(), leftTop.getY(), rightBottom.getX(), rightBottom.getY());
                    break;
                }
            }else{
                // An empty or missing list hides the overlay but keeps its layout space.
                binding.cutView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setVideoVisible(Boolean visible) {
        binding.pbLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void dismissBanner(View view) {
        binding.rlTipsContainer.setVisibility(View.GONE);
    }

    /**
     * 流操作
     */

    public final void initStream() {
        // One EGL context is shared by the stream manager and the renderer, and onDestroy releases
        // it.
        eglBase = EglBase.create();
        streamManager = new VideoPullManager(this.eglBase, getApplicationContext()) {
            @Override
            public void onConnectionLost(String s) {
                // This may run off the UI thread: loading goes through postValue, and release plus
                // the retry view are posted to the UI thread.
                binding.svrVideo.clearImage();
                viewModel.loading.postValue(false);
                binding.retryView.post(new Runnable() {
                    @Override
                    public void run() {
                        releaseStream();
                        binding.retryView.setVisibility(android.view.View.VISIBLE);
                    }
                });
            }

            @Override
            public void onRemoteTrack(org.webrtc.RtpReceiver receiver) {
                MediaStreamTrack track = receiver.track();
                if (track instanceof org.webrtc.VideoTrack) {
                    videoTrack = (org.webrtc.VideoTrack) track;
                    videoTrack.setEnabled(true);
                    // The sink is attached only once per session; releaseStream clears videoSink,
                    // so the next session attaches a new one.
                    if (binding.svrVideo != null && videoSink == null) {
                        videoSink = new ProxyVideoSink();
                        videoSink.setTarget(binding.svrVideo);
                        videoTrack.addSink(videoSink);
                    }
                } else if (track instanceof org.webrtc.AudioTrack) {
                    audioTrack = (org.webrtc.AudioTrack) track;
                    audioTrack.setEnabled(true);

                }
            }

            @Override
            public void onLocalOffer(String s) {
                binding.svrVideo.clearImage();
                // The offer is sent with streamBean, whose device and symphony ids were set by
                // startStream just before initRenderer started the manager.
                viewModel.startPlay(s, streamBean);
            }

            @Override
            public void onBitrate(long bitrate) {
                // The difference from the previous reading, divided by 1024; going from 1,024,000
                // to 2,048,000 shows "1000KB/S", and the first reading after a restart is measured
                // from 0.
                long speed = (bitrate - lastBytes) / 1024;
                lastBytes = bitrate;
                binding.receivedBitrate.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.receivedBitrate.setText(speed + "KB/S");
                    }
                });

            }

            @Override
            public void onConnected() {
                binding.retryView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.retryView.setVisibility(android.view.View.GONE);
                    }
                });
            }

            @Override
            public void onError(String s) {
                // Any stream error triggers a full restart on the UI thread, which resets the
                // session with the current device ids.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startStream();
                    }
                });
            }
        };
        // The thread is created only if there is none or it has exited, so only one exists at a
        // time.
        if (pullThread == null || !pullThread.isAlive()) {
            pullThread = new HandlerThread("PullStreamSyncManager");
            pullThread.start();
            pullHandler = new Handler(pullThread.getLooper());
        }
        pullHandler.post(new Runnable() {
            @Override
            public void run() {
                if (streamManager != null) {
                    streamManager.collectBitrate();
                }
                // The runnable reposts itself every 1000 ms, so polling continues until onDestroy
                // removes callbacks and quits the thread.
                pullHandler.postDelayed(this, 1000);
            }
        });
    }

    private void handleSdp(SdpBean bean) {
        // A null bean, missing data or empty SDP string all end the attempt the same way: clear
        // loading and show the retry view.
        if (bean == null) {
            viewModel.loading.postValue(false);
            binding.retryView.setVisibility(android.view.View.VISIBLE);
            return;
        }
        SdpBean.SdpData data = bean.getData();
        if (data == null) {
            viewModel.loading.postValue(false);
            binding.retryView.setVisibility(android.view.View.VISIBLE);
            return;
        }
        String sdp = data.getSdp();
        if (sdp == null || TextUtils.isEmpty(sdp)) {
            viewModel.loading.postValue(false);
            binding.retryView.setVisibility(android.view.View.VISIBLE);
            return;
        }
        if (streamManager != null) {
            // The answer completes the negotiation started by onLocalOffer; after that the manager
            // can call onConnected and onRemoteTrack.
            streamManager.setRemoteAnswer(sdp);
        }

    }

    public final void releaseStream() {
        if (streamManager != null) {
            // The manager is stopped before the tracks are disposed, and the renderer is released
            // so initRenderer can init it again.
            streamManager.stop();
        }
        if (binding.svrVideo != null) {
            binding.svrVideo.release();
        }
        if (audioTrack != null) {
            audioTrack.dispose();
            audioTrack = null;
        }
        if (videoTrack != null) {
            // The sink is detached before the track is disposed, and the proxy's target is cleared
            // so no frame reaches the released renderer.
            videoTrack.removeSink(videoSink);
            videoTrack.dispose();
            videoTrack = null;
        }
        if (videoSink != null) {
            videoSink.setTarget(null);
            videoSink = null;
        }

    }

    public final void startStream() {
        binding.retryView.setVisibility(android.view.View.GONE);
        lastBytes = 0;
        // Each call tears down the previous session, so this can be used both to switch devices
        // and to retry.
        releaseStream();
        streamPending = true;
        streamBean.setDevice_id(deviceId);
        streamBean.setSymphony_id(symphonyId);
        // The ids are set before initRenderer, because starting the manager leads to the offer
        // that sends streamBean.
        initRenderer();

    }

    public final void pauseStream() {
        binding.svrVideo.pauseVideo();
        if (videoTrack != null) {
            videoTrack.setEnabled(false);
        }
        if (audioTrack != null) {
            audioTrack.setEnabled(false);
        }
    }

    /**
     * 恢复操作
     */
    public final void resumeStream() {
        // Undoes the 25 fps cap set when a resolution was reported; the tracks are only re-enabled
        // if a session already exists.
        binding.svrVideo.disableFpsReduction();
        if (videoTrack != null) {
            videoTrack.setEnabled(true);
        }
        if (audioTrack != null) {
            audioTrack.setEnabled(true);
        }
    }

}
