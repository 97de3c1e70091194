/*
 * Reacts to a Media lookup by choosing one subtitle and either downloading it or restarting
 * playback with it. The match and fallback branches differ in which SubtitleInfo they use, the
 * matched one or subtitles.get(0). For zips they also differ in whether PlayerSubtitleRunner gets
 * a one-item list or the whole list. Both direct branches build the request from the current
 * PlayerSession, store it as currentSource, restart, refresh the session, close dialogs and record
 * the language. Empty results and errors change nothing.
 */
package app.subtitles;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import app.dispatch.PlayerSubtitleRunner;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import app.model.SubtitleInfo;
import player.PlayerState;
import app.player.session.PlayerSession;
import playback.PlaybackRequest;
import app.util3.AppUtils;
import app.util3.SubtitleDownloadTask;

/**
 * Observer for a Media lookup. It picks the subtitle for this.language, or the first one when none
 * matches. A type 1 subtitle is downloaded as a zip and applied once unpacked; any other type
 * restarts playback directly with its URL.
 */
public final class MediaSubtitleObserver implements MaybeObserver {

    /**
     * Activity whose session, files directory and activityRef every branch reads; it is also the
     * Context for the toasts.
     */
    public final EasyPlexMainPlayer player;

    /**
     * Preferred language, compared by exact string equality through LanguageMatcher.
     */
    public final String language;

