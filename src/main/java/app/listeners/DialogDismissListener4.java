/*
 * Dismisses the dialog it was built with on every click. The switch on mode sends 0, 1 and any
 * other value to the same dismiss call, so mode does not change the behavior.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/** Dismisses the given dialog on click. */
public final class DialogDismissListener4 implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;
    public DialogDismissListener4(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default: {
                dialog.dismiss();
                return;
            }
        }
    }

}
