/*
 * Finds the first index where target occurs as a contiguous run inside array, or returns -1. It
 * compares byte by byte at each start position, and an empty target matches at 0.
 */
package app.util3;

import app.util.Preconditions;

public final class ByteArrays {

    public static int indexOf(byte[] array, byte[] target) {
        Preconditions.checkNotNull(array, "array");
        Preconditions.checkNotNull(target, "target");

        if (target.length == 0) {
            return 0;
        }

        // The limit keeps i + j inside array. For example, a length-5 array and a length-2 target
        // give starts 0 to 3. A target longer than the array makes the limit zero or less, so the
        // method returns -1.
        outer:
        for (int i = 0, limit = array.length - target.length + 1; i < limit; i++) {
            for (int j = 0; j < target.length; j++) {
                if (array[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
