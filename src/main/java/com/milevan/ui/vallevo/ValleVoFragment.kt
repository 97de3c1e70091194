/*
 * Shows a series' detail screen and starts its playback. onCreateView copies the injected
 * preferences, view models and adapters into many alias fields that outside listeners read, starts
 * the ad networks and preloads one rewarded ad picked by a settings string. It then hides the
 * content behind a loading layout and asks SerieDetailViewModel to load the series. Two observers
 * on serieDetailLiveData bind the screen, and the content is shown only once both mediaReady and
 * dataReady are true. Outside listeners call back into the resume, stream and player methods here,
 * and the companion packs the first episode and first video link of a HomeData into a
 * PlaybackRequest for EasyPlexMainPlayer.
 */
package com.milevan.ui.vallevo

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.listeners.AdsHelper
import app.listeners.BundleMovieReader
import app.listeners.EmptyInitCallback
import app.listeners.SwitchingObserver
import keys.PrefKeys

import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.milevan.R
import com.milevan.data.local.entity.History
import com.milevan.data.local.entity.Media
import com.milevan.data.local.entity.Series
import com.milevan.data.model.media.Resume
import com.milevan.di.Injectable
import com.milevan.ui.player.activities.EasyPlexMainPlayer
import com.milevan.ui.viewmodels.LoginViewModel
import com.milevan.ui.viewmodels.SerieDetailViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ironsource.mediationsdk.IronSource
import com.vungle.warren.Vungle

import app.ui.handlers.RelatedMediaAdapter
import app.ui.comments.CommentAdapter
import app.databinding.MovieDetailBinding5
import app.paging2.AppComponent
import app.paging2.FavoriteRepository
import app.vallevo.callbacks.MediaSourceObserver
import app.vallevo.callbacks.NoOpVungleCallback
import app.vallevo.callbacks.RewardedAdLoadListener
import app.vallevo.callbacks.SeasonEpisodeAdapter
import app.vallevo.callbacks.SeasonSelectListener
import app.vallevo.callbacks.HistoryObserver
import app.vallevo.callbacks.StreamLinkFetcher
import app.vallevo.callbacks.LoadFragmentInfoTask
import java.util.concurrent.Executors
import app.util3.AppUtils
import app.util3.CastViewModel
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

import java.text.ParseException
import java.text.SimpleDateFormat

import javax.inject.Inject

import prefs.AppPreferences
import managers.HistoryCleaner
import managers.PreferencesCache
import managers.TokenStore

import app.model2.HomeData
import playback.PlaybackRequest
import io.reactivex.schedulers.Schedulers
import playback.ResumeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

class ValleVoFragment : Fragment(), Injectable {
    var hasInit: kotlin.Boolean = false

    lateinit var relatedAdapter: RelatedMediaAdapter

    lateinit var commentAdapter: CommentAdapter

    lateinit var binding: MovieDetailBinding5
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * updateResumeProgress starts an AdMob rewarded load only while this is null. It is a plain
     * field so Java callers can reach it.
     */
    @JvmField var rewardedAd: RewardedAd? = null

    var rewardedAdLoaded = false


    lateinit var serieDetailViewModel: SerieDetailViewModel

    lateinit var loginViewModel: LoginViewModel

    /**
     * Read from the fragment arguments in onCreateView and set back to null in onDestroyView.
     * loadMedia does nothing while it is null.
     */
    @JvmField
    var media: Media? = null

    /**
     * Built only when the settings hold a non-empty AppLovin interstitial unit id, and then
     * mirrored into maxInterstitialAd.
     */
    var interstitialAd: MaxInterstitialAd? = null
    var tr: String? = null

    var seasonEpisodeAdapter: SeasonEpisodeAdapter? = null

    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * setYear reads the stored string under prefKey and compares it with prefDefault.
     */
    var prefKey: String? = null

    var prefDefault: String? = null


    var loadData = false

    @JvmField
    var series: Series? = null
    /** Whether the series is on the user's online list (SwitchClickListener toggles it). */
    @JvmField
    var isInWatchlist = false
    /**
     * Holds the same instance as serieDetailViewModel once onCreateView has run.
     */
    lateinit var favoriteViewModel: SerieDetailViewModel

