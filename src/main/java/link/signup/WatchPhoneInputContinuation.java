/*
 * State object for a suspended call of InlineSignupViewModel.watchPhoneInput. It holds the view
 * model and the resume result. When resumed, it stores the result, sets the top bit of label, and
 * re-enters the static method with itself as the continuation.
 */
package link.signup;

import coroutines.BaseContinuation;
import coroutines.DebugInfo;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugInfo(c = "com.stripe.android.link.ui.inline.InlineSignupViewModel", f = "InlineSignupViewModel.kt", l = {147}, m = "watchPhoneInput")
public final class WatchPhoneInputContinuation extends BaseContinuation {
    public InlineSignupViewModel viewModelRef;
    public Object result;
    public int label;
    public final InlineSignupViewModel this$0;

    public WatchPhoneInputContinuation(InlineSignupViewModel inlineSignupViewModel, Continuation<? super WatchPhoneInputContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = inlineSignupViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the existing low bits of label survive the OR.
        this.label |= Integer.MIN_VALUE;
        return InlineSignupViewModel.watchPhoneInput(this.this$0, this);
    }
}
