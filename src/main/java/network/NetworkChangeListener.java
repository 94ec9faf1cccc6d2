package network;

/**
 * Told by NetworkStatusMonitor when the connection comes or goes.
 */
public interface NetworkChangeListener {
    void updateConnected(boolean connected);
}
