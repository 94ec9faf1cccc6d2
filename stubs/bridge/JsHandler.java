// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served), written from the
// app's calls: a native handler the page calls by name.
package bridge;

public interface JsHandler {
    void handle(String data, JsCallback callback);
}
