package home;

import android.app.Dialog;

import app.home.ui.HomeFragment2;

import io.reactivex.functions.Action;

/** Main-thread end of a home confirm dialog's task: the notifications list reloads, the dialog closes. */
public final class DialogDismissAction implements Action {
    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public DialogDismissAction(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        fragment.notificationsAdapter.reload();
        dialog.dismiss();
    }
}
