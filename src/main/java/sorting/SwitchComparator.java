/*
 * Comparator whose ordering is picked at construction: kind 0 compares InstrumentData values and
 * any other kind compares Integers. Mixing types with a kind throws ClassCastException.
 */
package sorting;

import com.applovin.impl.m6_2;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.Comparator;

/** Compares two values with the comparison selected by {@code kind}. */
public final class SwitchComparator implements Comparator {

    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return ((CrashHandler.Companion) null).b((InstrumentData) left, (InstrumentData) right);
            default:
                // Non-Integer arguments fail the cast with ClassCastException before m6_2.c is
                // reached.
                return m6_2.c((Integer) left, (Integer) right);
        }
    }
}
