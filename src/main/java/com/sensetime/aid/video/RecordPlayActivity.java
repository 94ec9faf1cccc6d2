/*
 * Plays back a device's recorded video and offers delete, download and rotate actions around the
 * player. onCreate first reads the intent extras, then builds a RequestRecordVideoBean from them
 * and asks the view model for a URL; the endpoint depends on storageType. When urlLiveData emits,
 * playUrl picks a player kernel and starts playback. Rotation runs through onConfigurationChanged,
 * which notifies StateNotifier; orientationListener then resizes the video view. The activity and
 * the video view's overlay share one set of button handlers through performClick, so both keep the
 * same selected states.
 */
package com.sensetime.aid.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import rtc.peer.StateNotifier;
import recordplay.PlaybackState;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.library.bean.msg.MsgVideoStorageType;
import com.sensetime.aid.library.bean.recordplay.DownloadEventVideoRequestBean;
import com.sensetime.aid.library.bean.recordplay.RequestDeleteEventVideoBean;
import com.sensetime.aid.library.bean.recordplay.RequestRecordVideoBean;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.senseface.videoplayer.NiceUtil;
import com.sensetime.aid.video.databinding.VideoActRecordPlayBinding;
import com.sensetime.aid.video.recordplay.controller.RecordVideoView;
import com.sensetime.aid.video.view.VideoDownloadDialog;
import com.sensetime.aid.video.viewmodel.RecordPlayViewModel;

import java.util.ArrayList;
import java.util.List;

import util.IdGenerator;
import app.util2.DateFormatter;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtil;
import app.util2.NotchUtils;

import toast.ToastUtils;

import app.ui.status.RefreshManager;
import app.ui.status.StatusBarHelper;


import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.sensetime.aid.senseface.videoplayer.BR;

/**
 * 录像回放
 */
@Route(path = "/video/device/recordplay")
public class RecordPlayActivity extends BaseActivity<VideoActRecordPlayBinding, RecordPlayViewModel> {

    /**
     * Reset to 0 on every playUrl call.
     */
    public int playMode = 0;
    public String deviceId;
    public String symphonyId;
    public long startTime;
    public long endTime;
    /**
     * eventId and eventIdValue read the same extra; eventId goes into download requests and
     * eventIdValue decides delete visibility.
     */
    public String eventId;
    public String eventIdValue;
    public long eventTime;
    public int storageType;
    /**
     * Built in initPlayRequest and read again by downloadEventVideo for the symphony id, so a
     * download only works after onCreate has run initPlayRequest.
     */
    public RequestRecordVideoBean recordRequest;
    /**
     * Holds at most the single event id added in initIntentData; it stays empty when no event_id
     * extra was passed.
     */
    public List<String> pubIds = new ArrayList<>();
    /**
     * Created once in initDownloadDialog and reused across orientation changes; onDestroy cancels
     * its download.
     */
    public VideoDownloadDialog downloadDialog;


    /**
     * Asks the view model to delete the event video; the outcome returns through responseLiveData
     * to onDeleteResult.
     */
    private void deleteEvent(View view) {
        RequestDeleteEventVideoBean requestBean = new RequestDeleteEventVideoBean();
        requestBean.setDevice_id(deviceId);
        requestBean.setPub_ids(pubIds);
        viewModel.deleteEventVideo(requestBean);
    }

    /**
     * A null response and a non-zero code both stay on screen with a toast. Only code 0 triggers a
     * refresh notification and closes the activity.
     */
    private void onDeleteResult(BaseResponse response) {
        if (response == null) {
            ToastUtils.show("删除失败");
            return;
        }
        if (response.getCode() == 0) {
            ToastUtils.show("删除成功");
            RefreshManager.getInstance().notifyRefresh();
            finish();
        } else {
            ToastUtils.show(response.getMsg());
        }
    }

    /**
     * Bound to ivPlay. Flips ivPlay's selected state from the clicked view, then forwards to the
     * video view's pause button.
     */
    private void toggleMute(View view) {
        binding.ivPlay.setSelected(!view.isSelected());
        binding.videoView.clickPauseButton();
    }

    /**
     * Bound to ivVoice. Flips ivVoice's selected state from the clicked view, then forwards to the
     * video view's voice button.
     */
    private void toggleFullscreen(View view) {
        binding.ivVoice.setSelected(!view.isSelected());
        binding.videoView.clickVoiceButton();
    }

