/*
 * Dismisses the given dialog when the view is clicked. mode is stored, but both switch branches
 * call dismiss, so every mode value behaves the same.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
