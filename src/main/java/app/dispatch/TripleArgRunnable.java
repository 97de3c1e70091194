/*
 * Defers one of three three-argument static calls as a Runnable. The constructor stores three
 * objects and a kind, and run() casts them to the chosen call's parameter types.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.inmobi.media.ab_2;
import com.inmobi.media.u6_2;

import org.json.JSONObject;

/** Runs the three-argument callback selected by {@code kind}. */
public final class TripleArgRunnable implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * kind comes last in the argument list, after the three objects, which are passed on in the
     * same order.
     */
    public TripleArgRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 and 1 are explicit; 2 and any other kind run the default, which needs a Context and
        // two Strings.
        switch (this.kind) {
            case 0:
                ab_2.a((ab_2) this.first, (u6_2) this.second, (JSONObject) this.third);
                return;
            case 1:
                DtbOmSdkSessionManager.c((DtbOmSdkSessionManager) this.first, (View) this.second, (FriendlyObstructionPurpose) this.third);
                return;
            default:
                OnDeviceProcessingManager.b((Context) this.first, (String) this.second, (String) this.third);
                return;
        }
    }
}
