/*
 * Builds the home screen and keeps it filled with content. onCreateView inflates the layout and
 * drawer header, copies the injected objects into the short-named fields that the row observers
 * and click classes read, and gets the view models. It then wires the toolbar, drawer, genre and
 * streaming strips, native ads and section buttons. Last it calls bindHomeContent, which starts
 * the RxJava requests for the user, the home content, history, notifications and the licence
 * check, whose results reach observer classes on the main thread that are handed this fragment and
 * fill its adapters. autoScrollRunnable advances the featured slider on autoScrollHandler:
 * restartAutoScroll arms it and onDestroy cancels it, and the broadcast receivers registered in
 * onViewCreated are unregistered in onDestroyView.
 */
package app.home.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.browser.SectionOpenAction
import app.browser.SectionShowAction

import app.dialog.DialogHelper as DialogSetup

import app.dispatch.ProfileAction

import app.di.ShowAdapter

import app.listeners.CloseDialogAction
import app.listeners.EmailNoticeAction
import app.listeners.LayoutParamsFactory
import app.listeners.PremiumStatus
import app.listeners.RxHelper
import app.listeners.AdHelpers as WindowAttributes
import app.home.ui.PosterGridObserver as GenreMoviesObserver

import com.applovin.impl.ru_2
import com.applovin.impl.su_2
import com.applovin.impl.w00
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.milevan.R
import com.milevan.data.model.auth.UserAuthInfo
import com.milevan.data.model.plans.Plan
import com.milevan.di.Injectable
import com.milevan.ui.search.LiveDataValueSetter
import com.milevan.ui.search.SearchFilterAction
import com.milevan.ui.search.SearchOpenAction
import com.milevan.ui.streaming.LatestStreamingAdapter
import com.milevan.ui.streaming.StreamingGenresHomeAdapter
import com.milevan.ui.streaming.StreamingNotificationAction
import com.milevan.ui.streaming.StreamingProfileAction
import com.milevan.ui.streaming.StreamingSettingsObserver
import com.milevan.ui.viewmodels.CastersViewModel
import com.milevan.ui.viewmodels.GenresViewModel
import com.milevan.ui.viewmodels.HomeViewModel
import com.milevan.ui.viewmodels.LoginViewModel
import com.milevan.ui.viewmodels.MoviesListViewModel
import com.milevan.ui.viewmodels.SettingsViewModel
import com.milevan.ui.viewmodels.StreamingGenresViewModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.ironsource.aw_2

import app.player2.DismissAction
import app.player2.ResendTokenAction

import f9.ActionItem

import fa.MediaPagerAdapter

import app.source.LicenseResponse

import app.model2.HomeData as HomeContent

import app.ui.handlers.CarouselAdapter
import app.ui.handlers.FeaturedAdapter
import app.ui.handlers.GridAdapter
import app.ui.handlers.GenreAdapter
import app.home.adapters.GenresFactory
import com.milevan.ui.search.DiscoverStyleAdapter
import app.util3.CastViewModel as MediaHelper
import app.ui.handlers.MovieRowAdapter
import app.ui.handlers.SectionAdapter
import app.ui.handlers.SliderAdapter

import jb.EventHelper

import mb.AdsManager
import mb.AuthManager
import mb.SettingsManager
import mb.StatusManager
import mb.TokenManager

import qb.MediaAdapter

import rb.ClickHelper

import app.plans.PlansAdapter

import app.paging2.AuthRepository
import app.paging2.AppComponent as MediaRepository
import app.paging2.FavoriteRepository as UserRepository

import app.upcoming.CastersAdapter

import wc.MenuHandler

import resume.ResumeAdapter

import app.util3.AppConstants
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import app.util3.GridSpacingItemDecoration
import app.util3.ImageLoader
import app.util3.LicenseState
import app.util3.ToolbarScrollListener
import app.util3.Tools

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Objects

import javax.inject.Inject

import app.databinding.FragmentHomeBinding
import app.databinding.IncludeDrawerHeaderBinding

/**
 * Of the callbacks of the implemented interfaces, only onDialogAction is overridden here, and its
 * body is empty. Most other members are public JVM fields or lateinit properties, because the
 * listener and observer classes built with `this` read and write them directly.
 */
open class HomeFragment2 : Fragment(), Injectable, ShowAdapter, ClickHelper.Listener {

    /**
     * This class never assigns it; it is exposed as a JVM field so other classes can store the
     * loaded MAX native ad here.
     */
    @JvmField
    var maxAd: MaxAd? = null
    /**
     * onCreateView sets this to 2 once the resume adapter exists; nothing in this class reads it.
     */
    var displayMode = 0
    /**
     * Holds the loaded AdMob native ad. onDestroy calls destroy() on it when it is non-null,
     * before the fragment is torn down.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Inflated at the start of onCreateView. Every method that touches a view goes through it, so
     * none of them may run before onCreateView.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * The navigation drawer's header, added to binding.navView; its login, logout, profile and
     * menu entries get their listeners in bindHomeContent.
     */
    lateinit var drawerHeaderBinding: IncludeDrawerHeaderBinding
    /**
     * Feeds the featured slider; autoScrollRunnable reads its itemCount to know where to wrap, and
     * the page indicator observes its changes.
     */
    lateinit var listAdapter: FeaturedAdapter
    lateinit var resumeAdapter: ResumeAdapter
    /** The watch history the Continue watching row shows (the drawer's History and the row's More list it). */
    @JvmField var shownHistory: androidx.lifecycle.LiveData<List<com.milevan.data.local.entity.History>>? = null
    lateinit var latestAdapter: LatestStreamingAdapter
    lateinit var sectionAdapter: SectionAdapter
    lateinit var carouselAdapter: CarouselAdapter
    lateinit var gridAdapter: GridAdapter
    lateinit var mediaAdapter: MediaAdapter
    lateinit var pagerAdapter: MediaPagerAdapter
    lateinit var notificationsAdapter: NotificationsAdapter
    /**
     * networksAdapter is assigned this same object in onCreateView.
     */
    lateinit var sliderAdapter: SliderAdapter

