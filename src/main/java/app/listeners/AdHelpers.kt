package app.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import com.android.volley.VolleyError
import com.applovin.mediation.MaxAdListener
import java.util.Arrays
import java.util.Locale

class AdHelpers : com.android.volley.Response.ErrorListener {
  // a(Bundle) was the AppLovin SDK's internal bundle creator (no public API): dropped.

  override fun onErrorResponse(e: VolleyError?) {
  }

  companion object {
    @JvmStatic
    fun appendHex(hash: Int, builder: StringBuilder): String = builder.append(Integer.toHexString(hash)).toString()

    @JvmStatic
    fun formatWithCount(format: String, extra: String?, count: Int, args: Array<Any?>): String =
      String.format(format, *Arrays.copyOf(args, count))

    @JvmStatic
    fun formatLocalized(args: Array<Any?>, count: Int, locale: Locale?, format: String, label: String?): String =
      String.format(locale, format, *Arrays.copyOf(args, count))

    @JvmStatic
    fun newLoggedBuilder(error: Exception?, label: String?): StringBuilder {
      // was the IronSource SDK's internal exception logger (no public API): not called
      return StringBuilder(label)
    }

    @JvmStatic
    fun copyWindowAttributes(fullscreenDialog: Dialog, layoutParams: WindowManager.LayoutParams) {
      // Throws when the dialog has no window yet.
      layoutParams.copyFrom(fullscreenDialog.window!!.attributes)
    }

    @JvmStatic
    fun copyAttributes(dialog: Dialog, layoutParams: WindowManager.LayoutParams) = copyWindowAttributes(dialog, layoutParams)

    @JvmStatic
    fun createTransparentLayoutParams(window: android.view.Window, color: Int): WindowManager.LayoutParams =
      EventHandler.createTransparentLayoutParams(window, color)

    @JvmStatic
    fun logListenerEvent(sb: StringBuilder, listener: MaxAdListener?, logger: Any?, msg: String?) {
      // The listener is appended through its toString before the line is logged.
      sb.append(listener)
      // the line went to the AppLovin SDK's internal logger (no public API): not logged
    }
  }
}
