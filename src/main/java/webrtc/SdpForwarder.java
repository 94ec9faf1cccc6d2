/*
 * Passes SDP creation results and set failures from WebRTC to an SdpCallback; a successful set is
 * ignored, and with no listener every result is dropped.
 */
package webrtc;

import android.annotation.SuppressLint;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import app.webrtc.callback.SdpCallback;

public class SdpForwarder implements SdpObserver {

  public SdpCallback listener;

  @Override
  @SuppressLint("LongLogTag")
  public void onCreateSuccess(SessionDescription sessionDescription) {
    if (listener != null) {
      listener.onCreateSuccess(sessionDescription);
    }
  }

  @Override
  @SuppressLint("LongLogTag")
  public void onSetSuccess() {

  }

  @Override
  @SuppressLint("LongLogTag")
  public void onCreateFailure(String msg) {
    if (listener != null) {
      listener.onCreateFailure(msg);
    }
  }

  @Override
  @SuppressLint("LongLogTag")
  public void onSetFailure(String msg) {
    if (listener != null) {
      listener.onSetFailure(msg);
    }
  }

  public void setListener(SdpCallback listener) {
    this.listener = listener;
  }
}
