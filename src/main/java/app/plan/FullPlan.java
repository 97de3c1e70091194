/*
 * Immutable named plan that records an index range, key and value types and options, and also
 * derives a Pair2 from the two types through CryptoHelper.buildMatrix during construction.
 */
package app.plan;

import model.Combiner;
import model.KeyType;
import model.Options;
import model.Pair2;
import model.ValueType;
import runtime.core.CryptoHelper;

public final class FullPlan extends NamedEntry {

    public final int minIndex;
    public final int maxIndex;
    public final KeyType keyType;
    public final ValueType valueType;
    public final Pair2 derived;
    public final Options options;

    public FullPlan(int minIndex, int maxIndex, KeyType keyType, ValueType valueType, Options options, String name) {
        super(name);

        // The Pair2 is computed from the arguments before any field is assigned, and the returned
        // reference is stored directly.
        Pair2 derived = CryptoHelper.buildMatrix(keyType, valueType);

        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.keyType = keyType;
        this.valueType = valueType;
        this.derived = derived;
        this.options = options;
        new Combiner(keyType, valueType);
    }
}
