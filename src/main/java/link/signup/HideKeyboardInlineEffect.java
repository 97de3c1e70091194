/*
 * Coroutine body for a one-shot effect in the inline signup form, with the same logic as
 * HideKeyboardEffect. When the shared view state shows the primary field is being filled and
 * userInput is non-null, it clears focus and hides the keyboard. invoke copies the captured focus
 * manager, keyboard controller and state holder into a new instance for the given continuation and
 * runs it at once. The body never suspends and always returns Unit.
 */
package link.signup;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import coroutines.DebugInfo;
import coroutines.SuspendLambda;

import focus.FocusControl;

import inputstate.SignupInputState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import results.ResultHolder;

import state.MutableStateHolder;
import state.ReadableState;

import suspension.CoroutineState;

@DebugInfo(c = "com.stripe.android.link.ui.inline.LinkInlineSignupKt$LinkInlineSignup$1$2", f = "LinkInlineSignup.kt", l = {}, m = "invokeSuspend")
public final class HideKeyboardInlineEffect extends SuspendLambda implements Function2 {
    public final FocusControl $focusManager;
    public final SoftwareKeyboardController $keyboardController;
    public final ReadableState<InlineSignupViewState> $stateHolder;

    public HideKeyboardInlineEffect(FocusControl focusManager, SoftwareKeyboardController softwareKeyboardController, MutableStateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.$focusManager = focusManager;
        this.$keyboardController = softwareKeyboardController;
        this.$stateHolder = stateHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        FocusControl focusManager = this.$focusManager;
        SoftwareKeyboardController softwareKeyboardController = this.$keyboardController;
        // The state holder field is typed ReadableState but was stored as a MutableStateHolder, so
        // this cast back for the constructor holds.
        MutableStateHolder<InlineSignupViewState> stateHolder = (MutableStateHolder) this.$stateHolder;
        return (Continuation<Unit>) (Continuation) new HideKeyboardInlineEffect(focusManager, softwareKeyboardController, stateHolder, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HideKeyboardInlineEffect) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failure carried by the resume value is rethrown before anything else happens.
        ResultHolder.throwOnFailure(obj);
        ReadableState<InlineSignupViewState> stateHolder = this.$stateHolder;
        // Both conditions must hold. A null userInput, or any input state other than
        // InputtingPrimaryField, leaves focus and the keyboard as they are.
        if (stateHolder.getValue().inputState == SignupInputState.InputtingPrimaryField && stateHolder.getValue().userInput != null) {
            this.$focusManager.clearFocus(true);
            SoftwareKeyboardController softwareKeyboardController = this.$keyboardController;
            // A null controller skips only the hide call; focus has already been cleared by then.
            if (softwareKeyboardController != null) {
                softwareKeyboardController.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
