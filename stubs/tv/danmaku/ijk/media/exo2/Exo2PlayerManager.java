/*
 * Stand-in for GSYVideoPlayer's ExoPlayer manager (gsyVideoPlayer-exo2 is not served): plays
 * through android.media.MediaPlayer like every stand-in manager.
 */
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

public class Exo2PlayerManager extends BasePlayerManager {
}
