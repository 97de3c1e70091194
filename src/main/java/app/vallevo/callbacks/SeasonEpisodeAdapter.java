package app.vallevo.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EpisodePlayerBinding;
import app.dialog.DialogHelper;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import app.paging2.AppComponent;
import app.resolver.UrlResolver;
import app.streams.StreamSource;
import app.ui.comments.CommentAdapter;
import app.util3.AppUtils;
import app.util3.AccountUtils;
import app.bundle.CastSessionProvider;
import episodes.Episode;
import episodes.StreamLink;
import keys.PrefKeys;
import playback.PlaybackRequest;
import prefs.AppPreferences;

/**
 * The episodes of one season of a series. A tap on a row passes the premium gate of the episode's
 * series, then starts the built-in player on the episode's first stream link.
 */
public final class SeasonEpisodeAdapter extends RecyclerView.Adapter<SeasonEpisodeAdapter.AdLoader2> {

    public final String mediaId;
    public final String seasonCover;
    public final String currentSeason;
    public final String seasonName;
    public final SharedPreferences sharedPreferences;
    public final AppPreferences authManager;
    public final AppComponent mediaRepository;
    public final String serieName;
    public final String posterPath;
    public final AppPreferences tokenManager;
    public final Context context;
    public final String backdropPath;
    public final CastSession castSession;
    public final AppPreferences settingsManager;
    public final Media media;
    /** The settings and account the row listeners read (= settingsManager / authManager). */
    public final AppPreferences appSettings, accountProvider;
    public List<Episode> episodes = new ArrayList<>();
    /** Set on the first bind, so the licence check runs once per adapter. */
    public boolean checked;

    public SeasonEpisodeAdapter(String mediaId, String seasonCover, String currentSeason, String seasonName,
                                SharedPreferences sharedPreferences, SharedPreferences.Editor editor,
                                AppPreferences authManager, AppComponent mediaRepository, String serieName,
                                String posterPath, AppPreferences tokenManager, Context context, String backdropPath,
                                CastSession castSession, Media media, Object mediaGenerator,
                                AppPreferences settingsManager, AppPreferences deviceManager) {
        this.mediaId = mediaId;
        this.seasonCover = seasonCover;
        this.currentSeason = currentSeason;
        this.seasonName = seasonName;
        this.sharedPreferences = sharedPreferences;
        this.authManager = authManager;
        this.mediaRepository = mediaRepository;
        this.serieName = serieName;
        this.posterPath = posterPath;
        this.tokenManager = tokenManager;
        this.context = context;
        this.backdropPath = backdropPath;
        this.castSession = castSession;
        this.settingsManager = settingsManager;
        this.media = media;
        this.appSettings = settingsManager;
        this.accountProvider = authManager;
        this.prefs = this.preferences = this.premiumManager = this.appPreferences = settingsManager;
        this.premiumStatus = media != null ? media.getPremium() : 0;
        this.repository = this.appComponent = mediaRepository;
    }

    /** The anime details fragment's order: account, app prefs, repository, ..., media, source url, title. */
    public SeasonEpisodeAdapter(String mediaId, String seasonCover, String currentSeason, String seasonName,
                                SharedPreferences sharedPreferences, AppPreferences authManager,
                                AppPreferences tokenManager, AppComponent mediaRepository, String serieName,
                                String backdropPath, AppPreferences settingsManager, Context context, String posterPath,
                                Media media, String sourceUrl, String currentTitle, Object castHelper, AppPreferences deviceManager) {
        this(mediaId, seasonCover, currentSeason, seasonName, sharedPreferences, null, authManager, mediaRepository,
                serieName, posterPath, tokenManager, context, backdropPath, null, media, null, settingsManager, deviceManager);
    }

    /** The anime details activity's order: the premium flag (read from media by the gate) instead of the backdrop. */
    public SeasonEpisodeAdapter(String mediaId, String seasonCover, String currentSeason, String seasonName,
                                SharedPreferences sharedPreferences, AppPreferences authManager,
                                AppPreferences tokenManager, AppComponent mediaRepository, String serieName,
                                int premium, AppPreferences settingsManager, Context context, String posterPath,
                                Media media, String sourceUrl, String currentTitle, Object castHelper, AppPreferences deviceManager) {
        this(mediaId, seasonCover, currentSeason, seasonName, sharedPreferences, authManager, tokenManager, mediaRepository,
                serieName, media != null ? media.getBackdropPath() : null, settingsManager, context, posterPath, media,
                sourceUrl, currentTitle, castHelper, deviceManager);
    }

