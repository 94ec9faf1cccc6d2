// Stand-in for Tencent TPNS push (com.tencent.tpns:tpns, not served), written from the app's calls:
// no push server is reachable here, so nothing is delivered; accounts are only kept in memory.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0), delete(2);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
