/*
 * Defers one of three calls chosen by kind, with a target and two extra arguments. Kinds 0 and 1
 * cast the arguments and hand them to static methods. Any other kind loads the EmojiCompat font
 * configuration, points the loader at the supplied executor and starts metadata loading. A failure
 * goes to the loader callback and shuts the executor down.
 */
package app.dispatch;

import android.os.Handler;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.ironsource.ik_2;
import com.ironsource.mediationsdk.model.Placement;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiInitRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object arg2;

    public EmojiInitRunnable(Object target, Object arg, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.h2_2.b_2 client = (com.inmobi.media.h2_2.b_2) this.arg;
                Handler handler = (Handler) this.arg2;
                com.inmobi.media.h2_2.b_2.a((com.inmobi.media.f2_2) this.target, client, handler);
                return;
            case 1:
                Placement placement = (Placement) this.arg;
                LevelPlayAdInfo adInfo = (LevelPlayAdInfo) this.arg2;
                ik_2.k((ik_2) this.target, placement, adInfo);
                return;
            default:
                EmojiCompatInitializer.c_2 defaultLoader = (EmojiCompatInitializer.c_2) this.target;
                androidx.emoji2.text.d_2.i_2 loaderCallback = (androidx.emoji2.text.d_2.i_2) this.arg;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg2;
                // getClass() forces a NullPointerException if the loader is null, before any work
                // starts.
                defaultLoader.getClass();
                try {
                    androidx.emoji2.text.d_2.c_2 config = androidx.emoji2.text.a_2.a(defaultLoader.a);
                    // A null config means no font provider was found. Throwing sends control into
                    // the catch below, so the callback still learns of the failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.g_2.b_2 loader = (androidx.emoji2.text.g_2.b_2) config.a;
                    // Sets the loader's executor while holding its lock object d, so code that
                    // reads f under the same lock sees the new value.
                    synchronized (loader.d) {
                        loader.f = executor;
                    }
                    config.a.a(new androidx.emoji2.text.e_2(loaderCallback, executor));
                    return;
                } catch (Throwable error) {
                    loaderCallback.a(error);
                    executor.shutdown();
                    return;
                }
        }
    }
}
