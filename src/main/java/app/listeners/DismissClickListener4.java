/*
 * Dismisses the held dialog when clicked, and every type value does the same thing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissClickListener4(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The type is kept, but each case, including the default, only dismisses.
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
