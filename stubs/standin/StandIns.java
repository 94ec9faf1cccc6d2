// Starts the stand-ins for the hosts the app talks to, in this JVM: the cloud API server, which
// commands the cameras and is not rebuilt here (CloudServer with its areas: UserStore, MessageStore,
// OrgStore, EventStore, HomeStore, FileStore, SmartServices, PayStandIn, PeopleStore, DeviceStore,
// VideoStore with the camera (CameraStandIn), AlarmStore and H5Pages), the SMS gateway behind it
// (SmsStandIn) and the MQTT broker (MqttBroker). The server listens on this machine only, on the host
// and port of the app's base URL setting (AppConfig.getBaseUrl(), else the string resource
// base_url). LaunchApp and the tests call start(); tests call reset() to begin from no data.
package standin;

import android.app.Application;

import app.api.AppConfig;
import app.util2.AppContext;

import com.sensetime.aid.yunzhulao.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

public final class StandIns {

    private static final SmsStandIn SMS = new SmsStandIn();
    private static final UserStore USERS = new UserStore(SMS);
    public static final MessageStore MESSAGES = new MessageStore(USERS);
    public static final OrgStore ORGS = new OrgStore(USERS, MESSAGES);
    public static final EventStore EVENTS = new EventStore(USERS, ORGS);
    public static final HomeStore HOME = new HomeStore(USERS, ORGS);
    public static final FileStore FILES = new FileStore(USERS);
    public static final SmartServices SERVICES = new SmartServices(USERS, ORGS);
    public static final PayStandIn PAY = new PayStandIn(USERS, ORGS, SERVICES);
    public static final PeopleStore PEOPLE = new PeopleStore(USERS, ORGS, FILES);
    public static final DeviceStore DEVICES = new DeviceStore(USERS, ORGS, SERVICES);
    public static final VideoStore VIDEO = new VideoStore(USERS, ORGS, EVENTS);
    public static final AlarmStore ALARMS = new AlarmStore(USERS, ORGS, EVENTS);
    private static CloudServer server;

    private StandIns() {
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI url = URI.create(baseUrl());
        int port = url.getPort() != -1 ? url.getPort() : "https".equals(url.getScheme()) ? 443 : 80;
        InetAddress host = InetAddress.getByName(url.getHost());
        if (!host.isLoopbackAddress()) {
            host = InetAddress.getLoopbackAddress();
        }
        CloudServer cloud = new CloudServer(new InetSocketAddress(host, port));
        USERS.register(cloud);
        MESSAGES.register(cloud);
        ORGS.register(cloud);
        EVENTS.register(cloud);
        HOME.register(cloud);
        FILES.register(cloud);
        SERVICES.register(cloud);
        PAY.register(cloud);
        PEOPLE.register(cloud);
        DEVICES.register(cloud);
        VIDEO.register(cloud);
        ALARMS.register(cloud);
        new H5Pages().register(cloud);
        cloud.get("/standin/sms", call -> {
            String phone = call.query.get("phone_num");
            return CloudServer.json("phone_num", phone, "type", SMS.lastType(phone), "check_code", SMS.lastCode(phone));
        });
        // the start's camera: a new camera beside the phone reads the pairing QR code that the app shows
        cloud.post("/standin/pair", call -> CloudServer.json("device_id", DEVICES.pairNewest()));
        cloud.start();
        server = cloud;
        System.out.println("[standin] cloud API server on http://" + host.getHostAddress() + ":" + port + "/");
        MqttBroker.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Forgets everything the app has sent and the tests added, in every store: accounts and
     * sessions, messages and notification settings, organisations with their spaces, devices and
     * invitations, camera events, the offered update and uploaded logs, files, bought services and
     * their rules, orders and balances, people and groups, pairings and algorithm rules and areas,
     * recordings and talks, alarms and white lists, and the SMS codes.
     */
    public static synchronized void reset() {
        USERS.clear();
        MESSAGES.clear();
        ORGS.clear();
        EVENTS.clear();
        HOME.clear();
        FILES.clear();
        SERVICES.clear();
        PAY.clear();
        PEOPLE.clear();
        DEVICES.clear();
        VIDEO.clear();
        ALARMS.clear();
        SMS.clear();
    }

    /** The last verification code the SMS gateway stand-in sent to this phone, or null. */
    public static String lastSmsCode(String phone) {
        return SMS.lastCode(phone);
    }

    private static String baseUrl() {
        String url = AppConfig.getBaseUrl();
        if (url != null && !url.isEmpty()) {
            return url;
        }
        Application app = AppContext.get();
        if (app == null) {
            throw new IllegalStateException("no base URL: AppConfig.baseUrl is unset and the app has not started");
        }
        return app.getString(R.string.base_url);
    }
}
