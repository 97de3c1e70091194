/*
 * Click handler that closes the given dialog and opens the system screen where the user can let
 * this app modify system settings.
 */
package app.subtitles;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

public final class SettingsPermissionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EasyPlexMainPlayer player;

    public SettingsPermissionListener(EasyPlexMainPlayer player, Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: URI opens that screen for this app only, and request code 111 comes back
        // with the result in the player's onActivityResult.
        intent.setData(Uri.parse("package:" + player.getPackageName()));
        player.startActivityForResult(intent, 111);
    }
}
