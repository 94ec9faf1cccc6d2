// Stand-in for the SMS gateway that the cloud API server sends verification codes through (the
// cloud server is itself a stand-in here, see CloudServer). No message leaves this machine: each
// code is kept, per phone number and purpose, so the tests and the start can read it
// (StandIns.lastSmsCode, or GET /standin/sms?phone_num=... on the stand-in server), and is printed
// on standard output as "[sms] <phone> ...".
package standin;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class SmsStandIn {

    private final SecureRandom random = new SecureRandom();
    /** phone + "#" + type → the code still valid for that purpose. */
    private final Map<String, String> codes = new HashMap<>();
    /** phone → the last code sent to it, whatever its purpose. */
    private final Map<String, String> last = new HashMap<>();
    private final Map<String, Integer> lastType = new HashMap<>();

    /** Sends a new 6-digit code for this phone and purpose; it replaces the one sent before. */
    public synchronized String send(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "#" + type, code);
        last.put(phone, code);
        lastType.put(phone, type);
        System.out.println("[sms] " + phone + " 验证码 " + code + " (type " + type + ")");
        return code;
    }

    public synchronized boolean matches(String phone, int type, String code) {
        return code != null && code.equals(codes.get(phone + "#" + type));
    }

    /** The code has been used: it stops being valid. */
    public synchronized void consume(String phone, int type) {
        codes.remove(phone + "#" + type);
    }

    public synchronized String lastCode(String phone) {
        return last.get(phone);
    }

    public synchronized Integer lastType(String phone) {
        return lastType.get(phone);
    }

    public synchronized void forget(String phone) {
        codes.keySet().removeIf(key -> key.startsWith(phone + "#"));
    }

    public synchronized void clear() {
        codes.clear();
        last.clear();
        lastType.clear();
    }
}
