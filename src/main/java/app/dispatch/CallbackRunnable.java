/*
 * Holds a target and one argument so that a two-argument static call can be deferred as a
 * Runnable. run() switches on kind and casts both stored objects to the types that branch expects,
 * so kind and the object types must be chosen together.
 */
package app.dispatch;

import android.view.View;
import android.view.animation.Animation;

import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.gc_2;
import com.paypal.pyplcheckout.ui.animation.base.AnimationUtils;
import com.paypal.pyplcheckout.ui.animation.base.AnimationUtils$expand$expandAnimation$1;

import java.util.Map;

/** Runs the two-argument callback selected by {@code kind}. */
public final class CallbackRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 2 pick fixed calls. Any other kind, including negatives, takes the
        // view-animation branch.
        switch (this.kind) {
            case 0:
                com.inmobi.media.a1_2.b((com.inmobi.media.g_2) this.target, (String) this.argument);
                return;
            case 1:
                gc_2.b((String) this.argument, (Map) this.target);
                return;
            case 2:
                com.applovin.impl.gc_2.p((AppLovinPostbackListener) this.target, (String) this.argument);
                return;
            default:
                AnimationUtils.b((View) this.target, (AnimationUtils$expand$expandAnimation$1) ((Animation) this.argument));
                return;
        }
    }

    /**
     * Shortcut for kind 1: the string becomes argument and the map becomes target, matching the
     * casts in case 1.
     */
    public CallbackRunnable(String str, Map map) {
        this.kind = 1;
        this.argument = str;
        this.target = map;
    }
}
