/*
 * Fail-fast argument checks: checkNotNull returns its argument or throws NullPointerException with
 * the message, and checkArgument throws an IllegalArgumentException with no message.
 */
package app.util;

import java.util.Objects;

public final class Preconditions {

    public static <T> T checkNotNull(T object, String message) {
        return Objects.requireNonNull(object, message);
    }

    /**
     * Throws IllegalArgumentException when expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
