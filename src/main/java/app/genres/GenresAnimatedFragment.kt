/*
 * Builds the genre browsing screen each time its view is created. It fills a sort selector with
 * five fixed labels, asks the view model to fetch genres, and hands their arrival to an observer
 * that wires the genre spinner. It then sets up a three-column grid with an item animator. The two
 * header buttons do nothing themselves: each forwards its click to a selector. The view model is
 * scoped to the fragment, and the adapter is kept in a field, so a recreated view reuses both.
 */
package app.genres

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.LayoutGenresBinding
import app.util3.AppUtils
import app.util3.GridSpacingItemDecoration
import com.milevan.R
import com.milevan.di.Injectable
import com.milevan.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

class GenresAnimatedFragment : Fragment(), Injectable {
    lateinit var binding: LayoutGenresBinding
    @JvmField var adapter: MediaGridAdapter? = null

    /**
     * Must be injected before onCreateView runs, because reading this lateinit property earlier
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    lateinit var genreLabels: ArrayList<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)
        // Labels are added in display order, so selector positions 0 to 4 are all genres, latest
        // added, rating, year and views; position 0 is preselected below.
        genreLabels = ArrayList()
        genreLabels.add(getString(R.string.all_genres))
        genreLabels.add(getString(R.string.latest_added))
        genreLabels.add(getString(R.string.by_rating))
        genreLabels.add(getString(R.string.by_year))
        genreLabels.add(getString(R.string.by_views))
        // The end button forwards to the sort selector and the start button to the genre spinner,
        // so the visible buttons act as triggers for the selectors.
        binding.endButton.setOnClickListener { binding.sortSelector.performClick() }
        binding.hiddenView.setVisibility(View.GONE)
        binding.sortSelector.setItem(genreLabels)
        binding.sortSelector.setSelection(0)
        binding.sortSelector.setOnItemSelectedListener(FilterSpinnerListener(this))
        binding.startButton.setOnClickListener { binding.genreSpinner.performClick() }
        viewModel.fetchGenres()
        // The observer is tied to the view's lifecycle, not the fragment's, so each recreated view
        // registers its own.
        viewModel.genres.observe(this.viewLifecycleOwner, GenresLoadedObserver(binding, GenreSelectListener(this)))

        //RTL Support
        if (AppUtils.isRtlLocale(Locale.getDefault())) {
            binding.startButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }
        binding.recyclerView.setLayoutManager(GridLayoutManager(this.requireActivity(), 3))
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.toPixels(this.requireActivity(), 0)))
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        // The adapter is built only once per fragment instance and reattached to every new
        // RecyclerView; it reads the view model's settings, so it must come after the view model
        // is obtained.
        if (adapter == null) adapter = MediaGridAdapter(requireActivity().application, viewModel.repository.settings)
        binding.recyclerView.setAdapter(adapter)
        return binding.getRoot()
    }
}
