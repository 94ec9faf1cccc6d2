package com.sensetime.aid.library.networkstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import network.NetworkStatusMonitor;

/**
 * Connectivity broadcasts (before Android N): re-reads the state and tells the listeners.
 */
public class NetworkStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkStatusMonitor monitor = NetworkStatusMonitor.getInstance(context.getApplicationContext());
        monitor.updateConnectionState();
        monitor.notifyListeners();
    }
}
