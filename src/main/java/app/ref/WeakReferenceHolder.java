/*
 * Weak references to playback and ad collaborators, so holding this object does not stop any of
 * them from being garbage-collected. Each field is null until set, and its get() returns null once
 * the referent is collected.
 */
package app.ref;

import java.lang.ref.WeakReference;

import services.AdListener;
import app.ads.AdViewHolder;
import app.playback.PlaybackCallback;
import playback.PlaybackController;
import app.playback.PlaybackControls;

public final class WeakReferenceHolder {
    public WeakReference<PlaybackCallback> callbackRef;
    public WeakReference<PlaybackController> rendererRef;
    public WeakReference<PlaybackControls> controllerRef;
    public WeakReference<AdListener> listenerRef;
    public WeakReference<AdViewHolder> adViewRef;
}
