/*
 * Click listener that dismisses the dialog it was given when its view is tapped. Both branches of
 * the switch on type call dismiss, so every type value has the same effect.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClick implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissClick(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
