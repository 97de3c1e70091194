package app.subtitles;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.streams.StreamSource;
import playback.PlaybackRequest;
import player.PlayerState;

/**
 * Applies the downloaded 1.srt for subtitles[index] by restarting playback with it.
 */
public final class DownloadedSubtitleApplier implements Runnable {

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
        // The same fixed path as ExtractedSubtitleApplier. Here it is passed as-is, without
        // resolveUri.
        String subtitleUrl = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
        String language = ((StreamSource) subtitles.get(index)).getLanguage();
        String title = ((PlayerState) player.getPlayerSession()).getTitle();
        String category = ((PlayerState) player.getPlayerSession()).getCategory();
        String tmdbId = ((PlayerState) player.getPlayerSession()).getTmdbId();
        String episodeNumber = String.valueOf(((PlayerState) player.getPlayerSession()).getEpisodeNumber());
        String player_title = ((PlayerState) player.getPlayerSession()).getPlayerTitle();
        String seasonNumber = String.valueOf(((PlayerState) player.getPlayerSession()).getSeasonNumber());

        // The media index slot stays null. Unlike ExtractedSubtitleApplier, the playback extra and
        // the watched value are copied from the session.
        PlaybackRequest playbackRequest = PlaybackRequest.create(
                title, language, tmdbId, category, player_title,
                seasonNumber, episodeNumber, subtitleUrl,
                null, null, null, null, null, null, null, null, null,
                ((PlayerState) player.getPlayerSession()).referer.get(),
                ((PlayerState) player.getPlayerSession()).getQuality(),
                ((PlayerState) player.getPlayerSession()).getFrdm(),
                ((PlayerState) player.getPlayerSession()).usViu.get(),
                ((PlayerState) player.getPlayerSession()).streamFlag.get(),
                ((PlayerState) player.getPlayerSession()).getExtClient(),
                ((PlayerState) player.getPlayerSession()).getPlaybackExtra(),
                ((PlayerState) player.getPlayerSession()).watchedFlag.get(),
                ((PlayerState) player.getPlayerSession()).isMovie(),
                ((PlayerState) player.getPlayerSession()).getRating(),
                ((PlayerState) player.getPlayerSession()).currentQuality.get());

        // currentSource is set first, then playback restarts. The session is refreshed before the
        // new language is recorded.
        player.currentSource = playbackRequest;
        player.restartPlayback(playbackRequest);
        ((PlayerState) player.getPlayerSession()).refresh();
        ((PlayerState) player.getPlayerSession()).setSubtitleLanguage(language);
    }
}
