/*
 * Casts an object to AutofillManager.AutofillCallback, throwing ClassCastException on other types;
 * noOp does nothing.
 */
package app.dispatch;

import android.view.autofill.AutofillManager;

public final class AutofillUtil {
    public static AutofillManager.AutofillCallback asAutofillCallback(Object object) {
        return (AutofillManager.AutofillCallback) object;
    }

    public static void noOp() {
    }
}
