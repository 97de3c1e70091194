/*
 * Confirms a player choice from a dialog. The first slot of the shared choice array selects one of
 * three external player routes in AppUtils, or the fragment's embedded player. The dialog closes
 * after a valid choice. Any other value, such as 0, shows a toast and keeps the dialog open.
 */
package ads;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import streams.DialogCallback;
import app.util3.AppUtils;
import com.milevan.data.local.entity.Media;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    /**
     * Only element 0 is read, and only the values 1 to 4 are acted on.
     */
    public final int[] choice;

    public final String type;

    public final Media media;

    public final DialogCallback source;

    public final Dialog dialog;

    public PlayerOptionClickListener(MovieDetailFragment fragment, int[] choice, String type, Media media, DialogCallback source, Dialog dialog) {
        this.fragment = fragment;
        this.choice = choice;
        this.type = type;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;
        switch (this.choice[0]) {
            case 1:
                AppUtils.playWithFirstPlayer(fragment.requireActivity(), this.type, this.media);
                break;
            case 2:
                AppUtils.playWithSecondPlayer(fragment.requireActivity(), this.type, this.media);
                break;
            case 3:
                AppUtils.playWithThirdPlayer(fragment.requireActivity(), this.type, this.media);
                break;
            case 4:
                // Only option 4 uses the source; the external routes get just the type and the
                // media.
                fragment.playEmbedded(this.media, this.type, this.source);
                break;
            default:
                Toast.makeText(fragment.requireActivity(), "Nenhuma opção selecionada!", Toast.LENGTH_SHORT).show();
                // return skips the dialog dismissal below, so the user can still pick an option.
                return;
        }
        this.dialog.dismiss();
    }
}
