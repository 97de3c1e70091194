/*
 * Runs a movie's detail screen. onCreate injects dependencies, mirrors them into the fields that
 * listener classes read, reads the movie from the intent, starts the ad SDKs and casting, then
 * requests details through loadMovieDetails. onResume registers the cast listeners and loads watch
 * progress, which bindResume draws into the progress views; onPause removes the same listeners, so
 * the two must stay paired. playMovie decides how a title plays: an embed page, a source chooser,
 * a URL resolver, a cast session, a player-choice sheet or a direct launch through startPlayback.
 * The downloads, subscribe and player dialogs build their own windows and pass clicks to listener
 * objects that hold this activity.
 */
package com.milevan.ui.moviedetails

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ActionHandler
import app.databinding.FullDetailBinding
import ads.AdInitCallback
import ads.DismissDialogClickListener
import ads.ExclusiveSwitchClickListener
import ads.MovieRewardedLoadCallback
import ads.MovieSourceClickListener
import ads.ShareOptionClickListener
import ads.SourceSelectionCallback
import ads.UnityAdsLoadListener
import ads.VungleAdListener
import callbacks.WatchAdsClickListener
import cast.CastSupport
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.milevan.R
import com.milevan.data.local.entity.Download
import com.milevan.data.local.entity.Media
import com.milevan.data.model.media.Resume
import com.milevan.ui.player.activities.EmbedActivity
import com.milevan.ui.search.SearchClickHandler
import com.milevan.ui.viewmodels.LoginViewModel
import com.milevan.ui.viewmodels.MovieDetailViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd as GoogleRewardedAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.ironsource.mediationsdk.IronSource
import com.unity3d.ads.UnityAds
import com.vungle.warren.Vungle
import com.wortise.ads.rewarded.RewardedAd
import app.ui.comments.CommentAdapter
import app.listeners.ChangeObserver
import app.listeners.AdHelpers as DialogUtils
import common.ParcelHelper
import app.listeners.SdkUtils
import app.listeners.EventHandler as WindowUtils
import ads.DismissDialogClickListener as CloseDialogListener
import app.data.DownloadDao as DownloadHelper
import adapters.ServerListAdapter as DownloadsAdapter
import favorites.FavoriteStatus
import app.home.ui.DialogDismissListener2
import playback.ResumeUtils
import app.ui.handlers.RelatedMediaAdapter
import app.paging2.AppComponent
import app.paging2.FavoriteRepository
import app.resolver.UrlResolver
import app.settings.AdSettings
import prefs.AppPreferences
import managers.HistoryCleaner
import managers.PreferencesCache
import streams.DialogCallback
import app.util3.AccountUtils
import app.util3.AppConfig
import app.util3.AppUtils
import app.util3.GridSpacingItemDecoration
import app.util3.HistoryHelper
import java.text.SimpleDateFormat
import javax.inject.Inject

class MovieDetailsActivity : AppCompatActivity() {
    /**
     * Filled from the "movie" intent extra in onCreate and cleared in onDestroy. loadMovieDetails
     * uses its id when no "id" extra is given, and onResume dereferences it with !!, so it must be
     * non-null by the first resume.
     */
    @JvmField var movie: Media? = null
    /**
     * Passed to the player and to cast playback. startPlayback then overwrites it with the media's
     * last genre name before saving history.
     */
    @JvmField var genreName: String? = null
    /**
     * Handed unchanged to the downloads adapter in showDownloadsDialog.
     */
    var download: Download? = null
    var castContext: CastContext? = null
    /**
     * Kept current by CastSessionListener and filled in onResume from the shared session manager.
     * When it is connected, playMovie casts the first source instead of opening a local player.
     */
    @JvmField var castSession: CastSession? = null
    /**
     * An empty listener, created only when casting is supported. onResume adds it and onPause
     * removes it.
     */
    var castStateListener: com.google.android.gms.cast.framework.CastStateListener? = null
    @JvmField var maxRewardedAd: MaxRewardedAd? = null
    @JvmField var wortiseRewardedAd: RewardedAd? = null
    var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * loadRewardedAd makes a request only while this is null, so a held ad blocks further loads.
     */
    @JvmField var rewardedAd: GoogleRewardedAd? = null
    var loginViewModel: LoginViewModel? = null
    @JvmField var countDownTimer: CountDownTimer? = null
    /**
     * Set to null in onDestroy. Every access uses !!, so views must not be touched after destroy.
     */
    @JvmField var binding: FullDetailBinding? = null

