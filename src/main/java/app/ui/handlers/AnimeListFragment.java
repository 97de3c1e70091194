/*
 * A RecyclerView adapter for a row of latest episodes. Each item shows the episode's image and a
 * "name : episode name" title, and a tap fetches the episode's stream links from the API on an IO
 * thread. The links arrive on the main thread in showSources, which lists their server names in a
 * dialog whose choice goes to EpisodeSourceDialogClickListener. The row type is a chain of inner
 * classes, AppConfig, AnimeViewHolder, ItemHolder and AnimeListHandler, which all share the
 * adapter's context, preferences, repository, ad fields and the id of the last loaded episode.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.model2.HomeData;
import app.paging2.AppComponent;
import app.resolver.UrlResolver;
import app.vallevo.callbacks.SeasonEpisodeAdapter;
import episodes.StreamLink;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import playback.PlaybackRequest;
import prefs.AppPreferences;

/** The home's row of latest anime episodes: a tap loads the episode's links and plays the chosen one. */
public class AnimeListFragment extends RecyclerView.Adapter<AnimeListFragment.AnimeListHandler> {
    public final Context context;
    public final Activity activity;
    public final int layout;
    public final AppPreferences appPreferences;
    public final AppPreferences settingsManager;
    public final AppPreferences settingsProvider;
    public final AppPreferences preferences;
    public final AppPreferences authManager, sessionManager;
    public final AppComponent repository, animeRepository, serieRepository;
    public final List<LatestEpisodes> episodes = new ArrayList<>();
    public MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public RewardedAd admobRewardedAd;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public Integer currentEpisodeId;

    /** layout: a row with an ImageView @id/item_movie_image and a TextView @id/movietitle. */
    public AnimeListFragment(Context context, int layout, AppPreferences appPreferences, AppComponent repository) {
        this.context = context;
        this.activity = (Activity) context;
        this.layout = layout;
        // One preferences object under every name the row listeners read. The chained assignment
        // gives all six fields the same reference.
        this.appPreferences = settingsManager = settingsProvider = preferences = authManager = sessionManager = appPreferences;
        // The three repository names likewise point at the one AppComponent passed in.
        this.repository = animeRepository = serieRepository = repository;
    }