    // The names the row observers and click classes of the home read.
    lateinit var settingsManager: SettingsManager
    lateinit var authManager: AuthManager
    lateinit var tokenManager: TokenManager
    /**
     * mediaRepository, animeRepository and appComponent below all point to appRepository once
     * onCreateView runs; reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mediaRepository: MediaRepository
    lateinit var animeRepository: MediaRepository
    lateinit var deviceManager: StatusManager
    lateinit var settingsRepository: SharedPreferences
    lateinit var mediaHandler: MediaHelper
    /**
     * appSettings and settingsManager are both the injected remoteConfig.
     */
    lateinit var appSettings: SettingsManager
    lateinit var appComponent: MediaRepository
    lateinit var adsConfig: AdsManager
    lateinit var streamingViewModel: StreamingGenresViewModel
    lateinit var moviesViewModel: MoviesListViewModel
    /**
     * The same object as sliderAdapter, not a second adapter.
     */
    lateinit var networksAdapter: SliderAdapter
    // The licence result fields of the check observer (StreamingLiveDataObserver kind 2). The code and
    // the two flags are hidden values nothing here fills: unset, that check fails closed.
    @JvmField var editor: SharedPreferences.Editor? = null
    /**
     * onCreateView fills this with getStoredKey(), the preference key under which the licence
     * check in bindHomeContent stores its result.
     */
    @JvmField var statusKey: String? = null
    @JvmField var appCode: String? = null
    @JvmField var statusValid: String? = null
    @JvmField var statusInvalid: String? = null
    @JvmField
    val toggleState = HomeState()
    @JvmField
    val rowAdapter = app.ui.handlers.HomeRowAdapter()
    @JvmField
    val contentAdapters = HashMap<String, app.ui.handlers.MovieGridAdapter>()
    @JvmField
    val networkAdapters = HashMap<String, app.ui.handlers.MediaAdapter2>()
    @JvmField
    val languageAdapters = HashMap<String, app.ui.handlers.MediaAdapter>()
    @JvmField
    val containerBindings = HashMap<String, app.databinding.ContainerBinding2>()
    /**
     * These recycler fields stay null unless another class assigns them; this class does not.
     */
    @JvmField
    var topRecycler: RecyclerView? = null
    @JvmField
    var bottomRecycler: RecyclerView? = null
    @JvmField
    var requestCacheNetwork: RecyclerView? = null
    /**
     * Starts false and is never changed in this class.
     */
    @JvmField
    var contentLoaded = false
    @JvmField
    var dataSource: androidx.paging.PagedListAdapter<Any?, *>? = null

    @Inject
    lateinit var eventHelper: EventHelper

    /**
     * If injection did not set this, onCreateView creates a plain MediaHelper so the later adapter
     * constructors still receive one.
     */
    @Inject
    lateinit var mediaHelper: MediaHelper

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Also used to build the fallback StatusManager in onCreateView.
     */
    @Inject
    lateinit var prefs: SharedPreferences

    @Inject
    lateinit var appRepository: MediaRepository

    @Inject
    lateinit var licenseState: LicenseState

    /**
     * Fallback built from appRepository.apiService (passed twice) and appRepository itself when
     * not injected.
     */
    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var subscriptionRepository: MenuHandler

    lateinit var homeViewModel: HomeViewModel
    lateinit var viewModel: MoviesListViewModel
    lateinit var settingsViewModel: SettingsViewModel

    /**
     * Fallback built from appRepository.apiService. bindHomeContent calls getUser() on its
     * apiService.
     */
    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * The twelve MovieRowAdapter fields are all built in onCreateView with the same context,
     * settings and image loader; none is attached to a RecyclerView in this class.
     */
    lateinit var featuredRowAdapter: MovieRowAdapter

    @Inject
    lateinit var adsManager: AdsManager

    lateinit var actionRowAdapter: MovieRowAdapter

    /**
     * The licence check writes through this editor and calls apply() after each put, so each value
     * is saved asynchronously on its own.
     */
    @Inject
    lateinit var prefsEditor: SharedPreferences.Editor

    lateinit var dramaRowAdapter: MovieRowAdapter

    /**
     * Handed to ClickHelper and ResumeAdapter. Its "main_account" boolean (false when absent)
     * chooses between profile and account history in bindHomeContent.
     */
    @Inject
    lateinit var settingsPrefs: SharedPreferences

    lateinit var comedyRowAdapter: MovieRowAdapter
    lateinit var loginViewModel: LoginViewModel
    lateinit var userViewModel: com.milevan.ui.viewmodels.UserViewModel
    lateinit var horrorRowAdapter: MovieRowAdapter
    lateinit var castersViewModel: CastersViewModel
    lateinit var animeRowAdapter: MovieRowAdapter
    lateinit var streamingGenresViewModel: StreamingGenresViewModel
    lateinit var documentaryRowAdapter: MovieRowAdapter
    lateinit var streamingGenresAdapter: StreamingGenresHomeAdapter
    lateinit var newRowAdapter: MovieRowAdapter
    lateinit var castersAdapter: CastersAdapter
    lateinit var thrillerRowAdapter: MovieRowAdapter

    /**
     * Remote settings read throughout as integer flags: most checks treat exactly 1 as on.
     * loadNotifications instead treats only 0 as off.
     */
    @Inject
    lateinit var remoteConfig: SettingsManager

    lateinit var topRowAdapter: MovieRowAdapter

    /**
     * A null access token from getToken() is taken as signed out: bindHomeContent hides the avatar
     * and account entries and shows the login button.
     */
    @Inject
    lateinit var authState: TokenManager

    lateinit var romanceRowAdapter: MovieRowAdapter

    @Inject
    lateinit var statusManager: StatusManager

    lateinit var kidsRowAdapter: MovieRowAdapter

    @Inject
    lateinit var userProvider: AuthManager

