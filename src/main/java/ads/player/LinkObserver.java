/*
 * Receives the result of an RxJava media request and starts the first stream link of the first
 * episode of the first season of the media given at construction. Episode details and the player's
 * current resolved URL are gathered, then the link type picks the route. Type 1 opens
 * EmbedActivity; resolver type 1 sends the link through UrlResolver with StreamQualityCallback
 * receiving the qualities. Anything else becomes a PlaybackRequest that is stored on the
 * MediaAdapter as adHelper and started. StreamQualityCallback shares MediaAdapter's context,
 * settings provider and its adNetwork, adLoader and adHelper fields.
 */
package ads.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.Genre;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;
import app.resolver.UrlResolver;
import playback.PlaybackRequest;
import com.milevan.data.local.entity.Media;
import app.util3.AppConfig;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class LinkObserver implements io.reactivex.Observer {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public LinkObserver(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public final void onNext(@NotNull Object t) {
        // The emitted item is cast to Media, so any other type throws ClassCastException. All
        // values below are read from this.media.
        Media result = (Media) t;
        Media m = this.media;
        String s = String.valueOf(m.getSeasons().get(0).getNumber());
        Integer episodeCode = Integer.valueOf(m.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
        String episodeName = m.getSeasons().get(0).getEpisodes().get(0)
                .getName();
        String id = String.valueOf(m.getSeasons().get(0).getEpisodes().get(0)
                .getTmdbId());
        String n = m.getSeasons().get(0).getNumberLabel();
        String numberLabel = m.getSeasons().get(0).getNumberLabel();
        String bTId = String.valueOf(m.getSeasons().get(0).getEpisodes().get(0)
                .getTmdbId());
        String episodeUrl = m.getSeasons().get(0).getEpisodes().get(0)
                .getUrl();
        String streamName = m.getSeasons().get(0).getEpisodes().get(0)
                .getStreamLinks().get(0).getProvider();
        // Same title format as the series route: number label "1" and episode 3 named "Intro" give
        // "S01E3 : Intro".
        String title = new StringBuilder("S0").append(n).append("E").append(m.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(m.getSeasons().get(0).getEpisodes().get(0).getName()).toString();

        String streamLink1 = m.getSeasons().get(0).getEpisodes().get(0)
                .getStreamLinks().get(0).getLink();
        // The adapter's context is cast to EasyPlexMainPlayer to read its current resolved URL,
        // which is forwarded along with the episode values.
        String firstLink= ((EasyPlexMainPlayer)this.owner.adapter.context).getPlayerState().getResolvedUrl();
        Integer intro = m.getSeasons().get(0).getEpisodes().get(0).getRuntime();
        Integer end = m.getSeasons().get(0).getEpisodes().get(0).getStartTime();
        int streamId = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(0).getStreamId();
        // parseFloat throws on a null or non-numeric rating, ending onNext before any navigation.
        float rating = Float.parseFloat(this.media.getSeasons().get(0).getEpisodes().get(0).getRating());
        int priority = media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(0).getPriority();
        String subtitle = media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(0).getSubtitle();
        String referer = media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(0).getReferer();

        // The loop leaves adapter.adNetwork holding the last genre's name, which is later passed
        // to PlaybackRequest.create. With no genres the field keeps its earlier value.
        Iterator genres = m.getGenres().iterator();

        while (genres.hasNext()) {
            Genre genre = (Genre) genres.next();
            this.owner.adapter.adNetwork = genre.getName();
        }

        int streamType = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(0).getType();
        MediaAdapter adapter = this.owner.adapter;
        Context ctx = adapter.context;
        Intent intent;
        // The stream type is tested before the resolver type, so type 1 always opens the embed
        // screen.
        if (streamType == 1) {
            intent = new Intent(ctx, EmbedActivity.class);
            intent.putExtra("link", streamLink1);
            ctx.startActivity(intent);
        } else if (this.media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(0).getResolverType() == 1) {
            // Each resolver-route emission stores a new UrlResolver in adapter.adLoader, replacing
            // any earlier one.
            adapter.adLoader = new UrlResolver(ctx);
            // Only a non-empty API key replaces the static default key. Both defaultKey and
            // apiBaseUrl are static, so they apply to every resolver instance.
            if (this.owner.adapter.appConfigProvider.getSettings().getApiKey() != null && !this.owner.adapter.appConfigProvider.getSettings().getApiKey().isEmpty()) {
                UrlResolver keyLoader = this.owner.adapter.adLoader;
                String apiKey = this.owner.adapter.appConfigProvider.getSettings().getApiKey();
                keyLoader.getClass();
                UrlResolver.defaultKey = apiKey;
            }

            this.owner.adapter.adLoader.getClass();
            UrlResolver.apiBaseUrl = AppConfig.baseUrl;
            UrlResolver resolver = this.owner.adapter.adLoader;
            // StreamQualityCallback keeps this observer to reach the media and adapter, and takes
            // the values by position for its own PlaybackRequest.
            StreamQualityCallback listener = new StreamQualityCallback(this,
                    streamName, title, episodeUrl,
                    episodeCode, n, bTId,
                    s, episodeName, numberLabel, id,
                    streamId, firstLink, intro, end, rating, subtitle, referer, priority);

            // The listener is set before resolve is called, so it is in place when resolution
            // begins.
            resolver.listener = listener;
            resolver.resolve(streamLink1);
        } else {
            PlaybackRequest helper = PlaybackRequest.create(m.getId(), (String) null, streamName,
                    "anime", title, streamLink1, episodeUrl, (String) null, episodeCode, numberLabel, bTId, s,
                    episodeName, n, (String) null, id, m.getMediaId(), streamId, (String) null, firstLink,
                    intro, end, this.owner.adapter.adNetwork, m.getName(), rating, subtitle, referer, priority);
            // The adapter keeps the last started request in adHelper; StreamQualityCallback writes
            // the same field on its direct route.
            this.owner.adapter.adHelper = helper;
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) ctx;
            player.startPlayback(helper);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors only show a toast; this observer starts no playback on failure.
        Toast.makeText(this.owner.adapter.context, "Unable to load media", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
