/*
 * Hosts the streaming screen: it inflates the layout and builds the genre view model through the
 * injected factory, and GenresObserver fills in the genres when they arrive. The grid starts with
 * the progress bar showing and the no-results view hidden. The filter button,
 * GenreSelectedListener and the refresh handler reach back into the public binding, viewModel and
 * genreResults fields, so onCreateView must set those before any of them runs. A delayed retry in
 * onViewCreated adds a genres observer only if none is registered.
 */
package com.milevan.ui.streaming

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.milevan.R
import com.milevan.di.Injectable
import com.milevan.ui.viewmodels.StreamingGenresViewModel
import databinding.FragmentStreamingBinding
import app.util3.AppUtils
import app.util3.GridSpacingItemDecoration
import java.util.Locale
import javax.inject.Inject

class StreamingFragment : Fragment(), Injectable {
    /**
     * Must be injected before onCreateView reads it; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: StreamingGenresViewModel
    lateinit var binding: FragmentStreamingBinding
    lateinit var adapter: StreamingGenresAdapter
    /** The channel list that the last genre pick observes, which the next pick replaces. */
    var genreResults: androidx.lifecycle.LiveData<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory)[StreamingGenresViewModel::class.java]
        viewModel.init()
        viewModel.apply {
            init()
            genreResponse.observe(viewLifecycleOwner, GenresObserver(this@StreamingFragment))
        }
        // Right-to-left locales get a mirrored layout direction and background on the filter
        // button.
        if(AppUtils.isRtl(Locale.getDefault())) {
            binding.filterButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
        }
        binding.filterButton.setOnClickListener(SwitchClickListener(this, 0))
        // Three columns, decorated with a spacing of 1 dp converted to pixels.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 1)))
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.alpha = 1f
        binding.noResults.visibility = View.GONE
        adapter = StreamingGenresAdapter(context)
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Empties the whole menu, including items added by the activity, so this screen shows
        // none.
        menu.clear()
    }

    /**
     * Context.getColor(int), used for the refresh colors, needs API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val owner = viewLifecycleOwner
        // After 1500 ms on the main looper, init runs again. A GenresObserver is added only if
        // genreResponse has none, so the same genres are not handled twice. It uses the owner
        // captured when the view was created.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.apply {
                init()
                if (!genreResponse.hasObservers()) genreResponse.observe(owner, GenresObserver(this@StreamingFragment))
            }
        }, 1500)
        binding.swipeContainer.setOnRefreshListener(StreamingRefreshHandler(this))
        binding.swipeContainer.setColorSchemeColors(
            requireActivity().getColor(android.R.color.holo_blue_bright),
            requireActivity().getColor(android.R.color.holo_green_light),
            requireActivity().getColor(android.R.color.holo_orange_light),
            requireActivity().getColor(android.R.color.holo_red_light))
    }
}
