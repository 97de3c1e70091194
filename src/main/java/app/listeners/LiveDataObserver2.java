/*
 * Receives LiveData values in one observer whose kind decides how the value is cast and which
 * screen reacts. For kind 4 the value is a Resource from a payment request: SUCCESS shows a
 * non-cancelable confirmation dialog whose buttons close it and hand off to
 * DismissOrExitClickListener, and any other status hides the loader and shows an error. Kinds
 * other than 0 and 4 treat the value as UserAuthInfo and send the settings screen back to the
 * splash screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.payment.PaymentPaypal;
import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.splash.SplashActivity;
import com.milevan.ui.streaming.DismissOrExitClickListener;

import api.Resource;
import app.util3.AccountUtils;
import app.util3.AppUtils;

import java.util.Objects;

import kotlin.Pair;

// Shared LiveData observer; kind selects which target handles the value.
public final class LiveDataObserver2 implements Observer {
    /**
     * Only 0 and 4 have their own cases; every other value reaches default.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver2(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Kind 0 (a paging-state observer) is built nowhere; its owner type is not in the code.
                    return;
                }
            case 4:
                {
                    Resource resource = (Resource) o;
                    int screenId = PaymentPaypal.screenId;
                    PaymentPaypal paypal = (PaymentPaypal) target;
                    paypal.getClass();
                    // Only SUCCESS shows the dialog; every other status goes to the error path.
                    if (resource.status == Resource.Status2.SUCCESS) {
                        // 8 is View.GONE, so the loader leaves the layout in both outcomes.
                        paypal.binding.loader.setVisibility(8);
                        Dialog dialog = new Dialog(paypal);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_success_payment);
                        // Non-cancelable means back presses and outside taps are ignored, and the
                        // two buttons wired below close the dialog.
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        // requireNonNull throws NullPointerException right away if the dialog has
                        // no window.
                        Objects.requireNonNull(window);
                        WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(window, 0);
                        AdHelpers.copyWindowAttributes(dialog, params);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sizes, so the
                        // dialog fills the window, anchored at the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        // Either button closes the dialog before it leaves the screen.
                        android.view.View.OnClickListener restart = v -> {
                            dialog.dismiss();
                            new DismissOrExitClickListener(paypal, 5).onClick(v);
                        };
                        dialog.findViewById(R.id.btn_start_watching).setOnClickListener(restart);
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close)
                                .setOnClickListener(restart);
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        paypal.binding.loader.setVisibility(8);
                        AccountUtils.showError(paypal);
                    }
                    return;
                }
            default:
                {
                    UserAuthInfo info = (UserAuthInfo) o;
                    int screenId = SettingsActivity.screenId;
                    SettingsActivity activity = (SettingsActivity) target;
                    activity.getClass();
                    // The emitted value is never read, so any emission ends this screen: a
                    // message, then the splash screen, then finish() so back does not return to
                    // settings.
                    AppUtils.showMessage(activity, "You Subscription has ended !");
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                    return;
                }
        }
    }
}
