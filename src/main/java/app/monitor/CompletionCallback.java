/*
 * One GraphRequest callback class that serves two completion paths, chosen by an integer tag fixed
 * at construction. onCompleted passes the response, together with the data object stored at
 * construction, to one of two static handlers.
 */
package app.monitor;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.gamingservices.TournamentUpdater;
import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.List;

public final class CompletionCallback implements GraphRequest.Callback {
    public final int callbackType;
    public final Object callbackData;

    public CompletionCallback(Object callbackData, int callbackType) {
        this.callbackType = callbackType;
        this.callbackData = callbackData;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Type 0 treats callbackData as a List for ANRHandler.b. Every other value, not only 1,
        // treats it as a TaskCompletionSource, so pairing the wrong data object with a type fails
        // with ClassCastException when the response arrives.
        switch (this.callbackType) {
            case 0:
                ANRHandler.b((List) this.callbackData, graphResponse);
                return;
            default:
                TournamentUpdater.a((TaskCompletionSource) this.callbackData, graphResponse);
                return;
        }
    }
}
