/*
 * Static debug, info and error logging calls sharing one tag; every body is empty.
 */
package com.sensetime.aid.senseface.videoplayer;

public class LogUtil {

    private static final String TAG = "NiceVideoPlayer";

    public static void d(String text) {

    }

    public static void i(String text) {

    }
    public static void e(String text,Throwable e) {

    }
}
