/*
 * Closes the captured dialog when a view is clicked; both branches of the kind switch call
 * dismiss, so kind makes no difference to the result.
 */
package ads;

import android.app.Dialog;
import android.view.View;

/** Dismisses the given dialog. */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DismissDialogClickListener(final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
