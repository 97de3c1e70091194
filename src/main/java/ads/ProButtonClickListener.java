/*
 * One click handler for two prompts. It takes a Context from owner (a Fragment's activity,
 * otherwise owner itself), starts LoginActivity for kind 0 or SettingsActivity for any other kind,
 * then dismisses prompt when it is a Dialog or Snackbar.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.settings.SettingsActivity;

/** Kind 0: the login of a sign-in prompt; any other kind: "go pro", the subscription in the settings. Closes the prompt. */
public final class ProButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object prompt;

    public ProButtonClickListener(int kind, Object owner, Object prompt) {
        this.kind = kind;
        this.owner = owner;
        this.prompt = prompt;
    }

    @Override
    public void onClick(View view) {
        // owner must be a Fragment or a Context; any other type throws ClassCastException here.
        Context context = owner instanceof Fragment ? ((Fragment) owner).requireActivity() : (Context) owner;
        context.startActivity(new Intent(context, kind == 0 ? LoginActivity.class : SettingsActivity.class));
        // A prompt of any other type, or a null one, is left as it is.
        if (prompt instanceof Dialog) {
            ((Dialog) prompt).dismiss();
        } else if (prompt instanceof Snackbar) {
            ((Snackbar) prompt).dismiss();
        }
    }
}
