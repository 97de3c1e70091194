/*
 * ListenerSet event that tells each listener a video decoder was released, passing the stored
 * event time and the decoder name to onVideoDecoderReleased.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class StringEventNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Forwarded unchanged, including null.
     */
    public final String value;

    public StringEventNotifier(AnalyticsListener.EventTime eventTime, String str) {
        this.eventTime = eventTime;
        this.value = str;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoDecoderReleased(this.eventTime, this.value);
    }
}
