package app.subtitles;

import android.os.Environment;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import app.util3.SubtitleDownloadTask;

/**
 * Unpacks a downloaded subtitle archive into the player's "data" files folder as 1.srt; a plain
 * (not zipped) subtitle file is copied there under the same name.
 */
public final class SrtZipCallback implements SubtitleDownloadTask.Callback {

    private final EasyPlexMainPlayer player;

    public SrtZipCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onDownloaded(File file) throws Exception {
        String dest = String.valueOf(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        ZipFile zip = new ZipFile(file);
        if (!zip.isValidZipFile()) {
            Files.copy(file.toPath(), new File(dest, "1.srt").toPath(), StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        for (FileHeader header : zip.getFileHeaders()) {
            zip.extractFile(header.getFileName(), dest, "1.srt");
        }
    }
}
