/*
 * Dismisses its dialog when the bound view is clicked.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses the dialog.
 */
public final class DismissClickListener implements View.OnClickListener
{
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode)
    {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // Mode 0 and the default branch both call dismiss, so every mode value closes the dialog.
        switch (mode)
        {
            case 0: {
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
