/*
 * Reacts to the boolean result of a fetch. When the fetch did not succeed, it starts the given
 * service intent and then broadcasts a local "notification processed" event. A true result does
 * nothing, not even the broadcast.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ForegroundServiceStarter implements io.reactivex.functions.Consumer<Object> {
    public final NotificationReceiver owner;
    public final String title;
    public final Context context;
    public final Intent intent;

    public ForegroundServiceStarter(NotificationReceiver owner, Context context, Intent intent, String title) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
        this.title = title;
    }

    @Override
    public final void accept(Object value) {
        // A null value throws NullPointerException when it is unboxed at the check below, and a
        // non-Boolean value fails the cast.
        Boolean isFetchSuccessful = (Boolean) value;

        // The receiver's fragment supplies the broadcast context, so that fragment must still be
        // attached, because requireContext throws IllegalStateException otherwise.
        NotificationReceiver receiver = this.owner;
        if (!isFetchSuccessful) {
            final String title = this.title;

            // From Android 8.0 (API 26) a background start must go through startForegroundService,
            // while older releases accept a plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                androidx.core.content.ContextCompat.startForegroundService(this.context, this.intent);
                timber.log.Timber.tag("TAG").i("Starting foreground service for TMDB: %s", title);
            } else {
                this.context.startService(this.intent);
                timber.log.Timber.tag("TAG").i("Starting background service for TMDB: %s", title);
            }

            // Signal to any listeners that the processing is finished
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(receiver.fragment.requireContext()).sendBroadcast(new Intent("com.milevan.ACTION_NOTIFICATION_PROCESSED"));
        }
    }
}
