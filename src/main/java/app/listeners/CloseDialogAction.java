/*
 * Dismisses the dialog given at construction on any click; kind is stored but onClick never reads
 * it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/** Closes the genre titles dialog. */
public final class CloseDialogAction implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseDialogAction(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
