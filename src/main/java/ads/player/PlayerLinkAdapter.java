/*
 * Binds paged Media rows inside EasyPlexMainPlayer, starts ad loading for the configured network
 * on a bind, and starts playback when an item is chosen. playMedia chooses among a quality dialog,
 * the first video, the single link or the embed page, based on the settings and the item's fields.
 * The adapter and its rows share the adsLoaded flag. A bind sets it, while playMedia and both
 * detach callbacks clear it so that the next bind loads again. The context and the player host are
 * both cast to EasyPlexMainPlayer, so the adapter must be built from that activity.
 */
package ads.player;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowPlayerLiveTvBinding;
import app.dialog.DialogHelper;
import app.home.ui.DialogCancelListener;
import app.listeners.DialogActionClickListener2;
import app.window.WindowHelper;
import androidx.paging.PagedListAdapter;
import app.subtitles.ItemClickListener;
import app.util3.AccountUtils;
import app.util3.AppConfig;
import app.util3.AppUtils;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import playback.PlaybackRequest;
import app.settings.AdSettings;
import prefs.AppPreferences;
import managers.HistoryCleaner;

public final class PlayerLinkAdapter extends PagedListAdapter {

    /**
     * Rows count as the same item when their ids match and as unchanged when Media.equals holds;
     * PagedListAdapter uses these answers to work out list updates.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            // The annotation silences lint's DiffUtilEquals check on this equals call.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // The old item's id must be non-null, since equals is called on it.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;
    public final PlayerActivityHost playerHost;
    public final HistoryCleaner historyCleaner;
    public final AppPreferences preferences;
    public final AdSettings adSettings;
    /**
     * Created only when a row binds with AppLovin as the network. WatchAdsClickListener later
     * shows it and sets its listener, so it stays null for every other network.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * True once a bind has started ad loading; cleared by playMedia and by both detach callbacks
     * so that the next bind loads again.
     */
    public boolean adsLoaded = false;

    public PlayerLinkAdapter(Context context, PlayerActivityHost playerHost, HistoryCleaner historyCleaner, AppPreferences preferences, AdSettings adSettings) {
        // The shared diffCallback drives PagedListAdapter's item comparisons.
        super(diffCallback);
        this.context = context;
        this.playerHost = playerHost;
        this.historyCleaner = historyCleaner;
        this.preferences = preferences;
        this.adSettings = adSettings;
    }

