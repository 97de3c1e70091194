/*
 * Handles a pick in a list of external players. It reads the url the player is showing and passes
 * it to the AppUtils launcher that matches the picked name.
 */
package app.subtitles;

import android.content.DialogInterface;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.util3.AppUtils;

/** Launch-player choice of the built-in player: opens the playing url in VLC, MX Player or Web Video Caster. */
public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final ArrayList<String> players;

    public PlayerChoiceListener(EasyPlexMainPlayer player, ArrayList<String> players) {
        this.player = player;
        this.players = players;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = player.selectedUrl.getValue();
        // which indexes this list, so players must be in the same order as the dialog's rows. The
        // names are compared exactly, and any name other than VLC or MX PLAYER goes to the web
        // player launcher.
        String choice = players.get(which);
        if ("VLC".equals(choice)) {
            AppUtils.openInVlc(player, url, null);
        } else if ("MX PLAYER".equals(choice)) {
            AppUtils.playEpisode(player, url, null);
        } else {
            AppUtils.launchWebPlayer(player, url, null);
        }
    }
}
