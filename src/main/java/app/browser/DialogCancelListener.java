/*
 * Click listener whose work is picked by kind, with target cast to the type that kind expects: 0
 * sends a CANCEL result from the bookmark dialog, 1 does nothing, 2 opens the "choosed" list from
 * the home fragment, and any other value starts sign-in on LoginActivity. A target of the wrong
 * type for its kind throws ClassCastException on click.
 */
package app.browser;

import android.content.Intent;
import android.view.View;

import com.milevan.R;
import com.milevan.ui.login.LoginActivity;

import app.home.ui.HomeFragment2;
import app.util3.AppUtils;

import ui.clipboard.DialogEvents;

public final class DialogCancelListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                BookmarkDialogFragment bookmarkDialogFragment = (BookmarkDialogFragment) obj;
                // No validation here, unlike the positive button; the empty Intent carries only
                // the CANCEL event type.
                bookmarkDialogFragment.sendResult(new Intent(), DialogEvents.Type.CANCEL);
                return;
            }
            case 1:
                // was the PayPal SDK's split-login click (not served); no app caller uses this kind.
                return;
            case 2: {
                HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                // requireActivity throws if the fragment is detached when clicked; the list is
                // keyed "choosed" with the choosed_for_you title, using the fragment's dataSource
                // and settingsManager.
                AppUtils.startListActivity(homeFragment2.requireActivity(), "choosed", homeFragment2.requireActivity().getString(R.string.choosed_for_you), homeFragment2.dataSource, homeFragment2.settingsManager);
                return;
            }
            default: {
                LoginActivity loginActivity = (LoginActivity) obj;
                // Same as DialogClickListener kind 4: starts sign-in with RC_GOOGLE_SIGN_IN, so
                // one onActivityResult branch handles both.
                loginActivity.startActivityForResult(loginActivity.signInClient.getSignInIntent(), LoginActivity.RC_GOOGLE_SIGN_IN);
                return;
            }
        }
    }
}
