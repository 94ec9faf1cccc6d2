/*
 * Checks that Api24SuppressStrategy attaches a closing exception to a cause as its only suppressed
 * one, and that it supplies Kotlin's JDK 8 thread-local random.
 */
package suppress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import suppress.api24.Api24SuppressStrategy;

/** The stdlib platform strategies: suppressed exceptions and, from API 24, the JDK 8 random. */
@RunWith(RobolectricTestRunner.class)
public class SuppressStrategyTest {

    @Test
    public void addsSuppressedAndPicksThreadLocalRandomOnNewSdk() {
        Throwable cause = new IllegalStateException("cause");
        Exception closing = new RuntimeException("close");
        new Api24SuppressStrategy().addSuppressed(cause, closing);
        assertArrayEquals(new Throwable[] {closing}, cause.getSuppressed());

        kotlin.random.Random random = new Api24SuppressStrategy().defaultPlatformRandom();
        // Checking the class by its name string means the test needs no compile-time reference to
        // that class.
        assertEquals("kotlin.random.jdk8.PlatformThreadLocalRandom", random.getClass().getName());
    }
}