    // Plays the item directly, through the quality picker or through the embed page.
    public static void playMedia(PlayerLinkAdapter adapter, Media item) {
        // Clearing the flag lets the next row bind load a fresh ad after this playback starts.
        adapter.adsLoaded = false;
        ((EasyPlexMainPlayer) adapter.playerHost).hideSkeleton();
        ((EasyPlexMainPlayer) adapter.playerHost).binding.relatedFrame.setVisibility(View.GONE);
        // A multi-servers setting of 1 plays from the item's video list; any other value uses the
        // item's single link and its embed flag.
        if (adapter.preferences.getSettings().getMultiServers() == 1) {
            if (item.getVideos() != null && !item.getVideos().isEmpty()) {
                // With the quality dialog on, the user picks a video; otherwise the first video is
                // played without asking.
                if (adapter.preferences.getSettings().getQualityDialog() == 1) {
                    int a;
                    List<String> streamsLabels = new ArrayList<>();
                    // Labels follow the order of the video list, so the index the dialog reports
                    // is the video's index. For example, a video with server S1 and language EN
                    // shows as S1 - EN.
                    for (a = 0; a < item.getVideos().size(); a = a + 1) {
                        streamsLabels.add(item.getVideos().get(a).getServer() + " - " + item.getVideos().get(a).getLang());
                    }
                    CharSequence[] linksLabels = streamsLabels.toArray(new CharSequence[streamsLabels.size()]);
                    AlertDialog.Builder onl = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                    onl.setTitle(adapter.context.getString(R.string.select_qualities));
                    onl.setCancelable(true);
                    // QualityDialogClickListener receives the adapter and the item so it can act
                    // on the chosen index.
                    onl.setItems(linksLabels, new QualityDialogClickListener(adapter, item));
                    onl.show();
                } else {
                    // Header and user agent go into the global AppConfig only when non-empty, so
                    // an empty value keeps whatever an earlier item set there.
                    if (item.getVideos().get(0).getHeader() != null && !item.getVideos().get(0).getHeader().isEmpty()) {
                        AppConfig.header = item.getVideos().get(0).getHeader();
                    }
                    if (item.getVideos().get(0).getUserAgent() != null && !item.getVideos().get(0).getUserAgent().isEmpty()) {
                        AppConfig.userAgent = item.getVideos().get(0).getUserAgent();
                    }
                    // An embed flag of 1 sends the link to EmbedActivity instead of the native
                    // player.
                    if (item.getVideos().get(0).getEmbed() == 1) {
                        adapter.openEmbed(item.getVideos().get(0).getLink());
                    } else {
                        // Besides the item's id, name, poster and premium value, the request
                        // carries the first video's link, stream type and its extra tag, value and
                        // flag.
                        PlaybackRequest playbackRequest = PlaybackRequest.create(item.getId(), null, null,
                                "streaming", item.getName(),
                                item.getVideos().get(0).getLink(), item.getPosterPath(), null, null, null, null, null,
                                null, null, null, null, item.getPremium(), item.getVideos().get(0).getStreamType(), null, null, 0, 0,
                                null, null, 0.0F, item.getVideos().get(0).getExtraTag(),
                                item.getVideos().get(0).getExtraValue(), item.getVideos().get(0).getExtraFlag()
                        );
                        // The adapter's context must be an EasyPlexMainPlayer; any other activity
                        // fails this cast.
                        EasyPlexMainPlayer main = (EasyPlexMainPlayer) adapter.context;
                        main.startPlayback(playbackRequest);
                    }
                }
            } else {
                // Reached when the video list is null or empty.
                AccountUtils.showNoStreamsAvailable(adapter.context);
            }
        } else {
            // A null or empty single link shows the no-streams message instead of playing.
            if (item.getLink() != null && !item.getLink().isEmpty()) {
                if (item.getEmbed() == 1) {
                    adapter.openEmbed(item.getLink());
                } else {

                    // There is no per-video data on this path, so the slots that the multi-server
                    // path fills from the video get 0 or null here.
                    PlaybackRequest playbackRequest = PlaybackRequest.create(item.getId(), null, null,
                            "streaming", item.getName(),
                            item.getLink(), item.getPosterPath(), null, null, null, null, null,
                            null, null, null, null, item.getPremium(), 0, null, null, 0, 0,
                            null, null, 0.0F, null,
                            null, 0
                    );
                    EasyPlexMainPlayer main = (EasyPlexMainPlayer) adapter.context;
                    main.startPlayback(playbackRequest);
                }
            } else {
                AccountUtils.showNoStreamsAvailable(adapter.context);
            }
        }

    }

