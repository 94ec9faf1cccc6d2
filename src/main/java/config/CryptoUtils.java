/*
 * Turns text into its SHA-256 digest over UTF-8 bytes, written as 64 lower-case hex characters.
 */
package config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CryptoUtils {

    /**
     * SHA-256 of the UTF-8 bytes, in lower-case hex.
     */
    public static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff gives 0 to 255, so a byte of -1 prints as "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapped as unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
