/*
 * Closes a dialog when a view is clicked; the action number chosen at construction does not change
 * the outcome.
 */
package app.ui.handlers;

import android.app.Dialog;

public final class MovieDialogDismissListener implements android.view.View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public MovieDialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        Dialog dialog = this.dialog;
        // Every branch, including the default for values outside 0 to 2, calls dismiss, so any
        // action value behaves the same.
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
