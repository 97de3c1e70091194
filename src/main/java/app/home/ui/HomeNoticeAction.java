/*
 * Shows the remote settings' notice text in a dialog on the fragment's activity, and reads that
 * text again on each tap.
 */
package app.home.ui;

import android.view.View;
import androidx.appcompat.app.AlertDialog;

/** The notice bar: shows the whole notice. */
public final class HomeNoticeAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeNoticeAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The OK button has a null listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(fragment.requireActivity())
                .setMessage(fragment.remoteConfig.getSettings().getNoticeText())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
