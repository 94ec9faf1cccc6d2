// Stand-in for the cloud API server (see CloudServer), which commands the cameras and is not rebuilt
// here: the video area. The signalling is plain HTTP: the app posts its WebRTC offer for live video
// (/v1/smc/app/play/{device_id}) or talk (/v1/smc/app/call/publish/{device_id}), the server hands it
// to the camera (CameraStandIn) and answers with the camera's SDP; call/wait starts the talk and
// stop/call ends it.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import standin.CloudServer.Call;
import standin.CloudServer.Failure;
import standin.UserStore.Account;

public final class VideoStore {

    public final CameraStandIn camera = new CameraStandIn();
    private final UserStore users;
    private final OrgStore orgs;
    /** device_id → from_id of the talk the camera is in. */
    private final Map<String, String> calls = new HashMap<>();

    public VideoStore(UserStore users, OrgStore orgs) {
        this.users = users;
        this.orgs = orgs;
    }

    public void register(CloudServer server) {
        server.post("/v1/smc/app/play/{device_id}", this::play);
        server.post("/v1/smc/app/call/publish/{device_id}", this::publish);
        server.post("/v1/smc/app/call/wait/{device_id}", this::callWait);
        server.post("/v1/smc/app/stop/call/{device_id}", this::stopCall);
    }

    public synchronized void clear() {
        camera.clear();
        calls.clear();
    }

    /** The from_id of the talk the camera is in, or null. */
    public synchronized String call(String deviceId) {
        return calls.get(deviceId);
    }

    private Object play(Call call) {
        String deviceId = reachable(call);
        String offer = call.str("sdp");
        if (offer == null || offer.isEmpty()) {
            throw new Failure(4001, "缺少参数sdp");
        }
        return CloudServer.json("sdp", camera.answer(deviceId, "play", offer), "play_id", call.str("play_id"));
    }

    private Object publish(Call call) {
        String deviceId = reachable(call);
        String offer = call.str("sdp");
        if (offer == null || offer.isEmpty()) {
            throw new Failure(4001, "缺少参数sdp");
        }
        String answer = camera.answer(deviceId, "call", offer);
        return CloudServer.json("sdp", answer, "from_id", call.str("from_id"));
    }

    private synchronized Object callWait(Call call) {
        String deviceId = reachable(call);
        if (camera.session(deviceId, "call") == null) {
            throw new Failure(5020, "对讲未建立");
        }
        calls.put(deviceId, String.valueOf(call.str("from_id")));
        return null;
    }

    private synchronized Object stopCall(Call call) {
        String deviceId = device(call);
        calls.remove(deviceId);
        camera.hangUp(deviceId, "call");
        return null;
    }

    /** The device of the path, which the account sees, online and not asleep. */
    private String reachable(Call call) {
        String deviceId = device(call);
        JSONObject record = orgs.device(deviceId);
        if (record.getIntValue("online_status") != 1) {
            throw new Failure(5011, "设备已离线");
        }
        if (record.getIntValue("sleep_status") == 1) {
            throw new Failure(5014, "设备休眠中");
        }
        return deviceId;
    }

    private String device(Call call) {
        Account account = users.user(call);
        String deviceId = call.query.get("device_id");
        for (Object org : orgs.organizeList(account)) {
            for (Object space : ((JSONObject) org).getJSONArray("space_list")) {
                for (Object device : ((JSONObject) space).getJSONArray("device_list")) {
                    if (((JSONObject) device).getString("device_id").equals(deviceId)) {
                        return deviceId;
                    }
                }
            }
        }
        throw new Failure(5009, "设备不存在");
    }
}
