/*
 * Shows a device's live video pulled over WebRTC and lets the user start a two-way voice call with
 * it, pan its camera, change definition, freeze the picture and save snapshots. onCreate builds
 * the UI, creates the shared EglBase, both stream managers and a background handler thread, then
 * handleIntent parses the JSON payload into a DevBean and calls restartCall, which tears
 * everything down and re-inits the renderer to start the pull. Each manager's local SDP offer goes
 * to the view model, and the answer comes back through a LiveData observer into setRemoteAnswer.
 * callConnected is set only by the call-wait result and cleared by hangUp. The one handler thread
 * runs both the one-second bitrate sampling and the call-duration timer.
 */
package com.sensetime.aid.smart.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.dev.DevSetting;
import com.sensetime.aid.library.bean.video.DefinitionBean;
import com.sensetime.aid.library.bean.video.SdpBean;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.ActivityCallBinding;
import com.sensetime.aid.smart.dialog.DefinitionTipsDialog;
import com.sensetime.aid.smart.dialog.SmartDialog;
import com.sensetime.aid.smart.video.controller.VideoController;
import com.sensetime.aid.smart.viewmodel.CallViewModel;

import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

import app.util2.AudioUtils;
import app.util2.BitmapUtils;
import app.util2.JsonUtils;
import app.util2.LogUtils;
import app.util2.NotchUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtil;

import app.ui.status.StatusBarHelper;

import webrtc.ProxyVideoSink;

import app.webrtc.AudioPushManager;
import app.webrtc.VideoPullManager;

import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;


@Route(path = "/smart/device_call")
public class CallActivity extends BaseActivity<ActivityCallBinding, CallViewModel> implements VideoController.VideoControllerListener {
    public static final String TAG = "CallActivity";
    /**
     * Maps each pan button to the direction string passed to viewModel.panCalibration.
     */
    public enum Direction {
        LEFT("left"), TOP("top"), RIGHT("right"), BOTTOM("bottom");
        private String direction;
        Direction(String direction) {
            this.direction = direction;
        }

        public String getDirection() {
            return direction;
        }
    }
    /**
     * Created in initCallbacks and shared by both managers and by the renderer in initRenderer;
     * released last in onDestroy.
     */
    EglBase eglBase;
    VideoPullManager videoPullManager;
    AudioPushManager audioPushManager;
    private VideoTrack videoTrack;
    private AudioTrack audioTrack;
    private Handler handler;
    private HandlerThread handlerThread;
    /**
     * Cumulative received byte count from the previous one-second sample; onBitrate subtracts it
     * to get a rate, and restartCall resets it to 0.
     */
    private long lastBitrate;  // 上一次采集到的字节数
    private DevBean devBean;
    /**
     * Carries device id, symphony id and iot version, filled in restartCall and passed with every
     * stream, call and pan request to the view model.
     */
    private StreamBean streamBean = new StreamBean();
    /**
     * Starts with the resolution from the device setting in handleIntent and is updated by
     * applyDefinition before each definition request.
     */
    private DefinitionBean definitionBean = new DefinitionBean();
    /**
     * Becomes false in onCameraOff and true in onCameraOn; onResume and onPause only touch the
     * tracks while it is true, and onSnapFrame saves the frozen still instead of the delivered
     * frame while it is false.
     */
    private boolean cameraOn = true;
    private ProxyVideoSink proxyVideoSink;
    private SmartDialog permissionDialog;
    /**
     * Set true only by a successful call-wait result; hangUp stops the push and sends stopCall
     * only while it is true, then clears it.
     */
    private boolean callConnected;//推流中
    private boolean callRestarted;
    private DefinitionTipsDialog definitionTipsDialog;
    /**
     * Copied from the parsed DevBean and copied again into streamBean by restartCall, so they must
     * be set before restartCall runs.
     */
    private String deviceId,symphonyId;
    private int iotVersion;
    private Runnable timerRunnable;
    /**
     * Incremented only on the handler thread by timerRunnable; stopTimer resets it through a post
     * to the same thread.
     */
    private int elapsedSeconds = 0;
    private boolean timerRunning = false;
    /**
     * Once set it stays true for later intents; it makes handleIntent start talking at once and
     * makes the hang-up button send hangUp instead of just closing.
     */
    private boolean launchedFromUri = false; // 是否是从Uri启动
    /**
     * Kept so initRenderer can remove the previous callback before adding a new one on each
     * restart.
     */
    private SurfaceHolder.Callback surfaceCallback;

