/*
 * Base class for a video player's control overlay. It keeps a reference to the player it drives
 * and owns a timer that refreshes progress, leaving all drawing and gesture feedback to
 * subclasses. Call startUpdateProgressTimer when progress should tick and
 * cancelUpdateProgressTimer to stop it; the timer fields are null whenever no timer runs.
 */
package com.sensetime.aid.senseface.videoplayer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 控制器抽象类: the player calls onPlayStateChanged and onPlayModeChanged; while the progress timer
 * runs, updateProgress is called on the main thread once a second.
 */
public abstract class NiceVideoPlayerController extends FrameLayout implements View.OnClickListener {

    public INiceVideoPlayer mNiceVideoPlayer;
    public Timer mUpdateProgressTimer;
    public TimerTask mUpdateProgressTimerTask;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(INiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    public abstract void setTitle(String title);

    public abstract void setImage(@DrawableRes int resId);

    public abstract ImageView imageView();

    public abstract void setLenght(long length);

    public abstract void onPlayStateChanged(int playState);

    public abstract void onPlayModeChanged(int playMode);

    public abstract void reset();

    public void startUpdateProgressTimer() {
        // Cancelling first leaves at most one timer alive, so calling start twice does not double
        // the updates.
        cancelUpdateProgressTimer();
        mUpdateProgressTimer = new Timer();
        mUpdateProgressTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs its tasks on its own background thread, so the call is posted to this
                // view's UI thread before it touches views.
                post(NiceVideoPlayerController.this::updateProgress);
            }
        };
        // There is no initial delay: the first update happens at once, then every 1000 ms.
        mUpdateProgressTimer.schedule(mUpdateProgressTimerTask, 0, 1000);
    }

    public void cancelUpdateProgressTimer() {
        // Both parts are null-checked, so cancelling with no timer running does nothing.
        if (mUpdateProgressTimer != null) {
            mUpdateProgressTimer.cancel();
            mUpdateProgressTimer = null;
        }
        if (mUpdateProgressTimerTask != null) {
            mUpdateProgressTimerTask.cancel();
            mUpdateProgressTimerTask = null;
        }
    }

    public abstract void updateProgress();

    public abstract void showChangePosition(long duration, int newPositionProgress);

    public abstract void hideChangePosition();

    public abstract void showChangeVolume(int newVolumeProgress);

    public abstract void hideChangeVolume();

    public abstract void showChangeBrightness(int newBrightnessProgress);

    public abstract void hideChangeBrightness();
}
