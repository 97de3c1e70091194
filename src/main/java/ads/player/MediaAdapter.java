/*
 * Binds the player's movie rows in a paged list: each bind loads the poster, prepares the
 * configured interstitial network once, and wires a click that fetches series details for
 * LegacyMediaCheckObserver. adsLoaded is the shared state: bind sets it after its ad step, while
 * MediaViewHolder.playMedia and both detach callbacks clear it so the next bind prepares again. Ad
 * callbacks in this package call playMedia when an ad is dismissed or closed; it saves history and
 * resume position, then fetches the show's links for LinkObserver. Several steps cast the context
 * to EasyPlexMainPlayer, so the adapter must be built with that activity.
 */
package ads.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.resolver.UrlResolver;
import androidx.paging.PagedListAdapter;
import io.reactivex.schedulers.Schedulers;
import app.settings.AdSettings;
import prefs.AppPreferences;
import managers.HistoryCleaner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import playback.PlaybackRequest;
import app.paging2.AnimeLocalSource;
import app.paging2.AppComponent;
import app.databinding.MoviesRowBinding;
import app.util3.AppUtils;

public final class MediaAdapter extends PagedListAdapter {

    public final AppComponent streamRepository;
    public PlaybackRequest adHelper;
    public UrlResolver adLoader;
    public final AdSettings preferences;
    public String adNetwork;
    public final PlayerActivityHost activity;
    public final HistoryCleaner helper;
    public MaxInterstitialAd interstitialAd;
    /**
     * True once a bind has run the ad step; false makes the next bind initialize or load the
     * configured network again.
     */
    public boolean adsLoaded = false;
    public final AppPreferences settings;
    public final AnimeLocalSource repository;
    public final Context context;
    /** The same preferences under the names the ad callbacks read. */
    public final AppPreferences appConfigProvider;
    public final HistoryCleaner adConfigProvider;
    /**
     * Rows are the same item when their ids match and unchanged when Media.equals holds, so an
     * item reloaded with the same id but changed fields is rebound in place instead of removed and
     * inserted.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(final Media oldItem, final @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(final Media oldItem, final Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * The preferences and helper arguments are stored twice, as settings and appConfigProvider and
     * as helper and adConfigProvider, while the adManager argument becomes the preferences field.
     */
    public MediaAdapter(final Context context, final PlayerActivityHost activity, final HistoryCleaner helper, final AppPreferences preferences, final AdSettings adManager, final AppComponent streamRepository, final AnimeLocalSource repository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.activity = activity;
        this.helper = helper;
        this.settings = preferences;
        this.preferences = adManager;
        this.streamRepository = streamRepository;
        this.repository = repository;
        this.appConfigProvider = preferences;
        this.adConfigProvider = helper;
    }//it's constructor

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only MediaViewHolder instances.
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Media media = (Media) getItem(position);
        // A null item, such as a paged-list placeholder, fails here with NullPointerException
        // before anything is bound.
        Objects.requireNonNull(media);
        MediaAdapter adapter = viewHolder.adapter();
        Context context = adapter.context;
        MoviesRowBinding binding = viewHolder.binding;

        AppUtils.loadImage(context, media.getPosterUrl(), binding.poster);

        // The ad network is prepared only once until the adapter or a row is detached
        if (!adapter.adsLoaded) {
            AppPreferences settings = adapter.settings;
            String adNetwork = settings.getSettings().getAdNetwork();
            // Network names are compared with string resources; a network matching none of these,
            // or IronSource or Appodeal with a null key, loads nothing but still sets adsLoaded.
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(settings.getSettings().getVungleAdId(), new VungleAdListener3());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                // The MAX ad is kept on the adapter so later code can show it.
                adapter.interstitialAd = new MaxInterstitialAd(settings.getSettings().getAppLovinUnitId(), (EasyPlexMainPlayer) context);
                adapter.interstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adNetwork) && settings.getSettings().getIronSourceAppKey() != null) {
                IronSource.init(context, settings.getSettings().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(adNetwork) && settings.getSettings().getAppodealKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) context, settings.getSettings().getAppodealKey(), Appodeal.INTERSTITIAL, new AdInitCallback());
            }
            adapter.adsLoaded = true;
        }

        final View itemView = binding.card;
        // The listener captures this holder and item, so the rebound row gets a fresh listener on
        // every bind.
        // The series is fetched with its seasons; LegacyMediaCheckObserver applies the availability, premium and
        // watch-to-unlock rules before playing it.
        final View.OnClickListener listener = v -> streamRepository.getSerieDetail(String.valueOf(media.getId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LegacyMediaCheckObserver(viewHolder, media));
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the observer can show toasts and dialogs.
        itemView.setOnClickListener(listener);
    }

    /**
     * Holder for one movies row; the adapter and outer fields and adapter() all give the enclosing
     * MediaAdapter, which the ad callbacks use to reach its shared state.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MoviesRowBinding binding;
        public final MediaAdapter adapter = MediaAdapter.this;
        public final MediaAdapter outer = MediaAdapter.this;
        public static final int viewType = 0;

        public MediaViewHolder(@NonNull final MoviesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        MediaAdapter adapter() {
            return MediaAdapter.this;
        }

        /**
         * Continues after an ad: clearing adsLoaded lets the next bind prepare a fresh ad, the
         * activity's ad frame is hidden, and history and resume position are saved before the new
         * show's links are requested.
         */
        public static void playMedia(final MediaViewHolder adapter, final Media media) {
            adapter.adapter().adsLoaded = false;
            ((EasyPlexMainPlayer) adapter.adapter().activity).binding.adFrame.setVisibility(View.GONE);
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.adapter().context;
            player.saveHistory();
            player.saveResumePosition();
            final String slug = media.getSlug();
            AppComponent repository = adapter.adapter().streamRepository;
            // The show is fetched by id with the API key from the repository settings, and
            // LinkObserver receives it on the main thread with this holder and media.
            repository.apiService.getSeriesShow(String.valueOf(media.getId()), repository.settings.getSettings().getApiKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LinkObserver(adapter, media));

        }
    }//end of view holder

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout parameters resolve.
        MoviesRowBinding binding = (MoviesRowBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_player_movies_list, parent, false, null);
        return new MediaViewHolder(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // With the flag cleared and the Appodeal banner, interstitial and rewarded units
        // destroyed, a later attach prepares ads from scratch.
        this.adsLoaded = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull final RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((MediaViewHolder) viewHolder);
        // Runs for each row that leaves the window, so scrolling a single row off screen also
        // resets adsLoaded and destroys the Appodeal units.
        this.adsLoaded = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }
}//End of main class
