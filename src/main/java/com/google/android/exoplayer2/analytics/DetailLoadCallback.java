/*
 * Holds two untyped objects and gives them a meaning per interface method. As a ListenerSet event
 * it sends an event time and Format to m0. As a comment-deletion callback it reloads an activity's
 * details. d() reads a value through up to three fallbacks, and run() saves a Media through a view
 * model's repository. Each method casts the fields, so an instance only works in the role its
 * constructor arguments fit.
 */
package com.google.android.exoplayer2.analytics;

import actions.Action;
import app.ui.comments.CommentAdapter;
import app.listeners.DetailsObserver;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;
import com.milevan.ui.viewmodels.MovieDetailViewModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

import io.sentry.u0_2;
import io.sentry.v0_2;

import java.io.IOException;

public final class DetailLoadCallback implements ListenerSet.Event, u0_2.b_2, CommentAdapter.CommentDeleteListener, Action {
    public final Object receiver;
    public final Object argument;

    public DetailLoadCallback(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.receiver = eventTime;
        this.argument = format;
    }

    public DetailLoadCallback(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // app.ui.comments.CommentAdapter.CommentDeleteListener
    public final void onCommentDeleted() {
        ValleVoActivity valleVoActivity = (ValleVoActivity) this.receiver;
        String str = (String) this.argument;
        // parseInt throws NumberFormatException on a string that is not a decimal integer, before
        // any load starts; load is called before the observer is attached to result, with the
        // activity as lifecycle owner.
        valleVoActivity.viewModel.load(Integer.parseInt(str));
        valleVoActivity.viewModel.result.observe(valleVoActivity, new DetailsObserver(valleVoActivity, 1));
    }

    @Override // io.sentry.u0_2.b_2
    public final Object d() throws IOException {
        v0_2 jsonSerializer = (v0_2) this.argument;
        // Tries r(), then q() if r() throws, then s() if q() throws; an exception from s() leaves
        // this method. Only argument is read here.
        try {
            return jsonSerializer.r();
        } catch (Exception e) {
            try {
                return jsonSerializer.q();
            } catch (Exception e2) {
                return jsonSerializer.s();
            }
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).m0((AnalyticsListener.EventTime) this.receiver, (Format) this.argument);
    }

    @Override // actions.Action
    public final void run() {
        ((MovieDetailViewModel) this.receiver).repository.saveMedia((Media) this.argument);
    }
}
