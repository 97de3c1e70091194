package app.home.ui;

import com.google.android.gms.ads.AdListener;

import timber.log.Timber;

/** Load events of the home's AdMob native ad. */
public final class NativeAdLoadListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Timber.d("home native ad not loaded: %d", errorCode);
    }
}
