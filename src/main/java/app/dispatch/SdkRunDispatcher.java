/*
 * Defers one of eight single-object actions, chosen by branch when run() executes and applied to
 * target after a cast to that branch's type. Branch 1 needs a HashMap, branch 5 any Kotlin
 * Function0 and branch 6 a media3 UI object. Every unmatched value, negatives included, needs an
 * InMobiAudio. A target that does not match its branch throws ClassCastException at run time.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.b6_2;
import com.inmobi.media.qc_2;
import com.ironsource.ik_2;

import kotlin.jvm.functions.Function0;

/** Runs one of several fixed actions on {@code target}, chosen by {@code branch}. */
public final class SdkRunDispatcher implements Runnable {
    public final int branch;
    public final Object target;

    public SdkRunDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                b6_2.b((b6_2) target);
                return;
            }
            case 1: {
                // The target must be a HashMap specifically; another Map implementation fails the
                // cast.
                qc_2.a((java.util.HashMap) target);
                return;
            }
            case 2: {
                com.amazon.device.ads.DtbOmSdkSessionManager.g((com.amazon.device.ads.DtbOmSdkSessionManager) target);
                return;
            }
            case 3: {
                ik_2.p((ik_2) target);
                return;
            }
            case 4: {
                com.wortise.ads.banner.modules.c_2.a((com.wortise.ads.banner.modules.c_2) target);
                return;
            }
            case 5: {
                ((Function0) target).invoke();
                return;
            }
            case 6: {
                ((androidx.media3.ui.c_2) target).V();
                return;
            }
            default: {
                InMobiAudio.a((InMobiAudio) target);
                return;
            }
        }
    }
}
