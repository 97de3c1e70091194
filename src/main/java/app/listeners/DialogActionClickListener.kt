/*
 * Opens dialogs from click events, where the event code picks the dialog and obj1 and obj2 carry
 * the host fragment and its data. Code 0 builds a full-screen season picker for a media item, and
 * code 1 builds a wrap-content delete-account confirmation. Both dialogs are created with
 * DialogHelper.setup, and their buttons get further click listeners that receive the dialog so it
 * can be acted on later. Any other code does nothing.
 */
package app.listeners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogHelper
import ads.DismissDialogClickListener as CloseDialogClickListener
import app.home.ui.ConfirmActionClickListener
import app.home.ui.DialogDismissClickListener
import app.home.ui.HomeFragment2
import com.milevan.R
import com.milevan.data.local.entity.Media
import com.milevan.data.model.auth.UserAuthInfo
import com.milevan.ui.vallevo.SeasonAdapter
import app.listeners.AnimeDetailsFragment as SerieSeasonsFragment

class DialogActionClickListener(
    public val event: Int,
    public val obj1: Any?,
    public val obj2: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.event) {
            0 -> {
                val fragment = this.obj1 as SerieSeasonsFragment
                val media = this.obj2 as Media
                // A null or empty season list opens no dialog at all.
                if (media.seasons != null && !media.seasons.isEmpty()) {
                    val dialog = Dialog(fragment.requireActivity())
                    DialogHelper.setup(dialog, Window.FEATURE_NO_TITLE, R.layout.fragment_item_picker, true)
                        .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The layout is stretched to full screen only after setup has set the content
                    // view and the transparent background.
                    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    val optionsList = dialog.findViewById<RecyclerView>(R.id.options_list)
                    optionsList.layoutManager = LinearLayoutManager(fragment.requireActivity())
                    // A fixed size is valid because the adapter's list is media.seasons, which
                    // this dialog does not change.
                    optionsList.setHasFixedSize(true)
                    val seasonAdapter = SeasonAdapter(media.seasons)
                    optionsList.adapter = seasonAdapter
                    // The selection listener receives the fragment, the dialog and the media, so a
                    // choice can reach the fragment while the dialog stays reachable.
                    seasonAdapter.clickListener = SeasonSelectionListener(fragment, dialog, media)
                    dialog.findViewById<View>(R.id.close_icon).setOnClickListener(CloseDialogClickListener(dialog, 0))
                    dialog.show()
                }
            }
            1 -> {
                val fragment = this.obj1 as HomeFragment2
                val dialog = Dialog(fragment.requireActivity())
                val params = EventHandler.createTransparentLayoutParams(DialogHelper.setup(dialog, Window.FEATURE_NO_TITLE, R.layout.delete_account, true), 0)
                AdHelpers.copyWindowAttributes(dialog, params)
                // Width and height are set to wrap content after the window attributes are copied,
                // so they override the copied size.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.findViewById<View>(R.id.bt_getcode)
                    .setOnClickListener(ConfirmActionClickListener(fragment, this.obj2 as UserAuthInfo, dialog, 0))
                dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DialogDismissClickListener(dialog, 1))
                dialog.show()
                // The parameters are assigned after show(), so the displayed window takes these
                // wrap-content dimensions.
                dialog.window!!.attributes = params
            }
            else -> {} // was the Stripe 3DS2 SDK's internal code (not served): no-op
        }
    }
}
