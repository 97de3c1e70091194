package app.listeners

import android.widget.ImageView
import api.ApiService
import app.databinding.VideoDetailBinding
import app.data.MediaDao
import com.milevan.data.local.entity.Animes
import com.milevan.ui.animes.AnimeDetailsActivity
import com.milevan.ui.settings.SettingsActivity
import com.milevan.ui.viewmodels.MovieDetailViewModel
import prefs.AppPreferences

// Names ActionClickListener5's watchlist / my-list kinds use for members that exist under other names.
internal fun ApiService.addAnimeToWatchlist(id: String) = addAnimeToFavorites(id)
internal fun ApiService.removeAnimeFromWatchlist(id: String) = removeAnimeFromFavorites(id)
internal fun ApiService.addSerieToWatchlist(id: String) = addSerieToFavorites(id)
internal fun ApiService.removeSerieFromWatchlist(id: String) = removeSerieFromFavorites(id)

/** The anime screen's my-list icon (shareImage, as in the other anime listeners). */
internal val VideoDetailBinding?.favoriteIcon: ImageView get() = this!!.shareImage

internal val AnimeDetailsActivity.watchState: AppPreferences get() = appConfig

/** Drops the cached details, so the next open loads the title again. */
internal fun MovieDetailViewModel.clearCache(anime: Animes) = movieDetails.postValue(null)

/** "My List": the local favourites table. */
internal val SettingsActivity.historyCleaner: MediaDao get() = favorites.dependencies.mediaDao
internal fun MediaDao.clear() = deleteAll()
