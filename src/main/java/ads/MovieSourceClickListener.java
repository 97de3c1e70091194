/*
 * Handles a tap on one entry of the movie's video source list, where the tapped position indexes
 * media.getVideos(). The source's header and user agent are first copied into the shared AppConfig
 * fields. The source is then routed to an embed screen, through the URL resolver, to casting, or
 * to local playback.
 */
package ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.player.activities.EmbedActivity;

import app.resolver.UrlResolver;
import app.util3.AppConfig;
import app.util3.AppUtils;
import streams.DialogCallback;

public final class MovieSourceClickListener implements DialogInterface.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public MovieSourceClickListener(MovieDetailsActivity movieDetailsActivity, Media media) {
        this.activity = movieDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Media media = this.media;
        // A null or empty value leaves AppConfig as it was, so a header set by an earlier source
        // stays in effect.
        if (media.getVideos().get(i).getHeader() != null && !media.getVideos().get(i).getHeader().isEmpty()) {
            AppConfig.header = media.getVideos().get(i).getHeader();
        }
        if (media.getVideos().get(i).getUserAgent() != null && !media.getVideos().get(i).getUserAgent().isEmpty()) {
            AppConfig.userAgent = media.getVideos().get(i).getUserAgent();
        }
        // Embed value 1 is checked before every other route; the raw link opens in EmbedActivity
        // under the extra key "link".
        if (media.getVideos().get(i).getEmbed() == 1) {
            String link = media.getVideos().get(i).getLink();
            Intent intent = new Intent(movieDetailsActivity, EmbedActivity.class);
            intent.putExtra("link", link);
            movieDetailsActivity.startActivity(intent);
        } else if (media.getVideos().get(i).getSupportedHosts() == 1) {
            // The link has to be resolved before playback.
            DialogCallback dialogCallback = media.getVideos().get(i);
            UrlResolver urlResolver = movieDetailsActivity.urlResolver;
            // The shared resolver's listener is replaced on each tap, so resolved links go to the
            // callback of the latest selection.
            urlResolver.listener = new SourceSelectionCallback(movieDetailsActivity, media, i, dialogCallback);
            urlResolver.resolve(dialogCallback.getLink());
        } else if (movieDetailsActivity.castSession == null || !movieDetailsActivity.castSession.isConnected()) {
            // Setting value 1 opens the bottom stream chooser; any other value starts playback
            // directly.
            if (movieDetailsActivity.appSettings.getSettings().getBottomStreamDialog() == 1) {
                movieDetailsActivity.showBottomStreamDialog(media, media.getVideos().get(i).getLink(), media.getVideos().get(i));
            } else {
                movieDetailsActivity.startPlayback(media, media.getVideos().get(i).getLink(), media.getVideos().get(i));
            }
        } else {
            String link = media.getVideos().get(i).getLink();
            AppUtils.startCasting(movieDetailsActivity, media, movieDetailsActivity.genreName, link, movieDetailsActivity.binding.favoriteIcon);
        }
    }
}
