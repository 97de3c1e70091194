/*
 * Shows an anime's detail screen. It reads the Media passed in the launching intent, starts the ad
 * SDKs unless the subscription code is 1, and asks AnimeViewModel for details and the local
 * history for the last watched episode. A loading container stays in front until both
 * historyLoaded and mediaLoaded are true; showAfterLoad then swaps in the scroll view. Playing an
 * episode goes through resolvePlayback, which fetches the episode's videos and then shows a server
 * dialog, opens an embed screen, resolves the link first, or starts the player. Nested observers
 * keep the cast session, comment count, resume bar and watchlist toasts up to date.
 */
package com.milevan.ui.animes

import actions.ActionHandler
import app.ui.handlers.GenreAdapter as EpisodeAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.VideoDetailBinding
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.appodeal.ads.Appodeal
import com.milevan.R
import com.milevan.data.local.entity.Animes
import com.milevan.data.local.entity.History
import com.milevan.data.local.entity.Media
import com.milevan.data.model.media.Resume
import com.milevan.ui.player.activities.EasyPlexMainPlayer
import com.milevan.ui.player.activities.EmbedActivity
import com.milevan.ui.viewmodels.AnimeViewModel
import com.milevan.ui.viewmodels.LoginViewModel
import com.milevan.ui.viewmodels.MovieDetailViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.ironsource.mediationsdk.IronSource
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.vungle.warren.Vungle
import app.ui.comments.CommentAdapter
import playback.ResumeUtils
import app.listeners.AdInitCallback
import app.listeners.ChangeObserver
import app.listeners.HistoryObserver
import common.ParcelHelper as ParcelableExtras
import cast.CastSupport
import app.listeners.StreamChoiceListener3
import app.listeners.SdkUtils as SubscriptionUtils
import app.listeners.VungleAdListener
import favorites.FavoriteStatus
import playback.PlaybackRequest
import app.ui.handlers.RelatedMediaAdapter
import app.paging2.AppComponent
import app.paging2.FavoriteRepository
import app.resolver.UrlResolver
import app.model2.HomeData
import app.vallevo.callbacks.SeasonEpisodeAdapter
import app.settings.AdSettings
import prefs.AppPreferences
import managers.HistoryCleaner
import managers.PreferencesCache
import app.util3.AppUtils
import app.util3.CastViewModel
import app.util3.GridSpacingItemDecoration

/**
 * Most lateinit fields below are first read in onCreate, right after AndroidInjection.inject, so
 * reading one that was never assigned throws UninitializedPropertyAccessException.
 */
class AnimeDetailsActivity : AppCompatActivity() {

    lateinit var apiService: AppComponent

    lateinit var loginViewModel: LoginViewModel
    /**
     * Read only in onResume: when it is true and the VPN setting is 1, the screen clicks its back
     * button and then calls finishAffinity.
     */
    var vpnDetected: Boolean = false
    /**
     * In onResume, any non-null value shows the sniffer message and closes the task's activities.
     */
    var snifferAppInfo: ApplicationInfo? = null


    lateinit var playerSettings: ActionHandler
    lateinit var movieDetailViewModel: MovieDetailViewModel
    /**
     * Set once in onCreate from the intent extra; observeDetails dereferences it with !!, so a
     * launch without the extra throws there.
     */
    @JvmField var media: Media? = null
    @JvmField var anime: Animes? = null


    var castContext: CastContext? = null
    @JvmField var castSession: CastSession? = null
    lateinit var castStateListener: com.google.android.gms.cast.framework.CastStateListener
    /**
     * Forwarded unchanged into every PlaybackRequest built by startPlayer and
     * startPlayerWithTitle; null is passed through as is.
     */
    @JvmField var pageUrl: String? = null
    lateinit var commentAdapter: CommentAdapter
    var interstitialAd: MaxInterstitialAd? = null
    @JvmField var nativeAd: NativeAd? = null
    var nativeAdLoader: MaxNativeAdLoader? = null
    var bannerAd: MaxAd? = null

    /**
     * historyLoaded and mediaLoaded are both reset in onCreate, and showAfterLoad reveals the
     * content only when both are true.
     */
    @JvmField var historyLoaded = false
    @JvmField var mediaLoaded = false


    /**
     * Nulled at the end of onDestroy; the nested observers reach it with !!, so a callback that
     * runs after that throws.
     */
    @JvmField var binding: VideoDetailBinding? = null
    @JvmField var youTubePlayerView: YouTubePlayerView? = null
    /**
     * Written by PlayerReadyListener on every trailer player state change.
     */
    @JvmField var playerPaused: Boolean = false
    lateinit var episodeAdapter: EpisodeAdapter


    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField var adsShown = false

