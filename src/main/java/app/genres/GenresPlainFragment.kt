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

/**
 * Builds a variant of the genre screen in which only the end button is wired, and it opens the
 * genre spinner rather than the sort selector. The start button gets no click listener. Sorting
 * goes through PlainSortListener and genre choice through GenreSelectListener2. Otherwise the view
 * is set up as in the other genre fragments: five sort labels, a genre fetch and a three-column
 * animated grid.
 */
class GenresPlainFragment : Fragment(), Injectable {
    lateinit var binding: LayoutGenresBinding
    @JvmField var adapter: MediaGridAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: GenresViewModel
    lateinit var genreLabels: ArrayList<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)
        genreLabels = ArrayList()
        genreLabels.add(getString(R.string.all_genres))
        genreLabels.add(getString(R.string.latest_added))
        genreLabels.add(getString(R.string.by_rating))
        genreLabels.add(getString(R.string.by_year))
        genreLabels.add(getString(R.string.by_views))
        // Unlike the other genre fragments, this button opens the genre spinner, and nothing opens
        // the sort selector from a button.
        binding.endButton.setOnClickListener { binding.genreSpinner.performClick() }
        binding.hiddenView.setVisibility(View.GONE)
        binding.sortSelector.setItem(genreLabels)
        binding.sortSelector.setSelection(0)
        // The listener is attached after position 0 is selected, and it receives the fragment so
        // it can act on it.
        binding.sortSelector.setOnItemSelectedListener(PlainSortListener(this))
        viewModel.fetchGenres()
        // The fetch is requested before observing, and the observer is bound to the view
        // lifecycle.
        viewModel.genres.observe(this.viewLifecycleOwner, GenresLoadedObserver(binding, GenreSelectListener2(this)))

        //RTL Support
        if (AppUtils.isRtlLocale(Locale.getDefault())) {
            // Applies only when the default locale is right-to-left. Both buttons are forced to
            // RTL direction; the start button gets the RTL background and the end button the plain
            // one. In other locales the layout's own settings stay.
            binding.startButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }
        binding.recyclerView.setLayoutManager(GridLayoutManager(this.requireActivity(), 3))
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.toPixels(this.requireActivity(), 0)))
        // A DefaultItemAnimator is set explicitly, as in the animated variant.
        binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        // The adapter is created once per fragment instance from the application and the
        // repository settings, then reused by every recreated view.
        if (adapter == null) adapter = MediaGridAdapter(requireActivity().application, viewModel.repository.settings)
        binding.recyclerView.setAdapter(adapter)
        return binding.getRoot()
    }
}
