/*
 * Shares one boolean-state broadcaster: getInstance lazily builds the instance, listeners are
 * added or removed, and notifyListeners calls each one in order on the caller's thread.
 */
package rtc.peer;

import java.util.ArrayList;
import java.util.List;

public class StateNotifier {

    public static volatile StateNotifier instance;
    public List<StateListener> listeners = new ArrayList<>();

    public static StateNotifier getInstance() {
        if (instance == null) {
            synchronized (StateNotifier.class) {
                if (instance == null) {
                    instance = new StateNotifier();
                }
            }
        }
        return instance;
    }

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes only the first equal entry, so a listener added twice stays registered once.
     */
    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    public void notifyListeners(boolean newState) {
        for (StateListener listener : listeners) {
            listener.onStateChanged(newState);
        }
    }

    public interface StateListener {
        void onStateChanged(boolean newState);
    }

    /**
     * Always empties the listeners and discards the instance; the next getInstance starts clean.
     */
    public void reset(){
        listeners.clear();
        instance = null;
    }
}
