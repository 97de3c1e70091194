/*
 * ListenerSet event that reports a new video size: each listener receives the stored event time
 * and VideoSize through onVideoSizeChanged.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoSizeEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * The same VideoSize object is handed to every listener the event is invoked on.
     */
    public final VideoSize videoSize;

    public VideoSizeEvent(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        this.eventTime = eventTime;
        this.videoSize = videoSize;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoSizeChanged(this.eventTime, this.videoSize);
        int value = this.videoSize.height;
    }
}
