package app.subtitles;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

/** The player whose in-player genre list (movies, series or animes) a genre choice fills. */
public final class PlayerFragmentHolder {
    public final EasyPlexMainPlayer player;

    public PlayerFragmentHolder(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
