/*
 * Extracts one zip entry, given as a zip4j FileHeader, into the player's external files directory
 * for the data path under the fixed name 1.srt. It uses the owner's player to find that directory.
 */
package app.subtitles;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.ZipFile;

public final class SrtExtractor implements Consumer {
    public final File zipFile;
    public final SubtitleLoadObserver owner;

    public SrtExtractor(SubtitleLoadObserver owner, File zipFile) {
        this.owner = owner;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleLoadObserver downloader = SrtExtractor.this.owner;
        File zip = this.zipFile;
        FileHeader entry = (FileHeader) obj;
        downloader.getClass();
        try {
            ZipFile archive = new ZipFile(zip);
            String destPath = String.valueOf(downloader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            // The entry is renamed to 1.srt, which is the fixed file URL both subtitle appliers
            // load.
            archive.extractFile(entry.getFileName(), destPath, "1.srt");
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            // Consumer.accept cannot throw checked exceptions, so the ZipException is wrapped;
            // unlike AssExtractor, no stack trace is printed and no message is added.
            throw new RuntimeException(e);
        }
    }
}
