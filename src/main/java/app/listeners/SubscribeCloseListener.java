/*
 * Dismisses the dialog it was constructed with on every click and ignores the clicked view.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/** Closes the subscribe dialog. */
public final class SubscribeCloseListener implements View.OnClickListener {
    /**
     * The dialog to close; it is set once in the constructor and never replaced.
     */
    public final Dialog dialog;
    public final int kind;

    public SubscribeCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
