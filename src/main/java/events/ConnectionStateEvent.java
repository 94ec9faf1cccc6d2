package events;

import state.ConnectionState;

/**
 * Posted by MqttService when its broker connection changes state.
 */
public class ConnectionStateEvent {

    public ConnectionState state;
}
