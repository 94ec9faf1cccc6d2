/*
 * Lets the user draw a rectangular region of interest over a live camera stream, optionally invert
 * it, pan the camera, and save the region as an AI algorithm setting. onCreate reads the algorithm
 * context from the intent and fills streamBean. It then starts a WebRTC connection: the local
 * offer goes to the view model, and the answer comes back through sdpData. Finally it loads the
 * current region. smartType picks the data format: 1 uses integer vertices scaled 0–1000 in a
 * RequestBaseAlgo, and 2 uses 0–1 float ratios in a smart-algorithm list with a reverse flag. The
 * cutView's visibility stands for whether a region exists: loading hides or shows it, and saving
 * sends corners only while it is visible.
 */
package com.sensetime.aid.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import recordplay.PlaybackState;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivitySoiSettingBinding;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.dev.DeviceFloatCoordinate;
import com.sensetime.aid.library.bean.setting.RequestBaseAlgo;
import com.sensetime.aid.library.bean.setting.RequestSmartAlgo;
import com.sensetime.aid.library.bean.setting.ResponseAlgosBean;
import com.sensetime.aid.library.bean.setting.ResponseBaseAlgo;
import com.sensetime.aid.library.bean.setting.ResponseDevicesBean;
import com.sensetime.aid.library.bean.setting.ResponseSmartAlgo;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.bean.video.SdpBean;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.video.dialog.CloudCheckLoadingDialog;
import com.sensetime.aid.video.dialog.OffLaneDialog;

import java.util.ArrayList;
import java.util.List;


import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

import app.util2.StatusBarUtil;

import toast.ToastUtils;

import device.DeviceManager;

import webrtc.ProxyVideoSink;

import rtc.peer.CloudDirection;
import rtc.peer.PeerConnectionBase;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * Screen that both edits and persists the region. Its result intent carries the boolean extra
 * "roi", which is true only when a smart-algorithm save included a region.
 */
public class RoiSettingActivity extends BaseActivity<ActivitySoiSettingBinding, RoiSettingViewModel> {

    // 视频通信
    public EglBase eglBase;
    /**
     * Created in createPeerConnection and started from initRenderer; its callbacks drive the
     * stream setup and the offline dialog.
     */
    public PeerConnectionBase peerConnectionClient;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;
    public ProxyVideoSink sinkRenderer;
    /**
     * Identifies the device for the stream request, the pan commands and the cloud check; onCreate
     * fills it from the intent's device data or from the current device.
     */
    public StreamBean streamBean = new StreamBean();
    // 方向控制
    public boolean active = true;
    /**
     * True from ACTION_DOWN to ACTION_UP/CANCEL on a direction button; onTouchStateChanged resends
     * the pan only while it is set.
     */
    public boolean touching = false;
    /**
     * Last direction string chosen by a touch; sendDirection sends whatever value is stored here.
     */
    public String direction;
    // 对话框
    public OffLaneDialog offLaneDialog;
    public CloudCheckLoadingDialog loadingDialog2;
    // AI算法配置数据
    public int smartType;
    public RequestBaseAlgo baseAlgoRequest;
    /**
     * Smart-algorithm entry loaded by applySmartAlgo and reused on save, so the saved item keeps
     * its loaded name and roi id; it is null until a load yields an entry.
     */
    public ResponseSmartAlgo.Datadata.Listdata smartAlgoData;
    public ResponseAlgosBean.Datadata.ServiceListdata serviceData;
    public ResponseDevicesBean.Datadata.DeviceListdata deviceData;
    /**
     * Set only by the smartType 2 save path: true when corners were sent, false when the region
     * list was empty.
     */
    public boolean roiChanged;
    // ROI 区域相关变量
    public List<DeviceFloatCoordinate> coordinates = new ArrayList<>();
    public List<RequestBaseAlgo.Datadata.Directiondata> directions = new ArrayList<>();

