/*
 * With kind 2 on the home fragment, each newly loaded native ad replaces the one held by the
 * fragment, and the previous ad is destroyed first.
 */
package com.ironsource;

import app.home.ui.HomeFragment2;
import com.google.android.gms.ads.nativead.NativeAd;

/** Merged app callback: NativeAd.OnNativeAdLoadedListener of one screen, picked by kind. Only the home's kind is wired here. */
public final class aw_2 implements NativeAd.OnNativeAdLoadedListener {
    public final Object target;
    public final int kind;

    public aw_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        if (kind == 2 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            // Destroying the old ad before dropping its reference releases its resources. On the
            // first load the field is null and this step is skipped.
            if (fragment.nativeAd != null) {
                fragment.nativeAd.destroy();
            }
            fragment.nativeAd = ad;
            return;
        }
        // A null target fails here with a NullPointerException from getClass.
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
