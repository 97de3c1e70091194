/*
 * Dismisses the given dialog when the view is clicked; mode is stored, but both of its paths call
 * dismiss, so any value behaves the same.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener5 implements View.OnClickListener {
    public final int mode;

    public final Dialog dialog;

    public DialogDismissListener5(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
