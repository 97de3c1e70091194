/*
 * Routes a view click to one of four handlers chosen by the integer kind fixed at construction.
 * Each handler casts the single stored target to the type it expects. Kinds 0 and 1 forward the
 * target and the clicked view to static methods, kind 2 dismisses a Dialog, and any other value
 * starts an asynchronous reload for a SettingsActivity.
 */
package app.dispatch;

import android.app.Dialog;
import android.view.View;

import com.milevan.ui.settings.SettingsActivity;
import com.milevan.ui.settings.SettingsActivity$ResultObserver;
import com.inmobi.media.r4_2;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 2 falls to the default branch, so the
     * target must then be a SettingsActivity or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                r4_2.a((r4_2) this.target, view);
                return;
            case 1:
                OtpLoginFragment.q((OtpLoginFragment) this.target, view);
                return;
            case 2:
                ((Dialog) this.target).dismiss();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Does the work of r.a() on a new thread and delivers its result on the Android
                // main thread, where the observer may safely touch views.
                settingsActivity.r.a().subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SettingsActivity$ResultObserver(settingsActivity));
                return;
        }
    }
}
