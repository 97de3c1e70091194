/*
 * Click listener that dismisses the dialog it was given whenever its view is clicked.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2
        implements View.OnClickListener
{
    public final Dialog dialog;
    public final int mode;

    public DismissClickListener2(Dialog d, int mode)
    {
        this.mode = mode;
        dialog = d;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
