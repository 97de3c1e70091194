/*
 * Dialog click handler that turns the picked index into a zip download of that StreamSource's URL.
 * The zip is saved as subs.zip and handed to SrtZipCallback, then chained to
 * DownloadedSubtitleApplier for the same index.
 */
package app.subtitles;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.milevan.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.SubtitleDownloadTask;
import app.streams.StreamSource;

/**
 * Handles a pick in the subtitle dialog: download the zip, announce it, then apply it once unpacked.
 */
public final class SubtitleSelectListener implements DialogInterface.OnClickListener {

    public final List subtitles;

    public final SubtitleDialogObserver owner;

    public SubtitleSelectListener(SubtitleDialogObserver owner, ArrayList list) {
        this.owner = owner;
        this.subtitles = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SubtitleDialogObserver observer = this.owner;
        observer.getClass();
        String destPath = Environment.getDataDirectory().getAbsolutePath();
        // getExternalFilesDir may return null, in which case string concatenation yields
        // "null/subs.zip".
        String zipPath = observer.player.getExternalFilesDir(destPath) + "/subs.zip";
        List subList = subtitles;
        SrtZipCallback listener = new SrtZipCallback(observer.player);
        Runnable applier = new DownloadedSubtitleApplier(observer, (ArrayList) subList, which);
        // The applier runs once the download is unpacked.
        new SubtitleDownloadTask(zipPath, listener).andThen(applier)
                .execute(((StreamSource) subList.get(which)).getUrl());
        // which indexes both the dialog and subtitles, so the list must be the one the dialog was
        // built from; the toast shows as soon as the task starts, before the download finishes.
        Toast.makeText(observer.player, "The " + ((StreamSource) subList.get(which)).getLanguage() + observer.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
