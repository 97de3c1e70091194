/*
 * Handles a click by branching on kind. Kind 0 checks login on a HomeFragment2 before observing
 * user details. Other kinds, apart from 1, restart EasyPlexMainPlayer playback from the beginning
 * and hide its bottom sheet.
 */
package app.home.ui

import android.view.View
import app.util3.AppUtils
import com.milevan.R
import com.milevan.ui.player.activities.EasyPlexMainPlayer

// kind selects the click action; target is the object that action works on.
class ViewClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as HomeFragment2
                // A null user id counts as not logged in, so only a message is shown.
                if (fragment.authState.getUserInfo().getId() == null) {
                    AppUtils.showMessage(
                        fragment.requireActivity(),
                        fragment.requireActivity()
                            .getString(R.string.login_to_subscribe)
                    )
                } else {
                    // Observing with viewLifecycleOwner ties UserObserver to the fragment's view,
                    // so LiveData stops delivering once that view is destroyed.
                    fragment.userViewModel.userDetail.observe(
                        fragment.viewLifecycleOwner,
                        UserObserver(fragment, 0)
                    )
                }
            }
            1 -> {
                throw IllegalStateException("kind 1 is a Stripe internal, not in the build")
            }
            else -> {
                EasyPlexMainPlayer.defaultFlag
                val player = target as EasyPlexMainPlayer
                player.player.seekTo(0)
                player.bottomSheetDialog.hide()
            }
        }
    }
}
