/*
 * Holds the activity, history entry and media so that one callback can resume playback. g calls
 * playFromHistory on the activity, while the other eight callbacks of com.vungle.warren.h0_2 have
 * empty bodies and ignore their arguments.
 */
package app.vallevo.callbacks;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements com.vungle.warren.h0_2 {
    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public VungleRewardListener(ValleVoActivity valleVoActivity, History history, Media media) {
        this.activity = valleVoActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void b(String str) {
    }

    @Override
    public final void c(String str) {
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final void f(String str) {
    }

    /**
     * g ignores its string and both flags, so it plays the history entry whatever values they
     * carry.
     */
    @Override
    public final void g(String str, boolean firstFlag, boolean secondFlag) {
        int i = ValleVoActivity.INIT_FLAG;
        this.activity.playFromHistory(this.history, this.media);
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {
    }
}
