package app.ui.favourites

import android.annotation.SuppressLint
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
import com.milevan.ui.viewmodels.StreamingDetailViewModel
import javax.inject.Inject

/**
 * Lists favourite streams, from local data or, when sync mode is 1 and an access token is present,
 * from the api.
 */
class StreamingDetailFragment : Fragment(), Injectable,
    Refreshable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    @Inject lateinit var appComponent: AppComponent
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var favoriteRepository: FavoriteRepository
    @Inject lateinit var adSettings: AdSettings
    lateinit var adapter: MoviesAdapter
    /** The injected repository under the name the Java observers read. */
    @JvmField var repository: FavoriteRepository? = null
    lateinit var viewModel: StreamingDetailViewModel


    /**
     * The same source choice as in the other favourites screens. viewModel must be assigned first,
     * and the view must exist for viewLifecycleOwner.
     */
    fun loadStreamingDetail(){
        if (appPreferences.getSettings().getSyncMode() != 1 || adSettings.getCurrent().getAccessToken() == null) {
            // The observer receives this fragment and stops when the view lifecycle is destroyed.
            viewModel.favoriteStreams.observe(
                viewLifecycleOwner,
                FavouritesObserver(this, 4)
            )
        } else{
            favoriteRepository.api.fetchUserInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(StreamsUserInfoObserver(this))
        }

    }

    /**
     * Refresh all the views.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        // This is only valid after onCreateView, because viewModel is lateinit and
        // viewLifecycleOwner exists only while the view does.
        loadStreamingDetail()
    }

    /**
     * Assigned in onCreateView. Reading it before then throws.
     */
    lateinit var streamAdapter: StreamAdapter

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
        repository = favoriteRepository
        val factory = viewModelFactory
        val provider = ViewModelProvider(
            viewModelStore, factory, defaultViewModelCreationExtras,
        )
        val modelClass = StreamingDetailViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the default ViewModelProvider key, so repeated lookups in this fragment's store
        // return one instance.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java
        ) as StreamingDetailViewModel
        streamAdapter = StreamAdapter(appComponent, appPreferences)
        // This runs after both viewModel and streamAdapter are assigned.
        loadStreamingDetail()


        // Two columns, and the decoration adds 1dp spacing.
        binding!!.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding!!.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                1, AppUtils.dpToPx(
                    requireActivity(), 1
                )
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
        // Detached before binding is cleared, because binding!! throws once it is null.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    /**
     * Called when the fragment is visible to the user and actively running. Resumed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so returning to the screen shows current streams.
        loadStreamingDetail()

    }
}
