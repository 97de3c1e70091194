/*
 * Consumer applied to each FileHeader of a subtitle zip. It extracts that entry from the given
 * archive file into the player's external files directory under the fixed name 1.vtt.
 * SubtitleDownloadCallback uses it for the vtt format.
 */
package app.subtitles;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.FileHeader;

import net.lingala.zip4j.ZipFile;

public final class VttUnzipConsumer implements Consumer {
    private final MediaSubtitleObserver downloader;
    private final File zipFile;

    public VttUnzipConsumer(MediaSubtitleObserver downloader, File zipFile) {
        this.downloader = downloader;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        MediaSubtitleObserver downloader = this.downloader;
        File zipFile = this.zipFile;
        FileHeader item = (FileHeader)obj;

        // Every entry gets the same output name, 1.vtt. The target folder is getExternalFilesDir
        // with the data directory's path as its type, and String.valueOf turns a null folder into
        // the text "null".
        try {
            (new ZipFile(zipFile)).extractFile(item.getFileName(), String.valueOf(downloader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        } catch (ZipException e) {
            // A ZipException is passed on to the caller, so the completion log below does not run.
            throw new RuntimeException(e);
        }
        
        String tag = "TAG";
        String msg = "file unzip completed";
        Log.d(tag, msg);
    }

}
