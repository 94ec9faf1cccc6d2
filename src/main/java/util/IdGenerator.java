package util;

import java.util.UUID;

/**
 * A fresh id for each play or call session (play_id, from_id).
 */
public class IdGenerator {

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generate() {
        return newId();
    }
}
