/*
 * Holds the current message info and record in one shared instance per process. The instance is
 * created lazily with double-checked locking on a volatile field, so every caller of getInstance
 * sees the same object.
 */
package app.message;

import com.sensetime.aid.library.bean.iot.MsgRecordBean;
import com.sensetime.aid.library.bean.msg.MsgInfo;

public class MessageManager {
    public static volatile MessageManager sInstance = null;
    public MsgInfo msgInfo;
    public MsgRecordBean msgRecord;

    public static MessageManager getInstance() {
        if (sInstance == null) {
            synchronized (MessageManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances.
                if (sInstance == null) {
                    sInstance = new MessageManager();
                }
            }
        }
        return sInstance;
    }

    public MessageManager() {
        reset();
    }

    public void reset() {

    }


}
