/*
 * Mutable holder for a count, a size and a derived Pair2.
 */
package app.plan;

import model.Pair2;

public final class SimpleBuilder extends BuilderBase {
    public int count;
    public int size;
    public Pair2 derived;
}
