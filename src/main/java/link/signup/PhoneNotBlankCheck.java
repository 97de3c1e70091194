/*
 * Predicate coroutine over phone input. create stores its first argument in phoneValue on a fresh
 * instance. invokeSuspend returns Boolean true only when that value is non-null and
 * kotlin.text.q_2.l returns false for it.
 */
package link.signup;

import coroutines.DebugInfo;
import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import results.ResultHolder;

import suspension.CoroutineState;

@DebugInfo(c = "com.stripe.android.link.ui.inline.InlineSignupViewModel$watchPhoneInput$2", f = "InlineSignupViewModel.kt", l = {}, m = "invokeSuspend")
public final class PhoneNotBlankCheck extends SuspendLambda implements Function2 {
    public Object phoneValue;

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Each call gets its own arity-2 instance, so phoneValue is never shared between checks.
        PhoneNotBlankCheck phoneNotBlankCheck = new PhoneNotBlankCheck(2, continuation);
        phoneNotBlankCheck.phoneValue = obj;
        return (Continuation<Unit>) (Continuation) phoneNotBlankCheck;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting to String lets a null first argument through; invokeSuspend then answers false.
        return ((PhoneNotBlankCheck) (Object) create((String) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(obj);
        String str = (String) this.phoneValue;
        // The null test runs first, so q_2.l is never called with null. For example, a null value
        // returns false without calling it.
        return Boolean.valueOf(!(str == null || kotlin.text.q_2.l(str)));
    }

    public PhoneNotBlankCheck() {
        super(0);
        if (true) {
            throw null;
        }
    }

    public PhoneNotBlankCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
