/*
 * Defers a single-target action chosen by kind, casting the target per branch. Five branches call
 * static helpers, and the default requests the soft keyboard for a view.
 */
package app.dispatch;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.inmobi.media.od_2;
import com.ironsource.i6_2;
import com.ironsource.qg_2;
import com.ironsource.ws_2;
import com.mobilefuse.sdk.vast.VastAdRenderer;

/** Runs the action selected by {@code kind}; the default shows the soft keyboard for a view. */
public final class ViewActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.a_2.b((com.inmobi.media.a_2) this.target);
                return;
            case 1:
                od_2.a((od_2) this.target);
                return;
            case 2:
                i6_2.f((i6_2) this.target);
                return;
            case 3:
                // The target must be a qg_2 even though the called method belongs to ws_2.
                ws_2.b((qg_2) this.target);
                return;
            case 4:
                VastAdRenderer.f((VastAdRenderer) this.target);
                return;
            default:
                // "input_method" resolves to InputMethodManager. Flags 0 requests the keyboard
                // with no extra show options, and the view normally needs to be focused for the
                // request to take effect.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
