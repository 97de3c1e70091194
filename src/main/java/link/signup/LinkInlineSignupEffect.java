/*
 * Coroutine body that reports the current link configuration and signup view state to a listener.
 * Each run asks the provider for its configuration, reads the state holder's current value, and
 * passes both to the captured two-argument callback. invoke creates a copy with the same callback,
 * provider and holder for the given continuation and runs it immediately. The body never suspends.
 */
package link.signup;

import com.stripe.android.link.LinkConfiguration;

import coroutines.DebugInfo;
import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import linkconfig.LinkConfigurationProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import results.ResultHolder;

import state.MutableStateHolder;
import state.ReadableState;

import suspension.CoroutineState;

@DebugInfo(c = "com.stripe.android.link.ui.inline.LinkInlineSignupKt$LinkInlineSignup$1$1$1", f = "LinkInlineSignup.kt", l = {}, m = "invokeSuspend")
public final class LinkInlineSignupEffect extends SuspendLambda implements Function2 {
    public final Function2<LinkConfiguration, InlineSignupViewState, Unit> $onConfigChanged;
    public final LinkConfigurationProvider $linkConfigProvider;
    public final ReadableState<InlineSignupViewState> $stateHolder;

    public LinkInlineSignupEffect(Function2 function2, LinkConfigurationProvider linkConfigProvider, MutableStateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.$onConfigChanged = function2;
        this.$linkConfigProvider = linkConfigProvider;
        this.$stateHolder = stateHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        Function2<LinkConfiguration, InlineSignupViewState, Unit> function2 = this.$onConfigChanged;
        LinkConfigurationProvider linkConfigProvider = this.$linkConfigProvider;
        // The holder was stored as a MutableStateHolder behind a ReadableState field, so casting
        // it back for the constructor succeeds.
        MutableStateHolder<InlineSignupViewState> stateHolder = (MutableStateHolder) this.$stateHolder;
        return (Continuation<Unit>) (Continuation) new LinkInlineSignupEffect(function2, linkConfigProvider, stateHolder, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope. Any other non-null type throws
        // ClassCastException before the body runs.
        return ((LinkInlineSignupEffect) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(obj);
        // Both values are read when the body runs, not when the effect is built, so a state change
        // made after launch is still seen.
        this.$onConfigChanged.invoke(this.$linkConfigProvider.getConfiguration(), this.$stateHolder.getValue());
        return Unit.INSTANCE;
    }
}
