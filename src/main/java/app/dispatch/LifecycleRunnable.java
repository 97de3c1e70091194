/*
 * Defers one of eight target-based calls selected by kind, casting the stored target to the type
 * that branch needs. Most branches hand off to a static or instance method. Kind 6 instead runs
 * app-locale syncing inline through the Android package and locale services, and then sets the
 * static AppCompatDelegate.h_4 flag.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.u9_2;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.inmobi.media.ab_2;
import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;

/** Runs the callback selected by {@code kind} on its target. */
public final class LifecycleRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public LifecycleRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 6 are explicit; 7 and any other value fall to the default call.
        switch (this.kind) {
            case 0:
                ab_2.b((ab_2) this.target);
                return;
            case 1:
                DtbOmSdkSessionManager.h((DtbOmSdkSessionManager) this.target);
                return;
            case 2:
                ((u9_2) this.target).P();
                return;
            case 3:
                int i = SsMediaSource.D;
                ((SsMediaSource) this.target).g0();
                return;
            case 4:
                MobileFuseBannerAd.e((MobileFuseBannerAd) this.target);
                return;
            case 5:
                CheckoutAnimationSequence.a((CheckoutAnimationSequence) this.target);
                return;
            case 6:
                // On API 33+, hands the stored app locales to the system once and enables the metadata holder service.
                if (Build.VERSION.SDK_INT >= 33) {
                    AppCompatDelegate.c_2 holder = AppCompatDelegate.b;
                    Context context = (Context) this.target;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is COMPONENT_ENABLED_STATE_ENABLED, so the sync runs only while the
                    // service is not yet enabled. Enabling it at the end makes later runs skip
                    // this block.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        if (AppCompatDelegate.i().f()) {
                            String locales = androidx.core.app.h_2.b(context);
                            // "locale" is the system LocaleManager service name. If that service
                            // is unavailable, the locales are not pushed, but the service is still
                            // enabled below.
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                AppCompatDelegate.b_2.b(systemService, AppCompatDelegate.a_2.a(locales));
                            }
                        }
                        // Flags value 1 is DONT_KILL_APP, so the component change does not restart
                        // the running process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every kind-6 run, on any API level, after the sync step.
                AppCompatDelegate.h_4 = true;
                return;
            default:
                io.bidmachine.b_2.a((io.bidmachine.b_2) this.target);
                return;
        }
    }
}
