/*
 * Maps a ViewParent to its own parent, null at the root.
 */
package app.view.hierarchy

import android.view.ViewParent

object ParentGetter : (ViewParent) -> ViewParent? {
  override fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
