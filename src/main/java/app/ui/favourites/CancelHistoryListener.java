package app.ui.favourites;

import android.app.Dialog;
import android.view.View;

/** Cancel in a history dialog: closes it, nothing is removed. */
public final class CancelHistoryListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CancelHistoryListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
