package callbacks;

import com.vungle.warren.error.VungleException;

import timber.log.Timber;

/** Load callback of the series screen's Vungle reward: nothing to do on load; a failure is logged. */
public final class SerieVungleLoadListener implements com.vungle.warren.b0_2 {

    @Override
    public void a(VungleException exception, String placementId) {
        Timber.w(exception, "Vungle reward %s failed to load", placementId);
    }

    @Override
    public void c(String placementId) {
    }
}
