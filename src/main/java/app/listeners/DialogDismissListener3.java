/*
 * Dismisses the dialog it was built with when clicked, whatever its action code.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class DialogDismissListener3 implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener3(Dialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;

    }

    @Override
    public void onClick(@NotNull final View v) {
        Dialog Id;
        Id = dialog;
        // Codes 0 and 1 return right after dismissing, and any other code reaches default, which
        // also dismisses.
        switch (this.action) {
            case 0:
                Id.dismiss();
                return;

            case 1:
                int streamingIndex = StreamingetailsActivity.defaultIndex;
                Id.dismiss();
                return;

            default:
                int serieIndex = ValleVoActivity.defaultIndex;
                Id.dismiss();
        }

    }
}