    /**
     * Main-looper handler used to move connection-state callbacks onto the UI thread;
     * releaseResources clears its pending posts.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Three of these extras are used without a null check later: baseAlgoRequest on the
        // smartType 1 path, and serviceData on the smartType 2 path. If the matching extra is
        // missing, that path fails.
        baseAlgoRequest = (RequestBaseAlgo) getIntent().getSerializableExtra("smart_data");
        serviceData = (ResponseAlgosBean.Datadata.ServiceListdata) getIntent().getSerializableExtra("more_smart_data");
        // 1 selects the base-algorithm path and 2 the smart-algorithm path. When the extra is
        // absent the value is -1, which matches neither, so loading and saving do nothing
        // type-specific.
        smartType = getIntent().getIntExtra("smart_type", -1);
        deviceData = (ResponseDevicesBean.Datadata.DeviceListdata) getIntent().getSerializableExtra("more_device_data");
        eglBase = EglBase.create();

        if (deviceData != null) {
            streamBean.setSymphony_id(deviceData.getSymphony_id());
            // Devices passed in through the intent are always streamed with iot_version 0; only
            // the current-device fallback copies a real version.
            streamBean.iot_version = 0;
            streamBean.setDevice_id(deviceData.getDevice_id());
        } else {
            // With neither intent device data nor a current device, onCreate stops here, before
            // any renderer, connection, observer or listener is set up.
            if (DeviceManager.getInstance().currentDevice == null) return;
            streamBean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
            streamBean.iot_version = DeviceManager.getInstance().currentDevice.getIot_version();
            streamBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        }

        setupStatusBar3();
        configureRenderer();
        // Order matters: the peer connection must exist before initRenderer, which calls
        // startConnection on it. The observers are registered before that start, so the SDP answer
        // and connecting flags are handled once the offer goes out.
        createPeerConnection();
        observeViewModel();
        initRenderer();
        bindTouchListeners();
        bindClickListeners();
        // 加载算法配置数据
        loadAlgo();
        setupRoi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public Class getViewModelClass() {
        return RoiSettingViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_soi_setting;
    }

    @Override
    public int getVariableId() {
        return BR.roiSettingViewModel;
    }

    public void ivBack(View view) {
        finish();
    }

    /**
     * Sends one pan command for the current direction; repetition while a button is held comes
     * from onTouchStateChanged, not from here.
     */
    public final void sendDirection() {
        viewModel.sendPanDirection(streamBean, direction, getActivityContext());
    }

    /**
     * Keeps the direction indicator visible for 200 ms after release so short taps still flash it.
     */
    public final void hideDirectionDelayed(View view) {
        view.postDelayed(() -> hideView(view), 200);
    }

