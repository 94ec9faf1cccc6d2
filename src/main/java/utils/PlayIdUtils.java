package utils;

import java.util.UUID;

/**
 * Ids that tag one play request (live or recorded) sent to the cloud.
 */
public class PlayIdUtils {

    public static String newPlayId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
