/*
 * Dismisses the given dialog on click; every action value, the three named constants and any other
 * number alike, runs dialog.dismiss(), so the stored code does not change the behaviour.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public static final int RECOMMENDED_PAGE = 0;
    public static final int DIALOG = 1;
    public static final int SERIE_DETAILS = 2;

    public final int action;
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dlg, int action) { this.action = action; this.dialog = dlg; }

    @Override
    public void onClick(View view) {
        switch (action) {
            case RECOMMENDED_PAGE:
            case DIALOG:
                dialog.dismiss();
                break;
            case SERIE_DETAILS:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
