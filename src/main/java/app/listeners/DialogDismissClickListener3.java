/*
 * Dismisses its dialog on click; all three branches of the kind switch do the same, so the kind
 * does not change the outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener3 implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * Callers may pass any int; 0, 1 and all other values dismiss the dialog.
     */
    public final int kind;

    public DialogDismissClickListener3(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
            }
        }
    }
}
