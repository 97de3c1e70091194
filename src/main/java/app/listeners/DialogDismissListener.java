package app.listeners;

import android.app.Dialog;
import android.view.View;

/** Closes its dialog (the dialogs' close buttons; kind names the caller). */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
