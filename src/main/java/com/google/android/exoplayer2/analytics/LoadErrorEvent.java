/*
 * ListenerSet event for a failed load: it carries the event time, load info, media data, the
 * IOException and a cancel flag, and passes them to onLoadError for each listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final LoadEventInfo loadEventInfo;
    /**
     * True when the load was canceled; passed as the last callback argument.
     */
    public final boolean wasCanceled;

    /**
     * Listeners receive all five arguments.
     */
    public LoadErrorEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        // The constructor takes loadEventInfo second while the fields list it last; invoke passes
        // them in the callback's order of event time, load info, media data, error, flag.
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
        this.error = iOException;
        this.loadEventInfo = loadEventInfo;
        this.wasCanceled = z;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        listener.onLoadError(this.eventTime, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}
