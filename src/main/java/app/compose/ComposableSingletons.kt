package app.compose

import androidx.compose.runtime.Composable

/**
 * Callers passing emptyContent all share this one lambda instance.
 */
object ComposableSingletons {
    // Content that draws nothing; the default content of registered items.
    @JvmField
    val emptyContent: @Composable () -> Unit = {}
}
