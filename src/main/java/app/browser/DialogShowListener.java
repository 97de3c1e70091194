package app.browser;

import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BookmarkDialogFragment dialogHolder;

    public DialogShowListener(BookmarkDialogFragment bookmarkDialogFragment) {
        this.dialogHolder = bookmarkDialogFragment;
    }

    /**
     * Buttons exist only once the dialog is shown, hence this hook. Listeners set directly on the
     * buttons do not dismiss the dialog by themselves.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        BookmarkDialogFragment bookmarkDialogFragment = this.dialogHolder;
        View positiveButton = bookmarkDialogFragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = bookmarkDialogFragment.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View neutralButton = bookmarkDialogFragment.alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new DialogClickListener(bookmarkDialogFragment, 0));
        negativeButton.setOnClickListener(new DialogCancelListener(bookmarkDialogFragment, 0));
        neutralButton.setOnClickListener(new ClickAction(bookmarkDialogFragment, 0));
    }
}
