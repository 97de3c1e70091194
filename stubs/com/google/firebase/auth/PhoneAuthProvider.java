// Stand-in for firebase-auth's PhoneAuthProvider (firebase-auth is not served): no code is ever
// sent; the verification fails at once through the callbacks.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {

    /**
     * Nothing is sent and onVerificationFailed is posted, unlike Firebase, which sends a code and
     * calls onCodeSent.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        if (options.callbacks == null) return;
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onVerificationFailed(
                new FirebaseException("Phone verification is not available.")));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
