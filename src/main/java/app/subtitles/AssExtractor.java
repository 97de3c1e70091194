package app.subtitles;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import archivemodel.ExtractedFile;
import archive.ZipArchive;

/**
 * Extracts one zip entry into the external files "data" folder, renamed to 1.ass.
 */
public final class AssExtractor implements Consumer {

    public final File zipFile;

    public final SubtitleDownloader owner;

    public AssExtractor(SubtitleDownloader owner, File zipFile) {
        this.owner = owner;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleDownloader downloader = this.owner;
        File zip = this.zipFile;
        ExtractedFile entry = (ExtractedFile) obj;
        downloader.getClass();
        try {
            ZipArchive archive = new ZipArchive(zip);
            // getExternalFilesDir returns null when external storage is unavailable.
            // String.valueOf then yields the path "null".
            String destPath = String.valueOf(downloader.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            // Every entry is written under the same name, 1.ass.
            archive.extract(entry.fileName, destPath, "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
