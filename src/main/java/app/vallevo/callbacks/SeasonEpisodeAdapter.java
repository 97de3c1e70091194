package app.vallevo.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.framework.CastSession;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.paging2.AppComponent;
import app.util3.AccountUtils;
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
        Context context = adapter.context;
        AppPreferences.Account user = adapter.authManager.getUserInfo();
        List<StreamLink> links = episode.getStreamLinks();
        if (adapter.settingsManager.getSettings().getLoginRequired() == 1 && user.getEmail() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (links == null || links.isEmpty()) {
            Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (adapter.media.getPremium() == 1 && user.getCode() != 1) {
            AccountUtils.showPremiumDialog(context);
        } else if (adapter.settingsManager.getSettings().getSubscriptionRequired() == 1 && user.getCode() != 1) {
            AccountUtils.showPremiumDialog(context);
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
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        // Slots as the player reads them: 2 server, 3 type, 4 title, 5 url, 16 premium, 23 media name.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(
                mediaId, null, server, "1", "S0" + currentSeason + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                link.getLink(), episode.getStillPath(), null, episode.getEpisodeNumber(), seasonName,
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_seasons, parent, false);
        return new AdLoader2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdLoader2 holder, int position) {
        if (!checked) {
            checked = true;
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
        holder.itemView.setOnClickListener(v -> openEpisode(this, episode));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public final class AdLoader2 extends RecyclerView.ViewHolder {
        public final SeasonEpisodeAdapter adapter = SeasonEpisodeAdapter.this;
        public final ImageView cover;
        public final TextView title;
        public final TextView overview;
        public final ProgressBar resumeProgress;

        public AdLoader2(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.epcover);
            title = itemView.findViewById(R.id.eptitle);
            overview = itemView.findViewById(R.id.epoverview);
            resumeProgress = itemView.findViewById(R.id.resume_progress_bar);
        }

        /** Plays the episode through the adapter's gate (login, stream, premium). */
        public void playStream(Episode episode, int position) {
            openEpisode(adapter, episode);
        }
    }
}
