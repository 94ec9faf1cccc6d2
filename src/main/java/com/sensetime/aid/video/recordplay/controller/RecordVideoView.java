/*
 * Plays a recorded video on top of the GSY standard player, with one control set for portrait and
 * another for the landscape overlay. init binds both sets and sends taps to onClick or to small
 * handlers, which either act on the player through playerBridge or pass the event to the listener
 * interfaces declared at the bottom. The base player's state callbacks hide the overlays and start
 * or stop a Timer that posts progress ticks to ProcessListener on the UI thread.
 * setProgressAndTime copies each position update into both seek bars and both label pairs. Speed
 * picks go into the shared PlaybackState singleton, and release cancels both timers and dismisses
 * any open speed dialog.
 */
package com.sensetime.aid.video.recordplay.controller;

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

import recordplay.PlaybackState;

import app.util2.AudioUtils;
import app.util2.BitmapUtils;

import com.sensetime.aid.senseface.videoplayer.NiceUtil;
import com.sensetime.aid.video.R;
import com.sensetime.aid.video.recordplay.PlaySpeedMultipleDialog;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.Timer;
import java.util.TimerTask;

import audio.VoiceSwitch;

import toast.ToastUtils;

public class RecordVideoView extends StandardGSYVideoPlayer {

    /**
     * For both pauseButton and fullPauseButton, selected means paused. voiceButton uses the
     * opposite sense from fullVoiceButton: voiceButton selected means sound on, while
     * updateFullScreenUi selects fullVoiceButton when sound is off.
     */
    public ImageView pauseButton;//暂停按钮
    public ImageView recordButton;//录像按钮
    public ImageView snipButton;//抓拍按钮
    public ImageView voiceButton;//声音播放按钮
    public ImageView fullScreenButton;//全屏切换按钮
    public TextView speedText;//速度

    public View fullShareButton;//视频分享按钮（限横全屏幕）
    public View fullVoiceButton, fullPauseButton;//横屏下的声音，暂停按钮（方便点击直接操作视频）
    public View fullDownloadButton, fullDeleteButton;//视频下载和删除按钮（限横全屏幕）
    public View exitFullScreenView;

    public RelativeLayout fullScreenUi;//横屏UI控件
    public LinearLayout errorLayout, loadingLayout;//错误布局,加载布局
    public LinearLayout bottomContainer;//竖屏界面底部ui
    public SeekBar progressSeek, fullProgressSeek;//滚动条
    public TextView loadText;//加载文案
    public TextView playStateText;//播放状态
    public TextView retryText; //错误重播
    public TextView positionText, fullPositionText;//当前播放时间
    public TextView durationText, fullDurationText; //视频总播放时间

    /**
     * Created on the first startHideTimer and reused after that, because cancelHideTimer stops it
     * but keeps the instance.
     */
    public CountDownTimer hideTimer;
    /**
     * The Timer and its task are set to null whenever they are cancelled, so that
     * startProgressTimer builds fresh ones; a cancelled java.util.Timer cannot schedule again.
     */
    public Timer progressTimer;
    public TimerTask progressTask;
    public OtherClickListener otherClickListener;
    public FullScreenListener fullScreenListener;//全屏监听
    public ProcessListener processListener;
    public TimeListener timeListener;
    public PlaySpeedMultipleDialog speedDialog;
    /**
     * Taken from getGSYVideoManager in init. Every play, pause and isPlaying query in this view
     * goes through it.
     */
    public GSYVideoViewBridge playerBridge;//播放桥接类
    /**
     * Set by onAutoCompletion, so that the next pause-button tap restarts playback through
     * startPlayLogic instead of calling start on the finished player.
     */
    public boolean autoCompleted;//播放结束标记
    /**
     * Divides the one-second tick period in startProgressTimer. It must be at least 1: 0 makes the
     * division throw ArithmeticException.
     */
    public int playRate = 1;//播放速率

    public RecordVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RecordVideoView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_view_record_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Fetched before any handler is registered, because the handlers and state callbacks read
        // playerBridge.
        playerBridge = getGSYVideoManager();
        bottomContainer = findViewById(R.id.llBottomContainer);

