/*
 * Pairs two untyped objects used in one of two roles. As a ListenerSet event it passes an event
 * time and a String to q0. As an Action it saves a Series through the view model's repository DAO.
 * Each role casts the fields to its own types.
 */
package com.google.android.exoplayer2.analytics;

import actions.Action;

import com.milevan.data.local.entity.Series;
import com.milevan.ui.viewmodels.SerieDetailViewModel;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SeriesDetailEvent implements ListenerSet.Event, Action {
    public final Object receiver;
    public final Object argument;

    public SeriesDetailEvent(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).q0((AnalyticsListener.EventTime) this.receiver, (String) this.argument);
    }

    @Override // actions.Action
    public final void run() {
        ((SerieDetailViewModel) this.receiver).repository.dao.saveSeries((Series) this.argument);
    }
}