    /**
     * Stored in a field so that onDestroy can pass the same listener instance to removeListener.
     */
    public StateNotifier.StateListener orientationListener = this::updateLayoutForOrientation;

    /**
     * Sizes the video view for the orientation and shows or hides the controls to match. In
     * landscape the height fills the screen and the width follows 16:9; in portrait the width
     * fills the screen and the height follows 9:16.
     */
    private void updateLayoutForOrientation(boolean isLandscape) {
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) binding.videoView.getLayoutParams();
        if (isLandscape) {
            ScreenUtils.getScreenWidth(getActivityContext());
            boolean hasNotch = NotchUtils.hasNotch(this);
            // Without a notch the status bar height is added. For example, a screen height of 1080
            // and a status bar of 60 give a height of 1140 and a width of 1140*16/9 = 2026 after
            // integer division.
            int screenHeight = hasNotch
                    ? ScreenUtils.getScreenHeight(getActivityContext())
                    : ScreenUtils.getScreenHeight(getActivityContext()) + StatusBarUtil.getStatusBarHeight(getActivityContext());
            layoutParams.height = screenHeight;
            layoutParams.width = screenHeight * 16 / 9;
            setControlsVisible(false);
            binding.videoView.updateFullScreenUi(true);
        } else {
            layoutParams.width = ScreenUtils.getScreenWidth(getActivityContext());
            // Integer math truncates, so a 1080 px wide screen gives 1080*9/16 = 607.
            layoutParams.height = layoutParams.width * 9 / 16;
            setControlsVisible(true);
            binding.videoView.updateFullScreenUi(false);
        }
        binding.videoView.setLayoutParams(layoutParams);
    }

    /**
     * Called from the video view's time listener. The first value goes straight to the seek bar as
     * its progress with no scaling, and the second becomes the buffered progress.
     */
    private void updateProgress(long progressMs, long bufferedMs, long durationMs, long totalDurationMs) {
        int progressPercent = (int) (progressMs);
        binding.seekBar.setProgress(progressPercent);
        int bufferedPercent = (int) (bufferedMs);
        binding.seekBar.setSecondaryProgress(bufferedPercent);
        long currentPositionMs = durationMs;
        // Once the third value passes the fourth, the displayed time is clamped and ivPlay is
        // marked selected. For example, 65000 against 60000 shows 60000 for both labels.
        if (durationMs > totalDurationMs) {
            binding.ivPlay.setSelected(true);
            currentPositionMs = totalDurationMs;
        }
        binding.tvCurrentTime.setText(NiceUtil.formatTime(currentPositionMs));
        binding.tvTotalTime.setText(NiceUtil.formatTime(totalDurationMs));
    }

    /**
     * Must run before initPlayRequest, because the request reads deviceId, symphonyId, startTime,
     * endTime and storageType from these fields. Missing long and int extras default to 0.
     */
    public final void initIntentData() {
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("device_id");
        symphonyId = intent.getStringExtra("symphony_id");
        // Replaces a null or empty symphony id with "", so the request never carries null there.
        if (TextUtils.isEmpty(symphonyId)) symphonyId = "";
        eventId = intent.getStringExtra("event_id");
        eventIdValue = intent.getStringExtra("event_id");
        eventTime = intent.getLongExtra("event_time", 0);
        // Without an event id, the delete button and the video view's exit button are hidden, so
        // deleteEvent cannot be reached with an empty pubIds.
        if (eventIdValue == null) {
            binding.ivDelete.setVisibility(View.GONE);
            binding.videoView.setExitButtonVisible(false);
        } else {
            binding.videoView.setExitButtonVisible(true);
            binding.ivDelete.setVisibility(View.VISIBLE);
            pubIds.add(eventIdValue);
        }
        startTime = intent.getLongExtra("start_time", 0);
        endTime = intent.getLongExtra("end_time", 0);
        storageType = intent.getIntExtra("storageType", 0);
        viewModel.loadDevInfo(deviceId);
    }

    /**
     * Only the three listed storage types trigger a URL request; any other value leaves
     * urlLiveData unset and nothing plays.
     */
    public final void initPlayRequest() {
        recordRequest = new RequestRecordVideoBean();
        recordRequest.setDevice_id(deviceId);
        recordRequest.setSymphony_id(symphonyId);
        recordRequest.setPlay_id(IdGenerator.newId());
        recordRequest.setPlay_type("android-record");
        recordRequest.setRate(1);
        recordRequest.setStart_time(startTime);
        recordRequest.setEnd_time(endTime);
        if (storageType == MsgVideoStorageType.NO_CLOUD_BUT_SDCARD) {
            viewModel.getCardVideoUrl(recordRequest);
        } else if (storageType == MsgVideoStorageType.CLOUD_AND_SDCARD || storageType == MsgVideoStorageType.CLOUD_NO_SDCARD) {
            viewModel.getRecordVideoUrl(recordRequest);
        }
        // The observer is added after the request is sent. LiveData still delivers its latest
        // value to a newly active observer, so a URL that is already set reaches playUrl.
        viewModel.urlLiveData.observe(this, url -> playUrl(url));
    }

    public final void registerOrientationListener() {
        StateNotifier.getInstance().addListener(orientationListener);
        IjkPlayerManager.setLogLevel(8);
        // Applies the portrait layout right away, without waiting for a configuration change.
        orientationListener.onStateChanged(false);
    }

    /**
     * Also applies the status bar style each time it runs; the null check keeps one dialog per
     * activity.
     */
    public final void initDownloadDialog() {
        StatusBarHelper.applyStatusBarWhite(this);
        if (downloadDialog == null) {
            downloadDialog = new VideoDownloadDialog(this);
        }
    }

    public void releasePlayer() {
        binding.videoView.cancelProgressTimer();
        binding.videoView.cancelHideTimer();
        binding.videoView.release();
    }

    /**
     * Releases any current player before calling setUp. PlayerFactory.setPlayManager is global, so
     * the kernel must be chosen before setUp for this URL to use it.
     */
    public void playUrl(String url) {
        playMode = 0;
        binding.videoView.setRate(PlaybackState.getInstance().speed);
        binding.videoView.release();
        // SD card playback and cloud playback use different player kernels
        if (storageType == MsgVideoStorageType.NO_CLOUD_BUT_SDCARD) {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        } else if (storageType == MsgVideoStorageType.CLOUD_AND_SDCARD || storageType == MsgVideoStorageType.CLOUD_NO_SDCARD) {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        }
        binding.videoView.setUp(url,false,"录像回放");
        binding.videoView.startPlayLogic();
    }

    public void ivBack(View view) {
        finish();
    }

    public void ivSetting(View view) {
        finish();
    }

    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        initDownloadDialog();
    }

    /**
     * In landscape, back rotates to portrait instead of leaving; onConfigurationChanged then
     * restores the portrait layout. Only a press in portrait finishes the activity.
     */
    @Override
    public void onBackPressed() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title bar and status bar before the listeners resize the video view.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.titleBar.setVisibility(View.GONE);
            StatusBarUtil.hideStatusBar(this);
            StateNotifier.getInstance().notifyListeners(true);
        } else {
            binding.titleBar.setVisibility(View.VISIBLE);
            // Returning to portrait resets system UI flags to visible and keeps the existing
            // download dialog through initDownloadDialog.
            hideSystemUi();
            StateNotifier.getInstance().notifyListeners(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initDownloadDialog();

        initIntentData();

        registerOrientationListener();

        initPlayRequest();

        bindListeners();

        binding.videoView.setTimeProcessListener((durationMs, bufferedMs, totalDurationMs,playDuration) -> updateProgress(durationMs, bufferedMs, totalDurationMs,playDuration));
        binding.videoView.setProcessListner(new RecordVideoView.ProcessListener() {
            @Override
            public void onProgressTick() {

            }

            @Override
            public void complete() {
                // On completion ivPlay is marked selected, the same state updateProgress sets once
                // playback runs past the total.
                binding.ivPlay.setSelected(true);
            }
        });

        binding.videoView.setFullScreenListener(new RecordVideoView.FullScreenListener() {
            @Override
            public void onEnterFullScreen() {

            }

            @Override
            public void exitFullScreen() {
                // Leaving full screen from the overlay forces portrait, which triggers
                // onConfigurationChanged.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        // Each overlay action clicks the matching activity button, so the same handlers and
        // selected-state changes run whichever control was used.
        binding.videoView.setOtherClickListener(new RecordVideoView.OtherClickListener() {
            @Override
            public void onPauseToggle() {
                binding.ivPlay.performClick();
            }

            @Override
            public void onShare() {
                binding.ivShare.performClick();
            }

            @Override
            public void onVoiceToggle() {
                binding.ivVoice.performClick();
            }

            @Override
            public void onDownload() {
                binding.ivDownload.performClick();
            }

            @Override
            public void delete() {
                binding.ivDelete.performClick();
            }
        });

        // Seek bar events are forwarded unchanged, so seeking logic lives in the video view.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.videoView.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.videoView.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.videoView.onStopTrackingTouch(seekBar);
            }
        });
    }

    /**
     * Cancels any running download before teardown, then releases the player and unregisters the
     * orientation listener.
     */
    @Override
    public void onDestroy() {
        if (downloadDialog != null) {
            downloadDialog.cancelDownload();
        }
        super.onDestroy();
        releasePlayer();
        StateNotifier.getInstance().removeListener(orientationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.videoView.isVideoPlaying()) {
            binding.videoView.pausePlayback();
        }
    }

    /**
     * Resumes whenever the video is not playing, including the first resume after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!binding.videoView.isVideoPlaying()) {
            binding.videoView.resumePlayback();
        }
    }

    /**
     * Links the view model's delete response and error streams to their handlers and binds each
     * button's click handler. ivPlay and ivVoice are bound to toggleMute and toggleFullscreen by
     * those names.
     */
    public final void bindListeners() {
        binding.ivDelete.setOnClickListener(this::deleteEvent);

        viewModel.responseLiveData.observe(this, this::onDeleteResult);

        viewModel.errorLiveData.observe(this, RecordPlayActivity::showError);

        binding.ivDownload.setOnClickListener(this::onDownloadClick);

        binding.ivRotate.setOnClickListener(this::onRotateClick);

        binding.ivPlay.setOnClickListener(this::toggleMute);

        binding.ivVoice.setOnClickListener(this::toggleFullscreen);

        binding.ivShare.setOnClickListener(RecordPlayActivity::showComingSoon);
    }

    public static void showError(Throwable throwable) {
        ToastUtils.showThrowable(throwable);
    }

    private void onDownloadClick(View view) {
        downloadEventVideo();
    }

    private void onRotateClick(View view) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void showComingSoon(View view) {
        ToastUtils.show("敬请期待");
    }

    /**
     * Returns silently while no URL has arrived or it is empty. The dialog shows the device alias
     * from aliasLiveData and eventTime formatted as a date-time string.
     */
    public final void downloadEventVideo() {
        if (TextUtils.isEmpty(viewModel.urlLiveData.getValue())) return;
        DownloadEventVideoRequestBean requestBean = new DownloadEventVideoRequestBean();
        requestBean.device_id = deviceId;
        requestBean.event_id = eventId;
        requestBean.url = viewModel.urlLiveData.getValue();
        requestBean.symphony_id = recordRequest.getSymphony_id();

        downloadDialog.setRequestBean(requestBean);
        downloadDialog.setFromAndTime(viewModel.aliasLiveData.getValue(), DateFormatter.format(eventTime, "yyyy-MM-dd HH:mm:ss"));
        downloadDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Toggles the bottom controls, action bar, both time labels and the seek bar together;
     * updateLayoutForOrientation hides them in landscape.
     */
    public final void setControlsVisible(boolean visible) {
        if (visible) {
            binding.bottomControls.setVisibility(View.VISIBLE);
            binding.actionBar.setVisibility(View.VISIBLE);
            binding.tvCurrentTime.setVisibility(View.VISIBLE);
            binding.tvTotalTime.setVisibility(View.VISIBLE);
            binding.seekBar.setVisibility(View.VISIBLE);
        } else {
            binding.bottomControls.setVisibility(View.GONE);
            binding.actionBar.setVisibility(View.GONE);
            binding.tvCurrentTime.setVisibility(View.GONE);
            binding.tvTotalTime.setVisibility(View.GONE);
            binding.seekBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.video_act_record_play;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<RecordPlayViewModel> getViewModelClass() {
        return RecordPlayViewModel.class;
    }

}
