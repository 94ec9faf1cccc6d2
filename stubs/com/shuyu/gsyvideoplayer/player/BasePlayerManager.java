/*
 * Stand-in for GSYVideoPlayer's player managers (GSYVideoPlayer and ijkplayer are not served): one
 * android.media.MediaPlayer that plays the file or stream URL and reports its timing (prepared,
 * buffering, completion, errors) to a Listener.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;

public abstract class BasePlayerManager {

    public interface Listener {

        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBufferingUpdate(int percent);

        void onInfo(int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }

    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private float speed = 1f;
    private int bufferedPercentage;

    public void prepare(Context context, String url, Surface surface, Listener listener) {
        release();
        prepared = false;
        bufferedPercentage = 0;
        mediaPlayer = new MediaPlayer();
        MediaPlayer player = mediaPlayer;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            applySpeed();
            listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> listener.onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what, extra);
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            bufferedPercentage = percent;
            listener.onBufferingUpdate(percent);
        });
        player.setOnInfoListener((mp, what, extra) -> {
            listener.onInfo(what, extra);
            return false;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(width, height));
        try {
            player.setDataSource(context, Uri.parse(url));
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    /**
     * Playback rate, kept for the next source too; 1 is normal speed.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    private void applySpeed() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        try {
            boolean playing = mediaPlayer.isPlaying();
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            if (!playing) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            // Sources that cannot change speed keep playing at their own rate.
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            player.release();
        }
    }
}
