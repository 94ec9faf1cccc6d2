/*
 * Holds one process-wide MsgInfo list behind a lazily created instance; callers read and change
 * the list field directly.
 */
package messages;

import com.sensetime.aid.library.bean.msg.MsgInfo;

import java.util.ArrayList;

public class MessageStore {

  public static volatile MessageStore instance = null;

  public ArrayList<MsgInfo> messages = new ArrayList<MsgInfo>();

  public static MessageStore getInstance() {
    if (instance == null) {
      synchronized (MessageStore.class) {
        if (instance == null) {
          instance = new MessageStore();
        }
      }
    }
    return instance;
  }
}