    lateinit var dataStore: FavoriteRepository


    lateinit var stateStore: PreferencesCache


    lateinit var animeViewModel: AnimeViewModel

    lateinit var resumeController: SeasonEpisodeAdapter

    /** The settings the season episode rows read (the app settings, as ChangeObserver passes them). */
    lateinit var watchState: AppPreferences


    lateinit var userPreferences: RelatedMediaAdapter


    lateinit var navigator: CastViewModel

    var isActive: Boolean = false

    lateinit var preferences: SharedPreferences


    lateinit var repository: AdSettings

    lateinit var appConfig: AppPreferences


    @JvmField var rewardedAd: RewardedAd? = null


    lateinit var subscription: HistoryCleaner

    /**
     * A single instance, so the object added in onResume is the same one removed in onPause.
     */
    val sessionListener = CastSessionListener()

    /**
     * Holds the subscriptions of episode fetches and resume observers; onDestroy clears it, which
     * disposes the pending ones so their callbacks stop.
     */
    private val episodeRequests = io.reactivex.disposables.CompositeDisposable()

    /**
     * The cast framework sees the key event first and consumes it when it returns true; a null
     * castContext makes the comparison false, so normal dispatch runs.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return castContext?.onDispatchVolumeKeyEventBeforeJellyBean(event) == true || super.dispatchKeyEvent(event)
    }


    public override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate and before any injected field is read below.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(bundle)
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.item_anime_detail) as VideoDetailBinding
        // The toolbar's back button (id backbutton, the binding's posterImage); the VPN gate clicks it too.
        binding!!.posterImage.setOnClickListener(app.listeners.BackOrOpenClickListener(this, 0))
        // The player interstitial flag is true only when the setting equals exactly 1.
        playerSettings.playerState.setFlag(appConfig.settings.getEnablePlayerInter() == 1)

        // The ad SDKs are skipped only for code 1; every other value, including 0, initializes all
        // of them.
        if (SubscriptionUtils.getCode(subscription) != 1) {

            //Init appodeal
            Appodeal.initialize(
                this,
                appConfig.settings.appodealKey,
                Appodeal.BANNER or Appodeal.INTERSTITIAL or Appodeal.REWARDED_VIDEO,
                AdInitCallback()
            )



            IronSource.init(
                this,
                appConfig.settings.ironSourceKey,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            )

            //Init AppLovin
            if (appConfig.settings.applovinInterstitial == 1) {
                // The AppLovin interstitial is created and starts loading only when the flag is 1
                // and the unit id is non-null and non-empty.
                if (appConfig.settings.getApplovinInterstitialUnitId() != null && appConfig.settings.getApplovinInterstitialUnitId().isNotEmpty()) {
                    interstitialAd = MaxInterstitialAd(appConfig.settings.getApplovinInterstitialUnitId(), this)
                    interstitialAd!!.loadAd()
                }

            }

            //load vungle ad
            if (appConfig.settings.vungleAppId != null) {
                // Only the app id is checked for null; the placement id is passed as it is.
                Vungle.loadAd(appConfig.settings.vunglePlacementId, VungleAdListener())
            }

        }

        // A no-op listener, kept so onResume and onPause have an object to add and remove.
        castStateListener = com.google.android.gms.cast.framework.CastStateListener { }
        // When cast is unsupported, castContext stays null and every later cast call is skipped
        // through the safe calls.
        if (CastSupport.isSupported(this)) castContext = CastContext.getSharedInstance(this)
        val intent = this.intent
        //Movie passed from previous activity
        media = (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ParcelableExtras.get(intent)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Media>("movie")
        }) as Media?
        historyLoaded = false
        // Both flags are reset before observeDetails so the content is not revealed by an earlier
        // instance's state.
        mediaLoaded = false



        //Init Container loader
        binding!!.relatedLayout.setVisibility(View.VISIBLE)

        // relatedLayout serves as the loading view while scrollView is hidden; showAfterLoad
        // reverses both.
        binding!!.scrollView.setVisibility(View.GONE)


        // Initialize all view models required for episode page
        animeViewModel = ViewModelProvider(this, viewModelFactory).get(AnimeViewModel::class.java)
        // All three view models come from the same injected factory and are scoped to this
        // activity, so a configuration change keeps the same instances.
        movieDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel::class.java)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        // Execute Show details
        observeDetails()


        // Init & set layoutmanager to rv
        binding!!.trailerList.setLayoutManager(LinearLayoutManager(this))
        // Keeps up to four offscreen rows bound instead of rebinding them during scrolling.
        binding!!.trailerList.setItemViewCacheSize(4)
        // A horizontal strip with episodeAdapter; nested scrolling is off so the outer scroll view
        // handles the gestures.
        binding!!.castList.setAdapter(episodeAdapter)
        binding!!.castList.setHasFixedSize(true)
        binding!!.castList.setNestedScrollingEnabled(false)
        binding!!.castList.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // Span count 1 with a 0 dp gap, so the items have no extra spacing.
        binding!!.castList.addItemDecoration(GridSpacingItemDecoration(1, AppUtils.dpToPx(this, 0)))




        // Hide container-related-layout
        if (appConfig.settings.commentsEnabled != 1) {
            // With comments disabled (any value other than 1), the comments block and its count
            // title are hidden.
            binding!!.rootLayout.setVisibility(View.GONE)

            binding!!.titleText.setVisibility(View.GONE)

        }

    }

    /**
     * defaultIndex 0 selects the first episode and the first video in the playback paths.
     */
    companion object {
        const val defaultIndex = 0
        const val lock = 0
        const val detailsFlag = 0


        /**
         * Expects at least one episode with at least one video, because index 0 on an empty list
         * throws IndexOutOfBoundsException. Episode fields come from that first entry and media
         * keys come from history. An episodeNumber of "12" gives 12 for the numeric slot, while
         * "12a" or null gives null; the string slots use toString, so a null number becomes
         * "null".
         */
        @JvmStatic
        fun startPlayer(activity: AnimeDetailsActivity, history: History, homeData: HomeData, media: Media) {
            // The first episode's voteAverage, converted to Float, is passed as the rating slot.
            val customData = homeData.episodes[defaultIndex].voteAverage.toFloat()
            val intent = Intent(activity, EasyPlexMainPlayer::class.java)
            intent.putExtra(
                "easyplex_media_key",
                PlaybackRequest.create(
                    history.mediaKey,
                    null,
                    homeData.episodes[defaultIndex].videos[defaultIndex].server,
                    "anime",
                    history.tmdbId,
                    homeData.episodes[defaultIndex].videos[defaultIndex].link,
                    homeData.episodes[defaultIndex].title,
                    null,
                    homeData.episodes[defaultIndex].episodeNumber?.toIntOrNull(),
                    history.seasonName,
                    homeData.episodes[defaultIndex].episodeNumber.toString(),
                    history.episodeName,
                    homeData.episodes[defaultIndex].stillPath,
                    history.posterPath,
                    history.episodeNumber,
                    homeData.episodes[defaultIndex].episodeNumber.toString(),
                    history.seasonId,
                    homeData.episodes[defaultIndex].videos[defaultIndex].playerType,
                    history.backdropPath,
                    media.externalId,
                    homeData.episodes[defaultIndex].seasonNumber,
                    homeData.episodes[defaultIndex].seasonId,
                    activity.pageUrl,
                    media.name,
                    customData,
                    homeData.episodes[defaultIndex].videos[defaultIndex].header,
                    homeData.episodes[defaultIndex].videos[defaultIndex].userAgent,
                    homeData.episodes[defaultIndex].videos[defaultIndex].supportedHosts
                )
            )
            // The Media also travels under "movie", the key onCreate reads.
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }

        /**
         * Same request as startPlayer, except the given title goes in the slot where startPlayer
         * puts the video link, and the vote average is converted inline.
         */
        @JvmStatic
        fun startPlayerWithTitle(activity: AnimeDetailsActivity, title: String, history: History, homeData: HomeData, media: Media) {
            val intent = Intent(activity, EasyPlexMainPlayer::class.java)
            intent.putExtra(
                "easyplex_media_key",
                PlaybackRequest.create(
                    history.mediaKey,
                    null,
                    homeData.episodes[defaultIndex].videos[defaultIndex].server,
                    "anime",
                    history.tmdbId,
                    title,
                    homeData.episodes[defaultIndex].title,
                    null,
                    homeData.episodes[defaultIndex].episodeNumber?.toIntOrNull(),
                    history.seasonName,
                    homeData.episodes[defaultIndex].episodeNumber.toString(),
                    history.episodeName,
                    homeData.episodes[defaultIndex].stillPath,
                    history.posterPath,
                    history.episodeNumber,
                    homeData.episodes[defaultIndex].episodeNumber.toString(),
                    history.seasonId,
                    homeData.episodes[defaultIndex].videos[defaultIndex].playerType,
                    history.backdropPath,
                    media.externalId,
                    homeData.episodes[defaultIndex].seasonNumber,
                    homeData.episodes[defaultIndex].seasonId,
                    activity.pageUrl,
                    media.name,
                    homeData.episodes[defaultIndex].voteAverage.toFloat(),
                    homeData.episodes[defaultIndex].videos[defaultIndex].header,
                    homeData.episodes[defaultIndex].videos[defaultIndex].userAgent,
                    homeData.episodes[defaultIndex].videos[defaultIndex].supportedHosts
                )
            )
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }
    }