    /**
     * Replaces rather than appends. The list is cleared first and then the whole row is redrawn,
     * so an empty list empties the row.
     */
    public void setEpisodes(List<LatestEpisodes> list) {
        episodes.clear();
        episodes.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnimeListHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnimeListHandler(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeListHandler holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        // Both lookups rely on the layout given to the constructor having these ids.
        Glide.with(context).load(episode.getImageUrl()).into((ImageView) holder.itemView.findViewById(R.id.item_movie_image));
        ((TextView) holder.itemView.findViewById(R.id.movietitle)).setText(episode.getName() + " : " + episode.getEpisodeName());
        // A tap always takes the anime path through loadEpisode, not the series one.
        holder.itemView.setOnClickListener(v -> holder.loadEpisode(episode));
        // Skipped once rewardedAd holds an ad or the remote settings give no rewarded unit; this
        // class never assigns rewardedAd itself. Otherwise each bind starts an AdMob load whose
        // result goes to AdmobRewardLoader with this row.
        if (rewardedAd == null && appPreferences.getSettings().getAdUnitIdRewarded() != null) {
            RewardedAd.load(context, appPreferences.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new AdmobRewardLoader(holder));
        }
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /** What a row does; the row classes below are this under the names its listeners use. */
    public abstract class AppConfig extends RecyclerView.ViewHolder {
        /**
         * All these names refer to the enclosing adapter, so listener classes can reach its fields
         * by whichever name they use.
         */
        public final AnimeListFragment outer = AnimeListFragment.this;
        public final AnimeListFragment fragment = outer;
        public final AnimeListFragment owner = outer;
        public final AnimeListFragment adapter = outer;
        /** The PlaybackRequest type of the episode loaded last: "anime", or "1" for a series. */
        String type = "anime";

        AppConfig(View itemView) {
            super(itemView);
        }

        /** Loads the episode's links: one plays at once, several open the server picker. */
        public void loadEpisode(LatestEpisodes episode) {
            // Asks the anime episode endpoint for the links, keyed by the episode id as a string
            // and the API key from the remote settings.
            load(episode, "anime", repository.api.getAnimeEpisodeShow(String.valueOf(episode.getEpisodeId()), appPreferences.getSettings().getApiKey()));
        }

        /**
         * Shared by both routes. It records the episode id and the kind before subscribing, so
         * playEpisodeLink later reads the type of the load started last.
         */
        void load(LatestEpisodes episode, String kind, Observable<HomeData> links) {
            currentEpisodeId = episode.getEpisodeId();
            type = kind;
            // The network runs on the IO scheduler and the results land on the main thread,
            // because showSources builds a dialog.
            links.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(homeData -> showSources((AnimeListHandler) this, episode, homeData), throwable -> {
                        throwable.printStackTrace();
                        // On failure only a stack trace and a toast; the row stays tappable for
                        // another try.
                        android.widget.Toast.makeText(context, "Unable to load the episode's links", android.widget.Toast.LENGTH_SHORT).show();
                    });
        }

        public void loadSerieEpisode(LatestEpisodes episode, int position) {
            playSerie(episode, position);
        }

        public void playAnime(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        public void playEpisode(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        /** A series episode: its links come from the series endpoint and play with the series type. */
        public void playSerie(LatestEpisodes episode, int position) {
            // Same flow as loadEpisode, but through the series endpoint and with kind "1".
            // playEpisodeLink then passes "1" as the playback type.
            load(episode, "1", repository.api.getSeriesEpisodeShow(String.valueOf(episode.getEpisodeId()), appPreferences.getSettings().getApiKey()));
        }

        public void playSerieEpisode(LatestEpisodes episode, int position) {
            playSerie(episode, position);
        }

        /** After an ad: "serie" plays the episode as a series episode, any other type as an anime's. */
        public void playAfterAd(String type, LatestEpisodes episode, int position) {
            // Only the exact string "serie" takes the series path. For example, "series", "anime"
            // or null all end in playAnime.
            if ("serie".equals(type)) {
                playSerie(episode, position);
            } else {
                playAnime(episode);
            }
        }

        /** The watch-an-ad dialog: its ad plays the episode (type "serie" or "anime") after the reward. */
        public void loadRewardedAd(int position, LatestEpisodes episode, String type) {
            // The Dialog built here goes both to the dialog helper and to the click listener, so
            // the listener holds the very dialog it was shown in.
            Dialog dialog = new Dialog(context);
            SeasonEpisodeAdapter.showWatchAdDialog(dialog, new RewardedAdClickListener3((AnimeListHandler) this, episode, position, type, dialog));
        }

        /** Plays a picked quality link of the episode in the built-in player. */
        public void startPlayer(int position, LatestEpisodes episode, String link) {
            // The cast holds because every row is built as an AnimeListHandler, which extends
            // AnimeViewHolder. The static helper reads the row's adapter and last load type from
            // it.
            AnimeViewHolder.playEpisodeLink((AnimeViewHolder) this, episode, link);
        }

        public void show(int position, LatestEpisodes episode, String link) {
            startPlayer(position, episode, link);
        }

        public void openEpisode(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        public void openSeriesEpisode(LatestEpisodes episode, int position) {
            loadSerieEpisode(episode, position);
        }

        public void onMovieRewarded(LatestEpisodes episode) {
            loadEpisode(episode);
        }

        public void onSerieRewarded(LatestEpisodes episode, int position) {
            loadSerieEpisode(episode, position);
        }

        public void onOptionSelected(int position, LatestEpisodes episode, String title) {
            loadSerieEpisode(episode, position);
        }

        /** Drops the used interstitial and loads the next one. */
        public void reload() {
            // Cleared first, so no used ad is left in the field while the next one loads. With no
            // unit in the settings, it stays null.
            interstitialAd = null;
            String unit = appPreferences.getSettings().getAdUnitIdInterstitial();
            if (unit != null) {
                InterstitialAd.load(context, unit, new AdRequest.Builder().build(),
                        new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd ad) {
                                interstitialAd = ad;
                                // Each loaded ad gets a FullScreenAdCallback for this row. Only
                                // onAdLoaded is overridden, so a failed load leaves the field
                                // null.
                                ad.setFullScreenContentCallback(new FullScreenAdCallback(AppConfig.this));
                            }
                        });
            }
        }
    }

    public abstract class AnimeViewHolder extends AppConfig {
        AnimeViewHolder(View itemView) {
            super(itemView);
        }

        /** Starts the built-in player on a link of the episode. */
        public static void playEpisodeLink(AnimeViewHolder holder, LatestEpisodes item, String link) {
            AnimeListFragment f = holder.outer;
            // For example, season 1, episode 4, name "Pilot" gives "S01E4 : Pilot", while season
            // 12 gives "S012E…" since the "0" is always prefixed.
            String title = "S0" + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();
            Intent intent = new Intent(f.context, EasyPlexMainPlayer.class);
            // holder.type is the kind of the last load, "anime" or "1". The episode id goes in
            // once as a number and several times as a string, next to the series, season and
            // display data.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(item.getSerieId()), null,
                    item.getExternalId(), holder.type, title, link, item.getImageUrl(), null, item.getEpisodeId(),
                    String.valueOf(item.getSeasonNumber()), String.valueOf(item.getEpisodeId()), String.valueOf(item.getSeasonId()),
                    item.getEpisodeName(), item.getEpisodeType(), 0, String.valueOf(item.getEpisodeId()), item.getPremium(),
                    item.getHls(), item.getStreamType(), item.getPosterPath(), 0, 0, null, item.getName(), item.getVoteAverage(),
                    item.getExtra(), item.getExtraTwo(), item.getExtraCode()));
            // Started from the adapter's context, which the constructor casts to an Activity, so
            // no new-task flag is needed.
            f.context.startActivity(intent);
        }
    }

    public abstract class ItemHolder extends AnimeViewHolder {
        ItemHolder(View itemView) {
            super(itemView);
        }
    }

    public class AnimeListHandler extends ItemHolder {
        /**
         * The HomeData of this row's last successful load, set by showSources; resolveEpisode
         * reads its first episode's links.
         */
        HomeData sources;
        /**
         * Index into those links of the one resolveEpisode resolves. Nothing in this file assigns
         * it, so it starts at 0.
         */
        int selected;
        /** The row itself, under the name the source picker reads. */
        public final AnimeListHandler handler = this;

        public AnimeListHandler(View itemView) {
            super(itemView);
        }

        public static void playEpisode(AnimeListHandler holder, LatestEpisodes episode, String link) {
            playEpisodeLink(holder, episode, link);
        }

        public static void startPlayback(AnimeListHandler holder, LatestEpisodes episode, String link) {
            playEpisodeLink(holder, episode, link);
        }

        /** A link on a video host: resolved first, then played in the quality chosen. */
        public static void resolveEpisode(AnimeListHandler holder, LatestEpisodes episode) {
            // A fresh resolver per call, bound to the adapter's context. Its result goes to
            // QualitySelectionCallback together with the row and the episode.
            UrlResolver resolver = new UrlResolver(holder.outer.context);
            resolver.listener = new QualitySelectionCallback(holder, episode);
            // Reads the stored sources, so this must run after showSources has filled them for
            // this row.
            resolver.resolve(holder.sources.getEpisodes().get(0).getStreamLinks().get(holder.selected).getLink());
        }
    }

    /**
     * Runs on the main thread after a successful load. It stores the HomeData on the row first, so
     * the picker's listener and resolveEpisode both see the same data.
     */
    void showSources(AnimeListHandler holder, LatestEpisodes episode, HomeData homeData) {
        holder.sources = homeData;
        // Only the first episode of the response is read.
        List<StreamLink> links = homeData.getEpisodes().get(0).getStreamLinks();
        String[] names = new String[links.size()];
        // Dialog items follow link order. For example, links on servers A and B become items A and
        // B, so the picked index is also the link's index.
        for (int i = 0; i < names.length; i++) {
            names[i] = links.get(i).getServer();
        }
        new AlertDialog.Builder(context).setTitle(R.string.select_qualities)
                .setItems(names, new EpisodeSourceDialogClickListener(holder, episode, homeData)).show();
    }
}
