/*
 * Holds the suspended state of HoverableNode.minusAssign for the node it was built with. When the
 * coroutine resumes, invokeSuspend stores the value it was resumed with, flags the saved label as
 * a resumption and calls minusAssign again with this same object, so the function continues from
 * the point it left.
 */
package app.hover;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "androidx.compose.foundation.HoverableNode", f = "Hoverable.kt", l = {119}, m = "emitExit")
public final class EmitExitContinuation extends ContinuationImpl {

    public HoverableNode spilledNode;

    public Object result;

    public int label;

    public final HoverableNode node;

    public EmitExitContinuation(HoverableNode node, Continuation<? super EmitExitContinuation> continuation) {
        super((Continuation) continuation);
        this.node = node;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return HoverableNode.minusAssign(this.node, this);
    }
}
