/*
 * Dismisses the given dialog when clicked. The type 0 branch and the default branch both only call
 * dismiss, so any type value behaves the same.
 */
package app.home.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Dialog d = this.dialog;
        switch (this.type) {
            case 0: {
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
