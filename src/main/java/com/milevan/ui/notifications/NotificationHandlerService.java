/*
 * Turns each incoming push into an Intent of string extras and posts a system notification built
 * from those extras. If the data payload lacks a title or body, the notification payload fills
 * them in, and a message without an id under "tmdb" is given one. The same Intent is then
 * broadcast locally, and when no receiver takes it, the record is written to the "Preferences"
 * store at once. Otherwise the record arrives later as an action-less start of this service, which
 * stores it under a short foreground notification. store skips an id the dao already has, so a
 * push reaching both paths is kept once.
 */
package com.milevan.ui.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.milevan.R;

import java.util.HashMap;
import java.util.Map;

import app.data.NotificationDao;
import app.util3.AppUtils;

/**
 * Push messages: each one becomes a local notification (opening the notifications list) and the
 * local broadcast com.milevan.NOTIFICATION_RECEIVED, which the home turns into a stored record by
 * starting this service with the message's extras. With no home to receive it, the record is
 * stored here directly.
 */
public class NotificationHandlerService extends FirebaseMessagingService {

    /**
     * Id of the one channel that channel() registers; the push notifications and the foreground
     * notification both post to it.
     */
    public static final String CHANNEL_ID = "notifications";
    public static final String ACTION_RECEIVED = "com.milevan.NOTIFICATION_RECEIVED";
    /**
     * The extras copied into a stored record, each read as a string; a missing one is stored as
     * null, and a "time" entry is added beside them.
     */
    static final String[] KEYS = {"tmdb", "type", "title", "body", "image"};

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // Every data entry becomes a string extra, so the broadcast, the notification's open
        // intent and the stored record carry the same key/value pairs.
        Intent data = new Intent(ACTION_RECEIVED);
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            data.putExtra(entry.getKey(), entry.getValue());
        }
        RemoteMessage.Notification notification = message.getNotification();
        // Data payload values win; the notification payload only fills a title or body that is
        // missing.
        if (data.getStringExtra("title") == null && notification != null) data.putExtra("title", notification.getTitle());
        if (data.getStringExtra("body") == null && notification != null) data.putExtra("body", notification.getBody());
        // An absent or empty id is replaced by a random number because the id is used three ways:
        // as the notification id, as the PendingIntent request code and as the duplicate check in
        // store.
        if (data.getStringExtra("tmdb") == null || data.getStringExtra("tmdb").isEmpty()) {
            data.putExtra("tmdb", String.valueOf(AppUtils.randomNumber()));
        }
        // The notification id is the id string's hashCode, so a second push with the same id
        // replaces the shown notification instead of adding another.
        getSystemService(android.app.NotificationManager.class)
                .notify(data.getStringExtra("tmdb").hashCode(), build(this, data.getExtras()));
        // sendBroadcast returns false when no registered receiver matches the action; only then is
        // the record stored here directly.
        if (!LocalBroadcastManager.getInstance(this).sendBroadcast(data)) {
            store(data.getExtras());
        }
    }

    /** Started by the home's NotificationReceiver (ForegroundServiceStarter) to keep the record. */
    @Override
    protected Intent getStartCommandIntent(Intent original) {
        // Action-less intents are the home's starts carrying the extras to store and pass through
        // unchanged; intents with an action keep the messaging service's own handling.
        return original != null && original.getAction() == null ? original : super.getStartCommandIntent(original);
    }

    @Override
    public boolean handleIntentOnMainThread(Intent intent) {
        if (intent.getAction() != null) return super.handleIntentOnMainThread(intent);
        // From Android O a started service must go foreground promptly, so a brief notification
        // covers the store and is removed right after it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(R.string.foreground_notification,
                    new NotificationCompat.Builder(this, channel(this))
                            .setSmallIcon(android.R.drawable.stat_notify_sync)
                            .setContentTitle(getString(R.string.foreground_notification)).build());
        }
        // An intent without extras stores nothing but still goes through the foreground start and
        // stop.
        if (intent.getExtras() != null) store(intent.getExtras());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) stopForeground(true);
        return true;
    }

    /**
     * Reads "tmdb" from the extras and returns early when it is null or the dao already has that
     * id; otherwise it writes one record with the KEYS values plus "time".
     */
    void store(Bundle extras) {
        NotificationDao dao = new NotificationDao(getSharedPreferences("Preferences", MODE_PRIVATE));
        String tmdb = extras.getString("tmdb");
        if (tmdb == null || dao.has(tmdb)) return;
        Map<String, String> record = new HashMap<>();
        for (String key : KEYS) record.put(key, extras.getString(key));
        // The time the record is stored, in epoch milliseconds, not the time the push was sent.
        record.put("time", String.valueOf(System.currentTimeMillis()));
        dao.add(record);
    }

    static Notification build(Context context, Bundle extras) {
        // Opens the notifications list with all extras, so its onCreate can go straight to the
        // title named by "tmdb" and "type".
        Intent open = new Intent(context, NotificationManager.class).putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Each notification's own request code (its id), so a later push keeps the earlier ones' extras.
        PendingIntent pending = PendingIntent.getActivity(context, extras.getString("tmdb").hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, channel(context))
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(extras.getString("title"))
                .setContentText(extras.getString("body"))
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build();
    }

    /**
     * Creates the channel on every call from Android O on; re-creating an existing channel id does
     * not reset the importance the user chose.
     */
    static String channel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(android.app.NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, context.getString(R.string.notifications),
                            android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Below O there are no channels; the id is returned anyway for NotificationCompat.Builder,
        // which ignores it there.
        return CHANNEL_ID;
    }
}
