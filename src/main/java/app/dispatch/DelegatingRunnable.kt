package app.dispatch

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.profileinstaller.c_2
import ads.measurement.MeasurementReceiver
import app.player.PlayerBridge
import app.util3.FadeOutListener
import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.applovin.impl.sg_2
import com.applovin.impl.v9_2
import com.milevan.ui.streaming.StreamingFragment
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.inmobi.media.m1_2
import com.inmobi.media.v1_2
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector

/**
 * Runs one of several actions on [target], chosen by [type].
 */
class DelegatingRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        // type picks both the cast and the call, so a target of the wrong class for its type
        // throws ClassCastException; any type outside 0..9 treats target as a View.
        when (type) {
            0 -> m1_2.g(target as m1_2)
            1 -> v1_2.a(target as v1_2)
            2 -> DTBAdMRAIDBannerController.k(target as DTBAdMRAIDBannerController)
            3 -> sg_2.o(target as sg_2)
            4 -> v9_2.L(target as v9_2)
            5 -> {
                val fragment = target as StreamingFragment
                with(fragment.binding) {
                    // Reset to fully opaque so the 500 ms fade always runs from 1 to 0, even if an
                    // earlier fade left it partly faded.
                    fadingView.alpha = 1f
                    fadingView.animate().setDuration(500).setListener(FadeOutListener()).alpha(0f)
                    fadingView.visibility = View.GONE
                    revealedView.visibility = View.VISIBLE
                }
            }
            6 -> (target as DefaultTimeBar).f(false)
            7 -> {
                val host = target as PlayerBridge
                val it = host.owner.listeners.iterator()
                while (it.hasNext()) {
                    it.next().onPlayerEvent(host.owner.instance)
                }
            }
            8 -> {
                // A new receiver is created on every run; none is kept or reused.
                val receiver = MeasurementReceiver()
                c_2.b(target as Context, receiver, c_2.a, false)
            }
            9 -> ViewTreeInspector.a(target as ViewTreeInspector)
            else -> {
                val zone = target as View
                // The size-only rectangle is overwritten by getHitRect with the view's hit area.
                val rect = Rect(0, 0, zone.width, zone.height)
                zone.getHitRect(rect)
                zone.requestRectangleOnScreen(rect, false)
            }
        }
    }
}
