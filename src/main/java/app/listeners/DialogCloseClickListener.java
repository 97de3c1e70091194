/*
 * Closes the given dialog on click, and every kind dismisses it. Kind 0 also reads
 * AnimeDetailsActivity.lock first.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.ui.animes.AnimeDetailsActivity;

public final class DialogCloseClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 takes the default branch, which gives the same result.
     */
    public final int kind;

    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int lock = AnimeDetailsActivity.lock;
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
            }
        }
    }
}
