package app.browser;

import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BookmarkDialogFragment dialogHolder;

    public DialogShowListener(BookmarkDialogFragment bookmarkDialogFragment) {
        this.dialogHolder = bookmarkDialogFragment;
    }

    /**
     * Buttons exist only once the dialog is shown, hence this hook. -1, -2 and -3 are
     * BUTTON_POSITIVE, NEGATIVE and NEUTRAL. Listeners set directly on the buttons do not dismiss
     * the dialog by themselves.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        BookmarkDialogFragment bookmarkDialogFragment = this.dialogHolder;
        View positiveButton = bookmarkDialogFragment.alertDialog.getButton(-1);
        View negativeButton = bookmarkDialogFragment.alertDialog.getButton(-2);
        View neutralButton = bookmarkDialogFragment.alertDialog.getButton(-3);
        positiveButton.setOnClickListener(new DialogClickListener(bookmarkDialogFragment, 0));
        negativeButton.setOnClickListener(new DialogCancelListener(bookmarkDialogFragment, 0));
        neutralButton.setOnClickListener(new ClickAction(bookmarkDialogFragment, 0));
    }
}
