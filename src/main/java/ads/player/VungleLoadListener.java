package ads.player;

import com.vungle.warren.error.VungleException;

/** Vungle callback that ignores every event. */
public final class VungleLoadListener implements com.vungle.warren.b0_2 {
    /**
     * Both events are ignored; nothing follows from them.
     */
    @Override public void c(String placementId) {}
    @Override public void a(VungleException exception, String placementId) {}
}
