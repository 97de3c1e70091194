/*
 * Runs the action picked in a dialog, whose choice is kept in the one-element array selectedOption
 * and set before the click. Values 1 to 3 pass type and media to helpers that open the content
 * elsewhere. Value 4 starts playback in the activity with the options sheet. The dialog is
 * dismissed only after one of these has run.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.util3.AppUtils;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import streams.DialogCallback;

/** Runs the option picked in the dialog for the link and closes the dialog; warns when nothing is picked. */
public final class ShareOptionClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final int[] selectedOption;
    public final String type;
    public final Media media;
    public final DialogCallback optionsSheet;
    public final Dialog dialog;

    public ShareOptionClickListener(final MovieDetailsActivity activity, final int[] selectedOption, final String type,
                                    final Media media, final DialogCallback optionsSheet, final Dialog dialog) {
        this.activity = activity;
        this.selectedOption = selectedOption;
        this.type = type;
        this.media = media;
        this.optionsSheet = optionsSheet;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        int i = selectedOption[0];
        switch (i) {
            case 1: {
                AppUtils.openInExternalPlayer(activity, type, media);
                break;
            }
            case 2: {
                AppUtils.openInAlternativePlayer(activity, type, media);
                break;
            }
            case 3: {
                AppUtils.openInOtherApp(activity, type, media);
                break;
            }
            case 4: {
                activity.startPlayback(media, type, optionsSheet);
                break;
            }
            // Any other value, including 0, shows a toast and returns early, so the dialog stays
            // open for a choice.
            default: {
                Toast.makeText(activity, "Nenhuma opção selecionada!", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        dialog.dismiss();
    }
}
