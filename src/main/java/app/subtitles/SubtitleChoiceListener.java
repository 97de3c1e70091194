package app.subtitles;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.milevan.R;

import java.util.ArrayList;

import app.streams.StreamSource;
import app.util3.SubtitleDownloadTask;

/**
 * A pick in {@link SubtitleChooser}'s dialog: downloads the subtitle to subs.zip, unpacks it and
 * applies it once unpacked.
 */
public final class SubtitleChoiceListener implements DialogInterface.OnClickListener {

    private final SubtitleChooser chooser;
    private final ArrayList subtitles;

    public SubtitleChoiceListener(SubtitleChooser chooser, ArrayList subtitles) {
        this.chooser = chooser;
        this.subtitles = subtitles;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String zipPath = chooser.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
        StreamSource source = (StreamSource) subtitles.get(which);
        // The unpacked file is applied once the download is done.
        new SubtitleDownloadTask(zipPath, new SrtZipCallback(chooser.player))
                .andThen(new ExtractedSubtitleApplier(chooser, subtitles, which)).execute(source.getUrl());
        Toast.makeText(chooser.player, "The " + source.getLanguage() + chooser.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
