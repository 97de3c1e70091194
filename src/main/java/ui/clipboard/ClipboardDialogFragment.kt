/*
 * Shows the text entries currently on the device clipboard as a list in an AlertDialog with a
 * negative button. onAttach and onCreateDialog resolve the host AppCompatActivity. onCreate
 * fetches an activity-scoped ClipboardViewModel. onCreateDialog reads the clip data, keeps only
 * items that have text, fills an ArrayAdapter and hands item clicks to ClipboardItemClickListener.
 */
package ui.clipboard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.events.LiveEvent
import app.util2.DeviceUtils
import com.milevan.R

open class ClipboardDialogFragment : DialogFragment() {

    /**
     * Obtained through the activity's ViewModelStore, so one instance is shared by everything
     * scoped to that activity.
     */
    class ClipboardViewModel : ViewModel() {
        val items = LiveEvent<ClipboardItem>()
    }

    inner class ClipboardItem {
        var label: String? = null
        var text: String? = null
    }

    @JvmField
    var activity: AppCompatActivity? = null
    var adapter: ArrayAdapter<CharSequence>? = null
    lateinit var viewModel: ClipboardViewModel

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the context is not an AppCompatActivity, activity stays null and onCreateDialog falls
        // back to getActivity().
        if(context is AppCompatActivity) {
            activity = context
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This throws if the fragment is not yet attached to an activity.
        val activity = getActivity()!!
        viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[ClipboardViewModel::class.java]
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        if(activity == null) {
            activity = getActivity() as AppCompatActivity?
        }

        val builder = AlertDialog.Builder(activity!!)
            .setTitle(R.string.clipboard)
            .setNegativeButton(R.string.cancel, CancelClickListener())

        val items = arrayListOf<CharSequence>()
        val clipData = DeviceUtils.getClipData(activity!!.applicationContext)
        if (clipData != null) {
            // Items whose text is null are skipped, so three clip items with one URI-only entry
            // give two rows. If there is no clip data, the list is empty.
            for(i in 0 until clipData.itemCount) {
                val item = clipData.getItemAt(i)
                item.text?.let {
                    items.add(it)
                }
            }
        }

        adapter = ArrayAdapter(activity!!, R.layout.item_clipboard_list)
        items.let(adapter!!::addAll)
        builder.setAdapter(adapter, ClipboardItemClickListener(this))

        return builder.create()
    }

}
