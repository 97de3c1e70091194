/*
 * Does one of nine jobs, chosen by mode, on the untyped target given at construction. Mode 0 swaps
 * the details activity's related layout for its scroll view. Modes 1 to 6 cast target and pass it
 * to one static call on a library type. Mode 7 pushes Sentry option values to each options
 * observer, and any other mode sets a flag on target. The caller must pair each mode with a target
 * of the matching type, or run throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDController;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.facebook.internal.FetchedAppSettingsManager;
import com.ironsource.ek_2;
import com.ironsource.vo_2;

import java.util.Iterator;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DispatchRunnable(Object thisObj, int id) {
        this.mode = id;
        this.target = thisObj;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                // GONE rather than INVISIBLE, so the hidden layout takes no space while the scroll
                // view shows.
                activity.binding.relatedLayout.setVisibility(View.GONE);
                activity.binding.scrollView.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                DTBAdMRAIDController.c((DTBAdMRAIDController) target);
                break;
            }
            case 2:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target);
                break;
            case 3:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                break;
            case 4:
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target);
                break;
            case 5:
                ek_2.h((ek_2) this.target);
                break;
            case 6:
                vo_2.k((vo_2) this.target);
                break;
            case 7:
                // Each observer gets release, ProGuard UUID, SDK version, dist, environment and
                // tags, in that order. The getters are called again for every observer.
                io.sentry.x3_2 options = (io.sentry.x3_2) target;
                Iterator iterator = options.getOptionsObservers().iterator();
                while (iterator.hasNext()) {
                    io.sentry.g0_2 next = (io.sentry.g0_2) iterator.next();
                    next.f(options.getRelease());
                    next.d(options.getProguardUuid());
                    next.e(options.getSdkVersion());
                    next.b(options.getDist());
                    next.c(options.getEnvironment());
                    next.a(options.getTags());
                }
                break;
            // Mode 8 and any other unlisted value land here, so target must cast to this type.
            default: {
                ((n6.i_2) target).a = true;
                break;
            }
        }
    }
}
