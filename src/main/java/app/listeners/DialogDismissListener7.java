/*
 * Closes the held dialog on click. Every branch of the action switch, default included, calls
 * dismiss, so the action code passed to the constructor does not change the behaviour and any int
 * is accepted.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener7 implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener7(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
