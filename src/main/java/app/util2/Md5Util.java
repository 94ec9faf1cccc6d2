/*
 * Streams a file through an MD5 digest in fixed-size chunks and renders the result as hex, so a
 * large file never has to fit in memory.
 */
package app.util2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件 MD5
 */
public final class Md5Util {

    /**
     * Lower-case hex digest; empty when the file cannot be read.
     */
    public static String fileMd5(File file) {
        // The try-with-resources closes the stream on every path, including when reading or
        // hashing throws.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // read reports how many bytes it filled, so only that slice goes to the digest; -1
            // marks the end of the file.
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads each byte to two lower-case digits, so 0x0a becomes "0a" and the
                // 16-byte digest always gives 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // A missing file, a read error and an unavailable algorithm all end here as an empty
            // string, so callers cannot tell which one happened.
            return "";
        }
    }
}
