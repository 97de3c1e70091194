/*
 * Bundles an int, old and new player positions and an event time so a listener set can report a
 * position discontinuity to each AnalyticsListener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
    public final Player.PositionInfo newPosition;
    public final Player.PositionInfo oldPosition;
    public final int value;

    public final AnalyticsListener.EventTime eventTime;

    /**
     * Arguments come in a different order from the fields: the int first, the event time last.
     */
    public PositionDiscontinuityEvent(int value, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
        this.value = value;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    /**
     * Calls both onPositionDiscontinuity overloads, the two-argument one first, so a listener
     * overriding either form is notified; the same int goes to both.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onPositionDiscontinuity(this.eventTime, this.value);
        analyticsListener.onPositionDiscontinuity(this.eventTime, this.oldPosition, this.newPosition, this.value);
    }
}
