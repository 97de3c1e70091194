/*
 * Observer that picks and loads a subtitle in the requested language from each emitted StreamLink.
 * The first matching SubtitleInfo of kind 1 is downloaded as subs.zip into the player's external
 * files directory and then applied. A match of any other kind is applied after 200 ms on the main
 * thread. With no match, the full list goes to SubtitleApplyRunnable after 2 seconds.
 * Subscription, completion and errors are ignored.
 */
package app.subtitles;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;


import app.download.DownloadCallbacks;

import app.util3.SubtitleDownloadTask;

import com.milevan.R;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import episodes.StreamLink;
import app.model.SubtitleInfo;

public final class SubtitleLoadObserver implements io.reactivex.Observer {
    private final String languageName;
    public final EasyPlexMainPlayer player;

    public SubtitleLoadObserver(EasyPlexMainPlayer player, String languageName) {
        this.player = player;
        this.languageName = languageName;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    @RequiresApi(api = 24)
    public final void onNext(@NotNull Object streamLink) {
        List<SubtitleInfo> subtitles = ((StreamLink) streamLink).getSubtitles();
        // A null or empty subtitle list is skipped, with no message and no scheduled work.
        if (subtitles != null && !subtitles.isEmpty()) {
            // LanguagePredicate picks the first subtitle for languageName; a null result takes the
            // no-match branch.
            SubtitleInfo targetSubtitle = (SubtitleInfo) subtitles.stream()
                    .filter(new LanguagePredicate(this.languageName))
                    .findFirst().orElse(null);
            if (targetSubtitle != null) {
                if (targetSubtitle.getKind() == 1) {
                    // The archive path is the external files folder for the data directory's path
                    // plus /subs.zip, the same path SubtitleDownloadCallback opens.
                    String downloadPath = this.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    DownloadCallbacks callback = new DownloadCallbacks(this, targetSubtitle);
                    // The unzipped file is applied once the download and its extraction are done.
                    new SubtitleDownloadTask(downloadPath, callback).andThen(new SubtitleApplyRunnable(6, this, targetSubtitle))
                            .execute(new String[]{targetSubtitle.getUrl()});
                    // The toast text joins "The ", the language and the ready_5sec string with no
                    // space added after the language, e.g. "The English" followed directly by that
                    // string.
                    Toast.makeText(this.player, "The " + targetSubtitle.getLanguage() + this.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    EasyPlexMainPlayer activity = this.player.activityRef;
                    // Dialogs close only through activityRef and are skipped when it is null; the
                    // download and the toast have already started by then.
                    if (activity != null) {
                        activity.dismissDialogs();
                    }
                } else {
                    // Subtitles of any other kind skip the download and are applied on the main
                    // looper after 200 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new SubtitleApplyRunnable(2, this, targetSubtitle), 200L);
                }
            } else {
                // With no language match, the whole list is passed on after 2000 ms instead of a
                // single subtitle.
                new Handler(Looper.getMainLooper()).postDelayed(new SubtitleApplyRunnable(9, this, subtitles), 2000L);
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
