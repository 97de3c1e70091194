/*
 * Mutable holder for a count, a size, key and value types, a derived Pair2, and left and right
 * Options, with no behavior of its own.
 */
package app.plan;

import model.KeyType;
import model.Options;
import model.Pair2;
import model.ValueType;

public final class FullBuilder extends BuilderBase {
    public int count;
    public int size;
    public KeyType keyType;
    public ValueType valueType;
    public Pair2 derived;
    public Options left;
    public Options right;
}
