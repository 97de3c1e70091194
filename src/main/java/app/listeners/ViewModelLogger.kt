/*
 * Gathers several one-line callbacks on one object: bundles, tl_2 values and window insets are
 * handed to helpers, a Throwable is logged through Timber with its stack trace, and the FlagSet
 * callback only checks the listener type. The companion builds a view-model provider object and
 * writes debug and verbose log lines.
 */
package app.listeners

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.applovin.impl.fo_2
import com.applovin.impl.o2_2
import com.applovin.impl.pc_2
import com.applovin.impl.tl_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.ironsource.mediationsdk.logger.IronLog
import app.view.hierarchy.u_2
import org.bidon.sdk.ads.banner.render.ApplyInsetUseCase

class ViewModelLogger : o2_2.a_2, s.a_2, ListenerSet.IterationFinishedEvent<Any?>, io.reactivex.functions.Consumer<Any?>, u_2 {
  override fun a(bundle: Bundle?): o2_2 = fo_2.d_2.b(bundle)

  override fun accept(o: Any?) {
    // The trace is wrapped in an array so it fills the single %s of the message.
    val args = arrayOf<Any?>(Log.getStackTraceString(o as Throwable?))
    timber.log.Timber.e("Getting info and pieces error: %s", *args)
  }

  override fun apply(o: Any?): Any? = com.applovin.impl.sdk.ad.b_2.N(o as tl_2?)

  override fun b(o: Any?, set: FlagSet) {
    // Only checks the listener type.
    o as AnalyticsListener?
  }

  override fun a(view: View, compat: WindowInsetsCompat): WindowInsetsCompat = ApplyInsetUseCase.a(view, compat)

  companion object {
    // The class and key arguments are not used.
    @JvmStatic
    fun createViewModelProvider(
      store: ViewModelStore,
      provider: ViewModelProvider.Factory,
      extras: CreationExtras,
      `class`: Class<*>,
      key: String?
    ): androidx.lifecycle.viewmodel.b_2 = androidx.lifecycle.viewmodel.b_2(store, provider, extras)

    @JvmStatic
    fun logDebug(num: Int, key: String, tag: String?) {
      // Example: key "count=" and num 3 log "count=3".
      pc_2.d(tag, key + num)
    }

    @JvmStatic
    fun logVerbose(builder: StringBuilder, msg: String?, fetch: String?, log: IronLog) {
      // Text is appended to the caller's builder, so anything already in it is logged first and
      // the builder keeps the added text.
      builder.append(msg)
      builder.append(fetch)
      log.verbose(builder.toString())
    }
  }
}