        pauseButton = findViewById(R.id.ivPause);
        voiceButton = findViewById(R.id.ivVoice);
        // Sound starts as on. changeUiToPlayingShow pushes this selection to AudioUtils and
        // VoiceSwitch each time playback shows.
        voiceButton.setSelected(true);
        snipButton = findViewById(R.id.svSnip);
        recordButton = findViewById(R.id.ivRecord);
        fullScreenButton = findViewById(R.id.icFullScreen);
        speedText = findViewById(R.id.ivMultiple);
        /******************************非全屏控制器*********************************/
        pauseButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        snipButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        speedText.setOnClickListener(this);

        /******************************其他要弹的界面*********************************/
        errorLayout = findViewById(R.id.error);
        playStateText = findViewById(R.id.play_state);
        retryText = findViewById(R.id.retry);
        loadingLayout = findViewById(R.id.loading);
        loadText = findViewById(R.id.load_text);
        positionText = findViewById(R.id.position);
        durationText = findViewById(R.id.duration);
        progressSeek = findViewById(R.id.seek);

        /******************************全屏控制器*********************************/
        fullScreenUi = findViewById(R.id.fullScreenUi);
        // The landscape overlay stays hidden until updateFullScreenUi is called with isLand true.
        setViewShowState(fullScreenUi, GONE);
        exitFullScreenView = findViewById(R.id.ivExitFullSceen);
        // Goes through fullScreenButton's click path, so the orientation check and the null check
        // on fullScreenListener in onClick apply here too.
        exitFullScreenView.setOnClickListener(this::onExitFullScreenClick);