    public static void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public final void showDirection(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public final void createPeerConnection() {
        peerConnectionClient = new PeerConnectionBase(eglBase, getApplicationContext()) {
            @Override
            public void onLocalDescription(String sdp) {
                // The local offer SDP is sent with streamBean to start the remote stream; the
                // answer returns through viewModel.sdpData to handleSdp.
                viewModel.startStream(sdp, streamBean, getActivityContext());
            }

            @Override
            public void onOfferFailed() {
            }

            @Override
            public void onRemoteTrack(RtpReceiver receiver) {
                MediaStreamTrack track = receiver.track();
                if (track instanceof VideoTrack) {
                    videoTrack = (VideoTrack) track;
                    videoTrack.setEnabled(true);
                    // If the renderer view is gone, the track stays enabled but no sink is
                    // attached.
                    if (binding.svrVideo == null) return;
                    // Attaching the sink only when none exists keeps a repeated video-track
                    // callback from adding a second sink.
                    if (sinkRenderer == null) {
                        sinkRenderer = new ProxyVideoSink();
                        sinkRenderer.setTarget(binding.svrVideo);
                        videoTrack.addSink(sinkRenderer);
                    }
                } else if (track instanceof AudioTrack) {
                    audioTrack = (AudioTrack) track;
                    audioTrack.setEnabled(true);
                }
            }

            @Override
            public void onConnectionStateChanged(PeerConnection.PeerConnectionState newState) {
                // A disconnected, failed or closed connection shows the offline dialog unless
                // playback is muted. The post moves the dialog work onto the main-looper handler
                // whatever thread reports the state.
                if ((newState == PeerConnection.PeerConnectionState.DISCONNECTED || newState == PeerConnection.PeerConnectionState.FAILED || newState == PeerConnection.PeerConnectionState.CLOSED)
                        && !PlaybackState.getInstance().isMuted()) {
                    handler.post(this::showOffLaneDialog);
                }
            }

            private void showOffLaneDialog() {
                // The dialog is created and shown only while the field is null, so it appears at
                // most once per activity. Showing it also posts connecting=true, which brings back
                // the loading spinner.
                if (offLaneDialog == null) {
                    offLaneDialog = new OffLaneDialog(getActivityContext());
                    offLaneDialog.setListener(this::dismissOffLaneDialog);
                    if (!offLaneDialog.isShowing()) {
                        viewModel.connecting.postValue(true);
                        offLaneDialog.show();
                    }
                }
            }

            private void dismissOffLaneDialog() {
                offLaneDialog.dismiss();
            }
        };
    }

    public final void observeViewModel() {
        viewModel.sdpData.observe(this, this::handleSdp);
        viewModel.connecting.observe(this, this::updateVideoState);
        viewModel.commandDone.observe(this, this::onTouchStateChanged);
        viewModel.settingSaved.observe(this, this::onCloudCheckResult);

    }

    /**
     * Any exception while reading or applying the answer ends the screen. A null getData() causes
     * the first failure toast, and any other failure, such as setRemoteAnswer throwing, causes the
     * library-error toast.
     */
    private void handleSdp(SdpBean response) {
        try {
            // An empty or null SDP string is ignored without a toast or finish.
            if (!TextUtils.isEmpty(response.getData().getSdp())) {
                if (peerConnectionClient != null) {
                    peerConnectionClient.setRemoteAnswer(response.getData().getSdp());
                }
            }
        } catch (Exception e) {
            if (response.getData() == null) {
                ToastUtils.showMessage("sdp请求失败");
            } else {
                ToastUtils.showMessage("webrtc库加载异常");
            }
            finish();
        }
    }

    /**
     * Driven by viewModel.connecting: true shows the spinner, false removes it; the video surface
     * is made visible in both cases.
     */
    private void updateVideoState(Boolean isVisible) {
        binding.pbLoading.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.svrVideo.setVisibility(View.VISIBLE);
    }

    public final void bindTouchListeners() {
        binding.ivTop.setOnTouchListener(touchListener);
        binding.ivBottom.setOnTouchListener(touchListener);
        binding.ivLeft.setOnTouchListener(touchListener);
        binding.ivRight.setOnTouchListener(touchListener);
    }

    public final void bindClickListeners() {
        // The save button is bound separately in setupRoi, so all five clickable controls are
        // wired only after both methods run.
        binding.tvCloudCheck.setOnClickListener(view -> onCloudCheckClick(view));
        binding.rlReverse.setOnClickListener(view -> onReverseClick(view));
        binding.rlAdd.setOnClickListener(view -> onDefaultRoiClick(view));
        binding.rlDelete.setOnClickListener(view -> onRoiHideClick(view));
    }

    public final void configureRenderer() {
        binding.svrVideo.setEnableHardwareScaler(false);
        binding.svrVideo.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
    }

    public final void initRenderer() {
        // The renderer must be initialised with the shared EGL context before startConnection runs
        // below, since remote frames are rendered with that context.
        binding.svrVideo.init(eglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                // The first resolution report is taken as the stream having started, so it clears
                // the connecting spinner and sets the frame-rate reduction to 25.
                viewModel.connecting.postValue(false);
                binding.svrVideo.clearImage();
                binding.svrVideo.setFpsReduction(25);
            }
        });

        adjustVideoLayout();

