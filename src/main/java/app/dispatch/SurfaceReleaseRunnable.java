/*
 * Defers one of four target-based tasks. Three of them call static helpers, and the default tears
 * down a SurfaceHost's surface and texture in a set order and clears both fields.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.inmobi.media.u7_2;
import com.ironsource.q5_2;
import com.paypal.checkout.paymentbutton.PaymentButton;

/** Runs the callback selected by {@code kind}; the default releases a surface and its texture. */
public final class SurfaceReleaseRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public SurfaceReleaseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                u7_2.d((u7_2) this.target);
                return;
            case 1:
                q5_2.I((q5_2) this.target);
                return;
            case 2:
                PaymentButton.d((PaymentButton) this.target);
                return;
            default:
                video.SurfaceHost host = (video.SurfaceHost) this.target;
                Surface surface = host.surface;
                // Listeners hear of the release only when a surface exists, and before anything is
                // released, so they are told while the surface is still valid.
                if (surface != null) {
                    for (video.SurfaceHost.Listener listener : host.listeners) {
                        listener.onSurfaceReleased();
                    }
                }
                // The texture is released before the surface. Each is null-checked because either
                // may be missing.
                SurfaceTexture surfaceTexture = host.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields means a repeated run notifies no one and releases nothing.
                host.surfaceTexture = null;
                host.surface = null;
                return;
        }
    }
}
