/*
 * Carries an event time and an int; when a listener set delivers it, each listener is cast to
 * AnalyticsListener and told of a repeat-mode change.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeIntDispatcher implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final int value;

  public EventTimeIntDispatcher(AnalyticsListener.EventTime eventTime, int value) {
    this.eventTime = eventTime;
    this.value = value;
  }

  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onRepeatModeChanged(eventTime, value);
  }
}