    lateinit var castViewModel: CastViewModel

    @Inject
    lateinit var favoriteRepository: FavoriteRepository

    @Inject
    lateinit var preferencesCache: PreferencesCache

    @Inject
    lateinit var appComponent: AppComponent

    @Inject
    lateinit var tokenStore: TokenStore


    @Inject
    lateinit var historyCleaner: HistoryCleaner

    var seriesName: String? = null

    /** The settings the stream listeners read (the injected preferences). */
    lateinit var settingsManager: AppPreferences

    // The names the Java listeners (season picker, rating, comments, my list) use for the fields above
    @JvmField var seasonSelected = false
    @JvmField var castSession: com.google.android.gms.cast.framework.CastSession? = null
    @JvmField var episodeAdapter: SeasonEpisodeAdapter? = null
    /**
     * authManager, tokenManager and deviceManager all hold the one injected appPreferences. Like
     * every lateinit alias here, they are assigned in onCreateView, so reading them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var authManager: AppPreferences
    lateinit var tokenManager: AppPreferences
    lateinit var deviceManager: AppPreferences
    /**
     * mediaRepository and repository both hold the injected appComponent.
     */
    lateinit var mediaRepository: AppComponent
    lateinit var sharedPreferences: SharedPreferences
    lateinit var sharedPreferencesEditor: SharedPreferences.Editor
    /**
     * detailViewModel, viewModel and the other SerieDetailViewModel aliases all point to the
     * single instance built in onCreateView, so state seen through any of them is shared.
     */
    lateinit var detailViewModel: SerieDetailViewModel
    lateinit var viewModel: SerieDetailViewModel
    // The names SwitchingObserver's series bind (and the comments dialog) read
    lateinit var premiumManager: AppPreferences
    lateinit var repository: AppComponent
    lateinit var episodeHelper: AppPreferences
    lateinit var episodeConfig: AppPreferences
    lateinit var favoritesViewModel: SerieDetailViewModel
    lateinit var mediaViewModel: SerieDetailViewModel
    lateinit var commentViewModel: SerieDetailViewModel
    /**
     * Set to the same CommentAdapter as commentAdapter.
     */
    @JvmField var commentsAdapter: CommentAdapter? = null
    @JvmField var maxInterstitialAd: MaxInterstitialAd? = null
    @JvmField var genreName: String? = null
    @JvmField var premium = 0
    @JvmField var hasEpisodes = false
    /** False while the stored licence value is still its default (the bind then closes the task). */
    @JvmField var validated = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns binding.root from this method and the
        // framework attaches it.
        binding = DataBindingUtil.inflate<MovieDetailBinding5>(
            inflater, R.layout.fragment_serie_details, container, false, null
        )

