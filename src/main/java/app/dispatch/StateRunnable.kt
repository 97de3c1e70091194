/*
 * Chooses an action by type when run, casting target to the type that branch expects. Most
 * branches make one call. The fallback drains a MediaAdapter's queued commands into a single
 * input-restart decision and a single keyboard decision, then applies both to its input
 * controller.
 */
package app.dispatch

import app.media.MediaAdapter
import app.toggle.Toggleable
import com.applovin.exoplayer2.ui.d_2
import com.inmobi.media.c0_2
import com.ironsource.pc_2
import com.ironsource.xj_2
import kotlin.jvm.internal.Ref

/**
 * Runs one of several actions on [target], chosen by [type].
 */
class StateRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    /**
     * Case 0 casts target to a function type, which the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> c0_2.c(target as () -> Unit)
            1 -> d_2.u(target as d_2)
            2 -> pc_2.M(target as pc_2)
            3 -> xj_2.g(target as xj_2)
            4 -> (target as Toggleable).setToggled(false)
            else -> {
                val holder = target as MediaAdapter
                // Clear the pending callback, fold the queued commands into the final
                // input and keyboard state, then apply that state to the input controller.
                holder.scheduledTask = null
                // showRequest records the last StartInput (true) or StopInput (false), and
                // hideRequest holds the keyboard decision, true meaning show; null in either means
                // no command set it.
                val showRequest: Ref.ObjectRef<Boolean?> = Ref.ObjectRef<Boolean?>()
                val hideRequest: Ref.ObjectRef<Boolean?> = Ref.ObjectRef<Boolean?>()
                val q = holder.commandQueue
                val qSize = q.size
                if (qSize > 0) {
                    for (i in 0 until qSize) {
                        val event = q.items[i] as MediaAdapter.MediaViewHolder
                        when (event) {
                            MediaAdapter.MediaViewHolder.StartInput -> {
                                showRequest.element = true
                                hideRequest.element = true
                            }
                            MediaAdapter.MediaViewHolder.StopInput -> {
                                showRequest.element = false
                                hideRequest.element = false
                            }
                            // Keyboard commands count only while showRequest is not false, so
                            // after StopInput they are ignored until a later StartInput.
                            // [StartInput, HideKeyboard] yields a restart and a hide.
                            MediaAdapter.MediaViewHolder.ShowKeyboard,
                            MediaAdapter.MediaViewHolder.HideKeyboard ->
                                if (showRequest.element != false) {
                                    hideRequest.element = event == MediaAdapter.MediaViewHolder.ShowKeyboard
                                }
                            else -> {}
                        }
                    }
                }
                // The queue is emptied whether or not it held anything.
                q.clear()
                // When the net state is started, restartInput runs before the keyboard change.
                // When it is stopped, it runs after, at the last step. With no Start or Stop
                // command it is never called.
                if (showRequest.element == true) holder.inputController.restartInput()
                val hide = hideRequest.element
                // A null decision leaves the keyboard untouched. [StopInput, ShowKeyboard] gives
                // hideKeyboard, then restartInput.
                if (hide != null) {
                    if (hide) holder.inputController.showKeyboard() else holder.inputController.hideKeyboard()
                }
                if (showRequest.element == false) holder.inputController.restartInput()
            }
        }
    }
}