    /**
     * onCreate uses it to build both MovieDetailViewModel and LoginViewModel.
     */
    @JvmField
    @Inject
    var viewModelFactory: ViewModelProvider.Factory? = null
    @JvmField var movieDetailViewModel: MovieDetailViewModel? = null

    @JvmField
    @Inject
    var preferences: SharedPreferences? = null

    @JvmField
    @Inject
    var appSettings: AppPreferences? = null

    @JvmField
    @Inject
    var helper: DownloadHelper? = null

    @JvmField
    @Inject
    var episodeAdapter: FavoriteRepository? = null

    @JvmField
    @Inject
    var appComponent: AppComponent? = null

    @JvmField
    @Inject
    var urlResolver: UrlResolver? = null
    var isDownloading: Boolean = false

    /**
     * loadMovieDetails calls finishAffinity while this is false. It starts as false.
     */
    var keepAlive = false

    @JvmField
    @Inject
    var historyCleaner: HistoryCleaner? = null

    @JvmField
    @Inject
    var preferencesCache: PreferencesCache? = null
    /**
     * showReleaseYear reads the preference stored under this key, with userNameValue as the
     * default. It calls finishAffinity when the stored value equals that default.
     */
    var userIdValue: String? = keys.PrefKeys.key()
    var userNameValue: String? = keys.PrefKeys.defaultValue()
    var adSettings: AdSettings? = null

    @JvmField
    @Inject
    var actionHandler: ActionHandler? = null
    @JvmField var relatedAdapter: RelatedMediaAdapter? = null
    @JvmField var commentAdapter: CommentAdapter? = null

    // The names the Java listeners read; onCreate points them at the injected objects.
    @JvmField var authManager: AppPreferences? = null
    /**
     * Refers to the same injected object as authManager.
     */
    @JvmField var tokenManager: AppPreferences? = null
    @JvmField var subscriptionManager: HistoryCleaner? = null
    @JvmField var mediaRepository: AppComponent? = null
    @JvmField var ratingRepository: AppComponent? = null
    @JvmField var favoriteRepository: FavoriteRepository? = null
    @JvmField var isFavorite = false
    @JvmField var adShown = false
    @JvmField var adWebViewLoaded = false

    /**
     * A single instance, because session-manager listeners are removed by reference. onPause must
     * remove the exact object that onResume added.
     */
    val sessionListener = CastSessionListener()
    var isInitialized = false
    var isPaused = false

    fun loadMovieDetails(id: String?) {
        // Any code other than 1 preloads a Unity rewarded ad, with this activity passed to the
        // load listener.
        val adCode = SdkUtils.getCode(historyCleaner)
        if (adCode != 1) {
            UnityAds.load(appSettings!!.getSettings().getUnityRewardPlacementId(), UnityAdsLoadListener(this))
        }
        // An explicit "id" extra takes priority over the parceled movie. If neither is present,
        // movie!! throws.
        if (id != null) {
            movieDetailViewModel!!.getMovieDetails(id)
        } else {
            movieDetailViewModel!!.getMovieDetails(movie!!.id)
        }

        if (!this.keepAlive) {
            finishAffinity()
        }

        // LiveData replays its latest value to a new observer, so registering after the request
        // still delivers the result.
        movieDetailViewModel!!.movieDetails.observe(
            this,
            ChangeObserver(
                this,
                3
            )
        )
    }

