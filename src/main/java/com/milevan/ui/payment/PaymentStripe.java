/*
 * Card-only payment screen: it wraps its own injected SharedPreferences in AppPreferences before
 * the parent's onCreate reads them, and turns the PayPal option off.
 */
package com.milevan.ui.payment;

import android.content.SharedPreferences;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import prefs.AppPreferences;

/** Card payment only (payment choice "Stripe"). */
public class PaymentStripe extends Payment {

    @Inject public SharedPreferences sharedPref;

    @Override
    void inject() {
        AndroidInjection.inject(this);
        appPreferences = new AppPreferences(sharedPref);
    }

    @Override
    boolean offersPaypal() {
        return false;
    }
}
