/*
 * VastCallback used where no ad handling is wanted; none of its methods changes any state.
 */
package app.di3;

import playback.VastCallback;

// VastCallback that ignores every event
public final class NoOpAdListener implements VastCallback {
    @Override
    public String getVastXml() {
        // Callers get null instead of any VAST document.
        return null;
    }

    @Override
    public void notifyVideoEnd() {
        // No-op
    }

    @Override
    public void notifyAdError(int errorCode, String message) {
        // No-op
    }
}
