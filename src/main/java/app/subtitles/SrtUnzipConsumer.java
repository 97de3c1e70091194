/*
 * Extracts one zip entry per call from a fixed archive into the player's external files folder,
 * under the data directory path. Every call writes to the same name, 1.srt.
 */
package app.subtitles;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * Extracts each zip entry it is given as a SubRip subtitle file, named 1.srt.
 */
public final class SrtUnzipConsumer implements Consumer {
    private final MediaSubtitleObserver downloader;
    private final File zipFile;

    public SrtUnzipConsumer(MediaSubtitleObserver downloader, File zipFile) {
        this.downloader = downloader;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer receives an Object, so anything other than a FileHeader fails here with
        // a ClassCastException.
        FileHeader item = (FileHeader) obj;
        // A new ZipFile is opened on the same archive for each entry.
        try {
            new ZipFile(zipFile).extractFile(item.getFileName(), String.valueOf(downloader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            // accept cannot declare the checked ZipException, so it is wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
        // Reached only when the extraction did not throw.
        Log.d("TAG", "file unzip completed");
    }
}
