package app.browser;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import ui.clipboard.DialogEvents;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BookmarkDialogFragment dialogHolder;

    public BackKeyListener(BookmarkDialogFragment bookmarkDialogFragment) {
        this.dialogHolder = bookmarkDialogFragment;
    }

    // The back key is always consumed; the result is sent on key down only.
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Every other key is left to default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // The matching key-up is consumed without sending a second result.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            this.dialogHolder.sendResult(new Intent(), DialogEvents.Type.BACK);
        }
        return true;
    }
}
