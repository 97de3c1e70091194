/*
 * State object for a suspended call of InlineSignupViewModel.lookupConsumerEmail. It keeps the
 * view model, slots for the call's values and the resume result. When resumed, it records the
 * result, sets the top bit of label, and re-enters that static method with itself as the
 * continuation and null as the email argument.
 */
package link.signup;

import coroutines.BaseContinuation;
import coroutines.DebugInfo;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugInfo(c = "com.stripe.android.link.ui.inline.InlineSignupViewModel", f = "InlineSignupViewModel.kt", l = {215}, m = "lookupConsumerEmail")
public final class LookupConsumerEmailContinuation extends BaseContinuation {
    public InlineSignupViewModel viewModelRef;
    public String email;
    public Object result;
    public int label;
    public final InlineSignupViewModel this$0;

    public LookupConsumerEmailContinuation(InlineSignupViewModel inlineSignupViewModel, Continuation<? super LookupConsumerEmailContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = inlineSignupViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return InlineSignupViewModel.lookupConsumerEmail(this.this$0, null, this);
    }
}
