/*
 * Coroutine body that requests focus through a captured FocusRequest when a validity flag fixed at
 * construction is true, and otherwise does nothing. invoke creates a copy with the same flag and
 * requester for the given continuation and runs it at once, without suspending.
 */
package link.signup;

import coroutines.DebugInfo;
import coroutines.SuspendLambda;

import focus.FocusRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import results.ResultHolder;

import suspension.CoroutineState;

@DebugInfo(c = "com.stripe.android.link.ui.inline.LinkInlineSignupKt$LinkInlineSignup$3$1", f = "LinkInlineSignup.kt", l = {}, m = "invokeSuspend")
public final class NotifyOnChangeEffect extends SuspendLambda implements Function2 {
    public final FocusRequest $focusRequester;
    public final boolean $isValid;

    // The flag comes first and the requester second; create passes them in that same order.
    public NotifyOnChangeEffect(boolean z, FocusRequest focusRequester, Continuation<? super NotifyOnChangeEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$isValid = z;
        this.$focusRequester = focusRequester;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NotifyOnChangeEffect(this.$isValid, this.$focusRequester, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyOnChangeEffect) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(obj);
        // The flag is a snapshot taken at construction. An instance built with false never
        // requests focus, even if the form later becomes valid; that needs a new instance.
        if (this.$isValid) {
            this.$focusRequester.request();
        }
        return Unit.INSTANCE;
    }
}
