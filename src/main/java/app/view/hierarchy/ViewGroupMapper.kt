package app.view.hierarchy

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

// Maps a view to the sequence of its children, or to null when it has none.
object ViewGroupMapper : (View) -> Sequence<View>? {
  override fun invoke(view: View): Sequence<View>? {
    // Any view that is not a ViewGroup is a leaf, so it has no children to walk.
    val group = view as? ViewGroup
    return if (group != null) group.children else null
  }
}
