/*
 * A process-wide hub that tells registered screens to reload. Listeners implement Refreshable and
 * register through addListener. A single notifyRefresh call makes each of them refresh. The
 * instance is created lazily with double-checked locking, and the volatile field makes the
 * finished object visible to other threads.
 */
package app.ui.status;

import java.util.List;

import collection.ListenerList;

public class RefreshManager {

    /**
     * 监听接口
     */
    public interface Refreshable {
        void refresh();
    }

    public static volatile RefreshManager instance = null;
    public List<Refreshable> listeners = new ListenerList<Refreshable>();

    /**
     * 获取实例
     */
    public static RefreshManager getInstance() {
        if (instance == null) {
            synchronized (RefreshManager.class) {
                if (instance == null) {
                    instance = new RefreshManager();
                }
            }
        }
        return instance;
    }

    /**
     * 刷新通知;
     */
    public void notifyRefresh() {
        // Listeners run in order on the caller's thread, and a listener stays registered until
        // removeListener is called.
        for (Refreshable listener : this.listeners) {
            listener.refresh();
        }
    }

    /**
     * 添加监听;
     *
     * @param listener 监听
     */
    public void addListener(Refreshable listener) {
        this.listeners.add(listener);
    }

    /**
     * 移除监听;
     *
     * @param listener 监听
     */
    public void removeListener(Refreshable listener) {
        this.listeners.remove(listener);
    }
}