        settingsManager = appPreferences
        // Built with this fragment as the owner, so the view models live as long as the fragment.
        serieDetailViewModel = ViewModelProvider(this, viewModelFactory)[SerieDetailViewModel::class.java]
        authManager = appPreferences
        tokenManager = appPreferences
        deviceManager = appPreferences
        mediaRepository = appComponent
        sharedPreferences = prefs
        sharedPreferencesEditor = prefs.edit()
        detailViewModel = serieDetailViewModel
        viewModel = serieDetailViewModel
        favoriteViewModel = serieDetailViewModel
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        premiumManager = historyCleaner
        repository = appComponent
        episodeHelper = appPreferences
        episodeConfig = appPreferences
        favoritesViewModel = serieDetailViewModel
        mediaViewModel = serieDetailViewModel
        commentViewModel = serieDetailViewModel
        relatedAdapter = RelatedMediaAdapter(appPreferences, null)
        commentAdapter = CommentAdapter()
        commentsAdapter = commentAdapter
        // A missing key makes getString return the default, so a fresh install starts with
        // validated false.
        validated = prefs.getString(PrefKeys.getKey(), PrefKeys.getDefaultValue()) != PrefKeys.getDefaultValue()
        // Tapping the header goes through the back dispatcher, so the callback registered below
        // handles it.
        binding.headerLayout.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // On Android 13 (TIRAMISU) and later the movie is read through BundleMovieReader. Earlier
        // versions call the untyped getParcelable with the key "movie", which that API level
        // deprecates.
        if (arguments != null) {
            media = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleMovieReader.getMovie(arguments) as Media?
            } else {
                arguments!!.getParcelable("movie")
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Back pops
        // the fragment back stack instead of finishing the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (activity != null) {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        })
        // Holds the rewarded network's name from the settings. The chain below compares it with
        // string resources.
        val appodeal = appPreferences.getSettings().getRewardedAdNetwork()


        Appodeal.initialize(
            requireActivity(), appPreferences.getSettings().getAppodealAppKey(), 135,
            EmptyInitCallback()
        )


        // IronSource is initialised for rewarded, interstitial and banner units whatever network
        // the settings pick.
        IronSource.init(
            requireActivity(),
            appPreferences.getSettings().getIronsourceAppKey(),
            IronSource.AD_UNIT.REWARDED_VIDEO,
            IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.BANNER
        )



        // The unit id is checked for null and for empty. Loading begins as soon as the ad object
        // exists.
        if (appPreferences.getSettings().getApplovinInterstitialUnitId() != null && !appPreferences.getSettings().getApplovinInterstitialUnitId().isNullOrEmpty()) {
            interstitialAd = appPreferences.getSettings().getApplovinInterstitialUnitId()?.let {
                MaxInterstitialAd(
                    it,
                    requireActivity()
                )
            }
            interstitialAd?.loadAd()
            maxInterstitialAd = interstitialAd
        }

        // At most one branch runs, chosen by comparing the settings name with the wortise,
        // applovin, vungle and ironsource strings. A name that matches none loads nothing. The
        // rewarded objects here are locals, so no field keeps them.
        if (getString(R.string.wortise) == appodeal) {
            val rewardedAd = com.wortise.ads.rewarded.RewardedAd(requireActivity(), appPreferences.getSettings().getWortiseRewardedUnitId())
            rewardedAd.loadAd()

        } else if (getString(R.string.applovin) == appodeal) {

            val rewardedAd =
                MaxRewardedAd.getInstance(appPreferences.getSettings().getApplovinRewardedUnitId(), requireActivity())
            rewardedAd.loadAd()


        } else if (getString(R.string.wortise) == appodeal) {
            val rewardedAd = com.wortise.ads.rewarded.RewardedAd(requireActivity(), appPreferences.getSettings().getWortiseSecondaryUnitId())
            rewardedAd.loadAd()
        } else if (getString(R.string.vungle) == appodeal) {
            // The load result goes to a callback that does nothing with it.
            Vungle.loadAd(appPreferences.getSettings().getVungleRewardedPlacementId(), NoOpVungleCallback())



        } else if (getString(R.string.ironsource) == appodeal) {

            IronSource.loadRewardedVideo()

        }
        // The content stays hidden and qualityLayout is shown as the waiting view until
        // postBannerIfReady swaps them. Only mediaReady is reset here; dataReady keeps its value.
        mediaReady = false
        binding.serverLayout.visibility = View.GONE
        binding.appBar.visibility = View.GONE
        binding.qualityLayout.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        // Starts the series load before the root view is returned.
        loadMedia()
        return binding.root
    }

    /**
     * Drops the media, removes this fragment with commitAllowingStateLoss and clears Glide's
     * memory cache. commitAllowingStateLoss does not throw when the activity has already saved its
     * state.
     */
    override fun onDestroyView() {
        if (media != null) {
            media = null
        }
        if (activity != null && isAdded) requireActivity().supportFragmentManager.beginTransaction()
            .remove(this).commitAllowingStateLoss()

        Glide.get(requireActivity()).clearMemory()
        super.onDestroyView()
    }

