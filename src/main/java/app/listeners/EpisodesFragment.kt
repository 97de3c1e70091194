/*
 * Shows the episodes of a series, passed in the arguments as a Media under "serieDetail", with a
 * spinner for choosing the season. The lateinit dependencies must be injected before onCreateView,
 * and any read before then throws. Choosing a season writes its id into viewModel.selectedSeason,
 * which switchMap turns into a paged source through AnimePagingFactory. Each choice also installs
 * a new SeasonsAdapter on the list. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package app.listeners

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LayoutEpisodesFragmentBinding
import app.paging2.AppComponent
import com.milevan.R
import com.milevan.data.local.entity.Media
import com.milevan.data.model.genres.Genre
import com.milevan.di.Injectable
import com.milevan.ui.viewmodels.AnimeViewModel
import app.settings.AdSettings
import prefs.AppPreferences
import managers.HistoryCleaner
import managers.PreferencesCache
import seasons.Season
import ui.paging.AnimePagingFactory

class EpisodesFragment : Fragment(), Injectable {
    lateinit var appPreferences: AppPreferences

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads elsewhere rely on that
     * window.
     */
    @kotlin.jvm.JvmField
    var binding: LayoutEpisodesFragmentBinding? = null

    @kotlin.jvm.JvmField
    var genreNames: String? = null

    lateinit var preferences: SharedPreferences

    lateinit var roomCache: PreferencesCache

    /**
     * Replaced with a new instance on every spinner selection.
     */
    lateinit var seasonsAdapter: SeasonsAdapter

    lateinit var settingsManager: AdSettings

    @kotlin.jvm.JvmField
    var sharedPrefManager: HistoryCleaner? = null

    lateinit var tmdbApi: AppComponent

    lateinit var viewModel: AnimeViewModel

    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate<LayoutEpisodesFragmentBinding>(inflater, R.layout.layout_episodes_fragment, container, false, null)
        // The view model is scoped to this fragment's ViewModelStore, so it outlives view
        // recreation while the fragment itself exists.
        this.viewModel = ViewModelProvider(this.viewModelStore, this.viewModelFactory, this.defaultViewModelCreationExtras)[AnimeViewModel::class.java]
        this.binding!!.episodesList.setLayoutManager(LinearLayoutManager(this.requireActivity()))
        // Keeps up to four off-screen rows bound, so scrolling back to them needs no rebind.
        this.binding!!.episodesList.setItemViewCacheSize(4)
        // requireArguments throws IllegalStateException when there are no arguments, and the !!
        // throws when the key is missing.
        val mediaContent: Media = this.requireArguments().getParcelable<Media>("serieDetail")!!
        // Keeps the name of the last genre
        val genreIterator: Iterator<Genre> = mediaContent.genres.iterator()
        while (genreIterator.hasNext()) {
            this.genreNames = genreIterator.next().getName()
        }
        // With no seasons the spinner stays empty and no listener is set, so the episode list
        // never gets an adapter.
        if (mediaContent.seasons != null && !mediaContent.seasons.isEmpty()) {
            val iterator = mediaContent.seasons.iterator()
            while (iterator.hasNext()) {
                // Removal through the iterator edits mediaContent.seasons in place with an exact,
                // case-sensitive match; from [Specials, Season 1, Season 2], index 0 becomes
                // Season 1.
                if (iterator.next().name.equals("Specials")) iterator.remove()
            }
            this.binding!!.seasonsSpinner.setItem(mediaContent.seasons)
            this.binding!!.seasonsSpinner.setSelection(0)
            this.binding!!.seasonsSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                // One instance lives as long as this listener, so every selection goes through the
                // same object.
                private val seasonEpisodes = FollowedSource()

                // Every selection builds a fresh adapter and replaces the observer tied to
                // the view lifecycle.
                override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                    val obj = parentView.getItemAtPosition(position) as Season
                    val seasonNum = obj.seasonNumber.toString()
                    val seasonID = obj.id
                    val seasonName = obj.name
                    // The new season id is set before observing, so the switchMap result already
                    // reflects this choice.
                    viewModel.selectedSeason.setValue(seasonID.toString())
                    seasonsAdapter = SeasonsAdapter(mediaContent.getId(), seasonNum, seasonName, seasonID.toString(), this@EpisodesFragment.preferences, sharedPrefManager, appPreferences, tmdbApi, mediaContent.getName(), mediaContent.premium, settingsManager, this@EpisodesFragment.requireActivity(), mediaContent.posterPath, mediaContent, genreNames, mediaContent.imdbExternalId, roomCache)
                    // Tying the observer to the view lifecycle owner stops updates once the view
                    // is destroyed.
                    seasonEpisodes.observe(viewModel.selectedSeason.switchMap(AnimePagingFactory(viewModel)), this@EpisodesFragment.getViewLifecycleOwner(), SeasonEpisodesObserver(this@EpisodesFragment, 0))
                    binding!!.episodesList.setAdapter(seasonsAdapter)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            })
        }
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached and the ad views removed before the binding is dropped, so the
        // list lets go of the adapter.
        this.binding!!.episodesList.setAdapter(null)
        this.binding!!.adViewContainer.removeAllViews()
        this.binding = null
    }
}
