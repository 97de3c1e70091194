/*
 * Runs one of six click behaviours, picked by the action code fixed at construction. The untyped
 * listener and data are cast to whatever type that branch needs. Codes 0 and 2 toggle watchlist
 * membership for an anime or a featured serie. When the account type is 1 and an access token
 * exists, the change goes to the server as an Rx call subscribed on the io scheduler. Otherwise it
 * goes to local storage. Code 1 opens a download item's menu, codes 3 and 4 act on a dialog, and
 * every other code works on a user profile.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.listeners.DownloadMenuListener as r00
import com.milevan.R
import com.milevan.data.local.entity.Media
import com.milevan.data.local.entity.Series
import com.milevan.data.model.featureds.Featured
import com.milevan.ui.animes.AnimeDetailsActivity
import com.milevan.ui.base.BaseActivity
import com.milevan.ui.downloadmanager.ui.main.DownloadItem
import com.milevan.ui.settings.SettingsActivity
import com.milevan.ui.users.UserProfilesAdapter as ProfileAdapter
import com.milevan.ui.users.UserProfiles
import androidx.appcompat.widget.PopupMenu
import app.ui.handlers.FeaturedPresenter
import ads.player.MediaAdapter
import app.downloads.DownloadListAdapter
import app.rx3.ObservableBuilder
import app.listeners.AdsHelper as SchedulerHelper
import timber.log.Timber
import profile.UserProfile
import app.imagepicker.ImagePickerBuilder
import app.imagesource.ImageSource

/**
 * The listener and data are typed Any so one class can serve several screens. Each action code
 * therefore expects a specific pair of types, and a wrong pair fails with a ClassCastException at
 * the first cast in that branch.
 */
