/*
 * Hosts the controls for steering a camera's pan head and holding a two-way audio call over
 * WebRTC, plus a speaker-volume slider and a cloud-check trigger. The local offer from
 * PeerConnectionSession goes to the view model, whose sdpResult comes back to onSdpReceived and is
 * applied as the remote answer. The fields pressed and direction are shared by the touch listener,
 * the PeerSessionHolder listener and the calibrationDone observer, so a held direction key keeps
 * issuing pan commands. Call progress is recorded in the shared PlaybackState.currentIndex, which
 * the start, stop, error and pause paths read or overwrite. onViewCreated wires everything up only
 * when DeviceManager has a current device.
 */
package com.sensetime.aid.video.ui;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import recordplay.PlaybackState;

import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.FragmentCloudAndAudioBinding;
import com.sensetime.aid.library.BaseFragment;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.setting.RequestCallVoiceBean;
import com.sensetime.aid.library.bean.video.SdpBean;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.video.dialog.CloudCheckLoadingDialog;
import com.warkiz.widget.IndicatorSeekBar;


import device.DeviceManager;

import app.util2.ScreenUtils;

import event.PublishResultEvent;

import app.eventbus.LiveEventBus;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import org.webrtc.PeerConnection;

import rtc.peer.CloudDirection;
import rtc.peer.PeerConnectionSession;
import rtc.peer.PeerSessionHolder;

import toast.ToastUtils;
import com.sensetime.aid.senseface.videoplayer.BR;

