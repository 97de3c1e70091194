/*
 * Shows upcoming items in a horizontal carousel that snaps one page at a time and has a page
 * indicator. onCreateView inflates the binding and sets up the toolbar, header and progress bar.
 * onViewCreated wires the list, starts the upcoming-items request and observes upcomingLiveData.
 * The request writes results into that live data on the main thread, and UpcomingItemsObserver
 * reacts to them. onDestroyView releases the adapter, Glide's memory cache and the banner views
 * before dropping the binding.
 */
package app.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper

import app.databinding.UpcomingBinding
import app.util3.AppUtils
import app.util3.CastViewModel
import app.util3.GridSpacingItemDecoration

import com.milevan.R
import com.milevan.di.Injectable
import com.milevan.ui.viewmodels.UpcomingViewModel
import com.bumptech.glide.Glide

import javax.inject.Inject

import io.reactivex.internal.observers.LambdaObserver

import io.reactivex.schedulers.Schedulers

import prefs.AppPreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import upcoming.UpcomingAdapter

class UpcomingFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mainHelper: CastViewModel

    //Initialise a viewModel with DI
    lateinit var viewModel: UpcomingViewModel
    /**
     * Non-null only from onCreateView until the end of onDestroyView; every !! relies on being
     * called inside that window.
     */
    var binding: UpcomingBinding? = null

    @Inject
    lateinit var fetcher: AppPreferences


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false)
        val mainActivity = (requireActivity() as AppCompatActivity)
        AppUtils.setupToolbar(mainActivity, binding!!.toolbar, null)
        AppUtils.setupHeaderView(activity, binding!!.headerView)
        setHasOptionsMenu(true)
        binding!!.progressBar.visibility = View.VISIBLE



        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and banner views are released through the binding, so these steps must come
        // before binding is set to null below.
        binding!!.recyclerView.adapter = null
        Glide.get(requireActivity()).run {
            clearMemory()
        }
        binding!!.bannerContainer.removeAllViews()
        binding = null

    }

    /**
     * Clears every item each time the menu is prepared, so this screen shows no menu items.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the view model and its compositeDisposable survive view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[UpcomingViewModel::class.java]

        binding!!.progressBar.visibility = View.VISIBLE
        val recyclerAdapter = UpcomingAdapter(mainHelper)

        //Set up the recyclerview with this adapter
        binding!!.recyclerView.adapter = recyclerAdapter
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.isNestedScrollingEnabled = false
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding!!.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)))

        //Add a cache size of 20
        binding!!.recyclerView.setItemViewCacheSize(20)

        // PagerSnapHelper settles the list on one item per fling; the indicator uses it to track
        // the current page.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding!!.recyclerView)
        binding!!.indicator.attachToRecyclerView(
            binding!!.recyclerView, snapHelper
        )
        // Sizes the indicator from the adapter's current count at position 0; the observer
        // registered next keeps it in step as items change.
        binding!!.indicator.createIndicators(recyclerAdapter.itemCount, 0)
        recyclerAdapter.registerAdapterDataObserver(binding!!.indicator.adapterDataObserver)


        ViewCompat.setNestedScrollingEnabled(binding!!.recyclerView, false)





        //Load the upcoming items into the viewModel's live data
        val upcomingViewModel = viewModel
        val repository = upcomingViewModel.mediaRepository
        val apiKey = repository.settings.settings.apiKey
        // Runs the request on the IO scheduler and delivers on the main thread, which setValue
        // requires.
        val observable = (
            repository.apiService.getUpcomingLatest(apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        )
        val liveData = upcomingViewModel.upcomingLiveData
        // Success values go straight into upcomingLiveData and errors to handleError; completion
        // and subscription need no action.
        val observer = LambdaObserver<Any>(liveData::setValue, upcomingViewModel::handleError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        observable.subscribe(observer)
        // The view model's container holds the subscription, so it can be disposed from there.
        upcomingViewModel.compositeDisposable.add(observer)

        // Tied to viewLifecycleOwner, so delivery stops when the view, and with it the binding, is
        // destroyed.
        viewModel.upcomingLiveData.observe(viewLifecycleOwner, UpcomingItemsObserver(this, recyclerAdapter))



    }
}
