package app.listeners

import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.applovin.impl.hc_2
import com.applovin.impl.qh_2
import com.applovin.impl.tl_2
import com.milevan.ui.downloadmanager.core.model.data.entity.InfoAndPieces
import com.milevan.ui.downloadmanager.ui.main.DownloadItem
import com.milevan.ui.splash.SplashActivity
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import org.conscrypt.OpenSSLProvider

// Shared listener; kind selects what apply does.
class EventHandler(@JvmField val kind: Int) : hc_2.a_2, s.a_2, com.criteo.publisher.s_2.a_2, ListenerSet.Event<Any?>,
  xp.c_2, ja.a_2, bf.x_2 {

  /**
   * The event time, load info and media data are not stored, and this form always sets kind 4.
   */
  constructor(time: AnalyticsListener.EventTime?, info: LoadEventInfo?, data: MediaLoadData?) : this(4)

  override fun a_6(): Any = com.criteo.publisher.m0.b_2.f_2()

  override fun apply(o: Any?): Any? {
    // Only kind 2 takes the tl_2 path. Every other kind, including 4, copies InfoAndPieces.
    when (kind) {
      2 -> return com.applovin.impl.sdk.ad.b_2.x(o as tl_2?)
      else -> {
        // Throws ClassCastException when o is null or not InfoAndPieces.
        val source = o as InfoAndPieces
        // The caller gets a new DownloadItem, not the source object, holding the source's info and
        // pieces.
        val downloadItem: InfoAndPieces = DownloadItem()
        downloadItem.info = source.info
        downloadItem.pieces = source.pieces
        return downloadItem
      }
    }
  }

  override fun invoke(o: Any?) {
    o as AnalyticsListener
  }

  override fun test(o: Any?): Boolean {
    // Only the type is checked. Any InfoAndPieces or null is accepted.
    o as InfoAndPieces?
    return true
  }

  override fun a(o: Any?) {
    (o as qh_2.c_2).b()
  }

  override fun a(label: String?, firstValue: Long, secondValue: Long, thirdValue: Long) {
    val state = SplashActivity.DEFAULT_STATE
  }

  companion object {
    @JvmStatic
    fun scaleAndOffset(value: Float, factor: Float, divisor: Float, offset: Float): Float = value * factor / divisor + offset

    @JvmStatic
    fun hashFloatBits(
      result: Float,
      i: Int, shift: Int
    ): Int = (java.lang.Float.floatToIntBits(result) + i) * shift

    @JvmStatic
    fun createTransparentLayoutParams(window: Window, color: Int): WindowManager.LayoutParams {
      // The returned params are fresh defaults and are not read from the window.
      window.setBackgroundDrawable(ColorDrawable(color))
      return WindowManager.LayoutParams()
    }

    @JvmStatic
    fun buildWithNumber(number: Long, prefix: String?, suffix: String?): StringBuilder =
      StringBuilder(prefix).append(number).append(suffix)

    @JvmStatic
    fun putTwoEntries(
      provider: OpenSSLProvider,
      firstKey: String?,
      firstValue: String?,
      secondKey: String?,
      secondValue: String?
    ): StringBuilder {
      // The puts run in order, so when both keys are equal the second value wins.
      provider.put(firstKey, firstValue)
      provider.put(secondKey, secondValue)
      return StringBuilder()
    }

    @JvmStatic
    fun readFlag(flags: nt.b_2.a_2, index: Int, message: String?): Boolean = flags.c(index)
  }
}
