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
import com.milevan.ui.viewmodels.LoginViewModel
import com.milevan.ui.viewmodels.MoviesListViewModel
import javax.inject.Inject

/**
 * Deprecation is suppressed for setHasOptionsMenu.
 */
@Suppress("DEPRECATION")
class UserMoviesFragment: Fragment(), Injectable,
    Refreshable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    @Inject lateinit var favoriteRepository: FavoriteRepository
    @Inject lateinit var appComponent: AppComponent
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var adSettings: AdSettings

    lateinit var adapter: MoviesAdapter
    /** The watch history list (ResultChangeObserver fills it). */
    @JvmField var historyAdapter: WatchHistoryAdapter? = null
    lateinit var viewModel: MoviesListViewModel
    /**
     * Built in onCreateView from injected dependencies, and unusable before that.
     */
    lateinit var localMoviesAdapter: LocalFavouriteMoviesAdapter

    /**
     * Refresh all the views.
     */
    override fun onRefresh() {
        loadMovies()
    }


    /**
     * Observes local favourite movies unless sync mode is 1 and an access token exists. In that
     * case user info is fetched from the api instead. The method needs viewModel assigned and a
     * live view.
     */
    fun loadMovies(){
        if (appPreferences.getSettings().getSyncMode() != 1 || adSettings.getCurrent().getAccessToken() == null) {
            // The observer is bound to the view lifecycle, even though the view model belongs to
            // the activity. It therefore stops with this view, not with the activity.
            viewModel.favoriteMovies.removeObservers(viewLifecycleOwner)
            viewModel.favoriteMovies.observe(viewLifecycleOwner, FavouritesObserver(this, 1)
            )
        } else{
            favoriteRepository.api.fetchUserInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(UserMoviesUserInfoObserver(this))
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
        historyAdapter = WatchHistoryAdapter(appComponent, appPreferences)
        // The movies list view model is shared with the hosting activity.
        val hostActivity = requireActivity()
        val factory = viewModelFactory
        // The store and creation extras both come from the activity. The instance therefore
        // outlives this fragment, and other fragments of that activity get it too.
        val provider = ViewModelProvider(
            hostActivity.viewModelStore, factory, hostActivity.defaultViewModelCreationExtras,
        )
        val modelClass = MoviesListViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The default key means any get of MoviesListViewModel on the activity store returns this
        // same object.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java
        ) as MoviesListViewModel
        val loginFactory = viewModelFactory
        // The login view model is scoped to this fragment's own store, unlike the movies model
        // above.
        val loginProvider = ViewModelProvider(
            viewModelStore, loginFactory, defaultViewModelCreationExtras,
        )
        val loginModelClass = LoginViewModel::class
        val loginQualifiedName = loginModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val model = loginProvider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$loginQualifiedName", loginModelClass.java
        ) as LoginViewModel
        localMoviesAdapter = LocalFavouriteMoviesAdapter(appComponent, appPreferences, favoriteRepository, adSettings)
        // Runs after viewModel is assigned, because the local branch reads it.
        loadMovies()


        // Three columns, and the decoration adds 0dp spacing.
        binding!!.recyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding!!.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                AppUtils.dpToPx(requireActivity(), 0)
            )
        )
        binding!!.recyclerView.setHasFixedSize(true)

        return binding!!.root
    }

    /**
     * Called when the view previously created by [.onCreateView] has been detached from the fragment
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // binding is non-null only while the view exists. The adapter is detached before it is
        // cleared.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    /**
     * Called when the fragment is visible to the user and actively running. Resumed.
     */
    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the list matches changes made elsewhere in the activity.
        loadMovies()

    }
}
