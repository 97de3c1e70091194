/*
 * Plays the source a user picks from a PlayerLinkAdapter quality dialog. The clicked position n2
 * indexes the media's sources, so the dialog items must follow getSources() order. Embedded
 * sources go to owner.openEmbed; the rest become a streaming PlaybackRequest started on the
 * EasyPlexMainPlayer activity.
 */
package ads.player;

import android.content.DialogInterface;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;
import app.util3.AppConfig;

public final class QualityDialogClickListener
implements DialogInterface.OnClickListener {
    public final PlayerLinkAdapter owner;
    public final Media movie;

    public QualityDialogClickListener(PlayerLinkAdapter playerLinkAdapter, Media media) {
        this.owner = playerLinkAdapter;
        this.movie = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        PlayerLinkAdapter owner = this.owner;
        owner.getClass();
        Media movie = this.movie;
        // User agent and referer are global and only replaced when the chosen source has a
        // non-empty value; otherwise values from earlier playback remain.
        if (movie.getSources().get(n2).getUserAgent() != null && !movie.getSources().get(n2).getUserAgent().isEmpty()) {
            AppConfig.userAgent = movie.getSources().get(n2).getUserAgent();
        }
        if (movie.getSources().get(n2).getReferer() != null && !movie.getSources().get(n2).getReferer().isEmpty()) {
            AppConfig.referer = movie.getSources().get(n2).getReferer();
        }
        if (movie.getSources().get(n2).getEmbed() == 1) {
            owner.openEmbed(movie.getSources().get(n2).getLink());
        } else {
            String posterUrl = movie.getPosterUrl();
            String string2 = movie.getName();
            // Built from the media name, poster and release date plus the chosen source's link,
            // quality, origin, cookies and headers; the positional order must match
            // PlaybackRequest.create.
            PlaybackRequest model = PlaybackRequest.create(movie.getId(), null, null, "streaming", string2, movie.getSources().get(n2).getLink(), posterUrl, null,
                    null, null, null, null, null, null, null, null, movie.getReleaseDate(), movie.getSources().get(n2).getQuality(), null, null,
                    0, 0, null, null, 0.0f, movie.getSources().get(n2).getOrigin(), movie.getSources().get(n2).getCookies(),
                    movie.getSources().get(n2).getHeaders());
            ((EasyPlexMainPlayer)owner.context).startPlayback(model);
        }
    }
}
