package callback;

/**
 * Result of a request made for a screen: 1 success, 2 failure.
 */
public interface MsgConfigCallback {
    void onResult(int result);
}
