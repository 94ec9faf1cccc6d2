/*
 * Stand-in for GSYVideoPlayer's GSYVideoViewBridge (GSYVideoPlayer is not served): what a player
 * view asks of the shared player manager.
 */
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {

    void start();

    void pause();

    boolean isPlaying();

    void releaseMediaPlayer();

    long getCurrentPosition();

    long getDuration();

    void seekTo(long position);

    int getLastState();
}
