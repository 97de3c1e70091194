/*
 * Click listener that dismisses its dialog whatever action code it was built with. Every branch,
 * including unknown codes, ends in dismiss() and returns.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.ui.moviedetails.MovieDetailsActivity;
import com.milevan.ui.vallevo.ValleVoActivity;

public final class DismissClickListener3 implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissClickListener3(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Action codes 0 to 3 each have a branch of their own, and any other code falls to
        // default. Each branch dismisses the dialog and returns, so the visible result is the same
        // for every code.
        switch (this.action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int movieState = MovieDetailsActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 2:
                int serieState = ValleVoActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
