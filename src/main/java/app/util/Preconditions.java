package app.util;

import java.util.Objects;

public final class Preconditions {

    /**
     * Throws NullPointerException with message when object is null, otherwise returns it
     * unchanged, so it can be used inline.
     */
    public static <T> T checkNotNull(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
