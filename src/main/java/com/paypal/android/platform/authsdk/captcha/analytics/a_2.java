/*
 * Routes a LiveData update by kind and target type. Kind 3 on the home fragment drives its
 * membership layout and account check. Kind 4 on the profile editor reports a save result. Every
 * other pairing throws.
 */
package com.paypal.android.platform.authsdk.captcha.analytics;

import android.view.View;
import androidx.lifecycle.Observer;
import app.home.ui.HomeFragment2;

/** Merged app callback: Observer<Object> of one screen, picked by kind. Only the home's kind is wired here. */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 3 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            // Any non-null value shows the membership layout and null hides it;
            // UserObserver.checkEnded then gets the same value.
            fragment.drawerHeaderBinding.membershipLayout.setVisibility(value != null ? View.VISIBLE : View.GONE);
            app.home.ui.UserObserver.checkEnded(fragment, value);
            return;
        }
        if (kind == 4 && target instanceof com.milevan.ui.profile.EditProfileActivity) {
            api.Resource<?> result = (api.Resource<?>) value;
            // Only a SUCCESS resource passes its data on, cast to UserAuthInfo; any other status
            // passes null.
            com.milevan.ui.profile.AccountSaveResult.show((com.milevan.ui.profile.EditProfileActivity) target,
                    result.status == api.Resource.Status2.SUCCESS ? (com.milevan.data.model.auth.UserAuthInfo) result.data : null);
            return;
        }
        // A kind and target that do not match fail here instead of being ignored.
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
