/*
 * Models payment processing as a closed set of states; only Reset can carry a message, and the
 * others leave it null.
 */
package app.payment

import app.message.UserMessage

/**
 * Represents the state of payment processing.
 */
sealed class ProcessingState(
    open val message: UserMessage.Text? = null,
) {
    data object StartProcessing : ProcessingState()

    data class FinishProcessing(
        val onComplete: () -> Unit,
    ) : ProcessingState()

    data class Reset(
        override val message: UserMessage.Text? = null,
    ) : ProcessingState(message)
}
