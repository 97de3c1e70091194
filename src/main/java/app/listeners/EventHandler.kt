/*
 * Implements ListenerSet.Event, an Rx Function and an Rx Predicate on one object, with kind
 * deciding what apply returns. apply with kind 2 yields null, while any other kind copies an
 * InfoAndPieces into a new DownloadItem. invoke and test only cast their input, so they pass or
 * throw but change nothing. The companion holds small float, string, Provider and window helpers
 * that keep no state.
 */
package app.listeners

import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.milevan.ui.downloadmanager.core.model.data.entity.InfoAndPieces
import com.milevan.ui.downloadmanager.ui.main.DownloadItem
import com.milevan.ui.splash.SplashActivity
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import java.security.Provider

// Shared listener; kind selects what apply does.
class EventHandler(@JvmField val kind: Int) : ListenerSet.Event<Any?>,
  io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Predicate<Any?> {

  /**
   * All three arguments are ignored and kind is fixed at 4, so apply takes the copy branch.
   */
  constructor(time: AnalyticsListener.EventTime?, info: LoadEventInfo?, data: MediaLoadData?) : this(4)

  // a_6() was the Criteo SDK's internal lambda (SDK not served): dropped.

  override fun apply(o: Any): Any? {
    when (kind) {
      2 -> return null // was the AppLovin SDK's internal ad getter (no public API): no-op
      else -> {
        // A non-InfoAndPieces input throws ClassCastException here.
        val source = o as InfoAndPieces
        val downloadItem: InfoAndPieces = DownloadItem()
        downloadItem.info = source.info
        downloadItem.pieces = source.pieces
        return downloadItem
      }
    }
  }

  override fun invoke(o: Any) {
    o as AnalyticsListener
  }

  /**
   * Every InfoAndPieces passes the filter; only an input of another type fails, by throwing.
   */
  override fun test(o: Any): Boolean {
    o as InfoAndPieces?
    return true
  }

  fun a(o: Any?) {
    // was the AppLovin SDK's internal callback (no public API): no-op
  }

  /**
   * All arguments are ignored and the state read is not used.
   */
  fun a(label: String?, firstValue: Long, secondValue: Long, thirdValue: Long) {
    val state = SplashActivity.DEFAULT_STATE
  }

  companion object {
    /**
     * Example: value 2, factor 3, divisor 4, offset 1 gives 2 * 3 / 4 + 1 = 2.5.
     */
    @JvmStatic
    fun scaleAndOffset(value: Float, factor: Float, divisor: Float, offset: Float): Float = value * factor / divisor + offset

    /**
     * Example: 1.0f has bits 1065353216; with i 1 and shift 2 this gives 2130706434, and larger
     * products wrap in Int arithmetic.
     */
    @JvmStatic
    fun hashFloatBits(
      result: Float,
      i: Int, shift: Int
    ): Int = (java.lang.Float.floatToIntBits(result) + i) * shift

    @JvmStatic
    fun createTransparentLayoutParams(window: Window, color: Int): WindowManager.LayoutParams {
      window.setBackgroundDrawable(ColorDrawable(color))
      // The returned params are new defaults, not the window's current attributes; only the window
      // background changes.
      return WindowManager.LayoutParams()
    }

    @JvmStatic
    fun buildWithNumber(number: Long, prefix: String?, suffix: String?): StringBuilder =
      StringBuilder(prefix).append(number).append(suffix)

    @JvmStatic
    fun putTwoEntries(
      provider: Provider,
      firstKey: String?,
      firstValue: String?,
      secondKey: String?,
      secondValue: String?
    ): StringBuilder {
      provider.put(firstKey, firstValue)
      // If both keys are equal, the second value overwrites the first; the returned builder is
      // new, empty and unrelated to the entries.
      provider.put(secondKey, secondValue)
      return StringBuilder()
    }

    /**
     * message is ignored; the result is just whether flags contains index.
     */
    @JvmStatic
    fun readFlag(flags: com.google.android.exoplayer2.util.FlagSet, index: Int, message: String?): Boolean = flags.contains(index)

    @JvmStatic
    fun createLayoutParams(window: Window, color: Int): WindowManager.LayoutParams = createTransparentLayoutParams(window, color)
  }
}
