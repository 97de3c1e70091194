/*
 * Handles the pick of a stream source for a series. The clicked index selects a stream link of the
 * first episode of the first season, and that link's server URL and key are copied into
 * AppConfig's static fields. One of three routes then runs: a link of type 1 opens EmbedActivity,
 * a link with resolver type 1 goes through UrlResolver with LinkQualityCallback receiving the
 * result, and any other link is packed into a PlaybackRequest and started in EasyPlexMainPlayer.
 * The owning PlayerSeriesAdapter supplies the context and settings, plus the shared genreName and
 * resolver fields.
 */
package ads.player;

import android.content.DialogInterface;

import app.resolver.UrlResolver;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.Genre;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;
import episodes.Episode;
import episodes.StreamLink;
import playback.PlaybackRequest;
import seasons.Season;
import app.util3.AppConfig;

import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

/**
 * One instance serves one source dialog; which is read as an index into the first episode's stream
 * links.
 */
public final class EpisodeSourceClickListener implements DialogInterface.OnClickListener {
    public final PlayerSeriesAdapter owner;
    public final Media media;

    public EpisodeSourceClickListener(PlayerSeriesAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlayerSeriesAdapter c = this.owner;
        // getClass() only throws a NullPointerException when owner is null; its result is
        // discarded.
        c.getClass();
        Media m = this.media;
        Season s0 = m.getSeasons().get(0);
        Episode firstEpisode = s0.getEpisodes().get(0);
        // which indexes the stream link list directly, so the dialog items must follow the order
        // of getStreamLinks(). An index past the end throws IndexOutOfBoundsException.
        StreamLink selectedLink = firstEpisode.getStreamLinks().get(which);
        // The server URL and key in AppConfig are only overwritten by non-empty values. A link
        // without them keeps whatever an earlier selection stored.
        if (selectedLink.getServerUrl() != null && !m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getServerUrl().isEmpty()) {
            AppConfig.serverUrl = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getServerUrl();
        }

        String v = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getServerKey();
        int playerType;
        if (v != null && !m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getServerKey().isEmpty()) {
            AppConfig.serverKey = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getServerKey();
        }

        Intent i;
        String seasonNumber = String.valueOf(m.getSeasons().get(0).getNumber());
        Integer episodeCode = Integer.valueOf(m.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
        String episodeName = m.getSeasons().get(0).getEpisodes().get(0).getName();
        String episodeId = String.valueOf(m.getSeasons().get(0).getEpisodes().get(0).getId());
        String seasonLabel = m.getSeasons().get(0).getNumberLabel();
        String numberLabel = m.getSeasons().get(0).getNumberLabel();
        String episodeIdLabel = String.valueOf(m.getSeasons().get(0).getEpisodes().get(0).getId());
        String episodeUrl = m.getSeasons().get(0).getEpisodes().get(0).getUrl();
        // A null or non-numeric rating string makes parseFloat throw here, before any activity or
        // resolver is started.
        float rating = Float.parseFloat(m.getSeasons().get(0).getEpisodes().get(0).getRating());
        String provider = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getProvider();
        // Example: number label "2", episode number 5 and name "Pilot" give "S02E5 : Pilot". The
        // "S0" prefix is fixed, so label "12" gives "S012".
        String title = new StringBuilder("S0").append(seasonLabel).append("E").append(m.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(m.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
        String v2 = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getLink();
        String mYear = m.getSourceKey();
        Integer intro = m.getSeasons().get(0).getEpisodes().get(0).getRuntime();
        Integer end = m.getSeasons().get(0).getEpisodes().get(0).getStartTime();
        int serverId = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getStreamId();
        int resolverType = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getPriority();
        String type = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getSubtitle();
        String playerProvider = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getReferer();


        // Each genre overwrites c.genreName, so the last genre's name wins. With no genres the
        // field keeps its earlier value, which later goes into the PlaybackRequest.
        Iterator genreIterator = m.getGenres().iterator();

        while(genreIterator.hasNext()) {
            Genre genre = (Genre)genreIterator.next();
            c.genreName = genre.getName();
        }

        playerType = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getType();
        Context ctx = c.context;
        // Type 1 is tested first, so an embed link never reaches the resolver even if its resolver
        // type is also 1.
        if (playerType == 1) {
            i = new Intent(ctx, EmbedActivity.class);
            i.putExtra("link", v2);
            ctx.startActivity(i);
        } else if (m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(which).getResolverType() == 1) {
            // Each resolver-route click replaces the adapter's previous resolver with a new one.
            c.resolver = new UrlResolver(ctx);
            // The settings API key becomes UrlResolver's static default key only when it is
            // present and non-empty. Otherwise the earlier static value stays.
            if (c.preferences.getSettings().getApiKey() != null) {
                if (!c.preferences.getSettings().getApiKey().isEmpty()) {
                    UrlResolver keyResolver = c.resolver;
                    String apiKey = c.preferences.getSettings().getApiKey();
                    keyResolver.getClass();
                    UrlResolver.defaultKey = apiKey;
                }
            }

            c.resolver.getClass();
            // apiBaseUrl is static, so it is set from AppConfig before every resolve, and it holds
            // for every resolver instance.
            UrlResolver.apiBaseUrl = AppConfig.baseUrl;
            UrlResolver urlResolver = c.resolver;
            // The callback carries every episode value so it can build the PlaybackRequest itself
            // once qualities come back. The arguments must match its constructor exactly, because
            // it forwards its fields by position into PlaybackRequest.create.
            LinkQualityCallback listener = new LinkQualityCallback(c, m, provider, title,
                    episodeUrl, episodeCode, seasonLabel, episodeIdLabel, seasonNumber, episodeName,
                    numberLabel,
                    episodeId,
                    serverId,
                    mYear,
                    intro,
                    end,
                    rating,
                    type,
                    playerProvider,
                    resolverType);
            // The listener is assigned before resolve is called, so the callback is in place when
            // resolution starts.
            urlResolver.listener = listener;
            urlResolver.resolve(v2);
        } else {
            // The type string here is the fixed "1", while the anime route in LinkObserver passes
            // "anime".
            PlaybackRequest  helper = PlaybackRequest.create(
                    m.getId(), null, provider, "1",
                    title, v2, episodeUrl, null, episodeCode,
                    seasonLabel, episodeIdLabel, seasonNumber, episodeName, numberLabel,
                    null, episodeId, m.getMediaId(),
                    serverId, m.getImdbId(), mYear,
                    intro, end, c.genreName, m.getName(),
                    rating, type, playerProvider, resolverType);

            // The context is cast to EasyPlexMainPlayer, so this route needs the adapter to be
            // hosted by that activity; any other context throws ClassCastException.
            c.getClass();
            ((EasyPlexMainPlayer)ctx).startPlayback(helper);
        }
    }
}
