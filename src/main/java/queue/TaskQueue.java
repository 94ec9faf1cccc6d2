package queue;

/**
 * Held by MqttService; no tasks are queued on it yet.
 */
public final class TaskQueue {
}
