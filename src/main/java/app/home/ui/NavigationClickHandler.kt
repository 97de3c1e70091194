/*
 * Handles a click by branching on kind, casting target to the type each branch needs. Kind 0 opens
 * SplashActivity from a HomeFragment2 without finishing its activity, and kind 1 opens
 * EditProfileActivity from SettingsActivity. Every other kind calls c with
 * ChallengeAction.Resend.b on the result of r() of a c_2.
 */
package app.home.ui

import android.content.Intent
import android.view.View
import com.milevan.ui.profile.EditProfileActivity
import com.milevan.ui.settings.SettingsActivity
import com.milevan.ui.splash.SplashActivity
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.c_2

// kind selects the click action; target is the object that action works on.
class NavigationClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val config = HomeFragment2.carouselConfig
                val fragment = target as HomeFragment2
                fragment.startActivity(Intent(fragment.requireActivity(), SplashActivity::class.java))
            }
            1 -> {
                val value = SettingsActivity.defaultFlag
                val activity = target as SettingsActivity
                activity.startActivity(Intent(activity, EditProfileActivity::class.java))
            }
            else -> {
                // A target of any other type throws ClassCastException here.
                val owner = target as c_2
                owner.r().c(ChallengeAction.Resend.b)
            }
        }
    }
}
