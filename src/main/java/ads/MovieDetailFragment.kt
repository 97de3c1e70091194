/*
 * Shows a movie's detail page and starts its playback. onCreateView inflates the binding, gets
 * both view models from the injected factory and reads the media from the arguments. It then
 * starts the ad SDKs, preloads an interstitial and one rewarded ad, and calls loadAds to request
 * the details and observe them. Playback begins in playMedia, which opens an embed screen, lists
 * the servers in a dialog, resolves a supported host through streamResolver, or goes through
 * showPlayerChooser or straight to playEmbedded. Dialog listeners get this fragment plus shared
 * state, such as a one-element clicks array, so switch choices are still visible when the confirm
 * button is pressed.
 */
package ads

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MovieDetailsBinding3
import app.listeners.ActionClickListener6
import app.listeners.AdHelpers
import app.listeners.BundleMovieReader
import app.listeners.DialogDismissClickListener4
import app.listeners.EmptyInitCallback
import app.listeners.EventHandler
import app.listeners.SdkUtils
import app.dialog.DialogHelper
import app.resolver.UrlResolver
import app.ui.handlers.DismissClickListener2
import app.ui.handlers.MovieDialogDismissListener
import app.ui.handlers.RelatedMediaAdapter
import app.paging2.AppComponent
import app.paging2.FavoriteRepository
import app.util3.AppConfig
import app.util3.AppUtils
import app.util3.AccountUtils
import app.util3.GridSpacingItemDecoration
import app.util3.HistoryHelper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appodeal.ads.Appodeal
import com.milevan.R
import com.milevan.data.local.entity.Media
import com.milevan.di.Injectable
import com.milevan.ui.player.activities.EmbedActivity
import com.milevan.ui.viewmodels.LoginViewModel
import com.milevan.ui.viewmodels.MovieDetailViewModel
import com.ironsource.mediationsdk.IronSource
import com.unity3d.ads.UnityAds
import com.vungle.warren.Vungle
import com.wortise.ads.rewarded.RewardedAd
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject
import app.settings.AdSettings
import prefs.AppPreferences
import managers.HistoryCleaner
import managers.PreferencesCache
import adapters.ServerListAdapter
import streams.DialogCallback

/**
 * onCreateView reads viewModelFactory and configProvider, and reading a lateinit property before
 * it is assigned throws UninitializedPropertyAccessException, so all of these must be set before
 * the view is created.
 */
open class MovieDetailFragment : Fragment(), Injectable {

    lateinit var movieDetailViewModel: MovieDetailViewModel
    lateinit var loginViewModel: LoginViewModel
    lateinit var binding: MovieDetailsBinding3
    lateinit var configProvider:  AppPreferences
    lateinit var clickHandler: AppComponent
    lateinit var episodeAdapter: AdSettings
    lateinit var serverAdapter: HistoryCleaner
    /**
     * Created only in loadAds, when SdkUtils.getCode(serverAdapter) is not 1 and the settings give
     * a native unit id; otherwise it stays null.
     */
    @JvmField
    var nativeAdLoader: MaxNativeAdLoader? = null
    @JvmField
    var maxAd: MaxAd? = null
    lateinit var itemBinder: RelatedMediaAdapter
    lateinit var streamResolver: UrlResolver
    @JvmField
    var media: Media? = null
    lateinit var listAdapter: FavoriteRepository
    lateinit var downloadAdapter: PreferencesCache
    /**
     * Built and loaded in onCreateView only when the interstitial unit id is non-null and
     * non-empty, so it stays null when that id is "" or missing.
     */
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    /**
     * Assigned only when the rewarded network setting equals the applovin string resource; the
     * other networks' rewarded ads are never stored here.
     */
    @JvmField
    var rewardedAd: MaxRewardedAd? = null
    @JvmField
    var adShown: Boolean = false
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * playEmbedded passes this to AppUtils.startMainStream before its genre loop updates it, so
     * each call gets the genre left by the previous call (null on the first), while the history
     * entry gets the current media's last genre.
     */
    @JvmField
    var genreName: String? = null
    @JvmField
    var adsLoaded = false
    @JvmField
    var playerFlag: Boolean = false
    /** The trailer player is armed to pause once the page scrolls past it (ScrollVisibilityListener). */
    @JvmField var isPlayerVisible: Boolean = false
    @JvmField
    var rewardedLoaded = false

