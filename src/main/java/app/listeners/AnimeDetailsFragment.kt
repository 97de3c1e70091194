/*
 * Shows an anime's details. onCreateView inflates the binding, builds two view models from the
 * factory, reads the media from the arguments, initialises several ad networks and starts loading
 * the media. The content stays hidden behind the quality layout until both resumeReady and
 * historyReady are true; scheduleAdDisplay then swaps the views after 300 ms. historyReady is not
 * set anywhere in this class. Playback goes through loadWatchlistState, which fetches the episode
 * stream on the io scheduler and passes it to StreamLinkCallback. The companion functions build a
 * player intent from the first video of the first episode.
 */
package app.listeners

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.milevan.R
import com.milevan.data.local.entity.Animes
import com.milevan.data.local.entity.History
import com.milevan.data.local.entity.Media
import com.milevan.data.model.media.Resume
import com.milevan.di.Injectable
import com.milevan.ui.player.activities.EasyPlexMainPlayer
import com.milevan.ui.viewmodels.AnimeViewModel
import com.milevan.ui.viewmodels.LoginViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ironsource.mediationsdk.IronSource
import com.vungle.warren.Vungle
import com.wortise.ads.rewarded.RewardedAd as WortiseRewardedAd
import app.databinding.FragmentAnimeDetailsBinding
import app.vallevo.callbacks.SeasonEpisodeAdapter
import app.ui.handlers.RelatedMediaAdapter
import app.ui.comments.CommentAdapter
import app.paging2.FavoriteRepository
import app.paging2.AppComponent
import prefs.AppPreferences
import app.settings.AdSettings
import managers.PreferencesCache
import prefs.AppPreferences as UserPreferences
import app.util3.AppUtils
import app.util3.CastViewModel
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import playback.ResumeUtils
import episodes.Episode
import episodes.StreamLink as EpisodeVideo
import playback.PlaybackRequest as MediaModel
import app.model2.HomeData as EpisodeStream
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Many fields are JvmField or have setters so that helper classes such as the observers and click
 * listeners can read and set them. viewModelFactory and settingsManager must be assigned before
 * onCreateView runs, because it dereferences both.
 */
class AnimeDetailsFragment : Fragment(), Injectable {

    @JvmField
    var media: Media? = null
    @JvmField
    var animes: Animes? = null
    @JvmField var sourceUrl: String? = null
    lateinit var binding: FragmentAnimeDetailsBinding

    var viewModelFactory: ViewModelProvider.Factory? = null

    @JvmField
    var animeViewModel: AnimeViewModel? = null

    lateinit var loginViewModel: LoginViewModel

    @JvmField var preferencesManager: AppPreferences? = null

    @JvmField
    var userPrefs: UserPreferences? = null

    @JvmField
    var animeRepository: FavoriteRepository? = null

    lateinit var settingsManager: AdSettings
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    /**
     * resumeReady and historyReady together gate scheduleAdDisplay. resumeReady is reset to false
     * in onCreateView and set again by loadMedia.
     */
    var resumeReady = false
    @JvmField
    var adShown = false
    @JvmField
    var historyReady = false
    @JvmField
    var currentTitle: String? = null

    lateinit var episodesAdapter: SeasonEpisodeAdapter

    @JvmField
    var adapter: RelatedMediaAdapter? = null

    @JvmField var rewardedAd: RewardedAd? = null

    lateinit var preferences: SharedPreferences

    /**
     * prefKey and defaultValue are the key and fallback that setYear passes to
     * preferences.getString.
     */
    var prefKey: String? = null

    var defaultValue: String? = null

    @JvmField
    var rewardShown = false

    lateinit var progressHelper: CastViewModel

    @JvmField
    var watchlistRepository: AppComponent? = null

    lateinit var profilePrefs: PreferencesCache

    lateinit var notifier: CommentAdapter

    @JvmField var seasonChanged = false
    @JvmField var subscriptionManager: UserPreferences? = null
    @JvmField var authManager: UserPreferences? = null

    fun getAnimeViewModel() = animeViewModel
    fun setRewardShown(value: Boolean) { rewardShown = value }
    fun setAdapter(value: RelatedMediaAdapter?) { adapter = value }
    fun setAnimeRepository(value: FavoriteRepository?) { animeRepository = value }
    fun setWatchlistRepository(value: AppComponent?) { watchlistRepository = value }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {


        // The binding is created first because the click listener, the visibility changes and
        // loadMedia below all go through it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_anime_details, container, false, null
        )
        animeViewModel = ViewModelProvider(
            this,
            viewModelFactory!!
        )[AnimeViewModel::class.java]
        loginViewModel = ViewModelProvider(
            this,
            viewModelFactory!!
        )[LoginViewModel::class.java]