    /**
     * Opens EmbedActivity with the link passed in the extra named link.
     */
    public final void openEmbed(String link) {
        Intent intent = new Intent(context, EmbedActivity.class);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every row is a LinkHolder because onCreateViewHolder only creates that type, so the cast
        // holds.
        LinkHolder linkHolder = (LinkHolder) holder;
        Media item = (Media) getItem(position);
        linkHolder.bind(item);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
        RowPlayerLiveTvBinding itemView = RowPlayerLiveTvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LinkHolder(itemView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // When the list is detached, the flag is cleared and Appodeal is told to destroy the SDK
        // ad-type codes passed as given, so a later attach starts ad loading again.
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This runs for every row that leaves the window. Ads are therefore torn down each time a
        // row scrolls off, and the next bind loads them again.
        adsLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    /**
     * The row holder is an inner class, so it reads the adapter's context, preferences and ad
     * fields directly.
     */
    public final class LinkHolder extends RecyclerView.ViewHolder {
        /**
         * Read by AppodealInitCallback2 when Appodeal initialization finishes.
         */
        public static final int DEFAULT_STATE = 0;
        public final RowPlayerLiveTvBinding binding;
        // The adapter owning this row, used by the row's click listeners.
        public final PlayerLinkAdapter adapter = PlayerLinkAdapter.this;

        public PlayerLinkAdapter getAdapter() {
            return adapter;
        }


        public LinkHolder(@NonNull RowPlayerLiveTvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Loads the poster, or the backdrop when there is no poster, and fills in the title and
         * overview. It then starts ad loading once per adsLoaded cycle and sets the click
         * listener.
         */
        public void bind(final Media item) {

            if (item.getPosterPath() != null) {
                AppUtils.loadImage(context, item.getPosterPath(), binding.image);

            } else {
                AppUtils.loadImage(context, item.getBackdropPath(), binding.image);

            }


            binding.title.setText(item.getName());
            binding.overview.setText(item.getOverview());
            // Only the first bind after a reset loads ads. The flag is set after the chain even
            // when no network matches, so a mismatch is not tried again until a reset.
            if (!adsLoaded) {
                // The network setting is compared with the text of string resources, so it must
                // match that text exactly.
                if (context.getString(R.string.vungle).equals(PlayerLinkAdapter.this.preferences.getSettings().getAdNetwork())) {
                    final VungleLoadListener listener = new VungleLoadListener();
                    Vungle.loadAd(PlayerLinkAdapter.this.preferences.getSettings().getVungleInterstitialPlacementName(), listener);
                } else if (context.getString(R.string.applovin).equals(preferences.getSettings().getAdNetwork())) {
                    // The activity is passed as the ad's host, which again requires the context to
                    // be EasyPlexMainPlayer.
                    PlayerLinkAdapter.this.interstitialAd = new MaxInterstitialAd(PlayerLinkAdapter.this.preferences.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                    PlayerLinkAdapter.this.interstitialAd.loadAd();
                } else if (context.getString(R.string.ironsource).equals(PlayerLinkAdapter.this.preferences.getSettings().getAdNetwork()) && PlayerLinkAdapter.this.preferences.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init(context, PlayerLinkAdapter.this.preferences.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                } else if (context.getString(R.string.appodeal).equals(PlayerLinkAdapter.this.preferences.getSettings().getAdNetwork()) && PlayerLinkAdapter.this.preferences.getSettings().getAppodealAppKey() != null) {
                    // The SDK gets its integer ad-type code as given, with AppodealInitCallback2
                    // as the completion callback.
                    Appodeal.initialize(context, PlayerLinkAdapter.this.preferences.getSettings().getAppodealAppKey(), 3, new AppodealInitCallback2());
                }
                PlayerLinkAdapter.this.adsLoaded = true;

            }

            // Rebinding replaces the listener, so a recycled row acts on the item it was just
            // bound to.
            binding.itemLayout.setOnClickListener(new ItemClickListener(1, this, item));
        }

        /**
         * The dialog's three buttons get WatchAdsClickListener, DialogActionClickListener2 and
         * DialogCancelListener, each of which holds the dialog. WatchAdsClickListener dismisses it
         * after starting the ad flow.
         */
        public void showUnlockDialog(Media item) {
            Dialog builder = new Dialog(context);
            WindowManager.LayoutParams layoutParams = WindowHelper.createLayoutParams(
                    DialogHelper.configureDialog(builder, 1, R.layout.watch_to_unlock, false), 0);
            WindowHelper.copyWindowAttributes(builder, layoutParams);
            // -2 is WRAP_CONTENT, so the dialog sizes itself to its layout.
            layoutParams.width = -2;
            layoutParams.height = -2;
            builder.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(this, item, builder));
            builder.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogActionClickListener2(4, this, builder));
            builder.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(builder, 3));
            builder.show();
            // The attributes are set once the dialog is shown, using the params that were copied
            // and resized above.
            builder.getWindow().setAttributes(layoutParams);
        }
    }
}
