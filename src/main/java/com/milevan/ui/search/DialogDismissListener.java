/*
 * Click listener that dismisses the dialog it was built with; the genre dialog's close button uses
 * it to close that dialog.
 */
package com.milevan.ui.search;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final android.app.Dialog dialog;

    public DialogDismissListener(android.app.Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = DiscoverStyleAdapter.MainViewHolder.DEFAULT_VALUE;
        dialog.dismiss();
    }
}
