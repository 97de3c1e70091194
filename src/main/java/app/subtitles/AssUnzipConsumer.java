package app.subtitles;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import app.archive.model.ExtractResult;
import app.archive.model.ExtractedFile;

import app.archive.ZipArchive;

/**
 * Extracts each zip entry it is given as an ASS subtitle file.
 */
public final class AssUnzipConsumer implements Consumer {
    private final SubtitleOwner downloader;
    private final File zipFile;

    public AssUnzipConsumer(SubtitleOwner downloader, File zipFile) {
        this.downloader = downloader;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleOwner downloader = this.downloader;
        File zipFile = this.zipFile;
        ExtractResult item = (ExtractedFile)obj;

        // Every entry gets the name 1.ass in the external files directory.
        try {
            (new ZipArchive(zipFile)).extractTo(item.path, String.valueOf(downloader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e) {
            // A ZipException is only printed, and the completion log below still runs.
            e.printStackTrace();
        }
        
        String tag = "TAG";
        String msg = "file unzip completed";
        Log.f(tag, msg);

    }

}
