// Stand-in for a camera (a device beside the cloud server, which hands it the app's WebRTC offers):
// it answers an offer through webrtc-java (dev.onvoid.webrtc) with a generated video track (a
// solid-colour frame source, 320x180 at 15 fps) and a silent audio track, and counts the audio
// frames the app sends it (talk). A camera that has been asked for video also logs in to the MQTT
// broker (as its device id) and listens on its own topic for pan-tilt commands (IoT 2.0 cameras);
// the commands it gets, by MQTT or from the server (HTTP), are kept in order. The camera binds one UDP port on any address and names it on
// this machine (127.0.0.1) in its answer, as the only interface here may be loopback, which
// WebRTC doesn't gather on.
package standin;

import dev.onvoid.webrtc.CreateSessionDescriptionObserver;
import dev.onvoid.webrtc.PeerConnectionFactory;
import dev.onvoid.webrtc.PeerConnectionObserver;
import dev.onvoid.webrtc.PortAllocatorConfig;
import dev.onvoid.webrtc.RTCAnswerOptions;
import dev.onvoid.webrtc.RTCConfiguration;
import dev.onvoid.webrtc.RTCIceCandidate;
import dev.onvoid.webrtc.RTCIceGatheringState;
import dev.onvoid.webrtc.RTCPeerConnection;
import dev.onvoid.webrtc.RTCPeerConnectionState;
import dev.onvoid.webrtc.RTCRtpTransceiver;
import dev.onvoid.webrtc.RTCSdpType;
import dev.onvoid.webrtc.RTCSessionDescription;
import dev.onvoid.webrtc.SetSessionDescriptionObserver;
import dev.onvoid.webrtc.media.MediaStreamTrack;
import dev.onvoid.webrtc.media.audio.AudioTrack;
import dev.onvoid.webrtc.media.audio.CustomAudioSource;
import dev.onvoid.webrtc.media.audio.HeadlessAudioDeviceModule;
import dev.onvoid.webrtc.media.video.CustomVideoSource;
import dev.onvoid.webrtc.media.video.NativeI420Buffer;
import dev.onvoid.webrtc.media.video.VideoFrame;
import dev.onvoid.webrtc.media.video.VideoTrack;

import android.app.Application;

