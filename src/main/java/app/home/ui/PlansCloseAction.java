/*
 * Dismisses the dialog given at construction whenever the view this listener is set on is clicked.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

/** Closes the plans dialog. */
public final class PlansCloseAction implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public PlansCloseAction(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
