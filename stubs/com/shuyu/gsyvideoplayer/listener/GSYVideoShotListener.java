/*
 * Stand-in for GSYVideoPlayer's GSYVideoShotListener (GSYVideoPlayer is not served): receives the
 * frame taken by StandardGSYVideoPlayer.taskShotPic.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {

    void getBitmap(Bitmap bitmap);
}