import app.util2.AppContext;
import config.CryptoUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sensetime.aid.yunzhulao.R;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class CameraStandIn {

    /** One answered offer: the camera's connection, its frame pump and what it got from the app. */
    public static final class Session {
        final RTCPeerConnection pc;
        final ScheduledFuture<?> pump;
        final CustomVideoSource video;
        volatile RTCPeerConnectionState state = RTCPeerConnectionState.NEW;
        final AtomicLong audioFrames = new AtomicLong();

        Session(RTCPeerConnection pc, ScheduledFuture<?> pump, CustomVideoSource video) {
            this.pc = pc;
            this.pump = pump;
            this.video = video;
        }

        public RTCPeerConnectionState state() {
            return state;
        }

        /** Audio frames the app sent (talk). */
        public long audioFrames() {
            return audioFrames.get();
        }
    }

    private static PeerConnectionFactory factory;
    private static final ScheduledExecutorService FRAMES = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "camera-standin-frames");
        t.setDaemon(true);
        return t;
    });

    /** device_id + "#" + kind ("play" or "call") → the camera's session. */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** device_id → the commands the camera got, e.g. {"via":"mqtt","cmd":"pan","direction":"left"}. */
    private final Map<String, List<JSONObject>> commands = new ConcurrentHashMap<>();
    private final Map<String, MqttClient> mqtt = new ConcurrentHashMap<>();

    /** The commands this camera got, in order. */
    public List<JSONObject> commands(String deviceId) {
        return commands.computeIfAbsent(deviceId, id -> new CopyOnWriteArrayList<>());
    }

    /** The server hands the camera a command over HTTP. */
    void command(String deviceId, JSONObject command) {
        command.put("via", "http");
        commands(deviceId).add(command);
    }

    /** The camera logs in to the broker as its device id and listens on its topic. */
    private void listen(String deviceId) {
        if (mqtt.containsKey(deviceId)) {
            return;
        }
        try {
            Application app = AppContext.get();
            MqttClient client = new MqttClient(app.getString(R.string.mqtt_server_uri), "camera_" + deviceId, new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(deviceId);
            options.setPassword(CryptoUtils.sha256(deviceId + app.getString(R.string.mqtt_secret_key)).toCharArray());
            client.connect(options);
            client.subscribe(deviceId, 1, (topic, message) -> {
                JSONObject command = JSON.parseObject(new String(message.getPayload(), StandardCharsets.UTF_8));
                command.put("via", "mqtt");
                commands(deviceId).add(command);
            });
            mqtt.put(deviceId, client);
        } catch (MqttException e) {
            throw new IllegalStateException("camera could not reach the broker: " + e.getMessage(), e);
        }
    }

    private static synchronized PeerConnectionFactory factory() {
        if (factory == null) {
            factory = new PeerConnectionFactory(new HeadlessAudioDeviceModule());
        }
        return factory;
    }

    /** The camera answers the app's offer; a session of the same kind before it is hung up. */
    public String answer(String deviceId, String kind, String offer) {
        hangUp(deviceId, kind);
        listen(deviceId);
        int port;
        try (DatagramSocket probe = new DatagramSocket(0)) {
            port = probe.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        RTCConfiguration config = new RTCConfiguration();
        config.portAllocatorConfig = new PortAllocatorConfig(port, port, PortAllocatorConfig.PORTALLOCATOR_DISABLE_ADAPTER_ENUMERATION);
        CountDownLatch gathered = new CountDownLatch(1);
        Session[] self = new Session[1];
        RTCPeerConnection pc = factory().createPeerConnection(config, new PeerConnectionObserver() {
            @Override
            public void onIceCandidate(RTCIceCandidate candidate) {
            }

            @Override
            public void onIceGatheringChange(RTCIceGatheringState state) {
                if (state == RTCIceGatheringState.COMPLETE) {
                    gathered.countDown();
                }
            }

            @Override
            public void onConnectionChange(RTCPeerConnectionState state) {
                if (self[0] != null) {
                    self[0].state = state;
                }
            }

            @Override
            public void onTrack(RTCRtpTransceiver transceiver) {
                MediaStreamTrack track = transceiver.getReceiver().getTrack();
                if (track instanceof AudioTrack) {
                    ((AudioTrack) track).addSink((data, bits, rate, channels, frames) -> {
                        if (self[0] != null) {
                            self[0].audioFrames.incrementAndGet();
                        }
                    });
                }
            }
        });
        CustomVideoSource source = new CustomVideoSource();
        VideoTrack video = factory().createVideoTrack("camera-video", source);
        AudioTrack audio = factory().createAudioTrack("camera-audio", new CustomAudioSource());
        pc.addTrack(audio, List.of("camera"));
        pc.addTrack(video, List.of("camera"));
        ScheduledFuture<?> pump = FRAMES.scheduleAtFixedRate(() -> pushFrame(source), 0, 66, TimeUnit.MILLISECONDS);
        Session session = new Session(pc, pump, source);
        self[0] = session;
        sessions.put(deviceId + "#" + kind, session);
        try {
            await(observer -> pc.setRemoteDescription(new RTCSessionDescription(RTCSdpType.OFFER, offer), observer));
            CompletableFuture<RTCSessionDescription> created = new CompletableFuture<>();
            pc.createAnswer(new RTCAnswerOptions(), new CreateSessionDescriptionObserver() {
                @Override
                public void onSuccess(RTCSessionDescription description) {
                    created.complete(description);
                }

                @Override
                public void onFailure(String error) {
                    created.completeExceptionally(new IllegalStateException(error));
                }
            });
            RTCSessionDescription answer = created.get(5, TimeUnit.SECONDS);
            await(observer -> pc.setLocalDescription(answer, observer));
            gathered.await(5, TimeUnit.SECONDS);
            return pc.getLocalDescription().sdp.replaceAll("(a=mid:[^\r\n]*\r\n)",
                    "$1a=candidate:1 1 udp 2122260223 127.0.0.1 " + port + " typ host generation 0\r\n");
        } catch (Exception e) {
            hangUp(deviceId, kind);
            throw new IllegalStateException("camera could not answer: " + e.getMessage(), e);
        }
    }

    /** The camera's session of that kind, or null. */
    public Session session(String deviceId, String kind) {
        return sessions.get(deviceId + "#" + kind);
    }

    /** The camera closes that session (the app then sees its connection drop). */
    public void hangUp(String deviceId, String kind) {
        Session session = sessions.remove(deviceId + "#" + kind);
        if (session != null) {
            session.pump.cancel(false);
            session.pc.close();
        }
    }

    public void clear() {
        commands.clear();
        for (MqttClient client : mqtt.values()) {
            try {
                client.disconnectForcibly(100, 100);
                client.close();
            } catch (MqttException ignored) {
                // gone already
            }
        }
        mqtt.clear();
        for (String key : sessions.keySet()) {
            String[] parts = key.split("#");
            hangUp(parts[0], parts[1]);
        }
    }

    private interface Setter {
        void set(SetSessionDescriptionObserver observer);
    }

    private static void await(Setter setter) throws Exception {
        CompletableFuture<Void> done = new CompletableFuture<>();
        setter.set(new SetSessionDescriptionObserver() {
            @Override
            public void onSuccess() {
                done.complete(null);
            }

            @Override
            public void onFailure(String error) {
                done.completeExceptionally(new IllegalStateException(error));
            }
        });
        done.get(5, TimeUnit.SECONDS);
    }

    /** A solid colour frame (an orange-ish I420 picture). */
    private static void pushFrame(CustomVideoSource source) {
        NativeI420Buffer buffer = NativeI420Buffer.allocate(320, 180);
        fill(buffer.getDataY(), 150);
        fill(buffer.getDataU(), 60);
        fill(buffer.getDataV(), 190);
        VideoFrame frame = new VideoFrame(buffer, System.nanoTime());
        try {
            source.pushFrame(frame);
        } finally {
            frame.release();
        }
    }

    private static void fill(ByteBuffer plane, int value) {
        for (int i = 0; i < plane.capacity(); i++) {
            plane.put(i, (byte) value);
        }
    }
}
