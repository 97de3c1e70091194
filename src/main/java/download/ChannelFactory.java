/*
 * Builds the notification channels for download notifications, one method per fixed channel ID and
 * importance. Each method only creates the object; it has no effect until it is registered with
 * NotificationManager.
 */
package download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** Builds the notification channels of the downloads (Android O and later). */
@RequiresApi(Build.VERSION_CODES.O)
public final class ChannelFactory {

    /**
     * These IDs name channels on the device. Renaming one makes Android treat it as a new channel
     * rather than updating the existing one.
     */
    public static final String DEFAULT_CHANNEL_ID = "default_channel";
    public static final String FOREGROUND_CHANNEL_ID = "foreground_channel";
    public static final String RUNNING_CHANNEL_ID = "download_running_channel";
    public static final String PENDING_CHANNEL_ID = "pending_channel";
    public static final String FINISHED_CHANNEL_ID = "finished_channel";

    private ChannelFactory() {
    }

    public static NotificationChannel defaultChannel(CharSequence name) {
        // Default importance lets a notification make a sound. Once a channel exists, Android
        // keeps the importance it was created with, so changing the value here does not reach
        // devices that already have the channel.
        return new NotificationChannel(DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel foregroundChannel(CharSequence name) {
        // Low importance shows the notification without sound, which suits ongoing progress.
        return new NotificationChannel(FOREGROUND_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel runningChannel(CharSequence name) {
        return new NotificationChannel(RUNNING_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** The channel of downloads waiting for their turn. */
    public static NotificationChannel createChannel(CharSequence name) {
        return new NotificationChannel(PENDING_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel finishedChannel(CharSequence name) {
        // Finished notices use default importance, so unlike the running and pending channels they
        // can make a sound.
        return new NotificationChannel(FINISHED_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
