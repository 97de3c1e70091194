/*
 * Shows one season's episodes in a paged RecyclerView and routes each row's taps into playback,
 * casting or downloading. Binding a row fills its texts and image, runs ad setup once per
 * attachment, and reads watch progress from local history or a remote call. Playback runs through
 * playEpisode, which gates on ads mode and the user's code, and then resolveAndPlay, which picks
 * an embed page, a quality dialog, a url resolver, a cast popup, an external player dialog or the
 * built-in player. Downloads run through downloadEpisode and startDownload to a quality picker,
 * and addToDownloads prepares both the add-download dialog and the shared download field before
 * saving it in the background.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Download;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import adddownload.AddDownloadDialog;
import app.bundle.CastSessionProvider;
import app.databinding.PlayerControllerBinding;
import app.dialog.DialogHelper;
import androidx.paging.PagedListAdapter;
import app.paging2.AppComponent;
import app.resolver.UrlResolver;
import app.ui.comments.CommentAdapter;
import app.util3.AccountUtils;
import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.HistoryHelper;
import cast.CastQueueManager;
import downloads.StorageLocator;
import keys.PrefKeys;
import episodes.Episode;
import episodes.StreamLink;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.settings.AdSettings;
import prefs.AppPreferences;
import managers.HistoryCleaner;
import managers.PreferencesCache;
import storage.StoragePath;

public final class SeasonsAdapter extends PagedListAdapter<Episode, SeasonsAdapter.EpisodeViewHolder> {
   /**
    * Rows count as the same item when their ids are equal and need no rebind when equals reports
    * them equal. A changed id therefore makes DiffUtil treat the row as removed and inserted.
    */
   public static final DiffUtil.ItemCallback<Episode> DIFF_CALLBACK = new DiffUtil.ItemCallback<Episode>() {
      @Override
      @SuppressLint("DiffUtilEquals")
      public final boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
         return oldItem.equals(newItem);
      }

      @Override
      public final boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
         // getId must not be null for the old item, because equals is called on it.
         return oldItem.getId().equals(newItem.getId());
      }
   };
   public final String category;
   public final HistoryCleaner userInfo;
   /**
    * Compared with 0 and 1 in the play and download gates, and copied into each Download and
    * playback request.
    */
   public final int adsMode;
   public final Context context;
   public final String seasonNumber;
   public final String tmdbId;
   /**
    * Holds the subscriptions this adapter starts. Detaching from the RecyclerView clears it.
    */
   public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
   public final String showTitle;
   public final AppPreferences appSettings;
   public final Media media;
   public final PreferencesCache playerSettings;
   public final String providerId;
   public final AdSettings adRewardHandler;
   public final SharedPreferences preferences;
   public final AppComponent repository;
   public final String showName;
   public final String posterUrl;
   public final String mediaId;
   public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
   public MaxRewardedAd maxRewardedAd;
   public CommentAdapter commentsAdapter;
   public UrlResolver qualityFetcher;
   /**
    * A single slot shared by all rows. playEpisode, downloadEpisode and showSubscribeDialog
    * replace it, and addToDownloads rebuilds and fills it. DownloadSaveAction receives the adapter
    * itself rather than this object.
    */
   public Download download;
   /**
    * Set when playEpisode starts the web page countdown. WebViewAdTimer.onFinish cancels it and
    * sets it back to null.
    */
   public CountDownTimer webViewTimer;
   /**
    * Lets WebViewAdTimer load its page only on the first tick of a countdown. onFinish resets it
    * to false.
    */
   public boolean webViewLoaded = false;
   /**
    * Stops onBindViewHolder from repeating ad setup for every row. Both detach callbacks reset it,
    * so the next bind after a detach runs setup again.
    */
   public boolean adsInitialized = false;
   /**
    * Set by loadRewardedAd's callback when loading succeeds and cleared when it fails.
    */
   public RewardedAd rewardedAd;

   /**
    * context must be a FragmentActivity. Binding also casts it to AnimeDetailsActivity for some ad
    * providers and for finishing the screen.
    */
   public SeasonsAdapter(String mediaId, String seasonNumber, String showTitle, String category, SharedPreferences prefs, HistoryCleaner userInfo, AppPreferences appSettings, AppComponent repository, String showName, int adsMode, AdSettings adRewardHandler, FragmentActivity context, String posterUrl, Media media, String tmdbId, String providerId, PreferencesCache playerSettings) {
      super(DIFF_CALLBACK);
      this.mediaId = mediaId;
      this.seasonNumber = seasonNumber;
      this.showTitle = showTitle;
      this.preferences = prefs;
      this.userInfo = userInfo;
      this.appSettings = appSettings;
      this.category = category;
      this.showName = showName;
      this.adsMode = adsMode;
      this.adRewardHandler = adRewardHandler;
      this.repository = repository;
      this.posterUrl = posterUrl;
      this.context = context;
      this.media = media;
      this.tmdbId = tmdbId;
      this.providerId = providerId;
      this.playerSettings = playerSettings;
   }

   /**
    * Download mode 1 offers the episode's source streams, and any other mode offers its stream
    * links. A null or empty list only shows the no-stream toast, so no picker opens.
    */
   public static void startDownload(SeasonsAdapter adapter, Episode episode) {
      int downloadMode = adapter.appSettings.getSettings().getDownloadMode();
      Context context = adapter.context;
      if (downloadMode == 1) {
         if (episode.getSourceStreams() != null && !episode.getSourceStreams().isEmpty()) {
            adapter.showQualityPicker(episode, episode.getSourceStreams());
         } else {
            AccountUtils.showToast(context, context.getString(R.string.about_no_stream_download));
         }
      } else if (episode.getStreamLinks() != null && !episode.getStreamLinks().isEmpty()) {
         adapter.showQualityPicker(episode, episode.getStreamLinks());
      } else {
         AccountUtils.showToast(context, context.getString(R.string.about_no_stream_download));
      }
   }

   /**
    * Does nothing while an ad is held. Otherwise it starts a load whose result arrives later
    * through the callback below.
    */
   public final void loadRewardedAd() {
      if (this.rewardedAd == null) {
         AdRequest adRequest = new AdRequest.Builder().build();
         String adUnitId = this.appSettings.getSettings().getRewardedAdUnitId();
         RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
               SeasonsAdapter.this.rewardedAd = null;
            }

            @Override
            public final void onAdLoaded(@NonNull RewardedAd loadedAd) {
               SeasonsAdapter.this.rewardedAd = loadedAd;
            }
         };
         RewardedAd.load(this.context, adUnitId, adRequest, callback);
      }
   }

   /**
    * Opens a full-size bottom dialog with three choices. The two external download apps get the
    * url and the episode title, and the in-app option goes to ConfirmClickListener with the
    * episode, url, link and dialog.
    */
   public final void showDownloadOptions(Episode episode, String url, StreamLink link) {
      Dialog dialog = new Dialog(this.context);
      WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(
            DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_download_options, false), 0);
      AdHelpers.copyWindowAttributes(dialog, params);
      // Bottom gravity with match-parent width and height lays the dialog over the whole screen
      // from the bottom edge.
      params.gravity = Gravity.BOTTOM;
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
      LinearLayout withApp = dialog.findViewById(R.id.withApp);
      LinearLayout with1DM = dialog.findViewById(R.id.with1DM);
      withAdm.setOnClickListener(new ExternalAppClickListener(context, url, ExternalAppClickListener.ADM, episode.getTitle(), dialog));
      with1DM.setOnClickListener(new ExternalAppClickListener(context, url, ExternalAppClickListener.ONE_DM, episode.getTitle(), dialog));
      withApp.setOnClickListener(new ConfirmClickListener(this, episode, url, link, dialog));
      // The layout params are applied to the window only once the dialog is showing.
      dialog.show();
      dialog.getWindow().setAttributes(params);
      dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener4(dialog, 1));
      dialog.show();
      dialog.getWindow().setAttributes(params);
   }

   /**
    * Opens the add-download dialog unless one is already shown under its tag. It then rebuilds the
    * shared Download record and saves it through DownloadSaveAction on the io scheduler.
    */
   public final void addToDownloads(Episode episode, String url, StreamLink link) {
      String season = this.seasonNumber;
      // With season "1", episode 3 and title "Pilot", the title is "S01E3 : Pilot". The "S0"
      // prefix is fixed, so season "12" gives "S012E3".
      String title = "S0" + season + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle();
      Context context = this.context;
      FragmentActivity activity = (FragmentActivity) context;
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      // A dialog found under this tag means one is already open, so no second one is created. The
      // Download record below is still rebuilt and saved in both cases.
      AddDownloadDialog addDownloadDialog = (AddDownloadDialog) fragmentManager.findFragmentByTag("add_download_dialog");
      Media media = this.media;
      if (addDownloadDialog == null) {
         Intent intent = activity.getIntent();
         AddInitParams initParams;
         // Params carried in the activity's intent come first. Each field below is filled only
         // while it is still null, so intent values survive.
         if (intent != null) {
            initParams = intent.getParcelableExtra("init_params");
         } else {
            initParams = null;
         }
         if (initParams == null) {
            initParams = new AddInitParams();
         }
         String episodeLabel = new StringBuilder("S0").append(season).append("E").append(episode.getEpisodeNumber())
               .append(" : ").append(episode.getTitle()).toString();
         // Unlike the label, this name joins the episode and the title with an underscore, e.g.
         // "S01E3_Pilot".
         String rawFileName = new StringBuilder("S0").append(season).append("E").append(episode.getEpisodeNumber())
               .append("_").append(episode.getTitle()).toString();
         StoragePath storagePath = StorageLocator.get(context);
         SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
         if (initParams.url == null) {
            initParams.url = url;
         }
         if (initParams.type == null) {
            initParams.type = "anime";
         }
         if (initParams.fileName == null) {
            // Keeps only letters, digits, underscore and hyphen. For example, "S01E3_Pilot Ep.1"
            // becomes "S01E3_PilotEp1".
            initParams.fileName = rawFileName.replaceAll("[^a-zA-Z0-9_-]", "");
         }
         // Referer and user agent come from the link only when the link's value is non-empty and
         // the params don't already have one.
         if (link.getReferer() != null && !link.getReferer().isEmpty() && initParams.referer == null) {
            initParams.referer = link.getReferer();
         }
         if (link.getUserAgent() != null && !link.getUserAgent().isEmpty() && initParams.userAgent == null) {
            initParams.userAgent = link.getUserAgent();
         }
         if (initParams.mediaId == null) {
            initParams.mediaId = String.valueOf(episode.getId());
         }
         if (initParams.mediaName == null) {
            // The media name joins the show's name and the episode label, e.g. "Show : S01E3 :
            // Pilot".
            initParams.mediaName = media.getName() + " : " + episodeLabel;
         }
         if (initParams.posterPath == null) {
            initParams.posterPath = episode.getPosterUrl();
         }
         if (initParams.dirPath == null) {
            // The target directory is the path from StorageLocator, parsed into a Uri.
            initParams.dirPath = Uri.parse(storagePath.getPath());
         }
         // Unset options fall back to default shared preferences: retry true, replace false,
         // unmetered-only false and one piece.
         if (initParams.retry == null) {
            initParams.retry = sharedPreferences.getBoolean(context.getString(R.string.add_download_retry_flag), true);
         }
         if (initParams.replaceFile == null) {
            initParams.replaceFile = sharedPreferences.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
         }
         if (initParams.unmeteredConnectionsOnly == null) {
            initParams.unmeteredConnectionsOnly = sharedPreferences.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
         }
         if (initParams.numPieces == null) {
            initParams.numPieces = sharedPreferences.getInt(context.getString(R.string.add_download_num_pieces), 1);
         }
         // Shown under the same tag that was looked up above, so a later call finds this dialog
         // and skips creating another.
         AddDownloadDialog.newInstance(initParams).show(fragmentManager, "add_download_dialog");
      }

      // Created with an empty stream url. The setters below then overwrite title, poster and ids.
      this.download = new Download(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getPosterUrl(), title, "");
      this.download.setDownloadId(String.valueOf(episode.getId()));
      this.download.setPosterUrl(this.posterUrl);
      this.download.setTitle(title);
      this.download.setFileName(title);
      this.download.setImageUrl(episode.getPosterUrl());
      this.download.episodeNumber = episode.getEpisodeNumber();
      Download current = this.download;
      // The show title is kept in a local and written again below, so the stored value stays
      // this.showTitle.
      String savedShowTitle = current.showTitle = this.showTitle;
      current.playbackPosition = 0;
      current.mediaType = "anime";
      current.setMediaId(this.mediaId);
      this.download.externalId = String.valueOf(episode.getId());
      this.download.episodeTitle = episode.getTitle();
      this.download.id = String.valueOf(episode.getId());
      current = this.download;
      current.mediaKey = this.mediaId;
      current.showName = this.showName;
      // The overview is set again further down from the media, so the saved record ends up with
      // the media overview, not the episode's.
      current.setOverview(episode.getOverview());
      current = this.download;
      current.seasonNumber = season;
      current.showTitle = savedShowTitle;
      current.category = this.category;
      current.setProviderId(this.providerId);
      this.download.setAdsMode(this.adsMode);
      this.download.setProgress(episode.getProgress());
      this.download.setDuration(episode.getDuration());
      this.download.setRuntime(episode.getRuntime());
      current = this.download;
      current.tmdbId = this.tmdbId;
      // This is the last field written before the save action is created, so the record is
      // complete when DownloadSaveAction runs.
      current.setOverview(media.getOverview());
      // Stores the prepared download on the io scheduler
      DownloadSaveAction saveAction = new DownloadSaveAction(this);
      // Added to disposables so that detaching the list disposes a pending save.
      io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.operators.completable.CompletableFromAction(saveAction).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
      this.disposables.add(disposable);
   }

   /**
    * Lists each link's name in list order. String.valueOf turns a null name into "null".
    * ChoiceClickListener gets the same list, so item i is links.get(i).
    */
   @SuppressLint("StaticFieldLeak")
   public final void showQualityPicker(Episode episode, List<StreamLink> links) {
      String[] names = new String[links.size()];
      for (int i = 0; i < links.size(); i++) {
         names[i] = String.valueOf(links.get(i).getName());
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.MyAlertDialogTheme);
      builder.setTitle(R.string.select_quality);
      builder.setCancelable(true);
      builder.setItems(names, new ChoiceClickListener(this, links, episode, 0));
      builder.show();
   }

   /**
    * Fills the row, runs one-time ad setup, looks up watch progress, and attaches the play,
    * download and menu listeners with the bind-time position.
    */
   @Override
   public final void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
      Episode episode = getItem(position);
      SeasonsAdapter adapter = holder.getAdapter();
      Context context = adapter.context;
      PlayerControllerBinding binding = holder.binding;
      AppUtils.loadImage(context, episode.getPosterUrl(), binding.logoImage);
      // For episode 3 titled "Pilot" the row reads "3 - Pilot", and the overview goes into
      // titleText.
      String label = episode.getEpisodeNumber() + " - " + episode.getTitle();
      binding.subtitleText.setText(label);
      binding.titleText.setText(episode.getOverview());
      AppPreferences settings = adapter.appSettings;
      // Ad setup runs on the first bind after the adapter or a row is attached. The flag then
      // blocks it until a detach callback resets it.
      if (!adapter.adsInitialized) {
         String adProvider = settings.getSettings().getAdProvider();
         // The provider setting is compared with string resources. The first match loads that
         // provider's ad, and an unrecognised value loads none of them.
         if (context.getString(R.string.wortise).equals(adProvider)) {
            (adapter.wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(context, settings.getSettings().getWortiseAdUnitId())).loadAd();
         } else if (context.getString(R.string.vungle).equals(adProvider)) {
            // The listener passed here ignores load events.
            Vungle.loadAd(settings.getSettings().getVunglePlacementId(), new VungleEmptyListener());
         } else if (context.getString(R.string.applovin).equals(adProvider)) {
            (adapter.maxRewardedAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinAdUnitId(), (AnimeDetailsActivity) context)).loadAd();
         } else if (context.getString(R.string.appodeal).equals(settings.getSettings().getAdProvider())) {
            // This provider is initialized only when a key is configured.
            if (settings.getSettings().getAppodealKey() != null) {
               Appodeal.initialize((AnimeDetailsActivity) context, settings.getSettings().getAppodealKey(), 128);
            }
         } else if (context.getString(R.string.unityads).equals(settings.getSettings().getAdProvider())) {
            UnityAds.load(settings.getSettings().getUnityAdUnitId(), new UnityAdsEmptyLoadListener());
         }

         // The flag is set before the preference check and loadRewardedAd, so a finishing screen
         // does not repeat this block on later binds.
         adapter.adsInitialized = true;
         String key = PrefKeys.getKey();
         String defaultValue = PrefKeys.getDefault();
         // The screen is closed while the stored value is still the default one
         if (adapter.preferences.getString(key, defaultValue).equals(PrefKeys.getDefault())) {
            ((AnimeDetailsActivity) context).finish();
         }

         // The rewarded ad from loadRewardedAd is requested whatever ad provider was chosen above.
         adapter.loadRewardedAd();
      }

      int hideActions = settings.getSettings().getHideEpisodeActions();
      View nextButton = binding.nextButton;
      ImageButton closeButton = binding.closeButton;
      if (hideActions == 1) {
         // When hideActions is 1, both buttons are hidden and no progress lookup
         // runs.
         nextButton.setVisibility(View.GONE);
         closeButton.setVisibility(View.GONE);
      }

      // This second test of the same setting decides between hiding the buttons and starting a
      // progress lookup.
      if (settings.getSettings().getHideEpisodeActions() == 1) {
         nextButton.setVisibility(View.GONE);
         closeButton.setVisibility(View.GONE);
      } else {
         int loadMode = settings.getSettings().getEpisodeLoadMode();
         AppComponent repository = adapter.repository;
         // Load mode 1 observes local watch history as LiveData owned by the activity. Any other
         // mode calls the remote resume endpoint on io and delivers the result on the main thread.
         if (loadMode == 1) {
            // Integer.parseInt throws for an id that is not a plain integer, so local-history mode
            // needs numeric episode ids.
            int episodeId = Integer.parseInt(episode.getId());
            // The row's FollowedSource does the observing, and LiveEpisodeObserver receives the
            // row and episode.
            holder.history.observe(repository.watchHistory.getHistoryLive(episodeId), (AnimeDetailsActivity) context, new LiveEpisodeObserver(0, holder, episode));
         } else {
            String episodeId = String.valueOf(episode.getId());
            String userToken = settings.getSettings().getApiKey();
            repository.streamRepository.getMovieResumeShow(episodeId, userToken).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver2(holder, episode));
         }
      }

      // The whole row layout plays the episode through StreamClickListener, which gets the holder,
      // the episode and the position at bind time.
      StreamClickListener streamClickListener = new StreamClickListener(holder, episode, position);
      binding.controllerLayout.setOnClickListener(streamClickListener);
      // An availability flag of 0 only swaps the close button's icon. Its click listener is still
      // attached below.
      if (settings.getSettings().getAvailabilityFlag() == 0) {
         closeButton.setImageResource(R.drawable.ic_notavailable);
      }

      // DownloadClickListener2 and EpisodeMenuClickListener get the holder, episode and bind-time
      // position.
      closeButton.setOnClickListener(new DownloadClickListener2(holder, episode, position, 0));
      nextButton.setOnClickListener(new EpisodeMenuClickListener(holder, episode, position));
   }

   @Override
   @NonNull
   public final EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      PlayerControllerBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_seasons2, parent, false);
      return new EpisodeViewHolder(binding);
   }

   @Override
   public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      this.disposables.clear();
      this.adsInitialized = false;
   }

   @Override
   public final void onViewDetachedFromWindow(@NonNull EpisodeViewHolder holder) {
      // Resetting the flag means the next bound row runs ad setup again.
      super.onViewDetachedFromWindow(holder);
      // This runs for every row that leaves the window; pending work is left to complete.
      this.adsInitialized = false;
   }

   /**
    * One episode row. It holds the row's binding and history source and runs the play, cast,
    * download and external-player flows. It reaches the adapter's shared state through
    * SeasonsAdapter.this.
    */
   public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE = 0;
      /** The link index an ad callback plays when none was picked. */
      public static final int defaultIndex = 0;
      /**
       * All five fields point to the same enclosing adapter.
       */
      public final SeasonsAdapter adapter = SeasonsAdapter.this, outer = adapter, seasonsAdapter = adapter, owner = adapter, host = adapter;
      public final PlayerControllerBinding binding;
      /** The watch history this row observes. */
      private final FollowedSource history = new FollowedSource();

      public EpisodeViewHolder(@NonNull PlayerControllerBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * Replaces the shared Download record, then gates playback. Ads mode 1 with code 1 marks an
       * ad watched and plays. Episodes with watch status 1 play for code 1 with ads mode 0 and get
       * the subscribe dialog otherwise. Any other episode is handled by the source-mode branch
       * below.
       */
      public final void playEpisode(Episode episode, int position) {
         String episodeId = String.valueOf(episode.getId());
         String episodeName = String.valueOf(episode.getId());
         String posterPath = episode.getPosterUrl();
         SeasonsAdapter adapter = SeasonsAdapter.this;
         // With show name "Show", season "2", episode 5 and title "End", this gives "Show : S02E5
         // : End".
         String fullTitle = adapter.showName + " : S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle();
         String streamUrl = episode.getStreamUrl();
         adapter.download = new Download(episodeId, episodeName, posterPath, fullTitle, streamUrl);
         AdSettings adSettings = adapter.adRewardHandler;
         HistoryCleaner userInfo = adapter.userInfo;
         int adsMode = adapter.adsMode;
         if (adsMode == 1 && SdkUtils.getCode(userInfo) == 1) {
            adSettings.markAdWatched();
            resolveAndPlay(episode, position);
         } else if (episode.getWatchStatus() == 1) {
            if (adsMode == 1 && SdkUtils.getCode(userInfo) == 1) {
               adSettings.markAdWatched();
               resolveAndPlay(episode, position);
            } else if (SdkUtils.getCode(userInfo) == 1 && adsMode == 0) {
               resolveAndPlay(episode, position);
            } else {
               showSubscribeDialog(episode, position, true);
            }
         } else {
            AppPreferences appSettings = adapter.appSettings;
            int sourceMode = appSettings.getSettings().getSourceMode();
            Context context = adapter.context;
            // The web page route needs source mode 1, an ads mode other than 1 and code 0. If the
            // embedded web view is disabled, the subscribe dialog opens instead.
            if (sourceMode == 1 && adsMode != 1 && SdkUtils.getCode(userInfo) == 0) {
               if (appSettings.getSettings().getEmbedWebviewEnabled() == 1) {
                  Dialog dialog = ContentFactory.createDialog(context, 1, R.layout.episode_webview, false);
                  WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(dialog.getWindow(), 0);
                  AdHelpers.copyWindowAttributes(dialog, layoutParams);
                  // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, the same full-screen bottom
                  // layout the other dialogs use.
                  layoutParams.gravity = 80;
                  layoutParams.width = -1;
                  layoutParams.height = -1;
                  // The countdown starts before the dialog shows. After ten seconds WebViewAdTimer
                  // dismisses it and calls resolveAndPlay with this position.
                  adapter.webViewTimer = new WebViewAdTimer(position, dialog, this, episode).start();
                  dialog.show();
                  dialog.getWindow().setAttributes(layoutParams);
               } else {
                  showSubscribeDialog(episode, position, true);
               }
            } else if (appSettings.getSettings().getSourceMode() == 0 && adsMode == 0) {
               resolveAndPlay(episode, position);
            } else if (SdkUtils.getCode(userInfo) == 1 && adsMode == 0) {
               resolveAndPlay(episode, position);
            } else {
               AccountUtils.showPremiumDialog(context);
            }
         }
      }

      /**
       * Builds cast media info for the episode and shows a popup for sending it to the receiver.
       * The poster url must
       * not be null, because Uri.parse is given it.
       */
      public final void showCastQueuePopup(Episode episode, CastSession session, String url) {
         String subtitle = episode.getTitle();
         String posterPath = episode.getPosterUrl();
         SeasonsAdapter adapter = SeasonsAdapter.this;
         String title = adapter.showName + " : S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle();
         MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
         // These literal keys are the values of MediaMetadata.KEY_TITLE and KEY_SUBTITLE.
         metadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
         metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle);
         metadata.addImage(new WebImage(Uri.parse(posterPath)));
         // An empty track list is sent, so the receiver gets no separate text or audio tracks.
         ArrayList<MediaTrack> tracks = new ArrayList<>();
         // The resolved url is the content id, and the stream is marked as buffered rather than
         // live.
         MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).setMediaTracks(tracks).build();
         RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
         // Without a remote client only a warning is logged, and no popup appears.
         if (remoteMediaClient == null) {
            timber.log.Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
            return;
         }
         Context context = adapter.context;
         CastQueueManager queueManager = CastQueueManager.getInstance(context);
         androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, this.binding.popupAnchor);
         // A non-empty queue that is not marked loaded chooses popup_add_to_queue. Any other state
         // chooses detached_popup_add_to_queue.
         popup.inflate(!queueManager.loaded && queueManager.queue.size() != 0 ? R.menu.popup_add_to_queue
               : R.menu.detached_popup_add_to_queue);
         // The menu listener gets the built media info and the remote client for whichever item is
         // picked.
         popup.setOnMenuItemClickListener(new CastMenuItemListener(this, mediaInfo, remoteMediaClient, 0));
         popup.show();
      }

      /** The download button's gate (= downloadEpisode). */
      public final void handleAccessPolicy(Episode episode, int position) {
         downloadEpisode(episode, position);
      }

      /**
       * Replaces the shared Download record, then applies the access policy. "Free" downloads
       * directly. "PremuimOnly" and "WithAdsUnlock" need code 1 and mark an ad watched first. Any
       * other policy value does nothing further.
       */
      public final void downloadEpisode(Episode episode, int position) {
         String episodeId = String.valueOf(episode.getId());
         String episodeName = String.valueOf(episode.getId());
         String posterPath = episode.getPosterUrl();
         SeasonsAdapter adapter = SeasonsAdapter.this;
         String fullTitle = adapter.showName + " : S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle();
         String streamUrl = episode.getStreamUrl();
         adapter.download = new Download(episodeId, episodeName, posterPath, fullTitle, streamUrl);
         String accessPolicy = adapter.appSettings.getSettings().getAccessPolicy();
         if ("Free".equals(accessPolicy)) {
            SeasonsAdapter.startDownload(adapter, episode);
         } else {
            // The match is exact, so the setting must carry this spelling for the premium branch
            // to run.
            boolean premiumOnly = "PremuimOnly".equals(accessPolicy);
            AdSettings adSettings = adapter.adRewardHandler;
            HistoryCleaner userInfo = adapter.userInfo;
            int adsMode = adapter.adsMode;
            if (premiumOnly) {
               if (adsMode == 1 && SdkUtils.getCode(userInfo) == 1) {
                  adSettings.markAdWatched();
                  SeasonsAdapter.startDownload(adapter, episode);
               } else if (adsMode == 0 && SdkUtils.getCode(userInfo) == 1) {
                  adSettings.markAdWatched();
                  SeasonsAdapter.startDownload(adapter, episode);
               } else {
                  AccountUtils.showPremiumDialog(adapter.context);
               }
            } else if ("WithAdsUnlock".equals(accessPolicy)) {
               if (adsMode == 1 && SdkUtils.getCode(userInfo) == 1) {
                  adSettings.markAdWatched();
                  SeasonsAdapter.startDownload(adapter, episode);
               } else if (adsMode == 0 && SdkUtils.getCode(userInfo) == 1) {
                  adSettings.markAdWatched();
                  SeasonsAdapter.startDownload(adapter, episode);
               } else {
                  // playAfterAd is false here, unlike the playback callers, which pass true.
                  showSubscribeDialog(episode, position, false);
               }
            }
         }
      }

      /**
       * Offers four ways to open a resolved url. Two external players go through
       * ExternalAppClickListener, web cast through StreamOptionLaunchListener, and the in-app
       * player through StreamActionClickListener with the episode and position.
       */
      public final void showExternalPlayerDialog(Episode episode, int position, String url) {
         Dialog dialog = new Dialog(SeasonsAdapter.this.context);
         WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(
               DialogHelper.configureDialog(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
         AdHelpers.copyWindowAttributes(dialog, layoutParams);
         layoutParams.gravity = Gravity.BOTTOM;
         layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
         layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
         LinearLayout vlc = dialog.findViewById(R.id.vlc);
         LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
         LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
         LinearLayout webCast = dialog.findViewById(R.id.webCast);
         vlc.setOnClickListener(new ExternalAppClickListener(SeasonsAdapter.this.context, url, ExternalAppClickListener.VLC, episode.getTitle(), dialog));
         mxPlayer.setOnClickListener(new ExternalAppClickListener(SeasonsAdapter.this.context, url, ExternalAppClickListener.MX_PLAYER, episode.getTitle(), dialog));
         webCast.setOnClickListener(new StreamOptionLaunchListener(this, url, episode, dialog));
         easyplexPlayer.setOnClickListener(new StreamActionClickListener(this, episode, position, url, dialog, 0));
         dialog.show();
         dialog.getWindow().setAttributes(layoutParams);
         // The close button is wired once the dialog is showing, and only dismisses it.
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
         dialog.show();
         dialog.getWindow().setAttributes(layoutParams);
      }

      /**
       * Copies the link's non-empty user agent into the settings and its referer into AppConfig.
       * It then starts EasyPlexMainPlayer with a PlaybackRequest and the media, and records the
       * episode in history.
       */
      public final void playInEasyPlex(Episode episode, int position, String url, StreamLink link) {
         String userAgent = link.getUserAgent();
         SeasonsAdapter adapter = SeasonsAdapter.this;
         if (userAgent != null && !link.getUserAgent().isEmpty()) {
            adapter.appSettings.getSettings().setUserAgent(link.getUserAgent());
         }
         if (link.getReferer() != null && !link.getReferer().isEmpty()) {
            AppConfig.referer = link.getReferer();
         }
         String showTitle = adapter.showTitle;
         // A null episode number is passed on as null instead of being converted.
         Integer episodeValue = episode.getEpisodeNumber() == null ? null : Integer.valueOf(episode.getEpisodeNumber());
         String title = episode.getTitle();
         String episodeId = String.valueOf(episode.getId());
         String episodeName = String.valueOf(episode.getId());
         String posterPath = episode.getPosterUrl();
         // Label without the show name, e.g. "S02E5 : End" for season "2", episode 5, title "End".
         String episodeLabel = "S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle();
         Context context = adapter.context;
         Intent intent = new Intent(context, EasyPlexMainPlayer.class);
         Integer positionValue = position;
         Integer adsModeValue = adapter.adsMode;
         int sourceIndex = link.getSourceIndex();
         int duration = episode.getDuration();
         int runtime = episode.getRuntime();
         // Float.parseFloat throws for a missing or non-numeric rating, so the player is only
         // started for episodes with a parsable rating.
         float rating = Float.parseFloat(episode.getRating());
         String subtitle = link.getSubtitle();
         String language = link.getLanguage();
         int width = link.getWidth();
         intent.putExtra("easyplex_media_key",
               PlaybackRequest.create(adapter.mediaId, null, null, "anime", episodeLabel, url, posterPath, null, episodeValue,
                     adapter.seasonNumber, episodeName, showTitle, title, adapter.category, positionValue, episodeId,
                     adsModeValue, sourceIndex, adapter.providerId, adapter.posterUrl, duration, runtime, adapter.tmdbId,
                     adapter.showName, rating, subtitle, language, width));
         intent.putExtra("movie", adapter.media);
         context.startActivity(intent);
         // startActivity only queues the launch, so history is saved right after the player is
         // requested, not after it finishes.
         HistoryHelper.saveEpisodeHistory(episode, adapter.media, adapter.userInfo, adapter.repository, adapter.tmdbId,
               adapter.seasonNumber, showTitle, adapter.category, "anime", adapter.playerSettings, adapter.appSettings);
      }

      /**
       * Replaces the shared Download record and shows a full-screen bottom dialog. playAfterAd is
       * forwarded to EpisodeDialogHolder: playEpisode passes true and downloadEpisode passes
       * false.
       */
      public final void showSubscribeDialog(Episode episode, int position, boolean playAfterAd) {
         String episodeId = String.valueOf(episode.getId());
         String episodeName = String.valueOf(episode.getId());
         String posterPath = episode.getPosterUrl();
         SeasonsAdapter adapter = SeasonsAdapter.this;
         String fullTitle = adapter.showName + " : S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle();
         String streamUrl = episode.getStreamUrl();
         adapter.download = new Download(episodeId, episodeName, posterPath, fullTitle, streamUrl);
         Context context = adapter.context;
        Dialog dialog = new Dialog(context);
         WindowManager.LayoutParams layoutParams = EventHandler.createTransparentLayoutParams(
               DialogHelper.configureDialog(dialog, 1, R.layout.dialog_subscribe, false), 0);
         AdHelpers.copyWindowAttributes(dialog, layoutParams);
         layoutParams.gravity = 80;
         layoutParams.width = -1;
         layoutParams.height = -1;
         // Watching ads goes to EpisodeDialogHolder with the episode, position, flag and dialog,
         // and the go-pro text goes to MultiActionClickListener.
         dialog.findViewById(R.id.view_watch_ads_to_play)
               .setOnClickListener(new EpisodeDialogHolder(this, episode, position, playAfterAd, dialog));
         dialog.findViewById(R.id.text_view_go_pro)
               .setOnClickListener(new MultiActionClickListener(0, this, dialog));
         dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
         dialog.show();
         dialog.getWindow().setAttributes(layoutParams);
      }

      @SuppressLint("StaticFieldLeak")
      public final void resolveAndPlay(Episode episode, int position) {
         SeasonsAdapter adapter = SeasonsAdapter.this;
         int embedMode = adapter.appSettings.getSettings().getEmbedMode();
         Context context = adapter.context;
         int index = 0;
         if (embedMode == 1) {
            // The query carries the media's imdb id, the season and the episode number. For
            // example, season "1" and episode 3 end in "&season=1&episode=3".
            String link = "https://vidsrc.net/embed/" + (
                  "tv?imdb=" + adapter.media.getImdbId() + "&season=" + adapter.seasonNumber + "&episode=" + episode.getEpisodeNumber());
            timber.log.Timber.d(link, new Object[0]);
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", link);
            context.startActivity(intent);
            return;
         }
         // getStreamLinks must not be null here. An empty list shows the no-streams error and
         // stops.
         if (episode.getStreamLinks().isEmpty()) {
            AccountUtils.showNoStreamsError(context);
            return;
         }
         // Fetched once before the branch and handed to the source dialog listener.
         CastSession session = CastSessionProvider.getCastSession(context);
         AppPreferences appSettings = adapter.appSettings;
         // Quality dialog setting 1 lists every link. Label setting 1 appends the quality label,
         // e.g. a link named "A" with label "720p" shows "A - 720p".
         if (appSettings.getSettings().getShowQualityDialog() == 1) {
            String[] names = new String[episode.getStreamLinks().size()];
            for (; index < episode.getStreamLinks().size(); index++) {
               if (appSettings.getSettings().getShowQualityLabel() == 1) {
                  names[index] = episode.getStreamLinks().get(index).getName() + " - " + episode.getStreamLinks().get(index).getQualityLabel();
               } else {
                  names[index] = episode.getStreamLinks().get(index).getName();
               }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // StreamChoiceListener2 gets the holder, episode, cast session and position, so each
            // tap works on the link at that index.
            builder.setItems(names, new StreamChoiceListener2(this, episode, session, position, 0));
            builder.show();
         } else {
            // Without the dialog only the first link is used. Its non-empty user agent and referer
            // are copied into AppConfig before anything starts.
            if (episode.getStreamLinks().get(0).getUserAgent() != null && !episode.getStreamLinks().get(0).getUserAgent().isEmpty()) {
               AppConfig.userAgent = episode.getStreamLinks().get(0).getUserAgent();
            }
            if (episode.getStreamLinks().get(0).getReferer() != null && !episode.getStreamLinks().get(0).getReferer().isEmpty()) {
               AppConfig.referer = episode.getStreamLinks().get(0).getReferer();
            }
            // The first matching case wins: embed flag 1 opens the embed activity, and cast flag 1
            // resolves the url first. A connected cast session gets the queue popup, player choice
            // 1 gets the external player dialog, and anything else goes to the built-in player.
            if (episode.getStreamLinks().get(0).getEmbedFlag() == 1) {
               Intent intent = new Intent(context, EmbedActivity.class);
               intent.putExtra("link", episode.getStreamLinks().get(0).getUrl());
               context.startActivity(intent);
            } else if (episode.getStreamLinks().get(0).getCastFlag() == 1) {
               // Each resolution creates a new resolver and stores it on the adapter, replacing
               // any earlier one.
               adapter.qualityFetcher = new UrlResolver(context);
               // The override becomes the resolver's default key only when it is set and the
               // resolver key is non-empty.
               if (appSettings.getSettings().getBaseUrlOverride() != null && !appSettings.getSettings().getResolverKey().isEmpty()) {
                  UrlResolver.defaultKey = appSettings.getSettings().getBaseUrlOverride();
               }
               UrlResolver.apiBaseUrl = AppConfig.baseUrl;
               UrlResolver resolver = adapter.qualityFetcher;
               // Several qualities open a picker handled by CastOrPlayerDialogListener. A single
               // result follows the same order as an unresolved link (cast, external dialog,
               // built-in player), but with the resolved url.
               resolver.listener = new CastDialogHolder() {
                  @Override
                  public final void onLinksResolved(ArrayList<QualityOption> list, boolean hasQualities) {
                     if (hasQualities) {
                        if (list != null) {
                           CharSequence[] items = new CharSequence[list.size()];
                           for (int i = 0; i < list.size(); i++) {
                              items[i] = list.get(i).label;
                           }
                           AlertDialog.Builder qualityBuilder = new AlertDialog.Builder(getAdapter().context, R.style.MyAlertDialogTheme);
                           qualityBuilder.setTitle(getAdapter().context.getString(R.string.select_qualities));
                           qualityBuilder.setCancelable(true);
                           qualityBuilder.setItems(items, new CastOrPlayerDialogListener(this, episode, list, position));
                           qualityBuilder.show();
                        } else {
                           Toast.makeText(getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
                        }
                     } else {
                        // The cast session is looked up again when the result arrives, instead of
                        // reusing the one read before resolving.
                        CastSession castSession = CastSessionProvider.getCastSession(getAdapter().context);
                        if (castSession != null && castSession.isConnected()) {
                           showCastQueuePopup(episode, castSession, list.get(0).url);
                        } else if (getAdapter().appSettings.getSettings().getPlayerChoice() == 1) {
                           showExternalPlayerDialog(episode, position, list.get(0).url);
                        } else {
                           // The built-in player gets the resolved url but still takes user agent,
                           // referer and metadata from the original first link.
                           playInEasyPlex(episode, position, list.get(0).url, episode.getStreamLinks().get(0));
                        }
                     }
                  }

                  @Override
                  public final void onError() {
                     Toast.makeText(SeasonsAdapter.this.context, "Error", Toast.LENGTH_SHORT).show();
                  }
               };
               // The listener is assigned before resolve is called, so the result has a receiver.
               resolver.resolve(episode.getStreamLinks().get(0).getUrl());
            } else if (session != null && session.isConnected()) {
               showCastQueuePopup(episode, session, episode.getStreamLinks().get(0).getUrl());
            } else if (appSettings.getSettings().getPlayerChoice() == 1) {
               showExternalPlayerDialog(episode, position, episode.getStreamLinks().get(0).getUrl());
            } else {
               playInEasyPlex(episode, position, episode.getStreamLinks().get(0).getUrl(), episode.getStreamLinks().get(0));
            }
         }
      }

      /**
       * Lets classes outside the holder, such as WebViewAdTimer, reach the enclosing adapter.
       */
      final SeasonsAdapter getAdapter() {
         return SeasonsAdapter.this;
      }

      /** The resolver's answer for this row; its quality picks go to CastOrPlayerDialogListener. */
      public abstract class CastDialogHolder implements UrlResolver.ResolveListener {
         /**
          * Gives subclasses the row holder that created them, for showing dialogs and starting
          * playback.
          */
         public final EpisodeViewHolder viewHolder = EpisodeViewHolder.this;
      }
   }
}
