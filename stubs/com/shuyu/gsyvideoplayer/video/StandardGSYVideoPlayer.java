/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (GSYVideoPlayer is not served), with the
 * members its subclasses use. It inflates getLayoutId(), shows the video on a TextureView inside
 * the layout's "surface_container", plays through the shared GSYVideoManager and drives the
 * changeUiTo*() hooks, setProgressAndTime() (every 300 ms while playing) and onAutoCompletion().
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class StandardGSYVideoPlayer extends FrameLayout implements View.OnClickListener, View.OnTouchListener,
        SeekBar.OnSeekBarChangeListener, BasePlayerManager.Listener, TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int PROGRESS_PERIOD_MS = 300;

    public ViewGroup mTextureViewContainer;
    public TextureView mTextureView;
    public Surface mSurface;
    public int mCurrentState = CURRENT_STATE_NORMAL;
    public String mOriginUrl;
    public String mUrl;
    public String mTitle;
    /**
     * Only stored in this stub: playback always streams mUrl, whereas the library can play through
     * its local caching proxy when this is set.
     */
    public boolean mCache;
    public boolean mIfCurrentIsFullscreen;
    public boolean mTouchingProgressBar;
    public boolean mChangePosition;
    public boolean mChangeVolume;
    public boolean mBrightness;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                updateProgress();
                handler.postDelayed(this, PROGRESS_PERIOD_MS);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Returns 0 here, so this class inflates nothing unless a subclass overrides it; the library's
     * player inflates its own standard layout by default.
     */
    public int getLayoutId() {
        return 0;
    }

    public void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        int containerId = getResources().getIdentifier("surface_container", "id", context.getPackageName());
        View container = containerId != 0 ? findViewById(containerId) : null;
        mTextureViewContainer = container instanceof ViewGroup ? (ViewGroup) container : this;
        mTextureViewContainer.setOnTouchListener(this);
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        changeUiToNormal();
        return true;
    }

    public float mSpeed = 1f;

    /**
     * Playback rate of this view's playback; 1 is normal speed.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (GSYVideoManager.instance().getListener() == this) {
            GSYVideoManager.instance().setSpeed(speed);
        }
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    public void prepareVideo() {
        handler.removeCallbacks(progressTask);
        addTextureView();
        mCurrentState = CURRENT_STATE_PREPAREING;
        changeUiToPreparingShow();
        GSYVideoManager.instance().prepare(getContext(), mUrl, this);
        GSYVideoManager.instance().setSpeed(mSpeed);
    }

    public void addTextureView() {
        if (mTextureView != null && mTextureView.getParent() == mTextureViewContainer) {
            return;
        }
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(mTextureView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (GSYVideoManager.instance().getListener() == this) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public void updateProgress() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        long position = manager.getCurrentPosition();
        long duration = manager.getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (!mTouchingProgressBar) {
            setProgressAndTime(progress, GSYVideoManager.instance().getBufferedPercentage(), position, duration, false);
        }
    }

    /**
     * Empty here, so progress and time appear only if a subclass overrides this; the library's
     * player moves its own seek bar and fills its time labels.
     */
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
    }

    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * This and the other changeUiTo hooks are empty here; the library's versions show and hide the
     * widgets of its standard layout for each state.
     */
    public void changeUiToNormal() {
    }

    public void changeUiToPreparingShow() {
    }

    public void changeUiToPlayingShow() {
    }

    public void changeUiToPlayingBufferingShow() {
    }

    public void changeUiToCompleteShow() {
    }

    public void changeUiToError() {
    }

    public void hideAllWidget() {
    }

    public void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            getGSYVideoManager().pause();
            mCurrentState = CURRENT_STATE_PAUSE;
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            mCurrentState = CURRENT_STATE_PLAYING;
        } else {
            startPlayLogic();
        }
    }

    public void onClickUiToggle(MotionEvent e) {
    }

    /**
     * Drag choice here is plain: seeking when the horizontal move is at least the vertical one,
     * otherwise volume, and never brightness; the library picks brightness for vertical drags on
     * one side of the screen.
     */
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        mChangePosition = absDeltaX >= absDeltaY;
        mChangeVolume = !mChangePosition;
        mBrightness = false;
    }

    /**
     * The high flag is ignored here, and no callback comes when there is no TextureView or it has
     * no frame; the library uses high to pick a higher-quality capture.
     */
    public void taskShotPic(GSYVideoShotListener listener, boolean high) {
        Bitmap bitmap = mTextureView != null ? mTextureView.getBitmap() : null;
        if (listener != null && bitmap != null) {
            listener.getBitmap(bitmap);
        }
    }

    public void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        changeUiToCompleteShow();
    }

    public void onSurfaceAvailable(Surface surface) {
        GSYVideoManager.instance().setDisplay(surface);
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    public boolean onSurfaceDestroyed(Surface surface) {
        if (GSYVideoManager.instance().getListener() == this) {
            GSYVideoManager.instance().setDisplay(null);
        }
        return true;
    }

    /**
     * Does nothing here, while the library's player handles its start, fullscreen and other
     * buttons through this listener.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onClickUiToggle(event);
        }
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        long duration = getGSYVideoManager().getDuration();
        if (duration > 0 && seekBar.getMax() > 0) {
            getGSYVideoManager().seekTo(seekBar.getProgress() * duration / seekBar.getMax());
        }
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        getGSYVideoManager().start();
        mCurrentState = CURRENT_STATE_PLAYING;
        changeUiToPlayingShow();
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    @Override
    public void onCompletion() {
        handler.removeCallbacks(progressTask);
        updateProgress();
        onAutoCompletion();
    }

    @Override
    public void onError(int what, int extra) {
        handler.removeCallbacks(progressTask);
        mCurrentState = CURRENT_STATE_ERROR;
        changeUiToError();
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mCurrentState = CURRENT_STATE_PLAYING_BUFFERING_START;
            changeUiToPlayingBufferingShow();
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mCurrentState = CURRENT_STATE_PLAYING;
            changeUiToPlayingShow();
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        onSurfaceAvailable(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        onSurfaceSizeChanged(mSurface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        boolean released = onSurfaceDestroyed(mSurface);
        mSurface = null;
        return released;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        onSurfaceUpdated(mSurface);
    }
}
