/*
 * Switches the running player to a local subtitle file and restarts playback with it. run() takes
 * the first SubtitleInfo from the list in extra and picks a file name from its format. It then
 * rebuilds a PlaybackRequest from the player session plus that file, restarts playback and reloads
 * the session. Every branch value takes this path, because the switch has only a default case. The
 * list must be non-empty, or list.get(0) throws.
 */
package app.dispatch;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;
import app.subtitles.MediaSubtitleObserver;
import app.model.SubtitleInfo;
import app.util3.AppUtils;

/** Runs one of several fixed actions on {@code target} and {@code extra}, chosen by {@code branch}. */
public final class PlayerSubtitleRunner implements Runnable {
    public final int branch;
    public final Object target;
    public final Object extra;

    public PlayerSubtitleRunner(int branch, Object target, Object extra) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (branch) {
            default: {
                // Point the player at the downloaded subtitle file and rebuild the current media with it
                MediaSubtitleObserver observer = (MediaSubtitleObserver) target;
                // Throws NullPointerException right away if target is null.
                observer.getClass();
                java.util.List list = (java.util.List) extra;
                SubtitleInfo subtitleInfo = (SubtitleInfo) list.get(0);
                String format = subtitleInfo.getFormat();
                EasyPlexMainPlayer easyPlexMainPlayer = observer.player;
                // Format matching is exact and case-sensitive: "ass" gives 1.ass, "vtt" gives
                // 1.vtt, and anything else (null, empty or "ASS") gives 1.srt. The path includes
                // the player's package name; for example, package x.y with format vtt ends in
                // Android/data/x.y/files/data/1.vtt.
                if (format == null || ((SubtitleInfo) list.get(0)).getFormat().isEmpty() || !((SubtitleInfo) list.get(0)).getFormat().equals("ass")) {
                    if (((SubtitleInfo) list.get(0)).getFormat() == null || ((SubtitleInfo) list.get(0)).getFormat().isEmpty() || !((SubtitleInfo) list.get(0)).getFormat().equals("vtt")) {
                        easyPlexMainPlayer.pendingTitle = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.srt";
                    } else {
                        easyPlexMainPlayer.pendingTitle = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.vtt";
                    }
                } else {
                    easyPlexMainPlayer.pendingTitle = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.ass";
                }
                String mediaId = easyPlexMainPlayer.getPlayerSession().getMediaId();
                String mediaType = easyPlexMainPlayer.getPlayerSession().getMediaType();
                Integer quality = easyPlexMainPlayer.getPlayerSession().getQuality();
                String seasonId = String.valueOf(easyPlexMainPlayer.getPlayerSession().getSeasonId());
                String title = easyPlexMainPlayer.getPlayerSession().getTitle();
                String episodeId = String.valueOf(easyPlexMainPlayer.getPlayerSession().getEpisodeId());
                String subtitleUrl = ((SubtitleInfo) list.get(0)).getUrl();
                // pendingTitle must already be set at this point, because it is parsed and
                // resolved here and the text of the resolved value goes into the request.
                String uriInfo = String.valueOf(AppUtils.resolveUri(easyPlexMainPlayer, android.net.Uri.parse(easyPlexMainPlayer.pendingTitle)));
                Integer episodePosition = easyPlexMainPlayer.getPlayerSession().getEpisodePosition();
                int mediaIndex = easyPlexMainPlayer.getPlayerSession().mediaIndex.get();
                ((SubtitleInfo) list.get(0)).getClass();
                // This is a positional factory call: subtitleUrl goes second and uriInfo eighth,
                // and null is passed for the parameters this path leaves unset. The session values
                // are read at this moment, so the argument order must match create()'s parameters.
                PlaybackRequest request = PlaybackRequest.create(mediaId, subtitleUrl, quality, mediaType, title, episodeId, seasonId, uriInfo, null, null, null, null, null, null, null, null, episodePosition, mediaIndex, easyPlexMainPlayer.getPlayerSession().getArtwork(), easyPlexMainPlayer.getPlayerSession().getBackdrop(), easyPlexMainPlayer.getPlayerSession().seasonNumber.get(), easyPlexMainPlayer.getPlayerSession().episodeNumber.get(), easyPlexMainPlayer.getPlayerSession().getEpisodeName(), null, easyPlexMainPlayer.getPlayerSession().mediaDuration.get(), easyPlexMainPlayer.getPlayerSession().getMediaGenre(), easyPlexMainPlayer.getPlayerSession().getReferer(), easyPlexMainPlayer.getPlayerSession().playbackMode.get());
                // The request is recorded as the current source, then passed to restartPlayback,
                // and then the session is reloaded, so the stored source and the restarted one are
                // the same object.
                easyPlexMainPlayer.currentSource = request;
                easyPlexMainPlayer.restartPlayback(request);
                easyPlexMainPlayer.getPlayerSession().reload();
                EasyPlexMainPlayer activity = easyPlexMainPlayer.activityRef;
                // activityRef may be null, in which case no dialogs are dismissed.
                if (activity != null) {
                    activity.dismissDialogs();
                }
                // The subtitle URL is recorded on the session last, after reload().
                easyPlexMainPlayer.getPlayerSession().setSubtitleUrl(((SubtitleInfo) list.get(0)).getUrl());
                return;
            }
        }
    }
}
