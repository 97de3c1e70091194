/*
 * Lists latest episodes as image-and-title cards and turns a tap into playback. Each card gets an
 * ActionClickListener holding its EpisodeListHolder. The holder's playEpisode fetches the
 * episode's stream links off the main thread and lists their server names in a dialog, whose
 * EpisodeStreamClickListener receives the holder wrapped in a SeasonHolder. openInPlayer and
 * castEpisode take a chosen link and either launch EasyPlexMainPlayer or load it on a Cast device.
 * The holder's pending field keeps the episode played after a reward, so continueAfterAd can play
 * it again.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.paging2.AppComponent;
import episodes.StreamLink;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import playback.PlaybackRequest;
import prefs.AppPreferences;

/** The home's row of latest series episodes: a tap checks access and ads, then plays the chosen link. */
public class HomeSectionFragment extends RecyclerView.Adapter<HomeSectionFragment.EpisodeListHolder> {
    public final Context context;
    public final Activity activity;
    public final int layout;
    public final AppPreferences settingsManager;
    public final AppPreferences settingsProvider;
    public final AppPreferences appPreferences;
    public final AppPreferences prefs;
    public final AppPreferences provider;
    public final AppPreferences settingsPrefs;
    public final AppPreferences codeSource;
    public final AppPreferences userManager;
    public final AppPreferences preferences;
    public final AppComponent repository;
    public final List<LatestEpisodes> episodes = new ArrayList<>();
    public com.wortise.ads.rewarded.RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public InterstitialAd fullScreenAd;
    public CountDownTimer webViewTimer;
    /** The title of the episode whose server was picked last. */
    public String currentTitle;

    /** layout: a row with an ImageView @id/item_movie_image and a TextView @id/movietitle. */
    public HomeSectionFragment(Context context, int layout, AppPreferences settingsManager, AppComponent repository) {
        this.context = context;
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException when the adapter is built.
        this.activity = (Activity) context;
        this.layout = layout;
        // All nine preference fields point to the one AppPreferences passed in, so reading any of
        // them gives the same settings.
        this.settingsManager = settingsProvider = appPreferences = prefs = provider = settingsPrefs = codeSource = userManager = preferences = settingsManager;
        this.repository = repository;
    }

    public void setEpisodes(List<LatestEpisodes> list) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // are not shown until this is called again; every card is then rebound.
        episodes.clear();
        episodes.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeListHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeListHolder holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        // Both views are looked up on each bind. The title joins name, season and episode: season
        // 2, episode 5 of a series named N reads "N : S02E5".
        Glide.with(context).load(episode.getImageUrl()).into((ImageView) holder.itemView.findViewById(R.id.item_movie_image));
        ((TextView) holder.itemView.findViewById(R.id.movietitle)).setText(episode.getName() + " : S0"
                + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber());
        // Every card's listener gets 0 as its position, whatever the card's place in the list.
        holder.itemView.setOnClickListener(new ActionClickListener(holder, episode, 0));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /**
     * An inner class: outer, fragment, owner, this$0 and adapter all hold the enclosing adapter,
     * whose context, settings and repository these methods use.
     */
    public class EpisodeListHolder extends RecyclerView.ViewHolder {
        public final HomeSectionFragment outer = HomeSectionFragment.this;
        public final HomeSectionFragment fragment = outer;
        public final HomeSectionFragment owner = outer;
        public final HomeSectionFragment this$0 = outer;
        public final HomeSectionFragment adapter = outer;
        /**
         * Set only by playAfterReward and read only by continueAfterAd.
         */
        LatestEpisodes pending;

        public EpisodeListHolder(View itemView) {
            super(itemView);
        }

        public HomeSectionFragment getFragment() {
            return outer;
        }

        /** Loads the episode's links and offers its servers (EpisodeStreamClickListener plays the pick). */
        public void playEpisode(LatestEpisodes episode) {
            // The request runs on the io scheduler. Its result and its error are both handled on
            // the main thread, where the dialog and the toast are shown.
            repository.api.getSeriesEpisodeShow(String.valueOf(episode.getEpisodeId()), settingsManager.getSettings().getApiKey())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(homeData -> {
                        // Only the first episode of the response is used. Dialog row i names the
                        // server of link i, so a picked index lines up with the link list.
                        List<StreamLink> links = homeData.getEpisodes().get(0).getStreamLinks();
                        String[] names = new String[links.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = links.get(i).getServer();
                        }
                        new AlertDialog.Builder(context).setTitle(R.string.select_qualities)
                                .setItems(names, new EpisodeStreamClickListener(new SeasonHolder(this), homeData, episode)).show();
                    }, throwable -> {
                        // On failure the stack trace is printed and a short toast appears instead
                        // of the dialog.
                        throwable.printStackTrace();
                        android.widget.Toast.makeText(context, "Unable to load the episode's links", android.widget.Toast.LENGTH_SHORT).show();
                    });
        }

