/*
 * Forwards video frames to a replaceable VideoSink and reports each delivery to an optional
 * callback; frames that arrive with no target are logged and dropped.
 */
package webrtc;

import org.webrtc.Logging;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class ProxyVideoSink implements VideoSink {

  public VideoSink target;

  public FrameCallback listener;


  @Override
  public synchronized void onFrame(VideoFrame frame) {
    if (target == null) {
      Logging.d("dds_ProxyVideoSink", "Dropping frame in proxy because target is null.");
      return;
    }
    target.onFrame(frame);
    if (listener != null) {
      listener.onFrameDelivered();
    }
  }


  public synchronized void setTarget(VideoSink target) {
    this.target = target;
  }

  /**
   * The listener is guarded by the same lock as target.
   */
  public synchronized void setListener(FrameCallback listener) {
    this.listener = listener;
  }

  public interface FrameCallback {

    void onFrameDelivered();
  }

}
