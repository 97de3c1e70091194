/*
 * Sets up tap detection on a pointer input scope. awaitPointerInput builds a press handler and a
 * tap handler, both bound to this node, wraps them with the scope in a DetectTapBlock and runs
 * that block through e_2.d. The second constructor passes every argument unchanged to
 * AbstractHoverNode.
 */
package app.hover;

import app.gestures.DetectTapBlock;
import app.gestures.PressGestureScope;
import app.gestures.TapGestures;
import app.interaction.InteractionSource;
import app.semantics.Role;
import app.traversal.PointerInputScope;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.e_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HoverableModifierNode extends AbstractHoverNode {
    // Not usable: fails with a NullPointerException before the superclass constructor runs.
    public HoverableModifierNode() {
        super(null, null, false, null, null, (Function0) Objects.requireNonNull(null));
    }

    public HoverableModifierNode(InteractionSource interactionSource, Indication indication, boolean z, String str, Role role, Function0 function0) {
        super(interactionSource, indication, z, str, role, function0);
    }

    @Override
    @Nullable
    public final Object awaitPointerInput(@NotNull PointerInputScope pointerInputScope, @NotNull Continuation<? super Unit> continuation) {
        PressHandler pressHandler = new PressHandler(this, null);
        TapHandler tapHandler = new TapHandler(this);
        TapGestures.Companion companion = TapGestures.Companion;
        PressGestureScope pressGestureScope = new PressGestureScope(pointerInputScope);
        Object result = e_2.d(new DetectTapBlock(pointerInputScope, pressHandler, tapHandler, pressGestureScope, null), continuation);
        // Any completed result is replaced by Unit, so the caller sees either the suspension
        // marker or Unit. The marker means the continuation will be resumed later.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        // By this point result is already Unit or the marker, so both branches return the same
        // value that the check above left.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
