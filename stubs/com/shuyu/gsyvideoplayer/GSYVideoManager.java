/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (GSYVideoPlayer is not served): the one shared
 * player. It creates the manager PlayerFactory names, plays one URL at a time and passes the
 * player's events to the view that started it.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {

    private static GSYVideoManager instance;

    private BasePlayerManager playerManager;
    private BasePlayerManager.Listener listener;
    private Surface surface;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /**
     * Creates and prepares the player at once on the caller's thread, taking the listener as an
     * argument; the library passes preparing to a handler thread of its own and has the listener
     * set separately.
     */
    public void prepare(Context context, String url, BasePlayerManager.Listener listener) {
        releaseMediaPlayer();
        this.listener = listener;
        playerManager = PlayerFactory.getPlayManager();
        playerManager.prepare(context, url, surface, listener);
    }

    public BasePlayerManager.Listener getListener() {
        return listener;
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (playerManager != null) {
            playerManager.setSurface(surface);
        }
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return playerManager != null ? playerManager.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return playerManager != null ? playerManager.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return playerManager != null ? playerManager.getBufferedPercentage() : 0;
    }

    @Override
    public void seekTo(long position) {
        if (playerManager != null) {
            playerManager.seekTo(position);
        }
    }

    public void setSpeed(float speed) {
        if (playerManager != null) {
            playerManager.setSpeed(speed);
        }
    }

    /**
     * The state of the view that started the current playback.
     */
    @Override
    public int getLastState() {
        return listener instanceof StandardGSYVideoPlayer ? ((StandardGSYVideoPlayer) listener).mCurrentState : 0;
    }
}