class ActionClickListener5(
    val action: Int,
    val listener: Any,
    val data: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Toggles the anime in the watchlist, on the server when signed in, locally otherwise
                val activity = listener as AnimeDetailsActivity

                // Both conditions are needed for the server path. Account type 1 with a null
                // access token still falls back to the local watchlist in the else branch.
                if (activity.appConfig!!.getSettings()!!.getAccountType() == 1 && activity.watchState.session.token.accessToken != null) {
                    val anime = data as Media
                    // The current state comes from the adsShown flag, not from the server. The
                    // flag and the icon are flipped at once, before the call answers, so a second
                    // click goes the other way even if the first request has not finished.
                    if (activity.adsShown) {
                        val removeAction =
                            activity.dataStore.api.removeAnimeFromWatchlist(anime.getId())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        SchedulerHelper.observe(removeAction)
                            .subscribe(AnimeDetailsActivity.WatchlistRemoveObserver(activity))
                        activity.adsShown = false
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                    } else {
                        // The anime id is passed as returned by getId(), while the local branch
                        // below converts the activity's own anime id to Int for its lookup.
                        val addAction = activity.dataStore.api.addAnimeToWatchlist(anime.getId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        SchedulerHelper.observe(addAction)
                            .subscribe(AnimeDetailsActivity.WatchlistAddObserver(activity))
                        activity.adsShown = true
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                    }
                } else {
                    // The local path ignores data and uses the activity's anime. It asks the
                    // repository synchronously whether that id, narrowed to Int, is stored.
                    val anime = activity.anime!!
                    val isInWatchlist =
                        activity.apiService!!.animesRepository.isInWatchlist(anime.getId().toInt())
                    if (isInWatchlist) {
                        Timber.d(activity.getString(R.string.remove_watch_list))
                        activity.animeViewModel.removeFromWatchlist(anime)
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.removed_mylist) + anime.getName(),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Only removal clears the movie detail cache for this anime; adding leaves
                        // the cache as it is.
                        activity.movieDetailViewModel.clearCache(anime)
                    } else {
                        Timber.d(activity.getString(R.string.remove_watch_list))
                        activity.animeViewModel.addToWatchlist(anime)
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.added_mylist) + anime.getName(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                return
            }

            1 -> {
                // Shows the popup menu of a download item
                val item0 = PopupMenu(v.context, v)
                item0.inflate(R.menu.download_item_popup)
                // The menu listener gets both the host and the clicked item, so whatever menu
                // entry is chosen acts on this download item.
                item0.setOnMenuItemClickListener(r00(
                    listener as DownloadListAdapter.DownloadHost,
                    data as DownloadItem
                ))
                item0.show()
                return
            }

            2 -> {
                // Toggles a featured serie in the watchlist, on the server when signed in, locally otherwise
                val presenter = listener as FeaturedPresenter.FeaturedPresenterCallback
                val callback = presenter.presenter
                val accountType = callback.appConfig!!.getSettings()!!.getAccountType()
                val featured = data as Featured
                val binding = presenter.binding

                // This uses the same server-or-local rule as code 0. The add-or-remove choice
                // comes from callback.inWatchlist, which this branch reads but does not change.
                if (accountType == 1 && callback.watchState.session.token.accessToken != null) {
                    if (callback.inWatchlist) {
                        val removeAction = callback.favorites
                            .api
                            .removeSerieFromWatchlist(featured.id.toString())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        SchedulerHelper.observe(removeAction)
                            .subscribe(FeaturedPresenter.FeaturedPresenterCallback.RemoveObserver(presenter))

                        // Only the poster image is swapped on the server path; nameText and the
                        // toast are set only in the local branch.
                        binding.poster.setImageResource(R.drawable.add_from_queue)
                    } else {
                        Timber.d("Added To Watchlist")
                        val addAction = callback.favorites
                            .api
                            .addSerieToWatchlist(featured.id.toString())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        SchedulerHelper.observe(addAction)
                            .subscribe(FeaturedPresenter.FeaturedPresenterCallback.AddObserver(presenter))

                        binding.poster.setImageResource(R.drawable.ic_in_favorite)
                    }
                } else {
                    // The Series built from the featured item uses its id for both of the first
                    // two fields. It is stored on the callback before either local action is
                    // started.
                    callback.series = Series(
                        featured.id.toString(),
                        featured.id.toString(),
                        featured.poster,
                        featured.title
                    )

                    // The id goes to a String and back to Int for the lookup. An id that is not
                    // numeric, or is outside the Int range, throws NumberFormatException here.
                    val isInWatchlist =
                        callback.watchlist.seriesRepository.isInWatchlist(featured.id.toString().toInt())

                    if (isInWatchlist) {
                        Timber.d("Removed From Watchlist")
                        val removeAction = SeriesListAction(presenter, false)
                        // The started subscription is added to the callback's disposables so it
                        // can be disposed together with the others. The list work itself runs on
                        // the io scheduler.
                        callback.disposables.add(
                            ObservableBuilder(removeAction).runOn(io.reactivex.schedulers.Schedulers.io()).start()
                        )

                        binding.poster.setImageResource(R.drawable.add_from_queue)
                        binding.nameText.text =
                            callback.context.getText(R.string.add_to_my_list_player)
                        Toast.makeText(
                            callback.context,
                            callback.context.getString(R.string.remove_watch_list),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Timber.d("Added To Watchlist")
                        val addAction = SeriesListAction(presenter, true)
                        callback.disposables.add(
                            ObservableBuilder(addAction).runOn(io.reactivex.schedulers.Schedulers.io()).start()
                        )

                        binding.poster.setImageResource(R.drawable.ic_in_favorite)
                        binding.nameText.text = callback.context.getText(R.string.added_mylist)
                        Toast.makeText(
                            callback.context,
                            R.string.added_to_watchlist,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                return
            }

            3 -> {
                // Clears the list and closes the dialog
                val settings = listener as SettingsActivity
                // data must be the Dialog that triggered this click, since it is cast and
                // dismissed only after the clear and the toast.
                settings.historyCleaner.clear()
                Toast.makeText(settings, "My List has been cleared !", Toast.LENGTH_SHORT).show()
                (data as Dialog).dismiss()
                return
            }

            4 -> {
                // Opens the settings and closes the dialog
                val adapter = (listener as MediaAdapter.MediaViewHolder).adapter
                val context = adapter.context
                // The settings screen is started from the adapter's context, and the dialog passed
                // as data is closed after the start call.
                val intent = Intent(context, SettingsActivity::class.java)
                context.startActivity(intent)
                (data as Dialog).dismiss()
                return
            }

            else -> {
                // Picks a new avatar while editing, otherwise switches to the selected profile
                val adapter = (listener as ProfileAdapter.ProfileViewHolder).adapter
                // Comparing against Boolean.TRUE treats a null editMode value the same as false,
                // so a missing value switches profiles instead of opening the picker.
                val isEditing = java.lang.Boolean.TRUE == adapter.clickListener.editMode.get()
                if (isEditing) {
                    val activity = adapter.context as UserProfiles
                    // The clicked profile's id is saved on the activity as partName before the
                    // picker opens. The adapter context must be a UserProfiles activity or the
                    // cast fails.
                    activity.partName = (data as UserProfile).id.toString()
                    // The picker is limited to gallery images of PNG or JPEG type. They are
                    // cropped to a 1:1 aspect and capped at 1080 wide by 1920 high.
                    val builder = ImagePickerBuilder(activity)
                    builder.crop = true
                    builder.source = ImageSource.GALLERY
                    builder.acceptMimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    builder.maxWidth = 1080
                    builder.maxHeight = 1920
                    builder.aspectX = 1.0f
                    builder.aspectY = 1.0f
                    builder.crop = true
                    builder.build()
                } else {
                    val helper = adapter.helper
                    val profile = data as UserProfile
                    // Each of the four profile values is committed synchronously on its own, and
                    // then apply is called once more on the same editor. Together they record the
                    // id, name, avatar and user id of the chosen profile.
                    helper.editor.putInt("profile_id", profile.id).commit()
                    helper.editor.putString("profile_name", profile.name).commit()
                    helper.editor.putString("profile_avatar", profile.avatar).commit()
                    helper.editor.putInt("user_id", profile.userId).commit()
                    helper.editor.apply()
                    // The main_account flag is written through the adapter's own editor, which is
                    // a separate object from helper.editor.
                    adapter.editor.putBoolean("main_account", false).apply()
                    // BaseActivity is started and the profiles activity is finished, so pressing
                    // back does not return to the profile list.
                    adapter.context.startActivity(
                        Intent(
                            adapter.context,
                            BaseActivity::class.java
                        )
                    )
                    (adapter.context as UserProfiles).finish()
                }
                return
            }
        }
    }
}
