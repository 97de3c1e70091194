/*
 * Coroutine body that runs a captured no-argument callback once per invocation and returns Unit
 * without suspending. invoke only casts the first argument to CoroutineScope; it builds a new
 * instance around the same callback for the given continuation and runs it straight away. Each
 * launch therefore calls the callback exactly once, unless a failed resume value is rethrown
 * first.
 */
package link.signup;

import coroutines.DebugInfo;
import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import results.ResultHolder;

import suspension.CoroutineState;

@DebugInfo(c = "com.stripe.android.link.ui.inline.LinkInlineSignupFieldsKt$LinkInlineSignupFields$5$2$1$1", f = "LinkInlineSignupFields.kt", l = {}, m = "invokeSuspend")
public final class InvokeCallbackEffect extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onClick;

    public InvokeCallbackEffect(Function0<Unit> function0, Continuation<? super InvokeCallbackEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$onClick = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InvokeCallbackEffect(this.$onClick, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCallbackEffect) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(obj);
        // The callback runs on the thread that resumes this coroutine, and any exception it throws
        // leaves invokeSuspend unhandled.
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
