package speed;

import java.util.ArrayList;
import java.util.List;

/**
 * 画面缩放倍数: the zoom of the live view and of the recording view, each with its own listeners.
 * The boolean of updateScale and setSpeed names the view: true the recording, false the live one.
 */
public class PlaybackSpeedManager {

    public static volatile PlaybackSpeedManager instance;
    public float liveScale = 1.0f;
    public float recordScale = 1.0f;
    public List<SpeedListener> liveListeners = new ArrayList<>();
    public List<SpeedChangeListener> recordListeners = new ArrayList<>();

    public static PlaybackSpeedManager getInstance() {
        if (instance == null) {
            synchronized (PlaybackSpeedManager.class) {
                if (instance == null) {
                    instance = new PlaybackSpeedManager();
                }
            }
        }
        return instance;
    }

    public void updateScale(float scale, boolean record) {
        if (record) {
            recordScale = scale;
            for (SpeedChangeListener listener : new ArrayList<>(recordListeners)) {
                listener.onSpeedChanged(scale);
            }
        } else {
            liveScale = scale;
            for (SpeedListener listener : new ArrayList<>(liveListeners)) {
                listener.onSpeedChanged(scale);
            }
        }
    }

    /**
     * Sets the zoom back, e.g. to 1.0 when the screen turns; the view follows through its listener.
     */
    public void setSpeed(float scale, boolean record) {
        updateScale(scale, record);
    }

    public void addListener(SpeedListener listener) {
        liveListeners.add(listener);
    }

    public void removeListener(SpeedListener listener) {
        liveListeners.remove(listener);
    }

    public void addListener(SpeedChangeListener listener) {
        recordListeners.add(listener);
    }

    public void removeListener(SpeedChangeListener listener) {
        recordListeners.remove(listener);
    }

    public interface SpeedListener {
        void onSpeedChanged(float scale);
    }

    public interface SpeedChangeListener {
        void onSpeedChanged(float scale);
    }
}
