/*
 * Shows the live picture, the talk-back call, the cloud-check overlay and recorded playback for
 * the device held as DeviceManager's current device. onCreate settles that device, possibly from a
 * deep-link intent, and fills the stream and resolution beans from it. It then runs the init steps
 * in a fixed order, because the fragments and observers read those beans and the bound views. Two
 * view-model LiveData flags, streamFlag and pauseFlag, decide which of the four fragments is
 * visible. The PlaybackState and StateNotifier singletons carry playback, mute and fullscreen
 * state between this activity and its fragments, and one main-thread Handler runs every delayed
 * task.
 */
package com.sensetime.aid.video.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import recordplay.PlaybackManager;
import recordplay.PlaybackState;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.device.R;
import com.sensetime.aid.device.databinding.ActivityVideoBinding;
import com.sensetime.aid.library.CallBaseActivity;
import com.sensetime.aid.library.bean.EmptyRsp;
import com.sensetime.aid.library.bean.dev.DevBean;
import com.sensetime.aid.library.bean.dev.GetDevInfoResponse;
import com.sensetime.aid.library.bean.setting.RequestSleepSetBean;
import com.sensetime.aid.library.bean.video.DefinitionBean;
import com.sensetime.aid.library.bean.video.StreamBean;
import com.sensetime.aid.recordplay.RecordPlayFragment;
import com.sensetime.aid.recordplay.RecordPlayUiFragment;
import com.sensetime.aid.setting.ui.DeviceSettingActivity;

import app.analytics.SpeedMonitor;

import device.DeviceManager;


import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;

import app.util2.StatusBarUtil;
import app.util2.DateFormatter;
import app.util2.ScreenUtils;
import app.util2.ClickGuard;
import app.util2.GsonHolder;
import app.util2.LogUtils;

import toast.ToastUtils;

import rtc.peer.StateNotifier;
import rtc.peer.ConnectionNotifier;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * Registers this activity with ARouter under the "/device/video" path, so other modules can open
 * it by path.
 */
@Route(path = "/device/video")
public class VideoActivity extends CallBaseActivity<ActivityVideoBinding, VideoActivityViewModel> {
    /*定义流信息*/
    public StreamBean streamBean = new StreamBean();
    /*定义分辨率信息*/
    public DefinitionBean definitionBean = new DefinitionBean();

    /**
     * Seconds of the current cloud call. onCloudCallOpened resets it to zero and tickCloudTimer
     * adds one each second. Because it is static, every instance of this activity shares it.
     */
    public static int cloudCallSeconds = 0;

    /**
     * A new dialog is built on each portrait call of showDefinitionDialog, and the field keeps the
     * latest one so applyResolution and onDestroy can dismiss it.
     */
    public DefinitionDialog definitionDialog;

    /**
     * Built when PlaybackState reports muted, which onConfigurationChanged sets in landscape, so
     * this is the dialog used in landscape.
     */
    public FullScreenDefinitionDialog fullScreenDefinitionDialog;

    /**
     * Shares the flVideoFragment container with recordPlayFragment. showVideoFragment and
     * showRecordPlayFragment make one visible and hide the other.
     */
    public VideoFragment videoFragment = VideoFragment.newInstance();

    /**
     * Shares flFragmentContainer with recordPlayUiFragment. The stream and call flags decide which
     * of the two is visible.
     */
    public CloudAndAudioFragment cloudAudioFragment = CloudAndAudioFragment.newInstance();

    public RecordPlayFragment recordPlayFragment = RecordPlayFragment.newInstance();

    public RecordPlayUiFragment recordPlayUiFragment = RecordPlayUiFragment.newInstance();

    /**
     * Created in onCreate only after the current-device check passes, so it stays null when
     * onCreate returns early. Fragments get it through getEglBase, and onDestroy releases it.
     */
    public EglBase eglBase;


    @Override
    public Class<VideoActivityViewModel> getViewModelClass() {
        return VideoActivityViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    @Override
    public int getVariableId() {
        // Tells the data-binding base class which layout variable receives the view model.
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*开启网速测试助手 */
        callHelper = new SpeedMonitor(this, networkSpeedHandler);
        // Starts before the device check, so callHelper always exists when onDestroy calls stop.
        callHelper.start();
        /*保持屏幕常亮*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The device manager is initialised before the intent is parsed, because
        // parseDeviceFromIntent looks devices up in it.
        DeviceManager.getInstance().init();
        /*初始化视频view的界面*/
        initVideoLayout();
        // After this, every StateNotifier notification resizes the video area.
        // onConfigurationChanged sends true for landscape and false otherwise.
        StateNotifier.getInstance().addListener(orientationListener);
        this.parseDeviceFromIntent(getIntent());
        // With no current device, nothing below runs: the beans stay empty, no fragment is added
        // and eglBase stays null.
        if (DeviceManager.getInstance().currentDevice == null) {
            return;
        }
        // Lets the user dismiss the loading dialog shown while a sleep request is pending.
        loadingDialog.setCancelable(true);

        // 隐私保护状态管理
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            // A sleep_status of 1 is the sleeping state, the same one that shows the privacy
            // overlay, so playback is disabled until privacy is turned off.
            PlaybackState.getInstance().setEnabled(false);
        } else {
            PlaybackState.getInstance().setEnabled(true);
        }
        // 配置流对象
        streamBean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
        streamBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());