    public MediaSubtitleObserver(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the lookup.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public final void onSuccess(@NotNull Object result) {
        Media media = (Media) result;

        // Media with a null or empty subtitle list falls through with no toast, playback change or
        // dialog dismissal.
        if (media.getSubtitles() != null && !media.getSubtitles().isEmpty()) {
            List<SubtitleInfo> subtitles = media.getSubtitles();

            if (subtitles != null && !subtitles.isEmpty()) {
                // Takes the first entry that LanguageMatcher accepts for this.language. A
                // null match sends the code to the fallback branch, which uses the first list
                // entry.
                SubtitleInfo match = (SubtitleInfo) subtitles.stream().filter(new LanguageMatcher(this.language)).findFirst().orElse(null);

                if (match != null) {
                    // Type 1 subtitles come as a zip archive that is downloaded and unpacked first
                    if (match.getKind() == 1) {
                        // The zip is written to subs.zip inside the directory getExternalFilesDir
                        // returns for the data-directory path, the same directory the extractors
                        // write into.
                        String zipPath = this.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";

                        // The download runs asynchronously; the subtitle is applied once it is
                        // unpacked.
                        new SubtitleDownloadTask(zipPath, new SubtitleDownloadCallback(this, match))
                                .andThen(new PlayerSubtitleRunner(5, this, java.util.Collections.singletonList(match))).execute(match.getUrl());
                        // The toast is built from "The ", the language and the ready_5sec string,
                        // and it appears while the download is still running.
                        Toast.makeText(this.player, "The " + match.getLanguage() + this.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();

                        // activityRef may be null, so dialogs are dismissed only when it is set.
                        if (this.player.activityRef != null) {
                            this.player.activityRef.dismissDialogs();
                        }

                    } else {
                        // Each value is read from the current PlayerSession, so the restarted
                        // request keeps title, episode, quality and flags; only the language and
                        // subtitle URL come from the match.
                        String title = this.player.getPlayerSession().getTitle();
                        String category = this.player.getPlayerSession().getCategory();
                        String tmdbId = this.player.getPlayerSession().getTmdbId();
                        String episodeNumber = String.valueOf(this.player.getPlayerSession().getEpisodeNumber());
                        String playerTitle = this.player.getPlayerSession().getPlayerTitle();
                        String seasonNumber = String.valueOf(this.player.getPlayerSession().getSeasonNumber());
                        // The match's URL is passed through AppUtils.resolveUri, and the result is
                        // converted with String.valueOf before it becomes the subtitle path.
                        String subtitlePath = String.valueOf(AppUtils.resolveUri(this.player, Uri.parse(match.getUrl())));
                        Integer mediaIndex = this.player.getPlayerSession().getMediaIndex();
                        int referer = this.player.getPlayerSession().referer.get();
                        Integer quality = this.player.getPlayerSession().getQuality();
                        Boolean frdm = this.player.getPlayerSession().getFrdm();
                        Boolean usViu = this.player.getPlayerSession().usViu.get();
                        Boolean streamFlag = this.player.getPlayerSession().streamFlag.get();
                        String extClient = this.player.getPlayerSession().getExtClient();
                        Float watchedFlag = this.player.getPlayerSession().watchedFlag.get();
                        Boolean isMovie = this.player.getPlayerSession().isMovie();
                        Double rating = this.player.getPlayerSession().getRating();
                        Integer currentQuality = this.player.getPlayerSession().currentQuality.get();

                        // Positional call: after the subtitle path come eight nulls, then
                        // mediaIndex in the slot the appliers fill with null, then referer. The
                        // playback-extra slot is null, while the session's watched flag is kept.
                        PlaybackRequest playbackRequest = PlaybackRequest.create(title, match.getLanguage(), tmdbId, category, playerTitle, seasonNumber, episodeNumber, subtitlePath, null, null, null,
                                null, null, null, null, null, mediaIndex, referer,
                                quality, frdm, usViu, streamFlag, extClient, null, watchedFlag,
                                isMovie, rating, currentQuality);

                        // The request is stored as currentSource before restartPlayback receives
                        // it, and refresh runs only after the restart.
                        this.player.currentSource = playbackRequest;
                        this.player.restartPlayback(playbackRequest);

                        this.player.getPlayerSession().refresh();
                        if (this.player.activityRef != null) {
                            this.player.activityRef.dismissDialogs();
                        }
                        // The cast to PlayerState reaches setSubtitleLanguage and assumes the
                        // session object is a PlayerState; any other session type throws
                        // ClassCastException.
                        PlayerSession session = this.player.getPlayerSession();
                        ((PlayerState) session).setSubtitleLanguage(match.getLanguage());
                    }
                } else {
                    // Worked example: language "de" with subtitles [fr kind 2, en kind 1] finds no
                    // match, so fr is used. Being kind 2, fr restarts playback directly with its
                    // URL; a list starting with en kind 1 would download en's zip instead.
                    if (subtitles.get(0).getKind() == 1) {
                        String zipPath = this.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";

                        new SubtitleDownloadTask(zipPath, new SubtitleDownloadCallback(this, subtitles.get(0)))
                                .andThen(new PlayerSubtitleRunner(5, this, subtitles)).execute(subtitles.get(0).getUrl());
                        Toast.makeText(this.player, "The " + subtitles.get(0).getLanguage() + this.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();

                        if (this.player.activityRef != null) {
                            this.player.activityRef.dismissDialogs();
                        }

                    } else {
                        String title = this.player.getPlayerSession().getTitle();
                        String category = this.player.getPlayerSession().getCategory();
                        String tmdbId = this.player.getPlayerSession().getTmdbId();
                        String episodeNumber = String.valueOf(this.player.getPlayerSession().getEpisodeNumber());
                        String playerTitle = this.player.getPlayerSession().getPlayerTitle();
                        String seasonNumber = String.valueOf(this.player.getPlayerSession().getSeasonNumber());
                        // The non-empty check above guarantees that index 0 exists.
                        String subtitleLanguage = subtitles.get(0).getLanguage();
                        String subtitlePath = String.valueOf(AppUtils.resolveUri(this.player, Uri.parse(subtitles.get(0).getUrl())));

                        Integer mediaIndex = this.player.getPlayerSession().getMediaIndex();
                        int referer = this.player.getPlayerSession().referer.get();
                        Integer quality = this.player.getPlayerSession().getQuality();
                        Boolean frdm = this.player.getPlayerSession().getFrdm();
                        Boolean usViu = this.player.getPlayerSession().usViu.get();
                        Boolean streamFlag = this.player.getPlayerSession().streamFlag.get();
                        String extClient = this.player.getPlayerSession().getExtClient();
                        Float watchedFlag = this.player.getPlayerSession().watchedFlag.get();
                        Boolean isMovie = this.player.getPlayerSession().isMovie();
                        Double rating = this.player.getPlayerSession().getRating();
                        Integer currentQuality = this.player.getPlayerSession().currentQuality.get();

                        // Same positional layout as the match branch: eight nulls, then
                        // mediaIndex, referer and the session flags.
                        PlaybackRequest playbackRequest = PlaybackRequest.create(title, subtitleLanguage, tmdbId, category, playerTitle, seasonNumber, episodeNumber, subtitlePath, null, 
                                null, null, null, null, null, null, null, mediaIndex, 
                                referer, quality, frdm, usViu, streamFlag, extClient, null, 
                                watchedFlag, isMovie, rating, currentQuality);

                        this.player.currentSource = playbackRequest;
                        this.player.restartPlayback(playbackRequest);

                        this.player.getPlayerSession().refresh();
                        if (this.player.activityRef != null) {
                            this.player.activityRef.dismissDialogs();
                        }
                        PlayerSession session = this.player.getPlayerSession();
                        ((PlayerState) session).setSubtitleLanguage(subtitles.get(0).getLanguage());
                    }
                }
            }
        }
    }

    /**
     * An empty Maybe, meaning no Media, is ignored.
     */
    @Override
    public final void onComplete() {
    }

    /**
     * Errors end the lookup with no message and no playback change.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
