package app.genres

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.LayoutGenresBinding
import app.util3.AppUtils
import app.util3.GridSpacingItemDecoration
import com.milevan.R
import com.milevan.di.Injectable
import com.milevan.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * Shows the same genre screen as the animated variant but sets no item animator, so the grid keeps
 * its default animation. It also uses SortSpinnerListener and GenreSpinnerListener for the
 * selectors. Each view creation inflates the layout, fills the five sort labels, starts a genre
 * fetch and builds a three-column grid. The adapter survives view recreation.
 */
class GenresFragment : Fragment(), Injectable {
    lateinit var binding: LayoutGenresBinding
    @JvmField var adapter: MediaGridAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    lateinit var genreLabels: ArrayList<String>

    /**
     * Steps run in order: the view model is obtained first because the genre observer and the
     * adapter both depend on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)
        genreLabels = ArrayList()
        genreLabels.add(getString(R.string.all_genres))
        genreLabels.add(getString(R.string.latest_added))
        genreLabels.add(getString(R.string.by_rating))
        genreLabels.add(getString(R.string.by_year))
        genreLabels.add(getString(R.string.by_views))
        binding.endButton.setOnClickListener { binding.sortSelector.performClick() }
        binding.hiddenView.setVisibility(View.GONE)
        binding.sortSelector.setItem(genreLabels)
        // The selection is set to 0, the all-genres label, before the listener is attached.
        binding.sortSelector.setSelection(0)
        binding.sortSelector.setOnItemSelectedListener(SortSpinnerListener(this))
        binding.startButton.setOnClickListener { binding.genreSpinner.performClick() }
        viewModel.fetchGenres()
        // The observer receives the binding and the spinner listener, so it can bind loaded genres
        // to the spinner; it stops with the view's lifecycle.
        viewModel.genres.observe(this.viewLifecycleOwner, GenresLoadedObserver(binding, GenreSpinnerListener(this)))

        //RTL Support
        if (AppUtils.isRtlLocale(Locale.getDefault())) {
            binding.startButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }
        binding.recyclerView.setLayoutManager(GridLayoutManager(this.requireActivity(), 3))
        // The decoration is given 3 columns to match the grid's span count; changing one without
        // the other misaligns the spacing. A new view gets a fresh RecyclerView, so decorations do
        // not pile up.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.toPixels(this.requireActivity(), 0)))
        // The null check keeps one adapter per fragment, so returning to this screen reattaches
        // the existing adapter instead of building another.
        if (adapter == null) adapter = MediaGridAdapter(requireActivity().application, viewModel.repository.settings)
        binding.recyclerView.setAdapter(adapter)
        return binding.getRoot()
    }
}
