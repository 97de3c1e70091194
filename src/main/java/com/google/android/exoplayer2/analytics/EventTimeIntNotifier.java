/*
 * Holds an event time plus an int and replays them to each AnalyticsListener as
 * onPlaybackSuppressionReasonChanged when a listener set invokes it.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeIntNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public EventTimeIntNotifier(AnalyticsListener.EventTime eventTime, int value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * The cast throws ClassCastException if the set holds anything but an AnalyticsListener.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackSuppressionReasonChanged(this.eventTime, this.value);
    }
}
