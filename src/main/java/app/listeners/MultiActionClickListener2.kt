/*
 * Dispatches clicks by event code, with obj1 usually the host screen and obj2 its data. Code 0
 * opens the settings screen and closes a dialog, and code 2 shows an edit menu for a comment. Code
 * 3 shows a custom snackbar with a certification's meaning. Code 4 reads the configured ad network
 * and then closes a dialog, while code 1 and any other code do nothing.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.comments.CommentAdapter
import app.ui.comments.CommentMenuListener
import com.milevan.R
import com.milevan.data.model.certifications.Certification
import com.milevan.ui.animes.AnimeDetailsActivity
import com.milevan.ui.moviedetails.MovieDetailsActivity
import com.milevan.ui.vallevo.ValleVoFragment
import com.milevan.ui.settings.SettingsActivity
import com.google.android.material.snackbar.Snackbar
import app.comment.CommentResponse
import androidx.appcompat.widget.PopupMenu

class MultiActionClickListener2(
    public val event: Int,
    public val obj1: Any?,
    public val obj2: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.event) {
            0 -> {
                val activity = this.obj1 as AnimeDetailsActivity
                // The settings screen starts before obj2 is dismissed, and obj2 must be a Dialog.
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
                (this.obj2 as Dialog).dismiss()
            }
            1 -> {} // was the PayPal SDK's internal code (not served): no-op
            2 -> {
                val holder = this.obj1 as CommentAdapter.CommentViewHolder
                val adapter = holder.adapter
                // A nullable cast, so a null obj2 ends the click quietly without a menu.
                val comment = this.obj2 as CommentResponse?
                if (comment != null) {
                    val popupMenu = PopupMenu(view.context, view)
                    popupMenu.inflate(R.menu.comment_item_popup)
                    // Deleting is only offered on the current user's own comments
                    popupMenu.menu.findItem(R.id.delete_menu)
                        .setVisible(if (!adapter.authManager.userInfo.id.equals(comment.userId) && !adapter.authManager.profile.id.equals(comment.userId)) false else true)
                    // A comment counts as the user's own when its userId matches either the
                    // account id or the active profile id; if it matches only the profile id, the
                    // button stays visible. Otherwise the more button is hidden after this click.
                    holder.binding.moreButton.visibility =
                        if (!adapter.authManager.userInfo.id.equals(comment.userId) && !adapter.authManager.profile.id.equals(comment.userId)) View.GONE else View.VISIBLE
                    // The menu listener gets both the adapter and the comment so it can act on
                    // that item.
                    popupMenu.setOnMenuItemClickListener(CommentMenuListener(adapter, comment))
                    popupMenu.show()
                }
            }
            3 -> {
                val activity = this.obj1 as MovieDetailsActivity
                val meaning = (this.obj2 as Certification).meaning
                val container: ConstraintLayout = activity.binding!!.heroLayout
                // The text is empty because the inflated layout supplies all of the visible
                // content.
                val snackbar = Snackbar.make(container, "", Snackbar.LENGTH_LONG)
                val customView = activity.layoutInflater.inflate(R.layout.snackbar_login, null)
                val snackbarView = snackbar.view
                // The default background is made transparent and the padding removed, so only the
                // inflated layout shows.
                snackbarView.setBackgroundColor(Color.TRANSPARENT)
                val layout = snackbarView as Snackbar.SnackbarLayout
                layout.setPadding(0, 0, 0, 0)
                customView.findViewById<TextView>(R.id.meaning).text = meaning
                // Index 0 places the custom view before the snackbar's own child views.
                layout.addView(customView, 0)
                snackbar.show()
            }
            4 -> {
                val fragment = this.obj1 as ValleVoFragment
                // Reads the ad network from settings already loaded into the fragment's
                // settingsManager.
                val adNetwork = fragment.settingsManager.settings.adNetwork
                // The configured ad network is checked, but no network triggers any action here
                if (!fragment.getString(R.string.applovin).equals(adNetwork) && !fragment.getString(R.string.vungle).equals(adNetwork)
                    && !fragment.getString(R.string.ironsource).equals(adNetwork)
                    && !fragment.getString(R.string.unityads).equals(adNetwork) && !fragment.getString(R.string.admob).equals(adNetwork)
                    && !fragment.getString(R.string.facebook).equals(adNetwork)
                ) {
                    fragment.getString(R.string.appodeal).equals(adNetwork)
                }
                (this.obj2 as Dialog).dismiss()
            }
            else -> {} // was the Stripe SDK's internal code (not served): no-op
        }
    }
}
