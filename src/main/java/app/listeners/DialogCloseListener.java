/*
 * Dismisses the dialog it was built with when clicked. The action code selects a switch branch,
 * but every branch, default included, ends in the same dismiss call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.ui.animes.AnimeDetailsActivity;

public final class DialogCloseListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    /**
     * The action is stored only for the switch in onClick. The dialog must be non-null by the time
     * of the click.
     */
    public DialogCloseListener(Dialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;

    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                Dialog Id = dialog;
                int animeIndex = AnimeDetailsActivity.defaultIndex;
                Id.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            case 2:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;
        }


    }
}
