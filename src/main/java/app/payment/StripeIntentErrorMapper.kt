/*
 * Turns validation into a return value: null when the intent passes, otherwise the thrown error
 * mapped through IntentErrors.toValidationException.
 */
package app.payment

import app.validation.IntentErrors
import app.validation.IntentValidationException
import com.stripe.android.model.StripeIntent

object StripeIntentErrorMapper {
    /**
     * runCatching catches any Throwable from the checker, not only validation errors.
     */
    @JvmStatic
    fun mapIntentError(stripeIntent: StripeIntent): IntentValidationException? =
        runCatching { StripeIntentChecker.validateIntent(stripeIntent) }
            .exceptionOrNull()
            ?.let(IntentErrors::toValidationException)
}
