/*
 * Static helper that sets a custom content view on a Notification.Builder.
 */
package app.subtitles;

import android.app.Notification;
import android.widget.RemoteViews;

public final class NotificationViews {

    public static void applyCustomContentView(Notification.Builder builder, RemoteViews views) {
        builder.setCustomContentView(views);
    }
}
