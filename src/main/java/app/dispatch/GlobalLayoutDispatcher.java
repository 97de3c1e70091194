/*
 * Listens for global layout passes of a view tree and routes each pass to one of two static calls
 * on a stored target, chosen by kind.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import com.inmobi.media.cb_2;
import com.ironsource.zt_2;

/** Forwards a global layout event to the callback selected by {@code kind}. */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Only 0 is matched; every other kind treats the target as zt_2.
        switch (this.kind) {
            case 0:
                cb_2.b((cb_2) this.target);
                return;
            default:
                zt_2.b((zt_2) this.target);
                return;
        }
    }
}
