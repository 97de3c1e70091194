package app.listeners;

import android.app.Dialog;
import android.content.Context;

import app.dialog.DialogHelper;

/** Builds a dialog showing {@code layout}, its window set up as the app's other sheets. */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static Dialog createDialog(Context context, int featureId, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        DialogHelper.prepareWindow(dialog, featureId, layout, cancelable);
        return dialog;
    }
}
