/*
 * Named entry that stores a start and end and a Pair2 newly constructed from the given source,
 * rather than the caller's reference itself.
 */
package app.plan;

import model.Pair2;

public final class PlanCopy extends NamedEntry {
    public final int start;
    public final int end;
    public final Pair2 source;

    public PlanCopy(int start, int end, Pair2 source, String name) {
        super(name);

        this.start = start;
        this.end = end;
        this.source = new Pair2(source);
    }
}
