package state;

/**
 * State of the MQTT broker connection.
 */
public enum ConnectionState {
    UN_CONNECT,
    CONNECTING,
    CONNECTED
}
