package app.subtitles;

import android.os.Environment;
import android.widget.Toast;

import com.milevan.R;
import com.google.android.exoplayer2.util.Log;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

import app.util3.SubtitleDownloadTask;

import app.archive.model.ExtractedFile;

import app.model.SubtitleInfo;

import app.archive.ZipArchive;

/**
 * Picks how to unpack a downloaded subtitle zip from the subtitle's format.
 */
public final class SubtitleDownloadCallback implements SubtitleDownloadTask.DownloadListener {
    private final SubtitleInfo subtitle;
    private final SubtitleOwner owner;

    public SubtitleDownloadCallback(SubtitleOwner owner, SubtitleInfo subtitle) {
        this.owner = owner;
        this.subtitle = subtitle;
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        SubtitleOwner owner = this.owner;
        String TAG = "TAG";
        String msg = "file download completed";
        Log.f(TAG, msg);
        ZipArchive zipArchive = new ZipArchive("subs.zip");
        String dataDir = Environment.getDataDirectory().getAbsolutePath();
        // This path must match the one the download was written to in SubtitleLoadObserver.
        ExtractedFile extractedFile = zipArchive.find(owner.player.getExternalFilesDir(dataDir) + "/subs.zip");
        // When find returns an entry, it is removed and nothing is extracted in this call.
        if (extractedFile != null) {
            zipArchive.remove(extractedFile);
        } else {
            SubtitleInfo subtitleInfo = subtitle;
            // The format must equal "vtt", "ass" or "srt" exactly and case-sensitively. A null,
            // empty or other format only shows cannot_load_subs.
            if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("vtt")) {
                (new ZipArchive(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).list().forEach(new VttUnzipConsumer(owner, file));
            } else if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("ass")) {
                (new ZipArchive(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).list().forEach(new AssUnzipConsumer(owner, file));
            } else if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("srt")) {
                (new ZipArchive(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).list().forEach(new SrtUnzipConsumer(owner, file));
            } else {
                Toast.makeText(owner.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