    /**
     * True while a pan button is held; the pan result observer resends the command while it is
     * true, so holding a button pans continuously.
     */
    private boolean controlling; // 是否正在转动摄像头
    private String direction; //摄像头转动的方向


    /**
     * Each addFrameListener registration delivers one rendered frame as a Bitmap, at full scale
     * (1.0f), to the matching handler below.
     */
    EglRenderer.FrameListener pauseFrameListener
            = this::onPauseFrame;
    EglRenderer.FrameListener snapFrameListener
            = this::onSnapFrame;

    /**
     * 暂停画面
     */
    private void onPauseFrame(Bitmap bitmap) {
        // Runs with the captured frame off the UI thread: it disables both tracks first, then
        // posts to show the still in ivVideo so the last picture stays on screen while paused.
        pauseStreams();
        binding.ivVideo.post(new Runnable() {
            @Override
            public void run() {
                binding.ivVideo.setVisibility(View.VISIBLE);
                binding.ivVideo.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * 点击截屏按钮后
     */
    private void onSnapFrame(Bitmap bitmap) {
        // With the camera off, the still shown by onPauseFrame is saved instead of the bitmap the
        // listener delivered.
        if (!cameraOn) {
            bitmap = BitmapUtils.toBitmap(binding.ivVideo.getDrawable());
        }
        // The toast appears only when saving succeeds; a failed save gives no feedback.
        boolean saved = BitmapUtils.saveToAlbum(getActivityContext(), bitmap);
        if (saved) {
            ToastUtils.showToast(R.string.snip_tips);
        }
    }

    /**
     * 按横竖屏调整视频尺寸
     */
    public void adjustVideoSize(boolean isFullScreen) {
        // The surface is hidden and the loading spinner shown until the next decoded frame
        // arrives, when onFrameDelivered makes the surface visible again and clears the spinner.
        binding.svrVideo.setVisibility(View.INVISIBLE);
        viewModel.pushing.postValue(true);
        ViewGroup.LayoutParams layoutParams = binding.svrVideo.getLayoutParams();
        if (isFullScreen) {
            int videoHeight;
            // In landscape the width follows the height at 16:9; without a notch the status bar
            // height is added. A 1080 px height gives 1080*16/9 = 1920 px width.
            if (NotchUtils.hasNotch((Activity) context)) {
                videoHeight = ScreenUtils.getScreenHeight(getActivityContext());
            } else {
                videoHeight = ScreenUtils.getScreenHeight(getActivityContext())+StatusBarUtil.getStatusBarHeight(getActivityContext());
            }
            layoutParams.height = videoHeight;
            layoutParams.width = videoHeight*16/9;
        } else {
            // In portrait the height follows the screen width at 16:9 with integer truncation, so
            // 1080 px width gives 1080*9/16 = 607 px.
            layoutParams.width = ScreenUtils.getScreenWidth(getActivityContext());
            layoutParams.height = layoutParams.width * 9 / 16;
        }
        binding.svrVideo.setLayoutParams(layoutParams);
        // ivVideo gets the same size so the frozen still lines up over the surface.
        binding.ivVideo.setLayoutParams(layoutParams);
    }

    @Override
    public void exitFullScreen() {
        // Only the orientation is requested here; the resizing happens in onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void enterFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void setMute(boolean mute) {
        // Muting disables the received audio track; before a remote audio track has arrived this
        // does nothing.
        if (audioTrack != null) {
            audioTrack.setEnabled(!mute);
        }
    }

    @Override
    public void setDefinition(String definition) {
        applyDefinition(definition);
    }

    @Override
    public void setControlling(boolean controlling) {
        this.controlling = controlling;
    }

    @Override
    public void onDirectionChanged(String direction) {
        // Sends one pan command; any repeat comes from the pan result observer while controlling
        // is true.
        this.direction = direction;
        calibratePan();
    }

    /**
     * Sends the new resolution with the device ids and shows a tip dialog that
     * observeDefinitionResult dismisses when any result arrives. A value other than the four
     * listed leaves the previous tip text in place.
     */
    private void applyDefinition(String definition) {
        definitionBean.setDevice_id(deviceId);
        definitionBean.setSymphony_id(symphonyId);
        definitionBean.setResolution(definition);
        viewModel.setDefinition(definitionBean);

        if (definitionTipsDialog == null) {
            definitionTipsDialog = new DefinitionTipsDialog(this);
        }
        if ("1440".equals(definition)) {
            definitionTipsDialog.setTipText("正在切换清晰度为”蓝光“");
        } else if ("1080".equals(definition)) {
            definitionTipsDialog.setTipText("正在切换清晰度为”超清“");
        } else if ("720".equals(definition)) {
            definitionTipsDialog.setTipText("正在切换清晰度为”高清“，如您开通了智能服务，当前清晰度可能会影响智能事件捕捉的精度");
        } else if ("480".equals(definition)) {
            definitionTipsDialog.setTipText("正在切换清晰度为”流畅“，如您开通了智能服务，当前清晰度可能会影响智能事件捕捉的精度");
        }
        definitionTipsDialog.show();
    }

    private void initAnimations() {

        // The ripple starts at half of 120dp and grows to 2.5 times it; at density 3, px is 360,
        // so radius goes from 180 to 900 px over 5 seconds.
        int px = ScreenUtils.dp2px(getActivityContext(), 120);
        binding.waveView.setInitialRadius(px/2);
        binding.waveView.setMaxRadius((float) (px * 2.5));
        binding.waveView.setDuration(5000);
        binding.waveView.setStyle(Paint.Style.STROKE);
        binding.waveView.setColor(getResources().getColor(R.color.color00D3D0, getTheme()));
        binding.waveView.setInterpolator(new LinearOutSlowInInterpolator());

        // Builds the voice bars in a repeating 6,12,6,10,6 pattern; i == 0 adds one extra 6 before
        // the i % 5 == 0 branch adds another, so 26 bars are added.
        for (int i = 0; i < 25; i++) {
            if (i == 0) {
                binding.voiceWaveView.addBar(6);
            }
            if (i % 5 == 1) {
                binding.voiceWaveView.addBar(12);
            } else if (i % 5 == 2 || i % 5 == 4 || i % 5 == 0) {
                binding.voiceWaveView.addBar(6);
            } else if (i % 5 == 3) {
                binding.voiceWaveView.addBar(10);
            }
        }
    }

    private void startAnimations() {
        binding.waveView.start();
        binding.voiceWaveView.setVisibility(View.VISIBLE);
        binding.voiceWaveView.start();

    }

    private void stopAnimations() {
        if (binding.waveView != null) {
            binding.waveView.stop();
        }
        if (binding.voiceWaveView != null) {
            binding.voiceWaveView.setVisibility(View.GONE);
            binding.voiceWaveView.stop();
        }
    }

    /**
     * 创建VideoPullManager
     */
    private void initCallbacks() {
        // The EglBase must exist before both managers are built, and initRenderer uses its
        // context, so this method has to run before handleIntent triggers restartCall.
        eglBase = EglBase.create();
        //视频调阅
        videoPullManager = new VideoPullManager(eglBase, getApplicationContext()) {
            @Override
            public void onLocalOffer(String offer) {
                // The old image is cleared before the offer is sent; the answer returns through
                // pushSdpResult into onPushSdpResult, which calls setRemoteAnswer.
                binding.svrVideo.clearImage();
                viewModel.pushSdp(offer, streamBean);
            }
            @Override
            public void onConnected() {
                // Manager callbacks may arrive off the UI thread, so view changes are posted to
                // the view.
                binding.retryView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.retryView.setVisibility(View.GONE);
                    }
                });
            }
            @Override
            public void onConnectionLost(String errMsg) {
                binding.svrVideo.clearImage();
                viewModel.pushing.postValue(false);
                binding.retryView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Teardown runs on the UI thread before the retry view appears; pressing
                        // retry calls btRetry, which restarts the whole pull.
                        releaseResources();
                        binding.retryView.setVisibility(View.VISIBLE);
                        binding.videoController.hideControls();
                    }
                });
            }

