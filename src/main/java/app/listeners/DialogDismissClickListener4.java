/*
 * Dismisses its dialog on click. Modes 0, 1, 2 and every other value run the same dismiss, so the
 * value of mode has no effect on behavior.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener4 implements View.OnClickListener {

    /**
     * Stored, but because every branch below is identical, it may be any int.
     */
    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener4(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1: {
                dialog.dismiss();
                break;
            }
            case 0: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
            }
        }
    }
}
