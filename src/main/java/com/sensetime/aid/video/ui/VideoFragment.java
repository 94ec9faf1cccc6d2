/*
 * A fragment that plays a device's live WebRTC video and audio under an overlay of playback
 * controls. onViewCreated takes the shared EglBase from VideoActivity, builds the controller and
 * observes the view model, then may create the peer-connection client and call startStream,
 * depending on the device's status. The client's local offer goes out through viewModel.sendSdp,
 * and the answer comes back through sdpData to handleSdp, which applies it. Remote tracks reach
 * the renderer through a ProxyVideoSink, whose listener reveals the view. Pausing captures the
 * next rendered frame as a still image and disables both tracks, resuming hides that still, and
 * every callback that touches the UI from another thread goes through mainHandler.
 */
package com.sensetime.aid.video.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Locale;

import app.util2.AudioUtils;
import app.util2.BitmapUtils;
import app.util2.ClickGuard;
import app.util2.LogUtils;
import app.util2.NotchUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtil;
import app.util2.TimeFormatter;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.FragmentVideoBinding;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.video.DefinitionBean;
import com.sensetime.aid.library.bean.video.SdpBean;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.video.dialog.DeninitionTipsDialog;
import com.sensetime.aid.video.dialog.OffLaneDialog;

import device.DeviceManager;

import speed.PlaybackSpeedManager;


import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

import toast.ToastUtils;

import recordplay.PlaybackState;

import rtc.peer.PeerConnectionBase;
import rtc.peer.StateNotifier;

import video.controller.VideoControllerView;

import webrtc.ProxyVideoSink;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * The binding and viewModel used throughout come from BaseFragment, which is typed here with
 * FragmentVideoBinding and VideoFragmentViewModel.
 */
