/*
 * Dismisses the given dialog when the view is clicked. Every action code, whether 0, 1 or any
 * other, takes the same dismiss path, so the code stored at construction does not change
 * behaviour.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
