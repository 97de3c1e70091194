/*
 * Both branches of the switch call dismiss, so mode changes nothing and every click dismisses the
 * dialog passed at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/** Dismisses the given dialog on click. */
public final class SingleDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;
    public SingleDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
