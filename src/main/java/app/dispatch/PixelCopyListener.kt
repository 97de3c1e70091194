/*
 * Hands the pixel copy result code to oa_2.a together with the done flag and conn.
 */
package app.dispatch

import android.view.PixelCopy

import com.inmobi.media.oa_2

import kotlin.jvm.internal.Ref

class PixelCopyListener(@JvmField val done: Ref.BooleanRef, @JvmField val conn: oa_2) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(i: Int) {
        oa_2.a(done, conn, i)
    }
}