    /**
     * Uses the rewarded unit id from settings. The load callback receives this activity.
     */
    fun loadRewardedAd() {
        if (this.rewardedAd == null) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            GoogleRewardedAd.load(
                this,
                appSettings!!.getSettings().getAdUnitIdRewarded(),
                adRequest,
                MovieRewardedLoadCallback(this)
            )
        }
    }


    /**
     * Example: "2021-07-15" is parsed with yyyy-MM-dd and formatted with yyyy, showing "2021".
     */
    fun showReleaseYear(releaseDate: String?) {
        // Characters up to a space are trimmed first, so "   " counts as empty and clears the
        // text.
        if (releaseDate == null || releaseDate.trim { it <= ' ' }.isEmpty()) {
            // Handle null or empty releaseDate
            binding!!.episodeCountText.text = ""
            return  // Exit the method if releaseDate is not valid
        }

        val inputFormat: java.text.DateFormat =
            SimpleDateFormat("yyyy-MM-dd")

        val outputFormat: java.text.DateFormat = SimpleDateFormat("yyyy")

        // finishAffinity does not return from this method, so parsing and the text update still
        // run afterwards.
        if (preferences!!.getString(this.userIdValue, this.userNameValue) == this.userNameValue) {
            finishAffinity()
        }

        // SimpleDateFormat.parse throws ParseException for text that does not start with a
        // yyyy-MM-dd date. Nothing here catches it.
        val dateTime = inputFormat.parse(releaseDate)
        val finalString = outputFormat.format(dateTime)
        binding!!.episodeCountText.text = finalString
    }

    fun showDownloadsDialog(media: Media) {
        var sources: List<DialogCallback>? = null
        val download = this.download

        // Built with no title and not cancelable, so only the close button's listener dismisses
        // it.
        val downloadsDialog = Dialog(this)

        downloadsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        downloadsDialog.setContentView(R.layout.dialog_downloads_list)
        downloadsDialog.setCancelable(false)

        // The bottom gravity and full-screen size are set on params after the helper calls. They
        // take effect when the params are assigned to the window after show().
        val params = WindowUtils.createTransparentLayoutParams(downloadsDialog.window, 0)

        DialogUtils.copyWindowAttributes(downloadsDialog, params)
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT

        val downloadsRecyclerView = downloadsDialog.findViewById<RecyclerView>(R.id.rv_servers)
        val movieTitle = downloadsDialog.findViewById<TextView>(R.id.movietitle)

        val downloadsAdapter = DownloadsAdapter()
        movieTitle.text = media.title()

        // A setting of 1 lists the media's separate download sources. Any other value reuses the
        // streaming sources.
        val alternateSource = appSettings!!.getSettings().getEnableSeparateDownloads()
        if (alternateSource == 1) {
            sources = media.subSources()
        } else {
            sources = media.sources()
        }

        // The adapter's fields are filled before the adapter is attached to the RecyclerView.
        downloadsAdapter.servers = sources
        downloadsAdapter.download = download
        downloadsAdapter.activity = this
        downloadsAdapter.media = media
        downloadsAdapter.appComponent = appComponent
        downloadsAdapter.appPreferences = appSettings
        downloadsAdapter.notifyDataSetChanged()


        // A one-column grid lays the servers out as a single vertical list. The spacing decoration
        // is built for 3 columns with 0 spacing.
        val layoutManager = GridLayoutManager(this, 1)
        downloadsRecyclerView.layoutManager = layoutManager
        val itemDecoration = GridSpacingItemDecoration(3, AppUtils.getSpacingPx(this, 0))
        downloadsRecyclerView.addItemDecoration(itemDecoration)
        downloadsRecyclerView.adapter = downloadsAdapter

        downloadsDialog.show()
        // Assigned after show() so these attributes replace the ones the window had when it
        // appeared.
        downloadsDialog.window!!.attributes = params
        downloadsDialog.findViewById<View>(R.id.bt_close).setOnClickListener(CloseDialogListener(downloadsDialog, 2))

        downloadsDialog.show()
        downloadsDialog.window!!.attributes = params
    }

    @SuppressLint("SetTextI18n")
    fun loadResumeProgress(mediaId: String?) {
        // The spinner stays visible until bindResume hides it, which also happens when no resume
        // row exists.
        binding!!.similarLoadingBar.visibility = View.VISIBLE

        // A setting of 1 reads progress from the local resumeDao. Otherwise the view model fetches
        // it.
        if (appSettings!!.getSettings().getResumeOffline() == 1) {
            // The main account looks up progress by media id alone. Other accounts filter by the
            // profile id or the user id, depending on the profile-selection setting.
            if (preferences!!.getBoolean("main_account", false)) {
                // toInt throws NumberFormatException if the id is not numeric.
                appComponent!!.resumeDao.getResumeById(mediaId!!.toInt())
                    .observe(this, androidx.lifecycle.Observer<Resume?> { bindResume(this, it) })
            } else {
                val value =
                    if (appSettings!!.getSettings().getProfileSelection() == 1) historyCleaner!!.getProfile().getId() else historyCleaner!!.getUser()
                        .getId()

                appComponent!!.resumeDao.getResumeByUser(
                    mediaId!!.toInt(),
                    value
                )
                    .observe(this, androidx.lifecycle.Observer<Resume?> { bindResume(this, it) })
            }
        } else {
            binding!!.similarLoadingBar.visibility = View.VISIBLE
            val viewModel = movieDetailViewModel!!
            // The request is made before observing; LiveData replays the latest value to the new
            // observer.
            viewModel.getResume(mediaId)
            movieDetailViewModel!!.movieResume.observe(
                this,
                androidx.lifecycle.Observer<Resume?> { bindResume(this, it) }
            )
        }
    }

    /**
     * Order of precedence: the embed player setting first, which skips the source checks entirely.
     * Then an empty source list shows the no-streams message. Then quality mode 1 shows a chooser.
     * Otherwise only the first source is used.
     */
    fun playMovie(media: Media) {
        if (appSettings!!.getSettings().getEnableVidsrc() == 1) {
            // The embed page URL ends with the media's TMDB id. No source checks run on this path.
            val embedUrl = "https://vidsrc.net/embed/movie/" + media.tmdbId()
            val intent = Intent(
                this,
                EmbedActivity::class.java
            )
            intent.putExtra("link", embedUrl)
            this.startActivity(intent)
        } else {
            // A null or empty list stops here, so the code below can always index source 0.
            if (media.sources() == null || media.sources().isEmpty()) {
                AccountUtils.showNoStreamAvailable(this)
                return
            }
            val qualityMode = appSettings!!.getSettings().getEnableServerDialog()
            if (qualityMode == 1) {
                // One label per source, in list order. With stream details on, a label looks like
                // "1080p - English"; otherwise it is just "1080p".
                val sources = arrayOfNulls<String>(media.sources().size)
                for (i in media.sources().indices) {
                    val lang = if (appSettings!!.getSettings().getEnableStreamDetails() == 1) (media.sources()
                        .get(i) as DialogCallback).label() + " - " + (media.sources()
                        .get(i) as DialogCallback).subtitle() else (media.sources()
                        .get(i) as DialogCallback).label()
                    sources[i] = lang
                }

                val qualityDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(
                    this, R.style.MyAlertDialogTheme
                )
                qualityDialogBuilder.setTitle(this.getString(R.string.select_qualities))
                qualityDialogBuilder.setCancelable(true)
                val listener =
                    MovieSourceClickListener(this, media)
                qualityDialogBuilder.setItems(sources, listener)
                qualityDialogBuilder.show()
            } else {
                // Referer and user agent are stored globally only when non-empty. Otherwise the
                // values from an earlier playback stay in AppConfig.
                if ((media.sources().get(0) as DialogCallback).referer() != null && !(media.sources()
                        .get(0) as DialogCallback).referer().isEmpty()
                ) {
                    AppConfig.referer = (media.sources().get(0) as DialogCallback).referer()
                }

                if ((media.sources().get(0) as DialogCallback).userAgent() != null && !(media.sources()
                        .get(0) as DialogCallback).userAgent().isEmpty()
                ) {
                    AppConfig.userAgent = (media.sources().get(0) as DialogCallback).userAgent()
                }

                // First-source precedence: embed type 1 opens EmbedActivity, then resolverType 1
                // resolves the link, then a connected cast session, then the player chooser, then
                // a direct launch.
                val videoType = (media.sources().get(0) as DialogCallback).embed()
                if (videoType == 1) {
                    val url = (media.sources().get(0) as DialogCallback).link()
                    val intent = Intent(
                        this,
                        EmbedActivity::class.java
                    )
                    intent.putExtra("link", url)
                    this.startActivity(intent)
                } else if ((media.sources().get(0) as DialogCallback).resolverType() == 1) {
                    val sourceTosend = media.sources().get(0) as DialogCallback
                    // Index 0 is passed because only the first source is used on this path.
                    urlResolver!!.listener =
                        SourceSelectionCallback(
                            this,
                            media,
                            0,
                            sourceTosend
                        )
                    (urlResolver!!.resolve(
                        (sourceTosend.link())
                    ))
                } else {
                    // A connected cast session takes priority over the player-chooser setting.
                    if (castSession != null && castSession!!.isConnected()) {
                        val path = (media.sources().get(0) as DialogCallback).link()
                        AppUtils.startCastPlayback(
                            this, media, genreName, path, binding!!
                                .favoriteIcon
                        )
                    } else if (appSettings!!.getSettings().getEnablePlayerChooser() == 1) {
                        this.showBottomStreamDialog(
                            media,
                            (media.sources().get(0) as DialogCallback).link(),
                            media.sources().get(0) as DialogCallback
                        )
                    } else {
                        this.startPlayback(
                            media,
                            (media.sources().get(0) as DialogCallback).link(),
                            media.sources().get(0) as DialogCallback
                        )
                    }
                }
            }
        }
    }

    /**
     * Not cancelable. The go-pro text, the watch-ads view and the close button each get their own
     * listener, and fromAds is passed on to the watch-ads one.
     */
    fun showSubscribeDialog(media: Media, fromAds: Boolean) {
        val subscribeDialog = Dialog(this)

        subscribeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        subscribeDialog.setContentView(R.layout.dialog_subscribe)
        subscribeDialog.setCancelable(false)

        val params = WindowUtils.createTransparentLayoutParams(subscribeDialog.window, 0)

        DialogUtils.copyWindowAttributes(subscribeDialog, params)
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT

        subscribeDialog.findViewById<View>(R.id.text_view_go_pro).setOnClickListener(
            SearchClickHandler(
                3,
                this,
                subscribeDialog
            )
        )
        subscribeDialog.findViewById<View>(R.id.view_watch_ads_to_play).setOnClickListener(
            WatchAdsClickListener(
                this,
                media,
                fromAds,
                subscribeDialog
            )
        )
        subscribeDialog.findViewById<View>(R.id.bt_close).setOnClickListener(
            DialogDismissListener2(
                subscribeDialog,
                1
            )
        )
        subscribeDialog.show()

        // Assigned after show(), as in the other dialogs here.
        subscribeDialog.window!!.attributes = params
    }

    /**
     * The player gets an empty label when source is null.
     */
    fun startPlayback(media: Media, mediaUrl: String?, source: DialogCallback?) {
        AppUtils.launchPlayer(
            this, media, mediaUrl, if (source == null) "" else source.label(),
            genreName, source, appSettings
        )
        // Each genre overwrites the last, so genreName ends up as the final genre's name. A media
        // with no genres leaves it unchanged.
        for (genre in media.genres()) {
            genreName = genre.name
        }
        // Runs after the player launch, using the updated genre name.
        HistoryHelper.saveMovieHistory(
            media,
            historyCleaner,
            appComponent,
            genreName,
            preferencesCache,
            appSettings
        )
    }

    /**
     * Unlike the other dialogs this one is cancelable and wraps its height, sitting at the bottom
     * with a toast animation.
     */
    fun showBottomStreamDialog(media: Media, mediaUrl: String?, source: DialogCallback?) {
        val bottomDialog = Dialog(this)

        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomDialog.setContentView(R.layout.dialog_bottom_stream)
        bottomDialog.setCancelable(true)

        bottomDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bottomDialog.window!!.attributes.windowAnimations = android.R.style.Animation_Toast
        val layoutParams = WindowManager.LayoutParams()
        DialogUtils.copyWindowAttributes(bottomDialog, layoutParams)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val vlcLayout = bottomDialog.findViewById<LinearLayout>(R.id.vlc)
        val numberPlayerLayout = bottomDialog.findViewById<LinearLayout>(R.id.mxPlayer)
        val easyplexPlayerLayout = bottomDialog.findViewById<LinearLayout>(R.id.easyplexPlayer)
        val webCastLayout = bottomDialog.findViewById<LinearLayout>(R.id.webCast)
        val confirmButton = bottomDialog.findViewById<Button>(R.id.confirmChoice)


        val easyplexSwitch = bottomDialog.findViewById<SwitchCompat>(R.id.switch_player)
        val webCastSwitch = bottomDialog.findViewById<SwitchCompat>(R.id.switch_espelhar)
        val vlcSwitch = bottomDialog.findViewById<SwitchCompat>(R.id.switch_vlc)
        val mxSwitch = bottomDialog.findViewById<SwitchCompat>(R.id.switch_mx)

        // All four player switches start unchecked each time the sheet opens.
        uncheckAll(easyplexSwitch, webCastSwitch, vlcSwitch, mxSwitch)

        // A one-element array gives the switch listener and the confirm listener one shared,
        // mutable count.
        val clickCount = intArrayOf(0)
        // One listener instance receives the four player rows and their four switches. It gets
        // every row and switch, so each click can see the other choices.
        val switchClickListener = ExclusiveSwitchClickListener(
            this,
            vlcLayout,
            vlcSwitch,
            clickCount,
            mxSwitch,
            webCastSwitch,
            easyplexSwitch,
            numberPlayerLayout,
            webCastLayout,
            easyplexPlayerLayout
        )
        vlcLayout.setOnClickListener(switchClickListener)
        vlcSwitch.setOnClickListener(switchClickListener)
        numberPlayerLayout.setOnClickListener(switchClickListener)
        mxSwitch.setOnClickListener(switchClickListener)
        webCastLayout.setOnClickListener(switchClickListener)
        easyplexSwitch.setOnClickListener(switchClickListener)
        easyplexPlayerLayout.setOnClickListener(switchClickListener)
        webCastSwitch.setOnClickListener(switchClickListener)

        // Confirm reads the same clickCount the switch listener updates, plus the URL, media,
        // source and dialog.
        confirmButton.setOnClickListener(
            ShareOptionClickListener(
                this,
                clickCount,
                mediaUrl,
                media,
                source,
                bottomDialog
            )
        )

        val dismissListener = DismissDialogClickListener(bottomDialog, 0)
        bottomDialog.findViewById<View>(R.id.bt_close).setOnClickListener(dismissListener)

        bottomDialog.show()
        bottomDialog.window!!.attributes = layoutParams
    }

    /**
     * The || short-circuits, so super handles the event only when the cast context does not
     * consume it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Volume keys go to the cast session first when one is available
        return (castContext != null && castContext!!.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and the listener fields below are copied only
        // after it, so they hold the injected objects.
        dagger.android.AndroidInjection.inject(this)
        authManager = appSettings
        tokenManager = appSettings
        subscriptionManager = historyCleaner
        mediaRepository = appComponent
        ratingRepository = appComponent
        favoriteRepository = episodeAdapter
        super.onCreate(savedInstanceState)
        AppUtils.setupTheme(this)

        binding = androidx.databinding.DataBindingUtil.setContentView(
            this,
            R.layout.item_movie_detail
        ) as FullDetailBinding

        actionHandler!!.logger.setEnabled(appSettings!!.getSettings().enableDebug() == 1)

        // Retrieve the movie object from the Intent if it exists
        val intent = getIntent()
        // From Android 13 on the extra is read through ParcelHelper; older versions use the
        // untyped getParcelableExtra. A missing extra yields null.
        movie = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ParcelHelper.get(intent)
        else
            intent.getParcelableExtra<Parcelable>("movie")) as Media?

        // Retrieve the id from the Intent, if it exists
        val id = intent.getStringExtra("id")

        if (appSettings!!.getSettings().hideActionButtons() == 1) {
            binding!!.favoriteIcon.visibility = View.GONE
            binding!!.shareIcon.visibility = View.GONE
            binding!!.playIcon.visibility = View.GONE
        }

        // The rewarded network name is compared with string resources, and only the first matching
        // branch loads an ad.
        val adNetwork = appSettings!!.getSettings().getRewardedAdNetwork()
        // Appodeal and IronSource are initialized on every create, whatever rewarded network is
        // chosen.
        Appodeal.initialize(
            this, appSettings!!.getSettings().getAppodealAppKey(),
            135,
            AdInitCallback()
        )
        IronSource.init(
            this,
            appSettings!!.getSettings().getIronsourceAppKey(),
            IronSource.AD_UNIT.REWARDED_VIDEO,
            IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.BANNER
        )
        // The AppLovin interstitial is created and loaded only when its unit id is non-null and
        // non-empty.
        if (appSettings!!.getSettings().getApplovinInterstitialUnitId() != null && !appSettings!!.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            maxInterstitialAd = MaxInterstitialAd(appSettings!!.getSettings().getApplovinInterstitialUnitId(), this)
            maxInterstitialAd!!.loadAd()
        }
        if (getString(R.string.wortise) == adNetwork) {
            wortiseRewardedAd = RewardedAd(this, appSettings!!.getSettings().getWortiseRewardedUnitId())
            wortiseRewardedAd!!.loadAd()
        } else if (getString(R.string.applovin) == adNetwork) {
            maxRewardedAd = MaxRewardedAd.getInstance(appSettings!!.getSettings().getApplovinRewardUnitId(), this)
            maxRewardedAd!!.loadAd()
        } else if (getString(R.string.wortise) == adNetwork) {
            wortiseRewardedAd = RewardedAd(this, appSettings!!.getSettings().getWortiseUnitId())
            wortiseRewardedAd!!.loadAd()
        } else if (getString(R.string.vungle) == adNetwork) {
            Vungle.loadAd(appSettings!!.getSettings().getVunglePlacementId(), VungleAdListener())
        } else if (getString(R.string.ironsource) == adNetwork) {
            IronSource.loadRewardedVideo()
        }
        // The listener and context exist only when casting is supported. onResume and onPause
        // repeat this check before using them with !!.
        if (CastSupport.isSupported(this)) {
            castStateListener = com.google.android.gms.cast.framework.CastStateListener { }
            castContext = CastContext.getSharedInstance(this)
        }

        // The view models are created before loadMovieDetails, which dereferences
        // movieDetailViewModel.
        movieDetailViewModel = ViewModelProvider(this, viewModelFactory!!)[MovieDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory!!)[LoginViewModel::class.java]

        // Initial visibility until the detail observer fills the screen.
        binding!!.castPanel.visibility = View.VISIBLE
        binding!!.detailScroll.visibility = View.GONE
        binding!!.favoriteIcon.visibility = View.GONE
        binding!!.similarTitle.visibility = View.GONE

        loadMovieDetails(id)

        binding!!.castList.isNestedScrollingEnabled = false
        binding!!.castList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val itemDecoration = GridSpacingItemDecoration(1, AppUtils.getSpacingPx(this, 0))
        binding!!.castList.addItemDecoration(itemDecoration)

        // A rewarded load is attempted only when a unit id is configured.
        if (appSettings!!.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd()
        }

        // Any value other than 1 hides playFab and overviewLabel.
        if (appSettings!!.getSettings().getEnableComments() != 1) {
            binding!!.playFab.visibility = View.GONE
            binding!!.overviewLabel.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // The banner views are removed while binding is still set, before it is cleared below.
        binding!!.adBanner.removeAllViews()
        binding!!.adBanner.removeAllViewsInLayout()
        if (maxRewardedAd != null) {
            maxRewardedAd = null
        }

        if (movie != null) {
            movie = null
        }

        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)

        // Clears Glide's in-memory image cache for the whole app.
        com.bumptech.glide.Glide.get(this).clearMemory()
        // Cleared before super.onDestroy. Later binding!! calls would throw.
        binding = null
        super.onDestroy()
    }


    override fun onPause() {
        if (CastSupport.isSupported(this)) {
            // Removes the same listener objects onResume added, under the same cast-support check.
            castContext!!.removeCastStateListener(castStateListener!!)
            castContext!!.sessionManager.removeSessionManagerListener(
                sessionListener,
                CastSession::class.java
            )
        }
        super.onPause()
        IronSource.onPause(this)
    }


    override fun onResume() {
        // Orientation is applied from the themeMode setting on each resume.
        AppUtils.applyOrientation(appSettings!!.getSettings().themeMode(), this)

        if (CastSupport.isSupported(this)) {
            castContext!!.addCastStateListener(castStateListener!!)
            castContext!!.sessionManager.addSessionManagerListener(
                sessionListener,
                CastSession::class.java
            )
            // Picks up a session that started while this screen was not listening.
            if (castSession == null) {
                castSession = CastContext.getSharedInstance()!!.sessionManager.currentCastSession
            }
        }

        // Runs on every resume, so progress refreshes after returning from the player. It needs
        // movie to be non-null.
        loadResumeProgress(movie!!.id)
        super.onResume()
        IronSource.onResume(this)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0

        @JvmField
        val DEFAULT_STATE: Int = 0

        @JvmField
        val MODE: Int = 0

        @JvmField
        val rewardCode: Int = 0

        const val REQUEST_CODE: Int = 1

        /**
         * Starts at REQUEST_CODE. It is a var so other code can change it.
         */
        @JvmField
        var requestCode: Int = REQUEST_CODE

        @JvmStatic
        fun uncheckAll(vararg switches: SwitchCompat) {
            for (switch in switches) {
                switch.setChecked(false)
            }
        }

        /**
         * Shows watch progress for a resume row, or hides the progress views when the row is null.
         */
        @JvmStatic
        fun bindResume(
            activity: MovieDetailsActivity,
            movie: Resume?
        ) {
            if (movie != null) {
                activity.binding!!.similarLoadingBar.visibility = View.GONE
                if (movie.position() != null
                    && activity.historyCleaner!!.getUser()
                        .getId() != null && activity.historyCleaner!!
                        .getUser()
                        .getId() == movie.movieId() && movie.userId().equals(AppUtils.getUserId(activity))
                ) {
                    // Example: a position of 1800 with a duration of 7200 gives 25.0, so the bar
                    // shows 25. A duration of 0 gives Infinity, which toInt turns into
                    // Int.MAX_VALUE, or NaN when the position is also 0, which toInt turns into 0.
                    val progress = (movie.position()
                        .toDouble() * 100.0) / movie.duration()
                        .toDouble()
                    activity.binding!!.durationText.text = activity.movie!!.title()
                    val calculateRemainingDuration =
                        ResumeUtils.calculateRemainingDuration(movie, movie.duration())
                    activity.binding!!.seasonText.text =
                        AppUtils.formatDuration(calculateRemainingDuration, true)
                    activity.binding!!.loadingBar.progress = progress.toInt()
                } else {
                    activity.binding!!.loadingBar.progress = 0
                    activity.binding!!.loadingBar.visibility = View.GONE
                }
                // Visibility uses a shorter test than the one above, so the text and progress set
                // there are shown only when this test also passes.
                if (movie.position() != null && activity.historyCleaner!!.getUser()
                        .getId() == movie.movieId()
                ) {
                    activity.binding!!.loadingBar.visibility = View.VISIBLE
                    activity.binding!!.seasonText.visibility = View.VISIBLE
                    activity.binding!!.seasonPanel.visibility = View.VISIBLE
                } else {
                    activity.binding!!.loadingBar.visibility = View.GONE
                    activity.binding!!.seasonText.visibility = View.GONE
                    activity.binding!!.seasonPanel.visibility = View.GONE
                }
            } else {
                // No row: all progress views and the spinner are hidden.
                activity.binding!!.loadingBar.visibility = View.GONE
                activity.binding!!.seasonText.visibility = View.GONE
                activity.binding!!.seasonPanel.visibility = View.GONE
                activity.binding!!.similarLoadingBar.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps castSession in step with the session manager, and rebuilds the options menu whenever
     * the session starts, resumes or ends.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            // The reference is cleared only when the ended session is the one held, so a newer
            // session is kept.
            if (session === castSession) {
                castSession = null
            }
            this@MovieDetailsActivity.invalidateOptionsMenu()
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            this@MovieDetailsActivity.invalidateOptionsMenu()
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            this@MovieDetailsActivity.invalidateOptionsMenu()
        }

        /**
         * A failed start shows a toast and leaves castSession as it was.
         */
        override fun onSessionStartFailed(session: CastSession, error: Int) {
            AppUtils.showToast(
                this@MovieDetailsActivity.applicationContext,
                this@MovieDetailsActivity.getString(R.string.unable_cast)
            )
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
        }
    }

    /**
     * Success and errors show a toast. Completion is ignored.
     */
    class RemoveWatchlistObserver(val activity: MovieDetailsActivity) :
        io.reactivex.Observer<FavoriteStatus> {
            override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
            }

            override fun onNext(status: FavoriteStatus) {
                AppUtils.showToast(
                    activity.applicationContext,
                    activity.getString(R.string.remove_watch_list)
                )
            }

            override fun onError(e: Throwable) {
                AppUtils.showToast(activity.applicationContext, "Watchlist update failed")
            }

            override fun onComplete() {
            }
        }

    /**
     * Reports the outcome of adding a title to the watchlist. Success shows a toast with the
     * title, errors show a fixed message, and subscription and completion are ignored.
     */
    class AddWatchlistObserver(
        val activity: MovieDetailsActivity,
        val media: Media
    ) : io.reactivex.Observer<FavoriteStatus> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        }

        override fun onNext(status: FavoriteStatus) {
            AppUtils.showToast(
                activity.applicationContext,
                "Added " + media.title() + " To Watchlist"
            )
        }

        override fun onError(e: Throwable) {
            AppUtils.showToast(activity.applicationContext, "Watchlist update failed")
        }

        override fun onComplete() {
        }
    }
}
