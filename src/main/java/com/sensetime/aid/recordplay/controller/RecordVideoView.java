/*
 * Extends the GSY standard player with its own layout, which holds two parallel sets of buttons,
 * seek bars and time labels (plain and fullScreen-prefixed). It shows either controllerLayout or
 * bottomContainer depending on PlaybackState.isMuted(). The parent's changeUiTo* callbacks switch
 * between the loading, error and playing panels, and setProgressAndTime mirrors progress into both
 * seek bars. Every button click goes through one onClick: speed choices write PlaybackState.speed
 * and call notifySpeedChanged, and voice toggles are broadcast through ConnectionNotifier, to
 * which init registers setVoiceState. A java.util.Timer posts progress ticks to ProcessListener,
 * and a CountDownTimer hides the active panel 20 seconds after it is shown.
 */
package com.sensetime.aid.recordplay.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sensetime.aid.device.R;
import com.sensetime.aid.recordplay.MultipleDialog;
import com.sensetime.aid.senseface.videoplayer.NiceUtil;
import com.sensetime.aid.thirdview.ScaleRecordVideoView;
import com.sensetime.aid.video.ui.FullScreenMutipleDialog;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import speed.PlaybackSpeedManager;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import audio.VoiceSwitch;

import app.util2.AudioUtils;

import app.util2.BitmapUtils;

import toast.ToastUtils;

import rtc.peer.ConnectionNotifier;

import network.NetworkStatusMonitor;

import recordplay.PlaybackState;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 复写父类控件，使用选择器实现不同的状态
 */
public class RecordVideoView extends StandardGSYVideoPlayer {

    /**
     * Selected means paused. onClick, showPaused, resumePlayback and startPlayLogic always set
     * this button and fullScreenPauseButton together, so the two never disagree.
     */
    public ImageView pauseButton;
    /**
     * Selection mirrors the locked flag: setVoiceState sets it from the broadcast value, and
     * onClick flips it together with fullScreenVoiceButton.
     */
    public ImageView voiceButton;
    public ImageView snipButton;
    public ImageView recordButton;
    public ImageView fullScreenButton;
    /**
     * May be null. onClick then ignores the full-screen buttons entirely, including the speed
     * reset.
     */
    public FullScreenListener fullScreenListener;
    /**
     * Checked for null before each tick and completion callback.
     */
    public ProcessListener processListener;

    public RelativeLayout controllerLayout;
    public TextView multipleText;

    /**
     * Cached in init from getGSYVideoManager(). start, pause and releaseMediaPlayer all go through
     * it.
     */
    public GSYVideoViewBridge videoBridge;

    /**
     * Divides the one-second tick period in startTickTimer. setRate only has icons for 1, 2, 4, 8,
     * 16 and 32.
     */
    public int rate = 1;


    public ImageView exitFullScreenButton;
    public ImageView fullScreenPauseButton;
    public ImageView fullScreenVoiceButton;
    public ImageView fullScreenSnipButton;
    public ImageView fullScreenRecordButton;
    public ImageView fullScreenMultipleButton;

    public LinearLayout bottomContainer;

    public ImageView loadingBg;
    public LinearLayout errorLayout;
    public TextView retryText;
    public LinearLayout loadingLayout;
    public TextView loadText;
    public TextView positionText;
    public TextView durationText;
    public SeekBar seekBar;
    public TextView fullScreenPositionText;
    public TextView fullScreenDurationText;
    public SeekBar fullScreenSeekBar;

    public TextView scaleText;

    /**
     * Created lazily on the first startHideTimer and reused afterwards; cancelHideTimer only stops
     * it.
     */
    public CountDownTimer hideTimer;
    /**
     * Set to null on cancel, because a cancelled java.util.Timer cannot schedule again;
     * startTickTimer builds a fresh one.
     */
    public Timer progressTimer;
    /**
     * A cancelled TimerTask cannot be rescheduled either, so it is nulled and rebuilt together
     * with the timer.
     */
    public TimerTask progressTask;

    public MultipleDialog multipleDialog;
    /**
     * Kept in a field so that onDetachedFromWindow removes the same instance that
     * onAttachedToWindow added.
     */
    public PlaybackSpeedManager.SpeedChangeListener rateListener = newScale -> updateScaleLabel(newScale);

