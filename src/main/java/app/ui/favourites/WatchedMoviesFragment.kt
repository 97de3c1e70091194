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
import app.paging2.AppComponent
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
 * Lists the series kept in the local favourites (the view model's watchedMovies), or fetches user
 * info from the api when sync mode is 1 and an access token is present.
 */
class WatchedMoviesFragment : Fragment(), Injectable,
    Refreshable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    @Inject lateinit var appComponent: AppComponent
    @Inject lateinit var favoriteRepository: FavoriteRepository
    @Inject lateinit var adSettings: AdSettings
    @Inject lateinit var appPreferences: AppPreferences

    lateinit var adapter: MoviesAdapter
    lateinit var viewModel: MoviesListViewModel
    /**
     * Created in onCreateView. Access before that throws.
     */
    lateinit var localAdapter: LocalFavouritesAdapter
    /**
     * Refresh all the views.
     */
    override fun onRefresh() {
        loadWatched()

    }

    /**
     * Called from onCreateView, onResume and onRefresh. Each call in the local branch replaces the
     * observer tied to the view lifecycle.
     */
    fun loadWatched(){

        if (appPreferences.getSettings().getSyncMode() != 1 || adSettings.getCurrent().getAccessToken() == null) {
            // The observer gets this fragment and is removed when the view is destroyed.
            viewModel.watchedMovies.removeObservers(viewLifecycleOwner)
            viewModel.watchedMovies.observe(
                viewLifecycleOwner,
                FavouritesObserver(this, 2)
            )
        } else{
            favoriteRepository.api.fetchUserInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(WatchedUserInfoObserver(this))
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

        // Initialise the view model.
        adapter = MoviesAdapter(requireContext(), favoriteRepository, this)
        val factory = viewModelFactory
        val provider = ViewModelProvider(
            viewModelStore, factory, defaultViewModelCreationExtras,
        )
        val modelClass = MoviesListViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses ViewModelProvider's default key, so the store keeps one MoviesListViewModel per
        // fragment.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java
        ) as MoviesListViewModel
        localAdapter = LocalFavouritesAdapter(appComponent)
        // Must run after viewModel is assigned, because the local branch reads watchedMovies.
        loadWatched()

        // Three columns with 0dp spacing.
        binding!!.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding!!.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3, AppUtils.dpToPx(
                    requireActivity(), 0
                )
            )
        )
        // List size does not depend on its items, so RecyclerView can skip re-measuring.
        binding!!.recyclerView.setHasFixedSize(true)

        return binding!!.root
    }

    /**
     * Called when the view previously created by [.onCreateView] has been detached from the fragment
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is cleared while binding!! still holds. binding becomes null until the next
        // onCreateView.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    /**
     * Called when the fragment is visible to the user and actively running. Resumed.
     */
    override fun onResume() {
        super.onResume()

        // Reloads on resume, so items watched meanwhile appear.
        loadWatched()

    }
}
