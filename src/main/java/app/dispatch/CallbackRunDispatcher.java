/*
 * Defers one of seven single-object actions, chosen by branch when run() executes. Target is not
 * always an SDK object: branch 0 expects a WeakReference and branch 5 any Kotlin Function0. Branch
 * 6, and every value above 6 or below 0, expects a PlayerState. A target of the wrong type makes
 * run() throw ClassCastException.
 */
package app.dispatch;

import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFd1pSDK;
import com.inmobi.media.m8_2;
import com.ironsource.kt_2;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import player.PlayerState;

/** Runs one of several fixed actions on {@code target}, chosen by {@code branch}. */
public final class CallbackRunDispatcher implements Runnable {
    public final int branch;
    public final Object target;

    public CallbackRunDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                m8_2.b((WeakReference) target);
                return;
            }
            case 1: {
                com.amazon.device.ads.DTBAdMRAIDBannerController.g((com.amazon.device.ads.DTBAdMRAIDBannerController) target);
                return;
            }
            case 2: {
                AFb1tSDK.a((AFd1pSDK) target);
                return;
            }
            case 3: {
                kt_2.d((kt_2) target);
                return;
            }
            case 4: {
                MraidAdRenderer.e((MraidAdRenderer) target);
                return;
            }
            case 5: {
                ((Function0) target).invoke();
                return;
            }
            default: {
                ((PlayerState) target).refresh();
                return;
            }
        }
    }
}