    /**
     * Repeats the removal done in onDestroyView.
     */
    override fun onDetach() {
        super.onDetach()
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /**
     * Runs because onViewCreated calls setHasOptionsMenu(true). It empties the menu, so no items
     * show while this screen is open.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)


    }

    /**
     * Both flags start false. loadMedia sets mediaReady after registering its observers, and the
     * first series emission sets dataReady.
     */
    var mediaReady = false
    var dataReady = false

    /**
     * Whichever caller sets the second flag triggers the swap. It runs 300 ms later on the main
     * looper. Later emissions post it again, which only repeats the same visibility settings.
     */
    fun postBannerIfReady() {
        if (!mediaReady || !dataReady) return
        val h = Handler(Looper.getMainLooper())
        h.postDelayed({
            binding.qualityLayout.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
        }, 300)
    }

    /**
     * Does nothing when media is null, so the screen then stays on the loading view. Both
     * observers use the activity as lifecycle owner, so they outlive this fragment's view, and
     * each call adds two more observers.
     */
    fun loadMedia() {
        media?.let {
            serieDetailViewModel.loadValleVo(
                it.getId()
            )
            // The series' screen is bound from each emission (SwitchingObserver's series kind)
            serieDetailViewModel.serieDetailLiveData.observe(requireActivity(), SwitchingObserver(this, 3))
            // This observer marks data as arrived, sets the backdrop and tries to reveal the
            // content.
            serieDetailViewModel.serieDetailLiveData.observe(
                requireActivity()
            ) {
                dataReady = true
                showSerie(it)
                postBannerIfReady()
            }
            mediaReady = true
            postBannerIfReady()
        }

    }

    /** The series' backdrop (SwitchingObserver binds the rest). */
    fun showSerie(serie: Media) {
        // Loads the backdrop path center-cropped into coverImage. Glide ties the request to this
        // fragment's lifecycle.
        Glide.with(this).load(serie.backdropPath).centerCrop().into(binding.coverImage)
    }

    /** The episode's streams, then the player (AdClickListener's gate already passed). */
    fun startPlayback(history: History, media: Media) = loadSeriesDetails(history, media)

    /** A picked season's episodes start again at the first one. */
    fun refreshSeasonState() {
        binding.castList.scrollToPosition(0)
    }

    fun onSeasonChanged() = refreshSeasonState()

    /** The rating of the series as last loaded (a sent rating or review reloads it). */
    fun refresh() {
        serieDetailViewModel.serieDetailLiveData.value?.let {
            binding.editorText.text = it.voteAverage.toString()
            // The bar gets half the score, so a voteAverage of 8.4 shows 4.2 stars. Nothing
            // changes while the LiveData has no value yet.
            binding.ratingBar.rating = it.voteAverage / 2f
        }
    }

    @SuppressLint("SetTextI18n")
    @Throws(ParseException::class)
    fun setYear(year: String?) {

        // A null or blank value clears the text. Otherwise a date such as "2019-03-14" is parsed
        // as yyyy-MM-dd and shown as "2019". An unparsable date throws ParseException to the
        // caller.
        if (year != null && year.trim { it <= ' ' }.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val yearFormat = SimpleDateFormat("yyyy")
            // Closes the app while the stored preference still holds its default value
            if (prefs.getString(prefKey, prefDefault)!! == prefDefault) {
                // finishAffinity only schedules closing the task's activities, so the date below
                // is still parsed and shown.
                requireActivity().finishAffinity()
            }
            val date = sdf.parse(year)
            binding.directorText.text = yearFormat.format(date)
        } else binding.directorText.text = ""

    }

    /** The series' first air year (setYear, with its licence check). */
    @Throws(ParseException::class)
    fun showReleaseDate(date: String?) = setYear(date)

    /**
     * The first request loads the image with a cross-fade into shareImage, and context!! throws if
     * the fragment is not attached.
     */
    fun loadPoster(type: String) {
        (Glide.with(context!!) as RequestManager).asBitmap().load(type)
            .centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(binding.shareImage)
        // When the blur setting is 1, a second request targets the same view. Glide cancels the
        // first request on that target, so the blurred image is shown, with radius 5 and sampling
        // 2.
        if (appPreferences.getSettings().getBlurBackground() == 1) {
            Glide.with(this).load(type).apply(RequestOptions.bitmapTransform(BlurTransformation(5, 2)))
                .into(binding.shareImage)
        }
    }

    /** The stored resume point of a history entry arrived (StreamingObserver 2, HistoryObserver). */
    fun onResumeLoaded(history: History, resume: Resume?) = updateResumeProgress(history, resume)

    fun showResume(history: History, resume: Resume?) = updateResumeProgress(history, resume)

    /**
     * Any non-null resume first starts an AdMob rewarded load if none is held. Progress shows only
     * for a resume of the same tmdb id saved on this device.
     */
    fun updateResumeProgress(history: History, resume: Resume?) {
        if (resume != null) {
            if (rewardedAd == null) {
                val request = AdRequest.Builder().build()
                RewardedAd.load(
                    requireActivity(),
                    appPreferences.getSettings().getAdmobRewardedUnitId(),
                    request,
                    RewardedAdLoadListener(this)
                )
            }
            if (resume.getTmdbId() != null && resume.getResumePosition() != null) {
                if (resume.getTmdbId() == history.tmdbId && AppUtils.getDeviceId(
                        requireActivity()
                    ) == resume.getDeviceId()
                ) {

                    // Position 1800 with duration 3600 gives 50.0, so the bar shows 50. A zero
                    // duration makes the double division give Infinity, or NaN when the position
                    // is also 0, which toInt turns into Int.MAX_VALUE or 0.
                    val position = resume.getResumePosition().toLong()
                    val duration = resume.getMovieDuration().toLong()
                    val progress = position.toDouble() * 100 / duration.toDouble()
                    binding.seasonLayout.visibility = View.VISIBLE
                    binding.loadingBar.visibility = View.VISIBLE
                    binding.loadingBar.progress = progress.toInt()
                    binding.networkText.visibility = View.VISIBLE
                    // The remaining-time label comes from ResumeUtils and is formatted by
                    // AppUtils.
                    binding.networkText.text = AppUtils.formatDuration(
                        ResumeUtils.calculateRemainingDuration(resume, resume.getMovieDuration().toInt()), true
                    )
                } else  {
                    // A resume from another title or another device hides the row and resets the
                    // bar.
                    binding.loadingBar.progress = 0
                    binding.loadingBar.visibility = View.GONE
                    binding.networkText.visibility = View.GONE
                    binding.seasonLayout.visibility = View.GONE
                }
            } else {
                // A resume without a tmdb id or position is treated the same as none.
                binding.loadingBar.progress = 0
                binding.loadingBar.visibility = View.GONE
                binding.networkText.visibility = View.GONE
                binding.seasonLayout.visibility = View.GONE
            }
        } else {
            // No resume at all also hides the row, so earlier progress is never left on screen.
            binding.loadingBar.progress = 0
            binding.loadingBar.visibility = View.GONE
            binding.networkText.visibility = View.GONE
            binding.seasonLayout.visibility = View.GONE
        }
    }

    /**
     * Requests the episode's streams by history.episodeId and the settings' API key. The call runs
     * on the io scheduler and the result arrives on the main thread. MediaSourceObserver gets the
     * history and media to act on the result.
     */
    fun loadSeriesDetails(history: History, media: Media) {
        (
            appComponent.apiService.getSeriesEpisodeShow(
                history.episodeId,
                appPreferences.getSettings().apiKey
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        ).subscribe(MediaSourceObserver(this, history, media))
    }

    /** True while the page is scrolled above the trailer (ScrollToggleListener pauses the trailer below it). */
    @JvmField var scrolledToTop = false

    /**
     * These JvmStatic names give Java callers static entry points. playInAppPlayer and playStream
     * go to startPlayer, and startStream and playStreamUrl go to startPlayerWithUrl.
     */
    companion object {
        @JvmStatic
        fun playInAppPlayer(fragment: ValleVoFragment, history: History, homeData: HomeData, media: Media) =
            startPlayer(fragment, history, homeData, media)

        @JvmStatic
        fun playStream(fragment: ValleVoFragment, history: History, homeData: HomeData, media: Media) =
            startPlayer(fragment, history, homeData, media)

        @JvmStatic
        fun startStream(fragment: ValleVoFragment, url: String?, history: History, homeData: HomeData, media: Media) =
            startPlayerWithUrl(fragment, url, history, homeData, media)

        @JvmStatic
        fun playStreamUrl(fragment: ValleVoFragment, url: String?, history: History, homeData: HomeData, media: Media) =
            startPlayerWithUrl(fragment, url, history, homeData, media)

        // Same as startPlayer, with a resolved stream url in place of the first link's own
        @JvmStatic
        fun startPlayerWithUrl(fragment: ValleVoFragment, url: String?, history: History, homeData: HomeData, media: Media) {
            // Only the first episode and its first video are used. An empty list throws
            // IndexOutOfBoundsException.
            val episode = homeData.getEpisodes()[0]
            val link = episode.getVideos()[0]
            val intent = Intent(fragment.requireActivity(), EasyPlexMainPlayer::class.java)
            // The PlaybackRequest goes under "easyplex_media_key" and the media under "movie".
            // Both are extras the player activity receives.
            intent.putExtra(
                "easyplex_media_key",
                PlaybackRequest.create(
                    history.mediaId, null, link.getServer(), "1", history.getTitle(), url,
                    episode.getStillPath(), null, episode.getEpisodeNumber(), history.seasonName,
                    episode.getId().toString(), history.seasonNumber, episode.getName(), history.episodeName,
                    history.premium, episode.getId().toString(), history.getStreamFlag(), link.getEmbed(),
                    history.getBackdrop(), media.getPoster(),
                    episode.getStartPosition(), episode.getEndPosition(), fragment.seriesName, media.getName(),
                    episode.getVoteAverage().toFloat(), link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm()
                )
            )
            intent.putExtra("movie", media)
            fragment.startActivity(intent)
        }


        // Starts the player with the first episode and its first stream link
        @JvmStatic
        fun startPlayer(fragment: ValleVoFragment, history: History, homeData: HomeData, media: Media) {
            // The same first-episode, first-link rule as startPlayerWithUrl applies. Here the
            // stream url is the link's own getLink().
            val episode = homeData.getEpisodes()[0]
            val link = episode.getVideos()[0]
            // The episode's score is converted to Float for PlaybackRequest.create.
            val voteAverage = episode.getVoteAverage().toFloat()
            val intent = Intent(fragment.requireActivity(), EasyPlexMainPlayer::class.java)
            intent.putExtra(
                "easyplex_media_key",
                PlaybackRequest.create(
                    history.mediaId, null, link.getServer(), "1", history.getTitle(), link.getLink(),
                    episode.getStillPath(), null, episode.getEpisodeNumber(), history.seasonName,
                    episode.getId().toString(), history.seasonNumber, episode.getName(), history.episodeName,
                    history.premium, episode.getId().toString(), history.getStreamFlag(), link.getEmbed(),
                    history.getBackdrop(), media.getPoster(),
                    episode.getStartPosition(), episode.getEndPosition(), fragment.seriesName, media.getName(),
                    voteAverage, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm()
                )
            )
            intent.putExtra("movie", media)
            fragment.startActivity(intent)
        }

        // Same as startPlayer, with the given server and the episode's tmdb id
        @JvmStatic
        fun startPlayerWithServer(
            fragment: ValleVoFragment,
            server: String?,
            history: History,
            homeData: HomeData,
            media: Media
        ) {
            // Compared with startPlayer, the link's url goes into the slot where startPlayer
            // passes the server, and the given server takes the url's slot. Both episode-id slots
            // use the tmdb id instead of the episode id.
            val episode = homeData.getEpisodes()[0]
            val link = episode.getVideos()[0]
            val voteAverage = episode.getVoteAverage().toFloat()
            val intent = Intent(fragment.requireActivity(), EasyPlexMainPlayer::class.java)
            intent.putExtra(
                "easyplex_media_key",
                PlaybackRequest.create(
                    history.mediaId, null, link.getLink(), "1", history.getTitle(), server,
                    episode.getStillPath(), null, episode.getEpisodeNumber(), history.seasonName,
                    episode.getTmdbId().toString(), history.seasonNumber, episode.getName(), history.episodeName,
                    history.premium, episode.getTmdbId().toString(), history.getStreamFlag(), link.getEmbed(),
                    history.getBackdrop(), media.getPoster(),
                    episode.getStartPosition(), episode.getEndPosition(), fragment.seriesName, media.getName(),
                    voteAverage, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm()
                )
            )
            // The media is passed alongside the request, as in the other two builders.
            intent.putExtra("movie", media)
            fragment.startActivity(intent)
        }
    }
}
