/*
 * Forwards an observed value to AccountSaveResult.show when kind is 4 and the target is the
 * profile editor. The value is cast to UserAuthInfo, so null passes through and another type
 * throws. Every other pairing throws IllegalStateException.
 */
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.profile.AccountSaveResult;
import com.milevan.ui.profile.EditProfileActivity;

/** Merged app callback: Observer<Object> of one screen, picked by kind. Kind 4: the account saved with a new password. */
public final class PasswordSaveObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public PasswordSaveObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 4 && target instanceof EditProfileActivity) {
            AccountSaveResult.show((EditProfileActivity) target, (UserAuthInfo) value);
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
