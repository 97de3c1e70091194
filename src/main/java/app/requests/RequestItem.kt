/*
 * Holds a list of items, an optional selection callback and a mutable target. It gives each
 * instance a serial number from a shared counter.
 */
package app.requests

import selection.SelectionState

internal class RequestItem(
        internal val items: List<Item>,
        internal val onSelected: ((String) -> Unit)?
) {
    var target: SelectionState? = null

    /**
     * Serials are drawn under a shared lock, so concurrent constructions still get distinct
     * values, starting at 1.
     */
    internal val serial: Int = synchronized(LOCK) { ++instanceCount }

    // Not meant to be called; always throws.
    constructor() : this(throw NullPointerException(), null)

    /**
     * Equality ignores serial, compares items and target by value, and compares the callback by
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RequestItem) return false
        if (this.items != other.items) return false
        if (this.target != other.target) return false
        return this.onSelected === other.onSelected
    }

    override fun hashCode(): Int {
        return ((((items.hashCode()*31) + (target?.hashCode() ?: 0))
        *31) + (onSelected?.hashCode() ?: 0))
    }

    internal companion object {
        private var instanceCount = 0
        private val LOCK: Lock2 = Lock2()
    }

    internal class Lock2
}
