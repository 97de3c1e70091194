/*
 * Supplier that returns a new, empty java.util.Stack on every get call.
 */
package app.pool;

import java.util.Stack;
import java.util.function.Supplier;

public final class StackSupplier implements Supplier {

    @Override
    public final Object get() {
        return new Stack();
    }

}
