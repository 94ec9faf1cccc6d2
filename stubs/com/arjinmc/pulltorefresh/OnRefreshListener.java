// Stand-in for arjinmc pull-to-refresh (com.arjinmc.android:pulltorefresh, not served), written from
// the app's calls: a SwipeRefreshLayout around the content, an empty view, and load-more at the end.
package com.arjinmc.pulltorefresh;

public interface OnRefreshListener {
    void onRefresh();
}
