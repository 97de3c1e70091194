/*
 * Restarts playback with a subtitle that is already unpacked locally. The chosen StreamSource
 * contributes only its language, and every other request field is copied from the player's current
 * session. It runs as a Runnable after the download step, so the subtitle file has to exist before
 * run is called.
 */
package app.subtitles;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.streams.StreamSource;
import playback.PlaybackRequest;

public final class DownloadedSubtitleApplier implements Runnable {

    /**
     * Position of the picked entry in subtitles; run throws IndexOutOfBoundsException when it lies
     * outside the list.
     */
    public final int index;

    public final List subtitles;

    public final SubtitleDialogObserver owner;

    public DownloadedSubtitleApplier(SubtitleDialogObserver owner, ArrayList list, int index) {
        this.owner = owner;
        this.subtitles = list;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer player = this.owner.player;
        // The URL is fixed to 1.srt, the name SrtExtractor gives the extracted entry, so the
        // chosen StreamSource's own URL is never used here.
        String subtitleUrl = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
        String language = ((StreamSource) subtitles.get(index)).getLanguage();
        String title = player.getPlayerSession().getTitle();
        String category = player.getPlayerSession().getCategory();
        String tmdbId = player.getPlayerSession().getTmdbId();
        String episodeNumber = String.valueOf(player.getPlayerSession().getEpisodeNumber());
        String player_title = player.getPlayerSession().getPlayerTitle();
        String seasonNumber = String.valueOf(player.getPlayerSession().getSeasonNumber());

        // Arguments are positional: the nine nulls fill the slots between the subtitle URL and the
        // referer. The session's playback extra and watched flag are carried over unchanged,
        // unlike ExtractedSubtitleApplier.
        PlaybackRequest playbackRequest = PlaybackRequest.create(
                title, language, tmdbId, category, player_title,
                seasonNumber, episodeNumber, subtitleUrl,
                null, null, null, null, null, null, null, null, null,
                player.getPlayerSession().referer.get(),
                player.getPlayerSession().getQuality(),
                player.getPlayerSession().getFrdm(),
                player.getPlayerSession().usViu.get(),
                player.getPlayerSession().streamFlag.get(),
                player.getPlayerSession().getExtClient(),
                player.getPlayerSession().getPlaybackExtra(),
                player.getPlayerSession().watchedFlag.get(),
                player.getPlayerSession().isMovie(),
                player.getPlayerSession().getRating(),
                player.getPlayerSession().currentQuality.get());

        // The request is stored as currentSource before restartPlayback receives it. The session
        // is refreshed only after the restart, and then its subtitle language is set.
        player.currentSource = playbackRequest;
        player.restartPlayback(playbackRequest);
        player.getPlayerSession().refresh();
        player.getPlayerSession().setSubtitleLanguage(language);
    }
}
