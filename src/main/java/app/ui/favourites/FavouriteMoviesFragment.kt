package app.ui.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentFavouriteMoviesBinding
import app.paging2.AnimeLocalSource
import app.paging2.FavoriteRepository
import app.settings.AdSettings
import prefs.AppPreferences
import app.util3.AppUtils
import app.util3.GridSpacingItemDecoration
import com.milevan.R
import com.milevan.di.Injectable
import com.milevan.ui.viewmodels.MoviesListViewModel
import javax.inject.Inject

/**
 * Deprecation is suppressed because setHasOptionsMenu is a deprecated Fragment call.
 */
@Suppress("DEPRECATION")
class FavouriteMoviesFragment : Fragment(), Injectable,
    Refreshable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    @Inject lateinit var animeLocalSource: AnimeLocalSource
    @Inject lateinit var favoriteRepository: FavoriteRepository
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var adSettings: AdSettings

    lateinit var adapter: MoviesAdapter
    /** The injected repository under the name the Java observers read. */
    @JvmField var repository: FavoriteRepository? = null
    lateinit var viewModel: MoviesListViewModel


    /**
     * Refresh all the views.
     */
    override fun onRefresh() {
        loadMovies()
    }


    /**
     * Chooses the source. User info is fetched from the api only when sync mode equals 1 and an
     * access token is present. Otherwise the local favourite animes are observed. This is called
     * from onCreateView, onResume and onRefresh, so viewModel must already be assigned.
     */
    fun loadMovies(){
        if (appPreferences.getSettings().getSyncMode() != 1 || adSettings.getCurrent().getAccessToken() == null) {
            // Each call builds a fresh adapter.
            val moviesAdapter = AnimeAdapter(animeLocalSource)
            // Only one observer per view lifecycle is kept; the previous one is replaced.
            viewModel.favoriteAnimes.removeObservers(viewLifecycleOwner)
            // The observer is bound to the view lifecycle, so it is removed once the view is
            // destroyed.
            viewModel.favoriteAnimes.observe(viewLifecycleOwner, ResultsObserver(this, moviesAdapter)
            )
        } else{
            favoriteRepository.api.fetchUserInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AnimesUserInfoObserver(this))
        }
    }

    /**
     * Fragments should override [Fragment.onCreate] to initialize their states.
     *
     * @param savedInstanceState we currently don't use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    /**
     * The system calls this callback when it's time for the fragment to draw its user interface for the first time.
     *
     * @param inflater           used to inflate views in fragment.
     * @param container          if non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState We are currently not using it.
     *
     * @return the fragment's root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the view data binding class.
        binding = DataBindingUtil.inflate<FragmentFavouriteMoviesBinding>(
            inflater, R.layout.fragment_favourite_movies, container, false, null
        )
        adapter = MoviesAdapter(requireContext(), favoriteRepository, this)
        repository = favoriteRepository
        val factory = viewModelFactory
        val provider = ViewModelProvider(
            viewModelStore, factory, defaultViewModelCreationExtras,
        )
        val modelClass = MoviesListViewModel::class
        // Local and anonymous classes have no qualified name, so no key can be formed for them.
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches ViewModelProvider's default key, so this returns the same instance a
        // plain get by class would within this fragment's store.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java
        ) as MoviesListViewModel
        // This must follow the view model assignment, because the local branch reads viewModel.
        loadMovies()


        // Three columns with 0dp spacing.
        binding!!.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding!!.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                AppUtils.dpToPx(requireActivity(), 0)
            )
        )
        // Content changes never resize the list itself, so RecyclerView can skip re-measuring on
        // updates.
        binding!!.recyclerView.setHasFixedSize(true)

        return binding!!.root
    }

    /**
     * Called when the view previously created by [.onCreateView] has been detached from the fragment
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // binding is non-null only between onCreateView and onDestroyView. The adapter is detached
        // while binding!! still succeeds.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    /**
     * Called when the fragment is visible to the user and actively running. Resumed.
     */
    override fun onResume() {
        super.onResume()
        // Reloads on every resume so changes made while the fragment was away appear.
        loadMovies()

    }
}
