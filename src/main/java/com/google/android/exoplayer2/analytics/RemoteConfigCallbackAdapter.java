/*
 * Pairs two untyped objects and reads them per interface. As a ListenerSet event it sends an event
 * time and MediaLoadData to N. As a response listener it turns a JSON reply into a single trailer
 * link. As a Continuation it records the outcome of a Remote Config fetch, and through a() it
 * fills a Sentry baggage from options and scope. Receiver and argument mean something different in
 * each role, so each method only works with the pair its caller built.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.widget.Toast;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import links.LinkResolver;
import quality.QualityOption;
import network.Response;
import resolver.ResultListener;
import app.source.ResultHolder;

import io.sentry.a2_2;
import io.sentry.x3_2;
import io.sentry.y1_2;

import java.util.ArrayList;
import java.util.Date;

public final class RemoteConfigCallbackAdapter implements ListenerSet.Event, Continuation, Response.Listener, a2_2.a_2 {
    public final Object receiver;
    public final Object argument;

    public RemoteConfigCallbackAdapter(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // io.sentry.a2_2.a_2
    public final void a(y1_2 context) {
        // Creates the baggage on first use with the options' logger and stores it back on the
        // context, so later calls reuse the same instance.
        io.sentry.d_2 baggage = context.e;
        x3_2 options = (x3_2) this.receiver;
        if (baggage == null) {
            baggage = new io.sentry.d_2(options.getLogger());
            context.e = baggage;
        }
        // The b flag gates filling: entries are written only while it is set, and it is cleared at
        // the end, so a second call leaves the values in place.
        if (baggage.b) {
            io.sentry.h0_2 scope = (io.sentry.h0_2) this.argument;
            y1_2 scopeContext = scope.m();
            io.sentry.protocol.a0_2 user = scope.getUser();
            baggage.d("sentry-trace_id", scopeContext.a.toString());
            // The public key is field b of an o_2 built from the options' DSN.
            baggage.d("sentry-public_key", new io.sentry.o_2(options.getDsn()).b);
            baggage.d("sentry-release", options.getRelease());
            baggage.d("sentry-environment", options.getEnvironment());
            baggage.d("sentry-user_segment", user != null ? io.sentry.d_2.c(user) : null);
            // Transaction, sample rate and sampled are written as null here.
            baggage.d("sentry-transaction", null);
            baggage.d("sentry-sample_rate", null);
            baggage.d("sentry-sampled", null);
            baggage.b = false;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).N((AnalyticsListener.EventTime) this.receiver, (MediaLoadData) this.argument);
    }

    @Override // network.Response.Listener
    public final void onResponse(Object obj) {
        String responseString = (String) obj;
        // Parses the body as a JSON object and takes its "dlink" member.
        JsonElement trailerElement = new Gson().fromJson(responseString, JsonObject.class).y("dlink");
        Context context = (Context) this.argument;
        // receiver must be a ResultHolder, whose callback gets either onError or the resolved
        // links; argument is the Context used for the toasts.
        LinkResolver.Callback callback = ((ResultHolder) (ResultListener) this.receiver).callback;
        // A missing or JSON-null dlink shows a toast and reports an error to the callback.
        if (trailerElement == null || (trailerElement instanceof JsonNull)) {
            Toast.makeText(context, "Error loading trailer", 0).show();
            callback.onError();
            return;
        }
        // A present but empty string takes the same path as a null one: a short toast (duration 0
        // is LENGTH_SHORT) and onError.
        String trailerUrl = trailerElement.o();
        if (trailerUrl == null || trailerUrl.isEmpty()) {
            Toast.makeText(context, "Error loading trailer", 0).show();
            callback.onError();
            return;
        }
        if (trailerUrl.isEmpty()) {
            callback.onError();
            return;
        }
        // The link becomes the only QualityOption, with the fixed label 720p, and the one-element
        // list goes to onLinksResolved with false as the second argument.
        QualityOption option = new QualityOption();
        option.url = trailerUrl;
        option.quality = "720p";
        ArrayList<QualityOption> arrayList = new ArrayList<>();
        arrayList.add(option);
        callback.onLinksResolved(arrayList, false);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Date now = (Date) this.argument;
        // receiver is the fetch handler and argument the Date stored as the last fetch time when
        // the task succeeds.
        ConfigFetchHandler handler = (ConfigFetchHandler) this.receiver;
        int[] values = ConfigFetchHandler.k;
        if (task.isSuccessful()) {
            ConfigMetadataClient metadataClient = handler.h;
            // Writes under the metadata client's lock object b, so the status -1 and the time go
            // into preferences in one editor chain; apply() saves to disk asynchronously.
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", now.getTime()).apply();
            }
        } else {
            // On failure, a throttling exception calls g() on the metadata client and any other
            // exception calls f(); a failed task with no exception records nothing.
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    handler.h.g();
                } else {
                    handler.h.f();
                }
            }
        }
        // Returns the task itself, so the next step in the chain sees the same result or failure.
        return task;
    }
}
