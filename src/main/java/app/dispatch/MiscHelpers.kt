/*
 * Collects static string, length, receiver and deadline helpers in a companion object, while the
 * class itself fills three callback interfaces with bodies that do nothing or return a fixed
 * value. No member keeps any state.
 */
package app.dispatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import app.timing.Deadline
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.util.Consumer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * Small shared helpers, plus no-op implementations of several callback interfaces.
 */
class MiscHelpers :
    DrmSessionManager.DrmSessionReference,
    Consumer<Any?>,
    Continuation<Any?, Any> {

    // a(Bundle) was the AppLovin SDK's internal bundle creator (no public API)

    override fun accept(t: Any) {}

    /**
     * Does nothing, so releasing this reference has no effect.
     */
    override fun release() {}

    /**
     * Ignores the task and always yields -1.
     */
    override fun then(task: Task<Any?>): Any = -1

    companion object {
        /**
         * s.toString() turns null into "null", so a null s counts as length 4; offset 2 with "abc"
         * gives 5.
         */
        @JvmStatic
        fun valueLengthPlus(offset: Int, s: String?): Int = s.toString().length + offset

        // Fails like a Kotlin null check on [expression] when [s] is null.
        @JvmStatic
        fun checkedLengthMinus(offset: Int, s: String?, expression: String): Int {
            if (s == null) throw NullPointerException("$expression must not be null")
            // The result can be negative: "ab" with offset 5 gives -3.
            return s.length - offset
        }

        /**
         * Returns whatever the Context returns when registering with a filter holding only
         * filterAction.
         */
        @JvmStatic
        fun registerReceiver(filterAction: String, context: Context, receiver: BroadcastReceiver?): Intent? =
            context.registerReceiver(receiver, IntentFilter(filterAction))

        /**
         * Always throws, whatever index is passed.
         */
        @JvmStatic
        fun fieldByIndex(index: Int): Any = throw UnsupportedOperationException("Appodeal's AdcomProto descriptor is not served")

        /**
         * A null s is appended as "null", so offset 3 with null gives "3null".
         */
        @JvmStatic
        fun str_offset(offset: Int, s: String?): String = offset.toString() + s

        /**
         * Joins in argument order, so prefix ends up after text, and a null operand becomes
         * "null".
         */
        @JvmStatic
        fun joinWithPrefix(text: String?, prefix: String?): String = text + prefix

        /**
         * Mutates sb by appending s1 and s2, copies sb's whole contents into target, and returns a
         * new builder seeded with prefix; sb itself is not reset.
         */
        @JvmStatic
        fun appendAndWrap(sb: StringBuilder, s1: String?, s2: String?, target: StringBuffer, prefix: String): StringBuilder {
            sb.append(s1).append(s2)
            target.append(sb.toString())
            return StringBuilder(prefix)
        }

        /**
         * Inclusive: true when now equals deadline.time() or is later.
         */
        @JvmStatic
        fun compareLong(deadline: Deadline, now: Long): Boolean = now >= deadline.time()
    }
}
