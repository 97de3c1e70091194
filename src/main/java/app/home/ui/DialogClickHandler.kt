/*
 * Handles a click by branching on kind, and each branch casts target to the type it expects. Kind
 * 0 closes the task's activities from a HomeFragment2, kind 1 submits the Payment card form to
 * Stripe, and kind 2 shows a GDPR dialog from SettingsActivity. Any other kind throws
 * IllegalStateException.
 */
package app.home.ui

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.listeners.AdHelpers
import app.listeners.DismissDialogListener
import com.applovin.impl.ru_2
import com.milevan.R
import com.milevan.ui.payment.Payment
import com.milevan.ui.settings.SettingsActivity
import com.stripe.android.model.PaymentMethodCreateParams

// kind selects the click action; target is the object that action works on.
class DialogClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val config = HomeFragment2.carouselConfig
                (target as HomeFragment2).requireActivity().finishAffinity()
            }
            1 -> {
                val payment = target as Payment
                // Hiding the pay button before the request starts keeps it from being pressed
                // again while createPaymentMethod is pending.
                payment.binding.payButton.visibility = View.GONE
                payment.binding.progressBar.visibility = View.VISIBLE
                val params: PaymentMethodCreateParams = payment.binding.cardInputWidget.getPaymentMethodCreateParams()
                payment.binding.cardInputWidget.setCardHint("12121")
                val launcher = payment.paymentClient
                val callback = Payment.PaymentMethodCallback(payment)
                // The result arrives in a PaymentMethodCallback bound to this Payment instance.
                launcher.createPaymentMethod(params, null, null, callback)
            }
            2 -> {
                val value = SettingsActivity.defaultFlag
                val activity = target as SettingsActivity
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_gdpr_basic)
                dialog.setCancelable(true)
                val lp = WindowManager.LayoutParams()
                // lp is filled by copyWindowAttributes from the dialog before its size is
                // overridden to full width and content height.
                AdHelpers.copyWindowAttributes(dialog, lp)
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

                val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
                tvContent.text = activity.settingsManager.getSettings().getGdprContent()

                val btAccept: View = dialog.findViewById(R.id.bt_accept)
                btAccept.setOnClickListener(DismissDialogListener(dialog, 1))

                val btDecline: View = dialog.findViewById(R.id.bt_decline)
                btDecline.setOnClickListener(ru_2(dialog, 5))

                dialog.show()
                // lp is applied only after show(), and the !! throws if the dialog has no window.
                dialog.window!!.attributes = lp
            }
            else -> {
                throw IllegalStateException("kind $kind is a Stripe internal, not in the build")
            }
        }
    }
}
