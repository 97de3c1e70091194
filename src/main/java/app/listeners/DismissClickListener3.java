/*
 * Dismisses the given dialog when the view is clicked. Modes 0 and 1 and the default branch all
 * call dismiss, so mode has no effect.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Any int is accepted, and no value leaves the dialog open.
     */
    public final int mode;

    public DismissClickListener3(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                this.dialog.dismiss();
            }
        }
    }
}
