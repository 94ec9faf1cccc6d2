package app.util2;

import android.content.Context;
import android.media.AudioManager;

/**
 * Switches of the phone's audio used by the video screens: played sound, speaker and microphone.
 */
public class AudioUtils {

    private static AudioManager audioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Mutes or unmutes the played video sound.
     */
    public static void setSoundOn(Context context, boolean on) {
        audioManager(context).adjustStreamVolume(AudioManager.STREAM_MUSIC,
                on ? AudioManager.ADJUST_UNMUTE : AudioManager.ADJUST_MUTE, 0);
    }

    public static void setSpeakerOn(Context context, boolean on) {
        audioManager(context).setSpeakerphoneOn(on);
    }

    public static void setMicrophoneMuted(Context context, boolean muted) {
        audioManager(context).setMicrophoneMute(muted);
    }
}
