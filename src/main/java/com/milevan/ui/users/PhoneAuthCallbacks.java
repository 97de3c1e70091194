/*
 * Forwards Firebase phone-verification events to PhoneAuthActivity. A completed credential is used
 * to sign in, a failure is shown as a toast, and a sent code goes to the activity's onCodeSent.
 */
package com.milevan.ui.users;

import android.widget.Toast;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.milevan.R;

/** The phone verification's progress for PhoneAuthActivity. */
public class PhoneAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final PhoneAuthActivity activity;

    public PhoneAuthCallbacks(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        // Passing the activity as both scope and listener runs onComplete on the main thread and
        // drops the listener when the activity stops, as the Play Services Task API does for
        // activity-scoped listeners.
        activity.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, activity);
    }

    @Override
    public void onVerificationFailed(FirebaseException exception) {
        String message = exception.getMessage();
        Toast.makeText(activity, message != null ? message : activity.getString(R.string.phone_failed),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        activity.onCodeSent(verificationId, token);
    }
}
