/*
 * Dismisses the given dialog on click. Every type value, including unknown ones, takes a branch
 * that only calls dismiss, so type does not change the outcome.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * dialog must not be null, since every branch calls dismiss on it.
     */
    public DialogDismissClickListener2(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
