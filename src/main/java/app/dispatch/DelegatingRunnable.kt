package app.dispatch

import android.content.Context
import android.graphics.Rect
import android.view.View
import app.util3.FadeOutListener
import com.milevan.ui.streaming.StreamingFragment
import com.google.android.exoplayer2.ui.DefaultTimeBar

/**
 * Runs one of several actions on [target], chosen by [type].
 */
class DelegatingRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        // type picks both the cast and the call, so a target of the wrong class for its type
        // throws ClassCastException; any type outside 0..9 treats target as a View.
        when (type) {
            0, 1 -> {} // were the InMobi SDK's internal code (not served): no-op
            2 -> {} // was the Amazon APS SDK's internal code (not served): no-op
            3, 4 -> {} // were the AppLovin SDK's internal lambdas (no public API): no-op
            5 -> {
                val fragment = target as StreamingFragment
                with(fragment.binding) {
                    // Reset to fully opaque so the 500 ms fade always runs from 1 to 0, even if an
                    // earlier fade left it partly faded.
                    progressBar.alpha = 1f
                    progressBar.animate().setDuration(500).setListener(FadeOutListener()).alpha(0f)
                        .withEndAction { progressBar.visibility = View.GONE }
                    mainLayout.visibility = View.VISIBLE
                }
            }
            6 -> (target as DefaultTimeBar).hideScrubber(false)
            7 -> {} // was the YouTube player library's internal bridge callback (private API): no-op
            8 -> {
                // was androidx.profileinstaller's internal write call: its public form
                androidx.profileinstaller.ProfileInstaller.writeProfile(target as android.content.Context)
            }
            9 -> {} // was the MobileFuse SDK's internal code (not served): no-op
            else -> {
                val zone = target as View
                // The size-only rectangle is overwritten by getHitRect with the view's hit area.
                val rect = Rect(0, 0, zone.width, zone.height)
                zone.getHitRect(rect)
                rect.offset(-zone.left, -zone.top)
                zone.requestRectangleOnScreen(rect, false)
            }
        }
    }
}
