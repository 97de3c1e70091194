package app.traversal

import java.io.Serializable
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * Mode 0 records descriptors that are both skipped and visible into the [target] reference;
 * any other mode matches WeakReferences which are garbage collected or reference the given [target].
 */
class WeakRefFilter(val mode: Int, val target: Serializable) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val descriptor = value as EpisodeAdapterOwner<*>
                // Record descriptors that are both skipped and visible
                if (descriptor.isSkipped && descriptor.isVisible) {
                    (target as Ref.ObjectRef<EpisodeAdapterOwner<*>?>).element = descriptor
                }
                // Always true, whether or not the descriptor was recorded.
                return true
            }
            else -> {
                val descriptor = value as WeakReference<*>
                // A cleared reference matches without touching target; otherwise target must be a
                // Function2, compared by identity.
                return descriptor.get() == null || descriptor.get() === (target as Function2<*, *, *>)
            }
        }
    }
}
