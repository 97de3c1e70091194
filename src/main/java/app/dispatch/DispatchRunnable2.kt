package app.dispatch

import app.listeners.AnimeDetailsFragment as ValleVoHeader
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaSource

/**
 * The meaning of payload and callback depends on kind. In branch 6 payload is an Int and callback
 * a String, so callback is not always a listener.
 */
class DispatchRunnable2(@JvmField val kind: Int, @JvmField val payload: Any, @JvmField val callback: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {} // was the InMobi SDK's internal code (not served): no-op
            1, 2, 3 -> {} // were the AppLovin SDK's internal lambdas (no public API): no-op
            4 -> {
                val dispatcher = payload as DrmSessionEventListener.EventDispatcher
                // Window index and period id are read from the dispatcher when run executes, not
                // when the task is created.
                val windowIndex: Int = dispatcher.windowIndex
                val periodId: MediaSource.MediaPeriodId? = dispatcher.mediaPeriodId
                (callback as DrmSessionEventListener).onDrmKeysLoaded(windowIndex, periodId)
            }
            5 -> {} // was the IronSource SDK's internal lambda (no public API): no-op
            6 -> {} // was the Unity Ads SDK's internal code (not served): no-op
            7 -> {} // was the Sentry SDK's internal code (not served): no-op
            8 -> {} // was a library's internal cache pruning (SparseCache, not served): no-op
            9 -> {} // was the Bidon/BidMachine SDK's internal code (not served): no-op
            10 -> {
                val header = payload as ValleVoHeader
                // The String callback is the source handed to the image loader, and the result
                // goes into the header's backdrop view.
                com.bumptech.glide.Glide.with(header).load(callback as String).into(header.binding.backdrop)
            }
            else -> {} // was the InMobi SDK's internal code (not served): no-op
        }
    }
}
