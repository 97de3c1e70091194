/*
 * Declares one call taking context, scope, receiver, new-target and arguments.
 */
package runtime.core;

public interface Invocable {

    public Object call(Context2 cx, Scope scope, Value thisObj, Value newTargetObj,
            Object[] args);
}
