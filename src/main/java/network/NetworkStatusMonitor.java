/*
 * Tracks whether the device has a network connection in the static connected flag and pushes
 * changes to registered listeners. A caller gets the shared instance through getInstance, which
 * also stores the context, then calls register. On API 24 and above register installs a
 * default-network callback, below that it registers a broadcast receiver for connectivity changes,
 * and in both cases it then reads the current state once. Callback events update the flag and then
 * notify listeners. unregister tears everything down and clears the stored context, so getInstance
 * must be called again before the next register.
 */
package network;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

import com.sensetime.aid.library.networkstatus.NetworkStatusReceiver;

import java.util.ArrayList;
import java.util.List;

import app.util2.LogUtils;

public class NetworkStatusMonitor {

    /**
     * Static, so it is shared by every caller. updateConnected, setConnected and
     * updateConnectionState all write it, but within this class only the callback path follows a
     * write with notifyListeners.
     */
    public static boolean connected = false;

    /**
     * Replaced on every getInstance call and set to null by unregister, so registration and state
     * reads use whichever context was stored last.
     */
    public static Context appContext;
    public NetworkStatusReceiver statusReceiver;
    public List<NetworkChangeListener> listeners;
    public ConnectivityManager.NetworkCallback networkCallback;
    public static NetworkStatusMonitor instance;
    public ConnectivityManager connectivityManager;

    /**
     * Creates the instance only on the first call; later calls return the same object but still
     * overwrite appContext with the given context.
     */
    public synchronized static NetworkStatusMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkStatusMonitor();
        }
        appContext = context;
        return instance;
    }

    /**
     * The list is created on first use and keeps duplicates, so a listener added twice is notified
     * twice.
     */
    public synchronized void addListener(NetworkChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * List.remove drops only the first matching entry, so a listener added twice stays registered
     * once.
     */
    public synchronized void removeListener(NetworkChangeListener listener) {
        if (listeners != null && !listeners.isEmpty()) {
            listeners.remove(listener);
        }
    }

    /**
     * Listeners run outside the lock and read the current value of connected; null entries are
     * skipped.
     */
    public void notifyListeners() {
        List<NetworkChangeListener> snapshot = null;
        synchronized (this) {
            if (listeners != null && !listeners.isEmpty()) {
                snapshot = new ArrayList<>(listeners);
            }
        }
        if (snapshot != null) {
            // A copy of the list is iterated, so listeners added or removed inside
            // updateConnected take effect from the next notification.
            for (NetworkChangeListener listener : snapshot) {
                if (listener != null) {
                    listener.updateConnected(connected);
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    public final void updateConnectionState() {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                connected = true;
            } else {
                connected = false;
            }
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                connected = false;
            } else {
                connected = activeNetworkInfo.isAvailable();
            }
        }
    }

    /**
     * The one-time read after registering gives connected a value before the first event arrives;
     * that read does not notify listeners.
     */
    public void register() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerNetworkCallback();
        } else {
            registerBroadcastReceiver();
        }
        updateConnectionState();
    }

    /**
     * Only used below API 24 and does nothing when no context is stored.
     */
    public final void registerBroadcastReceiver() {
        if (appContext == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        statusReceiver = new NetworkStatusReceiver();
        appContext.registerReceiver(statusReceiver, filter);
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.N)
    public final void registerNetworkCallback() {

        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        // The null check stops a repeated register from adding a second callback; unregister
        // clears it so a later register installs a new one.
        if (networkCallback == null) {

            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // The flag is set before notifying so that listeners read the new value.
                    updateConnected(true);
                    notifyListeners();
                }

                @Override
                public void onBlockedStatusChanged(@NonNull Network network, boolean blocked) {
                    super.onBlockedStatusChanged(network, blocked);
                    // Only a change to blocked marks the network as down; an unblock event leaves
                    // connected as it was.
                    if (blocked) {
                        updateConnected(false);
                        notifyListeners();
                    }
                }

                @Override
                public void onLosing(@NonNull Network network, int maxMsToLive) {
                    super.onLosing(network, maxMsToLive);
                    // Only logs; connected stays true until onLost arrives.
                    LogUtils.logWarn("onLosing", "onLosing");
                }

                @Override
                public void onLost(@NonNull Network network) {
                    super.onLost(network);
                    updateConnected(false);
                    notifyListeners();
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    updateConnected(false);
                    notifyListeners();
                }

            };
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }
    }

    /**
     * The callback is unregistered while the manager reference still exists, and appContext is
     * cleared last because receiver unregistration needs it.
     */
    public void unregister() {
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (networkCallback != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
            }
            connectivityManager = null;
        }
        if (networkCallback != null) {
            networkCallback = null;
        }
        synchronized (this) {
            if (listeners != null) {
                listeners.clear();
                listeners = null;
            }
        }

        if (appContext != null && statusReceiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered; the exception is
                // printed and teardown continues.
                appContext.unregisterReceiver(statusReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            statusReceiver = null;
        }

        if (appContext != null) {
            appContext = null;
        }

    }


    /**
     * Returns its argument unchanged and does not notify listeners.
     */
    public static boolean updateConnected(boolean isConnected) {
        connected = isConnected;
        return isConnected;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean conn) {
        connected = conn;
    }

}
