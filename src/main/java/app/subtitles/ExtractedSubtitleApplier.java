/*
 * Rebuilds a PlaybackRequest that points at the locally extracted 1.srt and restarts the chooser's
 * player with it. Only the language comes from the chosen StreamSource; everything else comes from
 * the session, which is then refreshed and given that language.
 */
package app.subtitles;

import android.net.Uri;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.util3.AppUtils;
import app.streams.StreamSource;
import playback.PlaybackRequest;

public final class ExtractedSubtitleApplier implements Runnable {

    /**
     * Index picked in the dialog; the entry at this position must be a StreamSource or the cast in
     * run fails.
     */
    public final int index;

    public final List subtitles;

    public final SubtitleChooser chooser;

    public ExtractedSubtitleApplier(SubtitleChooser chooser, ArrayList list, int index) {
        this.chooser = chooser;
        this.subtitles = list;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer player = this.chooser.player;
        String subtitleUrl = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
        String language = ((StreamSource) subtitles.get(index)).getLanguage();
        String title = player.getPlayerSession().getTitle();
        String category = player.getPlayerSession().getCategory();
        String tmdbId = player.getPlayerSession().getTmdbId();
        String episodeNumber = String.valueOf(player.getPlayerSession().getEpisodeNumber());
        String playerTitle = player.getPlayerSession().getPlayerTitle();
        String seasonNumber = String.valueOf(player.getPlayerSession().getSeasonNumber());
        // Unlike DownloadedSubtitleApplier, the fixed file URL is passed through
        // AppUtils.resolveUri and the result is turned into a string before it goes into the
        // request.
        String subtitlePath = String.valueOf(AppUtils.resolveUri(player, Uri.parse(subtitleUrl)));
        int referer = player.getPlayerSession().referer.get();
        Integer quality = player.getPlayerSession().getQuality();
        Boolean frdm = player.getPlayerSession().getFrdm();
        Boolean usViu = player.getPlayerSession().usViu.get();
        Boolean streamFlag = player.getPlayerSession().streamFlag.get();
        String extClient = player.getPlayerSession().getExtClient();
        Boolean isMovie = player.getPlayerSession().isMovie();
        Double rating = player.getPlayerSession().getRating();
        Integer currentQuality = player.getPlayerSession().currentQuality.get();

        // The playback-extra slot gets null and the watched slot gets 0.0F, so those session
        // values are not kept in this restart. The nine nulls fill the positional slots between
        // the subtitle path and the referer.
        PlaybackRequest playbackRequest = PlaybackRequest.create(title, language, tmdbId, category, playerTitle, seasonNumber, episodeNumber, subtitlePath,
                null, null, null, null, null, null, null, null, null,
                referer, quality, frdm, usViu, streamFlag, extClient,
                null, 0.0F, isMovie, rating, currentQuality);

        player.currentSource = playbackRequest;
        player.restartPlayback(playbackRequest);

        player.getPlayerSession().refresh();
        player.getPlayerSession().setSubtitleLanguage(language);
    }
}
