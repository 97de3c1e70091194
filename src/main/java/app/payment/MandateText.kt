/*
 * Holds optional mandate text and whether it sits above the primary button.
 */
package app.payment

data class MandateText(
    val text: String?,
    val showAbovePrimaryButton: Boolean,
)
