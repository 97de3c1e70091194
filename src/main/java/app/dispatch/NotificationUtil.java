/*
 * Looks up a notification channel by a fixed Google Play services availability id. The platform
 * returns null if no such channel exists. Also builds an AudioFocusRequest for a focus gain the
 * caller chooses.
 */
package app.dispatch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;

public final class NotificationUtil {
    public static NotificationChannel findAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int audioFocusGain) {
        return new AudioFocusRequest.Builder(audioFocusGain);
    }
}
