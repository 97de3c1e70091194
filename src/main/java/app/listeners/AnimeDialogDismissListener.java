/*
 * Dismisses the given dialog on click; both mode branches call dismiss, so every mode value
 * behaves the same way.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class AnimeDialogDismissListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public AnimeDialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