    /**
     * The series fragment's order (SwitchingObserver): premium manager and settings, then account, genre, premium flag.
     * It gives the season's id; the titles take its number, from the media's season of that id.
     */
    public SeasonEpisodeAdapter(String mediaId, String seasonSlug, String seasonId, String seasonName,
                                SharedPreferences sharedPreferences, AppPreferences premiumManager,
                                AppPreferences settingsManager, AppComponent mediaRepository, String serieName,
                                String backdropPath, AppPreferences authManager, Context context, String posterPath,
                                Media media, String genreName, int premium, AppPreferences episodeHelper, AppPreferences deviceManager) {
        this(mediaId, seasonSlug, seasonNumber(media, seasonId), seasonName, sharedPreferences, null, authManager, mediaRepository,
                serieName, posterPath, authManager, context, backdropPath, null, media, null, settingsManager, deviceManager);
    }

    private static String seasonNumber(Media media, String seasonId) {
        return String.valueOf(media.getSeasons().stream().filter(season -> seasonId.equals(String.valueOf(season.getId())))
                .findFirst().get().getSeasonNumber());
    }

    public void addEpisodes(List<Episode> more) {
        List<Episode> all = new ArrayList<>(episodes);
        all.addAll(more);
        setEpisodes(all);
    }

    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes != null ? episodes : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * The gate, in order: login required without a signed-in user, no stream, premium series for a
     * user whose code is not 1, subscription required for a non-subscriber: otherwise it plays.
     */
    public static void openEpisode(SeasonEpisodeAdapter adapter, Episode episode) {
        openEpisode(adapter, null, episode, 0);
    }