        /**
         * The position is ignored. This method and the static aliases below only forward to
         * openInPlayer or castEpisode.
         */
        public void startStreaming(int position, LatestEpisodes episode, String link) {
            openInPlayer(this, episode, link);
        }

        public void startEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        public void openEpisode(LatestEpisodes episode) {
            playEpisode(episode);
        }

        /** After a rewarded ad: plays now and remembers the episode for an interstitial's dismissal. */
        public void playAfterReward(LatestEpisodes episode) {
            pending = episode;
            playEpisode(episode);
        }

        public void continueAfterAd() {
            // Drops the interstitial reference, then plays the remembered episode again if one was
            // set.
            fullScreenAd = null;
            if (pending != null) {
                playEpisode(pending);
            }
        }

        public static void openInPlayer(EpisodeListHolder holder, LatestEpisodes item, String link) {
            HomeSectionFragment f = holder.outer;
            // The player title puts season and episode before the episode name: season 1, episode
            // 3 named T gives "S01E3 : T".
            String title = "S0" + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();
            Intent intent = new Intent(f.context, EasyPlexMainPlayer.class);
            // The episode id goes in once as a number and three more times as text. The request
            // travels under the easyplex_media_key extra.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(item.getSerieId()), null,
                    item.getExternalId(), "1", title, link, item.getImageUrl(), null, item.getEpisodeId(),
                    String.valueOf(item.getSeasonNumber()), String.valueOf(item.getEpisodeId()), String.valueOf(item.getSeasonId()),
                    item.getEpisodeName(), item.getEpisodeType(), 0, String.valueOf(item.getEpisodeId()), item.getPremium(),
                    item.getHls(), item.getStreamType(), item.getPosterPath(), 0, 0, null, item.getName(), item.getVoteAverage(),
                    item.getExtra(), item.getExtraTwo(), item.getExtraCode()));
            // Started from the adapter's context, which the constructor required to be an
            // Activity, so no new-task flag is needed.
            f.context.startActivity(intent);
        }

        public static void startStreaming(EpisodeListHolder holder, LatestEpisodes item, String link) {
            openInPlayer(holder, item, link);
        }

        public static void startCasting(EpisodeListHolder holder, LatestEpisodes item, String link) {
            castEpisode(holder, item, link);
        }

        public static void playStream(EpisodeListHolder holder, LatestEpisodes item, String link) {
            openInPlayer(holder, item, link);
        }

        public static void castStream(EpisodeListHolder holder, LatestEpisodes item, String link) {
            castEpisode(holder, item, link);
        }

        public static void playEpisodeLink(EpisodeListHolder holder, LatestEpisodes item, String link) {
            openInPlayer(holder, item, link);
        }

        /** Plays the link on the connected Cast device. */
        public static void castEpisode(EpisodeListHolder holder, LatestEpisodes item, String link) {
            Context c = holder.outer.context;
            CastSession session = CastContext.getSharedInstance(c).getSessionManager().getCurrentCastSession();
            // Without a connected session that has a remote media client, only a toast appears and
            // nothing is loaded.
            if (session == null || !session.isConnected() || session.getRemoteMediaClient() == null) {
                android.widget.Toast.makeText(c, R.string.unable_cast, android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(MediaMetadata.KEY_TITLE, item.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, item.getEpisodeName());
            // The image is added only when a URL exists, since Uri.parse rejects null.
            if (item.getImageUrl() != null) metadata.addImage(new WebImage(Uri.parse(item.getImageUrl())));
            // The stream is declared buffered with content type video/mp4, and autoplay starts it
            // on the receiver as soon as it loads.
            MediaInfo info = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/mp4").setMetadata(metadata).build();
            session.getRemoteMediaClient().load(new MediaLoadRequestData.Builder().setMediaInfo(info).setAutoplay(true).build());
        }
    }
}