public class VideoFragment
        extends BaseFragment<FragmentVideoBinding, VideoFragmentViewModel> {

    private static final String TAG = "VideoFragment";

    /**
     * Sent with every local offer, and its device id names saved snapshots, so logFrame and
     * showSnapshot need it set through setStreamBean first.
     */
    public StreamBean streamBean;
    /**
     * Both tracks are assigned in onRemoteTrack and disposed and nulled in releaseStream, so every
     * toggle null-checks them between connections.
     */
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;
    /**
     * False from pauseStream until resumeStream. The snip listeners read it to choose between the
     * frozen still in videoIv and the live frame.
     */
    public boolean streamActive = true;
    /**
     * Set true by startStream and false by releaseStream; onResume starts a new stream only while
     * it is false.
     */
    public boolean rendering = false;
    public PeerConnectionBase webRtcClient;
    /**
     * Created only when null in onRemoteTrack and nulled in releaseStream, so each connection gets
     * a fresh sink; onHiddenChanged treats null as nothing to pause.
     */
    public ProxyVideoSink videoSink;
    /**
     * Taken from VideoActivity in onViewCreated; startStream and createWebRtcClient both
     * dereference it, so it must be set before either runs.
     */
    public EglBase eglBase;
    public DeninitionTipsDialog definitionDialog;//视频清晰度
    public OffLaneDialog offLaneDialog;

    public AudioManager audioManager;

    @Override
    public Class<VideoFragmentViewModel> getViewModelClass() {
        return VideoFragmentViewModel.class;
    }

    /**
     * Kept in a field so addListener in onViewCreated and removeListener in onDestroy receive the
     * same instance; a fresh method reference would not match on removal.
     */
    public PlaybackSpeedManager.SpeedListener speedListener = this::updateSpeedText;

    public VideoControllerView controlView;
    /**
     * Tracks whether the overlay counts as shown; toggleControls flips it and hideControls clears
     * it.
     */
    public boolean controlsVisible = false;
    /**
     * Frame callbacks, bitrate updates and connection-state changes post UI work here; onDestroy
     * clears every pending message.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }

    // 控制层回调
    public VideoControllerView.VideoControllerListener controlListener = new VideoControllerView.VideoControllerListener() {
        @Override
        public void onCall() {
            // The fast-click guard drops rapid repeated taps; notifyCallStarted runs only when
            // currentIndex is neither 1 nor 2.
            if (ClickGuard.isFastClick()) return;
            boolean istalk = PlaybackState.getInstance().currentIndex == 1 || PlaybackState.getInstance().currentIndex == 2;
            if (!istalk) {
                ((VideoActivity) getActivity()).notifyCallStarted();
            }
        }

        @Override
        public void onRetry() {
            // The client is created only if absent; an existing one is reused, since startStream
            // releases the old tracks and restarts its connection.
            if (webRtcClient == null) {
                createWebRtcClient();
            }
            if (controlView != null) {
                controlView.hideErrorTips();
            }
            viewModel.pendingFlag.postValue(true);
            controlView.setPauseSelected(false);
            startStream();
        }

        @Override
        public void onCallAnimation() {
            // Mirrors onCall: notifyCallStopped runs only when currentIndex is neither 3 nor 4.
            if (ClickGuard.isFastClick()) return;
            boolean istalk = PlaybackState.getInstance().currentIndex == 3 || PlaybackState.getInstance().currentIndex == 4;
            if (!istalk) {
                ((VideoActivity) getActivity()).notifyCallStopped();
            }
        }

        @Override
        public void onFullScreenToggle(View view) {
            // Playback speed returns to 1.0 before the orientation flips; an orientation that is
            // neither portrait nor landscape leaves the request unchanged.
            PlaybackSpeedManager.getInstance().setSpeed(1.0f, false);
            int currentOrientation = getResources().getConfiguration().orientation;
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                ((VideoActivity) getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                ((VideoActivity) getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        @Override
        public void onPauseToggle(View view) {
            // The state before the flip decides the action: selected means the stream was paused,
            // so this tap resumes it. The flip happens even while hidden, but the stream is then
            // left alone.
            boolean isSelected = view.isSelected();
            view.setSelected(!isSelected);
            if (isHidden()) {
                return;
            }
            // Resuming enables PlaybackState and refreshes the activity's idle view; pausing
            // disables PlaybackState before the frame is frozen.
            if (isSelected) {
                resumeStream();
                PlaybackState.getInstance().setEnabled(true);
                ((VideoActivity) getActivity()).refreshIdleView();
            } else {
                PlaybackState.getInstance().setEnabled(false);
                pauseStream();
            }
        }

        @Override
        public void onDefinition(ImageView view) {
            // The controller is hidden so the definition dialog opened by the activity is not
            // covered.
            controlView.rootView.setVisibility(View.GONE);
            ((VideoActivity) getActivity()).showDefinitionDialog(view);
        }

        @Override
        public void onRecord(View view) {
            ToastUtils.showToast("敬请期待!");
        }

        @Override
        public void onSnapshot(View view) {
            // The capture is asynchronous: showSnipTips gets the next rendered frame at scale 1,
            // that is full size, and saves it.
            addSnipTipListener();
        }

        @Override
        public void onVoiceToggle(View view) {
            // Audio is enabled when the voice button reads as selected here; with no audio track
            // the call has no effect.
            boolean isselected = view.isSelected();
            setAudioEnabled(isselected);
        }
    };

    /**
     * The edit-event entry is shown only while PlaybackState reports visible.
     */
    public void updateRecordButton() {
        if (PlaybackState.getInstance().isVisible()) {
            binding.editText.setVisibility(View.VISIBLE);

        } else {
            binding.editText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stream is released and the client dropped, so no connection outlives the fragment.
        // Clearing the handler stops posted snapshots, bitrate updates and dialog dismissals from
        // touching a destroyed view.
        releaseStream();
        webRtcClient = null;

        // 清理引用
        audioManager = null;
        mainHandler.removeCallbacksAndMessages(null);
        if (definitionDialog != null) {
            definitionDialog.dismiss();
        }
        if (offLaneDialog != null && offLaneDialog.isShowing()) {
            offLaneDialog.dismiss();
        }
        PlaybackSpeedManager.getInstance().removeListener(speedListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While the current device's sleep_status is 1, hiding or showing the fragment leaves the
        // stream untouched.
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            return;
        }
        if (hidden) {
            // With no sink, no remote video arrived, so there is no frame to freeze.
            if (videoSink == null) return;
            pauseStream();
            releaseStream();
        } else {
            // The old connection was closed on hide, so showing again hides the still and builds a
            // fresh connection through startStream.
            resumeStream();
            startStream();
        }
    }

    public void pauseStream() {
        LogUtils.logInfo(TAG, "pause stream");
        // The tracks are not stopped here: the frame listener hands the next rendered frame to
        // showSnapshot, which shows the still and disables the tracks. The flag flips at once, so
        // snip listeners already use the still.
        binding.scaleVideoView.addFrameListener(snapshotListener, 1);
        streamActive = false;
    }

    public EglRenderer.FrameListener snapshotListener = this::postSnapshot;

    /**
     * Frame listeners run on the renderer's thread; posting moves the image work to the main
     * thread.
     */
    private void postSnapshot(Bitmap bitmap) {
        mainHandler.post(() -> showSnapshot(bitmap));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            return;
        }
        // Going to the background pauses and fully releases the stream, and the pause button is
        // marked selected so a later resume matches it.
        pauseStream();
        releaseStream();
        if (controlView == null) return;
        controlView.setPauseSelected(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            return;
        }
        resumeStream();
        // Only restarts when nothing is rendering, such as after onPause released the stream, so a
        // stream that is still running is not reconnected.
        if (!rendering) {
            startStream();
        }
        if (controlView == null) return;
        controlView.setPauseSelected(false);
        controlView.updateVoiceState();
    }

    /**
     * Teardown order: the rendering flag is cleared, the connection closed and the renderer
     * released. Then the sink is removed from the video track before it is disposed, and the
     * sink's target is cleared so late frames don't reach the released view. Nulled tracks and
     * sink are skipped if this runs again.
     */
    public void releaseStream() {
        rendering = false;
        if (webRtcClient != null) {
            webRtcClient.closeConnection();
        }
        if (binding.scaleVideoView != null) {
            binding.scaleVideoView.release();
        }
        if (audioTrack != null) {
            audioTrack.dispose();
            audioTrack = null;
        }
        if (videoTrack != null) {
            videoTrack.removeSink(videoSink);
            videoTrack.dispose();
            videoTrack = null;
        }

        if (videoSink != null) {
            videoSink.setTarget(null);
            videoSink = null;
        }
    }

    public void refreshControls() {
        if (controlView != null) controlView.updateFullScreenCall();
    }

    public void resumeStream() {
        // Undoes pauseStream: the still is hidden and frame-rate reduction turned off. Audio comes
        // back only if PlaybackState is locked, so resuming doesn't unmute otherwise.
        binding.videoIv.setVisibility(View.GONE);
        binding.scaleVideoView.disableFpsReduction();
        if (videoTrack != null) {
            videoTrack.setEnabled(true);
        }
        if (audioTrack != null) {
            audioTrack.setEnabled(PlaybackState.getInstance().isLocked());
        }
        streamActive = true;
    }


    public void setAudioEnabled(boolean enabled) {
        if (audioTrack != null) {
            audioTrack.setEnabled(enabled);
        }
    }

    /**
     * Locking PlaybackState keeps audio on for later resumeStream and onRemoteTrack calls. Speaker
     * on and microphone unmuted allow two-way talk; the live flag and controller are updated only
     * when the controller exists.
     */
    public void switchToLive() {
        if (audioTrack != null) {
            audioTrack.setEnabled(true);
        }
        PlaybackState.getInstance().setLocked(true);

        if (controlView != null) {
            PlaybackState.getInstance().setLive(true);
            controlView.updateVoiceState();
            controlView.updateFullScreenCall();
        }
        AudioUtils.setSpeakerOn(getActivity(), true);
        AudioUtils.setMicrophoneMuted(getActivity(), false);
    }

    /**
     * Leaves the locked state as it is but marks playback as not live and mutes the microphone
     * while keeping the speaker on.
     */
    public void switchToPlayback() {
        if (audioTrack != null) {
            audioTrack.setEnabled(true);
        }
        if (controlView != null) {
            PlaybackState.getInstance().setLive(false);
            controlView.updateFullScreenCall();
        }
        AudioUtils.setSpeakerOn(getActivity(), true);
        AudioUtils.setMicrophoneMuted(getActivity(), true);
    }

    /**
     * Loading is shown while the view model requests the new definition. The tip depends on the
     * resolution string: "1440", "1080", "720" or "480" each set their own text, and any other
     * value shows the dialog with no tip set. The dialog is dismissed after 3000 ms, or sooner by
     * onFrameResolutionChanged when frames of the new size arrive.
     */
    public void changeDefinition(DefinitionBean definitionBean) {

        viewModel.pendingFlag.postValue(true);
        viewModel.requestDefinition(definitionBean, getContext());

        if (controlView == null) return;
        definitionDialog = new DeninitionTipsDialog(getContext());
        if ("1440".equals(definitionBean.getResolution())) {
            definitionDialog.setTips("正在切换清晰度为”蓝光“");
        } else if ("1080".equals(definitionBean.getResolution())) {
            definitionDialog.setTips("正在切换清晰度为”超清“");
        } else if ("720".equals(definitionBean.getResolution())) {
            definitionDialog.setTips("正在切换清晰度为”高清“，如您开通了智能服务，当前清晰度可能会影响智能事件捕捉的精度");
        } else if ("480".equals(definitionBean.getResolution())) {
            definitionDialog.setTips("正在切换清晰度为”流畅“，如您开通了智能服务，当前清晰度可能会影响智能事件捕捉的精度");
        }
        definitionDialog.show();
        mainHandler.postDelayed(() -> dismissDefinitionDialog(), 3000);
        controlView.setResolution(definitionBean.getResolution());
    }

    /**
     * Reads the field when it runs, so a delayed dismissal closes whichever dialog is current,
     * even if a later switch replaced it.
     */
    private void dismissDefinitionDialog() {
        if (definitionDialog != null && definitionDialog.isShowing()) {
            definitionDialog.dismiss();
        }
    }

    /**
     * Creates the client if needed and then starts; startStream releases any earlier tracks, so
     * repeated calls reconnect.
     */
    public void ensureStreamStarted() {
        if (webRtcClient == null) {
            createWebRtcClient();
            startStream();
        } else {
            startStream();
        }
    }

    public final void setupLayout() {
    }

    /**
     * The observers are tied to the view lifecycle, so they stop when the view is destroyed while
     * the fragment lives on.
     */
    public final void observeViewModel() {

        viewModel.bytesPerSecond.observe(getViewLifecycleOwner(),
                bytes -> postBitrate(bytes));

        viewModel.sdpData.observe(getViewLifecycleOwner(), this::handleSdp);

        viewModel.pendingFlag.observe(getViewLifecycleOwner(), this::updateLoading);

        viewModel.successFlag.observe(getViewLifecycleOwner(), this::onStreamReady);

    }

    /**
     * A null or empty answer ends loading and shows error tips; otherwise the answer completes the
     * negotiation that began in onLocalDescription. An exception shows a toast and finishes the
     * activity.
     */
    private void handleSdp(SdpBean sdpBean) {
        try {
            if (sdpBean == null || TextUtils.isEmpty(sdpBean.getData().getSdp())) {

                // A click on the video view runs toggleControls, which shows a hidden controller
                // so the error tips can be seen.
                if (controlView.rootView.getVisibility() == View.GONE) {
                    binding.scaleVideoView.performClick();
                }
                viewModel.pendingFlag.postValue(false);
                controlView.showErrorTips(false);
                return;
            }

            if (webRtcClient != null) {
                webRtcClient.setRemoteAnswer(sdpBean.getData().getSdp());
            }
        } catch (Exception e) {
            // Tells apart an answer with no data from a failure while the answer was being
            // applied.
            if (sdpBean.getData() == null) {
                ToastUtils.showToast("sdp请求失败");
            } else {
                ToastUtils.showToast("webrtc库加载异常");
            }
            getActivity().finish();

        }
    }

    /**
     * Success restarts the stream; if the user had paused (streamActive false), the controller's
     * togglePause is then called.
     */
    private void onStreamReady(Boolean success) {
        if (success) {
            startStream();

            if (!streamActive) {
                VideoControllerView controls = controlView;
                if (controls != null) {
                    controls.togglePause();
                }
            }
        }
    }

    /**
     * It always releases first, so each call starts from a fresh renderer and connection. The
     * video view stays hidden behind the loading background until retryShowVideo reveals it. Stats
     * polling starts with the connection.
     */
    public final void startStream() {
        releaseStream();
        if (controlView != null) controlView.setPauseSelected(false);
        binding.loadingBgIv.setVisibility(View.VISIBLE);
        rendering = true;
        binding.scaleVideoView.setVisibility(View.GONE);
        binding.scaleVideoView.init(eglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
                // A new frame size means a definition switch has taken effect, so its tip closes,
                // the old image is cleared and frame-rate reduction is set to 25.
                new StringBuilder()
                        .append("onFrameResolutionChanged videowith= ").append(videoWidth)
                        .append(" videoHeight=").append(videoHeight);
                if (definitionDialog != null && definitionDialog.isShowing()) {
                    definitionDialog.dismiss();
                }
                binding.scaleVideoView.clearImage();
                binding.scaleVideoView.setFpsReduction(25);
            }
        });
        if (webRtcClient != null) {
            webRtcClient.startConnection();
            viewModel.startStatsPolling(webRtcClient);
        }
    }


    /**
     * The controller is created only if absent and counts as visible from the start; the renderer
     * uses software scaling with balanced aspect scaling.
     */
    public final void setupPlayerViews() {
        if (controlView == null) {
            controlView = new VideoControllerView(getContext());
            controlView.setListener(controlListener);
            binding.controllerLayout.addView(controlView.rootView);
            controlView.updateControllerLayout();
            controlsVisible = true;
        }
        binding.scaleVideoView.setEnableHardwareScaler(false);
        binding.scaleVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);

        // 点击切换显隐
        binding.scaleVideoView.setOnClickListener(this::toggleControls);
        // A no-op listener makes the loading background clickable, so taps on it are consumed and
        // don't reach the views beneath.
        binding.loadingBgIv.setOnClickListener(VideoFragment::onEmptyClick);
        // A tap on the frozen still is passed on to the video view, so the controls still toggle
        // while paused.
        binding.videoIv.setOnClickListener(this::onSnipClick);


    }

    /**
     * 点击缩放控件，切换控制条显示
     */
    private void toggleControls(View view) {
        // Hiding goes through updateCloudController. Showing is refused while the loading spinner
        // is visible, and a shown controller hides itself after 20000 ms (20 seconds).
        if (controlView == null) return;
        if (controlsVisible) {
            // Only the auto-hide posted below is cancelled; other pending tasks stay queued.
            mainHandler.removeCallbacks(hideControlsTask);
            controlView.updateCloudController();
            controlsVisible = false;
        } else {
            if (binding.loadingProgress.getVisibility() == View.VISIBLE)
                return;
            controlView.rootView.setVisibility(View.VISIBLE);
            controlView.updateControllerLayout();
            controlsVisible = true;
            mainHandler.postDelayed(hideControlsTask, 20000);
        }
    }

    /**
     * One Runnable instance is needed because removeCallbacks matches by identity against the one
     * given to postDelayed.
     */
    private final Runnable hideControlsTask = this::hideControls;

    private void hideControls() {
        if (controlView == null) return;
        controlView.updateCloudController();
        controlsVisible = false;
    }

    private void updateSpeedText(float speed) {
        // Locale.US keeps '.' as the decimal mark, so the comparison with "1.0" works on every
        // device. For example, 1.04 formats to "1.0": the label is hidden and the zoom reset to 1,
        // while 1.5 shows "1.5x".
        String text = String.format(Locale.US, "%.1f", speed);
        if (text.equals("1.0")) {
            binding.scaleVideoView.setScaleForUpdateScreen(1f);
            binding.scaleNumText.setText("1.0x");
            binding.scaleNumText.setVisibility(View.GONE);
        } else {
            binding.scaleNumText.setText(text + "x");
            binding.scaleNumText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the orientation flag from StateNotifier, and is called once with false from
     * onViewCreated. The loading screen is shown and the video hidden while the layout changes,
     * and retryShowVideo reveals the video again when the sink listener fires.
     */
    private void applyOrientationLayout(boolean isLandscape) {
        binding.loadingBgIv.setVisibility(View.VISIBLE);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.scaleVideoView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams vlp = (RelativeLayout.LayoutParams)
                binding.scaleVideoView.getLayoutParams();
        RelativeLayout.LayoutParams ilp = (RelativeLayout.LayoutParams)
                binding.videoIv.getLayoutParams();
        RelativeLayout.LayoutParams clp = (RelativeLayout.LayoutParams)
                binding.controllerLayout.getLayoutParams();
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)
                binding.receivedBitrateText.getLayoutParams();
        if (isLandscape) {
            // Landscape height is the screen height, plus the status bar when there is no notch;
            // width is height*16/9, for example 1080 gives 1920.
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            int screenHeight;
            if (NotchUtils.hasNotch(getActivity())) {
                screenHeight = ScreenUtils.getScreenHeight(getContext());
            } else {
                screenHeight = ScreenUtils.getScreenHeight(getContext())
                        + StatusBarUtil.getStatusBarHeight(getContext());
            }
            vlp.height = screenHeight;
            vlp.width = vlp.height * 16 / 9;
            ilp.height = screenHeight;
            ilp.width = ilp.height * 16 / 9;
            clp.height = screenHeight;
            clp.width = clp.height * 16 / 9;
            // The renderer is told the new size, with rotation 90 for landscape and 0 for
            // portrait, and the bitrate label is inset by 116 dp rather than 15 dp.
            binding.scaleVideoView.onFrameResolutionChanged(vlp.width, vlp.height, 90);
            rlp.setMarginEnd(ScreenUtils.dp2px(getContext(), 116));
            binding.editText.setVisibility(View.GONE);
        } else {
            // Portrait width is the screen width and height is width*9/16 in integer math, for
            // example 1080*9/16 gives 607.
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            vlp.width = screenWidth;
            vlp.height = vlp.width * 9 / 16;
            ilp.width = screenWidth;
            ilp.height = ilp.width * 9 / 16;
            clp.width = screenWidth;
            clp.height = clp.width * 9 / 16;
            binding.scaleVideoView.onFrameResolutionChanged(vlp.width, vlp.height, 0);
            rlp.setMarginEnd(ScreenUtils.dp2px(getContext(), 15));
            if (PlaybackState.getInstance().isVisible()) {
                binding.editText.setVisibility(View.VISIBLE);
            }
        }
        binding.scaleVideoView.setLayoutParams(vlp);
        binding.videoIv.setLayoutParams(ilp);
        binding.controllerLayout.setLayoutParams(clp);
        binding.receivedBitrateText.setLayoutParams(rlp);

        // onViewCreated calls this before setupPlayerViews, so the controller is first created
        // here with controlsVisible false, and setupPlayerViews skips its own creation.
        if (controlView == null) {
            controlView = new VideoControllerView(getContext());
            controlView.setListener(controlListener);
            binding.controllerLayout.addView(controlView.rootView);
            controlsVisible = false;
        }
        controlView.updateControllerLayout();
        controlView.updateFullScreenCall();
    }

    private void onSnipClick(View v) {
        binding.scaleVideoView.performClick();
    }

    /**
     * Bound to pendingFlag, so every postValue(true/false) in this class shows or hides the
     * spinner.
     */
    private void updateLoading(Boolean show) {
        binding.loadingProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void updateBitrate(Long bytes) {
        binding.receivedBitrateText.setText(
                TimeFormatter.formatBitrate(getActivity(), bytes) + "/s");
    }

    /**
     * Formatted with TimeFormatter plus "/s" and posted through mainHandler, so a pending update
     * is dropped when onDestroy clears the queue.
     */
    private void postBitrate(Long bytes) {
        mainHandler.post(() -> updateBitrate(bytes));
    }

    public static void onEmptyClick(View v) {
    }

    /**
     * Attached to editText in onViewCreated; opens EditEventVideoActivity.
     */
    private void openEditEvent(View view) {
        Intent i = new Intent(getActivity(), EditEventVideoActivity.class);
        startActivity(i);
    }

    public final void createWebRtcClient() {
        // An anonymous subclass of PeerConnectionBase, built on the shared EglBase and the
        // application context, whose callbacks feed tracks, SDP and connection state back into
        // this fragment.
        webRtcClient = new PeerConnectionBase(eglBase, getActivity().getApplicationContext()) {
            @Override
            public void onRemoteTrack(RtpReceiver receiver) {
                // A video track gets a new sink only when none exists for this connection. An
                // audio track follows PlaybackState's locked flag, and any exception while
                // attaching shows a disconnected toast.
                MediaStreamTrack track = receiver.track();
                try {
                    if (track instanceof VideoTrack) {
                        videoTrack = (VideoTrack) track;
                        videoTrack.setEnabled(true);

                        if (binding.scaleVideoView != null && videoSink == null) {
                            videoSink = new ProxyVideoSink();
                            videoSink.setTarget(binding.scaleVideoView);
                            videoSink.setListener(this::retryShowVideo);
                            videoTrack.addSink(videoSink);
                        }
                    } else if (track instanceof AudioTrack) {
                        audioTrack = (AudioTrack) track;
                        audioTrack.setEnabled(PlaybackState.getInstance().isLocked());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast("设备连接已断开或离线");
                }
            }

            // Acts only while the video view is still hidden. It shows the view at once, and 300
            // ms later it clears the loading background and flag.
            private void retryShowVideo() {
                if (binding.scaleVideoView.getVisibility() == View.GONE) {
                    mainHandler.post(this::showVideoView);
                    mainHandler.postDelayed(this::hideLoadingState, 300);
                }
            }

            private void hideLoadingState() {
                // The loading flag is left alone when online_status is 2, the value for which
                // onViewCreated shows error tips instead of streaming.
                if (DeviceManager.getInstance().currentDevice.online_status != 2) {
                    viewModel.pendingFlag.postValue(false);
                }
                binding.loadingBgIv.setVisibility(View.GONE);
            }

            private void showVideoView() {
                binding.scaleVideoView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onConnectionStateChanged(PeerConnection.PeerConnectionState newState) {
                // Called from the WebRTC side, so disconnect handling is posted to the main
                // thread; CLOSED is ignored.
                newState.name();
                if (newState == PeerConnection.PeerConnectionState.DISCONNECTED
                        || newState == PeerConnection.PeerConnectionState.FAILED) {
                    mainHandler.post(this::onDisconnected);
                } else if (newState == PeerConnection.PeerConnectionState.CLOSED) {
                }
            }

            // Closes the connection, drops the loading screen and shows error tips; if the call
            // was live, the activity ends it.
            private void onDisconnected() {
                closeConnection();
                binding.loadingBgIv.setVisibility(View.GONE);
                controlView.showErrorTips(false);
                // 如果当前处于直播中断连，结束通话
                if (PlaybackState.getInstance().isLive()) {
                    ((VideoActivity) getActivity()).onCallEnded();
                }
            }

            @Override
            public void onLocalDescription(String sdp) {
                viewModel.pendingFlag.postValue(true);
                viewModel.sendSdp(sdp, streamBean, getContext());
            }

            @Override
            public void onOfferFailed() {

                // No offer means no answer will come, so loading ends here.
                viewModel.pendingFlag.postValue(false);
                binding.loadingBgIv.setVisibility(View.GONE);
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // eglBase must be fetched before any startStream. With online_status 2 only error tips
        // show. With sleep_status 2 the stream starts here. Otherwise PlaybackState is disabled
        // and no stream is started here.
        super.onViewCreated(view, savedInstanceState);

        binding.scaleNumText.setVisibility(View.GONE);
        StateNotifier.getInstance().addListener(networkListener);
        eglBase = ((VideoActivity) getActivity()).getEglBase();
        setupLayout();
        networkListener.onStateChanged(false);
        setupPlayerViews();
        observeViewModel();
        if (DeviceManager.getInstance().currentDevice.online_status == 2) {
            viewModel.pendingFlag.postValue(false);
            binding.loadingBgIv.setVisibility(View.GONE);
            controlView.showErrorTips(true);
        } else if (DeviceManager.getInstance().currentDevice.sleep_status == 2) {
            PlaybackState.getInstance().setEnabled(true);
            if (webRtcClient == null) {
                createWebRtcClient();
                startStream();
            }
        } else {
            PlaybackState.getInstance().setEnabled(false);

        }
        binding.editText.setOnClickListener(this::openEditEvent);

        // 监听倍速变化，实现画面放大
        PlaybackSpeedManager.getInstance().addListener(speedListener);
    }

    /**
     * Adapts applyOrientationLayout to StateNotifier, whose boolean it treats as the landscape
     * flag.
     */
    public StateNotifier.StateListener networkListener = this::applyOrientationLayout;

    public void setStreamBean(StreamBean streamBean) {
        this.streamBean = streamBean;
    }

    public EglRenderer.FrameListener snipTipListener = this::showSnipTips;

    /**
     * When paused, the still in videoIv is saved to the album; when live, the rendered frame is
     * saved. The toast shows only if saving succeeds.
     */
    private void showSnipTips(Bitmap frame) {
        if (!streamActive) {
            LogUtils.logInfo(TAG, "===onFrame1");
            Bitmap bitmap = BitmapUtils.toBitmap(binding.videoIv.getDrawable());
            if (BitmapUtils.saveToAlbum(getContext(), bitmap)) {
                ToastUtils.showToast(R.string.snip_tips);
            }
        } else {
            boolean b = BitmapUtils.saveToAlbum(getContext(), frame);
            LogUtils.logInfo(TAG, "===onFrame2" + b);
            if (b) ToastUtils.showToast(R.string.snip_tips);

        }
    }

    public EglRenderer.FrameListener frameLogListener = this::logFrame;

    /**
     * Same choice as showSnipTips, but saves through saveSnapshot under the device id and only
     * logs. When paused with no still, nothing is saved.
     */
    private void logFrame(Bitmap frame) {
        if (!streamActive) {
            if (binding.videoIv.getDrawable() != null) {
                Bitmap bitmap = BitmapUtils.toBitmap(binding.videoIv.getDrawable());
                LogUtils.logInfo(TAG, "===onFrame1" + BitmapUtils.saveSnapshot(getContext(), bitmap, streamBean.getDevice_id()));
            }
        } else {
            LogUtils.logInfo(TAG, "===onFrame2" + BitmapUtils.saveSnapshot(getContext(), frame, streamBean.getDevice_id()));
        }
    }

    public void addSnipTipListener() {
        binding.scaleVideoView.addFrameListener(snipTipListener, 1);
    }

    public void addFrameLogListener() {
        binding.scaleVideoView.addFrameListener(frameLogListener, 1);
    }

    /**
     * Completes pauseStream: the frame is saved and shown as a still over the video, the renderer
     * paused and both tracks disabled, so nothing plays until resumeStream.
     */
    private void showSnapshot(Bitmap frame) {
        LogUtils.logInfo(TAG, "onFrame snip");
        BitmapUtils.saveSnapshot(requireContext(), frame, streamBean.getDevice_id());
        binding.videoIv.setVisibility(View.VISIBLE);
        binding.videoIv.setImageBitmap(frame);

        binding.scaleVideoView.pauseVideo();
        if (videoTrack != null) {
            videoTrack.setEnabled(false);
        }
        if (audioTrack != null) {
            audioTrack.setEnabled(false);
        }
    }
}
