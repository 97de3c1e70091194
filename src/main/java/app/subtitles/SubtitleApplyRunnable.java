package app.subtitles;

import android.net.Uri;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.model.SubtitleInfo;
import app.util3.AppUtils;
import playback.PlaybackRequest;

/**
 * Applies a subtitle found by {@link SubtitleLoadObserver}: kind 6 plays the file unzipped from the
 * downloaded archive (1.srt / 1.vtt / 1.ass by the subtitle's type), any other kind plays the
 * subtitle's own URL. The argument is a SubtitleInfo or a list whose first entry is used.
 */
public final class SubtitleApplyRunnable implements Runnable {

    private final int kind;
    private final SubtitleLoadObserver owner;
    private final Object argument;

    public SubtitleApplyRunnable(int kind, SubtitleLoadObserver owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = owner.player;
        SubtitleInfo subtitle = (SubtitleInfo) (argument instanceof List ? ((List) argument).get(0) : argument);
        if (player.currentSource == null) return;
        String path;
        if (kind == 6) {
            String ext = "vtt".equals(subtitle.getType()) ? "vtt" : "ass".equals(subtitle.getType()) ? "ass" : "srt";
            path = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1." + ext;
        } else {
            path = subtitle.getUrl();
        }
        PlaybackRequest request = player.currentSource.copy();
        request.values[1] = subtitle.getLanguage();
        request.values[7] = String.valueOf(AppUtils.resolveUri(player, Uri.parse(path)));
        player.currentSource = request;
        player.restartPlayback(request);
        player.getPlayerSession().refresh();
        player.getPlayerSession().setSubtitleLanguage(subtitle.getLanguage());
    }
}
