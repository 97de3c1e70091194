/*
 * Download listener that logs completion when a subtitle archive arrives, then extracts its
 * entries according to the SubtitleInfo's format. For vtt, ass and srt, every FileHeader of
 * subs.zip in the player's external files directory goes to the matching unzip consumer along with
 * the downloaded file. Any other or missing format shows a cannot-load toast. Errors from zip4j
 * propagate as ZipException.
 */
package app.subtitles;

import android.os.Environment;
import android.widget.Toast;

import com.milevan.R;
import com.google.android.exoplayer2.util.Log;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

import app.util3.SubtitleDownloadTask;

import net.lingala.zip4j.model.FileHeader;

import app.model.SubtitleInfo;

import net.lingala.zip4j.ZipFile;

public final class SubtitleDownloadCallback implements SubtitleDownloadTask.DownloadListener {
    private final SubtitleInfo subtitle;
    private final MediaSubtitleObserver owner;

    public SubtitleDownloadCallback(MediaSubtitleObserver owner, SubtitleInfo subtitle) {
        this.owner = owner;
        this.subtitle = subtitle;
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        MediaSubtitleObserver owner = this.owner;
        String TAG = "TAG";
        String msg = "file download completed";
        Log.d(TAG, msg);
        // This ZipFile is opened on the relative name subs.zip and is used only to look up and
        // remove a header, not for extraction.
        ZipFile zipArchive = new ZipFile("subs.zip");
        String dataDir = Environment.getDataDirectory().getAbsolutePath();
        FileHeader extractedFile = zipArchive.getFileHeader(owner.player.getExternalFilesDir(dataDir) + "/subs.zip");
        // When a header named with the full subs.zip path is found, it is removed and the method
        // ends without extracting anything; only a null header reaches the format checks.
        if (extractedFile != null) {
            zipArchive.removeFile(extractedFile);
        } else {
            SubtitleInfo subtitleInfo = subtitle;
            // The format is compared case-sensitively, so "VTT" falls through to the toast.
            // Headers are listed from the subs.zip path, while the consumers extract from the
            // downloaded file.
            if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("vtt")) {
                (new ZipFile(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).getFileHeaders().forEach(new VttUnzipConsumer(owner, file));
            } else if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("ass")) {
                (new ZipFile(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).getFileHeaders().forEach(new AssUnzipConsumer(owner, file));
            } else if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("srt")) {
                (new ZipFile(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).getFileHeaders().forEach(new SrtUnzipConsumer(owner, file));
            } else {
                Toast.makeText(owner.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
