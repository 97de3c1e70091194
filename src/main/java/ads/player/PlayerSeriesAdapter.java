/*
 * Paged adapter for the player's series row; each row shows a poster. The first bind while
 * AppLovin is the ad network creates and loads one MAX interstitial that the adapter keeps. A tap
 * fetches the series detail on the io scheduler and passes it, on the main thread, to
 * MediaStreamObserver with the row's holder. startPlayback, also reached through playMedia after
 * an interstitial, hides the skeleton and saves history and the resume position. It then either
 * offers the first episode's servers in a picker or plays the first one directly.
 */
package ads.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.databinding.MoviesRowBinding;
import androidx.paging.PagedListAdapter;
import app.paging2.AppComponent;
import app.resolver.UrlResolver;
import app.settings.AdSettings;
import app.util3.AppUtils;
import episodes.StreamLink;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.HistoryCleaner;
import prefs.AppPreferences;

/**
 * Paged adapter of the player's series row. A tapped title is fetched with its seasons; MediaStreamObserver
 * then applies the availability, premium and watch-to-unlock rules and starts its first episode here.
 */
public final class PlayerSeriesAdapter extends PagedListAdapter<Media, PlayerSeriesAdapter.MovieViewHolder> {

    /**
     * Rows count as the same item when their ids match; a redraw happens only when equals reports
     * a change.
     */
    private static final DiffUtil.ItemCallback<Media> DIFF = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Compares boxed ids with equals, so a null id on the old item throws.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;
    public final Activity activity;
    public final PlayerActivityHost host;
    /**
     * Holds the same object as host.
     */
    public final PlayerActivityHost playerHost;
    public final HistoryCleaner session;
    public final AppPreferences preferences;
    public final AdSettings adSettings;
    public final AppComponent repository;
    public MaxInterstitialAd interstitialAd;
    public String genreName;
    public String referer;
    public UrlResolver resolver;

    public PlayerSeriesAdapter(Context context, PlayerActivityHost host, HistoryCleaner session, AppPreferences preferences,
                              AdSettings adSettings, AppComponent repository) {
        super(DIFF);
        this.context = context;
        // The context must be an Activity; the cast fails at construction otherwise.
        this.activity = (Activity) context;
        this.host = host;
        this.playerHost = host;
        this.session = session;
        this.preferences = preferences;
        this.adSettings = adSettings;
        this.repository = repository;
    }

    /** Plays the first episode of the series: through the server picker when the settings ask for it. */
    public static void startPlayback(PlayerSeriesAdapter adapter, Media media) {
        // Assumes the adapter's context is the player activity.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        player.hideSkeleton();
        player.saveHistory();
        // History and the resume position are saved before the new series replaces what is
        // playing.
        player.saveResumePosition();
        EpisodeSourceClickListener play = new EpisodeSourceClickListener(adapter, media);
        if (adapter.preferences.getSettings().getEnableServerDialog() == 1) {
            // Only the first season's first episode is offered; empty season or episode lists
            // throw here. Example: links for servers A and B give names {A, B}, and tapping B
            // calls the listener with which 1.
            List<StreamLink> links = media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks();
            String[] names = new String[links.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, play)
                    .show();
        } else {
            // With the picker off, the first link plays at once: the listener gets a null dialog
            // and index 0.
            play.onClick(null, 0);
        }
    }

    /** After an interstitial: the same start as a tap. */
    public static void playMedia(PlayerSeriesAdapter adapter, Media media) {
        // Called by the interstitial listeners, such as LevelPlayAdListener2, once their ad
        // closes.
        startPlayback(adapter, media);
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MoviesRowBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_player_movies_list, parent, false);
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        Media media = getItem(position);
        AppUtils.loadImage(context, media.getPosterUrl(), holder.binding.poster);
        // Created at most once, when the configured ad network equals the applovin string; later
        // binds reuse the same ad.
        if (interstitialAd == null && context.getString(R.string.applovin).equals(preferences.getSettings().getAdNetwork())) {
            interstitialAd = new MaxInterstitialAd(preferences.getSettings().getApplovinInterstitialUnitId(), activity);
            interstitialAd.loadAd();
        }
        // Each tap issues a fresh detail request for the row's id as a string; the returned
        // subscription is not kept.
        holder.binding.clickArea.setOnClickListener(v -> repository.getSerieDetail(String.valueOf(media.getId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaStreamObserver(holder)));
    }

    /** A row of the list; its outer adapter serves the click handlers. */
    public abstract static class Holder extends RecyclerView.ViewHolder {
        /**
         * Lets click handlers outside the inner class reach the adapter's settings and context.
         */
        public final PlayerSeriesAdapter outer;

        Holder(@NonNull android.view.View itemView, PlayerSeriesAdapter outer) {
            super(itemView);
            this.outer = outer;
        }
    }

    public final class MovieViewHolder extends Holder {
        public final MoviesRowBinding binding;
        /**
         * The same adapter as outer and adapter(); all three refer to the enclosing instance.
         */
        public final PlayerSeriesAdapter adapter = PlayerSeriesAdapter.this;

        MovieViewHolder(@NonNull MoviesRowBinding binding) {
            super(binding.getRoot(), PlayerSeriesAdapter.this);
            this.binding = binding;
        }

        public PlayerSeriesAdapter adapter() {
            return outer;
        }
    }
}
