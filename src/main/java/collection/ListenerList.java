package collection;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 监听列表，通知过程中监听可以增删自己
 */
public class ListenerList<E> extends CopyOnWriteArrayList<E> {
}
