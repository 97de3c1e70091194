/*
 * Ignores ad load failures, because the int-code callback is overridden with an empty body.
 */
package app.home.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }
}
