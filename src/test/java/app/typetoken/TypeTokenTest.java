/*
 * Checks that JsonUtils parses a JSON object into a typed string map, and that a TypeToken built
 * directly rather than as a subclass throws.
 */
package app.typetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.JsonUtils;

/** Type tokens as JsonUtils builds them. */
@RunWith(RobolectricTestRunner.class)
public class TypeTokenTest {

    @Test
    public void jsonMapsComeBackTyped() {
        Map<String, String> map = JsonUtils.fromJsonMap("{\"a\":\"1\",\"b\":\"2\"}");
        assertEquals("2", map.get("b"));
        // A bare instance carries no subclass type argument, so construction must fail.
        assertThrows(RuntimeException.class, () -> new TypeToken<String>());
    }
}
