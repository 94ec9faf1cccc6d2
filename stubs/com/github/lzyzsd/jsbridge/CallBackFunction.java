// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served), written from the
// app's calls: the answer to a bridge call, handed back to the other side.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