            @Override
            public void onRemoteTrack(RtpReceiver receiver) {
                MediaStreamTrack track = receiver.track();
                if (track instanceof VideoTrack) {
                    videoTrack = (VideoTrack) track;
                    videoTrack.setEnabled(true);
                    // The sink is attached only to the first video track after a restart, because
                    // releaseResources clears proxyVideoSink so the next restart can attach again.
                    if (binding.svrVideo != null && proxyVideoSink == null) {

                        proxyVideoSink = new ProxyVideoSink();
                        proxyVideoSink.setTarget(binding.svrVideo);

                        videoTrack.addSink(proxyVideoSink);
                        proxyVideoSink.setListener(new ProxyVideoSink.FrameCallback() {
                            @Override
                            public void onFrameDelivered() {

                                //收到视频帧后隐藏加载
                                viewModel.pushing.postValue(false);

                                binding.svrVideo.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (binding.svrVideo.getVisibility() == View.INVISIBLE) {
                                            binding.svrVideo.setVisibility(View.VISIBLE);

                                        }
                                    }
                                });
                            }
                        });
                    }
                } else if (track instanceof AudioTrack) {
                    audioTrack = (AudioTrack) track;
                    audioTrack.setEnabled(true);
                }
            }

            @Override
            public void onBitrate(long bitrate) {
                // 单位转换：字节 -> KB（1 KB = 1024 Bytes）
                long kbps = (bitrate - lastBitrate) / 1024;
                lastBitrate = bitrate;
                // 更新 UI（这里用 TextView 展示）
                binding.receivedBitrate.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.receivedBitrate.setText(kbps + "KB/S");
                    }
                });
            }

            @Override
            public void onError(String errMsg) {
                // Any pull error restarts the whole call on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        restartCall();
                    }
                });
            }
        };

        //通话推流
        audioPushManager = new AudioPushManager(eglBase, getApplicationContext()) {
            @Override
            public void onConnectionLost(String errMsg) {
                // Only the UI is reset here: the timer and animations stop and the hang-up button
                // and loading indicator are hidden.
                LogUtils.logInfo(TAG, errMsg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopTimer();
                        stopAnimations();
                        binding.ivHangUp.setVisibility(View.INVISIBLE);
                        binding.videoController.hideLoading();
                    }
                });
            }

            @Override
            public void onLocalOffer(String offer) {
                // The push offer goes to getSdpForPush; the answer comes back through sdpResult
                // into applyRemoteSdp.
                viewModel.getSdpForPush(offer, streamBean);
            }
        };

        // 每隔 1秒 采集一次
        if (handlerThread == null || !handlerThread.isAlive()) {
            handlerThread = new HandlerThread("PullStreamSyncManager");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoPullManager != null) {
                    videoPullManager.collectBitrate(); // 采集当前累计字节数
                }
                handler.postDelayed(this, 1000); // 1秒间隔
            }
        });
    }

    @Override
    public void onCameraOn() {
        // Re-enables both tracks and hides the frozen still that onCameraOff left on top of the
        // video.
        cameraOn = true;
        resumeStreams();
        binding.ivVideo.setVisibility(View.INVISIBLE);
    }

    private void resumeStreams() {
        // Restores full frame rate after pauseVideo stopped rendering or after the 25 fps cap set
        // in initRenderer.
        binding.svrVideo.disableFpsReduction();
        if (videoTrack != null) {
            videoTrack.setEnabled(true);
        }
        if (audioTrack != null) {
            audioTrack.setEnabled(true);
        }
    }

    private void pauseStreams() {
        binding.svrVideo.pauseVideo();
        if (videoTrack != null) {
            videoTrack.setEnabled(false);
        }
        if (audioTrack != null) {
            audioTrack.setEnabled(false);
        }
    }

    @Override
    public void onCameraOff() {

        // Streams are not paused here: the frame listener first captures the current picture, and
        // onPauseFrame then pauses, so the still is taken before video stops.
        cameraOn = false;
        binding.svrVideo.addFrameListener(pauseFrameListener, 1.0f);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_call;
    }

    @Override
    public Class<CallViewModel> getViewModelClass() {
        return CallViewModel.class;
    }

    @Override
    public int getVariableId() {
        return BR.callViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initCallbacks must come before handleIntent because restartCall re-inits
        // the renderer with eglBase and starts videoPullManager.
        super.onCreate(savedInstanceState);
        // Keeps the display on while the video is shown; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarHelper.applyStatusBarWhite(this);
        //初始化动画
        initAnimations();

        initClickListeners();

        //初始化渲染器
        configureRenderer();

        //调整视频尺寸
        adjustVideoSize(false);

        //实例化VideoPullManager
        initCallbacks();

        // 处理 Intent 数据
        handleIntent(getIntent());

        initObservers();
    }

    private void initClickListeners() {
        binding.videoController.setVideoControllerListener(this);
        //对着屏幕点一下
        binding.svrVideo.setOnClickListener(this::onToggleControlsClick);

        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_DOWN records the direction, shows its indicator and sends the first pan;
                // UP or CANCEL clears controlling so the resend chain stops after the pending
                // result. Returning true keeps the later UP event coming to this view.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        controlling = true;
                        if (view == binding.ivLeft) {
                            direction = Direction.LEFT.getDirection();
                            binding.cloudDirectionLeft.setVisibility(View.VISIBLE);
                        } else if (view == binding.ivRight) {
                            direction = Direction.RIGHT.getDirection();
                            binding.cloudDirectionRight.setVisibility(View.VISIBLE);
                        } else if (view == binding.ivTop) {
                            direction = Direction.TOP.getDirection();
                            binding.cloudDirectionTop.setVisibility(View.VISIBLE);
                        } else if (view == binding.ivBottom) {
                            direction = Direction.BOTTOM.getDirection();
                            binding.cloudDirectionBottom.setVisibility(View.VISIBLE);
                        }
                        calibratePan();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        controlling = false;
                        if (view == binding.ivLeft) binding.cloudDirectionLeft.setVisibility(View.GONE);
                        else if (view == binding.ivRight) binding.cloudDirectionRight.setVisibility(View.GONE);
                        else if (view == binding.ivTop) binding.cloudDirectionTop.setVisibility(View.GONE);
                        else if (view == binding.ivBottom) binding.cloudDirectionBottom.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        };
        binding.ivLeft.setOnTouchListener(onTouchListener);
        binding.ivRight.setOnTouchListener(onTouchListener);
        binding.ivTop.setOnTouchListener(onTouchListener);
        binding.ivBottom.setOnTouchListener(onTouchListener);

        binding.ivHangUp.setOnClickListener(this::onHangUpClick);

        binding.ivAccept.setOnClickListener(this::onAllowAudioClick);
    }

    private void initRenderer() {
        // Called again on each restartCall after releaseResources released the renderer, so the
        // surface is initialized anew every time.
        binding.svrVideo.init(eglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {

            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {

                // The first reported resolution hides the spinner and caps rendering at 25 fps
                // until resumeStreams lifts the cap.
                viewModel.pushing.postValue(false);
                binding.svrVideo.setFpsReduction(25f);

            }

        });

        // The previous callback is removed first so restarts don't pile up holder callbacks.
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

        // The pull starts only after the renderer is initialized, so onRemoteTrack can attach its
        // sink to a ready surface.
        if (videoPullManager != null) {
            videoPullManager.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks are re-enabled only if the user has not turned the camera off, which keeps the
        // frozen state across a pause and resume.
        if (cameraOn) {
            resumeStreams();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-parses the payload and restarts the call for the device it names.
        handleIntent(intent);
    }

    /**
     * The payload comes from the URI query parameter param1 or from the device_call extra. It is
     * JSON whose device_call value is read as a string and parsed again, and whose device value is
     * then parsed into a DevBean, e.g. {"device_call":"{\"device\":\"{...}\"}"}.
     */
    private void handleIntent(Intent intent) {
        // 从 Intent 中获取 Uri 数据
        Uri uri = intent.getData();
        String customContent;
        if (uri != null) {
            // 从 Uri 中获取参数 param1 的值
            customContent = uri.getQueryParameter("param1");
            launchedFromUri =true;
        } else {
            customContent = intent.getStringExtra("device_call");
        }
        // A missing or empty payload closes the activity.
        if(TextUtils.isEmpty(customContent)){
            finish();
            return;
        }
        LogUtils.logWarn("customContent", "customContent:" + customContent);


        try {
            JSONObject jsonObject = new JSONObject(customContent);
            String device_call_str = jsonObject.getString("device_call");

            JSONObject device_call = new JSONObject(device_call_str);
            String device_str = device_call.getString("device");
            devBean = JsonUtils.fromJson(device_str, DevBean.class);
            if (devBean == null) {
                finish();
                return;
            }
            binding.title.setText(devBean.getAlias_name());

            deviceId = devBean.getDevice_id();
            symphonyId = devBean.getSymphony_id();
            iotVersion = devBean.getIot_version();
            DevSetting devSetting = devBean.getDevice_setting();
            if (devSetting != null) {
                definitionBean.setResolution(devSetting.getResolution());
                LogUtils.logInfo(TAG, "清晰度:" + devSetting.getResolution());
            }
            // Without a device setting, the controller gets whatever resolution definitionBean
            // already held.
            binding.videoController.setDefaultDefinition(definitionBean.getResolution());

            // Runs after the ids are set because restartCall copies them into streamBean.
            restartCall();

            // A URI launch starts talking at once; otherwise the user must press the accept
            // button.
            if (launchedFromUri) {
                startAudioPush();
            } else {
                binding.ivAccept.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Any JSON or parsing failure closes the activity.
            e.printStackTrace();
            finish();
        }
    }


    @Override
    public void onDestroy() {
        // hangUp sends stopCall if a call is live, then tracks and managers are released, the
        // sampling and timer tasks cleared, the thread quit, and eglBase released after everything
        // that used it.
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hangUp();
        // 释放屏资源
        releaseResources();

        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
            // removeCallbacksAndMessages(null) also removes the self-reposting bitrate sampler,
            // which removeCallbacks(timerRunnable) does not touch.
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
        if (eglBase != null) {
            eglBase.release();
        }
    }

    @Override
    public void onBack() {
        // Registers the snapshot listener; the saved image comes back through onSnapFrame.
        addSnapListener();
    }

    @Override
    public void play() {
        startAudioPush();
    }

    @Override
    public void pause() {
        hangUp();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any running call is ended whenever the activity leaves the foreground, and tracks are
        // paused unless the camera was already turned off.
        hangUp();
        if (cameraOn) {
            pauseStreams();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title and status bar and sizes the video full screen; portrait
        // restores the title and the 16:9 width-based size.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.titleBar.setVisibility(View.GONE);
            StatusBarUtil.hideStatusBar(this);
            adjustVideoSize(true);
        } else {
            binding.titleBar.setVisibility(View.VISIBLE);
            adjustVideoSize(false);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code used both for the microphone request in startAudioPush and for
        // the settings screen opened by the permission dialog.
        if (requestCode != 100 || grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first result is checked, since startAudioPush requests just RECORD_AUDIO.
            startAudioPush();

        } else {
            // A denial shows a dialog that can send the user to the app's system settings page.
            showPermissionDialog();
        }
        LogUtils.logInfo(TAG, requestCode + "***" + permissions + "***" + grantResults + "***" + permissions[0] + "***" + grantResults[0] + "***");
    }

    private void showPermissionDialog() {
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
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    // The settings screen is opened with request code 100, so onActivityResult can
                    // recheck the microphone permission on return.
                    startActivityForResult(intent, 100);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logInfo(TAG, requestCode + "***" + resultCode + "***" + data);
        // The result code from the settings screen is only compared to RESULT_CANCELED; the push
        // starts only if the permission is now granted.
        if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startAudioPush();
        }
    }

    //添加当前视频帧到待截屏队列，注意不要快速重复添加
    public void addSnapListener() {
        // Each call registers one more listener, and each one saves its own image through
        // onSnapFrame.
        binding.svrVideo.addFrameListener(snapFrameListener, 1.0f);
    }

    private void startAudioPush() {
        // Without permission the request is made and the push is started later from
        // onRequestPermissionsResult; with it the microphone is unmuted, since hangUp mutes it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
        } else {
            AudioUtils.setMicrophoneMuted(getApplicationContext(), false);
            if (audioPushManager != null) {
                // The push is stopped before starting so every start negotiates afresh; its new
                // offer comes back through onLocalOffer.
                audioPushManager.stop();
                audioPushManager.start();
            }
        }
    }

    private void initObservers() {
        observePushState();
        observeCallResults();
        observeDefinitionResult();
        observePanCalibration();
    }

    private void observePushState() {
        viewModel.pushSdpResult.observe(this, (this::onPushSdpResult));
        viewModel.pushing.observe(this, (this::onPushingChanged));
    }

    /**
     * The pushing LiveData drives the spinner; it is set with postValue because callers include
     * WebRTC threads.
     */
    private void onPushingChanged(Boolean pushing) {
        binding.pbLoading.setVisibility(pushing ? View.VISIBLE : View.GONE);
    }

    private void onPushSdpResult(SdpBean sdpBean) {

        // Each of the three missing-answer cases hides the spinner and shows the retry view
        // instead of applying an answer.
        if (sdpBean == null) {
            viewModel.pushing.postValue(false);
            binding.retryView.setVisibility(View.VISIBLE);
            return;
        }
        SdpBean.SdpData data = sdpBean.getData();
        if (data == null) {
            viewModel.pushing.postValue(false);
            binding.retryView.setVisibility(View.VISIBLE);
            return;
        }

        String sdp = data.getSdp();
        if (TextUtils.isEmpty(sdp)) {
            viewModel.pushing.postValue(false);
            binding.retryView.setVisibility(View.VISIBLE);
            return;
        }
        if (videoPullManager != null) {
            videoPullManager.setRemoteAnswer(sdp);
        }
    }

    private void observeCallResults() {
        viewModel.sdpResult.observe(this, this::applyRemoteSdp);
        viewModel.callWaitResult.observe(this, this::onCallWaitResult);
        viewModel.stopCallResult.observe(this, this::onStopCallResult);
    }

    private void applyRemoteSdp(SdpBean sdpBean) {
        // An answer without data or with an empty SDP is ignored, leaving the push unanswered.
        if (sdpBean.getData() == null) return;
        if (TextUtils.isEmpty(sdpBean.getData().getSdp())) return;
        if (audioPushManager != null) {
            audioPushManager.setRemoteAnswer(sdpBean.getData().getSdp());
        }
    }

    //开启对讲结果
    private void onCallWaitResult(Boolean result) {
        // Success marks the call live so hangUp will stop it, then starts the timer and
        // animations; failure closes the activity.
        if (result) {
            callConnected = true;
            ToastUtils.showToast("远程通话开启成功");
            startTimer();
            startAnimations();
            binding.videoController.showLoading();
        } else {
            ToastUtils.showToast("远程通话接通失败");
            callConnected = false;
            finish();
            stopTimer();
        }

    }

    //结束对讲
    private void onStopCallResult(Boolean result) {
        // A false result is ignored, so the call state and animations stay as they were.
        if (result) {
            binding.ivHangUp.setVisibility(View.INVISIBLE);

            callConnected = false;
            ToastUtils.showToast("通话已结束");
            stopTimer();
            stopAnimations();
            binding.videoController.hideLoading();
        }

    }

    private void onToggleControlsClick(View v) {

        // A tap toggles the controller overlay; showing it also restarts its auto-hide timer.
        if (binding.videoController.isControlsVisible()) {
            binding.videoController.hideControls();
        } else {
            binding.videoController.showControls();
            binding.videoController.restartHideTimer();
        }
    }

    private void startTimer() {
        timerRunning = true;
        binding.tvDuration.setVisibility(View.VISIBLE);
        // The old tick is removed first so restarting the timer never runs two ticking loops.
        handler.removeCallbacks(timerRunnable);
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // The runnable runs on the handler thread and posts the text to the UI; 3725
                // seconds shows as 01:02:05, and hours wrap at 24, so 90000 seconds shows
                // 01:00:00.
                int hours = (elapsedSeconds / 3600) % 24;
                int minutes = (elapsedSeconds % 3600) / 60;
                int seconds = elapsedSeconds % 60;
                final String timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                CallActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvDuration.setText(timeString);
                    }
                });
                // The count advances and the tick reposts only while timerRunning is true, so
                // stopTimer ends the loop.
                if (timerRunning) {
                    elapsedSeconds++;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.post(timerRunnable);
    }

    private void stopTimer() {
        timerRunning = false;
        handler.removeCallbacks(timerRunnable);
        // The reset is posted to the handler thread, the only thread that increments
        // elapsedSeconds, so it is ordered after any tick already running there.
        handler.post(() -> elapsedSeconds = 0);
        binding.tvDuration.setVisibility(View.GONE);
    }

    public void btRetry(View v) {
        // Restarts the whole pull after the retry view is shown.
        restartCall();
    }

    public void ivSetting(View v){

    }

    public void ivBack(View v){
        finish();
    }

    private void onHangUpClick(View v) {
        // With a live call, or any call launched from a URI, hangUp is sent and the UI waits for
        // the stop result; if no call is connected, hangUp only mutes the microphone. Otherwise
        // the activity just closes.
        if (launchedFromUri||callConnected) {
            ToastUtils.showToast("正在断开通话中，请稍后...");
            hangUp();
        } else {
            finish();
        }
    }

    private void onAllowAudioClick(View v) {
        // The accept button is hidden first so it cannot start the push twice.
        binding.ivAccept.setVisibility(View.GONE);
        startAudioPush();
    }

    private void configureRenderer() {
        // Aspect-fit keeps the whole picture visible in both orientations.
        binding.svrVideo.setEnableHardwareScaler(true);
        binding.svrVideo.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT, RendererCommon.ScalingType.SCALE_ASPECT_FIT);
    }

    //恢复画面
    private void restartCall() {
        // Used by handleIntent, onError and btRetry: it hides the retry view, resets the bitrate
        // baseline, ends any call, releases tracks and the renderer, refreshes streamBean and then
        // re-inits the renderer, which starts the pull.
        binding.retryView.setVisibility(View.GONE);

        lastBitrate = 0;
        hangUp();
        releaseResources();
        callRestarted = true;
        streamBean.setDevice_id(deviceId);
        streamBean.setSymphony_id(symphonyId);
        streamBean.iot_version = iotVersion;
        initRenderer();
    }

    private void hangUp() {
        // The microphone is muted on every call, even when no call is connected.
        AudioUtils.setMicrophoneMuted(getApplicationContext(), true);
        if (callConnected) {

            if (audioPushManager != null) {
                audioPushManager.stop();
            }
            callConnected = false;
            // The server's answer arrives in onStopCallResult, which resets the call UI.
            viewModel.stopCall(streamBean);
        }

    }

    private void releaseResources() {

        // Managers stop first, then the renderer is released, and the sink is removed from the
        // video track before disposal, so no frames reach a released surface; all references are
        // nulled so the next onRemoteTrack attaches fresh.
        if (videoPullManager != null) videoPullManager.stop();
        if (audioPushManager != null) audioPushManager.stop();

        if (binding.svrVideo != null) {
            binding.svrVideo.release();
        }
        if (audioTrack != null) {
            audioTrack.dispose();
            audioTrack = null;
        }
        if (videoTrack != null) {
            videoTrack.removeSink(proxyVideoSink);
            videoTrack.dispose();
            videoTrack = null;
        }
        if (proxyVideoSink != null) {
            proxyVideoSink.setTarget(null);
            proxyVideoSink = null;
        }

    }

    private void observeDefinitionResult() {
        viewModel.definitionResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any result, true or false, closes the definition tip.
                definitionTipsDialog.dismiss();
            }
        });
    }

    private void calibratePan() {
        // Sends the current direction with the stream ids; the result arrives in
        // observePanCalibration.
        viewModel.panCalibration(streamBean, direction);
    }

    private void observePanCalibration() {
        viewModel.panCalibrationResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each successful result sends the next pan command while the button is still
                // held; a false result or a released button ends the chain.
                if (aBoolean) {
                    if (controlling) {
                        calibratePan();
                    }
                }
            }
        });
    }


}
