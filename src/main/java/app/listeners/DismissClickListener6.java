/*
 * Dismisses the given dialog when the view is clicked. The action code is stored and switched on,
 * but all four branches do the same dismiss, so any value, unexpected ones included, gives
 * identical behaviour.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener6 implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissClickListener6(Dialog dialog, int action) {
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