public class CloudAndAudioFragment
        extends BaseFragment<FragmentCloudAndAudioBinding, CloudAndAudioFragmentViewModel> {
    /**
     * Created in initWebRtc, so onRestartCall and endCall must not run before onViewCreated has
     * completed with a current device.
     */
    public PeerConnectionSession webRtcClient;
    public StopListener stopListener;
    /**
     * True while a direction key is held, whether by touch or by PeerSessionHolder;
     * onPressedChanged reads it to decide whether to send the next pan command.
     */
    public boolean pressed = false;
    public StreamBean stream;
    /**
     * Last direction string from CloudDirection or moveCloud; sendControl always sends whatever
     * value is held here.
     */
    public String direction;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seek bar value that was requested; onVoiceSaved copies it into the device settings only
     * after the server accepts it.
     */
    public int callVoice;
    public CloudCheckLoadingDialog checkLoadingDialog;
    /**
     * Blocks repeat cloud-check requests from the time of the click until cloudCheckResult
     * delivers a value.
     */
    public boolean isCheckingCloud = false;

    public static CloudAndAudioFragment newInstance() {
        return new CloudAndAudioFragment();
    }

    /**
     * The view-model observers are tied to the view lifecycle, while the bus observer is
     * registered against the fragment itself.
     */
    public final void observeViewModel() {
        viewModel.sdpResult.observe(getViewLifecycleOwner(), this::onSdpReceived);
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), this::onNetworkError);
        viewModel.startResult.observe(getViewLifecycleOwner(), this::onStartResult);
        viewModel.stopResult.observe(getViewLifecycleOwner(), this::onCloseResult);
        viewModel.calibrationDone.observe(getViewLifecycleOwner(), this::onPressedChanged);
        viewModel.cloudCheckResult.observe(getViewLifecycleOwner(), this::onCloudCheckStarted);
        LiveEventBus.getInstance().observe(this, PublishResultEvent.class, event -> onEventReceived(event));
    }

    private void postEnableSignal() {
        viewModel.calibrationDone.postValue(true);
    }

    /**
     * Each publish result re-arms calibrationDone 100 ms later, and onPressedChanged then sends
     * again if a key is still held, so holding a key repeats the pan command.
     */
    private void onEventReceived(PublishResultEvent event){
        handler.postDelayed(this::postEnableSignal, 100);
    }

    public final void bindControls() {
        // Lets the peer session steer the pan head: moveCloud sends right away, and setCloudMoving
        // sets the same pressed flag that drives the repeat loop.
        PeerSessionHolder.getInstance().setListener(new PeerSessionHolder.SessionListener() {
            @Override
            public void moveCloud(String s) {
                direction = s;
                sendControl();
            }

            @Override
            public void setCloudMoving(boolean enabled) {
                pressed = enabled;
            }
        });

        binding.ivTop.setOnTouchListener(touchListener);
        binding.ivBottom.setOnTouchListener(touchListener);
        binding.ivLeft.setOnTouchListener(touchListener);
        binding.ivRight.setOnTouchListener(touchListener);
    }

    public final void bindVoiceSeekBar() {
        binding.seekbarCallVoice.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // The request is sent only when the finger lifts, so dragging the slider produces
                // one call rather than one per step.
                callVoice = seekBar.getProgress();
                RequestCallVoiceBean bean = new RequestCallVoiceBean();
                bean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
                bean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
                bean.setCall_voice(callVoice);
                viewModel.callVoice(bean);
            }

            @Override
            public void onSeeking(SeekParams seekParams) {

            }
        });

        // Registered here rather than in observeViewModel, so it is active only once the seek bar
        // has been bound.
        viewModel.iotResult.observe(getViewLifecycleOwner(), this::onVoiceSaved);
    }

    /**
     * The volume row is hidden for feature versions 0 and 1, and on other versions it is shown
     * only while voiceContainer or imgVoiceSet is visible.
     */
    public final void updateVoiceView() {
        if (DeviceManager.getInstance().currentDevice.device_setting.device_feature_version != 0 &&
                DeviceManager.getInstance().currentDevice.device_setting.device_feature_version != 1) {
            if (binding.voiceContainer.getVisibility() == View.VISIBLE ||
                    binding.imgVoiceSet.getVisibility() == View.VISIBLE) {
                binding.llVoice.setVisibility(View.VISIBLE);
                // The slider starts from the stored call_voice value, and the "${PROGRESS}%"
                // format makes the indicator show, for example, 40 as "40%".
                binding.seekbarCallVoice.setProgress(DeviceManager.getInstance().currentDevice.device_setting.call_voice);
                binding.seekbarCallVoice.setDecimalScale(0);
                binding.seekbarCallVoice.setIndicatorTextFormat("${PROGRESS}%");
            } else {
                binding.llVoice.setVisibility(View.GONE);
            }
        } else {
            binding.llVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Sets visibility before calling updateVoiceView because that method decides from the
     * container and icon visibility.
     */
    public void showVoiceBar(){
        binding.voiceContainer.setVisibility(View.VISIBLE);
        binding.imgVoiceSet.setVisibility(View.VISIBLE);
        updateVoiceView();
    }

    public void hideVoiceBar(){
        binding.voiceContainer.setVisibility(View.GONE);
        binding.imgVoiceSet.setVisibility(View.GONE);
        updateVoiceView();
    }

    public void showCloudCheck(){
        binding.containerCloudCheck.setVisibility(View.VISIBLE);
        binding.imgCloudSet.setVisibility(View.VISIBLE);
    }

    public void hideCloudCheck(){
        binding.containerCloudCheck.setVisibility(View.GONE);
        binding.imgCloudSet.setVisibility(View.GONE);
    }

    /**
     * Every key shares this listener, which tells them apart by view id; returning true consumes
     * the event so the later UP or CANCEL still reaches it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public View.OnTouchListener touchListener = (v, event) -> {

        int action = event.getAction();
        ImageView imgView = (ImageView) v;
        int id = v.getId();
        if (action == MotionEvent.ACTION_DOWN) {
            // A key is tinted while held, and its label is shown on DOWN and hidden 200 ms after
            // release.
            imgView.setColorFilter(getResources().getColor(R.color.color00D3D0));
            pressed = true;

            if (id == R.id.ivTop) {
                direction = CloudDirection.TOP.getDirection();
                showView(binding.tvTop);
            }

            if (id == R.id.ivBottom) {
                direction = CloudDirection.BOTTOM.getDirection();
                showView(binding.tvBottom);
            }

            if (id == R.id.ivLeft) {
                direction = CloudDirection.LEFT.getDirection();
                showView(binding.tvLeft);
            }

            if (id == R.id.ivRight) {
                direction = CloudDirection.RIGHT.getDirection();
                showView(binding.tvRight);
            }

            // Only DOWN sends a command directly; any further commands while the key is held come
            // from the publish-result loop.
            sendControl();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            imgView.setColorFilter(null);
            // Clearing pressed stops the repeat loop, because onPressedChanged then sends nothing.
            pressed = false;

            if (id == R.id.ivTop) {
                direction = CloudDirection.TOP.getDirection();
                hideAfterDelay(binding.tvTop);
            }

            if (id == R.id.ivBottom) {
                direction = CloudDirection.BOTTOM.getDirection();
                hideAfterDelay(binding.tvBottom);
            }

            if (id == R.id.ivLeft) {
                direction = CloudDirection.LEFT.getDirection();
                hideAfterDelay(binding.tvLeft);
            }

            if (id == R.id.ivRight) {
                direction = CloudDirection.RIGHT.getDirection();
                hideAfterDelay(binding.tvRight);
            }
        }

        return true;
    };

    /**
     * Adds one leading bar of 6 and then repeats 6, 12, 6, 10, 6 five times, for 26 bars that
     * begin 6, 6, 12, 6, 10, 6.
     */
    public final void playAlertPattern() {
        for (int i = 0; i < 25; i++) {
            if (i == 0) {
                binding.animationView.addBar(6);
            }

            switch (i % 5) {
                case 0:
                case 2:
                case 4:
                    binding.animationView.addBar(6);
                    break;
                case 1:
                    binding.animationView.addBar(12);
                    break;
                case 3:
                    binding.animationView.addBar(10);
                    break;
            }
        }
    }

    /**
     * Fixed 200 ms delay after release before the direction label is hidden.
     */
    public final void hideAfterDelay(View tvTop) {
        tvTop.postDelayed(() -> hideView(tvTop), 200);
    }

    /**
     * Dismisses loading and ends the call on any network error, but skips the toast when
     * currentIndex is 2 or 3.
     */
    private void onNetworkError(Throwable error) {
        dismissLoading();
        ((VideoActivity)getActivity()).onCallEnded();
        if(PlaybackState.getInstance().currentIndex == 2 || PlaybackState.getInstance().currentIndex == 3){
        }else{
            ToastUtils.showText("网络异常，请检查网络");
        }
    }

    /**
     * A null result only dismisses loading and leaves currentIndex unchanged.
     */
    private void onStartResult(EmptyRsp result) {
        dismissLoading();
        if (result != null) {
            if (result.getCode() == 0) {
                // On code 0 the control panel is replaced by the bar animation and the activity is
                // told the call is open.
                PlaybackState.getInstance().currentIndex = 2;
                binding.controlPanel.setVisibility(View.GONE);
                binding.animationView.setVisibility(View.VISIBLE);
                binding.animationView.start();
                ((VideoActivity)getActivity()).onCloudCallOpened();
            } else {
                PlaybackState.getInstance().currentIndex = 0;
                ToastUtils.showText(result.getMsg());
            }

        }
    }

    /**
     * Code 0 sets currentIndex to 4, while a null result or any other code resets it to 0.
     */
    private void onCloseResult(EmptyRsp result) {
        dismissLoading();
        if(result == null){
            PlaybackState.getInstance().currentIndex = 0;
            return;
        }
        if (result.getCode() == 0) {
            PlaybackState.getInstance().currentIndex = 4;
        } else {
            PlaybackState.getInstance().currentIndex = 0;
        }
    }

    /**
     * Sends only when the signal is true and a key is still held.
     */
    private void onPressedChanged(Boolean ready) {
        if (ready) {
            if (pressed) {
                sendControl();
            }
        }
    }

    private void onVoiceSaved(Integer code) {
        dismissLoading();
        // The new volume is written to the local device settings only on code 0; otherwise the
        // stored value stays as it was.
        if (code == 0) {
            DeviceManager.getInstance().currentDevice.device_setting.call_voice = callVoice;
            ToastUtils.showRes(R.string.call_voice_save_sucess);
        } else {
            ToastUtils.showRes(R.string.call_voice_save_fail);
        }
    }

    /**
     * Code 1 is the failure path: it dismisses loading, marks playback not live, notifies
     * stopListener if one is set and shows the server message.
     */
    private void onSdpReceived(SdpBean sdpBean) {
        if (sdpBean.getCode().intValue() == 1) {
            dismissLoading();
            if (stopListener != null) {
                PlaybackState.getInstance().setLive(false);
                stopListener.onStopped();
            }

            ToastUtils.showText(sdpBean.getMsg());
        } else {
            // A missing payload or an empty SDP only dismisses loading, so no remote answer is
            // applied.
            if (sdpBean.getData() == null) {
                dismissLoading();
                return;
            }

            if (TextUtils.isEmpty(sdpBean.getData().getSdp())) {
                dismissLoading();
                return;
            }

            // Completes the offer and answer exchange that onLocalDescription started; loading is
            // not dismissed on this path.
            if (webRtcClient != null) {
                webRtcClient.setRemoteAnswer(sdpBean.getData().getSdp());
            }
        }
    }

    /**
     * Teardown dismisses any open check dialog, stops both animations, closes the peer connection
     * and clears the shared session holder listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(checkLoadingDialog != null && checkLoadingDialog.isShowing()){
            checkLoadingDialog.dismiss();
        }
        releaseAnimations();

        if (webRtcClient != null) {
            webRtcClient.closeConnection();
        }

        PeerSessionHolder.getInstance().clearInstance();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen while currentIndex is 2 ends the call.
        if(PlaybackState.getInstance().currentIndex == 2){
            ((VideoActivity)getActivity()).onCallEnded();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when there is no current device, matching the early return in onViewCreated.
        if (DeviceManager.getInstance().currentDevice != null) {
            updateVoiceView();
        }
    }

    @Override
    public Class<CloudAndAudioFragmentViewModel> getViewModelClass() {
        return CloudAndAudioFragmentViewModel.class;
    }

    @Override
    public int getLayoutId(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_cloud_and_audio;
    }

    @Override
    public int getVariableId() {
        return BR.cloudAndAudioVM;
    }

    public void setStopListener(StopListener stopListener) {
        this.stopListener = stopListener;
    }

    public void setStream(StreamBean stream) {
        this.stream = stream;
    }

    /**
     * playAlertPattern runs before anything else, and initWebRtc runs before the handlers that may
     * call sendControl or use webRtcClient.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no current device nothing is bound and webRtcClient stays null.
        if(DeviceManager.getInstance().currentDevice == null){
            return;
        }
        playAlertPattern();
        initWebRtc();
        bindControls();
        bindCloudCheckClick();
        observeViewModel();
        bindVoiceSeekBar();
    }

    private void startRipple() {
        startRippleAnimation();
    }

    /**
     * Radii are derived from 120 dp: if dp2px returns 360, the initial radius is 180 and the
     * maximum radius is 900.
     */
    public final void startRippleAnimation() {
        int size = ScreenUtils.dp2px(getContext(),120f);

        binding.rippleView.setInitialRadius(size / 2);
        binding.rippleView.setMaxRadius((float) (size * 2.5));
        binding.rippleView.setDuration(5000);
        binding.rippleView.setStyle(Paint.Style.STROKE);
        binding.rippleView.setColor(getResources().getColor(R.color.color00D3D0, getActivity().getTheme()));
        binding.rippleView.setInterpolator(new LinearOutSlowInInterpolator());
        binding.rippleView.start();
    }

    /**
     * Restores the control panel, starts the ripple after 200 ms, and closes and restarts the peer
     * session.
     */
    public void onRestartCall() {
        showLoading();
        binding.controlPanel.setVisibility(View.VISIBLE);
        binding.animationView.setVisibility(View.GONE);
        handler.postDelayed(this::startRipple, 200);
        // Closing before starting gives the restarted session a fresh connection.
        webRtcClient.closeConnection();
        webRtcClient.startConnection();
    }

    public final void releaseAnimations() {
        if (binding.rippleView != null) {
            binding.rippleView.stop();
        }

        if (binding.animationView != null) {
            binding.animationView.stop();
        }
    }

    /**
     * Requests the cloud stream stop, whose reply reaches onCloseResult, then stops animations,
     * closes the connection and notifies the activity.
     */
    public void endCall() {
        showLoading();
        viewModel.stopCloudStream(stream, getContext());
        binding.rippleView.stop();
        releaseAnimations();
        webRtcClient.closeConnection();
        ((VideoActivity)getActivity()).onCallEnded();
    }

    public static void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public final void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Anonymous subclass that wires the session's callbacks into the view model and the hosting
     * VideoActivity.
     */
    public final void initWebRtc() {
        webRtcClient = new PeerConnectionSession(((VideoActivity)getActivity()).getEglBase(), getActivity().getApplicationContext()) {

            @Override
            public void onLocalDescription(String jsonSdp) {
                // The local SDP is sent through requestPeerAnswer, and the answer returns through
                // sdpResult to onSdpReceived.
                viewModel.requestPeerAnswer(jsonSdp, stream, CloudAndAudioFragment.this.getContext());
            }

            @Override
            public void onConnectionStateChanged(PeerConnection.PeerConnectionState state) {
                // Ends the call on DISCONNECTED or FAILED only while currentIndex is 1.
                if (state == PeerConnection.PeerConnectionState.DISCONNECTED || state == PeerConnection.PeerConnectionState.FAILED) {
                    if(PlaybackState.getInstance().currentIndex == 1){
                        // Posting to the main-looper handler makes onCallEnded run on the main
                        // thread whatever thread reports the state change.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((VideoActivity)CloudAndAudioFragment.this.getActivity()).onCallEnded();
                            }
                        });
                    }
                }
            }
        };
    }

    public void sendControl() {
        // No command is sent while online_status is 2 or sleep_status is 1; a toast is shown
        // instead.
        if(DeviceManager.getInstance().currentDevice.getOnline_status() == 2){
            ToastUtils.showRes(R.string.camera_offlane_cant_setting);
            return;
        }
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            ToastUtils.showRes(R.string.camera_sleeping_cant_setting);
            return;
        }
        // Sends the current stream, device and direction in a single pan request.
        viewModel.panCalibration(stream, DeviceManager.getInstance().currentDevice, direction, getContext());
    }

    public final void bindCloudCheckClick(){
        binding.containerCloudCheck.setOnClickListener(v -> onCloudCheckClick(v));
    }

    private void onCloudCheckClick(View v){
        if(DeviceManager.getInstance().currentDevice.getOnline_status() == 2){
            ToastUtils.showRes(R.string.camera_offlane_cant_setting);
            return;
        }
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            ToastUtils.showRes(R.string.camera_sleeping_cant_setting);
            return;
        }
        // A second click while a check is pending is ignored without feedback.
        if(isCheckingCloud){
            return;
        }
        isCheckingCloud = true;
        viewModel.cloudCheck(stream, getContext());
    }

    /**
     * 云状态检测启动结果
     */
    private void onCloudCheckStarted(Boolean success){
        // The flag is cleared whether the start succeeded or failed, so the user can retry after a
        // failure.
        isCheckingCloud = false;
        if(success){
            checkLoadingDialog = new CloudCheckLoadingDialog(getContext());
            checkLoadingDialog.show();
            // The success toast is shown after a fixed 15 second delay, not in response to any
            // later result.
            binding.containerCloudCheck.postDelayed(() -> onCloudCheckSuccess(),
                    15 * 1000);
        }else{
            ToastUtils.showRes(R.string.cloud_checking_fail);
        }
    }

    /**
     * 云状态检测成功
     */
    private void onCloudCheckSuccess(){
        // Uses the dialog created by the most recent successful start.
        checkLoadingDialog.dismiss();
        ToastUtils.showRes(R.string.cloud_checking_sucess);
    }

    /**
     * Called from onSdpReceived when the answer request returns code 1, after playback is marked
     * not live.
     */
    public interface StopListener {
        void onStopped();
    }
}