    public RecordVideoView(Context context) {
        super(context);
    }

    public RecordVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RecordVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up in init, setUp, showNoVideoState and
        // showOfflineState.
        return R.layout.record_video_view;
    }


    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);

    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The first surface update means frames are arriving, so the loading panel and its
        // background are dropped if they are still up.
        if (loadingLayout.getVisibility() == VISIBLE) {
            setViewShowState(loadingLayout, GONE);
            setViewShowState(loadingBg, GONE);
        }
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return super.onSurfaceDestroyed(surface);
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);

    }

    @Override
    public void init(Context context) {
        super.init(context);

        // Re-points the parent's texture container at surface_container. When that view is a
        // ScaleRecordVideoView, taps (below) and all touches (onTouch) are routed to it.
        mTextureViewContainer = findViewById(R.id.surface_container);

        scaleText = findViewById(R.id.tvScaleNum);

        // Fetched once here. Later calls use the cached bridge instead of asking the parent again.
        videoBridge = getGSYVideoManager();

        loadingBg = findViewById(R.id.ivLoadingBg);
        controllerLayout = findViewById(R.id.rlController);
        exitFullScreenButton = findViewById(R.id.ivExitFullScreen);
        fullScreenPauseButton = findViewById(R.id.ivFullScreenPause);
        fullScreenVoiceButton = findViewById(R.id.ivFullScreenVoice);
        fullScreenSnipButton = findViewById(R.id.ivFullScreenSnip);
        fullScreenRecordButton = findViewById(R.id.ivFullScreenRecord);
        fullScreenMultipleButton = findViewById(R.id.ivFullScreenMultiple);
        // All buttons share this view as listener, so onClick tells them apart by reference
        // comparison.
        fullScreenMultipleButton.setOnClickListener(this);
        //按键监听
        exitFullScreenButton.setOnClickListener(this);
        fullScreenPauseButton.setOnClickListener(this);
        fullScreenVoiceButton.setOnClickListener(this);
        fullScreenSnipButton.setOnClickListener(this);
        fullScreenRecordButton.setOnClickListener(this);

        bottomContainer = findViewById(R.id.llBottomContainer);
        pauseButton = findViewById(R.id.ivPause);
        voiceButton = findViewById(R.id.ivVoice);
        snipButton = findViewById(R.id.svSnip);
        recordButton = findViewById(R.id.ivRecord);
        fullScreenButton = findViewById(R.id.icFullScreen);
        multipleText = findViewById(R.id.ivMultiple);

        //按键监听
        pauseButton.setOnClickListener(this);

        voiceButton.setOnClickListener(this);
        snipButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        multipleText.setOnClickListener(this);

        errorLayout = findViewById(R.id.error);
        // An empty listener still makes the error layout clickable, so taps on it are consumed
        // instead of passing to views behind it.
        errorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        retryText = findViewById(R.id.retry);
        loadingLayout = findViewById(R.id.loading);
        loadText = findViewById(R.id.load_text);
        positionText = findViewById(R.id.position);
        durationText = findViewById(R.id.duration);
        seekBar = findViewById(R.id.seek);
        fullScreenPositionText = findViewById(R.id.fullScreenPosition);
        fullScreenDurationText = findViewById(R.id.fullScreenDuration);
        fullScreenSeekBar = findViewById(R.id.fullScreenSeek);

        retryText.setOnClickListener(this);
        // The plain seek bar uses the parent's drag handling directly. The full-screen bar is
        // wired to the same parent methods further down.
        seekBar.setOnSeekBarChangeListener(this);


        // On a ScaleRecordVideoView container, a tap on the video toggles the control panels.
        if(mTextureViewContainer instanceof ScaleRecordVideoView) {
            ((ScaleRecordVideoView) mTextureViewContainer)
                    .setClickCallBack(this::toggleControllers);
        }
        // Voice toggles broadcast through ConnectionNotifier come back here, so the locked flag,
        // both voice buttons and audio routing update together.
        ConnectionNotifier.getInstance().addListener(this::setVoiceState);

        // Picks the starting panel. Only one of the two is visible, chosen by the same isMuted
        // test used everywhere else.
        if (PlaybackState.getInstance().isMuted()) {
            controllerLayout.setVisibility(VISIBLE);
            bottomContainer.setVisibility(GONE);
        } else {
            controllerLayout.setVisibility(GONE);
            bottomContainer.setVisibility(VISIBLE);
        }

        // 全屏进度条交给父类的拖动处理
        fullScreenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                RecordVideoView.super.onProgressChanged(bar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                RecordVideoView.super.onStartTrackingTouch(bar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                RecordVideoView.super.onStopTrackingTouch(bar);
            }
        });
    }

    /**
     * 显示或隐藏控制栏
     */
    private void toggleControllers() {
        // If either panel is showing, everything hides and the pending auto-hide is cancelled.
        // Otherwise showControllers picks the panel, and a fresh 20-second hide countdown starts.
        int bottomVis = bottomContainer.getVisibility();
        int ctrlVis = controllerLayout.getVisibility();
        if (bottomVis == VISIBLE || ctrlVis == VISIBLE) {
            setViewShowState(bottomContainer, GONE);
            setViewShowState(controllerLayout, GONE);
            hideSeekBars();
            cancelHideTimer();
        } else {
            showControllers();
            cancelHideTimer();
            startHideTimer();
        }
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        // Both seek bars and both time-label pairs get the same values, so switching panels never
        // shows a stale position.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        seekBar.setProgress((int) progress);
        seekBar.setSecondaryProgress((int) secProgress);
        positionText.setText(NiceUtil.formatTime(currentTime));
        durationText.setText(NiceUtil.formatTime(totalTime));

        fullScreenSeekBar.setProgress((int) progress);
        fullScreenSeekBar.setSecondaryProgress((int) secProgress);
        fullScreenPositionText.setText(NiceUtil.formatTime(currentTime));
        fullScreenDurationText.setText(NiceUtil.formatTime(totalTime));
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
    }


    /**
     * Stopping the tick timer here also stops ProcessListener ticks while the error panel is up.
     */
    @Override
    public void changeUiToError() {
        setViewShowState(errorLayout, VISIBLE);
        setViewShowState(loadingLayout, GONE);
        setViewShowState(loadingBg, GONE);
        setViewShowState(bottomContainer, GONE);
        setViewShowState(controllerLayout, GONE);
        cancelTickTimer();
    }

    @Override
    public void changeUiToNormal() {
        setViewShowState(errorLayout, GONE);
        // Unlike the error and buffering states, the normal state leaves the tick timer running.
        setViewShowState(loadingLayout, VISIBLE);
        setViewShowState(loadingBg, VISIBLE);
        setViewShowState(bottomContainer, GONE);
        setViewShowState(controllerLayout, GONE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        // Controls are hidden while buffering, and ticks stop until changeUiToPlayingShow restarts
        // the timer.
        loadText.setText("正在缓冲...");
        setViewShowState(errorLayout, GONE);
        setViewShowState(loadingLayout, VISIBLE);
        setViewShowState(loadingBg, VISIBLE);
        setViewShowState(bottomContainer, GONE);
        setViewShowState(controllerLayout, GONE);
        cancelTickTimer();
    }

    @Override
    public void changeUiToPlayingShow() {
        // Reapplies the audio routing from the stored locked flag (the same pair setVoiceState
        // sets), so each start of playback restores it.
        AudioUtils.setSoundOn(getContext(), PlaybackState.getInstance().isLocked());
        VoiceSwitch.getInstance().setEnabled(!PlaybackState.getInstance().isLocked());
        setViewShowState(errorLayout, GONE);
        setViewShowState(bottomContainer, GONE);
        setViewShowState(controllerLayout, GONE);
        // Both panels stay hidden. They appear only after a tap triggers toggleControllers.
        startTickTimer();
    }

    /**
     * The locked flag drives two opposite switches: AudioUtils voice follows granted while
     * VoiceSwitch.setEnabled gets the inverse, so only one of the two is ever enabled.
     */
    private void setVoiceState(boolean granted) {
        // Stored so that changeUiToPlayingShow and startPlayLogic can reapply the same state
        // later.
        PlaybackState.getInstance().setLocked(granted);

        fullScreenVoiceButton.setSelected(granted);
        voiceButton.setSelected(granted);

        AudioUtils.setSoundOn(getContext(), granted);
        VoiceSwitch.getInstance().setEnabled(!granted);
    }

    private void updateScaleLabel(float newScale) {
        // Locale.US keeps '.' as the separator, so the "1.0" comparison holds in comma-decimal
        // locales. For example, 1.04 formats as "1.0" and hides the label, while 2.0 shows "2.0x".
        String scaleStr = String.format(Locale.US, "%.1f", newScale);
        if (scaleStr.equals("1.0")) {
            // When the scale rounds to 1.0, the container is also snapped to exactly 1.0f before
            // the label hides.
            if(mTextureViewContainer instanceof ScaleRecordVideoView)
                ((ScaleRecordVideoView) mTextureViewContainer).setScaleForScreenUpdate(1.0f);
            scaleText.setText("1.0x");
            scaleText.setVisibility(View.GONE);
        } else {
            scaleText.setText(scaleStr + "x");
            scaleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        loadText.setText("正在准备...");
        setViewShowState(errorLayout, GONE);
        setViewShowState(loadingLayout, VISIBLE);
        setViewShowState(loadingBg, VISIBLE);
        setViewShowState(bottomContainer, GONE);
        setViewShowState(controllerLayout, GONE);

        // Preparing also hides every seek bar and time label. They come back only through
        // showControllers when isRecording is set.
        setViewShowState(positionText, GONE);
        setViewShowState(durationText, GONE);
        setViewShowState(seekBar, GONE);

        setViewShowState(fullScreenPositionText, GONE);
        setViewShowState(fullScreenDurationText, GONE);
        setViewShowState(fullScreenSeekBar, GONE);
        cancelTickTimer();
    }

    @Override
    public void hideAllWidget() {
        // Called by the parent. Without a network connection, playback is paused and the error
        // panel shown instead of just hiding widgets.
        if (!NetworkStatusMonitor.getInstance(getContext()).isConnected()) {
            videoBridge.pause();
            showOfflineState();
        } else {
            setViewShowState(errorLayout, GONE);
            // If the user paused, the loading overlay stays as it is. Otherwise it is shown only
            // while the bridge reports not playing.
            if (!pauseButton.isSelected()) {
                setViewShowState(loadingLayout, videoBridge.isPlaying() ? GONE : VISIBLE);
                setViewShowState(loadingBg, videoBridge.isPlaying() ? GONE : VISIBLE);
            }
        }
    }

    public void showNoVideoState() {
        setViewShowState(errorLayout, VISIBLE);
        // The error text view is looked up on each call rather than cached like the other views.
        TextView errorText = findViewById(R.id.errorText);
        errorText.setText("没有可播放视频");
        setViewShowState(loadingLayout, GONE);
        setViewShowState(loadingBg, GONE);
        setViewShowState(bottomContainer, GONE);
        setViewShowState(controllerLayout, GONE);
        cancelTickTimer();
    }

    public void showOfflineState() {
        setViewShowState(errorLayout, VISIBLE);
        TextView errorText = findViewById(R.id.errorText);
        errorText.setText("没有可播放视频");
        setViewShowState(loadingLayout, GONE);
        setViewShowState(loadingBg, GONE);
        setViewShowState(bottomContainer, GONE);
        setViewShowState(controllerLayout, GONE);
        cancelTickTimer();
    }

    public void hideControlBars() {
        // Leaves the seek bars, time labels and hide timer untouched.
        setViewShowState(controllerLayout, GONE);
        setViewShowState(bottomContainer, GONE);
    }

    public void resumePlayback() {
        // Clears the paused look on both buttons before starting, matching the onClick resume
        // path.
        pauseButton.setSelected(false);
        fullScreenPauseButton.setSelected(false);
        videoBridge.start();
    }

    public void onProgressTick() {
        // Runs on the UI thread, because the timer task posts it. It fires about every 1000 / rate
        // ms.
        if (processListener != null) processListener.tick();
    }

    /**
     * 显示所有界面
     */
    public void showControllers() {
        // Clears loading and error first, so the panel is never drawn under an overlay.
        setViewShowState(errorLayout, GONE);
        setViewShowState(loadingLayout, GONE);
        setViewShowState(loadingBg, GONE);

        // Shows only the panel chosen by isMuted. The other panel's visibility is left as it was.
        if(PlaybackState.getInstance().isMuted()){
            setViewShowState(controllerLayout, VISIBLE);
        }else{
            setViewShowState(bottomContainer, VISIBLE);
        }

        // Seek bars appear only while recording; otherwise they stay hidden even with the panel
        // up.
        updateSeekBarVisibility();
    }

    public void showSeekBars(){
        // Exactly one of the two seek bar and time-label sets is visible, matching the panel
        // chosen by isMuted.
        if(PlaybackState.getInstance().isMuted()){
            setViewShowState(fullScreenSeekBar, VISIBLE);
            setViewShowState(fullScreenPositionText, VISIBLE);
            setViewShowState(fullScreenDurationText, VISIBLE);

            setViewShowState(seekBar, GONE);
            setViewShowState(positionText, GONE);
            setViewShowState(durationText, GONE);
        }else {
            setViewShowState(fullScreenSeekBar, GONE);
            setViewShowState(fullScreenPositionText, GONE);
            setViewShowState(fullScreenDurationText, GONE);

            setViewShowState(seekBar, VISIBLE);
            setViewShowState(positionText, VISIBLE);
            setViewShowState(durationText, VISIBLE);
        }
    }

    public void hideSeekBars(){
        setViewShowState(seekBar, GONE);
        setViewShowState(positionText, GONE);
        setViewShowState(durationText, GONE);

        setViewShowState(fullScreenSeekBar, GONE);
        setViewShowState(fullScreenPositionText, GONE);
        setViewShowState(fullScreenDurationText, GONE);
    }

    @Override
    public void onClick(View v) {
        //开始按键
        if (v == pauseButton) {
            // flag true means currently paused, so this click resumes; false means playing, so it
            // pauses.
            boolean flag = v.isSelected();
            if(flag){
                // After onAutoCompletion, start alone would not replay. The player is released,
                // setUp on the same url resets the bars to 00:00 and 0, and startPlayLogic
                // restarts from the beginning.
                if(mCurrentState ==  CURRENT_STATE_AUTO_COMPLETE){
                    //历史回看模式下回放视频结束后不显示
                    if(PlaybackState.getInstance().isMuted()){
                        setViewShowState(controllerLayout, GONE);
                    }else {
                        setViewShowState(bottomContainer, GONE);
                    }
                    hideSeekBars();
                    videoBridge.releaseMediaPlayer();
                    setUp(mOriginUrl, false, "");
                    startPlayLogic();
                }else{
                    videoBridge.start();
                }
            }else
                videoBridge.pause();

            // Both pause buttons flip together, whichever one was tapped.
            pauseButton.setSelected(!flag);
            fullScreenPauseButton.setSelected(!flag);
        } else if (v == fullScreenPauseButton) {
            boolean flag = v.isSelected();
            if(flag){
                if(mCurrentState == CURRENT_STATE_AUTO_COMPLETE){
                    //历史回看模式下回放视频结束后不显示
                    if(PlaybackState.getInstance().isMuted()){
                        setViewShowState(controllerLayout, GONE);
                    }else {
                        setViewShowState(bottomContainer, GONE);
                    }
                    hideSeekBars();
                    videoBridge.releaseMediaPlayer();
                    setUp(mOriginUrl, false, "");
                    startPlayLogic();
                }else
                    videoBridge.start();
            }else
                videoBridge.pause();

            pauseButton.setSelected(!flag);
            fullScreenPauseButton.setSelected(!flag);
        } else if (v == voiceButton) {
            boolean flag = v.isSelected();
            // Broadcasts the inverted state. setVoiceState, registered in init, receives it and
            // updates PlaybackState and audio routing.
            ConnectionNotifier.getInstance().notifyListeners(!flag);
            voiceButton.setSelected(!flag);
            fullScreenVoiceButton.setSelected(!flag);
        } else if (v == fullScreenVoiceButton) {
            boolean flag = v.isSelected();
            ConnectionNotifier.getInstance().notifyListeners(!flag);
            voiceButton.setSelected(!flag);
            fullScreenVoiceButton.setSelected(!flag);
        } else if (v == snipButton || v == fullScreenSnipButton) {
            // The parent captures the frame and hands the Bitmap to saveSnapshot.
            taskShotPic(this::saveSnapshot,true);
        } else if (v == recordButton || v == fullScreenRecordButton) {
            // Both record buttons only show a toast.
            ToastUtils.showToast("敬请期待!");
        } else if (v == fullScreenButton || v == exitFullScreenButton) {
            if (fullScreenListener == null) return;
            // Speed is reset to 1.0 before every orientation change.
            PlaybackSpeedManager.getInstance().setSpeed(1.0f, true);
            // Landscape asks the listener to exit and portrait to enter. Any other orientation
            // changes nothing except hiding the seek bars below.
            int screenOrientation = getResources().getConfiguration().orientation;
            if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                fullScreenListener.exitFullScreen();
                controllerLayout.setVisibility(GONE);
                bottomContainer.setVisibility(GONE);
            } else if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                fullScreenListener.enterFullScreen();
                controllerLayout.setVisibility(GONE);
                bottomContainer.setVisibility(GONE);
            }
            hideSeekBars();
        } else if (v == multipleText || v == fullScreenMultipleButton) {
            // The isMuted panel gets FullScreenMutipleDialog; the other gets MultipleDialog. In
            // both, isVisible false trims high speeds and isRecording trims most or all options.
            if(PlaybackState.getInstance().isMuted()){
                FullScreenMutipleDialog dialog = new FullScreenMutipleDialog(getContext());
                dialog.setListener(multiple -> applyFullScreenRate(multiple));
                if (!PlaybackState.getInstance().isVisible()){
                    dialog.hideHighMultiples();
                }
                if (PlaybackState.getInstance().isRecording()){
                    dialog.hideMostMultiples();
                }
                dialog.show();
            }else {
                // Kept in a field, unlike the full-screen dialog, so that release can dismiss it.
                multipleDialog = new MultipleDialog(getContext());
                multipleDialog.setOnSpeedSelectListener(multiple -> applyRate(multiple));
                if (!PlaybackState.getInstance().isVisible()){
                    multipleDialog.hideHighSpeedOptions();
                }
                if (PlaybackState.getInstance().isRecording()){
                    multipleDialog.hideAllSpeedOptions();
                }
                multipleDialog.show();
            }
        } else if (v == retryText) {
            //打开帮助中心
            ARouter.getInstance().build("/manager/helper/center").navigation();
            return;
        }
    }

    private void applyFullScreenRate(String multiple) {
        // The label updates even when the speed is unchanged. Speed is written and
        // notifySpeedChanged fires only on a change: from speed 2, picking "4X" sets 4 and
        // notifies, while picking "2X" returns early.
        multipleText.setText(multiple);
        if (multiple.equals("1X")) {
            if (PlaybackState.getInstance().speed == 1) {
                return;
            } else {
                PlaybackState.getInstance().speed = 1;
            }
        } else if (multiple.equals("2X")) {
            if (PlaybackState.getInstance().speed == 2) {
                return;
            } else {
                PlaybackState.getInstance().speed = 2;
            }
        } else if (multiple.equals("4X")) {
            if (PlaybackState.getInstance().speed == 4) {
                return;
            } else {
                PlaybackState.getInstance().speed = 4;
            }
        } else if (multiple.equals("8X")) {
            if (PlaybackState.getInstance().speed == 8) {
                return;
            } else {
                PlaybackState.getInstance().speed = 8;
            }
        } else if (multiple.equals("16X")) {
            if (PlaybackState.getInstance().speed == 16) {
                return;
            } else {
                PlaybackState.getInstance().speed = 16;
            }
        } else if (multiple.equals("32X")) {
            if (PlaybackState.getInstance().speed == 32) {
                return;
            } else {
                PlaybackState.getInstance().speed = 32;
            }
        }
        // Reached also for a label outside the six listed. Speed then stays as it was, but
        // listeners are still notified.
        PlaybackState.getInstance().notifySpeedChanged();
    }

    private void applyRate(String multiple) {
        // Same rules as applyFullScreenRate, used for MultipleDialog choices: the label always
        // updates, and speed and notification happen only on a change.
        multipleText.setText(multiple);
        if (multiple.equals("1X")) {
            if (PlaybackState.getInstance().speed == 1) {
                return;
            } else {
                PlaybackState.getInstance().speed = 1;
            }
        } else if (multiple.equals("2X")) {
            if (PlaybackState.getInstance().speed == 2) {
                return;
            } else {
                PlaybackState.getInstance().speed = 2;
            }
        } else if (multiple.equals("4X")) {
            if (PlaybackState.getInstance().speed == 4) {
                return;
            } else {
                PlaybackState.getInstance().speed = 4;
            }
        } else if (multiple.equals("8X")) {
            if (PlaybackState.getInstance().speed == 8) {
                return;
            } else {
                PlaybackState.getInstance().speed = 8;
            }
        } else if (multiple.equals("16X")) {
            if (PlaybackState.getInstance().speed == 16) {
                return;
            } else {
                PlaybackState.getInstance().speed = 16;
            }
        } else if (multiple.equals("32X")) {
            if (PlaybackState.getInstance().speed == 32) {
                return;
            } else {
                PlaybackState.getInstance().speed = 32;
            }
        }
        // As in applyFullScreenRate, an unmatched label still notifies without changing speed.
        PlaybackState.getInstance().notifySpeedChanged();
    }

    /**
     * 开始控制栏隐藏计时
     */
    public final void startHideTimer() {
        // Cancelling first makes every call restart the full 20 seconds instead of keeping an
        // earlier deadline.
        cancelHideTimer();
        if (hideTimer == null) {
            // The interval equals the duration, so onTick does nothing and only onFinish matters.
            // It hides the active panel and all seek bars.
            hideTimer = new CountDownTimer(20000, 20000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if(PlaybackState.getInstance().isMuted()){
                        setViewShowState(controllerLayout, GONE);
                    }else {
                        setViewShowState(bottomContainer, GONE);
                    }
                    hideSeekBars();
                }
            };
        }
        hideTimer.start();
    }

    /**
     * 取消控制栏隐藏计时
     */
    public void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    public void startTickTimer() {
        // cancelTickTimer nulls both fields, so the null checks below always build a new Timer and
        // task.
        cancelTickTimer();
        if (progressTimer == null) {
            progressTimer = new Timer();
        }

        if (progressTask == null) {
            progressTask = new TimerTask() {
                private void updateProgress() {
                    onProgressTick();
                }

                @Override
                public void run() {
                    // run executes on the Timer's background thread, and post moves the tick onto
                    // the UI thread.
                    post(this::updateProgress);
                }
            };
        }
        // The first tick fires at once, then every 1000 / rate ms in integer division: rate 4
        // gives 250 ms, and rate 32 gives 31 ms.
        progressTimer.schedule(progressTask, 0, 1000 / rate);
    }

    /**
     * 取消progress任务
     */
    public void cancelTickTimer() {
        // Both are nulled so the next startTickTimer can schedule again.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    public void setRate(int r) {
        rate = r;
        // The text comes from PlaybackState.speed, not from r. The new rate only affects tick
        // timing from the next startTickTimer call.
        multipleText.setText(PlaybackState.getInstance().speed + "X");

        // Values other than the six listed leave the previous icon in place.
        if(rate==1){
            fullScreenMultipleButton.setImageResource(R.mipmap.ic_full_screen_multiple_1);
        }else if(rate==2){
            fullScreenMultipleButton.setImageResource(R.mipmap.ic_full_screen_multiple_2);
        }else if(rate==4){
            fullScreenMultipleButton.setImageResource(R.mipmap.ic_full_screen_multiple_4);
        }else if(rate==8){
            fullScreenMultipleButton.setImageResource(R.mipmap.ic_full_screen_multiple_8);
        }else if(rate==16){
            fullScreenMultipleButton.setImageResource(R.mipmap.ic_full_screen_multiple_16);
        }else if(rate==32){
            fullScreenMultipleButton.setImageResource(R.mipmap.ic_full_screen_multiple_32);
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // The views are looked up again, then both bars and label pairs are reset to 00:00 and 0
        // before the parent prepares the new url.
        positionText = findViewById(R.id.position);
        durationText = findViewById(R.id.duration);
        seekBar = findViewById(R.id.seek);

        fullScreenPositionText = findViewById(R.id.fullScreenPosition);
        fullScreenDurationText = findViewById(R.id.fullScreenDuration);
        fullScreenSeekBar = findViewById(R.id.fullScreenSeek);

        // Only the plain views are null-checked; the full-screen counterparts are written inside
        // the same checks.
        if (positionText != null) {
            positionText.setText("00:00");
            fullScreenPositionText.setText("00:00");
        }
        if (durationText != null) {
            durationText.setText("00:00");
            fullScreenDurationText.setText("00:00");
        }
        if (seekBar != null) {
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);

            fullScreenSeekBar.setProgress(0);
            fullScreenSeekBar.setSecondaryProgress(0);
        }

        return super.setUp(url, cacheWithPlay, title);
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        // Clears the paused look on both buttons for the new playback.
        pauseButton.setSelected(false);
        fullScreenPauseButton.setSelected(false);
        // Re-broadcasts the stored locked flag, so setVoiceState reapplies button selection and
        // audio routing for the new playback.
        ConnectionNotifier.getInstance().notifyListeners(PlaybackState.getInstance().isLocked());
    }

    /**
     * 滑动时不调整进度、音量和亮度
     */
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // Clearing the three flags after the parent has evaluated the move leaves later move and
        // release handling with no seek, volume or brightness change to apply.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    public void showPaused() {
        // Marks both buttons as paused before pausing, so the next tap resumes.
        pauseButton.setSelected(true);
        fullScreenPauseButton.setSelected(true);
        videoBridge.pause();
    }

    @Override
    public void onAutoCompletion() {
        showPaused();
        cancelTickTimer();
        // Set last, after pausing and stopping ticks. This is the state the pause-button branch
        // checks to replay from the start.
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        if (processListener != null) {
            processListener.complete();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(mTextureViewContainer instanceof ScaleRecordVideoView) {
            // With a scaling container, every touch goes to it, and the parent's gesture handling
            // is skipped.
            return ((ScaleRecordVideoView) mTextureViewContainer).onTouch(v, event);
        }
        return super.onTouch(v,event);
    }

    public void setListener(FullScreenListener l) {
        // Nothing else is needed for the full-screen buttons. Passing null makes them do nothing.
        fullScreenListener = l;
    }

    /**
     * Called by onClick based on the current orientation: enterFullScreen from portrait,
     * exitFullScreen from landscape.
     */
    public interface FullScreenListener {
        void enterFullScreen();

        void exitFullScreen();
    }

    public void setProcessListner(ProcessListener p) {
        // Replaces any earlier listener; only one receives ticks and completion.
        processListener = p;
    }

    /**
     * tick is called on the UI thread about every 1000 / rate ms while the tick timer runs.
     * complete is called once per auto completion.
     */
    public interface ProcessListener {
        void tick();

        void complete();
    }

    private void saveSnapshot(Bitmap bitmap) {
        // The toast appears only when saving to the album succeeds; a failure stays silent.
        if(BitmapUtils.saveToAlbum(getContext(), bitmap)) {
            ToastUtils.showToast(R.string.snip_tips);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Speed changes reach updateScaleLabel only while the view is attached.
        PlaybackSpeedManager.getInstance().addListener(rateListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlaybackSpeedManager.getInstance().removeListener(rateListener);
    }

    @Override
    public void release() {
        // After the parent releases, the tick timer stops and any open MultipleDialog is dismissed
        // and dropped.
        super.release();
        cancelTickTimer();
        if (multipleDialog != null) {
            multipleDialog.dismiss();
            multipleDialog = null;
        }
    }

    /**
     * 根据录制状态显示/隐藏 SeekBar
     */
    public void updateSeekBarVisibility() {
        // Recording shows the seek bar set matching the isMuted panel. Otherwise both sets hide.
        if (PlaybackState.getInstance().isRecording()) {
            showSeekBars();
        } else {
            hideSeekBars();
        }
    }
}