        if (peerConnectionClient != null) {
            peerConnectionClient.startConnection();
        }
    }

    /**
     * Sizes the video view to full screen height plus status-bar height and a 16:9 width. Integer
     * division truncates first: height 2480 gives 2480 / 9 = 275, then 275 * 16 = 4400.
     */
    public void adjustVideoLayout() {
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) binding.svrVideo.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels + StatusBarUtil.getStatusBarHeight(getActivityContext());
        int width = height / 9 * 16;
        params.height = height;
        params.width = width;
        // Pushes the computed size to the renderer as a 90-degree rotated frame so its layout
        // matches the new params before real frames arrive.
        binding.svrVideo.onFrameResolutionChanged(width, height, 90);
        binding.svrVideo.setLayoutParams(params);
    }

    public View.OnTouchListener touchListener = this::onDirectionTouch;

    /**
     * Each direction ImageView shares this listener; the view id selects the direction and its
     * indicator. Only a press sends a command, while a release just clears the tint, stops repeats
     * and hides the indicator.
     */
    private boolean onDirectionTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        ImageView imageView = (ImageView) view;
        int viewId = view.getId();

        if (action == MotionEvent.ACTION_DOWN) {
            imageView.setColorFilter(getResources().getColor(R.color.color00D3D0));
            touching = true;

            if (viewId == R.id.ivTop) {
                direction = CloudDirection.TOP.getDirection();
                showDirection(binding.cloudDirectionTop);
            }
            if (viewId == R.id.ivBottom) {
                direction = CloudDirection.BOTTOM.getDirection();
                showDirection(binding.cloudDirectionBottom);
            }
            if (viewId == R.id.ivLeft) {
                direction = CloudDirection.LEFT.getDirection();
                showDirection(binding.cloudDirectionLeft);
            }
            if (viewId == R.id.ivRight) {
                direction = CloudDirection.RIGHT.getDirection();
                showDirection(binding.cloudDirectionRight);
            }

            // Sent once per press; further commands come from onTouchStateChanged each time the
            // previous one reports done.
            sendDirection();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            imageView.setColorFilter(null);
            touching = false;

            if (viewId == R.id.ivTop) {
                direction = CloudDirection.TOP.getDirection();
                hideDirectionDelayed(binding.cloudDirectionTop);
            }
            if (viewId == R.id.ivBottom) {
                direction = CloudDirection.BOTTOM.getDirection();
                hideDirectionDelayed(binding.cloudDirectionBottom);
            }
            if (viewId == R.id.ivLeft) {
                direction = CloudDirection.LEFT.getDirection();
                hideDirectionDelayed(binding.cloudDirectionLeft);
            }
            if (viewId == R.id.ivRight) {
                direction = CloudDirection.RIGHT.getDirection();
                hideDirectionDelayed(binding.cloudDirectionRight);
            }
        }

        // Consumes every event so the view keeps receiving the rest of the gesture. Actions other
        // than DOWN, UP and CANCEL are ignored.
        return true;
    }

    /**
     * Called for each commandDone value. A true value while a finger is still down sends the same
     * direction again, so holding a button produces a chain of commands, one per completion.
     */
    private void onTouchStateChanged(Boolean isTouching) {
        if (isTouching && touching) {
            sendDirection();
        }
    }

    /**
     * Blocks repeated cloud-check taps until onCloudCheckResult clears it, whatever the result.
     */
    public boolean checking = false;

    /**
     * A true result shows a loading dialog, and 15000 ms later dismisses it and shows the success
     * toast unconditionally. A false result shows the failure toast at once.
     */
    private void onCloudCheckResult(Boolean showLoading) {
        checking = false;
        if (showLoading) {
            loadingDialog2 = new CloudCheckLoadingDialog(getActivityContext());
            loadingDialog2.show();
            binding.tvCloudCheck.postDelayed(() -> onCloudCheckSuccess(), 15000);
        } else {
            ToastUtils.showMessageRes(R.string.cloud_checking_fail);
        }
    }

    private void onCloudCheckSuccess() {
        loadingDialog2.dismiss();
        ToastUtils.showMessageRes(R.string.cloud_checking_sucess);
    }

    private void onCloudCheckClick(View view) {
        if (checking) return;
        checking = true;
        viewModel.queryPanSettings(streamBean, getActivityContext());
    }

    /**
     * Inversion flag shown by cutView.setRightSelect and saved as 1 (inverted) or 2 (not inverted)
     * on the smartType 2 path.
     */
    public boolean reverse = false;

    /**
     * Toggling has no effect while the region is hidden, and on smartType 1 it is refused with a
     * toast.
     */
    private void onReverseClick(View view) {
        if (binding.cutView.getVisibility() == View.GONE) {
            // ROI隐藏
            return;
        }
        if (smartType == 1) {
            ToastUtils.showMessage("只有云端可以设置反选，设备端不可以设置");
            return;
        }
        reverse = !reverse;
        binding.cutView.setRightSelect(reverse);
    }

    /**
     * Restores a hidden region. If any cut value is non-zero, the existing rectangle is shown
     * again. If all are zero, a default centred rectangle from 0.25 to 0.75 on both axes is used.
     */
    private void onDefaultRoiClick(View view) {
        if (binding.cutView.getVisibility() == View.GONE) {
            float[] cutArr = binding.cutView.getCutArr();
            for (float item : cutArr) {
                if (item != 0) {
                    binding.cutView.setVisibility(View.VISIBLE);
                    return;
                }
            }
            binding.cutView.setCutRatio(0.25f, 0.25f, 0.75f, 0.75f);
            binding.cutView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding the region is how the user removes it: both save paths send no corners while cutView
     * is GONE.
     */
    private void onRoiHideClick(View view) {
        if (binding.cutView.getVisibility() == View.VISIBLE) {
            binding.cutView.setVisibility(View.GONE);
        }
    }

    private void onSaveClick(View view) {
        showLoading();

        // smartType 1 converts the cut rectangle into four integer vertices scaled to 0–1000.
        // Indices 0 and 2 of getCutArr are x values divided by the rect width, and 1 and 3 are y
        // values divided by the rect height. For example, cutArr[0] = 270 with width 1080 gives
        // 270 / 1080 * 1000 = 250.
        if (smartType == 1) {
            RequestBaseAlgo.Datadata datadata = new RequestBaseAlgo.Datadata();
            directions.clear();

            if (binding.cutView.getVisibility() == View.VISIBLE) {
                // Corners are added in the order (0,1), (2,1), (2,3), (0,3), going round the
                // rectangle. Loaders read vertices 0 and 2 back as opposite corners.
                RequestBaseAlgo.Datadata.Directiondata item1 = new RequestBaseAlgo.Datadata.Directiondata();
                item1.setX((int) (binding.cutView.getCutArr()[0] / binding.cutView.getRectWidth() * 1000));
                item1.setY((int) (binding.cutView.getCutArr()[1] / binding.cutView.getRectHeight() * 1000));
                directions.add(item1);

                RequestBaseAlgo.Datadata.Directiondata item2 = new RequestBaseAlgo.Datadata.Directiondata();
                item2.setX((int) (binding.cutView.getCutArr()[2] / binding.cutView.getRectWidth() * 1000));
                item2.setY((int) (binding.cutView.getCutArr()[1] / binding.cutView.getRectHeight() * 1000));
                directions.add(item2);

                RequestBaseAlgo.Datadata.Directiondata item3 = new RequestBaseAlgo.Datadata.Directiondata();
                item3.setX((int) (binding.cutView.getCutArr()[2] / binding.cutView.getRectWidth() * 1000));
                item3.setY((int) (binding.cutView.getCutArr()[3] / binding.cutView.getRectHeight() * 1000));
                directions.add(item3);

                RequestBaseAlgo.Datadata.Directiondata item4 = new RequestBaseAlgo.Datadata.Directiondata();
                item4.setX((int) (binding.cutView.getCutArr()[0] / binding.cutView.getRectWidth() * 1000));
                item4.setY((int) (binding.cutView.getCutArr()[3] / binding.cutView.getRectHeight() * 1000));
                directions.add(item4);
            }

            // When the region is hidden, an empty vertex list is sent, which the load path treats
            // as no region.
            datadata.setVertexs(directions);
            baseAlgoRequest.setData(datadata);
            viewModel.saveBaseAlgo(baseAlgoRequest);

        } else if (smartType == 2) {
            ResponseSmartAlgo.Datadata datadata = new ResponseSmartAlgo.Datadata();
            datadata.setAlgo_type(0);
            datadata.setService_type(serviceData.getService_type());

            if (deviceData != null) {
                datadata.setDevice_id(deviceData.getDevice_id());
            } else {
                datadata.setDevice_id(DeviceManager.getInstance().currentDevice.device_id);
            }

            // Without a loaded entry, a new one is built with the service name and the service
            // type as its roi id.
            if (smartAlgoData == null) {
                smartAlgoData = new ResponseSmartAlgo.Datadata.Listdata();
                smartAlgoData.setName(serviceData.getService_name());
                smartAlgoData.setRoi_id(String.valueOf(serviceData.getService_type()));
            }

            smartAlgoData.setReverse(reverse ? 1 : 2);

            coordinates.clear();

            if (binding.cutView.getVisibility() == View.VISIBLE) {
                DeviceFloatCoordinate coord1 = new DeviceFloatCoordinate();
                coord1.setX(binding.cutView.getCutArr()[0] / binding.cutView.getRectWidth());
                coord1.setY(binding.cutView.getCutArr()[1] / binding.cutView.getRectHeight());
                coordinates.add(coord1);

                DeviceFloatCoordinate coord2 = new DeviceFloatCoordinate();
                coord2.setX(binding.cutView.getCutArr()[2] / binding.cutView.getRectWidth());
                coord2.setY(binding.cutView.getCutArr()[1] / binding.cutView.getRectHeight());
                coordinates.add(coord2);

                DeviceFloatCoordinate coord3 = new DeviceFloatCoordinate();
                coord3.setX(binding.cutView.getCutArr()[2] / binding.cutView.getRectWidth());
                coord3.setY(binding.cutView.getCutArr()[3] / binding.cutView.getRectHeight());
                coordinates.add(coord3);

                DeviceFloatCoordinate coord4 = new DeviceFloatCoordinate();
                coord4.setX(binding.cutView.getCutArr()[0] / binding.cutView.getRectWidth());
                coord4.setY(binding.cutView.getCutArr()[3] / binding.cutView.getRectHeight());
                coordinates.add(coord4);
            }

            // An empty coordinate list, meaning the region was hidden, sends an empty list, so the
            // entry is omitted and the result extra reports false.
            if (!coordinates.isEmpty()) {
                smartAlgoData.setRegion(coordinates);
                ArrayList<ResponseSmartAlgo.Datadata.Listdata> list = new ArrayList<>();
                list.add(smartAlgoData);
                datadata.setList(list);
                roiChanged = true;
            } else {
                datadata.setList(new ArrayList<>());
                roiChanged = false;
            }

            viewModel.saveSmartAlgo(datadata);
        }
    }

    /**
     * Handles viewModel.response for both save paths; a null response is treated as a failure and
     * keeps the screen open.
     */
    private void onSettingResult(BaseResponse value) {
        dismissLoading();
        if (value == null) {
            ToastUtils.showMessage("设置失败");
            return;
        }
        // Any code other than 0 is a server-side failure, as on the load paths. Success closes
        // the screen with RESULT_OK (-1).
        if (value.code != 0) {
            ToastUtils.showMessage("设置失败：" + value.msg);
            return;
        }
        ToastUtils.showMessage("设置成功");
        Intent intent = new Intent();
        intent.putExtra("roi", roiChanged);
        setResult(-1, intent);
        finish();
    }

    public final void setupStatusBar3() {
        StatusBarUtil.setStatusBarColor(this, this.getResources().getColor(R.color.white, this.getTheme()));
        StatusBarUtil.setLightMode(this);
    }

    public void releaseResources() {
        // Closes the connection before releasing the renderer and its EGL context, then disposes
        // the tracks and drops pending posts and the offline dialog.
        if (peerConnectionClient != null) {
            peerConnectionClient.closeConnection();
        }
        // Releasing the renderer before the EGL context it was initialised with follows the order
        // the closing comment describes.
        if (binding.svrVideo != null) {
            binding.svrVideo.release();
        }
        eglBase.release();
        // The audio track is disposed only inside this branch, so it is released only when a video
        // track also arrived.
        if (videoTrack != null) {
            videoTrack.dispose();
            if (audioTrack != null) audioTrack.dispose();
            videoTrack = null;
            audioTrack = null;
            sinkRenderer = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (offLaneDialog != null && offLaneDialog.isShowing()) {
            offLaneDialog.dismiss();
        }
    }

    /**
     * Edit mode makes the cut rectangle draggable, and the save result observer is registered here
     * so onSettingResult receives saves from either path.
     */
    public final void setupRoi() {
        binding.cutView.setEditeMode(true);
        binding.tvSave.setOnClickListener(view -> onSaveClick(view));
        viewModel.response.observe(this, value -> onSettingResult(value));
    }

    /**
     * Loading shows the progress indicator first. The smartType 1 path dismisses it in
     * applyBaseAlgo, while the smartType 2 path dismisses it at once before requesting.
     */
    public final void loadAlgo() {
        showLoading();
        if (smartType == 1) {
            viewModel.fetchBaseAlgo(baseAlgoRequest.getDevice_id());
            // The observer is registered right after the fetch starts; LiveData then delivers the
            // response to applyBaseAlgo on the main thread.
            viewModel.baseAlgo.observe(this, response -> applyBaseAlgo(response));
        } else if (smartType == 2) {
            dismissLoading();
            RequestSmartAlgo request = new RequestSmartAlgo();
            request.setAlgo_type(0);
            request.setService_type(serviceData.getService_type());
            if (deviceData != null) {
                request.setDevice_id(deviceData.getDevice_id());
            } else {
                // Falls back to the current device, as the save path does, when no device came
                // through the intent.
                request.setDevice_id(DeviceManager.getInstance().currentDevice.device_id);
            }
            viewModel.fetchSmartAlgo(request);
            viewModel.smartAlgo.observe(this, value -> applySmartAlgo(value));
        }
    }

    /**
     * Uses the first schedule entry that has a roi_setting. Its vertices 0 and 2 are read as
     * opposite corners and divided by 1000 back into ratios, so 250 becomes 0.25. A non-zero code
     * shows the server message, and an empty schedule list hides the region.
     */
    private void applyBaseAlgo(ResponseBaseAlgo baseAlgo) {
        dismissLoading();
        if (baseAlgo == null || baseAlgo.code != 0) {
            if (baseAlgo != null) ToastUtils.showMessage(baseAlgo.msg);
            return;
        }
        List<ResponseBaseAlgo.Datadata.DeviceAiScheduleListdata> deviceAiScheduleList =
                baseAlgo.getData().getDevice_ai_schedule_list();
        if (deviceAiScheduleList == null || deviceAiScheduleList.isEmpty()) {
            binding.cutView.setVisibility(View.GONE);
        } else {
            for (ResponseBaseAlgo.Datadata.DeviceAiScheduleListdata item : deviceAiScheduleList) {
                ResponseBaseAlgo.Datadata.DeviceAiScheduleListdata.RoiSettingdata roiSetting = item.getRoi_setting();
                if (roiSetting == null) continue;
                List<ResponseBaseAlgo.Datadata.DeviceAiScheduleListdata.RoiSettingdata.Directiondata> vertexsList =
                        roiSetting.getVertexs();
                // Fewer than four vertices stops the search and leaves cutView as it is, without
                // showing or hiding it.
                if (vertexsList == null || vertexsList.size() < 4) {
                    break;
                }

                if (vertexsList.get(0) == null) return;
                if (vertexsList.get(2) == null) return;

                binding.cutView.setCutRatio(
                        (float) vertexsList.get(0).getX() / 1000,
                        (float) vertexsList.get(0).getY() / 1000,
                        (float) vertexsList.get(2).getX() / 1000,
                        (float) vertexsList.get(2).getY() / 1000);
                binding.cutView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * A null response or non-zero code is ignored silently. An empty list hides the region, and
     * otherwise only the first entry is applied.
     */
    private void applySmartAlgo(ResponseSmartAlgo smartAlgo) {
        if (smartAlgo == null || smartAlgo.code != 0) return;
        List<ResponseSmartAlgo.Datadata.Listdata> listdata = smartAlgo.getData() == null ? null : smartAlgo.getData().getList();
        if (listdata == null || listdata.isEmpty()) {
            binding.cutView.setVisibility(View.GONE);
        } else {
            for (ResponseSmartAlgo.Datadata.Listdata item : listdata) {
                // The first entry is kept even when its region is too short to draw, so a later
                // save updates that entry instead of building a new one.
                this.smartAlgoData = item;
                List<DeviceFloatCoordinate> vertexsList = item.getRegion();
                if (vertexsList == null || vertexsList.size() < 4) {
                    break;
                }
                if (vertexsList.get(0) == null) return;
                if (vertexsList.get(2) == null) return;

                // Only 1 means inverted; any other stored value clears the flag.
                reverse = item.getReverse() == 1;
                binding.cutView.setRightSelect(reverse);
                // Smart-algorithm regions are stored as 0–1 ratios, so vertices 0 and 2 are passed
                // to setCutRatio unscaled.
                binding.cutView.setCutRatio(
                        vertexsList.get(0).getX(), vertexsList.get(0).getY(),
                        vertexsList.get(2).getX(),
                        vertexsList.get(2).getY());
                binding.cutView.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
