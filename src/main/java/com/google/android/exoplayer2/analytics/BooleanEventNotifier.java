/*
 * Carries an event time and a loading flag and reports the flag to each AnalyticsListener that
 * ListenerSet invokes it for.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanEventNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public BooleanEventNotifier(AnalyticsListener.EventTime eventTime, boolean z) {
        this.eventTime = eventTime;
        this.flag = z;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        boolean bool = this.flag;
        // Both callbacks get the same values, so a listener that overrides either one still sees
        // the change.
        listener.onLoadingChanged(this.eventTime, bool);
        listener.onIsLoadingChanged(this.eventTime, bool);
    }
}
