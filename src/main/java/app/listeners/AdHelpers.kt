package app.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import com.android.volley.VolleyError
import com.applovin.impl.fo_2
import com.applovin.impl.o2_2
import com.applovin.impl.sdk.n_2
import com.applovin.mediation.MaxAdListener
import com.ironsource.i9_2
import f8.l_2
import java.util.Arrays
import java.util.Locale

class AdHelpers : o2_2.a_2, l_2.a_2 {
  override fun a(bundle: Bundle?): o2_2 = fo_2.b_2.b(bundle)

  override fun c(e: VolleyError?) {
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
      i9_2.d()
          .a(error)
      return StringBuilder(label)
    }

    @JvmStatic
    fun copyWindowAttributes(fullscreenDialog: Dialog, layoutParams: WindowManager.LayoutParams) {
      // Throws when the dialog has no window yet.
      layoutParams.copyFrom(fullscreenDialog.window!!.attributes)
    }

    @JvmStatic
    fun logListenerEvent(sb: StringBuilder, listener: MaxAdListener?, logger: n_2, msg: String?) {
      // The listener is appended through its toString before the line is logged.
      sb.append(listener)
      logger.a(msg, sb.toString())
    }
  }
}