        // The click listener gets this fragment and action code 0.
        binding.linearLayoutMain.setOnClickListener(FragmentClickListener(this, 0))


        if (arguments != null) {

            // From API 33 the media is read through BundleMovieReader. Older versions read the
            // parcelable under the key movie. Without arguments media stays null and loadMedia
            // later does nothing.
            media = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleMovieReader.getMovie(requireArguments()) as Media?
            } else {
                requireArguments().getParcelable("movie")
            }
        }


        // ✅ BACK BUTTON
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Back pops the activity's back stack instead of the default handling. The
                // callback is registered with viewLifecycleOwner, so it is removed when this view
                // is destroyed.
                override fun handleOnBackPressed() {

                    if (activity != null) {

                        activity?.supportFragmentManager?.popBackStack()
                    }
                }
            }
        )

        // The configured network name is compared with string resources below to choose which
        // rewarded ad to preload.
        val network = settingsManager.getSettings().getAdNetwork()


        // 135 requests interstitial, banner and rewarded video ads
        Appodeal.initialize(requireActivity(),
            settingsManager.getSettings().getAppodealKey(),
            135, EmptyInitCallback()
        )

        // IronSource is initialised for rewarded video, interstitial and banner units whatever
        // network is configured, just like the Appodeal call above.
        IronSource.init(
            requireActivity(), settingsManager.getSettings().getIronSourceKey(), IronSource.AD_UNIT.REWARDED_VIDEO,
            IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.BANNER
        )

        // The MAX interstitial is created and loaded only when an interstitial id is configured
        // and not empty; otherwise the field stays null.
        if (settingsManager.getSettings().getInterstitialId() != null && settingsManager.getSettings().getInterstitialId().isNotEmpty()) {
            interstitialAd = MaxInterstitialAd(settingsManager.getSettings().getInterstitialId(), requireActivity())
            interstitialAd!!.loadAd()
        }

        if (getString(R.string.wortise) == network) {
            // Each rewarded ad in this chain is a local variable, so only its load call happens.
            // The rewardedAd field is not assigned by any of these branches.
            val rewardedAd = WortiseRewardedAd(
                requireActivity(),
                settingsManager.getSettings().getWortiseRewardedId()
            )
            rewardedAd.loadAd()


        } else if (getString(R.string.applovin) == network) {

            val adUnitIdentifier = settingsManager.getSettings().getApplovinRewardedId()
            val rewardedAd = MaxRewardedAd.getInstance(adUnitIdentifier, requireActivity())
            rewardedAd.loadAd()


        } else if (getString(R.string.wortise) == network) {
            val rewardedAd = WortiseRewardedAd(requireActivity(), settingsManager.getSettings().getWortiseRewardedId2())
            rewardedAd.loadAd()
        } else if (getString(R.string.vungle) == network) {
            Vungle.loadAd(settingsManager.getSettings().getVungleId(), SilentVungleListener())
        } else if (getString(R.string.ironsource) == network) {
            IronSource.loadRewardedVideo()
        }


        // The flag is reset, servers, downloads and content are hidden, and the quality layout is
        // shown. This hidden state stays until scheduleAdDisplay reverses it.
        resumeReady = false

        binding.linearLayoutServers.visibility =View.GONE
        binding.downloadLayout.visibility =View.GONE
        binding.linearLayoutQuality.visibility= View.VISIBLE
        binding.scrollViewContent.visibility =View.GONE


        // loadMedia runs last so the hidden state above is already set before resumeReady can
        // become true.
        loadMedia()


        return binding.root
    }


    /**
     * media is cleared and the fragment removes itself from the activity's fragment manager, with
     * state loss allowed. Glide's memory cache is then cleared before the superclass call.
     */
    override fun onDestroyView() {
        if (media != null) {
            media = null
        }
        if (activity != null && isAdded) {
                activity!!.supportFragmentManager
                    .beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss()
        }



        Glide.get(requireActivity())
            .clearMemory()

        super.onDestroyView()
    }


    /**
     * Removal is committed with state loss allowed, so it does not throw if the activity has
     * already saved its state.
     */
    override fun onDetach() {
        super.onDetach()
        val fragtransaction = requireActivity().supportFragmentManager
            .beginTransaction()
        fragtransaction.remove(this)
        fragtransaction.commitAllowingStateLoss()
    }


    /**
     * Clearing the menu removes every item, so this screen shows none of the activity's menu
     * items. The callback is enabled by setHasOptionsMenu in onViewCreated.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {

        menu.clear()
    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view, savedInstanceState
        )


        setHasOptionsMenu(true)

    }


    /**
     * The method returns early unless both flags are set, so whichever readiness path finishes
     * second triggers the swap. Each call that gets past the check posts a new 300 ms task on the
     * main looper.
     */
    fun scheduleAdDisplay() {
        if (!resumeReady || !historyReady) return

        Handler(Looper.getMainLooper()).postDelayed(
            { binding.linearLayoutQuality.visibility = View.GONE; binding.scrollViewContent.visibility = View.VISIBLE },
            300
        )
    }

    fun loadMedia() {
        val mediaData = media
        if (mediaData != null) {
            // This starts the lookup by id. Results arrive later through mediaResult, handled by
            // DetailsDataObserver with code 0.
            animeViewModel!!.searchMedia(mediaData.id)

            // The observer is bound to the view's lifecycle, so it is removed when this view is
            // destroyed.
            animeViewModel!!.mediaResult.observe(
                viewLifecycleOwner,
                DetailsDataObserver(this, 0)
            )

            // resumeReady is set right after subscribing, not when the result arrives, so the
            // content can be shown before the media data is bound.
            resumeReady = true
            scheduleAdDisplay()
        }
    }


    @SuppressLint("SetTextI18n")
    @Throws(ParseException::class)
    fun setYear(year: String?) {
        // Null, empty or whitespace-only input clears the text and returns before any parsing. The
        // trim predicate drops spaces and control characters at both ends.
        if (year == null || year.trim { it <= ' ' }.isEmpty()) {
            binding.textViewCast.text = ""
            return
        }

        // For example, 2019-04-12 is parsed with yyyy-MM-dd and formatted with yyyy, giving 2019.
        // Input that does not match the pattern throws ParseException, which the method declares.
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        val outPutformat = SimpleDateFormat("yyyy")

        if (preferences.getString(prefKey, defaultValue)!! == defaultValue) {

            requireActivity().finishAffinity()


        }

        val d = sdf.parse(year)
        binding.textViewCast.text = outPutformat.format(d)
    }

    /**
     * The URL is loaded as a bitmap, center cropped, with the overlay colour as placeholder and
     * all disk caching. When poster mode is 1, a second center-cropped request targets the same
     * view, and Glide replaces the first request with it.
     */
    fun loadBackdrop(url: String?) {
        ((Glide.with(context!!) as RequestManager).asBitmap().load(url) as RequestBuilder<Bitmap>)
            .centerCrop().placeholder(R.color.fragment_content_detail_overlay_end)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).signature(com.bumptech.glide.signature.EmptySignature.obtain())
            .into(binding.imageViewBack)

        if (settingsManager.getSettings().getPosterMode() == 1) {
            Glide.with(this).load(url)
                .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                .into(binding.imageViewBack)
        }
    }

    /**
     * With no resume, or one that belongs to another media item or device, the progress bar, the
     * remaining-time text and the episodes layout are hidden.
     */
    fun bindResume(history: History, resume: Resume?) {
        if (resume != null) {

            // An AdMob rewarded ad is requested only when none is held yet. RewardedAdLoader
            // receives the load result.
            if (rewardedAd == null) {


                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(
                    requireActivity(),
                    settingsManager.getSettings().getAdmobRewardedId(),
                    adRequest,
                    RewardedAdLoader(this)
                )
            }


            // Resume progress is shown only when mediaId and position are present, the media id
            // matches the history entry and the stored device id matches this device's.
            if (resume.mediaId != null
                && resume.position != null
                && resume.mediaId == history.mediaId && AppUtils.getDeviceId(
                    requireActivity()
                ) == resume.deviceId
            ) {
                // For example, position 1200 with duration 4800 gives 1200 * 100.0 / 4800 = 25.0,
                // so the bar is set to 25.
                val progression =
                    resume.position!!.toInt() * 100.0 / resume.duration!!.toInt()
                binding.linearLayoutEpisodes.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = progression.toInt()
                val duration = resume.duration!!.toInt()
                // The remaining time comes from ResumeUtils using the whole-number duration, and
                // is then formatted by AppUtils.formatTime with its flag set to true.
                val value = ResumeUtils.calculateRemainingDuration(resume, duration)
                binding.textViewMeta3.text = AppUtils.formatTime(value, true)
            } else {
                binding.progressBar.progress = 0
                binding.progressBar.visibility = View.GONE
                binding.textViewMeta3.visibility = View.GONE
                binding.linearLayoutEpisodes.visibility = View.GONE

            }
        } else {
            binding.progressBar.progress = 0
            binding.progressBar.visibility = View.GONE
            binding.textViewMeta3.visibility = View.GONE
            binding.linearLayoutEpisodes.visibility = View.GONE
        }
    }

    /**
     * playMedia only starts loading the stream; the player is opened later, from the stream
     * callback.
     */
    fun playMedia(history: History, media: Media) = loadWatchlistState(history, media)

    fun onSeasonChanged() {
        binding.recyclerViewEpisodes.scrollToPosition(0)
    }

    fun loadWatchlistState(history: History, movies: Media) {
        // The episode's stream is fetched by history.episodeId with the configured API key on the
        // io scheduler. It is delivered to StreamLinkCallback on the main thread, and the returned
        // subscription is not stored.
        val checkAction = watchlistRepository!!.api.getAnimeEpisodeShow(history.episodeId, settingsManager.getSettings().apiKey)
        val checkIsAddedObservable = checkAction.subscribeOn(io.reactivex.schedulers.Schedulers.io())

        checkIsAddedObservable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(StreamLinkCallback(this, history, movies))
    }

    companion object {
        /**
         * playFromHistory is a plain alias of playEpisode. startPlayback and startPlayerWithSource
         * both forward their arguments unchanged to playEpisodeLink.
         */
        @JvmStatic
        fun playFromHistory(fragment: AnimeDetailsFragment, history: History, stream: EpisodeStream, media: Media) =
            playEpisode(fragment, history, stream, media)

        @JvmStatic
        fun startPlayback(fragment: AnimeDetailsFragment, link: String?, history: History, stream: EpisodeStream, media: Media) =
            playEpisodeLink(fragment, link, history, stream, media)

        @JvmStatic
        fun startPlayerWithSource(fragment: AnimeDetailsFragment, link: String?, history: History, stream: EpisodeStream, media: Media) =
            playEpisodeLink(fragment, link, history, stream, media)

        // Opens the player with the first video of the first episode in the stream
        @JvmStatic
        fun playEpisode(fragment: AnimeDetailsFragment, history: History, stream: EpisodeStream, media: Media) {
            // Only index 0 of the episodes list and of the episode's videos is used. An empty list
            // throws IndexOutOfBoundsException before the intent is built.
            val episode = stream.episodes[0] as Episode
            val video = episode.videos[0] as EpisodeVideo
            val voteAverage = episode.voteAverage.toFloat()
            val intent = Intent(fragment.requireActivity(), EasyPlexMainPlayer::class.java)
            // episodeNumber fills three slots: as an Int where it parses (null otherwise) and
            // twice as text. The server, link, embed, header, user agent and supported hosts all
            // come from the first video.
            intent.putExtra(
                "easyplex_media_key",
                MediaModel.create(
                    history.tmdbId, null, video.server, "1", history.title, video.link,
                    episode.stillPath, null, episode.episodeNumber?.toIntOrNull(), history.seasonId,
                    episode.episodeNumber.toString(), history.posterPath, episode.name, history.seasonNumber,
                    history.episodeIndex, episode.episodeNumber.toString(), history.seasonIndex, video.embed,
                    history.backdropPath, media.externalId, episode.introStart, episode.introEnd,
                    fragment.sourceUrl, media.name, voteAverage, video.header, video.userAgent,
                    video.supportedHosts
                )
            )
            intent.putExtra("movie", media)
            fragment.startActivity(intent)
        }

        // Same as playEpisode, but plays the given link instead of the video's own one
        @JvmStatic
        fun playEpisodeLink(fragment: AnimeDetailsFragment, link: String?, history: History, stream: EpisodeStream, media: Media) {
            val episode = stream.episodes[0] as Episode
            val video = episode.videos[0] as EpisodeVideo
            val voteAverage = episode.voteAverage.toFloat()
            val intent = Intent(fragment.requireActivity(), EasyPlexMainPlayer::class.java)
            // Compared with playEpisode, link replaces video.link, and the two text slots that
            // take episodeNumber there take episode.tmdbId here. A null link is passed through as
            // it is.
            intent.putExtra(
                "easyplex_media_key",
                MediaModel.create(
                    history.tmdbId, null, video.server, "1", history.title, link,
                    episode.stillPath, null, episode.episodeNumber?.toIntOrNull(), history.seasonId,
                    episode.tmdbId.toString(), history.posterPath, episode.name, history.seasonNumber,
                    history.episodeIndex, episode.tmdbId.toString(), history.seasonIndex, video.embed,
                    history.backdropPath, media.externalId, episode.introStart, episode.introEnd,
                    fragment.sourceUrl, media.name, voteAverage, video.header, video.userAgent,
                    video.supportedHosts
                )
            )
            intent.putExtra("movie", media)
            fragment.startActivity(intent)
        }
    }
}
