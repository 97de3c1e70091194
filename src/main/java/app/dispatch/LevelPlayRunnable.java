/*
 * Defers one of four calls chosen by kind, each giving the stored target one argument. Any kind
 * above 2 treats the target as a ValleVoActivity and the argument as an image source string.
 */
package app.dispatch;

import com.applovin.impl.wq_2;
import com.applovin.impl.xq_2;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.inmobi.media.d6_2;
import com.ironsource.ek_2;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public LevelPlayRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                d6_2.a((d6_2) target, (String) arg);
                return;
            case 1:
                wq_2.a_2.i((wq_2.a_2) target, (xq_2) arg);
                return;
            case 2:
                ek_2.i((ek_2) target, (LevelPlayAdInfo) arg);
                return;
            default:
                int i = ValleVoActivity.L;
                ValleVoActivity valleVoActivity = (ValleVoActivity) target;
                valleVoActivity.getClass();
                // Glide.with ties the request to the activity's lifecycle, loads the string and
                // shows the result in view z of the holder h.
                com.bumptech.glide.Glide.with(valleVoActivity).load((String) arg).into(valleVoActivity.h.z);
                return;
        }
    }
}
