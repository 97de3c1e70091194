/*
 * Compares int arrays element by element and single ints by value.
 */
package app.media;

public final class IntArrayUtils {
    public static boolean equals(int[] first, int[] second) {
        if (first.length != second.length) {
            return false;
        }
        int i = first.length - 1;
        boolean z = true;
        // Every index is visited even after a mismatch, because the flag is combined with &=
        // instead of returning early.
        for (; i >= 0; i--) {
            z &= first[i] == second[i];
        }
        return z;
    }

    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }
}
