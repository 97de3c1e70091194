/*
 * Dismiss listener that clears the player's bottomSheetDialog field when the dialog closes, so the
 * player stops holding the dismissed sheet.
 */
package app.subtitles;

import android.content.DialogInterface;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    private final EasyPlexMainPlayer player;

    public PlayerDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.player.bottomSheetDialog = null;
    }
}
