/*
 * Turns one click into one of five actions, chosen by kind. The owner passed at construction is
 * cast to the type that action needs. Kind 0 opens a GenresPlainFragment's genre spinner, and 1
 * retries playback in EasyPlexMainPlayer. Kind 2 starts Firebase phone-number verification for
 * PhoneAuthActivity, and 3 sends a clipboard action to RefererHandler. Any other value closes the
 * SplashActivity task. An owner that does not match its kind throws ClassCastException only when
 * clicked, not when the listener is built.
 */
package app.genres;

import android.view.View;
import android.widget.Toast;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.splash.SplashActivity;
import com.milevan.ui.users.PhoneAuthActivity;
import com.milevan.ui.users.PhoneAuthCallbacks;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import app.referer.RefererHandler;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value outside 0 to 3 falls through to the
     * SplashActivity branch.
     */
    public final int kind;
    public final Object owner;

    public ActionClickListener2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                ((GenresPlainFragment) obj).binding.genreSpinner.performClick();
                return;
            case 1:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                int playerFlag = EasyPlexMainPlayer.defaultFlag;
                easyPlexMainPlayer.onRetry();
                // Zero is View.VISIBLE, so the retry layout is hidden only if it is still showing
                // after onRetry has run.
                if (easyPlexMainPlayer.binding.retryLayout.getVisibility() == 0) {
                    easyPlexMainPlayer.binding.retryLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            case 2:
                PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) obj;
                int authFlag = PhoneAuthActivity.defaultFlag;
                // Joins country code and number with no separator; for example "+1" and "5551234"
                // give "+15551234", the number sent for verification and shown in the toast.
                String strJoin = phoneAuthActivity.binding.countryCodeInput.getText().toString() + phoneAuthActivity.binding.phoneInput.getText().toString();
                // Only the phone field is tested, so an empty country code still goes on to
                // verification.
                if (phoneAuthActivity.binding.phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(phoneAuthActivity, "Please complete the 9 digits numbers", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(phoneAuthActivity, strJoin, Toast.LENGTH_SHORT).show();
                // Each send stores a new callbacks object on the activity before the request, and
                // the verification result is reported to it.
                phoneAuthActivity.callbacks = new PhoneAuthCallbacks(phoneAuthActivity);
                PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(phoneAuthActivity.firebaseAuth);
                builder.setPhoneNumber(strJoin);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Converting 60 seconds into seconds leaves 60, so the verification timeout is one
                // minute.
                builder.setTimeout(timeUnit.convert(60L, timeUnit), timeUnit);
                builder.setActivity(phoneAuthActivity);
                builder.setCallbacks(phoneAuthActivity.callbacks);
                PhoneAuthOptions phoneAuthOptions = builder.build();
                Preconditions.checkNotNull(phoneAuthOptions);
                // The request starts here and its outcome arrives later through the callbacks set
                // on the builder.
                PhoneAuthProvider.verifyPhoneNumber(phoneAuthOptions);
                return;
            case 3:
                RefererHandler refererHandler = (RefererHandler) obj;
                refererHandler.handleAction("referer_clipboard_dialog");
                return;
            default:
                ((SplashActivity) obj).finishAffinity();
                return;
        }
    }
}
