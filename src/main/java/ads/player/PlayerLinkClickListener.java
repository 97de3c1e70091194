/*
 * Handles a tap on a stream link row in the player and picks one of three paths from the link's
 * flags. An embed link opens EmbedActivity with its URL. A link from a supported host goes to
 * UrlResolver, whose results go to QualityListCallback. Any other link plays directly: the current
 * item's details are copied from the activity's player controller into a new PlaybackRequest,
 * which is stored as the adapter's selectedStream and used to restart playback.
 * QualityPickerListener repeats that last step for a URL chosen after resolution.
 */
package ads.player;

import android.content.Intent;
import android.view.View;

import app.resolver.UrlResolver;
import app.util3.AppConfig;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;
import playback.PlaybackRequest;
import streams.DialogCallback;
import player.PlayerState;

public final class PlayerLinkClickListener implements View.OnClickListener {

    public final SubtitleAdapter2.SubtitleHolder linksHandler;
    public final DialogCallback link;

    public PlayerLinkClickListener(SubtitleAdapter2.SubtitleHolder linksHandler, DialogCallback link) {
        this.linksHandler = linksHandler;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        // holder is used only in the resolver branch, where it is handed to QualityListCallback.
        SubtitleAdapter2.SubtitleHolder holder = this.linksHandler;
        DialogCallback link = this.link;
        // Embed is checked first, so a link flagged as both embed and supported host always opens
        // EmbedActivity.
        int embed = link.getEmbed();
        if (embed == 1) {
            Intent intent = new Intent(this.linksHandler.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            this.linksHandler.adapter.context.startActivity(intent);
        } else if (link.getSupportedHosts() == 1) {
            UrlResolver resolver = new UrlResolver(this.linksHandler.adapter.context);
            // The resolver key from settings replaces UrlResolver.defaultKey only when it is
            // non-null and non-empty; otherwise the key set earlier stays in place.
            if (linksHandler.adapter.settings.getSettings().getResolverKey() != null
                    && !linksHandler.adapter.settings.getSettings().getResolverKey().isEmpty()) {
                UrlResolver.defaultKey = linksHandler.adapter.settings.getSettings().getResolverKey();
            }

            // apiBaseUrl and defaultKey are static, so they apply to every UrlResolver, not only
            // this one.
            UrlResolver.apiBaseUrl = AppConfig.BASE_URL;
            // The listener is set before resolve so the results reach QualityListCallback together
            // with this row's holder and link.
            resolver.listener = new QualityListCallback(holder, link);
            resolver.resolve(link.getLink());
        } else {
            // Every argument except the link URL and server is copied from the current player
            // controller, so the new request keeps the same title, episode, DRM and resume data
            // and changes only the source. The null slots stay empty and the season number is
            // passed as a String. The request is stored as selectedStream before restartPlayback,
            // then the progress overlay on playerHost is hidden.
            this.linksHandler.adapter.selectedStream = PlaybackRequest.create(
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getMediaId(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getSubtitleId(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getQuality(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getMediaType(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getMediaName(),
                    link.getLink(),
                    String.valueOf(((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getSeasonNumber()),
                    null,
                    null,
                    null,
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getTvShowId(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getEpisodeId(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getEpisodeName(),
                    null,
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().seasonId.get(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getTvShowId(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getMediaCover(),
                    link.getServer(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getGenre(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getEpisodeNumber(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().hasRecap.get(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().recapStart.get(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getStartPosition(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getUserAgent(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().drmEnabled.get(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().getDrmUuid(),
                    ((PlayerState) ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController()).getDrmLicenseUri(),
                    ((EasyPlexMainPlayer) this.linksHandler.adapter.context).getPlayerController().isAnime.get()
            );
            ((EasyPlexMainPlayer) this.linksHandler.adapter.context).restartPlayback(this.linksHandler.adapter.selectedStream);
            ((EasyPlexMainPlayer) this.linksHandler.adapter.playerHost).hideProgressOverlay();
        }
    }
}
