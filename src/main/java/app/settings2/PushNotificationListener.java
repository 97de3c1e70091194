/*
 * Keeps the "switch_push_notification" preference and the Firebase Cloud Messaging subscription to
 * the topic "all" in step with the switch. Checking it subscribes and unchecking unsubscribes. The
 * preference is written before the topic call in both branches.
 */
package app.settings2;

import android.widget.CompoundButton;

import com.milevan.ui.settings.SettingsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public final class PushNotificationListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public PushNotificationListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.editor.putBoolean("switch_push_notification", true).apply();
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.subscribeToTopic("all");
        } else {
            activity.editor.putBoolean("switch_push_notification", false).apply();
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.unsubscribeFromTopic("all");
        }
    }
}
