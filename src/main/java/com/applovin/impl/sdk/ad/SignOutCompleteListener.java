package com.applovin.impl.sdk.ad;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/** Merged app callback: the Google sign-out completion of the logout actions; its result is only logged. */
public final class SignOutCompleteListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (!task.isSuccessful()) {
            Timber.w(task.getException(), "Google sign-out failed");
        }
    }
}
