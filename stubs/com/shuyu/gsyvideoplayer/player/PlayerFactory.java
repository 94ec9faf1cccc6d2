/*
 * Stand-in for GSYVideoPlayer's PlayerFactory (GSYVideoPlayer is not served): which manager class
 * the next playback is created with.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends BasePlayerManager> playManager = IjkPlayerManager.class;

    public static void setPlayManager(Class<? extends BasePlayerManager> manager) {
        playManager = manager;
    }

    public static BasePlayerManager getPlayManager() {
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return new IjkPlayerManager();
        }
    }
}
