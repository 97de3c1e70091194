/*
 * Checks a StripeIntent against conditions in a fixed order and throws the
 * IntentValidationException for the first one that matches. An intent matching none returns
 * normally.
 */
package app.payment

import app.validation.IntentValidationException
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import com.stripe.android.model.StripeIntent.Status

object StripeIntentChecker {
    /**
     * Validate the given [StripeIntent].
     *
     * @throws IntentValidationException if validation fails
     */
    @JvmStatic
    fun validateIntent(stripeIntent: StripeIntent) {
        // The branches are tried top to bottom, so a PaymentIntent whose j is not Automatic is
        // reported as UnsupportedMethod even if it is also in a terminal state.
        val intentError: IntentValidationException? =
            if (stripeIntent is PaymentIntent &&
                stripeIntent.j != PaymentIntent.d_2.Automatic
            ) {
                IntentValidationException.UnsupportedMethod(
                    stripeIntent.j,
                )
            } else if (stripeIntent is PaymentIntent &&
                stripeIntent.s in
                listOf(
                    Status.Canceled,
                    Status.Succeeded,
                    Status.RequiresCapture,
                )
            ) {
                // For payment intents, Canceled, Succeeded and RequiresCapture all count as
                // terminal.
                IntentValidationException.PaymentIntentInTerminalState(stripeIntent.s)
            } else if (stripeIntent is PaymentIntent &&
                (
                    stripeIntent.d == null ||
                        stripeIntent.m == null
                )
            ) {
                // Reached only when j is Automatic, the status is not terminal, and d or m is
                // null.
                IntentValidationException.MissingIntentData
            } else if (stripeIntent is SetupIntent &&
                stripeIntent.m in
                listOf(
                    Status.Canceled,
                    Status.Succeeded,
                )
            ) {
                // For setup intents only Canceled and Succeeded are terminal. Setup intents in
                // other states pass, as do intents of any other type.
                IntentValidationException.SetupIntentInTerminalState(stripeIntent.m)
            } else {
                null
            }

        if (intentError != null) {
            throw intentError
        }
    }
}
