/*
 * Small long helpers: the maximum of a varargs list, a three-way comparison returning -1, 0 or 1,
 * and a hash that folds the high and low 32 bits together.
 */
package app.util3;

import app.util.Preconditions;

/**
 * Long tools.
 */
public final class Longs {

    public static long max(long... values) {
        // At least one value is required, because values[0] seeds the running maximum.
        Preconditions.checkArgument(values.length > 0);

        long max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) max = values[i];
        }
        return max;
    }

    public static int compare(long a, long b) {
        int ret;
        if (a < b) {
            ret = -1;
        } else if (a > b) {
            ret = 1;
        } else {
            ret = 0;
        }
        return ret;
    }

    public static int hashOf(long value) {
        // This equals Long.hashCode. For example, 1L << 32 gives a high word of 1 XOR a low word
        // of 0, so the hash is 1.
        return (int) (value ^ (value >>> 32));
    }
}
