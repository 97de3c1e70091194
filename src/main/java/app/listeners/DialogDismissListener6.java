/*
 * Closes its dialog on click; both mode branches call dismiss, so the result is the same for every
 * mode value.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener6 implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener6(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0: {
                this.dialog.dismiss();
                break;
            }
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
