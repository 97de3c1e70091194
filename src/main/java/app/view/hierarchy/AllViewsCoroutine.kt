package app.view.hierarchy

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

// Yields the view itself, then all of its descendants when it is a ViewGroup.
suspend fun SequenceScope<View>.allViewsCoroutine(view: View) {
  // The root always comes first, so a plain View yields exactly one element.
  yield(view)
  if (view is ViewGroup) {
    yieldAll(view.descendants)
  }
}