    /** The row's tap: the same gate; with the quality dialog setting, the server picker (StreamChoiceListener2) before it plays. */
    public static void openEpisode(SeasonEpisodeAdapter adapter, AdLoader2 holder, Episode episode, int position) {
        Context context = adapter.context;
        AppPreferences.Account user = adapter.authManager.getUserInfo();
        List<StreamLink> links = episode.getStreamLinks();
        if (adapter.settingsManager.getSettings().getLoginRequired() == 1 && user.getEmail() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (links == null || links.isEmpty()) {
            Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (adapter.media.getPremium() == 1 && user.getCode() != 1) {
            AccountUtils.showPremiumDialog(context);
        } else if (holder != null && adapter.settingsManager.getSettings().getWebviewAdsEnabled() == 1) {
            // The web ad: the episode plays once its countdown ends (WebViewCountdownTimer)
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            adapter.adTimer = new WebViewCountdownTimer(position, dialog, episode, holder).start();
            dialog.show();
        } else if (adapter.settingsManager.getSettings().getSubscriptionRequired() == 1 && user.getCode() != 1) {
            AccountUtils.showPremiumDialog(context);
        } else if (holder != null && adapter.settingsManager.getSettings().getShowQualityDialog() == 1) {
            String[] names = new String[links.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = links.get(i).getServer();
            }
            new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.source_quality)
                    .setCancelable(true).setItems(names, new app.listeners.StreamChoiceListener2(holder, episode,
                            cast.CastSupport.isSupported(context) ? CastSessionProvider.getCastSession(context) : null, position, 1)).show();
        } else {
            StreamLink link = links.get(0);
            adapter.playEpisode(episode, link.getServer(), link);
        }
    }

    /** The episode at position was picked: same gate as a tap on its row. */
    public void onItemSelected(int position) {
        openEpisode(this, episodes.get(position));
    }

    /** Starts the built-in player on the link, with the episode and its series in the request. */
    public void playEpisode(Episode episode, String server, StreamLink link) {
        startStream(episode, server, link.getLink(), link);
    }

    private void startStream(StreamSource episode, String server, String url, StreamLink link) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        // Slots as the player reads them: 2 server, 3 type (an anime's "anime"), 4 title, 5 url, 16 premium, 23 media name.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(
                mediaId, null, server, "anime".equals(media.getType()) ? "anime" : "1", "S0" + currentSeason + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                url, episode.getStillPath(), null, episode.getEpisodeNumber(), seasonName,
                episode.getId(), currentSeason, episode.getName(), episode.getName(),
                null, episode.getId(), media.getPremium(), null, link.getEmbed(),
                backdropPath, 0, 0, serieName, serieName,
                parseFloat(episode.getVoteAverage()), null, null, 0));
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    private static float parseFloat(String value) {
        try {
            return value == null ? 0f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    @NonNull
    @Override
    public AdLoader2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_seasons, parent, false).getRoot();
        return new AdLoader2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdLoader2 holder, int position) {
        if (!checked) {
            checked = true;
            loadRewardedAd();
            // The screen is closed while the stored value is still the default one
            if (sharedPreferences.getString(PrefKeys.getKey(), PrefKeys.getDefault()).equals(PrefKeys.getDefault())
                    && context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
        Episode episode = episodes.get(position);
        holder.title.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.overview.setText(episode.getOverview());
        Glide.with(context).load(episode.getStillPath()).centerCrop().into(holder.cover);
        holder.resumeProgress.setVisibility(episode.getProgress() > 0 ? View.VISIBLE : View.GONE);
        holder.resumeProgress.setProgress(episode.getProgress());
        holder.itemView.setOnClickListener(v -> openEpisode(this, holder, episode, position));
        holder.binding.buttonMini.setOnClickListener(new EpisodePopupClickListener(holder, episode, position));
        holder.binding.buttonDownload.setOnClickListener(new DownloadClickListener(holder, episode, position));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    // The members below are the ones the row listeners (reward ads, quality and player pickers,
    // comments) read on the adapter.
    /** The remote settings under the names the row listeners read (= settingsManager). */
    public AppPreferences prefs, preferences, premiumManager, appPreferences;
    /** The series' premium flag (media.getPremium()), as the download gate reads it. */
    public int premiumStatus;
    public AppComponent repository, appComponent;
    /** The rewarded ads of the reward dialog's networks (AppLovin's is fetched on the click). */
    public MaxRewardedAd applovinRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;
    /** The AdMob rewarded ad; null until reloadAd() has loaded one, and again once it is shown. */
    public RewardedAd admobRewardedAd;
    public UrlResolver urlResolver;
    public CommentAdapter commentAdapter = new CommentAdapter();
    /** The web-view ad countdown before a play, and whether its page has loaded. */
    public CountDownTimer adTimer;
    public boolean webViewLoaded;

    public void setItems(List<Episode> episodes) {
        setEpisodes(episodes);
    }

    public void setEpisodeList(List<Episode> episodes) {
        setEpisodes(episodes);
    }

    /** Only one of the player switches stays on: the others are turned off. */
    public static void uncheckSwitches(SeasonEpisodeAdapter adapter, SwitchCompat[] others) {
        for (SwitchCompat other : others) {
            other.setChecked(false);
        }
    }

    public static void uncheckOthers(SeasonEpisodeAdapter adapter, SwitchCompat[] others) {
        uncheckSwitches(adapter, others);
    }

    /** Loads the rewarded ad of the configured network, for the reward dialog of a gated play or download. */
    public void loadRewardedAd() {
        String network = settingsManager.getSettings().getAdNetwork();
        if (context.getString(R.string.wortise).equals(network)) {
            wortiseAd = new com.wortise.ads.rewarded.RewardedAd(context, settingsManager.getSettings().getWortiseAdUnitId());
            wortiseAd.loadAd();
        } else if (context.getString(R.string.admob).equals(network)) {
            reloadAd();
        }
    }

    /** Loads the AdMob rewarded ad for the next reward-gated play or download. */
    public void reloadAd() {
        RewardedAd.load(context, settingsManager.getSettings().getRewardedAdUnitId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        admobRewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        admobRewardedAd = null;
                    }
                });
    }

    /** Starts the built-in player on url (the chosen quality of link), as playEpisode does for the link. */
    public void startStream(StreamSource episode, String url, StreamLink link) {
        startStream(episode, link.getServer(), url, link);
    }

    public void startEpisode(Episode episode, String url, StreamLink link) {
        startStream(episode, url, link);
    }

    /** Hands the episode's first stream link to the download screen. */
    public static void startDownload(SeasonEpisodeAdapter adapter, StreamSource episode) {
        List<StreamLink> links = episode.getStreamLinks();
        if (links == null || links.isEmpty()) {
            Toast.makeText(adapter.context, R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.startEpisodeDownload(adapter.context, links.get(0).getLink(), episode);
        }
    }

    public static void downloadEpisode(SeasonEpisodeAdapter adapter, StreamSource episode) {
        startDownload(adapter, episode);
    }

    /** The reward was earned on the download path: the episode goes to the download screen. */
    public static void showEpisode(SeasonEpisodeAdapter adapter, Episode episode) {
        startDownload(adapter, episode);
    }

    /** The watch-an-ad dialog of an episode row: watch runs the ad, go-pro opens the settings. */
    public static void showWatchAdDialog(Dialog dialog, View.OnClickListener watch) {
        WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(
                DialogHelper.configureDialog(dialog, 1, R.layout.dialog_subscribe, false), 0);
        AdHelpers.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(watch);
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            dialog.getContext().startActivity(new Intent(dialog.getContext(), SettingsActivity.class));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public final class AdLoader2 extends RecyclerView.ViewHolder {
        public final SeasonEpisodeAdapter adapter = SeasonEpisodeAdapter.this;
        public final ImageView cover;
        public final TextView title;
        public final TextView overview;
        public final ProgressBar resumeProgress;
        /** The row's binding (layout/row_seasons), whose watched icons and resume views the resume observers set. */
        public final EpisodePlayerBinding binding;

        public AdLoader2(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.getBinding(itemView);
            cover = itemView.findViewById(R.id.epcover);
            title = itemView.findViewById(R.id.eptitle);
            overview = itemView.findViewById(R.id.epoverview);
            resumeProgress = itemView.findViewById(R.id.resume_progress_bar);
        }

        /** Plays the episode through the adapter's gate (login, stream, premium). */
        public void playStream(Episode episode, int position) {
            openEpisode(adapter, episode);
        }

        public final SeasonEpisodeAdapter outer = SeasonEpisodeAdapter.this;

        /** The holder kind the ad listeners read (rows of this adapter are all one kind). */
        public static final int LOADER_FLAG = 0;

        // The plays the row listeners start once an ad, a quality or a player was chosen.
        /** Plays the episode's first stream link, after a rewarded ad. */
        public void playEpisode(StreamSource episode, int position) {
            List<StreamLink> links = episode.getStreamLinks();
            if (links == null || links.isEmpty()) {
                Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            } else {
                adapter.startStream(episode, links.get(0).getLink(), links.get(0));
            }
        }

        public void playEpisode(StreamSource episode, int position, String url, StreamLink link) {
            adapter.startStream(episode, url, link);
        }

        public void startPlayback(StreamSource episode, int position) {
            playEpisode(episode, position);
        }

        public void startPlayback(StreamSource episode, int position, String url, StreamLink link) {
            adapter.startStream(episode, url, link);
        }

        public void startPlaybackWithUrl(StreamSource episode, int position, String url, StreamLink link) {
            adapter.startStream(episode, url, link);
        }

        public void playSelectedStream(Episode episode, int position, String url, StreamLink link) {
            adapter.startStream(episode, url, link);
        }

        public void playInEasyPlex(Episode episode, int position, String url, StreamLink link) {
            adapter.startStream(episode, url, link);
        }

        /** The "watch with ad" choice of the player sheet: the chosen stream starts. */
        public void loadAd(Episode episode, int position, String url, StreamLink link) {
            adapter.startStream(episode, url, link);
        }

        public void playAfterReward(Episode episode, int position) {
            playEpisode(episode, position);
        }

        public void playAfterAd(Episode episode, int position) {
            playEpisode(episode, position);
        }

        /** The watch-an-ad dialog: its ad plays the episode after the reward (playNow) or downloads it. */
        public void showRewardedAd(StreamSource episode, int position, boolean playNow) {
            Dialog dialog = new Dialog(adapter.context);
            showWatchAdDialog(dialog, new RewardedAdClickListener(this, episode, position, playNow, dialog));
        }

        /** Sends url to the connected Cast device. */
        public void startCast(StreamSource episode, CastSession session, String url) {
            AppUtils.startCasting(adapter.context, adapter.media, adapter.seasonName, url, itemView);
        }

        /** Offers the episode to the connected cast device: play now, play next or add to the queue. */
        public void showCastQueuePopup(Episode episode, CastSession session, String url) {
            com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                startCast(episode, session, url);
                return;
            }
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, adapter.seasonName + " : " + episode.getTitle());
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, episode.getTitle());
            com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                    .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            cast.CastQueueManager queueManager = cast.CastQueueManager.getInstance(adapter.context);
            androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(adapter.context, itemView);
            popup.inflate(!queueManager.loaded && queueManager.queue.size() != 0 ? R.menu.popup_add_to_queue
                    : R.menu.detached_popup_add_to_queue);
            popup.setOnMenuItemClickListener(new CastQueueMenuListener2(this, info, remoteMediaClient));
            popup.show();
        }

        public void castEpisode(StreamSource episode, CastSession session, String url) {
            startCast(episode, session, url);
        }
    }
}
