/*
 * Builds a search screen with three parts: a text input, a history panel that expands with a
 * height animation, and either a popular list or a genre grid, chosen by a setting. Each edit to
 * the input goes through an RxJava pipeline. It debounces the text, drops blank and repeated
 * queries, switches to the latest query and hands results to callbacks on the main thread.
 * onCreateView wires the view models, the layout mode, the recyclers, the popular-list observer
 * and the pipeline, then requests popular items. The pipeline's subscription sits in a
 * CompositeDisposable cleared in onDestroyView.
 */
package com.milevan.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.DetailsDataObserver as FragmentObserver
import app.listeners.MultiCallbackAdapter
import com.milevan.R
import com.milevan.data.local.entity.Media
import com.milevan.di.Injectable
import com.milevan.ui.viewmodels.GenresViewModel
import com.milevan.ui.viewmodels.SearchViewModel
import app.paging2.AppComponent as MediaRepository
import databinding.FragmentSearchBinding
import app.browser.ActionHandler
import app.ui.handlers.GenreAdapter as ImageOptions
import mb.SettingsManager
import app.util3.ResizeAnimation as ExpandAnimation
import app.util3.GridSpacingItemDecoration as SpacingItemDecoration
import app.util3.Tools
import app.util3.UiState
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DiscoverFragment : Fragment(), Injectable {
    lateinit var binding: FragmentSearchBinding
    /**
     * Stays null unless the suggestions recycler, input and container all exist; showSuggestions
     * checks it before use.
     */
    var suggestionAdapter: AdapterSuggestionSearch? = null
    @Inject lateinit var uiState: UiState
    @Inject lateinit var appSettings: SettingsManager
    @Inject lateinit var requestManager: MediaRepository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var imageOptions: ImageOptions

    lateinit var searchViewModel: SearchViewModel
    lateinit var genresViewModel: GenresViewModel

    @JvmField
    var searchAdapter: SearchAdapter? = null
    @JvmField
    var styleAdapter: DiscoverStyleAdapter? = null

    /**
     * When the input becomes empty, afterTextChanged clears this list and shows the empty layout;
     * while it is null that reset is skipped.
     */
    @JvmField
    var medias: MutableList<Media>? = null

    /**
     * clear() disposes the held subscriptions but leaves the container usable, so a recreated view
     * can add a new one.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context: Context = requireActivity()
        requireActivity()
        // The theme is set on the activity before inflation, so views inflated afterwards resolve
        // their attributes against it.
        context.setTheme(R.style.AppTheme_Translucent_Dark)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search, container, false, null
        )
        // Fallbacks in case injection left these unset, so binding.setUiState and the style
        // adapter get usable objects.
        if (!this::uiState.isInitialized) uiState = UiState()
        if (!this::imageOptions.isInitialized) imageOptions = ImageOptions(context)
        binding.setUiState(uiState)

        // Both view models come from this fragment's ViewModelStore, so they survive configuration
        // changes for as long as the fragment does.
        searchViewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
            .get(SearchViewModel::class.java)

        genresViewModel = ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
            .get(GenresViewModel::class.java)

        searchAdapter = SearchAdapter()
        styleAdapter = DiscoverStyleAdapter(requestManager, imageOptions)

        // Only the value 1 selects the genre grid and fetches genres; any other value shows the
        // popular list instead.
        if (appSettings.getSettings().getGenresLayout() == 1) {
            genresViewModel.fetchGenres()
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
            genresViewModel.genres.observe(viewLifecycleOwner, FragmentObserver(this, 1))
            binding.popularRecycler.visibility = View.GONE
            binding.popularTitle.visibility = View.GONE
            binding.genresRecycler.visibility = View.VISIBLE
        } else {
            binding.genresRecycler.visibility = View.GONE
            binding.popularRecycler.visibility = View.VISIBLE
            binding.popularTitle.visibility = View.VISIBLE
        }

        Tools.setupToolbar(requireActivity() as AppCompatActivity, binding.toolbar, null)

        binding.searchRecycler.adapter = searchAdapter
        binding.searchRecycler.layoutManager = LinearLayoutManager(requireActivity())
        binding.searchRecycler.addItemDecoration(SpacingItemDecoration(1, Tools.dpToPx(requireActivity(), 0)))
        binding.searchRecycler.setHasFixedSize(true)
        // Keeps up to 8 off-screen rows bound for reuse without rebinding.
        binding.searchRecycler.setItemViewCacheSize(8)

        // The suggestion list is set up only when all three views are present in the inflated
        // layout.
        if (binding.suggestionsRecycler != null && binding.searchInput != null && binding.suggestionsContainer != null) {
            binding.suggestionsRecycler.layoutManager = LinearLayoutManager(requireActivity())
            binding.suggestionsRecycler.setHasFixedSize(true)
            suggestionAdapter = AdapterSuggestionSearch(requireActivity())

            binding.suggestionsRecycler.adapter = suggestionAdapter
            if (this::uiState.isInitialized) {
                uiState.hasSuggestions.set(suggestionAdapter?.itemCount!! > 0)
            }

            suggestionAdapter?.listener = ActionHandler(this@DiscoverFragment, 2)

        }

        setupPopularList()
        setupSearchInput()

        binding.scrollView.setOnScrollChangeListener(MultiCallbackAdapter(this))

        // Combined with onPrepareOptionsMenu, which empties the menu each time it is prepared, so
        // the toolbar shows no menu items.
        setHasOptionsMenu(true)

        // With history enabled (value 1), the panel opens as soon as the screen is built.
        if (appSettings.getSettings().getSearchHistoryEnabled() == 1) {
            showSuggestions()
        } else {
            binding.suggestionsContainer.visibility = View.GONE
        }

        binding.progressBar.visibility = View.GONE
        binding.searchRecycler.visibility = View.GONE
        binding.resultsLayout.visibility = View.GONE
        binding.clearButton.visibility = View.GONE
        // Genres are laid out in a 4-column grid.
        binding.genresRecycler.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.genresRecycler.addItemDecoration(SpacingItemDecoration(1, Tools.dpToPx(requireActivity(), 0)))
        binding.genresRecycler.itemAnimator = DefaultItemAnimator()
        binding.genresRecycler.adapter = styleAdapter

        searchViewModel.fetchPopular()

        // Setting empty text fires afterTextChanged, which clears the results and hides the clear
        // button.
        binding.clearButton.setOnClickListener {
            binding.searchInput.setText("")
            hideSearchSuggestions()
        }

        binding.searchInput.setOnClickListener {
            binding.resultsLayout.visibility = View.GONE
            showSuggestions()
        }

        // Toggles the history panel: it opens when not visible and collapses otherwise.
        binding.historyButton.setOnClickListener {
            if (binding.suggestionsContainer.visibility != View.VISIBLE) {
                showSuggestions()
            } else {
                hideSearchSuggestions()
            }
        }

        // The genres title is hidden only for value 0.
        if (appSettings.getSettings().getGenresLayout() == 0 ) {
            binding.genresTitle.visibility = View.GONE
        } else {
            binding.genresTitle.visibility = View.VISIBLE
        }

        return binding.root
    }

    /**
     * Runs from onCreateView and again on every online resume. The decoration count check stops
     * the spacing from stacking, and removeObservers stops observers from piling up on
     * popularMedia.
     */
    fun setupPopularList() {
        // Shares searchAdapter with searchRecycler, so both lists show the same adapter's data.
        binding.popularRecycler.adapter = searchAdapter
        binding.popularRecycler.layoutManager = LinearLayoutManager(requireActivity())
        if (binding.popularRecycler.itemDecorationCount == 0) {
            binding.popularRecycler.addItemDecoration(SpacingItemDecoration(1, Tools.dpToPx(requireActivity(), 0)))
        }
        binding.popularRecycler.setHasFixedSize(true)
        binding.popularRecycler.setItemViewCacheSize(8)
        searchViewModel.popularMedia.removeObservers(viewLifecycleOwner)
        searchViewModel.popularMedia.observe(viewLifecycleOwner,
            LiveDataObserver(this, 0)
        )
    }

    override fun onResume() {
        super.onResume()
        // The popular list is rewired on resume only when a connection is available.
        if (Tools.isOnline(requireActivity())) {
            setupPopularList()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Hides the keyboard through the focused view's window token, if any view has focus, then
     * collapses the panel at once without animation.
     */
    fun hideSearchSuggestions() {
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        if (binding.suggestionsContainer.visibility == View.VISIBLE) {
            binding.suggestionsContainer.visibility = View.GONE
        }
    }

    /**
     * Opens the history panel with its stored suggestions reversed. The panel stays hidden when
     * the adapter currently holds no items. That check uses the count from before the reload
     * below.
     */
    fun showSuggestions() {
        val adapter = suggestionAdapter
        if (adapter != null && binding.suggestionsContainer != null) {
            if (adapter.itemCount == 0) {
                binding.suggestionsContainer.visibility = View.GONE
            } else {
                // Show the stored history newest first
                adapter.suggestions = adapter.loadSuggestions()
                Collections.reverse(adapter.suggestions)
                adapter.notifyDataSetChanged()
                val searchSuggestionContainer: View = binding.suggestionsContainer
                // Measure at full width (the screen's before the first layout) and natural height
                // first, so targetHeight is known before the height is forced to zero below.
                searchSuggestionContainer.measure(
                    View.MeasureSpec.makeMeasureSpec((searchSuggestionContainer.parent as View).width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val targetHeight: Int = searchSuggestionContainer.measuredHeight
                // The layout height is zeroed and the measured targetHeight is handed to the
                // animation, so the panel starts collapsed.
                searchSuggestionContainer.layoutParams.height = 0

                if (searchSuggestionContainer.visibility != View.VISIBLE) {
                    searchSuggestionContainer.visibility = View.VISIBLE
                }

                val animation: Animation = ExpandAnimation(searchSuggestionContainer, targetHeight)
                // Duration is one millisecond per dp of height: a 300 px panel at density 2.0
                // gives 150 ms.
                animation.duration = (targetHeight / searchSuggestionContainer.context.resources.displayMetrics.density).toInt().toLong()
                searchSuggestionContainer.startAnimation(animation)
                searchSuggestionContainer.startAnimation(animation)
            }
        }
    }

    /**
     * Connects the input to the search pipeline. The TextWatcher pushes each non-empty text into a
     * PublishSubject and shows the progress bar. The subscription's onNext and onError callbacks
     * then receive the results on the main thread.
     */
    @SuppressLint("SetTextI18n")
    fun setupSearchInput() {

        if (binding.searchInput != null && binding.resultsLayout !=  null) {
            binding.resultsLayout.visibility = View.GONE
            val subject = io.reactivex.subjects.PublishSubject.create<String>()
            binding.searchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    if (editable.toString() == "") {
                        if (medias != null) {
                            medias!!.clear()
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.resultsLayout.visibility = View.GONE
                            binding.clearButton.visibility = View.GONE
                        }
                    }
                    // Empty text hides the keyboard and panel and sends nothing, so clearing the
                    // field starts no search.
                    if (editable.toString().isEmpty()) {
                        hideSearchSuggestions()
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        subject.onNext(editable.toString())
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {

                    // Characters up to and including a space count as blank, so text of only
                    // spaces keeps the clear button hidden.
                    if (sequence.toString().trim { it <= ' ' }.isEmpty()) {
                        binding.clearButton.visibility = View.GONE
                    } else {
                        binding.clearButton.visibility = View.VISIBLE
                    }
                }
            })
            val unit = TimeUnit.MILLISECONDS
            val scheduler = io.reactivex.schedulers.Schedulers.computation()
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            // Waits for 500 ms without edits before passing the latest text on. Typing "abc"
            // quickly yields one "abc", not "a", "ab", "abc".
            val debounced = subject.debounce(500L, unit, scheduler)
            val filtered = debounced.filter { it.trim().isNotEmpty() }
            // A query equal to the one just passed is dropped. If "cat" is searched, then edited
            // and retyped to "cat" within one pause, no second search starts.
            val distinct = filtered.distinctUntilChanged()
            val mapper = SearchQueryMapper(this)
            val bufferSize = io.reactivex.Flowable.bufferSize()
            io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize")
            // Switch to the latest query's results, with a shortcut for scalar sources
            val switched: io.reactivex.Observable<*> = if ((distinct as Any) is io.reactivex.internal.fuseable.ScalarCallable<*>) {
                val value = ((distinct as Any) as io.reactivex.internal.fuseable.ScalarCallable<String>).call()
                if (value == null) io.reactivex.Observable.empty<Any>() else io.reactivex.internal.operators.observable.ObservableScalarXMap.scalarXMap(value, mapper)
            } else {
                // Other sources go through switchMap with the buffer size checked just above.
                distinct.switchMap(mapper, bufferSize)
            }
            // Results come back on the Android main thread, where view updates have to happen.
            val observed = switched.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            // Arguments are, in order, onNext, onError, an empty onComplete and an empty
            // onSubscribe.
            val searchEmitterDisposable = io.reactivex.internal.observers.LambdaObserver<Any>(SearchResultCallback(this, 0), SearchDownloadCallback(this, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
            observed.subscribe(searchEmitterDisposable)

            // Registering it lets onDestroyView dispose the subscription; each new view then
            // builds its own watcher and subscription.
            disposables.add(searchEmitterDisposable)
        } else {
            timber.log.Timber.e("Binding ou componentes do layout não foram inicializados corretamente.")
        }
    }

    /**
     * Switches to the empty layout, hiding the progress bar, both lists, the popular title and the
     * results area.
     */
    fun showEmptyState() {
        binding.progressBar.visibility = View.GONE
        binding.searchRecycler.visibility = View.GONE
        binding.popularRecycler.visibility = View.GONE
        binding.popularTitle.visibility = View.GONE
        binding.resultsLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
    }
}
