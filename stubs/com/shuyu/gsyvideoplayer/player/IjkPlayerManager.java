/*
 * Stand-in for GSYVideoPlayer's ijkplayer manager (ijkplayer is not served): plays through
 * android.media.MediaPlayer like every stand-in manager; the log level is only kept.
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends BasePlayerManager {

    public static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
