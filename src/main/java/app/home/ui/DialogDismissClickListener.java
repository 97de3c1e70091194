/*
 * Dismisses a dialog on click. Every type value, including values outside 0 to 3, takes a branch
 * that only calls dismiss, so the type has no effect on behaviour.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is read once here and must be non-null, or the click throws
        // NullPointerException.
        final Dialog d = this.dialog;
        switch (this.type) {
            case 0: {
                d.dismiss();
                return;
            }
            case 1: {
                d.dismiss();
                return;
            }
            case 2: {
                d.dismiss();
                return;
            }
            case 3: {
                d.dismiss();
                return;
            }
            default: {
                d.dismiss();
                return;
            }
        }
    }
}