        // 配置分辨率对象
        definitionBean.setSymphony_id(streamBean.getSymphony_id());
        definitionBean.setDevice_id(streamBean.getDevice_id());
        // The resolution comes from the device's saved setting. applyResolution and
        // applyFullScreenResolution later update both this bean and that setting.
        definitionBean.setResolution(DeviceManager.getInstance().currentDevice.device_setting.resolution);

        // 传递流对象
        videoFragment.setStreamBean(streamBean);
        // 设置对讲流对象
        cloudAudioFragment.setStream(streamBean);
        // When the call fragment asks to stop, the UI returns to the idle view through
        // switchToIdleView. The beans above must be set before initFragments adds the fragments.
        cloudAudioFragment.setStopListener(this::onSwitchToIdleRequested);
        // 初始化 eglBase
        eglBase = EglBase.create();
        // 初始化状态栏
        initStatusBar();
        // 初始化Fragment
        initFragments();
        // 初始化事件监听器
        initListeners();
        // 初始化视图
        initViews();
        // 初始化观察者
        initObservers();
    }

    /**
     * Fixes the video area at full screen width and a 16:9 height before any fragment renders. For
     * example, a width of 1080 gives 1080 * 9 / 16 = 607 after integer division.
     */
    public final void initVideoLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlVideo.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(getActivityContext());
        layoutParams.height = ScreenUtils.getScreenWidth(getActivityContext()) * 9 / 16;
        binding.rlVideo.setLayoutParams(layoutParams);
    }

    /**
     * Kept as a field so the same listener instance is the one registered with StateNotifier.
     */
    public StateNotifier.StateListener orientationListener = this::updateVideoLayout;

    /**
     * Resizes the video area for fullscreen or portrait. enabled is true when the device has
     * turned to landscape.
     */
    private void updateVideoLayout(boolean enabled) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlVideo.getLayoutParams();
        // In fullscreen the title bar and placeholder are hidden. The height is the screen height
        // plus the status bar height, so the video also covers the area the hidden status bar
        // used.
        if (enabled) {//已全屏
            binding.layoutTitleBar.setVisibility(View.GONE);
            binding.layoutPlaceholder.setVisibility(View.GONE);
            //横屏适配
            layoutParams.height = ScreenUtils.getScreenHeight(getActivityContext()) + StatusBarUtil.getStatusBarHeight(getActivityContext());
            layoutParams.width = ScreenUtils.getScreenWidth(getActivityContext());
        } else {//已竖屏
            // Returns to the same 16:9 height as initVideoLayout.
            layoutParams.height = ScreenUtils.getScreenWidth(getActivityContext()) * 9 / 16;
            layoutParams.width = ScreenUtils.getScreenWidth(getActivityContext());
            binding.layoutTitleBar.setVisibility(View.VISIBLE);
            // The placeholder comes back only when PlaybackState is not seeking. During seeking it
            // stays hidden, so it does not cover recorded playback.
            if (!PlaybackState.getInstance().isSeeking()) {
                binding.layoutPlaceholder.setVisibility(View.VISIBLE);
            } else {
                binding.layoutPlaceholder.setVisibility(View.GONE);
            }
        }
        binding.rlVideo.setLayoutParams(layoutParams);
    }


    /**
     * 初始化Fragment
     */
    public final void initFragments() {
        // All four fragments are added once here, two per container. Later screens only hide and
        // show them and never add or remove them. Recorded playback and the call panel start
        // hidden.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.flVideoFragment, videoFragment);
        transaction.add(R.id.flVideoFragment, recordPlayFragment);
        transaction.add(R.id.flFragmentContainer, cloudAudioFragment);
        transaction.add(R.id.flFragmentContainer, recordPlayUiFragment);
        transaction.hide(recordPlayFragment);
        transaction.hide(cloudAudioFragment);
        transaction.show(videoFragment);
        transaction.show(recordPlayUiFragment);
        // commitAllowingStateLoss lets the transaction run even after state was saved. Every
        // fragment switch in this class commits the same way.
        transaction.commitAllowingStateLoss();
    }

    /**
     * In landscape, back returns to portrait instead of leaving. In portrait with currentIndex 1,
     * back is ignored.
     */
    @Override
    public void onBackPressed() {
        int orientation = getResources().getConfiguration().orientation;
        // An orientation that is neither landscape nor portrait, such as undefined, falls through
        // and does nothing.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 已经横屏，切换到竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 已经竖屏
            if (PlaybackState.getInstance().currentIndex == 1) {
                return;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The mute flag doubles as the landscape marker: showDefinitionDialog reads isMuted to
        // pick the full-screen dialog.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //已经横屏
            PlaybackState.getInstance().setMuted(true);
            StatusBarUtil.hideStatusBar(this);
            StateNotifier.getInstance().notifyListeners(true);
        } else {
            //已经竖屏
            PlaybackState.getInstance().setMuted(false);
            StateNotifier.getInstance().notifyListeners(false);
            // Runs after listeners have resized to portrait, so the system UI hidden for landscape
            // is restored last.
            restoreSystemUi();
        }
    }

    /**
     * 初始化状态栏
     */
    public final void initStatusBar() {
        // Sets a white status bar with light mode for the text. restoreSystemUi calls this again
        // after landscape.
        int color = getResources().getColor(R.color.white, getTheme());
        StatusBarUtil.setStatusBarColor(this, color);
        // 状态栏文字颜色
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 初始化事件监听器
     */
    public final void initListeners() {
        // Clicks only flip view-model flags, and the observers below do the UI work. Code that
        // sets the flags directly therefore gets the same handling as a tap.
        binding.layoutStreamToggle.setOnClickListener(this::onVideoToggleClick);
        binding.ivTalk.setOnClickListener(this::onAudioPermissionClick);

        // 观察视频流标志变化
        viewModel.streamFlag.observe(this, this::onVideoSwitchChanged);
        // The pause flag is the call on/off switch, and onCallStateChanged reacts to it.
        viewModel.pauseFlag.observe(this, this::onCallStateChanged);
    }

    /**
     * 视频开关切换处理
     */
    private void onVideoToggleClick(View v) {
        // The new value is the opposite of ivStream's selected state, which onVideoSwitchChanged
        // keeps equal to the last flag value.
        viewModel.setStreamFlag(!binding.ivStream.isSelected());
    }

    /**
     * 音频权限点击处理
     */
    private void onAudioPermissionClick(View v) {
        // 检查权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100. onRequestPermissionsResult clicks ivTalk again on a grant, so the
            // tap repeats with the permission in place. Only then does the debounce run and the
            // pause flag get toggled.
            ActivityCompat.requestPermissions(VideoActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            return;
        }

        // 防抖处理
        if (ClickGuard.isFastClick()) return;

        // 切换暂停状态
        viewModel.setPauseFlag(!binding.ivCall.isSelected());
    }


    /**
     * 视频流开关状态变化
     */
    private void onVideoSwitchChanged(Boolean isOpen) {
        // Stream on: the call panel replaces the idle panel, the cloud check is shown and the
        // voice bar follows the call button. Stream off with no call: the idle panel comes back.
        // Stream off during a call: the panel stays and only the cloud check is hidden.
        binding.ivStream.setSelected(isOpen);
        binding.tvStream.setSelected(isOpen);
        if (isOpen) {
            // Checking isHidden avoids committing a switch when the call panel is already showing,
            // for example because a call opened it.
            if (cloudAudioFragment.isHidden()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(recordPlayUiFragment);
                transaction.show(cloudAudioFragment);
                transaction.commitAllowingStateLoss();
            }
            if (!binding.ivCall.isSelected()) {
                cloudAudioFragment.hideVoiceBar();
            } else {
                cloudAudioFragment.showVoiceBar();
            }
            cloudAudioFragment.showCloudCheck();
        } else {
            if (!binding.ivCall.isSelected()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(cloudAudioFragment);
                transaction.show(recordPlayUiFragment);
                transaction.commitAllowingStateLoss();
            } else {
                cloudAudioFragment.hideCloudCheck();
                cloudAudioFragment.showVoiceBar();
            }
        }
    }


    /**
     * 通话状态变化
     */
    private void onCallStateChanged(Boolean calling) {
        // The call button takes the new value first, and the checks below may set it back to
        // unselected. With calling true, currentIndex 0, the device online and awake, the idle
        // layout is hidden, the animation plays, the call panel is shown, the call restarts and
        // the video switches to live.
        binding.ivCall.setSelected(calling);
        if (calling) {
            // For currentIndex 1 or 2, the button is selected but no call UI starts.
            if (PlaybackState.getInstance().currentIndex == 1 || PlaybackState.getInstance().currentIndex == 2) {
                return;
            }
            // An online_status of 2 shows the offline message and unselects the button. The
            // pauseFlag value in the view model is not reset here.
            if (DeviceManager.getInstance().currentDevice.getOnline_status() == 2) {
                ToastUtils.showMessageRes(R.string.camera_offlane_cant_setting);
                binding.ivCall.setSelected(false);
                return;
            }
            // A sleeping device, sleep_status 1, is refused the same way as an offline one.
            if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
                ToastUtils.showMessageRes(R.string.camera_sleeping_cant_setting);
                binding.ivCall.setSelected(false);
                return;
            }
            binding.layoutCallIdle.setVisibility(View.GONE);
            binding.callingAnimView.setVisibility(View.VISIBLE);
            binding.callingAnimView.playAnimation();
            if (cloudAudioFragment.isHidden()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(recordPlayUiFragment);
                transaction.show(cloudAudioFragment);
                transaction.commitAllowingStateLoss();
            }
            // The cloud check follows the stream button, so a call started with the stream off
            // shows only the voice bar.
            if (!binding.ivStream.isSelected()) {
                cloudAudioFragment.hideCloudCheck();
            } else {
                cloudAudioFragment.showCloudCheck();
            }
            cloudAudioFragment.showVoiceBar();
            cloudAudioFragment.onRestartCall();
            videoFragment.switchToLive();
        } else {
            // For currentIndex 3 or 4, turning the flag off leaves the call UI as it is.
            if (PlaybackState.getInstance().currentIndex == 3 || PlaybackState.getInstance().currentIndex == 4) {
                return;
            }
            binding.layoutCallIdle.setVisibility(View.VISIBLE);
            binding.callingAnimView.cancelAnimation();
            binding.callingAnimView.setVisibility(View.GONE);
            // The call is ended before the video switches back to playback, the reverse of the
            // start order above.
            cloudAudioFragment.endCall();
            videoFragment.switchToPlayback();
            // With the stream off, the idle panel replaces the call panel. With it on, the panel
            // stays and shows only the cloud check.
            if (!binding.ivStream.isSelected()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(cloudAudioFragment);
                transaction.show(recordPlayUiFragment);
                transaction.commitAllowingStateLoss();
            } else {
                cloudAudioFragment.showCloudCheck();
                cloudAudioFragment.hideVoiceBar();
            }
        }
    }


    /**
     * Picks the dialog by PlaybackState's mute flag, which is true in landscape. Either dialog
     * reports its choice to the matching apply method, along with the icon to update.
     */
    public void showDefinitionDialog(ImageView iv) {
        if (PlaybackState.getInstance().isMuted()) {
            this.fullScreenDefinitionDialog = new FullScreenDefinitionDialog(this.getActivityContext());
            this.fullScreenDefinitionDialog.setListener(newResolution -> this.applyFullScreenResolution(iv, newResolution));
            this.fullScreenDefinitionDialog.show();
        } else {
            this.definitionDialog = new DefinitionDialog(this.getActivityContext());
            this.definitionDialog.setListener(newResolution -> this.applyResolution(iv, newResolution));
            this.definitionDialog.show();
        }
    }

    private void applyFullScreenResolution(ImageView iv, String newResolution) {
        // Picking the current resolution returns early without dismissing the dialog.
        if (newResolution.equals(DeviceManager.getInstance().currentDevice.device_setting.resolution)) {
            return;
        }
        // The device's saved setting, the bean and the live fragment are all updated, so a
        // reopened dialog and later comparisons see the new value.
        DeviceManager.getInstance().currentDevice.device_setting.resolution = newResolution;
        definitionBean.setResolution(newResolution);
        videoFragment.changeDefinition(definitionBean);
        // 更新分辨率显示
        if (newResolution.equals("1440")) {
            iv.setImageDrawable(getDrawable(R.mipmap.ic_definition_rfhd));
        } else if (newResolution.equals("1080")) {
            iv.setImageDrawable(getDrawable(R.mipmap.ic_definition_fhd));
        } else if (newResolution.equals("720")) {
            iv.setImageDrawable(getDrawable(R.mipmap.ic_definition_hd));
        } else if (newResolution.equals("480")) {
            iv.setImageDrawable(getDrawable(R.mipmap.ic_definition_sd));
        }
        fullScreenDefinitionDialog.dismiss();
    }

    /**
     * Same steps as applyFullScreenResolution, but it dismisses the portrait dialog.
     */
    private void applyResolution(ImageView iv, String newResolution) {
        if (newResolution.equals(DeviceManager.getInstance().currentDevice.device_setting.resolution)) {
            return;
        }
        DeviceManager.getInstance().currentDevice.device_setting.resolution = newResolution;
        definitionBean.setResolution(newResolution);
        videoFragment.changeDefinition(definitionBean);
        // 更新分辨率显示
        if (newResolution.equals("1440")) {
            iv.setImageDrawable(getDrawable(R.mipmap.ic_definition_rfhd));
        } else if (newResolution.equals("1080")) {
            iv.setImageDrawable(getDrawable(R.mipmap.ic_definition_fhd));
        } else if (newResolution.equals("720")) {
            iv.setImageDrawable(getDrawable(R.mipmap.ic_definition_hd));
        } else if (newResolution.equals("480")) {
            iv.setImageDrawable(getDrawable(R.mipmap.ic_definition_sd));
        }
        definitionDialog.dismiss();
    }


    /**
     * Debounced. When currentIndex is 1, a message is shown and settings do not open. Otherwise
     * settings open with request code 200. With currentIndex 2, the call button is clicked and the
     * pause flag is set to the opposite of its new state.
     */
    public void ivVideoSetting(View view) {
        if (ClickGuard.isFastClick()) return;
        if (PlaybackState.getInstance().currentIndex == 1) {
            ToastUtils.showMessage("设备正在请求通话中，请稍候");
            return;
        }
        Intent intent = new Intent(this, DeviceSettingActivity.class);
        // onActivityResult finishes this activity when settings returns result code 100.
        this.startActivityForResult(intent, 200);
        if (PlaybackState.getInstance().currentIndex == 2) {
            binding.ivCall.performClick();
            viewModel.setPauseFlag(!binding.ivCall.isSelected());
        }
    }

    /**
     * Reads the "param1" query parameter of a deep link. It holds JSON whose "device_call" value
     * is another JSON string, whose "device" value is the device JSON parsed by Gson.
     */
    public final void parseDeviceFromIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            // 获取参数
            String param1 = uri.getQueryParameter("param1");
            if (param1 != null) {
                try {
                    // 解析嵌套的 JSON 字符串
                    JSONObject decryptJsonObject = new JSONObject(param1);
                    // A missing key or malformed JSON makes getString or the constructor throw
                    // JSONException. It is caught below, and the current device stays unchanged.
                    String deviceCallJson = decryptJsonObject.getString("device_call");
                    JSONObject deviceCallJsonObject = new JSONObject(deviceCallJson);
                    String deviceJson = deviceCallJsonObject.getString("device");
                    DevBean callDev = GsonHolder.gson.fromJson(deviceJson, DevBean.class);
                    if (callDev != null) {
                        //获取设备id
                        String deviceId = callDev.getDevice_id();
                        // Only the device id from the link is used. The device itself comes from
                        // DeviceManager's list, and an unknown id leaves the current device as it
                        // was.
                        DevBean localDev = DeviceManager.getInstance().findDevice(deviceId);
                        if (localDev != null) {
                            DeviceManager.getInstance().currentDevice = localDev;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化观察者
     */
    public final void initObservers() {
        // Runs after the fragments are added. A device that is already sleeping shows the privacy
        // overlay at once.
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {//说明在休眠中
            binding.layoutPrivacy.setVisibility(View.VISIBLE);
        }
        binding.btnPrivacyOff.setOnClickListener(this::submitSleepSetting);
        // The observers below handle the outcome of the sleep request and of a device-info
        // refresh, and all of them dismiss the loading dialog.
        viewModel.sleepSetResult.observe(this, this::onSleepSetResult);
        viewModel.devInfo.observe(this, this::onDeviceInfoRefreshed);
        viewModel.error.observe(this, this::onRequestError);

    }

    /**
     * 提交睡眠设置
     */
    private void submitSleepSetting(View v) {
        // Copies the device's current week and day window into the request, so only the status
        // changes. Loading is shown until onSleepSetResult or onRequestError runs.
        RequestSleepSetBean requestSleepSetBean = new RequestSleepSetBean();
        requestSleepSetBean.setDevice_id(DeviceManager.getInstance().currentDevice.getDevice_id());
        requestSleepSetBean.setSymphony_id(DeviceManager.getInstance().currentDevice.getSymphony_id());
        requestSleepSetBean.setWeek(DeviceManager.getInstance().currentDevice.getDevice_setting().sleep_setting.getWeek());
        // Status 2 is the same value onPrivacySettingApplied writes into the device's fields once
        // the request succeeds.
        requestSleepSetBean.setStatus(2);
        RequestSleepSetBean.Daydata day = new RequestSleepSetBean.Daydata();
        day.setStart_hour(DeviceManager.getInstance().currentDevice.getDevice_setting().sleep_setting.day.start_hour);
        day.setStart_min(DeviceManager.getInstance().currentDevice.getDevice_setting().sleep_setting.day.start_min);
        day.setEnd_hour(DeviceManager.getInstance().currentDevice.getDevice_setting().sleep_setting.day.end_hour);
        day.setEnd_min(DeviceManager.getInstance().currentDevice.getDevice_setting().sleep_setting.day.end_min);
        requestSleepSetBean.setDay(day);
        showLoading();
        viewModel.setSleep(requestSleepSetBean);
    }

    /**
     * One handler on the main looper carries the privacy delay, the cloud-call timer and the
     * delayed finish. onCloudCallClosed and onDestroy clear it with
     * removeCallbacksAndMessages(null), which drops all of these pending tasks together.
     */
    public android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());

    /**
     * 处理睡眠设置结果
     */
    private void onSleepSetResult(EmptyRsp response) {
        // A null response and a non-zero code get the same handling: loading is dismissed and a
        // failure message is shown.
        if (response == null) {
            dismissLoading();
            ToastUtils.showMessage("隐私保护设置失败");
            return;
        }
        if (response.getCode() != 0) {
            dismissLoading();
            ToastUtils.showMessage("隐私保护设置失败");
            return;
        }
        // On success, the loading dialog stays up for 5000 ms before the local state is changed.
        mainHandler.postDelayed(this::onPrivacySettingApplied, 5000);
    }

    /**
     * 在设置时隐私保护设置后
     */
    private void onPrivacySettingApplied() {
        // Both sleep_status and the sleep setting's status change to 2. onResume,
        // showVideoFragment and refreshDeviceState test for 1, so they stop showing the privacy
        // overlay after this.
        dismissLoading();
        DeviceManager.getInstance().currentDevice.sleep_status = 2;
        DeviceManager.getInstance().currentDevice.device_setting.sleep_setting.status = 2;
        ToastUtils.showMessage("隐私保护设置成功");
        PlaybackState.getInstance().setEnabled(true);
        binding.layoutPrivacy.setVisibility(View.GONE);
        videoFragment.ensureStreamStarted();
        recordPlayUiFragment.startTimeUpdates();
    }

    /**
     * 处理设备信息刷新结果
     */
    private void onDeviceInfoRefreshed(GetDevInfoResponse response) {
        // The code is a string compared with "0". On success, the UI steps match
        // onPrivacySettingApplied, but the device's sleep fields are not changed.
        dismissLoading();
        if (response == null) {
            ToastUtils.showMessage("设备信息刷新失败");
            return;
        }
        if (response.code.equals("0")) {
            ToastUtils.showMessage("隐私保护设置成功");
            PlaybackState.getInstance().setEnabled(true);
            binding.layoutPrivacy.setVisibility(View.GONE);
            videoFragment.ensureStreamStarted();
            recordPlayUiFragment.startTimeUpdates();
        } else {
            ToastUtils.showMessage("设备信息刷新失败");
        }
    }

    /**
     * 处理请求错误
     */
    private void onRequestError(Throwable throwable) {
        // Any request failure reported by the view model dismisses loading and shows the error.
        dismissLoading();
        ToastUtils.showError(throwable);
    }


    /**
     * Passed to SpeedMonitor, and bound to the main looper so messages arrive on the UI thread.
     * Only what == 100 is handled: msg.obj is logged through String.valueOf, so a null obj logs
     * "null". Other message codes are ignored.
     */
    public Handler networkSpeedHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    String netWorkSpeed = String.valueOf(msg.obj);
                    //这儿是处理网速监测的
                    LogUtils.logInfo("VideoActivity ", "NetWork Speed " + netWorkSpeed);
                    break;
            }
        }
    };

    /**
     * Created and started first in onCreate, before the device check that may return early.
     */
    public SpeedMonitor callHelper;

    @Override
    public void onResume() {
        super.onResume();
        // The device name is refreshed on every resume, so a rename in the settings screen shows
        // on return.
        if (DeviceManager.getInstance().currentDevice != null) {
            binding.tvDeviceName.setText(DeviceManager.getInstance().currentDevice.alias_name);
        }
        // The privacy overlay shows only for a sleeping device while not seeking. In every other
        // case, including no current device, it is hidden.
        if (DeviceManager.getInstance().currentDevice != null && DeviceManager.getInstance().currentDevice.sleep_status == 1 && !PlaybackState.getInstance().isSeeking()) {
            binding.layoutPrivacy.setVisibility(View.VISIBLE);
            binding.tvPrivacyTip.setText("设备隐私保护中~");
            binding.btnPrivacyOff.setVisibility(View.VISIBLE);
        } else {
            binding.layoutPrivacy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被中断时结果为空
        if (grantResults.length == 0 || permissions.length == 0) {
            return;
        }
        // 权限请求返回
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.ivTalk.performClick();
        } else {
            ToastUtils.showMessage("您已拒绝录音权限，无法发起对讲");
        }
        // The arrays are concatenated directly, so their default toString appears in the log, not
        // their contents.
        LogUtils.logInfo("VideoActivity ", requestCode + "***" + permissions + "***" + grantResults + "***" + permissions[0] + "***" + grantResults[0] + "***");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the speed monitor, clears keep-screen-on and resets the shared playback and
        // connection singletons before the dialogs and GL resources are released.
        callHelper.stop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PlaybackManager.getInstance().reset();
        ConnectionNotifier.getInstance().reset();
        PlaybackState.getInstance().release();
        // Each dialog field may be null if it was never opened, and is dismissed only while
        // showing.
        Dialog definitionDialog = this.definitionDialog;
        if (definitionDialog != null && definitionDialog.isShowing()) {
            this.definitionDialog.dismiss();
        }
        Dialog fullScreenDefinitionDialog = this.fullScreenDefinitionDialog;
        if (fullScreenDefinitionDialog != null && fullScreenDefinitionDialog.isShowing()) {
            this.fullScreenDefinitionDialog.dismiss();
        }
        StateNotifier.getInstance().reset();
        // eglBase is null when onCreate returned early for lack of a device.
        if (eglBase != null) {
            eglBase.release();
        }
        // Drops any pending delayed finish, privacy confirmation or cloud-timer tick, so none runs
        // after destruction.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: the frame log listener is added, then finish runs after
        // 200 ms. This is the same sequence as ivBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            videoFragment.addFrameLogListener();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 200);
            return true;
        }
        // Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance only updates the current device. The beans set in onCreate are not
        // rebuilt.
        this.parseDeviceFromIntent(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code returning result code 100 closes this activity, including the settings
        // screen opened with request code 200.
        if (resultCode == 100) {
            this.finish();
        }
    }

    /**
     * Same steps as the back key in onKeyDown: add the frame log listener, then finish 200 ms
     * later.
     */
    public void ivBack(View view) {
        videoFragment.addFrameLogListener();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);

    }


    public void hidePlaceholder() {
        binding.layoutPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Any touch on the video area requests landscape. Returning false leaves the event unconsumed,
     * so the view still handles it.
     */
    private boolean onVideoTouch(View v, MotionEvent event) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return false;
    }


    /**
     * Keeps the record-related buttons in both playback fragments in step.
     */
    public void updateRecordButton() {
        recordPlayFragment.updateEditButtonVisibility();
        videoFragment.updateRecordButton();
    }

    /**
     * Hides the placeholder and the privacy overlay so recorded video is visible, even while the
     * device is sleeping.
     */
    public void showRecordPlayFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(videoFragment);
        transaction.show(recordPlayFragment);
        transaction.commitAllowingStateLoss();
        binding.layoutPlaceholder.setVisibility(View.GONE);
        binding.layoutPrivacy.setVisibility(View.GONE);
    }

    /**
     * The placeholder always returns. The privacy overlay is shown again only for a sleeping
     * device and is never hidden by this method.
     */
    public void showVideoFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(recordPlayFragment);
        transaction.show(videoFragment);
        transaction.commitAllowingStateLoss();
        binding.layoutPlaceholder.setVisibility(View.VISIBLE);
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            binding.layoutPrivacy.setVisibility(View.VISIBLE);
            binding.tvPrivacyTip.setText("设备隐私保护中~");
            binding.btnPrivacyOff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the privacy overlay for a sleeping device, then asks the call, recording and idle
     * fragments to refresh their own views.
     */
    public void refreshDeviceState() {
        if (DeviceManager.getInstance().currentDevice.sleep_status == 1) {
            binding.layoutPrivacy.setVisibility(View.VISIBLE);
            binding.tvPrivacyTip.setText("设备隐私保护中~");
            binding.btnPrivacyOff.setVisibility(View.VISIBLE);
        }
        cloudAudioFragment.updateVoiceView();
        recordPlayFragment.updateEditButtonVisibility();
        recordPlayUiFragment.startTimeUpdates();
    }

    public void showRecordPlayItem(String path) {
        // The path is passed to playVideo unchanged.
        recordPlayFragment.playVideo(path);
    }

    /** A URL shows the recording over the live picture and plays it; "" stops playback. */
    public void setPlayUrl(String url) {
        // TextUtils.isEmpty treats null as empty too, so a null URL also reaches playVideo without
        // switching fragments.
        if (!TextUtils.isEmpty(url)) {
            showRecordPlayFragment();
        }
        showRecordPlayItem(url);
    }

    public void stopRecordPlay() {
        // Delegates to the fragment's restartPlayer.
        recordPlayFragment.restartPlayer();
    }

    public void pauseRecordPlay() {
        // Delegates to the fragment's releasePlayer.
        recordPlayFragment.releasePlayer();
    }


    public void refreshIdleView() {
        recordPlayUiFragment.startTimeUpdates();
    }

    public void notifyCallStopped() {
        // postValue lets this be called from a background thread. The observer onCallStateChanged
        // then runs on the main thread, and if several values are posted before it runs, only the
        // last is delivered.
        viewModel.pauseFlag.postValue(Boolean.FALSE);
    }

    /**
     * Used as the call fragment's stop listener, set in onCreate.
     */
    private void onSwitchToIdleRequested() {
        this.switchToIdleView();
    }

    public void notifyCallStarted() {
        // Posts true through the same path as notifyCallStopped, so onCallStateChanged starts the
        // call UI.
        viewModel.pauseFlag.postValue(Boolean.TRUE);
    }

    public void onCloudCallOpened() {
        // The counter is reset before the first display, so the label starts at formatSeconds(0)
        // and the first tick follows one second later.
        cloudCallSeconds = 0;
        ToastUtils.showMessageRes(R.string.cloud_call_open_success);
        binding.tvCallTime.setVisibility(View.VISIBLE);
        binding.tvCallTime.setText(DateFormatter.formatSeconds(cloudCallSeconds));
        mainHandler.postDelayed(this::startCloudTimer, 1000);
    }

    private void startCloudTimer() {
        // Takes the first step of the self-rescheduling chain with tickCloudTimer.
        tickCloudTimer();
    }

    /**
     * Increments before displaying, then schedules the next tick one second later. Starting at 0,
     * the label shows 1 after one second and 2 after two. The chain stops only when mainHandler's
     * callbacks are removed.
     */
    public void tickCloudTimer() {
        int seconds = ++cloudCallSeconds;
        binding.tvCallTime.setText(DateFormatter.formatSeconds(seconds));
        mainHandler.postDelayed(this::onCloudTimerTick, 1000);
    }

    public void onCloudCallClosed() {
        // The message adds the final elapsed time to the close text.
        ToastUtils.showInfo(this.getString(R.string.cloud_call_close_success) + DateFormatter.formatSeconds(cloudCallSeconds));
        binding.tvCallTime.setVisibility(View.GONE);
        // Clearing every callback ends the timer chain. It also drops any other pending task on
        // mainHandler, such as the privacy confirmation or a delayed finish.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void onCloudTimerTick() {
        // Reschedules through tickCloudTimer, keeping the one-second loop going.
        this.tickCloudTimer();
    }

    /**
     * Resets the call UI directly, without going through pauseFlag. With currentIndex 2, the call
     * ends and the cloud timer closes. With 3, only the timer closes. Afterwards the panels follow
     * the stream button, as in onCallStateChanged.
     */
    public void onCallEnded() {
        binding.ivCall.setSelected(false);
        binding.layoutCallIdle.setVisibility(View.VISIBLE);
        binding.callingAnimView.cancelAnimation();
        binding.callingAnimView.setVisibility(View.GONE);
        if (PlaybackState.getInstance().currentIndex == 2) {
            cloudAudioFragment.endCall();
            this.onCloudCallClosed();
        } else if (PlaybackState.getInstance().currentIndex == 3) {
            this.onCloudCallClosed();
        }
        videoFragment.switchToPlayback();
        if (!binding.ivStream.isSelected()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(cloudAudioFragment);
            transaction.show(recordPlayUiFragment);
            transaction.commitAllowingStateLoss();
        } else {
            cloudAudioFragment.showCloudCheck();
            cloudAudioFragment.hideVoiceBar();
        }
        // Returning currentIndex to 0 clears the early returns in onCallStateChanged and the
        // checks in ivVideoSetting and onBackPressed.
        PlaybackState.getInstance().currentIndex = 0;
    }

    /**
     * Unlike onCallEnded, this always shows the idle panel whatever the stream button's state. It
     * also does not end the call or change currentIndex.
     */
    public final void switchToIdleView() {
        binding.ivCall.setSelected(false);
        binding.layoutCallIdle.setVisibility(View.VISIBLE);
        binding.callingAnimView.cancelAnimation();
        binding.callingAnimView.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(cloudAudioFragment);
        transaction.show(recordPlayUiFragment);
        transaction.commitAllowingStateLoss();
        videoFragment.refreshControls();
    }

    /**
     * Returns null until onCreate has passed the current-device check.
     */
    public EglBase getEglBase() {
        return eglBase;
    }

    public void restoreSystemUi() {
        // A value of 0 clears all system UI visibility flags set on the decor view. The status bar
        // colours are then set again, because clearing flags can undo light mode.
        getWindow().getDecorView().setSystemUiVisibility(0);
        initStatusBar();
    }

    public void showPlaceholder() {
        // Counterpart of hidePlaceholder, for fragments that need the placeholder back.
        binding.layoutPlaceholder.setVisibility(View.VISIBLE);
    }


    /**
     * Both buttons start unselected, matching the initial state assumed by the toggle handlers,
     * which send the opposite of the current selection.
     */
    public final void initViews() {
        // 初始化按钮状态
        binding.ivStream.setSelected(false);
        binding.tvStream.setSelected(false);
        binding.ivCall.setSelected(false);
        // 初始化其他UI状态
        binding.layoutCallIdle.setVisibility(android.view.View.VISIBLE);
        binding.callingAnimView.setVisibility(android.view.View.GONE);

        // 设置视频触摸事件监听
        binding.rlVideo.setOnTouchListener(this::onVideoTouch);
    }
}
