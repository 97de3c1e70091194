/*
 * Packs two untyped objects and reuses them for three callbacks: a listener-set event, a run
 * action and a scope callback. Each callback casts the pair to its own types, so calling one that
 * does not match the constructor's arguments throws ClassCastException.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

import callback.Action;
import app.paging2.AppComponent;
import app.home.ui.HomeFragment2;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.b2_2;
import model.Item;

public final class MetadataEvent implements ListenerSet.Event, Action, b2_2 {
  public final Object first;
  public final Object second;

  public MetadataEvent(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public void c(io.sentry.h0_2 iScope) {
    ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) this.first;
    iScope.p(new io.sentry.android.core.c_2(integration, iScope, (io.sentry.n0_2) this.second));
  }

  @Override
  public void invoke(Object obj) {
    ((AnalyticsListener) obj).k((AnalyticsListener.EventTime) this.first, (Metadata) this.second);
  }

  /**
   * Expects a HomeFragment2 and an Item, and passes only the item's id to the fragment's
   * repository handler.
   */
  @Override
  public void run() {
    HomeFragment2 homeFragment2 = (HomeFragment2) this.first;
    String str = ((Item) this.second).id;
    AppComponent appComponent = homeFragment2.appRepository;
    appComponent.handler.handle(str);
  }
}
