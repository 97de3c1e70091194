/*
 * Extracts one zip entry, given as a zip4j FileHeader, into the player's external files directory
 * for the data path and names it 1.vtt. It reaches that directory through the owner's player.
 */
package app.subtitles;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.ZipFile;

public final class VttExtractor implements Consumer {

    public final File zipFile;

    public final SubtitleLoadObserver owner;

    public VttExtractor(SubtitleLoadObserver owner, File zipFile) {
        this.owner = owner;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleLoadObserver downloader = this.owner;
        File zip = this.zipFile;
        FileHeader entry = (FileHeader) obj;
        downloader.getClass();
        try {
            ZipFile archive = new ZipFile(zip);
            String destPath = String.valueOf(downloader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            // The entry's own name is replaced by the fixed name 1.vtt, so callers find it without
            // knowing the name inside the archive.
            archive.extractFile(entry.getFileName(), destPath, "1.vtt");
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            // Consumer.accept cannot declare checked exceptions, so the ZipException is rethrown
            // wrapped, with a message and no printed stack trace.
            throw new RuntimeException("Subtitle extraction failed", e);
        }
    }
}
