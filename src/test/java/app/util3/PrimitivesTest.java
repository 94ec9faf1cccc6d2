/*
 * Exercises small primitive helpers as plain JUnit tests without Robolectric. They pin the edge
 * cases: empty and too-long search targets, a null array, extreme longs and special float values.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Byte search, long max/compare/hash and float hash. */
public class PrimitivesTest {

    @Test
    public void searchesComparesAndHashes() {
        byte[] array = {1, 2, 3, 2, 3};
        // The first match wins: {2, 3} occurs at 1 and at 3, so the result is 1. An empty target
        // matches at 0, and a target longer than the array gives -1.
        assertEquals(1, ByteArrays.indexOf(array, new byte[] {2, 3}));
        assertEquals(2, ByteArrays.indexOf(array, new byte[] {3}));
        assertEquals(0, ByteArrays.indexOf(array, new byte[0]));
        assertEquals(-1, ByteArrays.indexOf(array, new byte[] {3, 1}));
        assertEquals(-1, ByteArrays.indexOf(new byte[] {1}, new byte[] {1, 1}));
        assertThrows(NullPointerException.class, () -> ByteArrays.indexOf(null, array));

        assertEquals(9L, Longs.max(3, 9, -1));
        assertThrows(IllegalArgumentException.class, Longs::max);
        // Must not come from subtraction, because MIN minus MAX would wrap to a positive number.
        assertEquals(-1, Longs.compare(Long.MIN_VALUE, Long.MAX_VALUE));
        assertEquals(1, Longs.compare(Long.MAX_VALUE, -1));
        assertEquals(0, Longs.compare(7, 7));
        // Matches Long.hashCode: the high half, 1, XOR the low half, 0, gives 1.
        assertEquals(1, Longs.hashOf(1L << 32));

        // As with Float.hashCode, NaNs with different bit patterns hash alike, while 0 and -0 keep
        // distinct bits and differ.
        assertEquals(FloatHashes.hashOf(Float.NaN), FloatHashes.hashOf(Float.intBitsToFloat(0x7fc00001)));
        assertNotEquals(FloatHashes.hashOf(0f), FloatHashes.hashOf(-0f));
    }
}
