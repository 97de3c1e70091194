/*
 * ListenerSet event that reports a playback state change: each listener gets the stored event time
 * and the int state through onPlaybackStateChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IntEventNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * The state is forwarded as is; no range check happens here.
     */
    public final int value;

    public IntEventNotifier(AnalyticsListener.EventTime eventTime, int i) {
        this.eventTime = eventTime;
        this.value = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        listener.onPlaybackStateChanged(this.eventTime, this.value);
    }
}
