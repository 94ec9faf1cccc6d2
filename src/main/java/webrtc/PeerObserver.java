/*
 * Adapts PeerConnection.Observer events to a PeerCallback. Added and removed ICE candidates, added
 * tracks and connection-state changes are passed on. The other callbacks do nothing or defer to
 * the interface defaults. The listener is set through setListener or the public field, and while
 * it is null the forwarded events are dropped.
 */
package webrtc;

import android.annotation.SuppressLint;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

import app.webrtc.callback.PeerCallback;

public class PeerObserver implements PeerConnection.Observer {
  public PeerCallback listener;

  @Override
  @SuppressLint("LongLogTag")
  public void onSignalingChange(PeerConnection.SignalingState signalingState) {

  }

  @Override
  @SuppressLint("LongLogTag")
  public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {

  }

  @Override
  @SuppressLint("LongLogTag")
  public void onIceConnectionReceivingChange(boolean b) {

  }

  @Override
  @SuppressLint("LongLogTag")
  public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {

  }

  @Override
  @SuppressLint("LongLogTag")
  public void onIceCandidate(IceCandidate iceCandidate) {
    // Each gathered local candidate reaches the callback unchanged; with no listener it is lost,
    // since nothing here buffers it.
    if (listener != null) {
      listener.onIceCandidate(iceCandidate);
    }
  }

  @Override
  @SuppressLint("LongLogTag")
  public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
    if (listener != null) {
      listener.onIceCandidatesRemoved(iceCandidates);
    }
  }

  @Override
  @SuppressLint("LongLogTag")
  public void onAddStream(MediaStream mediaStream) {

  }

  @Override
  @SuppressLint("LongLogTag")
  public void onRemoveStream(MediaStream mediaStream) {

  }

  @Override
  @SuppressLint("LongLogTag")
  public void onDataChannel(DataChannel dataChannel) {

  }

  @Override
  @SuppressLint("LongLogTag")
  public void onRenegotiationNeeded() {

  }

  @Override
  @SuppressLint("LongLogTag")
  public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
    if (listener != null) {
      // The receiver and its streams pass through as given; onTrack is left empty, so onAddTrack
      // is the only path by which new tracks reach the listener.
      listener.onAddTrack(rtpReceiver, mediaStreams);
    }
  }

  @Override
  @SuppressLint("LongLogTag")
  public void onTrack(RtpTransceiver transceiver) {

  }

  @Override
  @SuppressLint("LongLogTag")
  public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
    if (listener != null) {
      // Only this aggregate connection state is forwarded; the ICE connection and gathering
      // callbacks are ignored.
      listener.onConnectionChange(newState);
    }
  }

  @Override
  public void onIceCandidateError(IceCandidateErrorEvent iceCandidateErrorEvent) {
    // Delegates to the PeerConnection.Observer default method, so candidate errors never reach the
    // listener.
    PeerConnection.Observer.super.onIceCandidateError(iceCandidateErrorEvent);
  }

  @Override
  @SuppressLint("LongLogTag")
  public void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {

  }

  @Override
  public void onRemoveTrack(RtpReceiver receiver) {
    // Removed tracks also go to the interface default and not to the listener.
    PeerConnection.Observer.super.onRemoveTrack(receiver);
  }

  @Override
  @SuppressLint("LongLogTag")
  public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState state) {

  }

  public void setListener(PeerCallback listener) {
    this.listener = listener;
  }
}
