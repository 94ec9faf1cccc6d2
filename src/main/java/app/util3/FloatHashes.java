/*
 * Gives a float the same hash as Float.hashCode, which is its floatToIntBits value.
 */
package app.util3;

/**
 * Float hashing.
 */
public final class FloatHashes extends PrimitiveBase {

    public static int hashOf(float value) {
        return Float.valueOf(value).hashCode();
    }
}
