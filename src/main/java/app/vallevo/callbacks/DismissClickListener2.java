/*
 * Click listener that dismisses the dialog it was built with. Mode 0, mode 1 and every other value
 * all make the same dismiss call.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;

        switch (mode) {
            case 0:
            default:
                dialog.dismiss();
                break;

            case 1: {
                dialog.dismiss();
                break;
            }
        }
    }
}
