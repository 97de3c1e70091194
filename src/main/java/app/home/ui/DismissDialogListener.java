/*
 * Closes a dialog on click. Type 0, type 1 and every other value each reach a branch that just
 * calls dismiss, so the stored type never changes the outcome.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog must be non-null when the click arrives.
        final Dialog d = this.dialog;
        switch (this.type) {
            case 0: {
                d.dismiss();
                return;
            }
            case 1: {
                d.dismiss();
                return;
            }
            default: {
                d.dismiss();
                return;
            }
        }
    }
}