        fullPositionText = findViewById(R.id.fullScreenPosition);
        fullDurationText = findViewById(R.id.fullScreenDuration);
        fullProgressSeek = findViewById(R.id.fullScreenSeek);
        // The landscape bar forwards every callback to the base player's own seek handling, so
        // dragging it seeks the same way as the base player's seek handling.
        fullProgressSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                RecordVideoView.super.onProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                RecordVideoView.super.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                RecordVideoView.super.onStopTrackingTouch(seekBar);
            }
        });

        fullPauseButton = findViewById(R.id.ivFullScreenPause);
        fullVoiceButton = findViewById(R.id.ivFullScreenVoice);
        fullDeleteButton = findViewById(R.id.ivFullScreenDelete);
        fullShareButton = findViewById(R.id.ivFullScreenShare);
        fullDownloadButton = findViewById(R.id.ivFullScreenDownLoad);
        fullDownloadButton.setOnClickListener(this::onDownloadClick);

        fullVoiceButton.setOnClickListener(this::onFullVoiceClick);

        fullDeleteButton.setOnClickListener(this::onDeleteClick);

        fullShareButton.setOnClickListener(this::onShareClick);

        fullPauseButton.setOnClickListener(this::onFullPauseClick);

        /******************************普通点击事件*********************************/
        retryText.setOnClickListener(this);
        /******************************手势监听*********************************/
        mTextureViewContainer.setOnClickListener(this::onTextureClick);
    }

    private void onFullVoiceClick(View v) {
        // Only flips this button's look. Changing the sound is left to
        // OtherClickListener.onVoiceToggle, so nothing changes if no listener is set.
        v.setSelected(!v.isSelected());
        if (null != otherClickListener) {
            otherClickListener.onVoiceToggle();
        }
    }

    private void onDeleteClick(View v) {
        if (null != otherClickListener) {
            otherClickListener.delete();
        }
    }

    private void onShareClick(View v) {
        if (null != otherClickListener) {
            otherClickListener.onShare();
        }
    }

    /**
     * As with the voice button, the player is not touched here; the listener must pause or resume,
     * for example through pausePlayback or resumePlayback.
     */
    private void onFullPauseClick(View v) {
        v.setSelected(!v.isSelected());
        if (null != otherClickListener) {
            otherClickListener.onPauseToggle();
        }
    }

    private void onTextureClick(View v) {
        // Taps are ignored while the error or loading panel is up, so those panels stay visible.
        if (errorLayout.getVisibility() == VISIBLE || loadingLayout.getVisibility() == VISIBLE) {
            return;
        }

        // Clears the overlays, then starts an 8-second timer whose finish calls
        // changeUiToPlayingShow.
        hideAllControls();
        startHideTimer();
    }


    private void onDownloadClick(View v) {
        if (null != otherClickListener) {
            otherClickListener.onDownload();
        }
    }

    private void onExitFullScreenClick(View v) {
        fullScreenButton.performClick();
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
    }

    @Override
    public void onSurfaceUpdated(Surface view) {
        super.onSurfaceUpdated(view);
        // The first surface update after loading removes the loading panel, even if no state
        // callback has hidden it yet.
        if (loadingLayout.getVisibility() == VISIBLE) {
            setViewShowState(loadingLayout, GONE);
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return super.onSurfaceDestroyed(surface);
    }

    public boolean isVideoPlaying() {
        return playerBridge.isPlaying();
    }

    @Override
    public void changeUiToError() {
        // Error state: only the error panel shows. The progress ticks stop, so ProcessListener
        // gets no more onProgressTick calls.
        setViewShowState(errorLayout, VISIBLE);
        setViewShowState(loadingLayout, GONE);
        setViewShowState(positionText, GONE);
        setViewShowState(durationText, GONE);
        setViewShowState(progressSeek, GONE);
        setViewShowState(bottomContainer, View.GONE);
        cancelProgressTimer();
    }

    @Override
    public void changeUiToPlayingShow() {
        setViewShowState(errorLayout, GONE);
        setViewShowState(loadingLayout, GONE);
        setViewShowState(positionText, GONE);
        setViewShowState(durationText, GONE);
        setViewShowState(progressSeek, GONE);
        setViewShowState(bottomContainer, View.GONE);
        // Ticks run only in the playing state; the preparing, buffering and error states cancel
        // them.
        startProgressTimer();
        // Reapplies the portrait voice selection to the audio output and to the VoiceSwitch
        // singleton, so sound follows the button after each change back to playing.
        AudioUtils.setSoundOn(getContext(), voiceButton.isSelected());
        VoiceSwitch.getInstance().setVoiceOn(voiceButton.isSelected());
    }

    @Override
    public void changeUiToPreparingShow() {
        // Preparing and buffering share the loading panel and differ only in this label.
        loadText.setText("正在准备...");
        setViewShowState(errorLayout, GONE);
        setViewShowState(loadingLayout, VISIBLE);
        setViewShowState(positionText, GONE);
        setViewShowState(durationText, GONE);
        setViewShowState(progressSeek, GONE);
        setViewShowState(bottomContainer, View.GONE);
        cancelProgressTimer();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        loadText.setText("正在缓冲...");
        setViewShowState(errorLayout, GONE);
        setViewShowState(loadingLayout, VISIBLE);
        setViewShowState(positionText, GONE);
        setViewShowState(durationText, GONE);
        setViewShowState(progressSeek, GONE);
        setViewShowState(bottomContainer, View.GONE);
        cancelProgressTimer();
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
    }

    @Override
    public void changeUiToNormal() {
        setViewShowState(errorLayout, GONE);
        setViewShowState(loadingLayout, GONE);
        setViewShowState(positionText, GONE);
        setViewShowState(durationText, GONE);
        setViewShowState(progressSeek, GONE);
        setViewShowState(bottomContainer, GONE);
    }

    @Override
    public void hideAllWidget() {
        setViewShowState(errorLayout, GONE);
        // When the user has paused (pause button selected), the loading panel is left as it is.
        // Otherwise it shows only while the player is not playing.
        if (!pauseButton.isSelected()) {
            setViewShowState(loadingLayout, playerBridge.isPlaying() ? GONE : VISIBLE);
        }
    }

    /**
     * 取消进度定时器
     */
    public void cancelProgressTimer() {
        if (progressTimer != null) {
            // Both the Timer and the task are cancelled and set to null, so a later start cannot
            // reuse a dead Timer.
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    public void startProgressTimer() {
        // Cancelling first means repeated calls from changeUiToPlayingShow keep a single tick loop
        // instead of stacking several.
        cancelProgressTimer();
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        if (progressTask == null) {
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer's background thread; post moves the tick onto the
                    // view's UI thread before listeners are called.
                    post(this::tick);
                }

                private void tick() {
                    RecordVideoView.this.notifyProgressTick();
                }
            };
        }
        // The first tick fires at once, then once per period. With playRate 1 the period is 1000
        // ms; with playRate 4 it is 250 ms. The period is fixed when scheduled, so later changes
        // to playRate need another startProgressTimer.
        progressTimer.schedule(progressTask, 0, 1000 / playRate);
    }

    public final void startHideTimer() {
        cancelHideTimer();
        if (hideTimer == null) {
            // Interval equals the total, so onTick has nothing to do and only onFinish, after 8000
            // ms, matters.
            hideTimer = new CountDownTimer(8 * 1000, 8 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {}

                @Override
                public void onFinish() {
                    changeUiToPlayingShow();
                }
            };
        }
        // Restarting the same CountDownTimer after cancelHideTimer begins a new 8-second count.
        hideTimer.start();
    }

    public void cancelHideTimer() {
        if (null != hideTimer) {
            hideTimer.cancel();
        }
    }

    //隐藏错误、加载、进度和底部控件
    public void hideAllControls() {
        setViewShowState(errorLayout, GONE);
        setViewShowState(loadingLayout, GONE);
        setViewShowState(positionText, GONE);
        setViewShowState(durationText, GONE);
        setViewShowState(progressSeek, GONE);
        setViewShowState(bottomContainer, GONE);
    }

    //更新横屏UI
    public void updateFullScreenUi(boolean isLand) {
        // Besides showing or hiding the overlay, it resyncs the landscape buttons from the live
        // player and VoiceSwitch, because taps on them only flip their own look.
        setViewShowState(fullScreenUi, isLand ? VISIBLE : GONE);
        fullPauseButton.setSelected(!playerBridge.isPlaying());
        fullVoiceButton.setSelected(!VoiceSwitch.getInstance().isVoiceOn());
    }

    /**
     * Empty override, so the base player's start-icon handling never runs from this view; play and
     * pause go through pauseButton.
     */
    @Override
    public void clickStartIcon() {
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base class first classifies the drag, then all three flags are cleared, so a swipe
        // never seeks, changes volume or changes brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        mChangePosition = false;    //不允许改变画面进度
        mChangeVolume = false;      //不允许改变声音
        mBrightness = false;        //不允许改变亮度
    }

    /**
     * Empty override, so single taps do not toggle the base player's controls; onTextureClick
     * handles taps on the video container instead.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
    }

    @Override
    public void onAutoCompletion() {
        // Does not call super. The player is paused and both pause buttons show paused, and the
        // flag below routes the next pause tap to a restart from the beginning.
        pausePlayback();
        if (null != processListener) {
            processListener.complete();
        }
        pauseButton.setSelected(true);
        fullPauseButton.setSelected(true);
        autoCompleted = true;
    }

    public void clickPauseButton() {
        pauseButton.performClick();
    }

    public void clickVoiceButton() {
        voiceButton.performClick();
    }

    public void clickFullScreenButton() {
        fullScreenButton.performClick();
    }

    @Override
    public void onClick(final View v) {
        if (v == retryText) {
            // Retry releases the current media player, then calls setUp again with mOriginUrl to
            // reset the labels and bars before starting again.
            playerBridge.releaseMediaPlayer();
            setUp(mOriginUrl, false, "");
            startPlayLogic();
            pauseButton.setSelected(false);
        } else if (v == pauseButton) {  //播放暂停
            // The order of these checks matters: after completion, a restart wins over the paused
            // selection that onAutoCompletion set.
            if (autoCompleted) {
                autoCompleted = false;
                startPlayLogic();
            } else if (pauseButton.isSelected()) {
                playerBridge.start();
            } else {
                playerBridge.pause();
            }
            // v is pauseButton here, so this flips its own selection after the player call. For
            // example, selected (paused) leads to start and then to unselected.
            pauseButton.setSelected(!v.isSelected());
        } else if (v == voiceButton) {  //声音播放
            // The new state is the inverse of the current selection; it is applied to AudioUtils
            // and VoiceSwitch before the button flips to match.
            AudioUtils.setSoundOn(getContext(), !v.isSelected());
            VoiceSwitch.getInstance().setVoiceOn(!v.isSelected());
            voiceButton.setSelected(!v.isSelected());
        } else if (v == snipButton) {   //截图
            // Takes a frame from the player and passes the bitmap to saveSnapshot.
            taskShotPic(this::saveSnapshot, true);
        } else if (v == recordButton) { //录像
            ToastUtils.showMessage("敬请期待!");
        } else if (v == fullScreenButton) { //全屏
            if (null == fullScreenListener) {
                return;
            }
            // Decides by the current configuration: landscape asks the listener to exit and
            // portrait asks it to enter. Any other orientation value does nothing.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                fullScreenListener.exitFullScreen();
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                fullScreenListener.onEnterFullScreen();
            }
        } else if (v == speedText) {    //速度改变
            // Each tap builds a new dialog. The field holds the latest one so release can dismiss
            // it. High-speed choices are hidden when PlaybackState reports them unavailable.
            speedDialog = new PlaySpeedMultipleDialog(getContext());
            speedDialog.setListener(this::applySpeed);
            if (!PlaybackState.getInstance().isVisible()) {
                speedDialog.hideHighSpeedOptions();
            }
            speedDialog.show();
        }
    }

    private void applySpeed(String c) {
        // The label changes even when the speed does not. A repeated pick, such as "2X" while
        // speed is 2, returns before notifying anyone.
        speedText.setText(c);
        if (c.equals("1X")) {
            if (PlaybackState.getInstance().speed == 1) return;
            PlaybackState.getInstance().speed = 1;
        } else if (c.equals("2X")) {
            if (PlaybackState.getInstance().speed == 2) return;
            PlaybackState.getInstance().speed = 2;
        } else if (c.equals("4X")) {
            if (PlaybackState.getInstance().speed == 4) return;
            PlaybackState.getInstance().speed = 4;
        } else if (c.equals("8X")) {
            if (PlaybackState.getInstance().speed == 8) return;
            PlaybackState.getInstance().speed = 8;
        } else if (c.equals("16X")) {
            if (PlaybackState.getInstance().speed == 16) return;
            PlaybackState.getInstance().speed = 16;
        } else if (c.equals("32X")) {
            if (PlaybackState.getInstance().speed == 32) return;
            PlaybackState.getInstance().speed = 32;
        }
        PlaybackState.getInstance().notifySpeedChanged();
    }

    /**
     * Called on the UI thread by the tick loop. With no ProcessListener set, ticks are dropped.
     */
    public void notifyProgressTick() {
        if (null != processListener) {
            processListener.onProgressTick();
        }
    }

    @Override
    public void release() {
        // The base release runs first, then the hide and progress timers stop and any open speed
        // dialog is dismissed, so no callbacks reach a released view.
        super.release();
        cancelHideTimer();
        cancelProgressTimer();
        if (null != speedDialog) {
            speedDialog.dismiss();
            speedDialog = null;
        }
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean seekProgress) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, seekProgress);
        // Values are narrowed from long to int for the SeekBars, and both portrait and landscape
        // bars get the same numbers.
        progressSeek.setProgress((int) progress);
        progressSeek.setSecondaryProgress((int) secProgress);
        durationText.setText(NiceUtil.formatTime(totalTime));
        fullProgressSeek.setProgress((int) progress);
        fullProgressSeek.setSecondaryProgress((int) secProgress);
        fullDurationText.setText(NiceUtil.formatTime(totalTime));
        // Clamps the shown position to the duration: currentTime 61000 with totalTime 60000 is
        // shown as the total. TimeListener also receives the clamped value.
        currentTime = currentTime > totalTime ? totalTime : currentTime;
        positionText.setText(NiceUtil.formatTime(currentTime));
        fullPositionText.setText(NiceUtil.formatTime(currentTime));
        new StringBuilder().append("currentTime ").append(currentTime);
        new StringBuilder().append("totalTime").append(totalTime);
        if (null != timeListener) {
            timeListener.onTimeChanged(progress, secProgress, currentTime, totalTime);
        }
    }

    public void setRate(int rate) {
        playRate = rate;
        // Only stores the rate for the next startProgressTimer; a running tick loop keeps its
        // period. The label comes from PlaybackState, not from rate.
        speedText.setText(PlaybackState.getInstance().speed + "X");
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // The views are looked up again before the base setUp runs, so the labels and bars reset
        // here are the ones currently in the layout.
        positionText = findViewById(R.id.position);
        durationText = findViewById(R.id.duration);
        progressSeek = findViewById(R.id.seek);

        fullPositionText = findViewById(R.id.fullScreenPosition);
        fullDurationText = findViewById(R.id.fullScreenDuration);
        fullProgressSeek = findViewById(R.id.fullScreenSeek);

        // Each null check on a portrait view also guards the matching landscape view.
        if (null != positionText) {
            positionText.setText("00:00");
            fullPositionText.setText("00:00");
        }
        if (null != durationText) {
            durationText.setText("00:00");
            fullDurationText.setText("00:00");
        }
        if (null != progressSeek) {
            progressSeek.setProgress(0);
            progressSeek.setSecondaryProgress(0);
            fullProgressSeek.setProgress(0);
            fullProgressSeek.setSecondaryProgress(0);
        }
        return super.setUp(url, cacheWithPlay, title);
    }

    public void pausePlayback() {
        // Keeps the pause button's selected-means-paused sense in step with the player, as onClick
        // would.
        pauseButton.setSelected(true);
        playerBridge.pause();
    }

    public void resumePlayback() {
        pauseButton.setSelected(false);
        playerBridge.start();
    }

    private void saveSnapshot(Bitmap bitmap) {
        // A toast appears only when saveToAlbum reports success; failure is silent.
        if (BitmapUtils.saveToAlbum(getContext(), bitmap)) {
            ToastUtils.showResource(R.string.snip_tips);
        }
    }

    public void setOtherClickListener(OtherClickListener otherClickListener) {
        this.otherClickListener = otherClickListener;
    }

    public void setFullScreenListener(FullScreenListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    public void setProcessListner(ProcessListener processListener) {
        this.processListener = processListener;
    }

    public void setTimeProcessListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    public void setExitButtonVisible(boolean isVisible) {
        // Shows or hides the landscape delete button. The null check lets this run before init has
        // bound the view.
        if (null != fullDeleteButton) {
            fullDeleteButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called from the full-screen toggle in onClick, chosen by the current orientation. Both
     * buttons do nothing while no listener is set.
     */
    public interface FullScreenListener {

        void exitFullScreen();

        void onEnterFullScreen();
    }

    /**
     * Receives the landscape overlay's share, delete, voice, pause and download taps. Voice and
     * pause arrive after the tapped button has already flipped its selection.
     */
    public interface OtherClickListener {

        void onShare();

        void delete();

        void onVoiceToggle();

        void onPauseToggle();

        void onDownload();
    }

    /**
     * onProgressTick comes from the progress timer on the UI thread, about every 1000 / playRate
     * ms while playing. complete comes from onAutoCompletion after the player is paused.
     */
    public interface ProcessListener {

        void onProgressTick();

        void complete();
    }

    /**
     * Called on every position update from setProgressAndTime, with currentTime already clamped to
     * totalTime.
     */
    public interface TimeListener {

        void onTimeChanged(long progress, long secProgress, long currentTime, long totalTime);
    }
}
