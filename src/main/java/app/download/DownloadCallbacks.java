/*
 * One class serves three unrelated callbacks, and the meaning of its two fields depends on which
 * method is invoked: accept expects a DownloadManager and a UUID, onDownloaded a
 * SubtitleLoadObserver and a SubtitleInfo, and run an AnimeViewModel and an Animes entity. Each
 * method casts target and argument on entry, so an instance built with the wrong pair for the
 * callback it is registered as fails with ClassCastException. The class holds no other state.
 */
package app.download;

import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Animes;
import com.milevan.ui.viewmodels.AnimeViewModel;

import java.io.File;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

import app.model.SubtitleInfo;
import app.paging2.AnimeLocalSource;
import app.subtitles.AssExtractor;
import app.subtitles.SrtExtractor;
import app.subtitles.SubtitleLoadObserver;
import app.subtitles.VttExtractor;
import app.util3.SubtitleDownloadTask;

public final class DownloadCallbacks implements io.reactivex.functions.Consumer, SubtitleDownloadTask.Callback, io.reactivex.functions.Action {
    /**
     * Cast per callback; it must match the interface method the instance will be handed to.
     */
    public final Object target;
    public final Object argument;

    public DownloadCallbacks(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        // Error handler for a download-info lookup: it logs the failure tagged with the UUID and
        // does not rethrow.
        Throwable error = (Throwable) value;
        DownloadManager downloadManager = (DownloadManager) this.target;
        timber.log.Timber.e("Getting info " + ((UUID) this.argument) + " error: " + Log.getStackTraceString(error));
        // When no downloads remain active, each non-null listener still hears that everything
        // finished, even though this lookup failed.
        if (downloadManager.activeDownloads.isEmpty()) {
            for (DownloadListener downloadListener : downloadManager.listeners) {
                if (downloadListener != null) {
                    downloadListener.onAllDownloadsFinished();
                }
            }
        }
    }

    @Override
    public void onDownloaded(File file) throws ZipException {
        SubtitleLoadObserver subtitleLoadObserver = (SubtitleLoadObserver) this.target;
        com.google.android.exoplayer2.util.Log.d("TAG", "file download completed");
        // The archive is opened by the bare relative name, while the header lookup uses the full
        // path under the player's external files directory; if such an entry exists it is removed
        // and the method returns without extracting anything.
        net.lingala.zip4j.ZipFile zipArchive = new net.lingala.zip4j.ZipFile("subs.zip");
        net.lingala.zip4j.model.FileHeader existingEntry = zipArchive.getFileHeader(subtitleLoadObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        if (existingEntry != null) {
            zipArchive.removeFile(existingEntry);
            return;
        }
        SubtitleInfo subtitleInfo = (SubtitleInfo) this.argument;
        // Type matching is exact and case-sensitive, so "VTT", an empty string or null all fall
        // through to the toast; each matching branch reopens the archive under the external files
        // directory and passes every header to the extractor paired with the observer and the
        // downloaded file.
        if (subtitleInfo.getType() != null && !subtitleInfo.getType().isEmpty() && subtitleInfo.getType().equals("vtt")) {
            new net.lingala.zip4j.ZipFile(subtitleLoadObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new VttExtractor(subtitleLoadObserver, file));
            return;
        }
        if (subtitleInfo.getType() != null && !subtitleInfo.getType().isEmpty() && subtitleInfo.getType().equals("ass")) {
            new net.lingala.zip4j.ZipFile(subtitleLoadObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new AssExtractor(subtitleLoadObserver, file));
            return;
        }
        if (subtitleInfo.getType() != null && !subtitleInfo.getType().isEmpty() && subtitleInfo.getType().equals("srt")) {
            new net.lingala.zip4j.ZipFile(subtitleLoadObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SrtExtractor(subtitleLoadObserver, file));
            return;
        }
        // Reached only when the type is none of vtt, ass or srt.
        Toast.makeText(subtitleLoadObserver.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void run() {
        // Runs as an Action, so the DAO delete executes on whatever scheduler completes the chain;
        // the repository is reached through the view model's field.
        AnimeLocalSource animeLocalSource = ((AnimeViewModel) this.target).repository;
        Animes animes = (Animes) this.argument;
        timber.log.Timber.d("Removing %s to database", animes.getName());
        animeLocalSource.animesDao.deleteAnime(animes);
    }
}
