/*
 * Stores an event time and an int so a listener set can later pass them to each AnalyticsListener
 * as an audio session id change.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeIntSignal implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final int value;

  public EventTimeIntSignal(AnalyticsListener.EventTime eventTime, int value) {
    this.eventTime = eventTime;
    this.value = value;
  }

  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onAudioSessionIdChanged(eventTime, value);
  }
}
