/*
 * Runs after ListenerSet finishes a batch of events. For each listener it wraps the batch's
 * FlagSet together with the collector's g in an AnalyticsListener.Events, then passes that to a0
 * along with the player.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IterationFinishedNotifier implements ListenerSet.IterationFinishedEvent {
    public final DefaultAnalyticsCollector collector;
    public final Player player;

    public IterationFinishedNotifier(DefaultAnalyticsCollector defaultAnalyticsCollector, Player player) {
        this.collector = defaultAnalyticsCollector;
        this.player = player;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void b(Object listener, FlagSet flag) {
        AnalyticsListener listener2 = (AnalyticsListener) listener;
        // A new Events object is built for each listener, and collector.g is read at call time
        // rather than at construction.
        listener2.a0(this.player, new AnalyticsListener.Events(flag, this.collector.g));
    }
}
