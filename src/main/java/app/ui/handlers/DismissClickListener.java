/*
 * Click listener that dismisses the given dialog; mode 0, mode 1 and any other value all end in
 * the same dismiss call, so mode does not change what a click does.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DismissClickListener(final Dialog dialog, final int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: dialog.dismiss(); return;
            case 1: dialog.dismiss(); return;
            default: dialog.dismiss();
        }
    }
}
