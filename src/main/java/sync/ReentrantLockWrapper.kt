/*
 * Implements Lockable over one ReentrantLock, so the holding thread may lock again; each lock
 * needs a matching unlock.
 */
package sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal open class ReentrantLockWrapper(@Suppress("UNUSED_PARAMETER") mask: Int) : Lockable {
    val lock: Lock

    init {
        lock = ReentrantLock()
    }

    override fun lock() {
        lock.lock()
    }

    final override fun unlock() {
        lock.unlock()
    }
}
