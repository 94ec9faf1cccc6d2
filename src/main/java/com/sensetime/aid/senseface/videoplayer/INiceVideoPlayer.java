package com.sensetime.aid.senseface.videoplayer;

import android.graphics.Bitmap;

/**
 * 播放器: what a NiceVideoPlayerController asks of the player it controls.
 */
public interface INiceVideoPlayer {

    void restart();

    void pause();

    void seekTo(long pos);

    void setVolume(int volume);

    int getVolume();

    boolean isPlaying();

    boolean isPaused();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    long getDuration();

    long getCurrentPosition();

    int getBufferPercentage();

    boolean isFullScreen();

    void enterFullScreen();

    boolean exitFullScreen();

    /**
     * 截图: the frame on screen.
     */
    Bitmap svSnip();
}
