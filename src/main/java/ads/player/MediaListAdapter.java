/*
 * Paged RecyclerView adapter that lists media in the player, loads each poster and routes a row
 * click to MultiActionClickListener5. The first bind after a reset sets up whichever interstitial
 * provider the preferences name, and the adsInitialized flag stops that from repeating until
 * startPlayback or a detach clears it. startPlayback saves the player's history and resume
 * position, then offers a source picker or sends the first source to an embed screen, a URL
 * resolver or playStream, which hands a PlaybackRequest to the EasyPlexMainPlayer activity.
 */
package ads.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.MoviesRowBinding;
import app.listeners.MultiActionClickListener5;
import app.settings.AdSettings;
import prefs.AppPreferences;
import managers.HistoryCleaner;
import playback.PlaybackRequest;
import androidx.paging.PagedListAdapter;
import app.paging2.AppComponent;
import app.resolver.UrlResolver;
import app.util3.AppConfig;
import app.util3.AppUtils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.Genre;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class MediaListAdapter
extends PagedListAdapter
{
    /**
     * Rows count as the same item when their ids are equal and as unchanged when Media.equals
     * holds, so paging updates rebind only changed rows.
     */
    public static final DiffUtil.ItemCallback diffCallback;
    /**
     * True once ad provider setup has run; startPlayback, onDetachedFromRecyclerView and
     * onViewDetachedFromWindow set it false, so the next bind repeats setup.
     */
    public boolean adsInitialized;
    public final AdSettings adHelper;
    public final HistoryCleaner account;
    public final Context context;
    /**
     * Created only when the preferences name AppLovin; the AppLovin listeners reload it after each
     * hidden ad.
     */
    public MaxInterstitialAd interstitialAd;
    public final PlayerActivityHost host;
    /**
     * Name of the last genre seen by startPlayback, later copied into the PlaybackRequest.
     */
    public String genreName;
    public final AppPreferences settings;
    public final AppComponent repository;

    static {
        diffCallback = new DiffUtil.ItemCallback() {
            @Override
            @SuppressLint(value={"DiffUtilEquals"})
            public final boolean areContentsTheSame(Object object, @NotNull Object object2) {
                return ((Media)object).equals((Media)object2);
            }

            @Override
            public final boolean areItemsTheSame(Object object, Object object2) {
                Media media = (Media)object;
                // Ids are compared with equals, so a null id on the first item throws
                // NullPointerException.
                return media.getId().equals(((Media)object2).getId());
            }
        };
    }

    public MediaListAdapter(Context context, PlayerActivityHost playerActivityHost, HistoryCleaner historyCleaner, AppPreferences appPreferences, AdSettings adSettings, AppComponent appComponent) {
        super(diffCallback);
        this.adsInitialized = false;
        this.context = context;
        this.host = playerActivityHost;
        this.account = historyCleaner;
        this.settings = appPreferences;
        this.adHelper = adSettings;
        this.repository = appComponent;
    }

    /**
     * Requires both the adapter's context and host to be the EasyPlexMainPlayer activity, since
     * both are cast to it.
     */
    public static void startPlayback(MediaListAdapter adapter, Media media) {
        adapter.adsInitialized = false;
        ((EasyPlexMainPlayer)adapter.host).hideSkeleton();
        Context context = adapter.context;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer)context;
        // The player's history and resume position are saved before any new source is opened.
        player.saveHistory();
        player.saveResumePosition();
        AppPreferences settings = adapter.settings;
        if (settings.getPrefs().getEnableServerDialog() == 1) {
            // Each source becomes one dialog item in list order, so the clicked position indexes
            // getSources(); for example, title HD and subtitle 1080p give "HD - 1080p" when stream
            // details are enabled, else just "HD".
            String[] stringArray = new String[media.getSources().size()];
            for (int i2 = 0; i2 < media.getSources().size(); ++i2) {
                stringArray[i2] = settings.getPrefs().getEnableStreamDetails() == 1 ? media.getSources().get(i2).getTitle() + " - " + media.getSources().get(i2).getSubtitle() : media.getSources().get(i2).getTitle();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(stringArray, new ServerClickListener(adapter, media));
            builder.show();
        } else {
            // Without the server dialog only the first source is used, so at least one source is
            // required; user agent and referer are global and only overwritten when non-empty, so
            // earlier values otherwise stay.
            if (media.getSources().get(0).getUserAgent() != null && !media.getSources().get(0).getUserAgent().isEmpty()) {
                AppConfig.userAgent = media.getSources().get(0).getUserAgent();
            }
            if (media.getSources().get(0).getReferer() != null && !media.getSources().get(0).getReferer().isEmpty()) {
                AppConfig.referer = media.getSources().get(0).getReferer();
            }
            String link = media.getSources().get(0).getLink();
            // Each genre overwrites genreName, so it ends with the last genre; with no genres it
            // keeps its previous value.
            Iterator<Genre> iterator = media.getGenres().iterator();
            while (iterator.hasNext()) {
                adapter.genreName = iterator.next().getName();
            }
            // Embed is checked before proxy, so a source with both set to 1 opens EmbedActivity.
            if (media.getSources().get(0).getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("movie", media);
                context.startActivity(intent);
            } else if (media.getSources().get(0).getProxy() == 1) {
                UrlResolver resolver = new UrlResolver(context);
                // The resolver key is global and is only replaced when the preferences supply a
                // non-empty one.
                if (settings.getPrefs().getResolverKey() != null && !settings.getPrefs().getResolverKey().isEmpty()) {
                    UrlResolver.defaultKey = settings.getPrefs().getResolverKey();
                }
                UrlResolver.apiBaseUrl = AppConfig.apiBaseUrl;
                resolver.listener = new SubtitleSelectCallback(adapter, media);
                resolver.resolve(link);
            } else {
                adapter.playStream(media, link);
            }
        }
    }

    /**
     * Builds a PlaybackRequest from the first source's title, quality, origin, cookies and headers
     * plus the media's metadata and genreName; the arguments are positional, so their order must
     * match PlaybackRequest.create.
     */
    public final void playStream(Media media, String link) {
        String tagline = media.getTagline();
        String title = media.getSources().get(0).getTitle();
        int quality = media.getSources().get(0).getQuality();
        PlaybackRequest model = PlaybackRequest.create(media.getId(), null, title, "0", media.getTitle(), link, tagline, null, null, null, null, null, null, null,
                null, null, media.getPremium(), quality, media.getRuntime(), media.getPosterUrl(), media.getVoteAverage(), media.getLanguage(), this.genreName, null, media.getTrailer(),
                media.getSources().get(0).getOrigin(), media.getSources().get(0).getCookies(), media.getSources().get(0).getHeaders());
        ((EasyPlexMainPlayer)this.context).startPlayback(model);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int n2) {
        MediaViewHolder holder = (MediaViewHolder)viewHolder;
        Media media = (Media)getItem(n2);
        // Throws NullPointerException for a placeholder item, since a paged adapter's getItem can
        // return null before that item loads.
        media.getClass();
        MediaListAdapter mediaListAdapter = holder.adapter;
        AppUtils.loadImage(mediaListAdapter.context, media.getPosterUrl(), holder.binding.poster);
        // Provider names are matched against string resources and the first match is set up;
        // IronSource and Appodeal also need a non-null app key.
        if (!mediaListAdapter.adsInitialized) {
            String string2 = mediaListAdapter.settings.getPrefs().getAdProvider();
            Context context = mediaListAdapter.context;
            if (context.getString(R.string.vungle).equals(string2)) {
                Vungle.loadAd(mediaListAdapter.settings.getPrefs().getVunglePlacementId(), new VunglePlayCallback());
            } else if (context.getString(R.string.applovin).equals(string2)) {
                mediaListAdapter.interstitialAd = new MaxInterstitialAd(mediaListAdapter.settings.getPrefs().getApplovinAdUnitId(), (EasyPlexMainPlayer)context);
                mediaListAdapter.interstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(string2) && mediaListAdapter.settings.getPrefs().getIronSourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer)context, mediaListAdapter.settings.getPrefs().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(string2) && mediaListAdapter.settings.getPrefs().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer)context, mediaListAdapter.settings.getPrefs().getAppodealAppKey(), 3, new AppodealInitCallback());
            }
            // Set even when no provider matched, so an unknown provider name is checked only once
            // per reset.
            mediaListAdapter.adsInitialized = true;
        }
        // A new listener is attached on every bind, so a recycled row always carries its current
        // media.
        MultiActionClickListener5 clickListener = new MultiActionClickListener5(5, holder, media);
        holder.binding.clickArea.setOnClickListener(clickListener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int n2) {
        // Inflates row_player_movies_list with data binding; the view type is ignored because
        // every row uses this one layout.
        MoviesRowBinding binding = (MoviesRowBinding)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_player_movies_list, viewGroup, false, null);
        return new MediaViewHolder(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag and destroying Appodeal makes setup run again on the next bind.
        this.adsInitialized = false;
        Appodeal.destroy(3);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((MediaViewHolder)viewHolder);
        // Fires for each row that leaves the window, so scrolling also resets ad setup and
        // destroys Appodeal.
        this.adsInitialized = false;
        Appodeal.destroy(3);
    }

    /**
     * Inner class, so each holder carries the adapter that created it.
     */
    public final class MediaViewHolder
    extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MoviesRowBinding binding;
        // The owning adapter, used by listeners outside this file
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(@NonNull MoviesRowBinding moviesRowBinding) {
            super(moviesRowBinding.getRoot());
            this.binding = moviesRowBinding;
        }
    }

}