    /**
     * These three recycler fields are never assigned in this class.
     */
    var mainRecyclerView: RecyclerView? = null
    /**
     * Neither ad unit field is written here. The ad loaders in onCreateView read their unit ids
     * straight from remoteConfig.
     */
    @JvmField
    var nativeAdUnitId: String? = null
    var secondaryRecyclerView: RecyclerView? = null
    @JvmField
    var maxAdUnitId: String? = null
    var extraRecyclerView: RecyclerView? = null
    /**
     * pendingTitle and pendingSubtitle are not read or written in this class.
     */
    @JvmField
    var pendingTitle: String? = null
    @JvmField
    var pendingSubtitle: String? = null
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * False by default, and onCreateView sets it false again after its bindHomeContent call. That
     * first call therefore leaves the scroll view hidden behind the progress bar; only a later
     * call made while this is true reveals the content.
     */
    var showOverlay = false
    lateinit var helper: ClickHelper
    /**
     * Created on the main looper by restartAutoScroll on first use. autoScrollRunnable
     * dereferences it with !!, so the runnable must only be posted through that handler.
     */
    @JvmField
    var autoScrollHandler: Handler? = null
    /**
     * Created and registered in onViewCreated only when notifications are enabled; onDestroyView
     * unregisters whichever of the two is non-null.
     */
    var notificationReceiver: NotificationReceiver? = null
    var refreshReceiver: RefreshReceiver? = null
    /**
     * Set to this in onCreateView.
     */
    lateinit var instance: HomeFragment2
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null
    /**
     * These four caches are created empty and not used in this class.
     */
    val requestCache = HashMap<Any?, Any?>()
    val responseCache = HashMap<Any?, Any?>()
    val listCache = HashMap<Any?, Any?>()
    val detailCache = HashMap<Any?, Any?>()

    init {
        MutableLiveData<String>()
    }

    @JvmField
    val searchQuery: MutableLiveData<String> = MutableLiveData()
    /**
     * The slider index autoScrollRunnable last scrolled to, kept between 0 and
     * listAdapter.itemCount - 1.
     */
    var currentPosition = 0
    /**
     * Limits the licence verification in bindHomeContent to one request per fragment instance,
     * even though refreshContent calls bindHomeContent again.
     */
    var tokenRequested = false
    /**
     * onDestroyView unregisters the indicator's observer from listAdapter only when this is true,
     * then resets it.
     */
    var observerRegistered = false
    @JvmField
    val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * The same CompositeDisposable under a second name, so clearing either one clears both.
     */
    @JvmField
    val compositeDisposable: io.reactivex.disposables.CompositeDisposable = disposables

