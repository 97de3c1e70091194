package app.traversal

import search.SearchState
import traversal.TraversalAction
import kotlin.jvm.internal.Ref
import tree.TreeItem

/**
 * Mode 0 records visible descriptors into the [target] reference during traversal;
 * any other mode hands a [TreeItem] to the [SearchState] held in [target].
 */
class TraversalFilter(val target: Any, val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 expects an EpisodeAdapterOwner; any other value type throws
                // ClassCastException here.
                val descriptor = value as EpisodeAdapterOwner<*>
                var resumeMode = TraversalAction.ContinueTraversal
                // Record visible descriptors; skipped ones also skip their subtree
                if (descriptor.isVisible) {
                    (target as Ref.ObjectRef<EpisodeAdapterOwner<*>?>).element = descriptor
                    // Invisible descriptors never skip their subtree, even when marked skipped.
                    if (descriptor.isSkipped) resumeMode = TraversalAction.SkipSubtreeAndContinueTraversal
                }
                return resumeMode
            }
            else -> {
                val item = value as TreeItem<*>
                return SearchState.visitItem(target as SearchState<*, *>, item)
            }
        }
    }
}
