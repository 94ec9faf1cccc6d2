/*
 * Shares one boolean connection-state broadcaster across the process. getInstance lazily creates
 * the instance, addListener registers listeners (duplicates included), and notifyListeners calls
 * each one in registration order on the caller's thread.
 */
package rtc.peer;

import java.util.ArrayList;
import java.util.List;

public class ConnectionNotifier {

    public static volatile ConnectionNotifier instance;
    public List<StateListener> listeners = new ArrayList<>();

    public static ConnectionNotifier getInstance() {
        if (instance == null) {
            synchronized (ConnectionNotifier.class) {
                if (instance == null) {
                    instance = new ConnectionNotifier();
                }
            }
        }
        return instance;
    }

    public void addListener(StateListener listener) {
        listeners.add(listener);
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
     * Clears the listeners and drops the shared reference, so the next getInstance builds a fresh
     * notifier with no listeners.
     */
    public void reset(){
        if (instance != null){
            listeners.clear();
            instance = null;
        }
    }
}