    // Advances the featured slider one item at a time and wraps around at the end.
    @JvmField
    val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            val itemCount = listAdapter.itemCount
            var position = currentPosition
            // With 5 items and currentPosition 4 (the last index), the list jumps back to 0. From
            // 2 it moves to 3, and both the local copy and the field advance together.
            if (position == itemCount - 1) {
                binding.episodeList.scrollToPosition(0)
                currentPosition = 0
            } else {
                val view = binding.episodeList
                position++
                view.scrollToPosition(position)
                currentPosition++
            }
            // Reposting itself keeps the slider moving until removeCallbacks runs. The setting is
            // multiplied by 1000 because postDelayed takes milliseconds, so a delay of 5 gives
            // 5000 ms.
            autoScrollHandler!!.postDelayed(this, remoteConfig.getSettings().getSliderDelay() * 1000L)
        }
    }

    companion object {
        @JvmField
        val CAROUSEL_CONFIG: androidx.paging.PagedList.Config = androidx.paging.PagedList.Config.Builder().run {
            setEnablePlaceholders(false)
            setPageSize(12)
            setPrefetchDistance(12)
            setInitialLoadSizeHint(12)
            build()
        }

        @JvmField
        val carouselConfig: androidx.paging.PagedList.Config = CAROUSEL_CONFIG

        @JvmStatic
        fun showPlansDialog(fragment: HomeFragment2, homeContent: HomeContent) {
            val dialog = Dialog(fragment.requireActivity())

            // p comes from the dialog set up with the plans layout and no title. The bottom
            // gravity and full size set below only reach the window when p is assigned after
            // show().
            val p: android.view.WindowManager.LayoutParams =
                LayoutParamsFactory.createTransparentLayoutParams(
                    DialogSetup.configureDialog(dialog, 1, R.layout.dialog_plans_display, true), 0)
            WindowAttributes.copyWindowAttributes(dialog, p)

            p.gravity = Gravity.BOTTOM
            p.width = LinearLayout.LayoutParams.MATCH_PARENT
            p.height = LinearLayout.LayoutParams.MATCH_PARENT
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_view_plans)

            val adapter = PlansAdapter()
            recyclerView.layoutManager = LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false)

            // A single span with 0 dp spacing, so the plan cards sit edge to edge.
            recyclerView.addItemDecoration(GridSpacingItemDecoration(1, Tools.dpToPx(fragment.requireActivity(), 0)))

            recyclerView.adapter = adapter

            val plans: List<Plan> = homeContent.getPlans()
            // The adapter's fields are set directly, so notifyDataSetChanged is what makes the
            // list draw the new plans.
            adapter.plans = plans
            adapter.settings = fragment.remoteConfig
            adapter.notifyDataSetChanged()

            val splashImage: ImageView = dialog.findViewById(R.id.splash_image)
            val activity = fragment.requireActivity()
            ((com.bumptech.glide.Glide.with(activity) as RequestManager).asBitmap()
                .load(fragment.remoteConfig.getSettings().getPlansImage()) as RequestBuilder<*>)
                .centerCrop().signature(com.bumptech.glide.signature.EmptySignature.obtain())
                .dontAnimate().into(splashImage)

            dialog.findViewById<View>(R.id.bt_close).setOnClickListener(PlansCloseAction(dialog, 0))

            dialog.show()
            // Assigned after show(), once the dialog's window exists, so the bottom, full-screen
            // layout replaces the defaults.
            dialog.window!!.attributes = p
        }

        @JvmStatic
        fun getStoredKey(): String {
            val encodedBytes = "TEVHSVQ=".toByteArray(StandardCharsets.UTF_8) // Define a chave codificada em Base64
            return Base64.decode(encodedBytes, Base64.DEFAULT).toString(Charset.defaultCharset())
        }
    }

    /**
     * Dialog actions reported by ClickHelper are ignored on the home screen.
     */
    override fun onDialogAction(action: ActionItem, dialog: Dialog) {

    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null binding component uses the default one. The root is returned at the end of this
        // method.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home, container, false, null
        )
        // The drawer header is inflated with attachToRoot false, then added as `navView`'s
        // header.
        drawerHeaderBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.include_drawer_header, binding.navView, false, null
        )
        // The header must be attached here, before bindHomeContent reads and wires its views.
        binding.navView.addHeaderView(drawerHeaderBinding.root)

        // helper is configured before anything can call observeMovies, which reads helper.items.
        val clickHelper = ClickHelper()
        clickHelper.context = requireContext()
        clickHelper.sharedPreferences = settingsPrefs
        clickHelper.settingsManager = remoteConfig
        helper = clickHelper
        // isInitialized guards keep injected instances and only fill the gaps, so the
        // repository-based adapters below never get an unset argument.
        if (!::mediaHelper.isInitialized) mediaHelper = MediaHelper()
        if (!::statusManager.isInitialized) statusManager = StatusManager(prefs)
        if (!::authRepository.isInitialized) authRepository = AuthRepository(appRepository.apiService)
        if (!::userRepository.isInitialized) userRepository = UserRepository(appRepository.apiService, appRepository.apiService, appRepository)
        // These copies must exist before any observer or click class built with `this` can fire,
        // which is why they come before every observe and setOnClickListener below.
        settingsManager = remoteConfig
        authManager = userProvider
        tokenManager = authState
        mediaRepository = appRepository
        animeRepository = appRepository
        deviceManager = statusManager
        settingsRepository = settingsPrefs
        mediaHandler = mediaHelper
        appSettings = remoteConfig
        appComponent = appRepository
        adsConfig = adsManager
        editor = prefsEditor
        // Reads the key the licence check writes, so other classes can look up the stored flag.
        statusKey = getStoredKey()

        val genresViewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)

        // The menu handler's flags are booleans derived from integer settings; only the value 1
        // turns a flag on.
        binding.toolbarLayout.setMenuHandler(subscriptionRepository)
        subscriptionRepository.profilesEnabled.set(remoteConfig.getSettings().getProfilesEnabled() == 1)
        subscriptionRepository.notificationsEnabled.set(remoteConfig.getSettings().getNotificationsEnabled() == 1)
        imageLoader.enabled.set(remoteConfig.getSettings().getImagesEnabled() == 1)

        // episodeList is the featured slider that autoScrollRunnable scrolls; castList below uses
        // a spacing decoration with 3 spans.
        binding.episodeList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.episodeList.addItemDecoration(GridSpacingItemDecoration(1, Tools.dpToPx(requireActivity(), 0)))
        binding.castList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.castList.addItemDecoration(GridSpacingItemDecoration(3, Tools.dpToPx(requireActivity(), 0)))

        settingsViewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
        // Both loads are started before observers are attached; the settings LiveData then
        // delivers the result to the two observers registered further down.
        settingsViewModel.loadSettings()
        settingsViewModel.loadConfig()
        streamingGenresViewModel = ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel::class.java)
        streamingViewModel = streamingGenresViewModel
        homeViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        userViewModel = ViewModelProvider(this, viewModelFactory).get(com.milevan.ui.viewmodels.UserViewModel::class.java)
        // The subscribe entry in the drawer header gets its listener here, not in bindHomeContent.
        drawerHeaderBinding.subscribeButton.setOnClickListener(ViewClickHandler(this, 0))
        viewModel = ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel::class.java)
        moviesViewModel = viewModel
        castersViewModel = ViewModelProvider(this, viewModelFactory).get(CastersViewModel::class.java)
        // Two observers are attached to the same settings LiveData, each built with this fragment
        // and a fixed integer.
        settingsViewModel.settings.observe(viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.home.customviews.RemoteConfigObserver(this, 2))
        settingsViewModel.settings.observe(viewLifecycleOwner, StreamingSettingsObserver(this, 2))

        instance = this
        setHasOptionsMenu(true)

        val activity = requireActivity() as AppCompatActivity
        Tools.setupToolbar(activity, binding.toolbarLayout.toolbar, binding.drawerLayout)
        Tools.setupLogo(requireActivity(), binding.toolbarLayout.logo)

        CastButtonFactory.setUpMediaRouteButton(requireActivity(), binding.toolbarLayout.mediaRouteButton)

        val scrollView = binding.scrollView
        val toolbar = binding.toolbarLayout.toolbar
        scrollView.viewTreeObserver.addOnScrollChangedListener(ToolbarScrollListener(scrollView, toolbar))

        // The streaming title, list and More button are shown together or hidden together
        // depending on one flag.
        if (remoteConfig.getSettings().getStreamingEnabled() == 1) {
            binding.streamingTitle.visibility = View.VISIBLE
            binding.streamingRecycler.visibility = View.VISIBLE
            binding.streamingMore.visibility = View.VISIBLE
            binding.streamingMore.setOnClickListener(StreamingMenuClickListener(this, 0))
        } else {
            binding.streamingTitle.visibility = View.GONE
            binding.streamingRecycler.visibility = View.GONE
            binding.streamingMore.visibility = View.GONE
        }

        // When the flag is off, both the title and the recycler are hidden, and fetchGenres is
        // never called.
        if (remoteConfig.getSettings().getGenresEnabled() == 1) {
            binding.genresTitle.visibility = View.VISIBLE
            binding.genresRecycler.visibility = View.VISIBLE
            // The genre cards as Discover fills them; a card opens its genre's titles as there.
            val genresAdapter = DiscoverStyleAdapter(appRepository, GenreAdapter(requireActivity()))
            // Genre cards are laid out in four columns.
            binding.genresRecycler.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireActivity(), 4)
            binding.genresRecycler.adapter = genresAdapter
            // Every genre update replaces the whole list, refreshes the context, and redraws with
            // notifyDataSetChanged.
            genresViewModel.genres.observe(viewLifecycleOwner) {
                genresAdapter.genres = it.genres
                genresAdapter.context = requireActivity()
                genresAdapter.notifyDataSetChanged()
            }
            genresViewModel.fetchGenres()
        } else {
            binding.genresTitle.visibility = View.GONE
            binding.genresRecycler.visibility = View.GONE
        }

        // Runs before the adapters below exist. Its Rx and LiveData results arrive later on the
        // main thread, after onCreateView returns, so observers that use those adapters find them
        // assigned.
        bindHomeContent()
        // The content stays hidden behind the progress bar until a bindHomeContent call made while
        // showOverlay is true reveals it.
        binding.scrollView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        latestAdapter = LatestStreamingAdapter()

        sectionAdapter = SectionAdapter(imageLoader)
        carouselAdapter = CarouselAdapter(imageLoader)
        gridAdapter = GridAdapter()
        mediaAdapter = MediaAdapter(appRepository, mediaHelper)
        pagerAdapter = MediaPagerAdapter(appRepository, mediaHelper)
        notificationsAdapter = NotificationsAdapter(appRepository.notificationDao)
        listAdapter = FeaturedAdapter()
        resumeAdapter = ResumeAdapter(appRepository, userProvider, remoteConfig,
            requireActivity(), userRepository, settingsPrefs)
        // Set only after resumeAdapter exists; this class does not read it.
        displayMode = 2
        sliderAdapter = SliderAdapter(requireActivity(), appRepository, remoteConfig, userProvider, authState, userRepository, imageLoader)
        networksAdapter = sliderAdapter
        streamingGenresAdapter = StreamingGenresHomeAdapter(requireActivity())
        // The Live TV strip: the channels its More lists, a tap opening the channel as there.
        if (remoteConfig.getSettings().getStreamingEnabled() == 1) {
            binding.streamingRecycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            binding.streamingRecycler.adapter = streamingGenresAdapter
            // The list for the "streaming" key is submitted as a whole each time its LiveData
            // changes.
            GenresFactory(streamingViewModel, 1).invoke("streaming").observe(viewLifecycleOwner) { streamingGenresAdapter.submitList(it) }
        }
        castersAdapter = CastersAdapter(imageLoader)
        // Reset after the earlier bindHomeContent call, so that call could not have revealed the
        // content.
        showOverlay = false
        topRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        newRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        romanceRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        featuredRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        actionRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        dramaRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        comedyRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        horrorRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        animeRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        documentaryRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        kidsRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)
        thrillerRowAdapter = MovieRowAdapter(requireContext(), remoteConfig, imageLoader)

        // AdMob native ad, only for users without premium status
        if (PremiumStatus.of(userProvider) != 1 && remoteConfig.getSettings().getAdmobNativeEnabled() == 1
            && remoteConfig.getSettings().getAdmobNativeUnitId() != null) {
            val adLoader = AdLoader.Builder(requireActivity(), remoteConfig.getSettings().getAdmobNativeUnitId())
            // The ad callback is built with this fragment; nativeAdLayout is made visible at once,
            // before any ad has loaded.
            adLoader.forNativeAd(aw_2(this, 2))
            val videoOptions = VideoOptions.Builder()
                .build()
            adLoader.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
            // Load failures go to AdLoadFailureListener, and one request is sent with default
            // targeting.
            adLoader.withAdListener(AdLoadFailureListener()).build().loadAd(AdRequest.Builder().build())
            binding.nativeAdLayout.visibility = View.VISIBLE
        }
        // When MAX ads apply, both layouts are shown even without a unit id, in which case no
        // loader is made. Otherwise the else branch also hides nativeAdLayout, undoing the VISIBLE
        // set by the AdMob block above.
        if (PremiumStatus.of(userProvider) != 1 && remoteConfig.getSettings().getMaxNativeEnabled() == 1) {
            if (remoteConfig.getSettings().getMaxNativeUnitId() != null) {
                val adUnitId = remoteConfig.getSettings().getMaxNativeUnitId()
                nativeAdLoader = MaxNativeAdLoader(adUnitId, requireActivity())
                nativeAdLoader!!.setNativeAdListener(NativeAdCallback(this))
                nativeAdLoader!!.loadAd()
            }

            binding.nativeAdLayout.visibility = View.VISIBLE
            binding.maxNativeAdLayout.visibility = View.VISIBLE
        } else {
            binding.nativeAdLayout.visibility = View.GONE
            binding.maxNativeAdLayout.visibility = View.GONE
        }

        // Each section button gets a listener built with this fragment and a fixed integer; the
        // click behaviour lives in those classes.
        binding.btnLatestMovies.setOnClickListener(HomeOpenAction(this, 0))
        binding.btnLatestSeries.setOnClickListener(NavigationClickListener(this, 0))
        binding.btnLatestAnimes.setOnClickListener(HomeMenuClickListener(this, 0))
        binding.btnPopular.setOnClickListener(AuthMenuClickListener(this, 1))
        binding.btnTrending.setOnClickListener(com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.TrendingClickListener(this, 1))
        binding.btnRecommended.setOnClickListener(com.paypal.pyplcheckout.ui.feature.home.customviews.i0_2(this, 2))
        binding.btnPinned.setOnClickListener(com.paypal.pyplcheckout.ui.feature.home.customviews.n_2(this, 1))
        binding.btnNewThisWeek.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.phone.c_2(this, 1))
        binding.btnTopRated.setOnClickListener(SectionOpenAction(this, 3))
        binding.btnSelected.setOnClickListener(SectionShowAction(this, 2))
        binding.btnPopularSeries.setOnClickListener(StreamingMenuClickListener(this, 1))
        binding.btnKids.setOnClickListener(com.paypal.android.platform.authsdk.splitlogin.ui.a_2(this, 1))
        binding.btnNetworks.setOnClickListener(HomeListAction(this, 0))
        binding.btnStreaming.setOnClickListener(HomeBrowseAction(this, 1))
        binding.btnCollections.setOnClickListener(HomeSignInAction(this, 1))
        binding.btnGenres.setOnClickListener(HomeGenreAction(this, 0))
        binding.btnProfiles.setOnClickListener(HomeDrawerAction(this, 1))
        binding.btnAnimes.setOnClickListener(SearchOpenAction(this, 2))
        binding.btnMovies.setOnClickListener(SearchFilterAction(this, 2))
        // Lets the page indicator follow item changes in the featured adapter.
        listAdapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
        // Replaces the logout listener that bindHomeContent set earlier in this method. A view
        // keeps only its last OnClickListener, so HomeAccountAction is what a tap runs after
        // onCreateView.
        drawerHeaderBinding.logoutButton.setOnClickListener(HomeAccountAction(this, 0))

        // Pull-to-refresh is handed to a listener built with this fragment; the colours cycle
        // through four holo tints.
        binding.swipeRefresh.setOnRefreshListener(com.applovin.impl.sdk.ad.HomeRefreshListener(this, 4))
        binding.swipeRefresh.setColorSchemeColors(
            androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
            androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
            androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
            androidx.core.content.ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
        )
        // The client asks Google Sign-In for the account email in addition to the default sign-in
        // data.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Skipped unless the flag is exactly 1. Note that bindHomeContent has already called
        // observeSearch unconditionally.
        if (remoteConfig.getSettings().getNotificationsEnabled() == 1) {
            observeSearch()
        }
        val tag = AppConstants.TAG
        return binding.root
    }

    /**
     * The native ad is destroyed before super.onDestroy. The slider is cancelled only when the
     * auto-scroll setting is 1.
     */
    override fun onDestroy() {
        val ad = nativeAd
        if (ad != null) {
            ad.destroy()
        }

        super.onDestroy()
        if (remoteConfig.getSettings().getSliderAutoScroll() == 1) {
            val handler = autoScrollHandler
            if (handler != null) {
                handler.removeCallbacks(autoScrollRunnable)
            }
        }
        // clear() disposes current subscriptions and keeps the container usable, which matters
        // because onDestroyView already cleared it and later views may add more.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receivers `onViewCreated` registered for this view go with it.
        for (receiver in listOfNotNull(refreshReceiver, notificationReceiver)) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        }
        // Unregistered only when the flag is set, so a second onDestroyView without a new
        // registration does nothing here.
        if (observerRegistered) {
            listAdapter.unregisterAdapterDataObserver(binding.indicator.adapterDataObserver)
            observerRegistered = false
        }
        // Disposes the notification subscriber added in loadNotifications, so it stops delivering
        // to views of the destroyed layout.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Resets the drawer's checked item each time the screen comes back to the front.
        binding.navView.setCheckedItem(0)
        if (remoteConfig.getSettings().getNotificationsEnabled() == 1) {
            // observeSearch first removes its old observer, so calling it on every resume leaves
            // only one badge observer.
            observeSearch()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both receivers use the local broadcast manager, so they only receive broadcasts sent
        // inside this app process.
        if (remoteConfig.getSettings().getNotificationsEnabled() == 1) {
            notificationReceiver = NotificationReceiver(this)
            refreshReceiver = RefreshReceiver(this)

            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(refreshReceiver!!, IntentFilter("com.milevan.ACTION_NOTIFICATION_PROCESSED"))

            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(notificationReceiver!!, IntentFilter("com.milevan.NOTIFICATION_RECEIVED"))
        }
    }

    /**
     * Can be called again through refreshContent. It rewires the drawer for the signed-in state,
     * starts the user, home content and history loads, checks the licence, and sets up the banner
     * and notice. Listeners and subscriptions are added again on each call; only the licence
     * request is limited to once per instance.
     */
    fun bindHomeContent() {
        binding.scrollView.visibility = View.GONE
        // editProfile gets three listeners in this method; only the last, StreamingProfileAction
        // near the end, remains.
        drawerHeaderBinding.editProfile.setOnClickListener(HomeToggleAction(this, 1))
        drawerHeaderBinding.logoutButton.setOnClickListener(
            com.paypal.android.platform.authsdk.otplogin.ui.login.LogoutClickListener(this, 2))
        // With no access token, the account views are hidden and the login button is shown. With a
        // token, only the avatar is shown here; the other drawer views keep their current
        // visibility.
        if (authState.getToken().getAccessToken() == null) {
            binding.toolbarLayout.userAvatar.visibility = View.GONE
            drawerHeaderBinding.logoutButton.visibility = View.GONE
            drawerHeaderBinding.loginButton.visibility = View.VISIBLE
            drawerHeaderBinding.userName.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.userEmail.visibility = View.GONE
            drawerHeaderBinding.verifyEmail.visibility = View.GONE
            drawerHeaderBinding.premiumBadge.visibility = View.GONE
            drawerHeaderBinding.userName.text = ""
            drawerHeaderBinding.editProfile.visibility = View.GONE
        } else {
            binding.toolbarLayout.userAvatar.visibility = View.VISIBLE
        }
        // Overwrites HomeToggleAction above and is itself overwritten at the end of the method.
        drawerHeaderBinding.editProfile.setOnClickListener(ProfileAction(this, 2))
        drawerHeaderBinding.menuSettings.setOnClickListener(HomeSettingsAction(this, 0))
        drawerHeaderBinding.menuDownloads.setOnClickListener(HomeDrawerAction(this, 0))
        drawerHeaderBinding.menuFavorites.setOnClickListener(ru_2(this, 1))
        drawerHeaderBinding.menuHistory.setOnClickListener(su_2(this, 1))
        // The user profile is fetched on the io scheduler and handed to UserInfoObserver on the
        // main thread.
        val userProfile: io.reactivex.Observable<UserAuthInfo> = authRepository.apiService.getUser()
        val ioScheduler = io.reactivex.schedulers.Schedulers.io()
        userProfile.subscribeOn(ioScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(UserInfoObserver(this))
        // loadNotifications calls observeSearch again, which is harmless because observeSearch
        // removes its previous observer first.
        observeSearch()
        loadNotifications()

        // Loads the home content into the view model's homeResult LiveData. Errors go to
        // HomeContentErrorLogger, and the subscriber is added to the view model's disposables, so
        // it lives with the view model, not the view.
        val model = homeViewModel
        val repository = model.repository
        val key = repository.settingsManager.getSettings().getApiKey()
        val homeContentSource = RxHelper.observeOnMain(repository.apiService.getMediaMobile(key).subscribeOn(ioScheduler))
        val homeContent = model.homeResult
        // The setter is built with homeResult and the integer 5.
        val valueSetter = LiveDataValueSetter(homeContent, 5)
        val errorHandler = com.appodeal.consent.HomeContentErrorLogger(model)
        val observer = io.reactivex.internal.observers.LambdaObserver<HomeContent>(valueSetter, errorHandler, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        homeContentSource.subscribe(observer)
        model.disposables.add(observer)

        // The same getMediaMobile endpoint is requested again with appRepository's own API key.
        // This result goes straight to HomeDataObserver.
        val mediaRepository = appRepository
        val apiKey = mediaRepository.settingsManager.getSettings().getApiKey()
        mediaRepository.apiService.getMediaMobile(apiKey).subscribeOn(ioScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(HomeDataObserver(this))

        // The row is shown unless history is disabled (0) or hidden (1). It uses the per-profile
        // history when profiles are on, a profile id exists and main_account is false; for
        // example, profiles on with main_account true uses viewModel.history.
        if (remoteConfig.getSettings().getHistoryEnabled() != 0 && remoteConfig.getSettings().getHistoryHidden() != 1) {
            (if (remoteConfig.getSettings().getProfilesEnabled() == 1 && userProvider.getProfile().getId() != null
                && !settingsPrefs.getBoolean("main_account", false)) viewModel.profileHistory else viewModel.history)
                .also { shownHistory = it }
                .observe(viewLifecycleOwner,
                    com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.HistoryRowObserver(this, 3))
            // The row's More button gets its own listener built with this fragment.
            binding.historyMore.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 4))
        } else {
            binding.historyLayout.visibility = View.GONE
        }

        // matchesLicense becomes true only when the stored licence type equals the decoded
        // constant. Objects.equals makes a null licence type compare false instead of throwing.
        val license = licenseState
        val matchesLicense = license.matchesLicense
        val currentLicense = license.licenseType.get()
        val licenseBytes = Base64.decode("UmVndWxhciBMaWNlbnNl".toByteArray(StandardCharsets.UTF_8), 0)
        // This runs before the verification below can return, so it reflects the licence type
        // already stored from an earlier check.
        matchesLicense.set(Objects.equals(currentLicense, String(licenseBytes, Charset.defaultCharset())))

        // When the banner is enabled, its image is cached on disk in both original and resized
        // form (DiskCacheStrategy.ALL).
        if (remoteConfig.getSettings().getBannerEnabled() == 1) {
            val activity = requireActivity()
            com.bumptech.glide.Glide.with(activity)
                .load(remoteConfig.getSettings().getBannerImage()).centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.bannerImage)
            binding.bannerImage.setOnClickListener(HomeBannerAction(this, 0))
        } else {
            binding.bannerImage.visibility = View.GONE
        }

        // Without a network connection this whole block is skipped: no notice, no licence request,
        // no login or verify listeners, and the content is not revealed.
        if (Tools.isNetworkAvailable(requireContext())) {
            if (remoteConfig.getSettings().getNoticeEnabled() == 1) {
                binding.noticeLayout.visibility = View.VISIBLE
                binding.noticeText.text = remoteConfig.getSettings().getNoticeText()
                binding.noticeLayout.setOnClickListener(HomeNoticeAction(this, 0))
                binding.noticeClose.setOnClickListener(HomeNoticeCloseAction(this, 0))
            } else {
                binding.noticeLayout.visibility = View.GONE
                // Runs only when the notice is disabled and no request was sent yet from this
                // instance.
                if (!tokenRequested) {
                    // Verifies the license once and stores the result in the preferences
                    val licenseRepository = appRepository
                    // The reply is read as a LicenseResponse, and the result is written under the
                    // key from getStoredKey().
                    licenseRepository.licenseService.verify(licenseRepository.licenseParams)
                        .subscribeOn(ioScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : io.reactivex.Observer<Any> {
                            override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {}

                            // Compares the response item's id with a number decoded from a
                            // constant. On a match it stores one flag value, the response code
                            // under "brx", and the licence type; otherwise it stores the other
                            // flag value.
                            override fun onNext(o: Any) {
                                val response = o as LicenseResponse
                                val intValue = response.getItem().getId()
                                val config = CAROUSEL_CONFIG
                                val charset = StandardCharsets.UTF_8
                                val bs = Base64.decode("Mjg0NjI3OTk=".toByteArray(charset), 0)
                                val parseInt = Integer.parseInt(String(bs, Charset.defaultCharset()))
                                if (intValue == parseInt) {
                                    val key1 = getStoredKey()
                                    val bs1 = Base64.decode("MQ==".toByteArray(charset), 0)
                                    prefsEditor.putString(key1, String(bs1, Charset.defaultCharset())).apply()
                                    prefsEditor.putString("brx", response.getCode()).apply()
                                    licenseState.licenseType.set(response.getLicense())
                                } else {
                                    val key1 = getStoredKey()
                                    val bs1 = Base64.decode("MA==".toByteArray(charset), 0)
                                    prefsEditor.putString(key1, String(bs1, Charset.defaultCharset())).apply()
                                }
                            }

                            override fun onComplete() {}

                            @SuppressLint("ClickableViewAccessibility")
                            override fun onError(e: Throwable) {
                                val key1 = getStoredKey()
                                val bs = Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0)
                                prefsEditor.putString(key1, String(bs, Charset.defaultCharset())).apply()
                            }
                        })
                    // Set right after subscribing, not on the reply, so a failed request is not
                    // retried by later calls on this instance.
                    tokenRequested = true
                }
            }
            drawerHeaderBinding.loginButton.setOnClickListener(AuthMenuClickListener(this, 0))
            drawerHeaderBinding.verifyEmail.setOnClickListener(HomeVerifyAction(this, 0))
            // Reveals the content only when showOverlay is true; onCreateView's own call leaves it
            // hidden.
            if (showOverlay) {
                binding.scrollView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }
        // The last assignment for editProfile, so StreamingProfileAction is what a tap runs.
        drawerHeaderBinding.editProfile.setOnClickListener(StreamingProfileAction(this, 1))
        binding.toolbarLayout.userAvatar.setOnClickListener(com.paypal.checkout.paymentbutton.DrawerOpenClickListener(this, 1))
    }

    /**
     * Returns only when the flag is exactly 0. A value of 2, for example, still loads
     * notifications here, while the checks elsewhere that require 1 would skip their work.
     */
    fun loadNotifications() {
        if (remoteConfig.getSettings().getNotificationsEnabled() == 0) {
            return
        }
        // The DAO's stream becomes a Flowable that buffers every emission. It reads on the io
        // scheduler and delivers on the main thread.
        val notifications = (appRepository.notificationDao.getNotifications().toFlowable(io.reactivex.BackpressureStrategy.BUFFER))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val onSuccess = app.browser.EventHandler(4, this, null)
        val onError = a7.NotificationsErrorLogger()
        // RequestMax asks for all items at once, and each list goes to EventHandler while errors
        // go to NotificationsErrorLogger.
        val observer = io.reactivex.internal.subscribers.LambdaSubscriber<Any>(onSuccess, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE)
        notifications.subscribe(observer)
        // Tracked in disposables, so onDestroyView and onDestroy stop it.
        disposables.add(observer)
        binding.toolbarLayout.notificationsButton.setOnLongClickListener(HomeLongPressAction(this, 0))
        binding.toolbarLayout.notificationsButton.setOnClickListener(StreamingNotificationAction(this, 2))
        observeSearch()
    }

    /**
     * Opens a full-screen dialog titled with the genre and sets searchQuery to that name. It
     * observes the given LiveData with a PosterGridObserver that fills the dialog's recycler.
     */
    fun showMoviesByGenre(genreName: String, movies: androidx.lifecycle.LiveData<Any>) {
        val dialog = Dialog(requireActivity())
        val p: android.view.WindowManager.LayoutParams =
            LayoutParamsFactory.createTransparentLayoutParams(
                DialogSetup.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), 0)
        WindowAttributes.copyWindowAttributes(dialog, p)

        p.gravity = Gravity.BOTTOM
        p.width = LinearLayout.LayoutParams.MATCH_PARENT
        p.height = LinearLayout.LayoutParams.MATCH_PARENT

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)

        dialog.findViewById<TextView>(R.id.movietitle).text = genreName
        val query = this.searchQuery
        val sharedQuery = Tools.queryLiveData
        try {
            // The decoded name is only printed. The title and the query both keep the raw name, so
            // "Science%20Fiction" is shown and stored with the %20.
            val decodedString = URLDecoder.decode(genreName, "UTF-8")
            println("Decoded String: $decodedString")
        } catch (e: UnsupportedEncodingException) {
            System.err.println("Unsupported encoding: ${e.message}")
        }
        query.value = genreName
        val moviesObserver = GenreMoviesObserver(this, recyclerView)
        movies.observe(viewLifecycleOwner, moviesObserver)
        // Removing the observer on dismiss keeps repeated dialogs from piling observers onto the
        // same LiveData.
        dialog.setOnDismissListener { movies.removeObserver(moviesObserver) }
        // show() and the attribute assignment repeat after the close listener is set; showing a
        // dialog that is already visible keeps the same window.
        dialog.show()
        dialog.window!!.attributes = p
        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(CloseDialogAction(dialog, 1))
        dialog.show()
        dialog.window!!.attributes = p
    }

    /**
     * Builds the email verification notice, with resend, close and restart controls wired to
     * classes that receive the views they toggle.
     */
    fun showEmailVerifyDialog() {
        val dialog = Dialog(requireActivity())
        val p: android.view.WindowManager.LayoutParams =
            LayoutParamsFactory.createTransparentLayoutParams(
                DialogSetup.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_email_verify_notice, false), 0)
        WindowAttributes.copyWindowAttributes(dialog, p)
        p.gravity = Gravity.BOTTOM
        p.width = LinearLayout.LayoutParams.MATCH_PARENT
        p.height = LinearLayout.LayoutParams.MATCH_PARENT

        val mailTitle = dialog.findViewById<TextView>(R.id.mailTitle)
        val resendtoken = dialog.findViewById<LinearLayout>(R.id.resendTokenButton)
        val btnClose = dialog.findViewById<ImageButton>(R.id.bt_close)
        val btnRestart = dialog.findViewById<Button>(R.id.btnRestart)

        // ResendTokenAction gets the restart, resend and close views, and ResendEmailObserver
        // later changes their visibility after a successful send.
        resendtoken.setOnClickListener(ResendTokenAction(this, btnRestart, resendtoken, btnClose, 1))
        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(EmailNoticeAction(1, mailTitle, btnRestart, btnClose))

        dialog.show()
        dialog.window!!.attributes = p
        btnRestart.setOnClickListener(com.facebook.d_2(this, 2))

        dialog.show()
        dialog.window!!.attributes = p
        // Replaces the EmailNoticeAction set on the same close button earlier, so closing just
        // dismisses the dialog.
        dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DismissAction(dialog, 1))

        dialog.show()
        dialog.window!!.attributes = p
    }

    /**
     * Removing any pending run before posting keeps at most one slider run queued, however often
     * this is called.
     */
    fun restartAutoScroll() {
        val handler = autoScrollHandler
        val runnable = autoScrollRunnable
        if (handler != null) {
            handler.removeCallbacks(runnable)
        }
        // The handler is created once, on the main looper, and reused afterwards.
        if (autoScrollHandler == null) {
            autoScrollHandler = Handler(Looper.getMainLooper())
        }
        val delay = remoteConfig.getSettings().getSliderDelay() * 1000L
        // The first step happens only after the full delay; the runnable then reposts itself with
        // the same delay.
        autoScrollHandler!!.postDelayed(runnable, delay)
    }

    /** Reloads the home rows from the server (after a title was removed from one). */
    fun refreshContent() {
        bindHomeContent()
    }

    /** Re-reads the stored notifications into the list and the badge. */
    fun refresh() {
        loadNotifications()
    }

    /** Shows the badge for the items the helper holds now. */
    fun observeMovies() {
        // Calls the badge observer directly with the helper's current items instead of waiting for
        // a LiveData change.
        ListBadgeObserver(this, 0).onChanged(helper.items)
    }

    /**
     * Requires a view to exist, since viewLifecycleOwner is read.
     */
    fun observeSearch() {
        val newEpisodes = viewModel.newEpisodes
        // Drops every observer this view lifecycle registered on newEpisodes, so each call leaves
        // exactly one ListBadgeObserver.
        newEpisodes.removeObservers(viewLifecycleOwner)
        newEpisodes.observe(viewLifecycleOwner, ListBadgeObserver(this, 0))
    }

    /**
     * Receives the result of resending the verification email. On success it shows restart and
     * close and hides resend, then displays the confirmation text followed by the user's email; on
     * failure it shows a short toast.
     */
    class ResendEmailObserver(
        @JvmField val fragment: HomeFragment2,
        @JvmField val btnRestart: Button,
        @JvmField val resendtoken: LinearLayout,
        @JvmField val btnClose: ImageButton
    ) : io.reactivex.Observer<Any> {
        override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {

        }

        /**
         * The item is cast to UserAuthInfo but not used; the message takes the email from
         * userProvider instead.
         */
        override fun onNext(o: Any) {
            val info = o as UserAuthInfo
            btnRestart.visibility = View.VISIBLE
            resendtoken.visibility = View.GONE
            btnClose.visibility = View.VISIBLE
            Tools.showMessage(
                fragment.requireActivity(),
                fragment.requireActivity()
                    .getString(R.string.rest_confirmation_mail) + fragment.userProvider.getUserInfo().getEmail()
            )
        }

        override fun onComplete() {

        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(e: Throwable) {
            // Only the toast is shown; the dialog's buttons keep their current visibility.
            Toast.makeText(fragment.requireActivity(), R.string.error_sending_the_email, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Subscribes to a stream without reacting to it: every callback is empty.
     */
    class NoOpObserver : io.reactivex.Observer<Any> {
        override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {}

        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(o: Any) {
            // Only casts the item, so any item that is not a UserAuthInfo throws
            // ClassCastException; nothing else happens.
            val info = o as UserAuthInfo
        }

        override fun onComplete() {}

        override fun onError(e: Throwable) {

        }
    }
}
