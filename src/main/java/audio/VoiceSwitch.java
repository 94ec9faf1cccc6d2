/*
 * Holds one process-wide flag for whether playback sound is on, created lazily with double-checked
 * locking.
 */
package audio;

/**
 * 回放声音开关: whether the played recording's sound is on. setEnabled turns muting on.
 */
public class VoiceSwitch {

    public static volatile VoiceSwitch instance;
    public boolean voiceOn = true;

    public static VoiceSwitch getInstance() {
        // The volatile instance and the second check inside the lock keep two threads from each
        // creating their own.
        if (instance == null) {
            synchronized (VoiceSwitch.class) {
                if (instance == null) {
                    instance = new VoiceSwitch();
                }
            }
        }
        return instance;
    }

    public boolean isVoiceOn() {
        return voiceOn;
    }

    public void setVoiceOn(boolean on) {
        voiceOn = on;
    }

    /**
     * The argument means muted, so setEnabled(true) turns the sound off and leaves isVoiceOn()
     * false.
     */
    public void setEnabled(boolean muted) {
        voiceOn = !muted;
    }
}
