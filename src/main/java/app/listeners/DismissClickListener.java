/*
 * Closes the given dialog when clicked. Both switch branches call dismiss(), so the type value
 * does not change the outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * A null dialog throws NullPointerException on click.
     */
    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
