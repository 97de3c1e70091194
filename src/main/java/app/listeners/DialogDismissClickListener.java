/*
 * Click listener that dismisses the dialog it was built with. Every kind value, including unknown
 * ones, ends in the same dismiss call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.ui.base.BaseActivity;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int kind;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        // kind only picks a case, and no case does anything besides dismissing.
        switch (kind) {
            case 0:

                dialog.dismiss();
                return;
            case 1: {
                int flag = BaseActivity.baseFlag;
                dialog.dismiss();
                return;
            }
            case 2:

                dialog.dismiss();
                return;
            case 3:

                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