    @Inject
    lateinit var preferences: SharedPreferences
    /**
     * showYear looks up prefKey in preferences with prefDefault as the fallback, and closes every
     * activity in the task when the stored value equals that fallback.
     */
    var prefKey: String? = null
    var prefDefault: String? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * The order matters here: the view models and media must be in place before loadAds, which
     * uses both and registers the detail observer on the view lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_movie_details, container, false, null
        )

        // Scoping to this fragment's viewModelStore means that repeated calls return the same
        // instance until the fragment is destroyed for good.
        movieDetailViewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )[MovieDetailViewModel::class.java]

        loginViewModel = ViewModelProvider(
            viewModelStore,
            viewModelFactory,
            defaultViewModelCreationExtras
        )[LoginViewModel::class.java]

        // On API 33 and above the media is read through BundleMovieReader; older versions use the
        // deprecated getParcelable under the "movie" key. Without arguments, media stays null and
        // loadAds requests nothing.
        if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                media = BundleMovieReader.getMovie(arguments) as Media?
            } else
                media = arguments?.getParcelable("movie")
        }
        // Registered against viewLifecycleOwner, so the callback is removed with the view. Back
        // then pops the activity's fragment back stack instead of finishing the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (activity != null){
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            })
        // This setting is compared with string resources below, and only the first matching branch
        // preloads a rewarded ad.
        val adNetworkProvider = configProvider.getSettings().getRewardedAdNetwork()
        Appodeal.initialize(requireActivity(), configProvider.getSettings().getAppodealAppKey(), 135, EmptyInitCallback())
        IronSource.init(requireActivity(),configProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER)
        val interstitalAdId = configProvider.getSettings().getApplovinInterstitialUnitId();
        // Both a null id and an empty id skip interstitial creation, which leaves interstitialAd
        // null.
        if (interstitalAdId != null && interstitalAdId.isNotEmpty()){
            interstitialAd = MaxInterstitialAd(interstitalAdId, requireActivity())
            interstitialAd!!.loadAd()
        }
        if (getString(R.string.wortise).equals(adNetworkProvider)) {
            val wortAdId = configProvider.getSettings().getWortiseRewardedUnitId();
            // The Wortise ad is kept only in a local value, so nothing in this class can later
            // show it.
            val ad = RewardedAd(requireActivity(), wortAdId)
            ad.loadAd()
        }else if (getString(R.string.applovin).equals(adNetworkProvider)) {
            val adId = configProvider.getSettings().getApplovinRewardUnitId();
            rewardedAd = MaxRewardedAd.getInstance(adId, requireActivity())
            rewardedAd!!.loadAd()
        }else if (getString(R.string.wortise).equals(adNetworkProvider)) {
            val adId = configProvider.getSettings().getWortiseUnitId()
            val rewardedAd = RewardedAd(requireActivity(), adId)
            rewardedAd.loadAd()
        }else if (getString(R.string.vungle).equals(adNetworkProvider)) {
            val adId = configProvider.getSettings().getVunglePlacementId()
            // NoOpVungleListener is passed as the load callback, so the result of this load is not
            // handled here.
            Vungle.loadAd(adId, NoOpVungleListener())
        }else if (getString(R.string.ironsource).equals(adNetworkProvider)) {
            // This relies on the IronSource.init call above, which registered REWARDED_VIDEO as an
            // ad unit.
            IronSource.loadRewardedVideo()
        }
        // Sets the starting visibility before loadAds registers the detail observer.
        binding.extrasLayout.setVisibility(View.VISIBLE)
        binding.scrollView.setVisibility(View.GONE)
        binding.releaseText.setVisibility(View.GONE)

        loadAds()
        return binding.root
    }




    /**
     * The removal uses commitAllowingStateLoss so that it does not throw if the activity has
     * already saved its state. media is cleared so the destroyed view no longer holds the movie.
     */
    override fun onDestroyView() {
        if (activity != null) {
            if (isAdded) {
                requireActivity().supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
        if (media != null) {
            media = null
        }
        // Glide's clearMemory empties the app-wide memory cache, not only this page's images, so
        // other screens reload their images afterwards.
        com.bumptech.glide.Glide.get(requireActivity()).clearMemory()
        super.onDestroyView()
    }

    /**
     * This issues a second removal transaction for the same fragment after it detaches, again
     * allowing state loss.
     */
    override  fun onDetach() {
        super.onDetach()
        val transaction: FragmentTransaction = requireActivity().supportFragmentManager
            .beginTransaction()
        transaction.remove(this).commitAllowingStateLoss()
    }

    /**
     * Clearing the menu hides the host activity's items on this page; the setHasOptionsMenu(true)
     * call in onViewCreated is what makes this method get called.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }


    /**
     * Native and Unity ads load only when SdkUtils.getCode(serverAdapter) is not 1; the detail
     * request runs whatever the code is, as long as media is set.
     */
    fun loadAds() {

        if (SdkUtils.getCode(serverAdapter) != 1) {
            UnityAds.load(configProvider.getSettings().getUnityRewardPlacementId(), UnityAdLoadListener(this))
            if (configProvider.getSettings().getApplovinNativeUnitId() != null) {
                nativeAdLoader = MaxNativeAdLoader(configProvider.getSettings().getApplovinNativeUnitId(), requireActivity())
                nativeAdLoader!!.setNativeAdListener(NativeAdLoadListener(this))
                nativeAdLoader!!.loadAd()
            }
        }
        if (media != null) {
            // The result is not returned here; it arrives through the movieDetail LiveData
            // observed on the next line.
            movieDetailViewModel.getMovieDetails(media!!.getId())
            // The observer is bound to this fragment's view, so it goes with the view.
            movieDetailViewModel.movieDetail.observe(viewLifecycleOwner,
                com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(this, 2))        }
    }

    /**
     * A null or blank date clears countryText. Otherwise the date is parsed as yyyy-MM-dd and only
     * the year is shown: "2021-07-15" gives "2021". Because SimpleDateFormat is lenient by
     * default, "2021-13-01" rolls over and gives "2022", and text that does not match throws
     * ParseException to the caller.
     */
    @Throws(ParseException::class)
    fun showYear(str: String?): Unit = if (str == null || str.trim().isEmpty()) {
        binding.countryText.setText("")
    } else {
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val sdsf: DateFormat = SimpleDateFormat("yyyy")
        val prefDefault = prefDefault
        val prefKey = prefKey
        val pref = preferences.getString(prefKey, prefDefault)
        // A missing key makes getString return prefDefault itself, so an absent entry also
        // triggers finishAffinity. That call does not return early, so the date is still parsed
        // and shown afterwards.
        if ((pref.equals(prefDefault))) {
            requireActivity().finishAffinity()
        }
        val d = sdf.parse(str)
        binding.countryText.setText(sdsf.format(d))
    }



    /**
     * The branches are checked in this order: the vidsrc setting, an empty video list, the server
     * dialog setting, and then the first video's embed flag, supported-host flag and player
     * chooser setting.
     */
    fun playMedia(media: Media) {
        // When this setting is 1, the video list is ignored and the embed screen gets an address
        // built from the media's TMDB id.
        if (configProvider.getSettings().getEnableVidsrc() == 1) {
            val vidsrc = "https://vidsrc.net/embed/movie/" + media.getTmdbId()
            val intent = Intent(requireActivity(), EmbedActivity::class.java)
            intent.putExtra("link", vidsrc)
            startActivity(intent)
        } else {
            // A null or empty video list shows the "no stream" message and nothing plays.
            if (media.getVideos() == null || media.getVideos().isEmpty()) {
                AccountUtils.showNoStreamAvailable(requireActivity())
            } else {
                // The dialog has one entry per video, in list order, so the index that
                // DialogChoiceListener receives matches media.getVideos(). With stream details on,
                // a label reads like "S1 - 720p"; with them off, it is just "S1".
                if (configProvider.getSettings().getEnableServerDialog() == 1) {
                    val streamOptionsName: Array<String?> =
                        arrayOfNulls<String>(media.getVideos().size)

                    for (i in media.getVideos().indices) {
                        val displayName: String? =
                            if (configProvider.getSettings().getEnableStreamDetails() == 1) {
                                media.getVideos().get(i).getServer() + " - " + media.getVideos()
                                    .get(i).getQuality()
                            } else {
                                media.getVideos().get(i).getServer()
                            }

                        streamOptionsName[i] = displayName
                    }
                    val builder =
                        AlertDialog.Builder(
                            requireActivity(),
                            R.style.MyAlertDialogTheme
                        )
                    builder.setTitle(getString(R.string.select_qualities))
                    builder.setCancelable(true)
                    builder.setItems(
                        streamOptionsName,
                        DialogChoiceListener(this, media, 0)
                    )
                    builder.show()
                } else {
                    // Without the dialog only the first video is used. Its user agent and header
                    // are copied into the global AppConfig only when they are non-empty, so
                    // otherwise the values from an earlier stream remain.
                    if (media.getVideos()[0].getUserAgent() != null && media.getVideos()[0].getUserAgent()
                            .isNotEmpty()
                    ) {
                        AppConfig.userAgent = media.getVideos()[0].getUserAgent()
                    }

                    if (media.getVideos()[0].getHeader() != null && media.getVideos()[0].getHeader()
                            .isNotEmpty()
                    ) {
                        AppConfig.header = media.getVideos()[0].getHeader()
                    }

                    if (media.getVideos()[0].getEmbed() == 1) {

                        val url: String? = media.getVideos()[0].getLink()
                        val intent = Intent(requireActivity(), EmbedActivity::class.java)
                        intent.putExtra("link", url)
                        startActivity(intent)

                    } else {

                        // The listener is set before resolve so that the resolved result reaches
                        // QualitySelectionCallback, which carries this fragment, the media and the
                        // chosen server.
                        if (media.getVideos()[0].getSupportedHosts() == 1) {
                            val server: DialogCallback= media.getVideos()[0]
                            streamResolver.listener =
                                QualitySelectionCallback(
                                    this, media, 0, server
                                )
                            streamResolver.resolve(server.getLink())

                        } else {
                            if (configProvider.getSettings().getEnablePlayerChooser() == 1) {
                                val urlMedia: String? = media.getVideos()[0].getLink()
                                showPlayerChooser(
                                    media,
                                    urlMedia,
                                    media.getVideos()[0]
                                )
                            } else {

                                val urlMedia: String? = media.getVideos()[0].getLink()
                                playEmbedded(
                                    media,
                                    urlMedia,
                                    media.getVideos()[0]
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * A null server gives an empty server name and a null server object to startMainStream. The
     * history entry is saved after playback has been started.
     */
    fun playEmbedded(
        media: Media,
        stream: String?,
        selectedServer: DialogCallback?
    ) {
        var selectedServerName: String? = ""
        if (selectedServer != null) {
            selectedServerName = selectedServer.getServer()
        }
        AppUtils.startMainStream(
            requireActivity(),
            media,
            stream,
            selectedServerName,
            genreName,
            selectedServer,
            configProvider
        )
        // The loop keeps overwriting genreName, so it ends with the last genre of the list. An
        // empty list leaves the value from before.
        for (genre in media.getGenres()) {
            genreName = genre.getName()
        }
        // This saves a history entry for the media, passing the last genre from the loop above
        // along with the injected helpers and configProvider.
        HistoryHelper.saveMovieHistory(
            media,
            serverAdapter,
            clickHandler,
            genreName,
            downloadAdapter,
            configProvider
        )
    }


    /**
     * Shows a bottom sheet of player choices for one stream. Playback happens only when
     * confirmChoice's PlayerOptionClickListener runs, using the shared clicks array and the stream
     * passed in here.
     */
    fun showPlayerChooser(
        media: Media,
        stream: String?,
        selectedServer: DialogCallback?
    ) {
        val dialog = Dialog(requireActivity())
        DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, true)!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = android.R.style.Animation_Toast
        val lp = WindowManager.LayoutParams()
        // The current window attributes are copied first so that only gravity, width and height
        // change. They are applied after dialog.show(), once the window exists.
        AdHelpers.copyWindowAttributes(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val adplayer: LinearLayout = dialog.findViewById<View>(R.id.vlc) as LinearLayout
        val mxPlayer: LinearLayout = dialog.findViewById<View>(R.id.mxPlayer) as LinearLayout
        val easyplexPlayer: LinearLayout = dialog.findViewById<View>(R.id.easyplexPlayer) as LinearLayout
        val webCast: LinearLayout = dialog.findViewById<View>(R.id.webCast) as LinearLayout
        val confirmChoice: Button = dialog.findViewById<View>(R.id.confirmChoice) as Button
        val easyplex_switch: SwitchCompat = dialog.findViewById<View>(R.id.switch_player) as SwitchCompat
        val espelhar_switch: SwitchCompat =
            dialog.findViewById<View>(R.id.switch_espelhar) as SwitchCompat
        val vlc_switch: SwitchCompat = dialog.findViewById<View>(R.id.switch_vlc) as SwitchCompat
        val mx_switch: SwitchCompat = dialog.findViewById<View>(R.id.switch_mx) as SwitchCompat

        // Every switch starts unchecked, so the shared clicks array starts from a clean state.
        uncheckAll(
            easyplex_switch, espelhar_switch, vlc_switch, mx_switch
        )
        // A one-element IntArray is passed by reference, so SwitchGroupClickListener and
        // PlayerOptionClickListener share one mutable value within this dialog.
        val clicks: IntArray = intArrayOf(0)
        val onClick = SwitchGroupClickListener(
            this,
            adplayer, vlc_switch, clicks, mx_switch, espelhar_switch, easyplex_switch,
            mxPlayer, webCast, easyplexPlayer
        )

        // Each row and its switch get the same listener, so tapping either one is handled in the
        // same way.
        adplayer.setOnClickListener(onClick)
        vlc_switch.setOnClickListener(onClick)
        mxPlayer.setOnClickListener(onClick)
        mx_switch.setOnClickListener(onClick)
        webCast.setOnClickListener(onClick)
        easyplex_switch.setOnClickListener(onClick)
        easyplexPlayer.setOnClickListener(onClick)
        espelhar_switch.setOnClickListener(onClick)

        confirmChoice.setOnClickListener(
            PlayerOptionClickListener(
                this,
                clicks, stream, media, selectedServer, dialog
            )
        )
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
            MovieDialogDismissListener(
                dialog, 3
            )
        )

        dialog.show()
        dialog.window!!.setAttributes(lp)
    }

    /**
     * Lists the servers from downloads when separate downloads are enabled (setting 1) and from
     * videos otherwise. The adapter's fields are filled before it is attached to the RecyclerView.
     */
    fun showServerDialog(media: Media) {
        val dialog = Dialog(requireActivity())
        val lp = EventHandler.createTransparentLayoutParams(
            DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_downloads_list, false)!!,
            0
        )
        lp.copyFrom(dialog.window!!.attributes)
        dialog.window!!.attributes.windowAnimations = R.style.Animation_AppCompat_DropDownUp
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val mServerListView: RecyclerView = dialog.findViewById<View>(R.id.rv_servers) as RecyclerView
        val title: TextView = dialog.findViewById<View>(R.id.movietitle) as TextView
        val mAdapter = ServerListAdapter()
        title.setText(media.getTitle())
        val servers: List<DialogCallback>
        if (configProvider.getSettings().getEnableSeparateDownloads() == 1) {
            servers = media.getDownloads()
        } else {
            servers = media.getVideos()
        }
        val fragmentActivity: FragmentActivity = requireActivity()
        mAdapter.servers = servers
        mAdapter.listener = null
        mAdapter.activity = fragmentActivity
        mAdapter.media = media
        mAdapter.appComponent = clickHandler
        mAdapter.appPreferences = configProvider
        mAdapter.notifyDataSetChanged()
        mServerListView.setLayoutManager(
            GridLayoutManager(
                requireActivity(),
                1
            )
        )
        mServerListView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                AppUtils.dpToPx(
                    requireActivity(), 0
                )
            )
        )
        mServerListView.adapter = mAdapter
        dialog.show()
        dialog.window!!.setAttributes(lp)
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
            DismissClickListener2(
                dialog, 1
            )
        )

        dialog.show()
        dialog.window!!.setAttributes(lp)
    }

    /**
     * Bottom dialog that offers to unlock playback by watching ads. canHide and the dialog are
     * passed to AdChoiceClickListener along with the media.
     */
    fun showSubscribeDialog(media: Media, canHide: Boolean) {
        val dialog = Dialog(requireActivity())

        DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_subscribe, true)!!.setBackgroundDrawable(ColorDrawable(0))

        dialog.window!!.attributes.windowAnimations = android.R.style.Animation_Toast
        val lp = WindowManager.LayoutParams()
        AdHelpers.copyWindowAttributes(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        val btnViewAdsToPlay: Button = dialog.findViewById<View>(R.id.view_watch_ads_to_play) as Button
        val layout: LinearLayout = dialog.findViewById<View>(R.id.anuncio) as LinearLayout
        val switck_unlock: SwitchCompat = dialog.findViewById<View>(R.id.switch_unlock) as SwitchCompat

        switck_unlock.setChecked(false)
        // ActionClickListener6 and AdChoiceClickListener share this one-element array, so the
        // unlock toggle state can be read when the ads button is pressed.
        val clicks: IntArray = intArrayOf(0)
        val onClick = ActionClickListener6(layout, switck_unlock, clicks, 1)
        layout.setOnClickListener(onClick)
        switck_unlock.setOnClickListener(onClick)
        btnViewAdsToPlay.setOnClickListener(
            AdChoiceClickListener(
                this,
                clicks, media, canHide, dialog
            )
        )
        // The "go pro" text gets its own listener, which receives the dialog so it can act on it.
        dialog.findViewById<View>(R.id.text_view_go_pro)!!.setOnClickListener(SettingsClickListener(this, dialog, 0))
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(
            DialogDismissClickListener4(
                dialog, 2
            )
        )

        dialog.show()
        dialog.window!!.setAttributes(lp)
    }


    companion object {
        /**
         * Unchecks each switch it is given; calling it with no arguments does nothing.
         */
        @JvmStatic
        fun uncheckAll(vararg checkedTextViews: SwitchCompat) {
            for (checkedTextView in checkedTextViews) {
                checkedTextView.setChecked(false)
            }
        }
    }

}
