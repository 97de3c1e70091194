/*
 * Handles a click by branching on kind. Kind 0 opens the new-releases media list from a
 * HomeFragment2. Kinds 1 and 2 restart the app at SplashActivity from a Payment or a
 * SettingsActivity, and kind 2 clears stored data first. Any other kind posts a value to a
 * LiveData on a c_2. Each branch casts target to the type it expects, so a kind paired with the
 * wrong target throws ClassCastException on click.
 */
package app.home.ui

import android.content.Intent
import android.view.View
import app.util3.AppUtils
import com.milevan.R
import com.milevan.ui.payment.Payment
import com.milevan.ui.settings.SettingsActivity
import com.milevan.ui.splash.SplashActivity
import com.stripe.android.stripe3ds2.views.c_2

// kind selects the click action; target is the object that action works on.
class ActionClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val config = HomeFragment2.carouselConfig
                val fragment = target as HomeFragment2
                AppUtils.openMediaList(
                    fragment.requireActivity(), "new",
                    fragment.requireActivity().getString(R.string.new_releases),
                    fragment.dataSource, fragment.appRepository
                )
            }
            1 -> {
                val flag = Payment.defaultFlag
                val payment = target as Payment
                payment.startActivity(Intent(payment, SplashActivity::class.java))
                payment.finish()
            }
            2 -> {
                val activity = target as SettingsActivity
                // All five stores are cleared before save() runs, so whatever localStore writes
                // reflects its cleared contents.
                activity.authManager.clear()
                activity.tokenManager.clear()
                activity.settingsManager.clear()
                activity.deviceManager.clear()
                activity.localStore.clear()
                SettingsActivity.clearLocalData(activity)
                activity.localStore.save()
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                activity.finish()
            }
            else -> {
                val owner = target as c_2
                owner.r().i.postValue(owner.n())
            }
        }
    }
}
