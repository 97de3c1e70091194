package app.subtitles;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import archivemodel.ExtractedFile;
import archive.ZipArchive;

/**
 * Extracts one zip entry as 1.srt, the file name ExtractedSubtitleApplier and
 * DownloadedSubtitleApplier load.
 */
public final class SrtExtractor implements Consumer {
    public final File zipFile;
    public final SubtitleDownloader owner;

    public SrtExtractor(SubtitleDownloader owner, File zipFile) {
        this.owner = owner;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleDownloader downloader = SrtExtractor.this.owner;
        File zip = this.zipFile;
        ExtractedFile entry = (ExtractedFile) obj;
        downloader.getClass();
        try {
            ZipArchive archive = new ZipArchive(zip);
            // A null external files dir becomes the path "null" through String.valueOf.
            String destPath = String.valueOf(downloader.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            archive.extract(entry.fileName, destPath, "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
