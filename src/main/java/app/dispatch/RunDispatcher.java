package app.dispatch;

import com.milevan.ui.streaming.StreamingFragment;
import com.inmobi.media.m1_2;
import com.inmobi.media.w5_2;
import com.ironsource.ak_2;
import com.wortise.ads.n6_2;

import app.anime.AnimeSelectorDialog;

/** Runs one of several fixed actions on {@code target}, chosen by {@code branch}. */
public final class RunDispatcher implements Runnable {
    /**
     * Values 0 to 6 pick explicit cases. Any other value silently runs the default action, so an
     * out-of-range branch is never rejected.
     */
    public final int branch;
    public final Object target;

    public RunDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                m1_2.e((m1_2) target);
                return;
            }
            case 1: {
                w5_2.a((w5_2) target);
                return;
            }
            case 2: {
                ((StreamingFragment) target).binding.swipeRefresh.setRefreshing(false);
                return;
            }
            case 3: {
                ak_2.v((ak_2) target);
                return;
            }
            case 4: {
                com.mobilefuse.sdk.internal.AdRefresher.a((com.mobilefuse.sdk.internal.AdRefresher) target);
                return;
            }
            case 5: {
                n6_2.b((n6_2) target);
                return;
            }
            case 6: {
                AnimeSelectorDialog.update((AnimeSelectorDialog) target);
                return;
            }
            default: {
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) target);
                return;
            }
        }
    }
}
