package app.media;

import io.sentry.android.core.b0_2;

public final class GaloisField implements b0_2 {

    // Carry-less product of i and i2, reduced modulo the polynomial i3.
    public static int multiplyMod(int i, int i2, int i3) {
        // Carry-less multiply with shift and XOR. For example, 3 times 3 modulo 7 gives 2.
        int remainderMod = remainderMod(i, i3);
        int remainderMod2 = remainderMod(i2, i3);
        if (remainderMod2 == 0) {
            return 0;
        }
        // Bit at the degree of i3; for i3 = 7 this is 4. When the shifted operand reaches it, XOR
        // with i3 brings it back below the degree.
        int highestBitIndex = 1 << highestBitIndex(i3);
        int i4 = 0;
        while (remainderMod != 0) {
            byte b = (byte) 1;
            if ((((b & 255) & remainderMod) & b) == b) {
                i4 ^= remainderMod2;
            }
            remainderMod >>>= 1;
            remainderMod2 <<= 1;
            if (remainderMod2 >= highestBitIndex) {
                remainderMod2 ^= i3;
            }
        }
        return i4;
    }

    // Remainder of the polynomial division of i by i2.
    public static int remainderMod(int i, int i2) {
        if (i2 == 0) {
            System.err.println("Error: to be divided by 0");
            return 0;
        }
        // Each step clears the top bit of i until its degree is below the divisor's. Zero has
        // degree -1, so it ends the loop.
        while (highestBitIndex(i) >= highestBitIndex(i2)) {
            i = (i2 << (highestBitIndex(i) - highestBitIndex(i2))) ^ i;
        }
        return i;
    }

    // Index of the highest set bit, or -1 for zero.
    public static int highestBitIndex(int i) {
        int i2 = -1;
        for (; i != 0; i >>>= 1) {
            i2++;
        }
        return i2;
    }

    // Places the value in the upper 32 bits of a long.
    public static final long toLongHigh(int i) {
        int n = IntPair.defaultValue;
        // The low 32 bits are always zero; for example, 1 becomes 0x100000000.
        return (long) i << 32 | 0 & 0xffffffffL;
    }
}
