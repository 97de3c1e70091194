/*
 * Routes one view click to one of several behaviors chosen by the integer type given at
 * construction, casting listener and data to whatever that branch expects. Type 0 starts playback
 * of a Media from the details screen, 2 forwards a DownloadItem to a download-list callback, and 4
 * moves a single-selection highlight in a StreamAdapter. Type 3 and the fallback branch check the
 * login rule, then fetch a stream on the IO scheduler and hand the result to an observer bound to
 * the view holder. A type paired with the wrong argument types fails with a ClassCastException at
 * click time.
 */
package com.milevan.ui.streaming

import adapters.StreamAdapter
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.milevan.R
import com.milevan.data.local.entity.Media
import com.milevan.data.model.featureds.Featured
import com.milevan.ui.downloadmanager.ui.main.DownloadItem
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView
import app.downloads.DownloadListAdapter
import featured.FeaturedAdapter
import featured.FeaturedStreamObserver
import helpers.RxHelper
import streams.MediaStreamAdapter
import streams.MediaStreamObserver
import app.util3.AppUtils

class ActionClickListener(type: Int, listener: Any?, data: Any): View.OnClickListener {

    /**
     * Picks the branch in onClick; any value outside 0 to 4 falls to the media-stream branch.
     */
    val switchRef: Int = type
    val listener: Any? = listener
    val data: Any = data

    override fun onClick(view: View) {
        when (switchRef) {
            0 -> (listener as StreamingetailsActivity).apply {
                val manager = settingsManager
                AppUtils.playStreaming(this, data as Media, manager, "streaming")
            }
            // Passes the listener as a nullable string, the data cast back to the link view, and
            // the clicked view to that class's static helper.
            1 -> PayPalPoliciesAndRightsLinkView.f(listener as String?, data as PayPalPoliciesAndRightsLinkView, view)
            2 -> {
                val clickListener = listener as DownloadListAdapter.ClickListener?
                if (clickListener != null) {
                    clickListener.onItemClicked(data as DownloadItem)
                }
            }
            3 -> {
                val holder = listener as FeaturedAdapter.FeaturedViewHolder
                val adapter = holder.adapter
                // Playback is blocked only when force-login is 1 and the signed-in user has no id;
                // any other force-login value lets the click through.
                if (adapter.settingsManager.getSettings().getForceLogin() == 1
                    && adapter.authManager.getAuthUser().getId() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show()
                } else {
                    val mediaRepository = adapter.mediaRepository
                    val id = (data as Featured).getMediaId().toString()
                    val key = adapter.settingsManager.getSettings().getAccessKey()
                    RxHelper.wrap(mediaRepository.api.getFeaturedStream(id, key).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                        .subscribe(FeaturedStreamObserver(holder))
                }
            }
            4 -> (listener as StreamAdapter).apply {
                val selectedPosition = (data as RecyclerView.ViewHolder).bindingAdapterPosition
                // Clicking the already selected row redraws nothing and fires no callback.
                // Example: index 2, click row 5: rows 2 and 5 are redrawn, onSelected(5) fires and
                // index becomes 5; from NO_POSITION only the clicked row is redrawn.
                if (selectedPosition != index) {
                    if (index != RecyclerView.NO_POSITION) {
                        notifyItemChanged(index)
                    }
                    notifyItemChanged(selectedPosition)
                    onSelected.invoke(selectedPosition)
                }
                // Assigned even when unchanged, so index always ends as the clicked holder's
                // current adapter position.
                index = selectedPosition
            }
            else -> {
                val holder = listener as MediaStreamAdapter.ItemViewHolder
                val adapter = holder.adapter
                if (adapter.settingsManager.getSettings().getForceLogin() == 1
                    && adapter.authManager.getAuthUser().getId() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show()
                } else {
                    val media = data as Media
                    val id = media.id
                    // Unlike the featured branch, this chain sets main-thread delivery itself, so
                    // MediaStreamObserver gets the result on the UI thread.
                    adapter.streamRepository.getStreamById(id)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(MediaStreamObserver(holder, media))
                }
            }
        }
    }
}
