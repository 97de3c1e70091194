/*
 * Pairs two untyped objects and reads them according to which interface method is called. As a
 * ListenerSet event, invoke casts the pair to an event time and AudioAttributes and hands both to
 * the listener's K. As a fullscreen ad bridge, onAdClosed passes the same pair to
 * BaseContentController.a.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.fullscreen.BaseContentController;

public final class AudioAttributesEventAdapter implements ListenerSet.Event, AdController.FullscreenAdBridge {
    /**
     * Holds the event time or the content controller, depending on the role; using an instance in
     * the other role throws ClassCastException at the cast.
     */
    public final Object receiver;
    public final Object argument;

    public AudioAttributesEventAdapter(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).K((AnalyticsListener.EventTime) this.receiver, (AudioAttributes) this.argument);
    }

    @Override // com.mobilefuse.sdk.AdController.FullscreenAdBridge
    public final void onAdClosed() {
        BaseContentController.a((BaseContentController) this.receiver, (BaseContentController.ContentListener) this.argument);
    }
}
