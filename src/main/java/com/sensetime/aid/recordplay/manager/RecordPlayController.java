/*
 * Control bar shown over recorded-video playback. It inflates its layout and registers itself as
 * the listener for its buttons, its seek bar and its own surface. It then turns taps into calls on
 * the player mNiceVideoPlayer held by the base class, so that player must be set before any tap or
 * state callback arrives. onPlayStateChanged switches the loading and error panes by state code,
 * and starts or stops both the base class's progress timer and an 8-second timer that hides the
 * bottom controls. updateProgress fills the seek bar and time labels from the player. A speed
 * picked in MultipleDialog is written to the shared PlaybackState instance, which is then
 * notified.
 */
package com.sensetime.aid.recordplay.manager;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import recordplay.PlaybackState;

import com.sensetime.aid.recordplay.MultipleDialog;
import com.sensetime.aid.senseface.videoplayer.INiceVideoPlayer;
import com.sensetime.aid.senseface.videoplayer.NiceUtil;
import com.sensetime.aid.senseface.videoplayer.NiceVideoPlayerController;

import app.util2.BitmapUtils;

import toast.ToastUtils;

/**
 * 录像回放控制栏组件
 */
public class RecordPlayController extends NiceVideoPlayerController
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener{

    public Context context;
    public ImageView pauseButton;
    public ImageView voiceButton;
    public ImageView snipButton;
    public ImageView recordButton;
    public ImageView fullScreenButton;
    public LinearLayout errorLayout;
    public TextView retryButton;
    public LinearLayout loadingLayout;
    public TextView loadText;
    public TextView positionText;
    public TextView durationText;
    public SeekBar seekBar;
    public LinearLayout bottomContainer;

    /**
     * Created on the first call to startDismissTopBottomTimer and reused after that; it stays null
     * until then.
     */
    public CountDownTimer dismissTimer;

    /**
     * Records whether the position text, duration text, seek bar and bottom container are showing;
     * setTopBottomVisible and reset are the only places that change it.
     */
    public boolean topBottomVisible;
    /**
     * Holds the volume read just before muting so unmuting can restore it; it starts at 0, so an
     * unmute that comes before any mute sets the volume to 0.
     */
    public int savedVolume;
    public TextView multipleText;

    public RecordPlayController(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * 初始化控制器组件
     */
    public final void init() {
        // Attaching to this view makes the layout's children its children, which is why the
        // findViewById lookups below can find them; this must run before any handler touches the
        // view fields.
        LayoutInflater.from(context).inflate(com.sensetime.aid.device.R.layout.record_play_controller, this, true);

        bottomContainer = (LinearLayout) findViewById(com.sensetime.aid.device.R.id.llBottomContainer);
        pauseButton = (ImageView) findViewById(com.sensetime.aid.device.R.id.ivPause);
        voiceButton = (ImageView) findViewById(com.sensetime.aid.device.R.id.ivVoice);
        snipButton = (ImageView) findViewById(com.sensetime.aid.device.R.id.svSnip);
        recordButton = (ImageView) findViewById(com.sensetime.aid.device.R.id.ivRecord);
        fullScreenButton = (ImageView) findViewById(com.sensetime.aid.device.R.id.icFullScreen);
        multipleText = (TextView) findViewById(com.sensetime.aid.device.R.id.ivMultiple);
        pauseButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        snipButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        multipleText.setOnClickListener(this);

        errorLayout = (LinearLayout) findViewById(com.sensetime.aid.device.R.id.error);
        retryButton = (TextView) findViewById(com.sensetime.aid.device.R.id.retry);

        loadingLayout = (LinearLayout) findViewById(com.sensetime.aid.device.R.id.loading);
        loadText = (TextView) findViewById(com.sensetime.aid.device.R.id.load_text);

        positionText = (TextView) findViewById(com.sensetime.aid.device.R.id.position);
        durationText = (TextView) findViewById(com.sensetime.aid.device.R.id.duration);

        seekBar = (SeekBar) findViewById(com.sensetime.aid.device.R.id.seek);
        seekBar.setOnSeekBarChangeListener(this);
        // With the controller as its own click listener, a tap on empty space reaches onClick with
        // v == this, which toggles the bottom controls.
        setOnClickListener(this);
    }

    /**
     * This bar shows no title, cover image or length, so these three overrides ignore their input.
     */
    @Override
    public void setTitle(String title) {}

    @Override
    public void setImage(@DrawableRes int resId) {}

    @Override
    public void setLenght(long length) {}

    @Override
    public void onClick(View v) {
        // A selected pause button means playback is paused, so a tap resumes it; otherwise the tap
        // pauses. The selection is flipped only after isSelected has been read.
        if (v == pauseButton) {
            if (v.isSelected()) {
                mNiceVideoPlayer.restart();
            } else {
                mNiceVideoPlayer.pause();
            }
            v.setSelected(!v.isSelected());

        } else if (v == voiceButton) {
            // When the button is selected, the current volume is saved and then set to 0. When it
            // is not selected, the saved volume is restored. The flip that follows makes taps
            // alternate between the two.
            if (v.isSelected()) {
                savedVolume = mNiceVideoPlayer.getVolume();
                mNiceVideoPlayer.setVolume(0);
            } else {
                mNiceVideoPlayer.setVolume(savedVolume);
            }
            v.setSelected(!v.isSelected());

        } else if (v == snipButton) {
            // The toast appears only when saving the frame to the album reports success; a failed
            // save shows nothing.
            if (BitmapUtils.saveToAlbum(getContext(), mNiceVideoPlayer.svSnip())){
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setBackgroundResource(com.sensetime.aid.device.R.drawable.shape_toast_bg);
                ToastUtils.showResource(com.sensetime.aid.device.R.string.snip_tips);
            }
        } else if (v == recordButton) {
            // The record button only shows a fixed message and does not touch the player.
            ToastUtils.show("敬请期待!");
        } else if (v == fullScreenButton) {
            if (mNiceVideoPlayer.isFullScreen()) {
                mNiceVideoPlayer.exitFullScreen();
            } else {
                mNiceVideoPlayer.enterFullScreen();
            }

        }  else if (v == multipleText) {
            //点击倍数
            MultipleDialog multipleDialog = new MultipleDialog(getContext());
            // The dialog passes the chosen label, such as "4X", to applySpeed.
            multipleDialog.setOnSpeedSelectListener(this::applySpeed);
            multipleDialog.show();
        } else if (v == this) {
            // Taps toggle the bottom controls only while playing, paused or buffering; in other
            // states, such as preparing, error or completed, the tap is ignored.
            if (mNiceVideoPlayer.isPlaying()
                    || mNiceVideoPlayer.isPaused()
                    || mNiceVideoPlayer.isBufferingPlaying()
                    || mNiceVideoPlayer.isBufferingPaused()) {
                setTopBottomVisible(!topBottomVisible);
            }

        }
    }

    /**
     * The label is shown before anything else is checked. Each known label sets the shared speed,
     * and a label equal to the current speed returns without notifying. For example, "8X" while
     * the speed is 2 sets 8 and notifies, and a second "8X" returns early. An unrecognised label
     * leaves the speed unchanged but still notifies.
     */
    private void applySpeed(String speed){
        multipleText.setText(speed);
        if (speed.equals("1X")){
            if (PlaybackState.getInstance().speed == 1){
                return;
            }
            PlaybackState.getInstance().speed = 1;
        } else if (speed.equals("2X")){
            if (PlaybackState.getInstance().speed == 2){
                return;
            }
            PlaybackState.getInstance().speed = 2;
        } else if (speed.equals("4X")){
            if (PlaybackState.getInstance().speed == 4){
                return;
            }
            PlaybackState.getInstance().speed = 4;
        } else if (speed.equals("8X")){
            if (PlaybackState.getInstance().speed == 8){
                return;
            }
            PlaybackState.getInstance().speed = 8;
        } else if (speed.equals("16X")){
            if (PlaybackState.getInstance().speed == 16){
                return;
            }
            PlaybackState.getInstance().speed = 16;
        } else if (speed.equals("32X")){
            if (PlaybackState.getInstance().speed == 32){
                return;
            }
            PlaybackState.getInstance().speed = 32;
        }
        PlaybackState.getInstance().notifySpeedChanged();
    }

    @Override
    public void setNiceVideoPlayer(INiceVideoPlayer niceVideoPlayer) {
        // Only delegates to the base class, which stores the player that the handlers here use.
        super.setNiceVideoPlayer(niceVideoPlayer);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The cases are numeric player states. State 1 hides every bottom control while preparing,
        // and state 2 starts the progress timer. States 3 and 5 start the auto-hide timer, while 4
        // and 6 cancel it so the bar stays up while paused.
        switch (playState) {
            case 1: // 准备中
                loadingLayout.setVisibility(View.VISIBLE);
                loadText.setText("正在准备...");
                errorLayout.setVisibility(View.GONE);

                positionText.setVisibility(GONE);
                durationText.setVisibility(GONE);
                seekBar.setVisibility(GONE);
                bottomContainer.setVisibility(GONE);
                break;
            case 2: // 准备完成
                loadingLayout.setVisibility(View.VISIBLE);
                loadText.setText("正在缓冲...");
                errorLayout.setVisibility(View.GONE);
                startUpdateProgressTimer();
                break;
            case 3: // 播放中
                errorLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                startDismissTopBottomTimer();
                break;
            case 4: // 暂停
                errorLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                cancelDismissTopBottomTimer();
                break;
            case 5: // 缓冲中（播放）
                errorLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadText.setText("正在缓冲...");
                startDismissTopBottomTimer();
                break;
            case 6: // 缓冲中（暂停）
                errorLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadText.setText("正在缓冲...");
                cancelDismissTopBottomTimer();
                break;
            case -1: // 出错
                // Progress updates stop and the bottom controls are hidden before the error pane
                // is shown; playback completion in case 7 does the same without showing the error
                // pane.
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                errorLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);

                break;
            case 7: // 播放完成
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayModeChanged(int playMode) {

    }


    @Override
    public void reset() {
        // Clears the visibility flag, stops both timers, zeroes the played and buffered progress,
        // and hides all panes so the next playback starts from a blank bar.
        topBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);

        positionText.setVisibility(View.GONE);
        durationText.setVisibility(View.GONE);
        seekBar.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }


    /**
     * Gesture feedback for position, volume and brightness is not drawn by this bar, so these show
     * and hide overrides do nothing.
     */
    @Override
    public void showChangePosition(long duration, int newPositionProgress) {
    }

    @Override
    public void showChangeVolume(int newVolumeProgress) {

    }
    @Override
    public void showChangeBrightness(int newBrightnessProgress) {
    }

    @Override
    public void hideChangePosition() {
    }

    @Override
    public void hideChangeVolume() {
    }
    @Override
    public void hideChangeBrightness() {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Dragging does not seek; the seek happens once, when the finger lifts in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A paused player is resumed first so playback continues from the new spot. The target is
        // duration times progress over 100; for example, 120000 ms at progress 25 gives 30000 ms.
        // The auto-hide timer is then restarted.
        if (mNiceVideoPlayer.isBufferingPaused() || mNiceVideoPlayer.isPaused()) {
            mNiceVideoPlayer.restart();
        }
        long position = (long) (mNiceVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        mNiceVideoPlayer.seekTo(position);
        startDismissTopBottomTimer();
    }
    /**
     * 隐藏或者显示底部控制栏和顶部标题栏 长时间不消失的定时器
     * */
    public final void startDismissTopBottomTimer() {
        // Cancelling first makes each call restart a full 8-second window. Because the tick
        // interval equals the total, the work is done in onFinish, which hides the bottom
        // controls.
        cancelDismissTopBottomTimer();
        if (dismissTimer == null) {
            dismissTimer = new CountDownTimer(8000, 8000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        dismissTimer.start();
    }

    /**
     * Does nothing before the first timer has been created.
     */
    public final void cancelDismissTopBottomTimer() {
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
    }

    @Override
    public void updateProgress() {
        // The buffer percentage feeds the secondary progress. The primary progress is the position
        // as a percent of duration; for example, 45000 of 180000 ms gives 25. The float division
        // keeps the fraction, and when the duration is 0 it yields NaN or infinity, which the int
        // cast turns into 0 or Integer.MAX_VALUE.
        long position = mNiceVideoPlayer.getCurrentPosition();
        long duration = mNiceVideoPlayer.getDuration();
        int bufferPercentage = mNiceVideoPlayer.getBufferPercentage();
        seekBar.setSecondaryProgress(bufferPercentage);
        int progress = (int) (100f * position / duration);
        seekBar.setProgress(progress);
        positionText.setText(NiceUtil.formatTime(position));
        durationText.setText(NiceUtil.formatTime(duration));
    }

    @Override
    public ImageView imageView() {
        return null;
    }

    /**
     * The four bottom views always switch together, and the flag is updated to match. Showing them
     * starts the auto-hide timer only while not paused, so a paused bar stays visible; hiding them
     * cancels the timer.
     */
    private void setTopBottomVisible(boolean visible) {
        positionText.setVisibility(visible ? View.VISIBLE : View.GONE);
        durationText.setVisibility(visible ? View.VISIBLE : View.GONE);
        seekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        bottomContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        topBottomVisible = visible;
        if (visible) {
            if (!mNiceVideoPlayer.isPaused() && !mNiceVideoPlayer.isBufferingPaused()) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }
}
