/*
 * Declares a lock and unlock pair for implementers; nothing here ties the two calls together or
 * enforces their order.
 */
package sync

interface Lockable {
    fun lock()

    fun unlock()
}
