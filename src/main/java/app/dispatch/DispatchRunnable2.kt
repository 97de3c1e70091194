package app.dispatch

import android.app.Activity
import android.content.Context
import android.util.LongSparseArray
import android.view.WindowInsets

import cache.SparseCache

import com.applovin.impl.p9_2
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.milevan.ui.vallevo.ValleVoHeader
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaSource
import com.inmobi.media.o3_2
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.w6_2
import com.unity3d.services.store.core.api.Store

import io.bidmachine.CustomParams
import io.bidmachine.PriceFloorParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import io.sentry.android.core.TempSensorBreadcrumbsIntegration

import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.stats.models.BidType

/**
 * The meaning of payload and callback depends on kind. In branch 6 payload is an Int and callback
 * a String, so callback is not always a listener.
 */
class DispatchRunnable2(@JvmField val kind: Int, @JvmField val payload: Any, @JvmField val callback: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> o3_2.a(payload as WindowInsets, callback as Context)
            1 -> com.applovin.impl.mediation.g_2.w(payload as com.applovin.impl.mediation.g_2, callback as Activity)
            2 -> p9_2.j(payload as com.applovin.impl.adview.g_2, callback as Runnable)
            3 -> com.applovin.impl.sdk.k_2.a(
                payload as com.applovin.impl.sdk.k_2,
                callback as AppLovinBidTokenCollectionListener
            )
            4 -> {
                val dispatcher = payload as DrmSessionEventListener.EventDispatcher
                // Window index and period id are read from the dispatcher when run executes, not
                // when the task is created.
                val windowIndex: Int = dispatcher.a
                val periodId: MediaSource.MediaPeriodId? = dispatcher.b
                (callback as DrmSessionEventListener).N(windowIndex, periodId)
            }
            5 -> w6_2.c(payload as w6_2, callback as IronSourceError)
            6 -> Store.a(payload as Int, callback as String)
            7 -> {
                val integration = payload as TempSensorBreadcrumbsIntegration
                val options = callback as io.sentry.x3_2
                // Checking g and calling b under the same lock on h stops another thread holding
                // that lock from running between the check and the call.
                synchronized(integration.h) {
                    if (!integration.g) {
                        integration.b(options)
                    }
                }
            }
            8 -> SparseCache.Cleaner.prune(payload as SparseCache, callback as LongSparseArray<*>)
            9 -> {
                val adapter = payload as org.bidon.bidmachine.impl.a_2
                val params = callback as org.bidon.bidmachine.a_2
                // The banner view is created from the application context taken from params.a, not
                // from params.a itself.
                adapter.d = BannerView(params.a.applicationContext)
                val format: BannerFormat = params.b
                adapter.e = format
                val builder = BannerRequest.Builder()
                // Only CPM bids set networks, and they set it to an empty string. Other bid types
                // leave it at the builder default.
                if (adapter.b_5.bidType == BidType.CPM) {
                    builder.setNetworks("")
                }
                val configured = builder.setSize(org.bidon.bidmachine.impl.a_2.a(format))
                    .setPriceFloorParams(PriceFloorParams().addPriceFloor(params.c))
                    .setCustomParams(CustomParams().addParam("mediation_mode", "bidon"))
                    .setLoadingTimeOut(params.d.toInt())
                    .setListener(org.bidon.bidmachine.impl.c_2(adapter))
                val payloadJson = params.e
                // The bid payload is set only when present; otherwise the builder keeps its
                // default.
                if (payloadJson != null) {
                    configured.setBidPayload(payloadJson)
                }
                val request = configured.build()
                // The request is stored on the adapter before loading starts.
                adapter.c = request
                request.request(params.a.applicationContext)
            }
            10 -> {
                val header = payload as ValleVoHeader
                // The String callback is the source handed to the image loader, and the result
                // goes into the header's backdrop view.
                com.bumptech.glide.c_2.g(header).l(callback as String).O(header.binding.backdrop)
            }
            else -> com.inmobi.ads.controllers.e_2.v(
                payload as com.inmobi.ads.controllers.e_2,
                callback as com.inmobi.ads.banner.a_2
            )
        }
    }
}
