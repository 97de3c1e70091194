/*
 * Extracts one entry from a zip archive into the player's external files directory, for the data
 * directory path, and names it 1.ass. As a Consumer it receives the zip4j FileHeader to extract,
 * and it reaches that directory through the owner's player.
 */
package app.subtitles;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.ZipFile;

public final class AssExtractor implements Consumer {

    public final File zipFile;

    public final SubtitleLoadObserver owner;

    public AssExtractor(SubtitleLoadObserver owner, File zipFile) {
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
            // getExternalFilesDir can return null, and String.valueOf then yields the text "null"
            // as the target directory.
            String destPath = String.valueOf(downloader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            archive.extractFile(entry.getFileName(), destPath, "1.ass");
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            e.printStackTrace();
            throw new RuntimeException("Subtitle extraction failed", e);
        }
    }
}
