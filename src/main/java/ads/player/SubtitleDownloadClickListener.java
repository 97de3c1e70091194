/*
 * Switches the running player to a subtitle picked from a list row: the current playback request
 * is rebuilt with the subtitle's language and address, then playback restarts. The player is
 * reached through the holder's adapter context, so the row must sit inside an EasyPlexMainPlayer.
 * Zipped subtitles pass through SubtitleDownloadTask and a consumer per zip entry before apply
 * runs; other kinds call apply directly.
 */
package ads.player;

import android.os.Environment;
import android.view.View;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import net.lingala.zip4j.ZipFile;

import app.model.SubtitleInfo;
import app.util3.SubtitleDownloadTask;
import playback.PlaybackRequest;

/**
 * A row of {@link SubtitleAdapter}: a zipped subtitle (kind 1) is downloaded to subs.zip, unpacked
 * to 1.ass / 1.srt and played from there; any other one is played from its own address.
 */
public final class SubtitleDownloadClickListener implements View.OnClickListener {

    private final SubtitleAdapter.SubtitleViewHolder holder;
    private final SubtitleInfo subtitle;
    private final String subtitleUrl;

    public SubtitleDownloadClickListener(SubtitleAdapter.SubtitleViewHolder holder, SubtitleInfo subtitle, String subtitleUrl, String title, String videoUri) {
        this.holder = holder;
        this.subtitle = subtitle;
        // A null address falls back to the subtitle's own URL.
        this.subtitleUrl = subtitleUrl != null ? subtitleUrl : subtitle.getUrl();
    }

    @Override
    public void onClick(View view) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.adapter().context;
        if (subtitle.getKind() != 1) {
            apply(player, subtitleUrl);
            return;
        }
        // subs.zip and the unpacked 1.ass or 1.srt share this folder, a subfolder of the app's
        // external files directory named by the data directory path, so each pick reuses the same
        // file names.
        File dir = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        boolean ass = "ass".equals(subtitle.getFormat());
        new SubtitleDownloadTask(dir + "/subs.zip", (SubtitleDownloadTask.Callback) file -> {
            // Each zip entry goes to a consumer chosen by format; apply then receives a file: URI
            // built from 1.ass or 1.srt inside dir.
            new ZipFile(file).getFileHeaders().forEach(ass ? new SubtitleUnzipConsumer(holder, file) : new SrtUnzipConsumer(holder, file));
            apply(player, new File(dir, ass ? "1.ass" : "1.srt").toURI().toString());
        }).execute(subtitleUrl);
    }

    private void apply(EasyPlexMainPlayer player, String path) {
        // Without a current request there is nothing to restart, so the pick is ignored.
        if (player.currentSource == null) return;
        // A copy is edited and then stored as currentSource, so the restart and any later pick see
        // slot 1 as the language and slot 7 as the subtitle path.
        PlaybackRequest request = player.currentSource.copy();
        request.values[1] = subtitle.getLanguage();
        request.values[7] = path;
        player.currentSource = request;
        player.restartPlayback(request);
        // The session records the same path and language after the restart; open dialogs close
        // last.
        player.getPlayerSession().setSubtitleUrl(path);
        player.getPlayerSession().setSubtitleLanguage(subtitle.getLanguage());
        player.dismissDialogs();
    }
}
