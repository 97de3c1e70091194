/*
 * Ad listener whose int-code failure callback has an empty body, so load failures produce no
 * action here.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class NoOpAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(int errorCode) {

    }
}
