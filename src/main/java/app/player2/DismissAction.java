/*
 * Click listener that dismisses the dialog it holds, whichever view was clicked.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

/** Closes the e-mail verification dialog. */
public final class DismissAction implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissAction(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