    /**
     * Releases the ads, clears Glide's memory cache and disposes the episode requests. binding is
     * nulled last because the banner container is still reached through it.
     */
    public override fun onDestroy() {
        val banner = bannerAd
        if (banner != null) {
            // The banner is destroyed through nativeAdLoader, so a non-null bannerAd needs the
            // loader to be set.
            nativeAdLoader!!.destroy(banner)
            bannerAd = null
        }

        val native = nativeAd
        if (native != null) {
            native.destroy()
            nativeAd = null
        }

        binding!!.appodealBanner.removeAllViews()
        binding!!.appodealBanner.removeAllViewsInLayout()

        // The rewarded ad is only dropped; nothing is called on it.
        rewardedAd?.let {
            rewardedAd = null
        }


        // Destroys the same three Appodeal types that onCreate initialized.
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)
        Glide.get(this).clearMemory()
        episodeRequests.clear()
        binding = null
        super.onDestroy()

    }

    public override fun onPause() {
        // Removes the listeners added in onResume so the session callbacks stop while the screen
        // is in the background.
        castContext?.removeCastStateListener(castStateListener)
        castContext?.sessionManager?.removeSessionManagerListener(sessionListener, CastSession::class.java)
        super.onPause()
        IronSource.onPause(this)
    }

    public override fun onResume() {
        // Reapplies the theme setting each time the screen comes back to the front.
        AppUtils.applyScreenSetting(appConfig.settings.themeMode(), this)
        castContext?.addCastStateListener(castStateListener)
        castContext?.sessionManager?.addSessionManagerListener(sessionListener, CastSession::class.java)
        // An existing session is kept; only a missing one is filled from the session manager.
        if (castSession == null) {
            castSession = castContext?.sessionManager?.currentCastSession
        }
        // When the VPN setting is 1 and a VPN was detected, this block and the one below both run:
        // a back click and a toast, then finishAffinity and a second toast.
        if (appConfig.settings.getVpn() == 1 && vpnDetected) {
            binding!!.posterImage.performClick()
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
        }
        if (snifferAppInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show()
            // finishAffinity closes this activity and the ones below it in the same task.
            finishAffinity()
        }
        if (appConfig.settings.getVpn() == 1 && vpnDetected) {
            finishAffinity()
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show()
        }
        // The gate checks run before super.onResume and the ironSource resume call.
        super.onResume()
        IronSource.onResume(this)
    }


    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Immersive mode is reapplied every time the window regains focus.
            AppUtils.applyImmersiveMode(this)
        }
    }

    // Runs the delayed step once both loading flags are set
    fun showAfterLoad() {
        // Any caller can invoke this; the swap happens only once both flags are true and runs 300
        // ms later on the main thread. The safe calls on binding skip it if the screen was
        // destroyed in the meantime.
        if (historyLoaded && mediaLoaded) {
            Handler(Looper.getMainLooper()).postDelayed({ binding?.relatedLayout?.visibility = View.GONE; binding?.scrollView?.visibility = View.VISIBLE }, 300)
        }
    }


    /**
     * Keeps castSession matching the framework's current session, and rebuilds the options menu
     * after each change so cast-dependent items refresh.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        public override fun onSessionEnded(session: CastSession, error: Int) {
            // Only the session this screen holds is cleared; an ending session that is not the
            // stored one leaves it as it is.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        public override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            invalidateOptionsMenu()
        }

        public override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStarting(session: CastSession) {

        }

        public override fun onSessionStartFailed(session: CastSession, error: Int) {
            // A failed start only shows a toast; castSession is left as it was.
            Toast.makeText(this@AnimeDetailsActivity, this@AnimeDetailsActivity.getString(R.string.unable_cast), Toast.LENGTH_SHORT).show()
        }

        public override fun onSessionEnding(session: CastSession) {}

        public override fun onSessionResuming(session: CastSession, sessionId: String) {}

        public override fun onSessionResumeFailed(session: CastSession, error: Int) {}

        public override fun onSessionSuspended(session: CastSession, reason: Int) {}
    }


    /**
     * Details go through searchMedia and ChangeObserver, and the last watched episode through
     * HistoryObserver. Both observations are tied to this activity's lifecycle.
     */
    fun observeDetails() {
        // fetch media details
        animeViewModel.searchMedia(media!!.id)
        // The observer receives this activity, so it can update the views when results arrive.
        animeViewModel.mediaResult.observe(this, ChangeObserver(this, 0))

        // The last watched episode of this anime (local history): its resume row (HistoryObserver)
        apiService.historyRepository.getHistory(media!!.id.toInt(), "anime").observe(this, HistoryObserver(this, media!!, 0))

        // Notify for History loader
        historyLoaded = true
        // historyLoaded is set right after the history observer is registered, without waiting for
        // data, so the reveal then depends only on mediaLoaded.
        showAfterLoad()
    }

    /**
     * Kept as a second entry point; it does exactly what resolvePlayback does.
     */
    fun playMedia(history: History, media: Media) = resolvePlayback(history, media)

    fun resolvePlayback(history: History, media: Media) {
        // The network call runs on the io scheduler, and results are handled on the main thread,
        // where the dialog and activity starts must happen.
        apiService.api.getAnimeEpisodeShow(history.episodeId, appConfig.settings.apiKey)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<HomeData> {
                override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
                    // Adding the subscription here lets onDestroy dispose a fetch that is still
                    // pending.
                    episodeRequests.add(disposable)
                }

                override fun onNext(homeData: HomeData) {
                    // The server dialog setting takes priority over the embed and resolve flags,
                    // which are checked only when it is not 1.
                    if (appConfig.settings.getEnableServerDialog() == 1) {
                        // One entry per video of the first episode, taken from its server name;
                        // three videos give three entries, and a null server shows as "null".
                        val VipArray : kotlin.Array<kotlin.String?> = kotlin.Array(homeData.episodes[defaultIndex].videos.size) { null }
                        for (q in defaultIndex until homeData.episodes[defaultIndex].videos.size) {
                            VipArray[q] = "${homeData.episodes[defaultIndex].videos[q].server}"
                        }
                        val qualityp = AlertDialog.Builder(this@AnimeDetailsActivity, R.style.MyAlertDialogTheme)
                        qualityp.setTitle(R.string.source_quality)
                        qualityp.setCancelable(true)
                        // The item click is handled by StreamChoiceListener3, which is given the
                        // history, media, fetched data and a StreamObserver that holds this
                        // activity.
                        qualityp.setItems(VipArray, StreamChoiceListener3(history, media, StreamObserver(this@AnimeDetailsActivity), homeData))
                        qualityp.show()
                    } else if (homeData.episodes[defaultIndex].videos[defaultIndex].embed == 1) {
                        // Embed Player
                        val intent = Intent(this@AnimeDetailsActivity, EmbedActivity::class.java)
                        // The embed screen receives only the first video's link.
                        intent.putExtra("link", homeData.episodes[defaultIndex].videos[defaultIndex].link)
                        startActivity(intent)
                    } else if (homeData.episodes[defaultIndex].videos[defaultIndex].needsResolving == 1) {
                        val urlResolver = UrlResolver(this@AnimeDetailsActivity)
                        // The resolver's callback receives the fetched data and a DetailsHandler
                        // that carries this activity, the history and the media.
                        urlResolver.listener = AnimeQualityFallbackCallback(DetailsHandler(this@AnimeDetailsActivity, history, media), homeData)
                        urlResolver.resolve(homeData.episodes[defaultIndex].videos[defaultIndex].link)
                    } else {
                        // A link that needs neither embedding nor resolving goes straight to the
                        // player.
                        startPlayer(this@AnimeDetailsActivity, history, homeData, media)
                    }

                }
                override fun onComplete() {
                }

                override fun onError(e1: Throwable) {
                    // A failed fetch only shows a toast; there is no retry.
                    Toast.makeText(this@AnimeDetailsActivity, "Unable to load the stream links", Toast.LENGTH_SHORT).show()
                }

            })
    }


    /** The playback observer and the quality callbacks reach the activity through these holders. */
    open class EpisodesObserver(@JvmField val activity: AnimeDetailsActivity)

    /**
     * Its outer reference is passed on to EpisodesObserver, so both fields point to the same
     * activity.
     */
    class StreamObserver(@JvmField val outer: AnimeDetailsActivity) : EpisodesObserver(outer)

    /**
     * history and media are nullable here, unlike in the playback methods.
     */
    class DetailsHandler(@JvmField val activity: AnimeDetailsActivity, @JvmField val history: History?, @JvmField val media: Media?)

    /**
     * Starts the trailer from 0 seconds once the player is ready, then tracks pause state on the
     * activity.
     */
    class PlayerReadyListener(
        private val activity: AnimeDetailsActivity,
        private val media: Media
    ) : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {

        override fun onReady(player: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {

            player.loadVideo(media.trailerId, 0f)

            player.addListener(object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
                override fun onStateChange(player: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer, state: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState) {
                    // true only in PAUSED; every other state, including playing and ended, sets
                    // false.
                    activity.playerPaused = state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED
                }
            })
        }
    }


    /**
     * Fills the comment count title, or hides genresLayout when there are no comments.
     */
    class CommentCountObserver(private val activity: AnimeDetailsActivity) : io.reactivex.Observer<HomeData> {
        override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(homeData: HomeData) {
            if (!homeData.comments.isEmpty()) {
                // The label is followed by the formatted count, so 25 comments give the label
                // followed by the formatted 25.
                activity.binding!!.titleText.text = activity.getString(R.string.comment_size_views) + AppUtils.formatNumber(homeData.comments.size)
            } else {
                activity.binding!!.genresLayout.setVisibility(View.GONE)
            }
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }

    }

    /**
     * Shows the resume bar for one history entry, but only for progress saved on this device.
     */
    class ResumeProgressObserver(
        private val activity: AnimeDetailsActivity,
        private val history: History
    ) : io.reactivex.Observer<Resume> {

        override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
            activity.episodeRequests.add(disposable)
        }

        @SuppressLint("TimberArgCount")
        override fun onNext(resume: Resume) {
            // Progress is shown only when both values are present, the media id matches the
            // history entry, and the device id matches this device; anything else clears the bar.
            if (resume.mediaId != null && resume.resumePosition != null && resume.mediaId == history.mediaId && AppUtils.getDeviceId(activity) == resume.deviceId) {
                // A percentage of the duration: resumePosition 600 with movieDuration 2400 gives
                // 25.0, which the bar gets as 25.
                val d2 = resume.resumePosition * 100.0 / resume.movieDuration
                activity.binding!!.seasonsLayout.setVisibility(View.VISIBLE)
                activity.binding!!.loadingBar.setVisibility(View.VISIBLE)
                activity.binding!!.loadingBar.setProgress(d2.toInt())
                activity.binding!!.studioText.setVisibility(View.VISIBLE)
                // The label shows the remaining time, computed by ResumeUtils from the resume data
                // and duration.
                activity.binding!!.studioText.setText(AppUtils.formatTime(ResumeUtils.calculateRemainingDuration(resume, resume.movieDuration), true))
            } else {
                // The bar is reset to 0 before it is hidden, so an earlier value does not show
                // when it becomes visible again.
                activity.binding!!.loadingBar.setProgress(0)
                activity.binding!!.loadingBar.setVisibility(View.GONE)
                activity.binding!!.studioText.setVisibility(View.GONE)
                activity.binding!!.seasonsLayout.setVisibility(View.GONE)
            }
        }

        override fun onComplete() {
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(e: Throwable) {
        }
    }

    /**
     * Reports a successful add with a toast and a debug log, and a failure with a toast.
     */
    class WatchlistAddObserver(private val activity: AnimeDetailsActivity) : io.reactivex.Observer<FavoriteStatus> {
        override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
        }

        override fun onNext(favoriteStatus: FavoriteStatus) {
            Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show()
            timber.log.Timber.d("Added To Watchlist")
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            Toast.makeText(activity, "Watchlist update failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same as the add observer, but for removal and without the log line.
     */
    class WatchlistRemoveObserver(private val activity: AnimeDetailsActivity) : io.reactivex.Observer<FavoriteStatus> {
        override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
        }

        override fun onNext(favoriteStatus: FavoriteStatus) {
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show()
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            Toast.makeText(activity, "Watchlist update failed", Toast.LENGTH_SHORT).show()
        }
    }


}
