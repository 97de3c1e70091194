/*
 * Dismisses its dialog when the view is clicked; mode picks among three branches, and each one
 * calls dismiss, so any mode value closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener2 implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogCloseListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {
                this.dialog.dismiss();
                break;
            }
            case 1: {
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
