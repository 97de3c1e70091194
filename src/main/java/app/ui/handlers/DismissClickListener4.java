/*
 * Closes a dialog when a view is clicked; the mode picks one of three private methods, but each
 * only calls dismiss on the same dialog, so every mode behaves alike.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DismissClickListener4(Dialog d1, int mode) {
        dialog = d1;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Modes 0 and 1 pick their own method; any other value uses the video one.
        switch (mode) {
            case 0:
                dismissDialogAnime();
                break;
            case 1:
                dismissDialogSerie();
                break;
            default:
                dismissDialogVideo();
                break;
        }
    }

    private void dismissDialogVideo() {
        dialog.dismiss();
    }

    private void dismissDialogSerie() {
        dialog.dismiss();
    }

    private void dismissDialogAnime() {
        dialog.dismiss();
    }
}
